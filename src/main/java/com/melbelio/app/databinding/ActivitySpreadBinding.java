/*
 * Binds the spread screen's layout, which declares no variables, and exposes the ll_wv
 * LinearLayout and an included toolbar binding. Dirty flags only mark that a pass is pending. The
 * only work in executeBindings is clearing them and running the toolbar's own bindings.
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

import com.melbelio.app.R;

public class ActivitySpreadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llWv;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ToolbarBinding spreadToolbar;
    private long mDirtyFlags = -1L;

    static {
        // Three binding slots: the root at 0, which includes the toolbar at slot 1, and the
        // id-only ll_wv layout at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_wv, 2);
    }

    public ActivitySpreadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, slot 0, used for the toolbar as seen in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llWv = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spreadToolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.spreadToolbar);
        setRootTag(root);
        // Sets the full-rebind bit so the first frame runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and 0x1 a toolbar change; either one makes
            // hasPendingBindings report true.
            mDirtyFlags = 0x2L;
        }
        spreadToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (spreadToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables here; any id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSpreadToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSpreadToolbar(ToolbarBinding SpreadToolbar, int fieldId) {
        // Only fieldId 0 sets the toolbar bit and asks for a rebind; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is not used for any decision, because the toolbar is always asked to
            // execute its pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(spreadToolbar);
    }

    @NonNull
    public static ActivitySpreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySpreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySpreadBinding) DataBindingUtil.<ActivitySpreadBinding>inflate(inflater, com.melbelio.app.R.layout.activity_spread, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySpreadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySpreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melbelio.app.R.layout.activity_spread, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySpreadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySpreadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wrapping a view that was not inflated from activity_spread fails with a RuntimeException
        // that names the tag found.
        if (!"layout/activity_spread_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySpreadBinding(bindingComponent, view);
    }
}
