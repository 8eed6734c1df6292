/*
 * Holds typed references to the cash-password screen's views and its included toolbar binding,
 * with no variables or expressions of its own. Its dirty flags only record that a rebind is
 * pending: executeBindings clears them and passes the rebind on to the toolbar. Instances come
 * from the inflate overloads or from bind, which first checks the root view's layout tag.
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
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.melbelio.app.R;
import com.melbelio.app.widget.PwdKeyboardView;

public class ActivityPwdCashBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0, the toolbar include at 1, and the four id-mapped views at 2 to
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{1},
                new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_new_cash_pwd, 2);
        sViewsWithIds.put(R.id.gpv_pwd_cash, 3);
        sViewsWithIds.put(R.id.btn_pwd_cash_next, 4);
        sViewsWithIds.put(R.id.kbv, 5);
    }

    @NonNull
    public final Button btnPwdCashNext;
    @NonNull
    public final GridPasswordView gpvPwdCash;
    @NonNull
    public final PwdKeyboardView kbv;
    /**
     * Included toolbar binding; invalidation, pending checks and rebinds of this layout are all
     * passed on to it.
     */
    @Nullable
    public final ToolbarBinding pwdCashToolbar;
    @NonNull
    public final TextView tvNewCashPwd;
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidation. The field starts with every bit
     * set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityPwdCashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local: the toolbar at local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnPwdCashNext = ((Button) bindings[4]);
        this.gpvPwdCash = ((GridPasswordView) bindings[3]);
        this.kbv = ((PwdKeyboardView) bindings[5]);
        this.rootView = ((RelativeLayout) bindings[0]);
        // The root's layout tag is cleared once it is found.
        this.rootView.setTag(null);
        this.pwdCashToolbar = ((ToolbarBinding) bindings[1]);
        setContainedBinding(this.pwdCashToolbar);
        this.tvNewCashPwd = ((TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since a full invalidation replaces whatever was pending.
            mDirtyFlags = 0x2L;
        }
        pwdCashToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pwdCashToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and value and reports true without storing anything; this layout declares no
     * variables to receive them.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePwdCashToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePwdCashToolbar(ToolbarBinding PwdCashToolbar, int fieldId) {
        // Only field id 0 from the toolbar marks this binding dirty; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read only to clear them under the lock, because no view in this layout
        // depends on them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the toolbar's bindings is the only real work a rebind does here.
        executeBindingsOn(pwdCashToolbar);
    }

    @NonNull
    public static ActivityPwdCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPwdCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPwdCashBinding) DataBindingUtil.<ActivityPwdCashBinding>inflate(inflater, R.layout.activity_pwd_cash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPwdCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPwdCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.activity_pwd_cash, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPwdCashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPwdCashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from activity_pwd_cash fails here, with its actual tag in the
        // message, before the constructor casts any slot.
        if (!"layout/activity_pwd_cash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPwdCashBinding(bindingComponent, view);
    }

}
