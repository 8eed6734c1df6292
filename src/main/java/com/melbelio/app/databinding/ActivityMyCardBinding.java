/*
 * Binds the card list layout, a LinearLayout root that holds an included toolbar and a
 * RecyclerView, and exposes the toolbar's own binding and the list to callers. The toolbar binding
 * is a child of this one. Invalidating, checking for pending work and executing bindings are all
 * passed down to it, so one rebind of the parent also refreshes the toolbar. A change in the
 * toolbar comes back through onFieldChange as observed field 0 and sets the toolbar bit in
 * mDirtyFlags. The static inflate and bind methods check the layout tag before the constructor
 * maps the views.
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
 * Binding for the bank card list: the toolbar and the cards.
 */
public class ActivityMyCardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3, for the root, the toolbar and the list; the include named toolbar under the
        // root (slot 0) goes into slot 1 and is inflated from R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The list lands in slot 2, which is read back into rvMyCard below.
        sViewsWithIds.put(R.id.rv_my_card, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ToolbarBinding myCardToolbar;
    @NonNull
    public final RecyclerView rvMyCard;

    public ActivityMyCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the single observed field: the toolbar binding, as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myCardToolbar = (ToolbarBinding) bindings[1];
        // Registers the toolbar as a child binding so that its changes call back into
        // onFieldChange.
        setContainedBinding(this.myCardToolbar);
        this.rvMyCard = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Assumes the toolbar was found, because it is used here without a null check.
        myCardToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are 0.
        if (myCardToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, the only field this binding observes.
                return onChangeMyCardToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMyCardToolbar(ToolbarBinding MyCardToolbar, int fieldId) {
        // Field id 0 sets the toolbar bit; with a full rebind still owed, for example, the flags
        // go from 0x2 to 0x3. Any other id returns false and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // True tells the caller that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(myCardToolbar);
    }

    @NonNull
    public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityMyCardBinding>inflate(inflater, R.layout.activity_my_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_my_card, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any view not inflated from R.layout.activity_my_card
        // or one already bound through this method.
        if (!"layout/activity_my_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCardBinding(bindingComponent, view);
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: the toolbar
        0x2L: full rebind
    flag mapping end */
}
