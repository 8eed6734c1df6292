/*
 * Wraps one QR code page: a number label, the code image, a state label, a save area and a button,
 * all handed to screen code to fill and wire up. Five views are found by id through sViewsWithIds
 * and the root through its layout tag. Since nothing is bound from data, invalidateAll and
 * executeBindings only set and clear one flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbelio.app.R;

/**
 * Binding for one QR code page: number, picture, state and the download button.
 */
public class FragmentQrBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot in the bindings array, 1 to 5 as listed, with slot 0 for the
        // root.
        sViewsWithIds.put(R.id.tv_qr_num, 1);
        sViewsWithIds.put(R.id.iv_qr_code, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.ll_save, 4);
        sViewsWithIds.put(R.id.button, 5);
    }
    // views
    @NonNull
    public final TextView button;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final LinearLayout llSave;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvQrNum;
    @NonNull
    public final TextView tvStatus;

    public FragmentQrBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root plus five id-mapped views, matching the highest index 5 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout; a different type there throws
        // ClassCastException here.
        this.button = (TextView) bindings[5];
        this.ivQrCode = (ImageView) bindings[2];
        this.llSave = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root is tag-cleared; the id-mapped views keep whatever tags they have.
        this.mboundView0.setTag(null);
        this.tvQrNum = (TextView) bindings[1];
        this.tvStatus = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the lone full-rebind bit.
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
        // No variables; the argument is ignored and true is returned for any id.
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
            // Copy and clear happen together under the lock, so no flag raised in between is lost;
            // nothing is bound afterwards.
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentQrBinding>inflate(inflater, R.layout.fragment_qr, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container; the tag check in bind
        // still applies.
        return bind(inflater.inflate(R.layout.fragment_qr, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQrBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag only matches a fresh fragment_qr root, since the constructor sets it to null.
        if (!"layout/fragment_qr_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentQrBinding(bindingComponent, view);
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: full rebind
    flag mapping end */
}
