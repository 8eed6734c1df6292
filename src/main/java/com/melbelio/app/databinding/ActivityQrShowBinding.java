/*
 * Holds references to a layout whose root wraps an included toolbar, a money text, a relative
 * layout and an image, with no variables and no view updates driven by data. The only binding work
 * is forwarding invalidation, pending checks and rebinds to the included ToolbarBinding. That
 * binding is observed in slot 0, so a whole-object change on it also marks this binding dirty.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbelio.app.R;

/**
 * Binding for the payment QR code: the square frame, the code and the amount.
 */
public class ActivityQrShowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the include on the root fills slot 1 with the toolbar's binding, and the
        // three id lookups below fill slots 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_qr_show_money, 2);
        sViewsWithIds.put(R.id.rl_qr_show, 3);
        sViewsWithIds.put(R.id.iv_qr_show, 4);
    }
    // views
    @NonNull
    public final ImageView ivQrShow;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ToolbarBinding qrShowToolbar;
    @NonNull
    public final RelativeLayout rlQrShow;
    @NonNull
    public final TextView tvQrShowMoney;

    public ActivityQrShowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is one observed field: slot 0 watches the included toolbar, reported through
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivQrShow = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qrShowToolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.qrShowToolbar);
        this.rlQrShow = (RelativeLayout) bindings[3];
        this.tvQrShowMoney = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind flag and also invalidates the toolbar, so both rebind on the
            // next pass.
            mDirtyFlags = 0x2L;
        }
        qrShowToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts as well, so a caller checking this binding does not
        // miss it.
        if (qrShowToolbar.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeQrShowToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeQrShowToolbar(ToolbarBinding QrShowToolbar, int fieldId) {
        // Only a whole-object change (fieldId 0) on the toolbar sets 0x1; any other field id
        // returns false.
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
            // The flags are cleared but not read, because no view here depends on them; the only
            // work is running the toolbar's pending bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        executeBindingsOn(qrShowToolbar);
    }

    @NonNull
    public static ActivityQrShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityQrShowBinding>inflate(inflater, R.layout.activity_qr_show, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrShowBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_qr_show, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrShowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; any other tag, null included,
        // throws.
        if (!"layout/activity_qr_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQrShowBinding(bindingComponent, view);
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: the toolbar
        0x2L: full rebind
    flag mapping end */
}
