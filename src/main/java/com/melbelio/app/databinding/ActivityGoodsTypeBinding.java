/*
 * Connects the inflated goods-type layout to typed view fields and passes all binding work to the
 * included toolbar. mapBindings fills a four-slot array using a static include and id table. The
 * constructor then reads the views out, registers the toolbar as a contained binding and requests
 * a full rebind. This binding has no variables of its own. Its dirty bits only track whether a
 * pass is due, and each pass just runs the toolbar.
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
import android.widget.LinearLayout;

import com.melbelio.app.R;

/**
 * Binding for the goods type list; its delete and edit buttons call
 * GoodsTypeActivity.delGoodsType/editGoodsType through android:onClick.
 */
public class ActivityGoodsTypeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the included toolbar, 2 the refresh layout and
        // 3 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar included under the root (index 0) goes to slot 1 as a ToolbarBinding.
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Id-only views. These entries are how mapBindings finds the refresh layout and list,
        // which have no expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_goods_type, 2);
        sViewsWithIds.put(R.id.rv_goods_type, 3);
    }
    // views
    @Nullable
    public final ToolbarBinding goodsTypeToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvGoodsType;
    @NonNull
    public final SwipeRefreshLayout srlGoodsType;

    public ActivityGoodsTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot; onFieldChange treats slot 0 as the toolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Taken from slot 1. It is registered as a contained binding so it is bound inside this
        // binding's passes.
        this.goodsTypeToolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.goodsTypeToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        this.rvGoodsType = (RecyclerView) bindings[3];
        this.srlGoodsType = (SwipeRefreshLayout) bindings[2];
        // Keeps this binding on the root view so it can be recovered from the view.
        setRootTag(root);
        // Marks a full rebind so the first pass binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit 0x2 replaces any earlier bits; the toolbar gets its own
            // invalidateAll next.
            mDirtyFlags = 0x2L;
        }
        goodsTypeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here. Otherwise the toolbar is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goodsTypeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set, so any id is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsTypeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGoodsTypeToolbar(ToolbarBinding GoodsTypeToolbar, int fieldId) {
        // Toolbar field id 0 sets bit 0x1 and returns true, which leads to a rebind. Other ids are
        // ignored.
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
            // Snapshot and clear under the lock, so a change arriving mid-pass leaves new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs the toolbar's pending bindings immediately as part of this pass.
        executeBindingsOn(goodsTypeToolbar);
    }

    @NonNull
    public static ActivityGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates activity_goods_type and returns this binding, attaching to root
        // when asked.
        return DataBindingUtil.<ActivityGoodsTypeBinding>inflate(inflater, R.layout.activity_goods_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and binds the resulting root.
        return bind(inflater.inflate(R.layout.activity_goods_type, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag identifies the layout. A view inflated from another layout is rejected with a
        // RuntimeException.
        if (!"layout/activity_goods_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsTypeBinding(bindingComponent, view);
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: the toolbar
        0x2L: full rebind
    flag mapping end */
}
