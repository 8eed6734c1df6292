/*
 * Connects a list row layout to one DealFund record. The constructor locates six views, the setter
 * stores the record and marks it dirty, and executeBindings later copies the trade fund, trade
 * number, date, user name and store name into the TextViews. A single long of dirty bits is shared
 * by the setter, invalidateAll and executeBindings, and is guarded by synchronizing on this. The
 * static inflate and bind methods are the entry points; the constructor expects a root view that
 * already carries the layout's tags.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.entity.DealFund;

public class ItemDealFundBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no views looked up by id, so every view is found through
     * its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private DealFund mDealFundBean;


    /**
     * Passes 0 observed fields to the superclass, so no field listener exists and onFieldChange
     * has nothing to handle.
     */
    public ItemDealFundBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the six bound views into an array indexed by binding slot, with 0 as the root
        // LinearLayout; each cast below must match the view type the layout uses in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag after lookup leaves the view tag free for other code once this binding
        // owns the view.
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView3 = (TextView) bindings[5];
        this.textView3.setTag(null);
        this.tvDate = (TextView) bindings[1];
        this.tvDate.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvStoreName = (TextView) bindings[3];
        this.tvStoreName.setTag(null);
        // Attaches this binding to the root so it can be found from the view, then invalidateAll
        // schedules the first fill of the texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2 and replaces whatever was pending; executeBindings treats it like
            // a changed bean because its mask 0x3 includes both bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 37 is accepted. Any other id returns false, so the caller knows this
        // layout has no such variable; a value of the wrong type would fail the cast.
        if (37 == variableId) {
            setDealFundBean((DealFund) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock before requesting a rebind, so the next executeBindings sees the
     * change; the views are not updated synchronously.
     */
    public void setDealFundBean(@Nullable DealFund DealFundBean) {
        this.mDealFundBean = DealFundBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners registered on this binding that variable 37 changed.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public DealFund getDealFundBean() {
        return mDealFundBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen in one locked step, so a setter call during the pass sets
        // fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbelio.app.entity.DealFund dealFundBean = mDealFundBean;
        java.lang.String dealFundBeanTradeNumber = null;
        java.lang.String dealFundBeanTradeFund = null;
        com.melbelio.app.entity.DealFund.DealUser dealFundBeanUser = null;
        com.melbelio.app.entity.DealFund.DealStore dealFundBeanStore = null;
        java.lang.String dealFundBeanDatedAt = null;
        java.lang.String dealFundBeanUserUsername = null;
        java.lang.String dealFundBeanStoreName = null;

        // Example: after setDealFundBean the snapshot is 0x1, and 0x1 & 0x3 is nonzero; after
        // invalidateAll it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local stays null, so the five TextViews below are given
                // no text.
                if (dealFundBean != null) {
                    // read dealFundBean.tradeNumber
                    dealFundBeanTradeNumber = dealFundBean.getTrade_number();
                    // read dealFundBean.tradeFund
                    dealFundBeanTradeFund = dealFundBean.getTrade_fund();
                    // read dealFundBean.user
                    dealFundBeanUser = dealFundBean.getUser();
                    // read dealFundBean.store
                    dealFundBeanStore = dealFundBean.getStore();
                    // read dealFundBean.datedAt
                    dealFundBeanDatedAt = dealFundBean.getDated_at();
                }


                // User and store are null-checked separately, so a deal without a user still shows
                // its store name, and the reverse.
                if (dealFundBeanUser != null) {
                    // read dealFundBean.user.username
                    dealFundBeanUserUsername = dealFundBeanUser.getUsername();
                }
                if (dealFundBeanStore != null) {
                    // read dealFundBean.store.name
                    dealFundBeanStoreName = dealFundBeanStore.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares with the current text first, so unchanged
            // values do not reset the views.
            TextViewBindingAdapter.setText(this.mboundView4, dealFundBeanTradeFund);
            TextViewBindingAdapter.setText(this.textView3, dealFundBeanTradeNumber);
            TextViewBindingAdapter.setText(this.tvDate, dealFundBeanDatedAt);
            TextViewBindingAdapter.setText(this.tvName, dealFundBeanUserUsername);
            TextViewBindingAdapter.setText(this.tvStoreName, dealFundBeanStoreName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dealFundBean
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ItemDealFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDealFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_deal_fund under the given parent and lets DataBindingUtil build
        // the binding; the cast holds because that layout maps to this class.
        return (ItemDealFundBinding)DataBindingUtil.<ItemDealFundBinding>inflate(inflater, R.layout.item_deal_fund, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDealFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDealFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the row's XML layout parameters are not applied until it
        // is added to one, then binds it directly.
        return bind(inflater.inflate(R.layout.item_deal_fund, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDealFundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDealFundBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the root tag of this layout, and names the tag found
        // in the exception message.
        if (!"layout/item_deal_fund_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDealFundBinding(bindingComponent, view);
    }
}
