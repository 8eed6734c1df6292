/*
 * Binds the write-off screen layout, which holds a tab strip, a pager and an included toolbar
 * binding under a root LinearLayout and has no data variables of its own. Its only binding work is
 * passing rebinds through to the toolbar. Flag bit 1 marks a toolbar change and bit 2 a full
 * invalidation, and executeBindings clears both and then runs the toolbar's bindings.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melbelio.app.R;

public class ActivityWriteOffBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TabLayout tlWriteOff;
    @NonNull
    public final ViewPager vpWriteOff;
    @Nullable
    public final ToolbarBinding writeOffToolbar;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Four slots are mapped: 0 is the root, 1 the included toolbar, 2 the tab layout and 3 the
        // view pager. The tab layout and the pager are found by resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_write_off, 2);
        sViewsWithIds.put(R.id.vp_write_off, 3);
    }

    public ActivityWriteOffBinding(@NonNull DataBindingComponent dataBinding, @NonNull View root) {
        // One observed child is declared, the toolbar, as local field 0.
        super(dataBinding, root, 1);
        // Every bit is set until invalidateAll narrows the flags to 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(dataBinding, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tlWriteOff = (TabLayout) bindings[2];
        this.vpWriteOff = (ViewPager) bindings[3];
        this.writeOffToolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.writeOffToolbar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit. The toolbar is invalidated separately because it keeps its
            // own flags.
            this.mDirtyFlags = 2;
        }
        this.writeOffToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // True if either this binding or the toolbar has work pending.
        return this.writeOffToolbar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, yet every id is reported as set, whatever the object.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWriteOffToolbar((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeWriteOffToolbar(ToolbarBinding WriteOffToolbar, int fieldId) {
        // A change with field id 0 from the toolbar sets bit 1 and returns true so a rebind
        // follows; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        // Clearing under the lock lets a change made during binding mark new work for the next
        // pass; nothing else here reads the flags.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The toolbar is rebound on every pass.
        executeBindingsOn(this.writeOffToolbar);
    }

    @NonNull
    public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWriteOffBinding) DataBindingUtil.inflate(inflater, R.layout.activity_write_off, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds, so the result is not attached to any container.
        return bind(inflater.inflate(R.layout.activity_write_off, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWriteOffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWriteOffBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag string throws, naming the tag it found.
        if ("layout/activity_write_off_0".equals(view.getTag())) {
            return new ActivityWriteOffBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
