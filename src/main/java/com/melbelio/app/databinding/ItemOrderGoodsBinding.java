/*
 * Binds one order line item's layout to an OrderDetail, showing the goods name, the quantity as
 * "x" plus the number, and the money with a "¥" prefix. Calling setOrderDetail, directly or
 * through setVariable, stores the object, marks it dirty under the instance lock and asks for a
 * rebind. executeBindings later takes the dirty bits, reads the detail and its Goods, and writes
 * all three TextViews. Instances come from the static inflate and bind methods, and bind rejects a
 * view whose root tag is not this layout's.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.entity.Goods;
import com.melbelio.app.entity.OrderDetail;

public class ItemOrderGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivGoodsPic;
    @Nullable
    private OrderDetail mOrderDetail;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvGoodsMoney;
    @NonNull
    private final TextView tvGoodsName;
    @NonNull
    private final TextView tvGoodsNumber;

    /**
     * Bit 0x1 means the OrderDetail changed and bit 0x2 means everything must be redrawn; the
     * value is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view is found by its resource id and lands in slot 4, since it has no binding
        // expression of its own.
        sViewsWithIds.put(R.id.iv_goods_pic, 4);
    }

    public ItemOrderGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fills a 5-slot array with the layout's views: slot 0 is the root, slots 1 to 3 are the
        // name, number and money texts, and slot 4 is the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivGoodsPic = (ImageView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that was used to locate this view, so the view's tag is free again after
        // binding.
        this.rootLayout.setTag(null);
        this.tvGoodsMoney = (TextView) bindings[3];
        this.tvGoodsMoney.setTag(null);
        this.tvGoodsName = (TextView) bindings[1];
        this.tvGoodsName.setTag(null);
        this.tvGoodsNumber = (TextView) bindings[2];
        this.tvGoodsNumber.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the texts are filled even if setOrderDetail is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending 0x1 bit is folded into the
                // full-redraw bit, which the 0x3 mask still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 117 is the only one this layout accepts; any other id returns false and
        // leaves the binding unchanged.
        if (117 == variableId) {
            setOrderDetail((OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderDetail(@Nullable OrderDetail OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            // The bit is set before the rebind request, so the pending executeBindings is sure to
            // see this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Nullable
    public OrderDetail getOrderDetail() {
        return mOrderDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them in one locked step, so a setter that runs during the
            // bind sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goodNumber = null;
        String goodName = null;
        String stringValueMoney = null;
        OrderDetail orderDetail = mOrderDetail;
        int goodNum = 0;
        String goodMoney = null;
        Goods good = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no OrderDetail, good stays null and goodNum stays 0, so the number text
                // becomes "x0".
                if (orderDetail != null) {
                    // read OrderDetail.good
                    good = orderDetail.getGood();
                    // read OrderDetail.number
                    goodNum = orderDetail.getNumber();
                }

                // Example: a Goods with money "12.50" and name "Tea" plus a number of 3 yields
                // "Tea", "x3" and "¥12.50".
                if (good != null) {
                    // read OrderDetail.good.money
                    goodMoney = good.getMoney();
                    // read OrderDetail.good.name
                    goodName = good.getName();
                }

                // read ("x") + (OrderDetail.number)
                goodNumber = "x" + goodNum;

                // read ("¥") + (OrderDetail.good.money)
                stringValueMoney = "¥" + goodMoney;
        }
        // 0x3 covers both the detail-changed bit and the full-redraw bit, so either one rewrites
        // all three texts.
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.tvGoodsName, goodName);
                TextViewBindingAdapter.setText(this.tvGoodsNumber, goodNumber);
                TextViewBindingAdapter.setText(this.tvGoodsMoney, stringValueMoney);
        }
    }
    @NonNull
    public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind before wrapping it.
        return bind(inflater.inflate(R.layout.item_order_goods, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOrderGoodsBinding)DataBindingUtil.<ItemOrderGoodsBinding>inflate(inflater, R.layout.item_order_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_order_goods_0"; a view from any other layout
        // causes a RuntimeException that includes the tag it found.
        if (!"layout/item_order_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderGoodsBinding(bindingComponent, view);
    }
}
