/*
 * Connects the discount screen layout to code: a root LinearLayout, an included toolbar with its
 * own ToolbarBinding, a TabLayout and a ViewPager. Static tables place the root at slot 0, the
 * toolbar at 1, and the tab bar and pager, both found by id, at 2 and 3. The constructor fills the
 * fields from that four-slot array and marks everything dirty. Binding only clears the flags and
 * runs the toolbar's pending work, and the static inflate and bind methods create the object from
 * the layout or from an existing view.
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

/**
 * Dirty bits are 1 for a toolbar change and 2 for a full invalidation.
 */
public class ActivityDiscountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarBinding discountToolbar;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TabLayout tlDiscount;
    @NonNull
    public final ViewPager vpDiscount;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_discount, 2);
        sViewsWithIds.put(R.id.vp_discount, 3);
    }

    public ActivityDiscountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 is the single observed field slot; onFieldChange maps localFieldId 0 to
        // the toolbar.
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll, called below, narrows the value to 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.discountToolbar = (ToolbarBinding) bindings[1];
        // Once registered as a child, the toolbar has its bindings run through executeBindingsOn.
        setContainedBinding(this.discountToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root was mapped by tag and is cleared; the TabLayout and ViewPager were found
        // by id.
        this.mboundView0.setTag(null);
        this.tlDiscount = (TabLayout) bindings[2];
        this.vpDiscount = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The toolbar is invalidated as well, so a full refresh reaches it.
        this.discountToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work makes this binding report pending work even when its own
        // flags are 0.
        if (this.discountToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and every id is reported as set.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDiscountToolbar((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDiscountToolbar(ToolbarBinding DiscountToolbar, int fieldId) {
        // Only fieldId 0 sets the toolbar bit; other fields return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * The flags are reset under the lock; no view here depends on them, so the only binding work
     * is on the toolbar.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.discountToolbar);
    }

    @NonNull
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDiscountBinding) DataBindingUtil.inflate(inflater, R.layout.activity_discount, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and not attached, then checked through bind.
        return bind(inflater.inflate(R.layout.activity_discount, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiscountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails the check and throws a RuntimeException that reports the
        // tag found.
        if ("layout/activity_discount_0".equals(view.getTag())) {
            return new ActivityDiscountBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
