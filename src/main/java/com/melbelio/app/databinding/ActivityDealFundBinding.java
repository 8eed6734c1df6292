/*
 * Connects the fund-deal screen layout to a DealFundActivity.DealFundEvent handler. The layout has
 * two date EditTexts, a search ImageView, a SwipeRefreshLayout with a RecyclerView, and an
 * included toolbar. The constructor maps the views into a seven-slot array, marks everything dirty
 * and so schedules a first bind. setEvent stores the handler and requests a rebind, and
 * executeBindings then wraps the handler in three reusable click listeners. Each listener forwards
 * one view's clicks to search, selStartDate or selEndDate on the handler, and the toolbar's
 * bindings run after the listeners are set.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melbelio.app.R;
import com.melbelio.app.ui.dealfund.DealFundActivity;

/**
 * Dirty bits are 1 for a toolbar change, 2 for a new event and 4 for a full invalidation;
 * listeners are rebuilt when bit 2 or 4 is set.
 */
public class ActivityDealFundBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarBinding dealFundToolbar;
    @Nullable
    private DealFundActivity.DealFundEvent mEvent;
    private long mDirtyFlags;
    /**
     * The three listener fields cache one instance each, so later binds repoint the existing
     * objects instead of allocating new ones.
     */
    private OnClickListenerImpl1 mEventSearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl mEventSelEndDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventSelStartDateAndroidViewViewOnClickListener;
    @NonNull
    public final EditText etDealFundEndDat;
    @NonNull
    public final EditText etDealFundStartDat;
    @NonNull
    public final ImageView ivMerchantManageSearch;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvDealFund;
    @NonNull
    public final SwipeRefreshLayout srlDealFund;

    /**
     * Forwards clicks on the search icon to the handler's search method.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private DealFundActivity.DealFundEvent value;

        public OnClickListenerImpl1 setValue(DealFundActivity.DealFundEvent value) {
            this.value = value;
            // A null handler yields a null listener, so the view is left without one instead of
            // getting a listener that would dereference null.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // value is never null here, because executeBindings only attaches this listener after
            // setValue is given a non-null handler.
            this.value.search(arg0);
        }
    }

    /**
     * Forwards clicks on the start-date field to selStartDate.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private DealFundActivity.DealFundEvent value;

        public OnClickListenerImpl2 setValue(DealFundActivity.DealFundEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.selStartDate(arg0);
        }
    }

    /**
     * Forwards clicks on the end-date field to selEndDate.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DealFundActivity.DealFundEvent value;

        public OnClickListenerImpl setValue(DealFundActivity.DealFundEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.selEndDate(arg0);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slots: root 0, start date 1, end date 2, search icon 3, toolbar include 4, and the swipe
        // layout 5 and list 6, found by id.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_deal_fund, 5);
        sViewsWithIds.put(R.id.rv_deal_fund, 6);
    }

    public ActivityDealFundBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll, called below, sets the value to 4.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dealFundToolbar = (ToolbarBinding) bindings[4];
        setContainedBinding(this.dealFundToolbar);
        this.etDealFundEndDat = (EditText) bindings[2];
        this.etDealFundEndDat.setTag(null);
        this.etDealFundStartDat = (EditText) bindings[1];
        this.etDealFundStartDat.setTag(null);
        this.ivMerchantManageSearch = (ImageView) bindings[3];
        this.ivMerchantManageSearch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDealFund = (RecyclerView) bindings[6];
        this.srlDealFund = (SwipeRefreshLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 4 has only the full-refresh bit set, which still passes the (dirtyFlags &
            // 6) test in executeBindings, so the listeners are reapplied.
            this.mDirtyFlags = 4;
        }
        this.dealFundToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.dealFundToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 52 is the only variable id this binding accepts, and a value for it must be a
        // DealFundEvent or the cast fails; other ids return false.
        if (52 == variableId) {
            setEvent((DealFundActivity.DealFundEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable DealFundActivity.DealFundEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            // Bit 2 is set before the rebind request, so the next executeBindings sees a changed
            // event.
            this.mDirtyFlags |= 2;
        }
        // Observers of property 52 are notified, and a rebind is then requested through the base
        // class.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public DealFundActivity.DealFundEvent getEvent() {
        return this.mEvent;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDealFundToolbar((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDealFundToolbar(ToolbarBinding DealFundToolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; other fields return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * The flags are copied and cleared under the lock, so changes made while views are updating
     * set new bits for the next pass and are not lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        View.OnClickListener eventSearchAndroidViewViewOnClickListener = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener eventSelStartDateAndroidViewViewOnClickListener = null;
        DealFundActivity.DealFundEvent event = this.mEvent;
        View.OnClickListener eventSelEndDateAndroidViewViewOnClickListener = null;
        // Listeners are prepared only when bit 2 or 4 is set and a handler exists. For example,
        // flags 2 with a null handler skip this block, so all three locals stay null.
        if (!((dirtyFlags & 6) == 0 || event == null)) {
            OnClickListenerImpl selEndDateListener;
            if (this.mEventSelEndDateAndroidViewViewOnClickListener == null) {
                selEndDateListener = new OnClickListenerImpl();
                this.mEventSelEndDateAndroidViewViewOnClickListener = selEndDateListener;
            } else {
                selEndDateListener = this.mEventSelEndDateAndroidViewViewOnClickListener;
            }
            eventSelEndDateAndroidViewViewOnClickListener = selEndDateListener.setValue(event);
            OnClickListenerImpl1 searchListener;
            if (this.mEventSearchAndroidViewViewOnClickListener == null) {
                searchListener = new OnClickListenerImpl1();
                this.mEventSearchAndroidViewViewOnClickListener = searchListener;
            } else {
                searchListener = this.mEventSearchAndroidViewViewOnClickListener;
            }
            eventSearchAndroidViewViewOnClickListener = searchListener.setValue(event);
            OnClickListenerImpl2 selStartDateListener;
            if (this.mEventSelStartDateAndroidViewViewOnClickListener == null) {
                selStartDateListener = new OnClickListenerImpl2();
                this.mEventSelStartDateAndroidViewViewOnClickListener = selStartDateListener;
            } else {
                selStartDateListener = this.mEventSelStartDateAndroidViewViewOnClickListener;
            }
            eventSelStartDateAndroidViewViewOnClickListener = selStartDateListener.setValue(event);
        }
        // This check leaves out the null test on the handler. After setEvent(null), flags 2 reach
        // this point and null is set on all three views, which removes their click listeners. A
        // toolbar-only change (flags 1) gives 1 & 6 = 0, and the listeners stay as they were.
        if ((dirtyFlags & 6) != 0) {
            this.etDealFundEndDat.setOnClickListener(eventSelEndDateAndroidViewViewOnClickListener);
            this.etDealFundStartDat.setOnClickListener(eventSelStartDateAndroidViewViewOnClickListener);
            this.ivMerchantManageSearch.setOnClickListener(eventSearchAndroidViewViewOnClickListener);
        }
        // The toolbar's bindings run on every pass, whatever bits were set here.
        executeBindingsOn(this.dealFundToolbar);
    }

    @NonNull
    public static ActivityDealFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDealFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDealFundBinding) DataBindingUtil.inflate(inflater, R.layout.activity_deal_fund, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDealFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDealFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then checked through bind.
        return bind(inflater.inflate(R.layout.activity_deal_fund, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDealFundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDealFundBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails this test and throws a RuntimeException that includes the
        // tag found.
        if ("layout/activity_deal_fund_0".equals(view.getTag())) {
            return new ActivityDealFundBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
