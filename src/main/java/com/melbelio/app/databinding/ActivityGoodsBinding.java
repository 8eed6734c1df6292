/*
 * Connects the inflated goods-list layout to typed view fields and hands all binding work to the
 * included toolbar. A static table tells mapBindings which array slot each view lands in. The
 * constructor reads the views out of that array, registers the toolbar as a contained binding and
 * marks everything dirty. Invalidation, the pending check and each binding pass all reach the
 * toolbar as well as this binding's own flags.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melbelio.app.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Binding for the goods list: search box, pull-to-refresh and the swipe-menu list
 * (the search button calls GoodsActivity.search through android:onClick).
 */
public class ActivityGoodsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 is the included toolbar, and 2 to 4 are the
        // views listed below. The constructor passes the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar layout included directly under the root (index 0) is placed in slot 1 and
        // bound as a ToolbarBinding.
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // These views have ids but no expressions. The entries let mapBindings put the search box,
        // refresh layout and list into slots 2 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_goods_search, 2);
        sViewsWithIds.put(R.id.srl_goods, 3);
        sViewsWithIds.put(R.id.smrv_goods, 4);
    }
    // views
    @NonNull
    public final EditText etGoodsSearch;
    /**
     * Filled from slot 1 and registered as a contained binding, so its bindings run inside this
     * binding's passes.
     */
    @Nullable
    public final ToolbarBinding goodsToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SwipeMenuRecyclerView smrvGoods;
    @NonNull
    public final SwipeRefreshLayout srlGoods;

    public ActivityGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed slot, slot 0, which onFieldChange treats as the toolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etGoodsSearch = (EditText) bindings[2];
        this.goodsToolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.goodsToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        this.smrvGoods = (SwipeMenuRecyclerView) bindings[4];
        this.srlGoods = (SwipeRefreshLayout) bindings[3];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Starts with a full-rebind mark so the first pass also binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits with the full-rebind bit 0x2. The toolbar is invalidated
            // separately on the next line.
            mDirtyFlags = 0x2L;
        }
        goodsToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Only when none are set does the toolbar's own state
            // decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goodsToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are bound here, so every id and value is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; notices from any other slot report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGoodsToolbar(ToolbarBinding GoodsToolbar, int fieldId) {
        // Field id 0 from the toolbar sets bit 0x1 and returns true so a rebind follows. Any other
        // id returns false.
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
            // Takes and clears the flags under the lock. Changes that arrive during the pass then
            // set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The only work in a pass: the toolbar's pending bindings run now, inside this pass.
        executeBindingsOn(goodsToolbar);
    }

    @NonNull
    public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates activity_goods, builds this binding and attaches the view to
        // root when attachToRoot is true.
        return DataBindingUtil.<ActivityGoodsBinding>inflate(inflater, R.layout.activity_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container, and then
        // binds it.
        return bind(inflater.inflate(R.layout.activity_goods, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. A view from another layout fails here with a
        // RuntimeException that shows its tag.
        if (!"layout/activity_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsBinding(bindingComponent, view);
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: the toolbar
        0x2L: full rebind
    flag mapping end */
}
