/*
 * Binds the order layout, a LinearLayout root holding an included toolbar, a TabLayout, an
 * ImageView and a ViewPager, and exposes each of them to callers. The constructor maps the views
 * into fixed slots and registers the toolbar's binding as a child. From then on, invalidating,
 * checking for pending work and executing bindings all reach the toolbar as well. A change in the
 * toolbar arrives through onFieldChange as observed field 0 and sets the toolbar bit, so the next
 * pass runs the toolbar's bindings. The static inflate and bind methods insist on this layout's
 * root tag before building the binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melbelio.app.R;

/**
 * Binding for the order lists: the tabs, the search button beside them and the pages.
 */
public class ActivityOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, toolbar 1, tabs 2, search image 3 and pager 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include named toolbar sits under the root in slot 0 and is bound into slot 1 from
        // R.layout.toolbar.
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // These slots must match the indexes the constructor reads from the bindings array below.
        sViewsWithIds.put(R.id.tl_order, 2);
        sViewsWithIds.put(R.id.iv_order_search, 3);
        sViewsWithIds.put(R.id.vp_order, 4);
    }
    // views
    @NonNull
    public final ImageView ivOrderSearch;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ToolbarBinding orderToolbar;
    @NonNull
    public final TabLayout tlOrder;
    @NonNull
    public final ViewPager vpOrder;

    public ActivityOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed fields; the toolbar binding is local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivOrderSearch = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind() looks for, so the root is no longer taken as an unbound view
        // of this layout.
        this.mboundView0.setTag(null);
        this.orderToolbar = (ToolbarBinding) bindings[1];
        // Makes the toolbar a child binding, so its changes are reported through onFieldChange.
        setContainedBinding(this.orderToolbar);
        this.tlOrder = (TabLayout) bindings[2];
        this.vpOrder = (ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, and is used without a null check, so the include must be
        // present.
        orderToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work makes this binding pending even when its own flags are 0.
        if (orderToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id falls through to false.
                return onChangeOrderToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrderToolbar(ToolbarBinding OrderToolbar, int fieldId) {
        // Field id 0 ORs in the toolbar bit; e.g. 0x0 becomes 0x1, and 0x2 becomes 0x3 while a
        // full rebind is pending.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The toolbar's pending bindings run inside this pass, after this binding's flags are
        // cleared.
        executeBindingsOn(orderToolbar);
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityOrderBinding>inflate(inflater, R.layout.activity_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, then checks the tag and binds.
        return bind(inflater.inflate(R.layout.activity_order, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or an already bound one whose tag was cleared, ends in a
        // RuntimeException.
        if (!"layout/activity_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderBinding(bindingComponent, view);
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: the toolbar
        0x2L: full rebind
    flag mapping end */
}
