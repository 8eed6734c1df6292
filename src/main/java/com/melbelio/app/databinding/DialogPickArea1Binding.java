/*
 * Binds the area-picker dialog layout: a NestedScrollView root holding a title, cancel and confirm
 * text views, and three WheelPicker fields. It has no variables, no included layouts and no
 * observed fields, so its binding pass only clears mDirtyFlags. Callers work with the public view
 * fields directly.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.melbelio.app.R;

public class DialogPickArea1Binding extends ViewDataBinding {
    /**
     * There are no includes, so mapBindings receives null here and uses only id lookups.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvAreaCancel;
    @NonNull
    public final TextView tvAreaOk;
    @NonNull
    public final WheelPicker wheelArea;
    @NonNull
    public final WheelPicker wheelCity;
    @NonNull
    public final WheelPicker wheelProvince;
    private long mDirtyFlags;
    @NonNull
    private final NestedScrollView mboundView0;

    static {
        // All six child views are found by resource id into slots 1 to 6; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_area_cancel, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_area_ok, 3);
        sViewsWithIds.put(R.id.wheel_province, 4);
        sViewsWithIds.put(R.id.wheel_city, 5);
        sViewsWithIds.put(R.id.wheel_area, 6);
    }

    public DialogPickArea1Binding(@NonNull DataBindingComponent dataBinding, @NonNull View root) {
        // No observed fields are declared, which matches onFieldChange returning false for any
        // input.
        super(dataBinding, root, 0);
        // Every bit is set until invalidateAll narrows the flags to 1.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(dataBinding, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Only the root's tag is cleared; the child views, found by id, keep their own tags.
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[2];
        this.tvAreaCancel = (TextView) bindings[1];
        this.tvAreaOk = (TextView) bindings[3];
        this.wheelArea = (WheelPicker) bindings[6];
        this.wheelCity = (WheelPicker) bindings[5];
        this.wheelProvince = (WheelPicker) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag in use, and the next executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // With no included binding, only this object's flags decide the answer.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, though nothing is stored.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no change ever dirties this binding.
        return false;
    }

    protected void executeBindings() {
        // Only resets the flags under the lock. There are no expressions to evaluate, so the views
        // keep whatever the layout or the caller gives them.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogPickArea1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPickArea1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogPickArea1Binding) DataBindingUtil.inflate(inflater, R.layout.dialog_pick_area1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPickArea1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPickArea1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds, so the result is not attached to any container.
        return bind(inflater.inflate(R.layout.dialog_pick_area1, null, false), bindingComponent);
    }

    @NonNull
    public static DialogPickArea1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPickArea1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws, with the tag found, if the root is not tagged for this layout.
        if ("layout/dialog_pick_area1_0".equals(view.getTag())) {
            return new DialogPickArea1Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
