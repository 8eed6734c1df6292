/*
 * Binds the balance screen's layout: a root LinearLayout, an included toolbar, and five views
 * found by id for the balance text, the withdraw button, the search entry, the swipe-refresh
 * container and the record list. It has no variables or expressions, so the screen writes every
 * text and listener itself. Its own rebind only forwards to the toolbar binding. One long of dirty
 * bits, guarded by the object's lock, tracks what is pending.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbelio.app.R;

/**
 * Binding for the balance screen: the balance, the withdraw button, the entry to the
 * record search and the withdrawal records list. The screen sets texts and clicks itself.
 */
public class ActivityBalanceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the included toolbar, and 2 to 6 the views registered
        // below. These indexes must match the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Each id maps to its slot; the fields cast from these slots are what the screen uses to
        // reach the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_balance, 2);
        sViewsWithIds.put(R.id.btn_get_balance, 3);
        sViewsWithIds.put(R.id.tv_balance_search, 4);
        sViewsWithIds.put(R.id.srl_balance, 5);
        sViewsWithIds.put(R.id.rv_balance, 6);
    }
    // views
    @Nullable
    public final ToolbarBinding balanceToolbar;
    @NonNull
    public final Button btnGetBalance;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvBalance;
    @NonNull
    public final SwipeRefreshLayout srlBalance;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBalanceSearch;

    public ActivityBalanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the toolbar at field 0.
        super(bindingComponent, root, 1);
        // A single tree walk fills all seven slots; an id missing from the layout would leave its
        // slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.balanceToolbar = (ToolbarBinding) bindings[1];
        // Links the included toolbar so that executeBindingsOn can drive it from this binding's
        // pass.
        setContainedBinding(this.balanceToolbar);
        this.btnGetBalance = (Button) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag once it has been used to choose this binding.
        this.mboundView0.setTag(null);
        this.rvBalance = (RecyclerView) bindings[6];
        // The swipe-refresh container and the list are separate slots, so the screen can reach
        // each directly.
        this.srlBalance = (SwipeRefreshLayout) bindings[5];
        this.tvBalance = (TextView) bindings[2];
        this.tvBalanceSearch = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit 0x2 replaces whatever was set; the toolbar bit becomes redundant
            // for this pass.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means the first pass rebinds the toolbar together with
        // this layout.
        balanceToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending state is folded in, because this binding's pass is what runs it.
        if (balanceToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is answered with true and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar registered in the constructor; other ids fall
                // through to false.
                return onChangeBalanceToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBalanceToolbar(ToolbarBinding BalanceToolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, so any other id triggers no rebind.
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
            // Swapping the flags out under the lock keeps a change made mid-pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // No own expressions exist, so the pass consists only of running the toolbar's bindings.
        executeBindingsOn(balanceToolbar);
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed so the binding is built the same way as through bind.
        return DataBindingUtil.<ActivityBalanceBinding>inflate(inflater, R.layout.activity_balance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, then checks the tag and binds in bind.
        return bind(inflater.inflate(R.layout.activity_balance, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses any view not tagged layout/activity_balance_0, so a view from another layout
        // throws instead of being cast wrongly.
        if (!"layout/activity_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalanceBinding(bindingComponent, view);
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: the toolbar
        0x2L: full rebind
    flag mapping end */
}
