/*
 * Binds the about layout's views: a root LinearLayout, an included toolbar layout and two text
 * views found by id, with no variables of its own. The constructor maps all views in one pass,
 * links the toolbar as a contained binding, then marks everything dirty so the first rebind runs.
 * After that, each rebind only forwards to the toolbar binding. Dirty state is one long guarded by
 * the object's lock.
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

/**
 * Binding for the about screen: the toolbar, the version name and the hot-line row
 * (the row calls AboutActivity.toPhone through android:onClick).
 */
public class ActivityAboutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the toolbar, and 2 and 3 the text views. These are the
        // indexes of the array mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Views listed here are only located by id; they carry no binding expressions and are set
        // by the screen.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_version_name, 2);
        sViewsWithIds.put(R.id.tv_hot_line, 3);
    }
    // views
    @Nullable
    public final ToolbarBinding aboutToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvHotLine;
    @NonNull
    public final TextView tvVersionName;

    public ActivityAboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; field 0 is the toolbar, matched in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills the array at the slot indexes declared above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.aboutToolbar = (ToolbarBinding) bindings[1];
        // Makes the toolbar a child of this binding so that its rebinds run through
        // executeBindingsOn.
        setContainedBinding(this.aboutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, the one bind checks, now that the view is bound.
        this.mboundView0.setTag(null);
        this.tvHotLine = (TextView) bindings[3];
        this.tvVersionName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the full-rebind bit rather than OR-ing it, which drops a pending toolbar bit
            // that a full pass covers anyway.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the first pass refreshes the toolbar as well.
        aboutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings forwards to
        // it.
        if (aboutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id is answered with true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAboutToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAboutToolbar(ToolbarBinding AboutToolbar, int fieldId) {
        // Only field id 0 marks the toolbar bit 0x1; any other id is reported as not handled.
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
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change made during this pass sets
            // fresh flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The flags read above go unused, because the only work is letting the toolbar run its own
        // bindings.
        executeBindingsOn(aboutToolbar);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component, which also attaches the
        // view to root when attachToRoot is true.
        return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's own root becomes the bound view.
        return bind(inflater.inflate(R.layout.activity_about, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is layout/activity_about_0; any other tag, including null,
        // throws before anything is bound.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: the toolbar
        0x2L: full rebind
    flag mapping end */
}
