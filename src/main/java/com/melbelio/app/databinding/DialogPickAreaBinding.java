/*
 * Wraps a layout holding a cancel text view, an ok text view and three WheelPicker wheels, and
 * exposes each as a public field; nothing is bound from data. Fields are assigned by slot number
 * from the id table, not in declaration order. The remaining methods only set and clear one
 * full-rebind flag.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.melbelio.app.R;

/**
 * Binding for the province/city/district picker sheet; the district wheel starts hidden.
 */
public class DialogPickAreaBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold cancel, ok and the province, city and region wheels in that order;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.tv_area_cancel, 1);
        sViewsWithIds.put(R.id.tv_area_ok, 2);
        sViewsWithIds.put(R.id.wheel_province, 3);
        sViewsWithIds.put(R.id.wheel_city, 4);
        sViewsWithIds.put(R.id.wheel_region, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAreaCancel;
    @NonNull
    public final TextView tvAreaOk;
    @NonNull
    public final WheelPicker wheelCity;
    @NonNull
    public final WheelPicker wheelProvince;
    @NonNull
    public final WheelPicker wheelRegion;

    public DialogPickAreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAreaCancel = (TextView) bindings[1];
        this.tvAreaOk = (TextView) bindings[2];
        // wheelCity takes slot 4 and wheelProvince slot 3, matching the id table; since all three
        // are WheelPicker, swapping the indexes would still cast without error but bind the wrong
        // wheel.
        this.wheelCity = (WheelPicker) bindings[4];
        this.wheelProvince = (WheelPicker) bindings[3];
        this.wheelRegion = (WheelPicker) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind flag; executeBindings only clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables; every id is ignored and true is returned.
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
            // Taking and clearing the flag under the lock is all this pass does, because no view
            // depends on data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static DialogPickAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<DialogPickAreaBinding>inflate(inflater, R.layout.dialog_pick_area, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPickAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_pick_area, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPickAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPickAreaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; any other tag, null included,
        // throws.
        if (!"layout/dialog_pick_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPickAreaBinding(bindingComponent, view);
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: full rebind
    flag mapping end */
}
