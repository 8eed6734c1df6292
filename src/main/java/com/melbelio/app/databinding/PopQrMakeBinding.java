/*
 * Exposes the two entries of the QR code menu, for editing the code and for the material, as
 * public fields, and keeps their LinearLayout root private. The inflate and bind methods build the
 * binding after a tag check on the root. The constructor maps views by index, clears the root's
 * tag and queues a first rebind. No variable is declared, so the dirty-flag methods only mark and
 * clear a full rebind and never touch the entries.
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

import com.melbelio.app.R;

/**
 * Binding for the QR code menu: edit the code, show the material.
 */
public class PopQrMakeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The QR entry takes slot 1 and the material entry slot 2, after the root at 0.
        sViewsWithIds.put(R.id.tv_qr_make, 1);
        sViewsWithIds.put(R.id.tv_material, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvMaterial;
    @NonNull
    public final TextView tvQrMake;

    public PopQrMakeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root and the two ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The fields are filled by slot index, so the order of these assignments makes no
        // difference.
        this.tvMaterial = (TextView) bindings[2];
        this.tvQrMake = (TextView) bindings[1];
        // Stores this binding on the root, and invalidateAll next queues the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the full-rebind bit and the only flag here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings sets the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, since the layout has no variables.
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
            // Reading and clearing together under the lock keeps a flag from invalidateAll from
            // slipping in between the two steps.
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static PopQrMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<PopQrMakeBinding>inflate(inflater, R.layout.pop_qr_make, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopQrMakeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, then relies on bind to check the tag.
        return bind(inflater.inflate(R.layout.pop_qr_make, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopQrMakeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopQrMakeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or a root this class already bound and therefore left with a
        // null tag, throws here.
        if (!"layout/pop_qr_make_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopQrMakeBinding(bindingComponent, view);
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: full rebind
    flag mapping end */
}
