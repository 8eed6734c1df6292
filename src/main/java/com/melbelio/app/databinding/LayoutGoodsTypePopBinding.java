/*
 * Holds the views of the goods type drop-down, which are a list and an entry row inside a root
 * LinearLayout. The list and the entry row are public fields for callers to fill and wire, and the
 * root stays private. A tag check in bind guards creation, and the constructor maps the views by
 * index, clears the root's tag and queues a first rebind. No variable is declared, so the only
 * state is a dirty flag for a full rebind.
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
 * Binding for the goods type drop-down: the types and the "new type" entry.
 */
public class LayoutGoodsTypePopBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the root at 0: the list is slot 1 and the add entry slot 2.
        sViewsWithIds.put(R.id.rv_pop_add_g, 1);
        sViewsWithIds.put(R.id.ll_add_new_store, 2);
    }
    // views
    @NonNull
    public final LinearLayout llAddNewStore;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvPopAddG;

    public LayoutGoodsTypePopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root and the two ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llAddNewStore = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; afterward bind on the same root view no longer passes
        // its tag check.
        this.mboundView0.setTag(null);
        this.rvPopAddG = (RecyclerView) bindings[1];
        // Stores this binding on the root, so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, the one flag this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // All ones at start, 0x1 after construction, 0 after executeBindings; any nonzero
            // value is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id returns true, and the value is ignored because no variables exist.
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
            // Read and clear happen under one lock, matching invalidateAll.
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static LayoutGoodsTypePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component; attachToRoot decides
        // whether the view is added to root.
        return DataBindingUtil.<LayoutGoodsTypePopBinding>inflate(inflater, R.layout.layout_goods_type_pop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGoodsTypePopBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_goods_type_pop, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGoodsTypePopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGoodsTypePopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or one already bound and so holding a null tag, throws
        // here.
        if (!"layout/layout_goods_type_pop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutGoodsTypePopBinding(bindingComponent, view);
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: full rebind
    flag mapping end */
}
