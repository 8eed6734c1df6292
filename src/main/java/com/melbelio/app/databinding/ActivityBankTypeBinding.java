/*
 * Connects the bank-type screen layout to code: the root LinearLayout, an included toolbar with
 * its own ToolbarBinding, and a RecyclerView. The static tables tell mapBindings where each view
 * goes in a three-slot array: root at 0, toolbar include at 1, and the list, found by its id, at
 * 2. The constructor fills the fields from that array, registers the toolbar as a child binding
 * and marks everything dirty. The only bound behaviour is forwarding rebinds to the toolbar, and
 * the static inflate and bind methods create the object from a layout or an existing view.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melbelio.app.R;

/**
 * Dirty bits in mDirtyFlags are 1 for a toolbar change and 2 for a full invalidation.
 */
public class ActivityBankTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarBinding bankTypeToolbar;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvBankTypeList;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_bank_type_list, 2);
    }

    public ActivityBankTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 gives one observed field slot, which reaches onFieldChange as
        // localFieldId 0 and stands for the toolbar.
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll, called below, narrows the value to 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bankTypeToolbar = (ToolbarBinding) bindings[1];
        // Registering the toolbar as a contained binding links it to this binding, so its pending
        // work runs through executeBindingsOn below.
        setContainedBinding(this.bankTypeToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only views mapped by tag are cleared here; the RecyclerView was found by id and is left
        // as it is.
        this.mboundView0.setTag(null);
        this.rvBankTypeList = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The included toolbar is invalidated too, so a full refresh reaches the child layout.
        this.bankTypeToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are 0.
        if (this.bankTypeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every id is reported as set.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBankTypeToolbar((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBankTypeToolbar(ToolbarBinding BankTypeToolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; any other field is ignored and false is
        // returned.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * The flags are read and cleared under the lock; no view of this binding depends on them, so
     * the only work is running the toolbar's bindings.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.bankTypeToolbar);
    }

    @NonNull
    public static ActivityBankTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBankTypeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bank_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBankTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then passed through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.activity_bank_type, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBankTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the constant makes a null tag fail the check instead of throwing
        // NullPointerException; any mismatch throws a RuntimeException that includes the tag
        // found.
        if ("layout/activity_bank_type_0".equals(view.getTag())) {
            return new ActivityBankTypeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
