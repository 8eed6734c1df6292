/*
 * Keeps the log-in form and a LoginBean in step in both directions, and routes three clickable
 * views to a LoginEvent. The setters store the bean or event, set a dirty bit and schedule a
 * rebind. The bean is also observed, and onFieldChange turns its change notices into bits.
 * executeBindings snapshots the bits, reads only the bean values whose masks match, and pushes
 * them into the views. Typing flows back through two InverseBindingListener fields that copy each
 * EditText's text into whatever bean is set at that moment.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.bean.LoginBean;
import com.melbelio.app.ui.mainout.LoginActivity;

/**
 * Binding for the log-in form: user name and password two-way into LoginBean, the
 * "remember password" box from savePwd, and the LoginEvent clicks.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views: each of the seven slots holds a view that
        // carries an expression.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final CheckBox cbLogin;
    /**
     * Slots 1 and 2 are the user name and password fields; slot 3 is the checkbox bound to
     * savePwd.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    /**
     * Slots 4 to 6 carry the toForget, submit and signUp clicks.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final Button mboundView5;
    @NonNull
    private final TextView mboundView6;
    // variables
    @Nullable
    private LoginBean mLoginBean;
    /**
     * Not observed, unlike the bean: only a new setLoginEvent call refreshes the listeners. With a
     * null event the three views get no listener.
     */
    @Nullable
    private LoginActivity.LoginEvent mLoginEvent;
    // listeners
    private OnClickListenerImpl mLoginEventToForgetAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mLoginEventSubmitAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mLoginEventSignUpAndroidViewViewOnClickListener;
    // inverse binding events
    private InverseBindingListener mboundView1androidTextAttrChanged;
    private InverseBindingListener mboundView2androidTextAttrChanged;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Runs after each edit of the user name field once the watcher is attached on a full
        // rebind.
        this.mboundView1androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // loginBean.username is written back from the view
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityLoginBinding.this.mboundView1);
                // The bean is read when the edit happens, so text goes to the current bean. With
                // no bean set, the typed text is not stored anywhere.
                LoginBean loginBean = ActivityLoginBinding.this.mLoginBean;
                if (loginBean != null) {
                    loginBean.setUsername(callbackArg_0);
                }
            }
        };
        this.mboundView2androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // loginBean.password is written back from the view
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityLoginBinding.this.mboundView2);
                LoginBean loginBean = ActivityLoginBinding.this.mLoginBean;
                if (loginBean != null) {
                    loginBean.setPassword(callbackArg_0);
                }
            }
        };
        // Seven slots, 0 to 6, all bound below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cbLogin = (CheckBox) bindings[3];
        // Clears the marker tag mapBindings used to locate the view, leaving the tag free.
        this.cbLogin.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-rebind bit and is part of every mask in executeBindings. One pass
            // after this therefore fills both fields and the box, attaches both text watchers and
            // sets all three listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 89 and 90 are the ids this binding uses for loginBean and loginEvent, the same ids sent
        // to notifyPropertyChanged. Any other id returns false.
        if (89 == variableId) {
            setLoginBean((LoginBean) variable);
        }
        else if (90 == variableId) {
            setLoginEvent((LoginActivity.LoginEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginBean(@Nullable LoginBean LoginBean) {
        // Moves observer slot 0 to the new bean. Change notices from an earlier bean stop, and the
        // new bean's notices arrive in onFieldChange.
        updateRegistration(0, LoginBean);
        this.mLoginBean = LoginBean;
        synchronized(this) {
            // 0x1 is in the username, password and savePwd masks, so a new bean re-reads all
            // three.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that property 89 changed.
        notifyPropertyChanged(89);
        // Schedules executeBindings instead of running it here.
        super.requestRebind();
    }

    @Nullable
    public LoginBean getLoginBean() {
        return mLoginBean;
    }

    public void setLoginEvent(@Nullable LoginActivity.LoginEvent LoginEvent) {
        this.mLoginEvent = LoginEvent;
        synchronized(this) {
            // 0x2 appears only in mask 0x22, which covers the three click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Nullable
    public LoginActivity.LoginEvent getLoginEvent() {
        return mLoginEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LoginBean registered by setLoginBean.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginBean((LoginBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginBean(LoginBean LoginBean, int fieldId) {
        // Id 0 is handled like a new bean: bit 0x1 re-reads every bean value.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other ids return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means edits made during the pass are kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Copies the fields once, so the whole pass works from one bean and one event.
        LoginBean loginBean = mLoginBean;
        LoginActivity.LoginEvent loginEvent = mLoginEvent;
        // Defaults for a null bean or event: null text, an unchecked box and no listeners.
        String loginBeanUsername = null;
        String loginBeanPassword = null;
        boolean loginBeanSavePwd = false;
        View.OnClickListener loginEventToForgetAndroidViewViewOnClickListener = null;
        View.OnClickListener loginEventSubmitAndroidViewViewOnClickListener = null;
        View.OnClickListener loginEventSignUpAndroidViewViewOnClickListener = null;

        // Example: a notice with id 125 leaves dirtyFlags at 0x8. Since 0x8 & 0x25 is 0, the user
        // name is skipped. Since 0x8 & 0x29 is 0x8, the password is read and later written to slot
        // 2.
        if ((dirtyFlags & 0x25L) != 0) {
            if (loginBean != null) {
                loginBeanUsername = loginBean.getUsername();
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            if (loginBean != null) {
                loginBeanPassword = loginBean.getPassword();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (loginBean != null) {
                loginBeanSavePwd = loginBean.isSavePwd();
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if (loginEvent != null) {
                // Each listener is created on first use, kept in its field and reused on later
                // passes. setValue stores the current event and returns the listener, or null when
                // the event is null.
                loginEventToForgetAndroidViewViewOnClickListener = ((mLoginEventToForgetAndroidViewViewOnClickListener == null) ? (mLoginEventToForgetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginEventToForgetAndroidViewViewOnClickListener).setValue(loginEvent);
                loginEventSubmitAndroidViewViewOnClickListener = ((mLoginEventSubmitAndroidViewViewOnClickListener == null) ? (mLoginEventSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLoginEventSubmitAndroidViewViewOnClickListener).setValue(loginEvent);
                loginEventSignUpAndroidViewViewOnClickListener = ((mLoginEventSignUpAndroidViewViewOnClickListener == null) ? (mLoginEventSignUpAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mLoginEventSignUpAndroidViewViewOnClickListener).setValue(loginEvent);
            }
        }
        // Every value is read before any view is written. The adapter skips setText when the text
        // is unchanged, so text just written back from typing is not set again.
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, loginBeanUsername);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind, so each field gets its watcher once. The watcher
            // calls the matching inverse listener after edits.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, loginBeanPassword);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // One way only: nothing here writes the checkbox state back to the bean.
            this.cbLogin.setChecked(loginBeanSavePwd);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // When the event is null this passes null and removes the listener set on an earlier
            // pass.
            this.mboundView4.setOnClickListener(loginEventToForgetAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView5.setOnClickListener(loginEventSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView6.setOnClickListener(loginEventSignUpAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag names the layout. A root from another layout fails with a RuntimeException that
        // shows its tag.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks on slot 4 to LoginEvent.toForget, using the event from the last setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LoginActivity.LoginEvent value;

        public OnClickListenerImpl setValue(LoginActivity.LoginEvent value) {
            this.value = value;
            // A null event gives back null, so the view is left without a listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings attaches this object only when setValue returned it, which requires
            // a non-null event.
            this.value.toForget(arg0);
        }
    }

    /**
     * Same pattern for slot 5, calling submit.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private LoginActivity.LoginEvent value;

        public OnClickListenerImpl1 setValue(LoginActivity.LoginEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.submit(arg0);
        }
    }

    /**
     * Same pattern for slot 6, calling signUp.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private LoginActivity.LoginEvent value;

        public OnClickListenerImpl2 setValue(LoginActivity.LoginEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.signUp(arg0);
        }
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: loginBean
        0x2L: loginEvent
        0x4L: loginBean field 195
        0x8L: loginBean field 125
        0x10L: loginBean field 154
        0x20L: full rebind
    flag mapping end */
}
