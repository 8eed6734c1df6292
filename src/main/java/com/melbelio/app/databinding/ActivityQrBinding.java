/*
 * Binds the QR layout, a LinearLayout root holding an included toolbar, a TabLayout and a
 * ViewPager, and exposes the toolbar's binding, the tabs and the pager to callers. The constructor
 * maps the views into a four-slot array, registers the toolbar as a child binding and requests a
 * first full rebind. Invalidation, the pending check and execution each pass on to the toolbar.
 * When the toolbar reports a change through onFieldChange as local field 0, the toolbar bit is
 * set. The static inflate and bind methods check this layout's root tag before building the
 * binding.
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
 * Binding for the QR code screen: the toolbar, the tabs and their pages.
 */
public class ActivityQrBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, toolbar 1, tabs 2 and pager 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include named toolbar under the root in slot 0 is bound into slot 1 from
        // R.layout.toolbar.
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The tabs go to slot 2 and the pager to slot 3, matching the casts in the constructor.
        sViewsWithIds.put(R.id.tl_qr, 2);
        sViewsWithIds.put(R.id.vp_qr, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ToolbarBinding qrToolbar;
    @NonNull
    public final TabLayout tlQr;
    @NonNull
    public final ViewPager vpQr;

    public ActivityQrBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 counts the observed fields; the toolbar binding is field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, so bind() would now reject this view.
        this.mboundView0.setTag(null);
        this.qrToolbar = (ToolbarBinding) bindings[1];
        // Makes the toolbar a child, so its changes call back into onFieldChange.
        setContainedBinding(this.qrToolbar);
        this.tlQr = (TabLayout) bindings[2];
        this.vpQr = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is also fully invalidated; it is used without a null check, so the include
        // has to be found.
        qrToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if the toolbar still owes work, even when this binding's flags are 0.
        if (qrToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables here, so the value is ignored and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQrToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeQrToolbar(ToolbarBinding QrToolbar, int fieldId) {
        // Field id 0 ORs in 0x1; e.g. flags at 0x2 after invalidateAll become 0x3. Other ids
        // return false.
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
            // The flags are cleared before the toolbar runs, so a change raised during the pass
            // marks a new rebind.
            mDirtyFlags = 0;
        }

        // Executes the toolbar's pending bindings as part of this binding's pass.
        executeBindingsOn(qrToolbar);
    }

    @NonNull
    public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityQrBinding>inflate(inflater, R.layout.activity_qr, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_qr, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking the root tag of R.layout.activity_qr, such as one already bound, causes a
        // RuntimeException.
        if (!"layout/activity_qr_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQrBinding(bindingComponent, view);
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: the toolbar
        0x2L: full rebind
    flag mapping end */
}
