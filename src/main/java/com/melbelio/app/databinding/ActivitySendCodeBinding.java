/*
 * Binds the send-code screen's layout to a ForgetPass bean and a SendCodeActivity.EventHandler.
 * The phone and code EditTexts stay in two-way sync with the bean's mobile and code values, and
 * two buttons route their clicks to the handler. Setters and observed bean changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. The included toolbar binding is invalidated, checked for
 * pending work and executed together with this one.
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
import com.melbelio.app.bean.ForgetPass;
import com.melbelio.app.ui.mainout.SendCodeActivity;

public class ActivitySendCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnForgetSendCode;
    @NonNull
    public final EditText etForgetPhone;
    @Nullable
    public final ToolbarBinding forgetToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final Button mboundView4;
    @Nullable
    private ForgetPass mForgetPassBean;
    @Nullable
    private SendCodeActivity.EventHandler mHandler;
    private OnClickListenerImpl mHandlerSendCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerNextPagerAndroidViewViewOnClickListener;
    /**
     * Reverse half of the phone field's two-way binding: copies the EditText's current text into
     * the bean's mobile value; with no bean set, the typed text is not stored anywhere.
     */
    private InverseBindingListener etForgetPhoneandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String etForgetPhoneandroidTextString = TextViewBindingAdapter.getTextString(ActivitySendCodeBinding.this.etForgetPhone);
            boolean forgetPassBeanJavaLangObjectnull = false;
            ForgetPass forgetPassBean = ActivitySendCodeBinding.this.mForgetPassBean;
            forgetPassBeanJavaLangObjectnull = forgetPassBean != null;

            if (forgetPassBeanJavaLangObjectnull) {


                forgetPassBean.setMobile(etForgetPhoneandroidTextString);
            }
        }
    };
    /**
     * Reverse half of the code field's binding: pushes the second EditText's text into the bean's
     * code value, and likewise does nothing while the bean is null.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String mboundView2androidTextString = TextViewBindingAdapter.getTextString(ActivitySendCodeBinding.this.mboundView2);
            boolean forgetPassBeanJavaLangObjectnull = false;
            ForgetPass forgetPassBean = ActivitySendCodeBinding.this.mForgetPassBean;
            forgetPassBeanJavaLangObjectnull = forgetPassBean != null;

            if (forgetPassBeanJavaLangObjectnull) {


                forgetPassBean.setCode(mboundView2androidTextString);
            }
        }
    };
    @NonNull
    public final TextView tvForgetCheckCode;
    @NonNull
    public final TextView tvForgetPhone;
    /**
     * Bit meanings: 0x1 toolbar change, 0x2 bean replaced or wholly changed, 0x4 handler set, 0x8
     * bean field 104, 0x10 bean field 32, 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eight binding slots: slot 0 is the root, which includes the toolbar layout at slot 5,
        // and the two id-only TextViews fill slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{5}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_forget_phone, 6);
        sViewsWithIds.put(R.id.tv_forget_check_code, 7);
    }

    public ActivitySendCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable local fields, matching onFieldChange: 0 for the toolbar
        // and 1 for the bean.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnForgetSendCode = (Button) bindings[3];
        // Clears the tag the layout carried so this view could be found while mapping bindings.
        this.btnForgetSendCode.setTag(null);
        this.etForgetPhone = (EditText) bindings[1];
        this.etForgetPhone.setTag(null);
        this.forgetToolbar = (ToolbarBinding) bindings[5];
        setContainedBinding(this.forgetToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.tvForgetCheckCode = (TextView) bindings[7];
        this.tvForgetPhone = (TextView) bindings[6];
        setRootTag(root);
        // Schedules the first full bind so the views get their listeners and initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x20 alone satisfies every mask in executeBindings
            // (0x24, 0x3a, 0x32, 0x2a, 0x20), so each view is refreshed.
            mDirtyFlags = 0x20L;
        }
        forgetToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this screen.
        if (forgetToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 68 and 56 are the variable ids that setHandler and setForgetPassBean notify with; any
        // other id is rejected by returning false.
        if (68 == variableId) {
            setHandler((SendCodeActivity.EventHandler) variable);
        } else if (56 == variableId) {
            setForgetPassBean((ForgetPass) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable SendCodeActivity.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Nullable
    public SendCodeActivity.EventHandler getHandler() {
        return mHandler;
    }

    public void setForgetPassBean(@Nullable ForgetPass ForgetPassBean) {
        // Moves the change observer on local field 1 to the new bean, so later property changes on
        // it reach onFieldChange with localFieldId 1.
        updateRegistration(1, ForgetPassBean);
        this.mForgetPassBean = ForgetPassBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public ForgetPass getForgetPassBean() {
        return mForgetPassBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field slot: 0 is the toolbar, 1 the bean; any other slot
        // requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeForgetToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeForgetPassBean((ForgetPass) object, fieldId);
        }
        return false;
    }

    private boolean onChangeForgetToolbar(ToolbarBinding ForgetToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeForgetPassBean(ForgetPass ForgetPassBean, int fieldId) {
        // fieldId 0 means the whole bean changed, so it shares the replacement bit; 104 and 32
        // mark only the phone or code value dirty. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 104) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets new bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String forgetPassBeanMobile = null;
        java.lang.String forgetPassBeanCode = null;
        com.melbelio.app.ui.mainout.SendCodeActivity.EventHandler Handler = mHandler;
        android.view.View.OnClickListener HandlerSendCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener HandlerNextPagerAndroidViewViewOnClickListener = null;
        com.melbelio.app.bean.ForgetPass forgetPassBean = mForgetPassBean;

        // Runs for a new handler or a full rebind. The two listener objects are created once and
        // then re-pointed at the current handler. With a null handler both stay null, so the
        // buttons' click listeners are cleared below.
        if ((dirtyFlags & 0x24L) != 0 && Handler != null) {

            // read Handler::sendCode
            HandlerSendCodeAndroidViewViewOnClickListener = (((mHandlerSendCodeAndroidViewViewOnClickListener == null) ? (mHandlerSendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerSendCodeAndroidViewViewOnClickListener).setValue(Handler));
            // read Handler::nextPager
            HandlerNextPagerAndroidViewViewOnClickListener = (((mHandlerNextPagerAndroidViewViewOnClickListener == null) ? (mHandlerNextPagerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerNextPagerAndroidViewViewOnClickListener).setValue(Handler));
        }
        // 0x3a covers every bean-related bit: full rebind, field 32, field 104 and bean replaced.
        if ((dirtyFlags & 0x3aL) != 0) {


            // Example: a field-32 notification sets only 0x10; 0x10 & 0x32 is nonzero, so the code
            // is read, while 0x10 & 0x2a is zero, so the phone text is left alone.
            if ((dirtyFlags & 0x32L) != 0 && forgetPassBean != null) {

                    // read forgetPassBean.code
                    forgetPassBeanCode = forgetPassBean.getCode();
            }
            // With a null bean the value stays null, and the phone field is set to that null
            // below.
            if ((dirtyFlags & 0x2aL) != 0 && forgetPassBean != null) {

                    // read forgetPassBean.mobile
                    forgetPassBeanMobile = forgetPassBean.getMobile();
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.btnForgetSendCode.setOnClickListener(HandlerSendCodeAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(HandlerNextPagerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.etForgetPhone, forgetPassBeanMobile);
        }
        // Watchers are attached only when bit 0x20 is set, which happens on invalidateAll, so
        // ordinary property changes do not add them again.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etForgetPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etForgetPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, forgetPassBeanCode);
        }
        // The toolbar's bindings run after this screen's own views are updated.
        executeBindingsOn(forgetToolbar);
    }

    @NonNull
    public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySendCodeBinding) DataBindingUtil.<ActivitySendCodeBinding>inflate(inflater, com.melbelio.app.R.layout.activity_send_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then wraps the resulting root view with bind.
        return bind(inflater.inflate(com.melbelio.app.R.layout.activity_send_code, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySendCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root view whose tag marks it as this layout; any other view fails with a
        // RuntimeException naming the tag found.
        if (!"layout/activity_send_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySendCodeBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to the handler's sendCode. setValue returns null for a null handler, so the
     * button then gets no listener rather than one that would dereference null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private SendCodeActivity.EventHandler value;

        public OnClickListenerImpl setValue(SendCodeActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendCode(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to the handler's nextPager instead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private SendCodeActivity.EventHandler value;

        public OnClickListenerImpl1 setValue(SendCodeActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.nextPager(arg0);
        }
    }
}
