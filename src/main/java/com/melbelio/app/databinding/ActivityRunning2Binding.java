/*
 * Connects the activity_running2 layout to code: the root ConstraintLayout, an included toolbar
 * layout and the fl_content FrameLayout each get a field. A dirty-flag long, guarded by
 * synchronizing on this binding, records what needs rebinding. Build it with inflate or bind. bind
 * checks the root view's tag before it calls the constructor. The constructor maps the views and
 * then calls invalidateAll, which schedules the first bind. The toolbar is a contained binding, so
 * invalidation, the pending-bindings check and executeBindings are all passed on to it. The layout
 * declares no variables.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melbelio.app.R;

public class ActivityRunning2Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes the toolbar layout into slot 1 of the bindings array, and
        // the size 3 matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // fl_content has no binding expression, so it is found by its id and stored in slot 2.
        sViewsWithIds.put(R.id.fl_content, 2);
    }
    
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    public final ToolbarBinding r2Toolbar;
    
    @NonNull
    public final FrameLayout flContent;

    public ActivityRunning2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields, and that single field is the included toolbar
        // binding, handled as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Slots are 0 for the root, 1 for the toolbar binding and 2 for flContent.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.flContent = (FrameLayout) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // This clears the layout tag that was used to find the view, and setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.r2Toolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.r2Toolbar);
        setRootTag(root);
        // This marks everything dirty so that the first executeBindings runs soon after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which has no bound field. Assigning it rather than OR-ing it
                // drops the earlier toolbar flag but still leaves the value nonzero, so
                // hasPendingBindings reports true.
                mDirtyFlags = 0x2L;
        }
        r2Toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is also pending when the included toolbar has unexecuted changes of its own.
        if (r2Toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, and the method returns true for every id without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeR2Toolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeR2Toolbar(ToolbarBinding R2Toolbar, int fieldId) {
        // fieldId 0 means the whole toolbar binding changed. It sets flag 0 and returns true, so
        // the base class requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a change that arrives while
        // bindings execute sets fresh flags for the next pass. Here only the toolbar binding is
        // executed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(r2Toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityRunning2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRunning2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_running2 and returns the binding it creates, and the
        // cast relies on that layout mapping to this class.
        return (ActivityRunning2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_running2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRunning2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRunning2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and is not attached, and then bind validates it.
        return bind(inflater.inflate(R.layout.activity_running2, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRunning2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRunning2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of activity_running2 carries this tag. Any other view, including one with a
        // null tag, makes this throw a RuntimeException.
        if (!"layout/activity_running2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRunning2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): r2Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
