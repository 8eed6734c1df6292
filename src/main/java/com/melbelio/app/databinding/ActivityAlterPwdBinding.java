/*
 * Binds the change-password layout to an AlterPwd bean and an included toolbar binding. Two text
 * fields show the bean's pwd and confirmPwd and write user edits back through inverse listeners.
 * Setters and bean callbacks OR bits into mDirtyFlags. executeBindings clears those bits, updates
 * only the affected fields, then runs the toolbar's own bindings. invalidateAll and
 * hasPendingBindings cover both this binding and the toolbar.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;
import android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged;
import android.databinding.adapters.TextViewBindingAdapter.OnTextChanged;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.bean.AlterPwd;

public class ActivityAlterPwdBinding extends ViewDataBinding {
    /**
     * Sized for the six binding slots filled by mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private AlterPwd mAlterPwdBean;
    private InverseBindingListener mboundView1androidTextAttrChanged;
    private InverseBindingListener mboundView2androidTextAttrChanged;
    private long mDirtyFlags;
    @Nullable
    public final ToolbarBinding forgetToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    public final TextView tvForgetCheckCode;
    @NonNull
    public final TextView tvForgetPhone;

    static {
        // Includes the toolbar layout under the root (slot 0) as slot 3.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_forget_phone, 4);
        sViewsWithIds.put(R.id.tv_forget_check_code, 5);
    }

    public ActivityAlterPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 watches the toolbar binding, 1 watches the bean.
        super(bindingComponent, root, 2);
        // Writes the first field's text into the bean's pwd; skipped when no bean is set.
        this.mboundView1androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityAlterPwdBinding.this.mboundView1);
                AlterPwd alterPwdBean = ActivityAlterPwdBinding.this.mAlterPwdBean;
                boolean alterPwdBeanJavaLangObjectNull = false;
                if (alterPwdBean != null) {
                    alterPwdBeanJavaLangObjectNull = true;
                }
                if (alterPwdBeanJavaLangObjectNull) {
                    alterPwdBean.setPwd(callbackArg_0);
                }
            }
        };
        // Writes the second field's text into the bean's confirmPwd, also only when a bean exists.
        this.mboundView2androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityAlterPwdBinding.this.mboundView2);
                AlterPwd alterPwdBean = ActivityAlterPwdBinding.this.mAlterPwdBean;
                boolean alterPwdBeanJavaLangObjectNull = false;
                if (alterPwdBean != null) {
                    alterPwdBeanJavaLangObjectNull = true;
                }
                if (alterPwdBeanJavaLangObjectNull) {
                    alterPwdBean.setConfirmPwd(callbackArg_0);
                }
            }
        };
        this.mDirtyFlags = -1;
        // Slots 0–2 are bound views, 3 is the toolbar, and 4–5 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.forgetToolbar = (ToolbarBinding) bindings[3];
        // Registers the toolbar as a child binding so its changes report through slot 0.
        setContainedBinding(this.forgetToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.tvForgetCheckCode = (TextView) bindings[5];
        this.tvForgetPhone = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 appears in every mask below, forcing both texts and watchers to refresh.
            this.mDirtyFlags = 16;
        }
        // The toolbar is invalidated too, so executeBindingsOn redraws it on the next pass.
        this.forgetToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when this binding has dirty bits or the toolbar has its own pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.forgetToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 10 is accepted; the value may be null.
        if (10 == variableId) {
            setAlterPwdBean((AlterPwd) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setAlterPwdBean(@Nullable AlterPwd AlterPwdBean) {
        // Moves slot 1's listener to the new bean.
        updateRegistration(1, AlterPwdBean);
        this.mAlterPwdBean = AlterPwdBean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public AlterPwd getAlterPwdBean() {
        return this.mAlterPwdBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeForgetToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeAlterPwdBean((AlterPwd) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets bit 1, which no mask in executeBindings tests. The toolbar is refreshed through
     * executeBindingsOn on every pass instead.
     */
    private boolean onChangeForgetToolbar(ToolbarBinding ForgetToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field 0 sets bit 2 (both fields), 141 sets bit 4 (pwd only) and 34 sets bit 8 (confirmPwd
     * only). Other fields return false.
     */
    private boolean onChangeAlterPwdBean(AlterPwd AlterPwdBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 141) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 34) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AlterPwd alterPwdBean = this.mAlterPwdBean;
        String alterPwdBeanConfirmPwd = null;
        String alterPwdBeanPwd = null;
        // 30 = 16|8|4|2; 26 = 16|8|2 selects confirmPwd and 22 = 16|4|2 selects pwd. Example:
        // field 141 gives flags 4; 4&22 reads pwd, while 4&26 is zero and confirmPwd is skipped.
        if ((dirtyFlags & 30) != 0) {
            if ((dirtyFlags & 26) != 0) {
                if (alterPwdBean != null) {
                    alterPwdBeanConfirmPwd = alterPwdBean.getConfirmPwd();
                }
            }
            if ((dirtyFlags & 22) != 0) {
                if (alterPwdBean != null) {
                    alterPwdBeanPwd = alterPwdBean.getPwd();
                }
            }
        }
        if ((dirtyFlags & 22) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, alterPwdBeanPwd);
        }
        // Watchers are added only on a full rebind.
        if ((dirtyFlags & 16) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (BeforeTextChanged) null, (OnTextChanged) null, (AfterTextChanged) null, this.mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (BeforeTextChanged) null, (OnTextChanged) null, (AfterTextChanged) null, this.mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, alterPwdBeanConfirmPwd);
        }
        // Runs after this binding's own updates on every pass, whatever bits were set.
        executeBindingsOn(this.forgetToolbar);
    }

    @NonNull
    public static ActivityAlterPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlterPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAlterPwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_alter_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAlterPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlterPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_alter_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAlterPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlterPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root by throwing RuntimeException.
        if ("layout/activity_alter_pwd_0".equals(view.getTag())) {
            return new ActivityAlterPwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
