/*
 * Exposes the RecyclerView of layout_simple_pop, which is the layout root, as a field for callers
 * to set up. Because the root is the only view, the bindings array has one slot and no id table is
 * built. Inflate or bind creates the binding after checking the root's tag. With no variables, the
 * dirty flags only record a full rebind that changes no view.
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

import com.melbelio.app.R;

/**
 * Binding for a simple drop-down list.
 */
public class LayoutSimplePopBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the list is the root at index 0 and needs no id entry.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RecyclerView rvPopSimple;

    public LayoutSimplePopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 1 covers just the root list.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rvPopSimple = (RecyclerView) bindings[0];
        // With its tag cleared, this view no longer passes the check in bind.
        this.rvPopSimple.setTag(null);
        setRootTag(root);
        // Queues the first rebind, since the full-rebind bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, marking a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything; the layout has no variables.
        return true;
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
            // The lock keeps the read and the clear as one step against invalidateAll.
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static LayoutSimplePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LayoutSimplePopBinding>inflate(inflater, R.layout.layout_simple_pop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSimplePopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.layout_simple_pop, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSimplePopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSimplePopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any other tag, including null, and quotes the tag in the message.
        if (!"layout/layout_simple_pop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSimplePopBinding(bindingComponent, view);
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: full rebind
    flag mapping end */
}
