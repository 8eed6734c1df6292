/*
 * Binds the cash-withdrawal layout to a GetCash bean, a GetCashEvent click handler and a nested
 * toolbar binding. The setters store a variable, set its dirty bit and request a rebind. The bean
 * is observed as local field 0, and its property changes set one bit per property. executeBindings
 * takes a snapshot of the bits, reads only the bean getters whose masks match, writes text to the
 * views and rebinds the cached click listeners. The amount field is two-way: user edits go back
 * into the bean's money through an inverse listener that is attached only on a full refresh.
 */
package com.melbelio.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityGetBalanceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes the toolbar layout at index 8 of a 13-entry bindings array. Indexes 1 to
        // 7 are bound views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {8},
            new int[] {com.melbelio.app.R.layout.toolbar});
        // Views with ids but no expressions, mapped to indexes 9 to 12 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melbelio.app.R.id.srl_bankcard, 9);
        sViewsWithIds.put(com.melbelio.app.R.id.rv_bankcard, 10);
        sViewsWithIds.put(com.melbelio.app.R.id.tv_get_cash_symbol, 11);
        sViewsWithIds.put(com.melbelio.app.R.id.tv_fee, 12);
    }
    // views
    @NonNull
    public final android.widget.EditText etGetCashNum;
    @Nullable
    public final ToolbarBinding getBalanceToolbar;
    @NonNull
    public final android.widget.LinearLayout llAddBankcard;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvBankcard;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srlBankcard;
    @NonNull
    public final android.widget.TextView tvFee;
    @NonNull
    public final android.widget.TextView tvGetCashSymbol;
    // variables
    @Nullable
    private com.melbelio.app.bean.GetCash mGetCashBean;
    /**
     * Click handler. It is not observed, so replacing it takes a setGetCashEvent call.
     */
    @Nullable
    private com.melbelio.app.ui.balance.GetBalanceActivity.GetCashEvent mGetCashEvent;
    // listeners
    private OnClickListenerImpl mGetCashEventGetAllAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mGetCashEventAddCardAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mGetCashEventSubmitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etGetCashNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called by the text watcher when the amount text changes. It copies the current text into
        // the bean's money. If no bean is set, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of getCashBean.money
            //         is getCashBean.setMoney((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etGetCashNum);
            // A local copy keeps the null check and the setMoney call on the same reference, even
            // if the field is replaced meanwhile.
            com.melbelio.app.bean.GetCash getCashBean = mGetCashBean;
            // getCashBean != null
            boolean getCashBeanJavaLangObjectNull = false;

            getCashBeanJavaLangObjectNull = (getCashBean) != (null);
            if (getCashBeanJavaLangObjectNull) {
                getCashBean.setMoney(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with the single
     * full-refresh bit 0x80.
     */
    private  long mDirtyFlags = -1;

    public ActivityGetBalanceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: the GetCash bean as 0 and the toolbar binding as 1.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etGetCashNum = (android.widget.EditText) bindings[2];
        // Clears each bound view's layout tag once it has been mapped into its field.
        this.etGetCashNum.setTag(null);
        this.getBalanceToolbar = (ToolbarBinding) bindings[8];
        setContainedBinding(this.getBalanceToolbar);
        this.llAddBankcard = (android.widget.LinearLayout) bindings[1];
        this.llAddBankcard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.rvBankcard = (android.support.v7.widget.RecyclerView) bindings[10];
        this.srlBankcard = (android.support.v4.widget.SwipeRefreshLayout) bindings[9];
        this.tvFee = (android.widget.TextView) bindings[12];
        this.tvGetCashSymbol = (android.widget.TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is set only here and is part of every mask in executeBindings. For example,
                // 0x80 & 0x91 is non-zero, so a full pass rewrites every text and listener and
                // also attaches the text watcher.
                mDirtyFlags = 0x80L;
        }
        getBalanceToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar binding also counts as pending here.
        if (getBalanceToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 62 and 63 route to the typed setters. Any other id returns false, which tells the
        // caller this layout has no such variable.
        boolean variableSet = true;
        // 62: getCashBean
        if (62 == variableId) {
            setGetCashBean((com.melbelio.app.bean.GetCash) variable);
        }
        // 63: getCashEvent
        else if (63 == variableId) {
            setGetCashEvent((com.melbelio.app.ui.balance.GetBalanceActivity.GetCashEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGetCashBean(@Nullable com.melbelio.app.bean.GetCash GetCashBean) {
        // Moves observation on local field 0 from the previous bean to this one; a null bean
        // leaves nothing observed.
        updateRegistration(0, GetCashBean);
        this.mGetCashBean = GetCashBean;
        synchronized(this) {
            // Bit 0x1 is part of all four bean masks, so a new bean refreshes the balance, both
            // tips and the amount together.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the getCashBean variable (id 62) changed.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public com.melbelio.app.bean.GetCash getGetCashBean() {
        return mGetCashBean;
    }
    public void setGetCashEvent(@Nullable com.melbelio.app.ui.balance.GetBalanceActivity.GetCashEvent GetCashEvent) {
        // Only bit 0x4 is set, which limits the next pass to rebinding the three click listeners.
        this.mGetCashEvent = GetCashEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.melbelio.app.ui.balance.GetBalanceActivity.GetCashEvent getGetCashEvent() {
        return mGetCashEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the bean and local field 1 is the toolbar; any other id returns
                // false.
                return onChangeGetCashBean((com.melbelio.app.bean.GetCash) object, fieldId);
            case 1 :
                return onChangeGetBalanceToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGetCashBean(com.melbelio.app.bean.GetCash GetCashBean, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 105: money
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 38: deal_balance
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 186: tip1
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 187: tip2
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGetBalanceToolbar(ToolbarBinding GetBalanceToolbar, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so changes made during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dealBalanceJavaLangString = null;
        com.melbelio.app.bean.GetCash getCashBean = mGetCashBean;
        java.lang.String getCashBeanTip2 = null;
        java.lang.String getCashBeanMoney = null;
        com.melbelio.app.ui.balance.GetBalanceActivity.GetCashEvent getCashEvent = mGetCashEvent;
        java.lang.String getCashBeanDealBalance = null;
        java.lang.String getCashBeanTip1 = null;

        // 0xf9 covers the bean, its four property bits and the full refresh. When only the handler
        // or toolbar bit is set, no bean getter is called.
        if ((dirtyFlags & 0xf9L) != 0) {


                // 0xc1 is tip2, the bean bit or a full refresh. Each of the following blocks
                // follows the same pattern for its own property bit.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (getCashBean != null) {
                            // read getCashBean.tip2
                            getCashBeanTip2 = getCashBean.getTip2();
                        }
                }
                if ((dirtyFlags & 0x89L) != 0) {
                        if (getCashBean != null) {
                            // read getCashBean.money
                            getCashBeanMoney = getCashBean.getMoney();
                        }
                }
                // The balance text is built even when the bean or deal_balance is null. Java
                // string concatenation then puts "null" between the fixed prefix and suffix. For a
                // balance of "12.5" the text is prefix + "12.5" + suffix.
                if ((dirtyFlags & 0x91L) != 0) {
                        if (getCashBean != null) {
                            // read getCashBean.deal_balance
                            getCashBeanDealBalance = getCashBean.getDeal_balance();
                        }


                        // read ("可提现金额") + (getCashBean.deal_balance)
                        dealBalanceJavaLangString = ("可提现金额") + (getCashBeanDealBalance);
                        // read (("可提现金额") + (getCashBean.deal_balance)) + ("元")
                        dealBalanceJavaLangString = (dealBalanceJavaLangString) + ("元");
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                        if (getCashBean != null) {
                            // read getCashBean.tip1
                            getCashBeanTip1 = getCashBean.getTip1();
                        }
                }
        }

        // Each text view is written only when its mask matches, so the values read above and the
        // views updated stay paired.
        if ((dirtyFlags & 0x91L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dealBalanceJavaLangString);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, getCashBeanTip1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, getCashBeanTip2);
        }
        // Writing the amount field is followed by the watcher below, so what the user types flows
        // back into the bean through the inverse listener.
        if ((dirtyFlags & 0x89L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGetCashNum, getCashBeanMoney);
        }
        // 0x84 is the handler bit or a full refresh. With a null handler all three listeners stay
        // null, which clears clicks on those views.
        if ((dirtyFlags & 0x84L) != 0) {
            OnClickListenerImpl getCashEventGetAllAndroidViewViewOnClickListener = null;
            OnClickListenerImpl1 getCashEventAddCardAndroidViewViewOnClickListener = null;
            OnClickListenerImpl2 getCashEventSubmitAndroidViewViewOnClickListener = null;

            // Each listener is reused once created. setValue points it at the current handler and
            // returns the listener itself.
            if (getCashEvent != null) {
                // read getCashEvent::getAll
                getCashEventGetAllAndroidViewViewOnClickListener = ((mGetCashEventGetAllAndroidViewViewOnClickListener == null) ? (mGetCashEventGetAllAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mGetCashEventGetAllAndroidViewViewOnClickListener).setValue(getCashEvent);
                // read getCashEvent::addCard
                getCashEventAddCardAndroidViewViewOnClickListener = ((mGetCashEventAddCardAndroidViewViewOnClickListener == null) ? (mGetCashEventAddCardAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mGetCashEventAddCardAndroidViewViewOnClickListener).setValue(getCashEvent);
                // read getCashEvent::submit
                getCashEventSubmitAndroidViewViewOnClickListener = ((mGetCashEventSubmitAndroidViewViewOnClickListener == null) ? (mGetCashEventSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mGetCashEventSubmitAndroidViewViewOnClickListener).setValue(getCashEvent);
            }

            this.llAddBankcard.setOnClickListener(getCashEventAddCardAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(getCashEventGetAllAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(getCashEventSubmitAndroidViewViewOnClickListener);
        }
        // The inverse-binding watcher is attached only on a full refresh (bit 0x80), not on every
        // text change.
        if ((dirtyFlags & 0x80L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGetCashNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGetCashNumandroidTextAttrChanged);
        }
        // Runs the nested toolbar's pending bindings after this layout's own bindings.
        executeBindingsOn(getBalanceToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melbelio.app.ui.balance.GetBalanceActivity.GetCashEvent value;
        /**
         * Returns null for a null handler, so the view ends up with no click listener rather than
         * one without a target.
         */
        public OnClickListenerImpl setValue(com.melbelio.app.ui.balance.GetBalanceActivity.GetCashEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler's getAll with the clicked view.
            this.value.getAll(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melbelio.app.ui.balance.GetBalanceActivity.GetCashEvent value;
        public OnClickListenerImpl1 setValue(com.melbelio.app.ui.balance.GetBalanceActivity.GetCashEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler's addCard with the clicked view.
            this.value.addCard(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.melbelio.app.ui.balance.GetBalanceActivity.GetCashEvent value;
        public OnClickListenerImpl2 setValue(com.melbelio.app.ui.balance.GetBalanceActivity.GetCashEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler's submit with the clicked view.
            this.value.submit(arg0); 
        }
    }
    public static ActivityGetBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and lets DataBindingUtil build the binding after
        // inflating.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGetBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityGetBalanceBinding)android.databinding.DataBindingUtil.<ActivityGetBalanceBinding>inflate(inflater, com.melbelio.app.R.layout.activity_get_balance, root, attachToRoot, bindingComponent);
    }
    public static ActivityGetBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGetBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the new root directly.
        return bind(inflater.inflate(com.melbelio.app.R.layout.activity_get_balance, null, false), bindingComponent);
    }
    public static ActivityGetBalanceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGetBalanceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root still carrying this layout's tag and throws a RuntimeException that
        // names the tag actually found.
        if (!"layout/activity_get_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGetBalanceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): getCashBean
        flag 1 (0x2L): getBalanceToolbar
        flag 2 (0x4L): getCashEvent
        flag 3 (0x8L): money
        flag 4 (0x10L): deal_balance
        flag 5 (0x20L): tip1
        flag 6 (0x40L): tip2
        flag 7 (0x80L): null
    flag mapping end*/
}
