/*
 * Binds the activity_pwd_sign_in layout two ways to a PwdSignIN bean through three EditTexts, plus
 * an included toolbar binding. setPwdSignBean registers the bean as observed slot 1. onFieldChange
 * turns the bean's change notifications into dirty bits, one per property plus one for the whole
 * bean. executeBindings reads only the getters whose bits are set and pushes the values into the
 * EditTexts. In the other direction, three InverseBindingListeners, attached as text watchers on
 * the full-rebind pass, copy typed text back into the bean's setters. All of these methods share
 * one dirty bitmask guarded by synchronized(this), and the toolbar is rebound at the end of every
 * pass.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.bean.PwdSignIN;

public class ActivityPwdSignInBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in the bindings array: the root includes the toolbar in slot 4, and the three
        // EditTexts take slots 1 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 5 to 9, matching the casts in the constructor.
        sViewsWithIds.put(R.id.ll_pwd_sign_in_pwd, 5);
        sViewsWithIds.put(R.id.textView10, 6);
        sViewsWithIds.put(R.id.ll_pwd_sign_in_new, 7);
        sViewsWithIds.put(R.id.ll_pwd_sign_in_rep, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
    }
    // views
    @NonNull
    public final Button btnNext;
    @NonNull
    public final LinearLayout llPwdSignInNew;
    @NonNull
    public final LinearLayout llPwdSignInPwd;
    @NonNull
    public final LinearLayout llPwdSignInRep;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @Nullable
    public final ToolbarBinding pwdSignInToolbar;
    @NonNull
    public final TextView textView10;
    // variables
    @Nullable
    private PwdSignIN mPwdSignBean;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pwdSignBean.password
            //         is pwdSignBean.setPassword((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // pwdSignBean != null
            boolean pwdSignBeanJavaLangObjectNull = false;
            // pwdSignBean
            PwdSignIN pwdSignBean = mPwdSignBean;


            // The bean is copied into a local first, so a concurrent setPwdSignBean cannot null it
            // between the check and the setter call. With no bean, typed text is simply dropped.
            pwdSignBeanJavaLangObjectNull = (pwdSignBean) != (null);
            if (pwdSignBeanJavaLangObjectNull) {



                pwdSignBean.setPassword(callbackArg0);
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pwdSignBean.newPwd
            //         is pwdSignBean.setNewPwd((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // pwdSignBean != null
            boolean pwdSignBeanJavaLangObjectNull = false;
            // pwdSignBean
            PwdSignIN pwdSignBean = mPwdSignBean;


            // Same null guard as the password listener, here for the second EditText and
            // setNewPwd.
            pwdSignBeanJavaLangObjectNull = (pwdSignBean) != (null);
            if (pwdSignBeanJavaLangObjectNull) {



                pwdSignBean.setNewPwd(callbackArg0);
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pwdSignBean.repPwd
            //         is pwdSignBean.setRepPwd((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // pwdSignBean != null
            boolean pwdSignBeanJavaLangObjectNull = false;
            // pwdSignBean
            PwdSignIN pwdSignBean = mPwdSignBean;


            // Same null guard again, here for the third EditText and setRepPwd.
            pwdSignBeanJavaLangObjectNull = (pwdSignBean) != (null);
            if (pwdSignBeanJavaLangObjectNull) {



                pwdSignBean.setRepPwd(callbackArg0);
            }
        }
    };

    public ActivityPwdSignInBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local field slots: 0 for the toolbar and 1 for the bean, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[9];
        this.llPwdSignInNew = (LinearLayout) bindings[7];
        this.llPwdSignInPwd = (LinearLayout) bindings[5];
        this.llPwdSignInRep = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three EditTexts are bound views whose text is driven by executeBindings, so their
        // lookup tags are cleared like the root's.
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.pwdSignInToolbar = (ToolbarBinding) bindings[4];
        setContainedBinding(this.pwdSignInToolbar);
        this.textView10 = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns only 0x20, the full-rebind bit. It is inside every read mask (0x26,
                // 0x2a, 0x32) and is the only bit that attaches the text watchers, so this one
                // pass sets all three texts and wires all three inverse listeners.
                mDirtyFlags = 0x20L;
        }
        pwdSignInToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pwdSignInToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 143 is the only variable id accepted here; any other id returns false and leaves the
        // bean unchanged.
        if (143 == variableId) {
            setPwdSignBean((PwdSignIN) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPwdSignBean(@Nullable PwdSignIN PwdSignBean) {
        // Moves the observer in slot 1 from the previous bean to the new one, or removes it when
        // the bean is null, before the field is replaced.
        updateRegistration(1, PwdSignBean);
        this.mPwdSignBean = PwdSignBean;
        synchronized(this) {
            // Bit 0x2 appears in all three read masks, so replacing the bean refreshes all three
            // EditTexts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public PwdSignIN getPwdSignBean() {
        return mPwdSignBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePwdSignInToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangePwdSignBean((PwdSignIN) object, fieldId);
        }
        return false;
    }
    private boolean onChangePwdSignInToolbar(ToolbarBinding PwdSignInToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePwdSignBean(PwdSignIN PwdSignBean, int fieldId) {
        // fieldId 0 signals a change to the whole bean and maps to the same bit as replacing it.
        // Ids 125, 107 and 151 set single bits 0x4, 0x8 and 0x10, which the flag map lists as
        // password, newPwd and repPwd. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        java.lang.String pwdSignBeanNewPwd = null;
        java.lang.String pwdSignBeanRepPwd = null;
        com.melbelio.app.bean.PwdSignIN pwdSignBean = mPwdSignBean;
        java.lang.String pwdSignBeanPassword = null;

        // 0x3e is every bit except the toolbar's 0x1, so a change to the toolbar alone reads no
        // bean property.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x2a = 0x2 | 0x8 | 0x20. For example, if only repPwd changed, the flags are 0x10,
            // 0x10 & 0x2a = 0, so newPwd is skipped, while 0x10 & 0x32 = 0x10 reads repPwd.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (pwdSignBean != null) {
                        // read pwdSignBean.newPwd
                        pwdSignBeanNewPwd = pwdSignBean.getNewPwd();
                    }
            }
            // 0x32 = 0x2 | 0x10 | 0x20, meaning bean replaced, repPwd changed or full rebind.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (pwdSignBean != null) {
                        // read pwdSignBean.repPwd
                        pwdSignBeanRepPwd = pwdSignBean.getRepPwd();
                    }
            }
            // 0x26 = 0x2 | 0x4 | 0x20, meaning bean replaced, password changed or full rebind.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (pwdSignBean != null) {
                        // read pwdSignBean.password
                        pwdSignBeanPassword = pwdSignBean.getPassword();
                    }
            }
        }
        // When the bean is null the getters are skipped, so setText receives null for that field.
        if ((dirtyFlags & 0x26L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pwdSignBeanPassword);
        }
        // Text watchers are attached only on a full-rebind pass, such as the one started by the
        // constructor, not on each property change.
        if ((dirtyFlags & 0x20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pwdSignBeanNewPwd);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pwdSignBeanRepPwd);
        }
        // The toolbar's bindings run last, on every pass.
        executeBindingsOn(pwdSignInToolbar);
    }

    @NonNull
    public static ActivityPwdSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPwdSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPwdSignInBinding>inflate(inflater, R.layout.activity_pwd_sign_in, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPwdSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPwdSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pwd_sign_in, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPwdSignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPwdSignInBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root view that does not carry this layout's tag, throwing a RuntimeException
        // instead of building a binding over the wrong tree.
        if (!"layout/activity_pwd_sign_in_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPwdSignInBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pwdSignInToolbar
        flag 1 (0x2L): pwdSignBean
        flag 2 (0x4L): pwdSignBean.password
        flag 3 (0x8L): pwdSignBean.newPwd
        flag 4 (0x10L): pwdSignBean.repPwd
        flag 5 (0x20L): null
    flag mapping end*/
}
