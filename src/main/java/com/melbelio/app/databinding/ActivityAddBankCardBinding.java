/*
 * Binds the add-bank-card screen's views to an AddBankCard bean and an AddBankCardEvent handler.
 * The constructor maps the inflated view tree into fields once. After that, the variable setters
 * and bean change notices record which parts changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits and pushes only the affected bean values and
 * click listeners into the views. In the other direction, four inverse listeners copy text from
 * the views back into the bean. The static inflate and bind factories are the entry points, and
 * bind rejects any view whose tag doesn't mark this layout.
 */
package com.melbelio.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAddBankCardBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the number of binding slots, the same count the constructor passes to mapBindings;
        // slot 0 is the root, and its include list places the toolbar layout's binding in slot 8.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {8},
            new int[] {com.melbelio.app.R.layout.toolbar});
        // Views that have ids but no binding expressions get slots 9 to 12, so the constructor can
        // still pull them out of the same bindings array by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melbelio.app.R.id.textView6, 9);
        sViewsWithIds.put(com.melbelio.app.R.id.rg_account_type, 10);
        sViewsWithIds.put(com.melbelio.app.R.id.rb_type_person, 11);
        sViewsWithIds.put(com.melbelio.app.R.id.rb_type_common, 12);
    }
    // views
    @Nullable
    public final com.melbelio.app.databinding.ToolbarBinding addBankToolbar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText ownerNameEdit;
    @NonNull
    private final android.widget.EditText cardNumEdit;
    @NonNull
    private final android.widget.LinearLayout bankLayout;
    @NonNull
    public final android.widget.RadioButton rbTypeCommon;
    @NonNull
    public final android.widget.RadioButton rbTypePerson;
    @NonNull
    public final android.widget.RadioGroup rgAccountType;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    private final android.widget.LinearLayout cityLayout;
    @NonNull
    private final android.widget.TextView cityNameText;
    @NonNull
    private final android.widget.Button confirmButton;
    // variables
    private com.melbelio.app.ui.account.AddBankCardActivity.AddBankCardEvent mEvent;
    /**
     * Held until replaced by setAddCardBean; the inverse listeners write into whichever bean is
     * current when the text changes.
     */
    private com.melbelio.app.bean.AddBankCard mAddCardBean;
    // listeners
    private OnClickListenerImpl mConfirmBindListener;
    private OnClickListenerImpl1 mSelectCityListener;
    private OnClickListenerImpl2 mSelectBankListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener ownerNameEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddCardBean.owner_name
            //         is mAddCardBean.setOwner_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(ownerNameEdit);
            // localize variables for thread safety
            // mAddCardBean != null
            boolean mAddCardBeanJavaLangObjectNull = false;
            // mAddCardBean
            com.melbelio.app.bean.AddBankCard addCardBean = ActivityAddBankCardBinding.this.mAddCardBean;

            mAddCardBeanJavaLangObjectNull = (addCardBean) != (null);
            if (mAddCardBeanJavaLangObjectNull) {
                addCardBean.setOwner_name(callbackArg_0);
            }
        }
    };
    /**
     * Same as the owner name listener, but for the card number field and card_num.
     */
    private android.databinding.InverseBindingListener cardNumEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddCardBean.card_num
            //         is mAddCardBean.setCard_num((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(cardNumEdit);
            // localize variables for thread safety
            // mAddCardBean != null
            boolean mAddCardBeanJavaLangObjectNull = false;
            // mAddCardBean
            com.melbelio.app.bean.AddBankCard addCardBean = ActivityAddBankCardBinding.this.mAddCardBean;

            mAddCardBeanJavaLangObjectNull = (addCardBean) != (null);
            if (mAddCardBeanJavaLangObjectNull) {
                addCardBean.setCard_num(callbackArg_0);
            }
        }
    };
    /**
     * Copies cityNameText into the bean's cityName; as a plain TextView, it only changes when code
     * sets its text, such as the setText call in executeBindings.
     */
    private android.databinding.InverseBindingListener cityNameTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddCardBean.cityName
            //         is mAddCardBean.setCityName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(cityNameText);
            // localize variables for thread safety
            // mAddCardBean != null
            boolean mAddCardBeanJavaLangObjectNull = false;
            // mAddCardBean
            com.melbelio.app.bean.AddBankCard addCardBean = ActivityAddBankCardBinding.this.mAddCardBean;

            mAddCardBeanJavaLangObjectNull = (addCardBean) != (null);
            if (mAddCardBeanJavaLangObjectNull) {
                addCardBean.setCityName(callbackArg_0);
            }
        }
    };
    /**
     * Copies textView7, the view that shows bankName, back into the bean's bankName.
     */
    private android.databinding.InverseBindingListener textView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddCardBean.bankName
            //         is mAddCardBean.setBankName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(textView7);
            // localize variables for thread safety
            // mAddCardBean != null
            boolean mAddCardBeanJavaLangObjectNull = false;
            // mAddCardBean
            com.melbelio.app.bean.AddBankCard addCardBean = ActivityAddBankCardBinding.this.mAddCardBean;

            mAddCardBeanJavaLangObjectNull = (addCardBean) != (null);
            if (mAddCardBeanJavaLangObjectNull) {
                addCardBean.setBankName(callbackArg_0);
            }
        }
    };

    public ActivityAddBankCardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 watches the toolbar binding and slot 1
        // watches the bean, matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.addBankToolbar = (ToolbarBinding) bindings[8];
        // Registers the included toolbar binding as a child, so its own pending work runs through
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.addBankToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Bound views carry a marker tag that mapBindings uses to find them; the tag is cleared
        // once the view is captured. Views in slots 9 to 12 are found by id, so they keep their
        // tags.
        this.rootLayout.setTag(null);
        this.ownerNameEdit = (android.widget.EditText) bindings[1];
        this.ownerNameEdit.setTag(null);
        this.cardNumEdit = (android.widget.EditText) bindings[2];
        this.cardNumEdit.setTag(null);
        this.bankLayout = (android.widget.LinearLayout) bindings[3];
        this.bankLayout.setTag(null);
        this.rbTypeCommon = (android.widget.RadioButton) bindings[12];
        this.rbTypePerson = (android.widget.RadioButton) bindings[11];
        this.rgAccountType = (android.widget.RadioGroup) bindings[10];
        this.textView6 = (android.widget.TextView) bindings[9];
        this.textView7 = (android.widget.TextView) bindings[4];
        this.textView7.setTag(null);
        this.cityLayout = (android.widget.LinearLayout) bindings[5];
        this.cityLayout.setTag(null);
        this.cityNameText = (android.widget.TextView) bindings[6];
        this.cityNameText.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[7];
        this.confirmButton.setTag(null);
        // Stores this binding on the root view so the binding library can find it from the view
        // later.
        setRootTag(root);
        // Forces a full first bind: invalidateAll sets bit 0x80, and every mask tested in
        // executeBindings includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x80 alone already selects every group in
                // executeBindings, and it replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar keeps its own dirty state, so it has to be invalidated separately.
        addBankToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the toolbar counts as pending here too, even when this binding's
        // own bits are clear.
        if (addBankToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout doesn't declare and ignores their value, so callers
        // can tell whether the variable belongs here.
        boolean variableSet = true;
        // 52: event, 4: addCardBean
        if (52 == variableId) {
            setEvent((com.melbelio.app.ui.account.AddBankCardActivity.AddBankCardEvent) variable);
        }
        else if (4 == variableId) {
            setAddCardBean((com.melbelio.app.bean.AddBankCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.melbelio.app.ui.account.AddBankCardActivity.AddBankCardEvent Event) {
        // Bit 0x4 appears only in the listener mask 0x84, so a new event rebinds the three click
        // listeners and no text. The event is not registered for change notices.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public com.melbelio.app.ui.account.AddBankCardActivity.AddBankCardEvent getEvent() {
        return mEvent;
    }
    public void setAddCardBean(@Nullable com.melbelio.app.bean.AddBankCard AddCardBean) {
        // Watches the new bean in slot 1 and drops the watch on the previous one, so the bean's
        // property notices reach onChangeAddCardBean. Bit 0x2 is in all four text masks (0x8a,
        // 0x92, 0xa2, 0xc2), so replacing the bean rewrites every text view, and a null bean
        // clears them.
        updateRegistration(1, AddCardBean);
        this.mAddCardBean = AddCardBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.melbelio.app.bean.AddBankCard getAddCardBean() {
        return mAddCardBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change notices from the two watched slots; returning true tells the base class
        // that a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAddBankToolbar((com.melbelio.app.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeAddCardBean((com.melbelio.app.bean.AddBankCard) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddBankToolbar(com.melbelio.app.databinding.ToolbarBinding AddBankToolbar, int fieldId) {
        // Only a whole-object notice (fieldId 0) counts. Bit 0x1 is in none of the masks tested in
        // executeBindings; it keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddCardBean(com.melbelio.app.bean.AddBankCard AddCardBean, int fieldId) {
        // fieldId 0 means the whole bean changed, so it sets the same bit as replacing the bean
        // and refreshes all four texts. Each named property gets its own bit so that only its view
        // is rewritten. For example, a card_num notice (25) sets 0x10, and only mask 0x92 contains
        // that bit, so only cardNumEdit is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 120) {
            // owner_name
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 25) {
            // card_num
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 17) {
            // bankName
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 31) {
            // cityName
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property id is ignored and does not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the dirty bits and clears them under the lock. Changes that arrive
        // during this pass set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addCardBeanOwnerName = null;
        // Both variables are read once into locals, and the rest of the pass uses only these
        // copies.
        com.melbelio.app.ui.account.AddBankCardActivity.AddBankCardEvent event = mEvent;
        java.lang.String addCardBeanCardNum = null;
        com.melbelio.app.bean.AddBankCard addCardBean = mAddCardBean;
        android.view.View.OnClickListener eventConfirmBindListener = null;
        android.view.View.OnClickListener eventSelectCityListener = null;
        android.view.View.OnClickListener eventSelectBankListener = null;
        java.lang.String addCardBeanBankName = null;
        java.lang.String addCardBeanCityName = null;

        // 0x84 means a full invalidation or a new event. With a null event the three listener
        // locals stay null, and the setOnClickListener calls below then remove the click handlers.
        if ((dirtyFlags & 0x84L) != 0) {
                if (event != null) {
                    // reuse the cached listener stubs, pointed at the current event
                    if (mConfirmBindListener == null) {
                        mConfirmBindListener = new OnClickListenerImpl();
                    }
                    // setValue returns the stub itself for a non-null event, so the same object
                    // stays attached and only its target changes.
                    eventConfirmBindListener = mConfirmBindListener.setValue(event);
                    if (mSelectCityListener == null) {
                        mSelectCityListener = new OnClickListenerImpl1();
                    }
                    eventSelectCityListener = mSelectCityListener.setValue(event);
                    if (mSelectBankListener == null) {
                        mSelectBankListener = new OnClickListenerImpl2();
                    }
                    eventSelectBankListener = mSelectBankListener.setValue(event);
                }
        }
        // Each text mask combines the full-invalidation bit 0x80, the bean-replaced bit 0x2 and
        // one property bit; for owner_name that is 0x80|0x8|0x2 = 0x8a. A null bean leaves the
        // string null, and the view's text is then cleared.
        if ((dirtyFlags & 0x8aL) != 0) {

            // read addCardBean.owner_name
            if (addCardBean != null) {
                addCardBeanOwnerName = addCardBean.getOwner_name();
            }
        }
        // 0x92 = 0x80|0x10|0x2, which selects card_num.
        if ((dirtyFlags & 0x92L) != 0) {

                // read addCardBean.card_num
                if (addCardBean != null) {
                    addCardBeanCardNum = addCardBean.getCard_num();
                }
        }
        // 0xc2 = 0x80|0x40|0x2, which selects cityName.
        if ((dirtyFlags & 0xc2L) != 0) {

                // read addCardBean.cityName
                if (addCardBean != null) {
                    addCardBeanCityName = addCardBean.getCityName();
                }
        }
        // 0xa2 = 0x80|0x20|0x2, which selects bankName.
        if ((dirtyFlags & 0xa2L) != 0) {

                // read addCardBean.bankName
                if (addCardBean != null) {
                    addCardBeanBankName = addCardBean.getBankName();
                }
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            // The adapter's setText compares against the current text first, so writing back a
            // value that just came from typing leaves the field unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ownerNameEdit, addCardBeanOwnerName);
        }
        // Text watchers are attached only on a full invalidation, which the constructor always
        // triggers. Each view therefore gets its inverse listener on the first pass, and later
        // partial passes don't attach it again.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ownerNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ownerNameEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNumEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNumEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityNameText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityNameTextandroidTextAttrChanged);
            // The before, on and after callbacks are null, so the only thing these watchers do is
            // call the inverse listener that updates the bean.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumEdit, addCardBeanCardNum);
        }
        if ((dirtyFlags & 0x84L) != 0) {

                // When no event is set these are null, which removes click handling from the bank
                // row, the city row and the confirm button.
                this.bankLayout.setOnClickListener(eventSelectBankListener);
                this.cityLayout.setOnClickListener(eventSelectCityListener);
                this.confirmButton.setOnClickListener(eventConfirmBindListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityNameText, addCardBeanCityName);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, addCardBeanBankName);
        }
        // Runs the toolbar's own pending bindings after this layout's views have been updated.
        executeBindingsOn(addBankToolbar);
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which attaches the view to root as attachToRoot
        // directs and picks the binding class from the layout id.
        return android.databinding.DataBindingUtil.<ActivityAddBankCardBinding>inflate(inflater, com.melbelio.app.R.layout.activity_add_bank_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then hands the view to bind to be checked and
        // wrapped.
        return bind(inflater.inflate(com.melbelio.app.R.layout.activity_add_bank_card, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddBankCardBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBankCardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, including one with no
        // tag, is rejected with a RuntimeException before the constructor casts anything.
        if (!"layout/activity_add_bank_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddBankCardBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event that receives the click; executeBindings replaces it on each pass that has a
         * new event.
         */
        private com.melbelio.app.ui.account.AddBankCardActivity.AddBankCardEvent value;
        public OnClickListenerImpl setValue(com.melbelio.app.ui.account.AddBankCardActivity.AddBankCardEvent value) {
            this.value = value;
            // Returning null for a null event lets executeBindings pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the event's confirmBind.
            this.value.confirmBind(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melbelio.app.ui.account.AddBankCardActivity.AddBankCardEvent value;
        /**
         * Same pattern as OnClickListenerImpl, used for the city row.
         */
        public OnClickListenerImpl1 setValue(com.melbelio.app.ui.account.AddBankCardActivity.AddBankCardEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to selectCity.
            this.value.selectCity(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.melbelio.app.ui.account.AddBankCardActivity.AddBankCardEvent value;
        /**
         * Same pattern, used for the bank row.
         */
        public OnClickListenerImpl2 setValue(com.melbelio.app.ui.account.AddBankCardActivity.AddBankCardEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to selectBank.
            this.value.selectBank(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
