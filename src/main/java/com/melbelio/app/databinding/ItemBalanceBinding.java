/*
 * Binds a Balance entity and a BalanceAdapter.ItemBalanceEvent handler onto an item_balance
 * layout. Three text views show the entity's created_at, current_amount and updated_at, and a
 * click on the root LinearLayout is forwarded to the handler's clickItem. Each setter raises its
 * own bit in mDirtyFlags and requests a rebind. executeBindings tests separate masks, so a new
 * handler touches only the listener and a new entity touches only the texts. The nested
 * OnClickListenerImpl is created once per binding and re-pointed at each new handler, so repeated
 * binds reuse the same listener object.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbelio.app.R;
import com.melbelio.app.adapter.BalanceAdapter;
import com.melbelio.app.entity.Balance;

public class ItemBalanceBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_balance_state, 4);
        sViewsWithIds.put(R.id.tv_item_balance_card_num, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView tvBalanceState;
    @NonNull
    public final android.widget.TextView tvGetTime;
    @NonNull
    public final android.widget.TextView tvItemBalanceCardNum;
    // variables
    private OnClickListenerImpl mItemBalanceEventClickItemAndroidViewViewOnClickListener;
    @Nullable
    private BalanceAdapter.ItemBalanceEvent mItemBalanceEvent;
    @Nullable
    private Balance mBalanceBean;

    public ItemBalanceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that no observable fields are watched, which is why
        // onFieldChange here always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Views found by id were never tagged, which is why neither this one nor
        // tvItemBalanceCardNum gets setTag(null).
        this.tvBalanceState = (android.widget.TextView) bindings[4];
        this.tvGetTime = (android.widget.TextView) bindings[3];
        this.tvGetTime.setTag(null);
        this.tvItemBalanceCardNum = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the refresh-everything flag, and both masks used by executeBindings (0x5
                // and 0x6) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are recognised, matching the ids each setter passes to notifyPropertyChanged.
        // Any other id leaves both fields untouched and returns false.
        if (82 == variableId) {
            setItemBalanceEvent((BalanceAdapter.ItemBalanceEvent) variable);
        }
        else if (15 == variableId) {
            setBalanceBean((Balance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBalanceEvent(@Nullable BalanceAdapter.ItemBalanceEvent ItemBalanceEvent) {
        this.mItemBalanceEvent = ItemBalanceEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Nullable
    public BalanceAdapter.ItemBalanceEvent getItemBalanceEvent() {
        return mItemBalanceEvent;
    }
    public void setBalanceBean(@Nullable Balance BalanceBean) {
        this.mBalanceBean = BalanceBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public Balance getBalanceBean() {
        return mBalanceBean;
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
        java.lang.String balanceBeanCreated_at = null;
        java.lang.String balanceBeanUpdated_at = null;
        android.view.View.OnClickListener ItemBalanceEventClickItemAndroidViewViewOnClickListener = null;
        com.melbelio.app.entity.Balance balanceBean = mBalanceBean;
        java.lang.String balanceBeanCurrent_amount = null;
        com.melbelio.app.adapter.BalanceAdapter.ItemBalanceEvent itemBalanceEvent = mItemBalanceEvent;

        // Mask 0x5 is the handler flag plus full refresh. For example, after setBalanceBean alone
        // the flags are 0x2, this test fails, and the click listener already on the root is kept.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null handler leaves the local listener null, so the root ends up with no click
                // listener.
                if (itemBalanceEvent != null) {
                    // read ItemBalanceEvent::clickItem
                    ItemBalanceEventClickItemAndroidViewViewOnClickListener = (((mItemBalanceEventClickItemAndroidViewViewOnClickListener == null) ? (mItemBalanceEventClickItemAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemBalanceEventClickItemAndroidViewViewOnClickListener).setValue(itemBalanceEvent));
                }
        }
        // Mask 0x6 is the entity flag plus full refresh. With a null entity all three strings stay
        // null and the texts are cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (balanceBean != null) {
                    // read BalanceBean.created_at
                    balanceBeanCreated_at = balanceBean.getCreated_at();
                    // read BalanceBean.updated_at
                    balanceBeanUpdated_at = balanceBean.getUpdated_at();
                    // read BalanceBean.current_amount
                    balanceBeanCurrent_amount = balanceBean.getCurrent_amount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(ItemBalanceEventClickItemAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, balanceBeanCreated_at);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, balanceBeanCurrent_amount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetTime, balanceBeanUpdated_at);
        }
    }

    @NonNull
    public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBalanceBinding>inflate(inflater, R.layout.item_balance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_balance, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBalanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBalanceBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BalanceAdapter.ItemBalanceEvent value;
        /**
         * Returning null for a null handler lets the caller install no listener, instead of one
         * whose onClick would dereference a null value.
         */
        public OnClickListenerImpl setValue(BalanceAdapter.ItemBalanceEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having stored a non-null handler, which holds because
            // executeBindings only calls setValue with a non-null handler.
            this.value.clickItem(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemBalanceEvent
        flag 1 (0x2L): BalanceBean
        flag 2 (0x4L): null
    flag mapping end*/
}
