/*
 * Binds the subsidy screen layout. It locates two date fields, a search icon, a list, a refresh
 * layout and an included toolbar binding, and wires three click listeners to a
 * SubsidyActivity.SubsidyEvent handler. Setting the event or invalidating sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears those bits, attaches or clears the
 * listeners, and then runs the toolbar's own bindings. The bits are 1 for a toolbar change, 2 for
 * a new event and 4 for a full invalidation, and every read or write of them synchronizes on this.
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
import com.melbelio.app.ui.account.SubsidyActivity;

public class ActivitySubsidyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etDealFundEndDat;
    @NonNull
    public final EditText etDealFundStartDat;
    @NonNull
    public final ImageView ivMerchantManageSearch;
    @NonNull
    public final RecyclerView rvSubsidy;
    @NonNull
    public final SwipeRefreshLayout srlSubsidy;
    @Nullable
    public final ToolbarBinding subsidyToolbar;
    private OnClickListenerImpl mSubsidyEventSearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mSubsidyEventSelStartDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSubsidyEventSelEndDateAndroidViewViewOnClickListener;
    @Nullable
    private SubsidyActivity.SubsidyEvent mSubsidyEvent;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Seven slots are mapped: 0 is the root LinearLayout, 1 the start date field, 2 the end
        // date field, 3 the search icon, 4 the included toolbar, 5 the refresh layout and 6 the
        // list. The toolbar include sits in slot 4 under the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        // Only the refresh layout and the list are found by resource id; slots 1 to 3 are matched
        // by their layout tags, which the constructor then clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_subsidy, 5);
        sViewsWithIds.put(R.id.rv_subsidy, 6);
    }

    public ActivitySubsidyBinding(@NonNull DataBindingComponent dataBinding, @NonNull View root) {
        // The 1 is the number of observed child objects; the toolbar binding is local field 0,
        // which onFieldChange dispatches on.
        super(dataBinding, root, 1);
        this.mSubsidyEventSearchAndroidViewViewOnClickListener = null;
        this.mSubsidyEventSelStartDateAndroidViewViewOnClickListener = null;
        this.mSubsidyEventSelEndDateAndroidViewViewOnClickListener = null;
        // Setting every bit means nothing counts as clean before the first pass; invalidateAll
        // below narrows the flags to 4.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(dataBinding, root, 7, sIncludes, sViewsWithIds);
        this.etDealFundEndDat = (EditText) bindings[2];
        this.etDealFundEndDat.setTag(null);
        this.etDealFundStartDat = (EditText) bindings[1];
        this.etDealFundStartDat.setTag(null);
        this.ivMerchantManageSearch = (ImageView) bindings[3];
        this.ivMerchantManageSearch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSubsidy = (RecyclerView) bindings[6];
        this.srlSubsidy = (SwipeRefreshLayout) bindings[5];
        this.subsidyToolbar = (ToolbarBinding) bindings[4];
        setContainedBinding(this.subsidyToolbar);
        setRootTag(root);
        // Schedules the first bind, so views get their listeners only when executeBindings runs,
        // not during construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 falls inside the mask 6 used in executeBindings, so a
            // full invalidation reattaches or clears the listeners even if no event was ever set.
            this.mDirtyFlags = 4;
        }
        // The included toolbar keeps its own flags, so it must be invalidated separately.
        this.subsidyToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, so the result is true if either binding is
        // dirty.
        return this.subsidyToolbar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        switch (variableId) {
            // 183 is the same id that setSubsidyEvent announces. Any other id returns false, so a
            // caller can tell that the variable does not belong to this layout.
            case 183:
                setSubsidyEvent((SubsidyActivity.SubsidyEvent) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSubsidyEvent(@Nullable SubsidyActivity.SubsidyEvent SubsidyEvent) {
        // Null is accepted; the next pass then removes the three click listeners rather than
        // leaving them on an old handler.
        this.mSubsidyEvent = SubsidyEvent;
        synchronized (this) {
            // Bit 2 marks the event as changed; OR-ing keeps any pending toolbar bit or
            // full-rebind bit.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Nullable
    public SubsidyActivity.SubsidyEvent getSubsidyEvent() {
        return this.mSubsidyEvent;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar, the only observed child declared in the
                // constructor; any other id is ignored.
                return onChangeSubsidyToolbar((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSubsidyToolbar(ToolbarBinding SubsidyToolbar, int fieldId) {
        // Only field id 0 from the toolbar dirties this binding, by setting bit 1. Because
        // executeBindings masks listener work with 6, such a change rebinds only the toolbar, not
        // the click listeners.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives while
            // binding sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListenerImpl impl;
        OnClickListenerImpl1 impl1;
        OnClickListenerImpl2 impl2;
        OnClickListenerImpl mSubsidyEventSearchAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 mSubsidyEventSelStartDateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 mSubsidyEventSelEndDateAndroidViewViewOnClickListener = null;
        SubsidyActivity.SubsidyEvent SubsidyEvent = this.mSubsidyEvent;
        // Mask 6 covers bits 2 and 4. For example, setSubsidyEvent on a clean binding leaves the
        // flags at 2, and 2 & 6 = 2, so the listeners are rebuilt; a toolbar-only change gives 1 &
        // 6 = 0 and skips this block.
        if ((dirtyFlags & 6) != 0 && SubsidyEvent != null) {
            // Each listener object is created once, kept in its field and retargeted with
            // setValue, so rebinding with a new event reuses the same three objects.
            if (this.mSubsidyEventSearchAndroidViewViewOnClickListener == null) {
                impl = new OnClickListenerImpl();
                this.mSubsidyEventSearchAndroidViewViewOnClickListener = impl;
            } else {
                impl = this.mSubsidyEventSearchAndroidViewViewOnClickListener;
            }
            mSubsidyEventSearchAndroidViewViewOnClickListener = impl.setValue(SubsidyEvent);
            if (this.mSubsidyEventSelStartDateAndroidViewViewOnClickListener == null) {
                impl1 = new OnClickListenerImpl1();
                this.mSubsidyEventSelStartDateAndroidViewViewOnClickListener = impl1;
            } else {
                impl1 = this.mSubsidyEventSelStartDateAndroidViewViewOnClickListener;
            }
            mSubsidyEventSelStartDateAndroidViewViewOnClickListener = impl1.setValue(SubsidyEvent);
            if (this.mSubsidyEventSelEndDateAndroidViewViewOnClickListener == null) {
                impl2 = new OnClickListenerImpl2();
                this.mSubsidyEventSelEndDateAndroidViewViewOnClickListener = impl2;
            } else {
                impl2 = this.mSubsidyEventSelEndDateAndroidViewViewOnClickListener;
            }
            mSubsidyEventSelEndDateAndroidViewViewOnClickListener = impl2.setValue(SubsidyEvent);
        }
        // This also runs when the event is null; the locals are then still null, and the calls
        // remove the click listeners from both date fields and the search icon.
        if ((dirtyFlags & 6) != 0) {
            this.etDealFundEndDat.setOnClickListener(mSubsidyEventSelEndDateAndroidViewViewOnClickListener);
            this.etDealFundStartDat.setOnClickListener(mSubsidyEventSelStartDateAndroidViewViewOnClickListener);
            this.ivMerchantManageSearch.setOnClickListener(mSubsidyEventSearchAndroidViewViewOnClickListener);
        }
        // The toolbar's bindings run last on every pass, whatever bits were set here.
        executeBindingsOn(this.subsidyToolbar);
    }

    @NonNull
    public static ActivitySubsidyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubsidyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, so the view is attached to root when attachToRoot is true.
        return (ActivitySubsidyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_subsidy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySubsidyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubsidyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the result is not attached to any
        // container.
        return bind(inflater.inflate(R.layout.activity_subsidy, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySubsidyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubsidyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's tag string is accepted. A view from another
        // layout, or one with no tag, throws with the found tag in the message.
        if ("layout/activity_subsidy_0".equals(view.getTag())) {
            return new ActivitySubsidyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards clicks to search on the event it holds; OnClickListenerImpl1 and
     * OnClickListenerImpl2 do the same for selStartDate and selEndDate.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SubsidyActivity.SubsidyEvent value;

        /**
         * Returns this for a non-null event and null otherwise, so the result can be passed
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(SubsidyActivity.SubsidyEvent value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.search(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SubsidyActivity.SubsidyEvent value;

        public OnClickListenerImpl1 setValue(SubsidyActivity.SubsidyEvent value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.selStartDate(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private SubsidyActivity.SubsidyEvent value;

        public OnClickListenerImpl2 setValue(SubsidyActivity.SubsidyEvent value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.selEndDate(arg0);
        }
    }
}
