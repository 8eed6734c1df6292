/*
 * Links the three entries of the goods menu to a GoodsActivity.PopEvent handler. setPopEvent, or
 * setVariable with id 134, stores the handler, sets bit 0x1 and requests a rebind. executeBindings
 * then wraps the handler in three reusable listener objects, each of which forwards a click to
 * addGoods, typeManage or offed, and sets them on the three text views in that order. A null
 * handler removes the click listeners, and invalidateAll sets bit 0x2, which reapplies all three
 * listeners.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.ui.goods.GoodsActivity;

/**
 * Binding for the goods menu: add goods, manage types, off-shelf goods (GoodsActivity.PopEvent).
 */
public class PopGoodsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all three text views are found by position under the root rather than by
        // id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private GoodsActivity.PopEvent mPopEvent;
    // listeners
    private OnClickListenerImpl mPopEventAddGoodsAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first non-null event and then reused, with setValue
     * retargeting it.
     */
    private OnClickListenerImpl1 mPopEventTypeManageAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPopEventOffedAndroidViewViewOnClickListener;

    public PopGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three menu entries at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; executeBindings tests the mask 0x3, so this bit alone is
            // enough to reapply the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 134 is handled, and a value that is not a PopEvent makes the cast throw; any
        // other id returns false.
        if (134 == variableId) {
            setPopEvent((GoodsActivity.PopEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPopEvent(@Nullable GoodsActivity.PopEvent PopEvent) {
        // The field is written before the flag, and executeBindings reads the flags before the
        // field, so a rebind that sees the flag also sees this value.
        this.mPopEvent = PopEvent;
        synchronized(this) {
            // OR keeps a pending full rebind: with 0x2 pending, the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that variable 134 changed before the rebind is scheduled.
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Nullable
    public GoodsActivity.PopEvent getPopEvent() {
        return mPopEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all three listeners get the same event within this pass.
        GoodsActivity.PopEvent popEvent = mPopEvent;
        View.OnClickListener popEventAddGoodsAndroidViewViewOnClickListener = null;
        View.OnClickListener popEventTypeManageAndroidViewViewOnClickListener = null;
        View.OnClickListener popEventOffedAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers popEvent and full rebind; for example, flags 0x1 after setPopEvent or
        // 0x2 after invalidateAll both pass, while 0 leaves the views unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null event the three locals stay null, so the setters below clear any earlier
            // click handlers.
            if (popEvent != null) {
                // Creates the listener on first use and stores it in the field; setValue then
                // returns that same object because the event is not null.
                popEventAddGoodsAndroidViewViewOnClickListener = ((mPopEventAddGoodsAndroidViewViewOnClickListener == null) ? (mPopEventAddGoodsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPopEventAddGoodsAndroidViewViewOnClickListener).setValue(popEvent);
                popEventTypeManageAndroidViewViewOnClickListener = ((mPopEventTypeManageAndroidViewViewOnClickListener == null) ? (mPopEventTypeManageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPopEventTypeManageAndroidViewViewOnClickListener).setValue(popEvent);
                popEventOffedAndroidViewViewOnClickListener = ((mPopEventOffedAndroidViewViewOnClickListener == null) ? (mPopEventOffedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPopEventOffedAndroidViewViewOnClickListener).setValue(popEvent);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Entry 1 goes to addGoods, entry 2 to typeManage and entry 3 to offed.
            this.mboundView1.setOnClickListener(popEventAddGoodsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setOnClickListener(popEventTypeManageAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setOnClickListener(popEventOffedAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static PopGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<PopGoodsBinding>inflate(inflater, R.layout.pop_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.pop_goods, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/pop_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopGoodsBinding(bindingComponent, view);
    }

    /**
     * Forwards each click, with the clicked view, to addGoods on the event last given to setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private GoodsActivity.PopEvent value;

        public OnClickListenerImpl setValue(GoodsActivity.PopEvent value) {
            this.value = value;
            // Returning null for a null event lets the caller pass the result straight to
            // setOnClickListener to remove the handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.addGoods(arg0);
        }
    }

    /**
     * Same pattern as above, with clicks forwarded to typeManage.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private GoodsActivity.PopEvent value;

        public OnClickListenerImpl1 setValue(GoodsActivity.PopEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.typeManage(arg0);
        }
    }

    /**
     * Same pattern again, with clicks forwarded to offed.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private GoodsActivity.PopEvent value;

        public OnClickListenerImpl2 setValue(GoodsActivity.PopEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.offed(arg0);
        }
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: popEvent
        0x2L: full rebind
    flag mapping end */
}
