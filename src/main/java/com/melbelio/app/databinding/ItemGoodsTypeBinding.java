/*
 * Binds a goods-type list item layout to a GoodsType bean, showing its name and a count text
 * wrapped between a fixed prefix and suffix. The static inflate and bind factories all end in the
 * constructor, which maps the views and calls invalidateAll. Setting the bean marks bit 1 in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears the bits under the
 * object's lock and pushes values into the two text views. The radio button is exposed as a field,
 * but executeBindings never writes to it.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.entity.GoodsType;

public class ItemGoodsTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RadioButton rbItemGoodsType;
    @NonNull
    private final TextView tvCount;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final RelativeLayout layoutRoot;
    @Nullable
    private GoodsType mGoodsTypeBean;
    /**
     * Bit 1 means the bean was set and bit 2 means full invalidation. The starting value is
     * overwritten by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public ItemGoodsTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, slots 1 and 2 are the name and count views found through their
        // binding tags, and slot 3 is the radio button found by the id registered in the static
        // block.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutRoot = (RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings read to locate these views.
        this.layoutRoot.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvCount = (TextView) bindings[2];
        this.tvCount.setTag(null);
        this.rbItemGoodsType = (RadioButton) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_item_goods_type, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly bit 2 forces the next executeBindings to rewrite both texts even
            // when no bean has been set.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 67 is the only variable this binding accepts. Any other id returns false, so
            // callers can tell the variable does not belong to this layout.
            case 67:
                this.setGoodsTypeBean((com.melbelio.app.entity.GoodsType) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setGoodsTypeBean(@Nullable GoodsType GoodsTypeBean) {
        this.mGoodsTypeBean = GoodsTypeBean;
        synchronized (this) {
            // Taken under the lock because executeBindings reads and clears the flags under the
            // same monitor.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Nullable
    public GoodsType getGoodsTypeBean() {
        return this.mGoodsTypeBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no observed fields (0), so there is never a field change to
        // react to. Bean mutations show only after setGoodsTypeBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags inside the lock means a setter running during this pass sets
            // fresh bits and requests another rebind instead of being lost.
            this.mDirtyFlags = 0L;
        }

        String countText = null;
        String goodsTypeBeanName = null;
        String goodsTypeBeanCount = null;
        GoodsType goodsTypeBean = this.mGoodsTypeBean;
        // bean changed or full invalidation
        if ((dirtyFlags & 3L) != 0L) {
            // With a null bean both strings stay null. For example, after only invalidateAll the
            // flags are 2, 2 & 3 = 2, and the name view is cleared.
            if ((goodsTypeBean) != null) {
                goodsTypeBeanCount = (goodsTypeBean.getCount());
                goodsTypeBeanName = (goodsTypeBean.getName());
            }

            // Java concatenation turns a null count into the text "null". So a bean with count "5"
            // yields prefix, 5, suffix, while a null bean still produces the prefix and suffix
            // around "null".
            String prefixedCount = ("共") + (goodsTypeBeanCount);
            countText = (prefixedCount) + ("件商品");
        }

        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, goodsTypeBeanName);
            TextViewBindingAdapter.setText(this.tvCount, countText);
        }

    }

    @NonNull
    public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the generated binding for it;
        // attachToRoot follows the usual LayoutInflater rules.
        return (ItemGoodsTypeBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check and construction in bind.
        return bind(inflater.inflate(R.layout.item_goods_type, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGoodsTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must match this layout's marker string. A view from any other layout
        // throws instead of being mis-cast.
        if (!"layout/item_goods_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemGoodsTypeBinding(bindingComponent, view);
        }
    }
}
