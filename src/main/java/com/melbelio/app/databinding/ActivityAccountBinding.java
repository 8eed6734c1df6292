/*
 * Binds the account screen layout to an Account object and an AccountActivity.AccountEvent
 * handler. It keeps several text views, the avatar image and seven click targets in step with
 * those two objects. Setters and observed property changes set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose masks they hit. Three text views also write user edits back into the Account through
 * inverse listeners. An included toolbar binding is invalidated, checked for pending work and
 * executed alongside this one, and instances come from the static inflate and bind factories,
 * which all end in the constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.bean.Account;
import com.melbelio.app.ui.account.AccountActivity;

public class ActivityAccountBinding extends ViewDataBinding {

    /**
     * Describes the toolbar layout included inside the view at binding index 1; its binding object
     * is placed in slot 15 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The capacity 24 matches the view count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1,
                new String[]{"toolbar"},
                new int[]{15},
                new int[]{R.layout.toolbar});
        // Views that carry an id but no binding expression, mapped to array slots 16 through 23 so
        // mapBindings can place them; slots 0 to 14 hold the bound views and slot 15 the toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_account_header_bg, 16);
        sViewsWithIds.put(R.id.iv_my_alter_pwd, 17);
        sViewsWithIds.put(R.id.iv_my_verified, 18);
        sViewsWithIds.put(R.id.iv_my_account_verify, 19);
        sViewsWithIds.put(R.id.iv_my_bank_card, 20);
        sViewsWithIds.put(R.id.iv_my_config_subsidy, 21);
        sViewsWithIds.put(R.id.iv_my_config_printer, 22);
        sViewsWithIds.put(R.id.iv_my_about, 23);
    }

    @Nullable
    public final ToolbarBinding accountToolbar;
    @NonNull
    public final ImageView ivAccountHeader;
    @NonNull
    public final ImageView ivAccountHeaderBg;
    @NonNull
    public final ImageView ivMyAbout;
    @NonNull
    public final ImageView ivMyAccountVerify;
    @NonNull
    public final ImageView ivMyAlterPwd;
    @NonNull
    public final ImageView ivMyBankCard;
    @NonNull
    public final ImageView ivMyConfigPrinter;
    @NonNull
    public final ImageView ivMyConfigSubsidy;
    @NonNull
    public final ImageView ivMyVerified;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView11;
    @NonNull
    private final RelativeLayout mboundView12;
    @NonNull
    private final RelativeLayout mboundView13;
    @NonNull
    private final Button mboundView14;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final RelativeLayout rlBankcard;
    @NonNull
    public final RelativeLayout rlVerify;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final RelativeLayout tlChangePwd;
    @NonNull
    public final TextView tvMyAccountVerify;
    @NonNull
    public final TextView tvRate;
    /**
     * Cached click listeners, created the first time a non-null event is bound and reused
     * afterwards; executeBindings repoints them with setValue instead of allocating new ones.
     */
    private OnClickListenerImpl mPrinterListener;
    private OnClickListenerImpl1 mAboutListener;
    private OnClickListenerImpl2 mPwdListener;
    private OnClickListenerImpl3 mBankcardListener;
    private OnClickListenerImpl4 mVerifyListener;
    private OnClickListenerImpl5 mQuitListener;
    private OnClickListenerImpl6 mSubsidyListener;
    /**
     * Runs after the text of mboundView5 changes and copies that text into the current Account
     * through setType. It does nothing while no Account is set, and it is attached only in a pass
     * where bit 0x200 is set.
     */
    private InverseBindingListener mboundView5TextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of account.type
            //         is account.setType((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            Account account = mAccount;
            // account != null
            boolean accountJavaLangObjectNull = false;
            accountJavaLangObjectNull = (account) != (null);
            if (accountJavaLangObjectNull) {

                account.setType(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as above for textView8, storing its text through setName; skipped while the
     * Account is null.
     */
    private InverseBindingListener textView8TextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of account.name
            //         is account.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textView8);
            Account account = mAccount;
            // account != null
            boolean accountJavaLangObjectNull = false;
            accountJavaLangObjectNull = (account) != (null);
            if (accountJavaLangObjectNull) {

                account.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for tvMyAccountVerify, storing its text through setVerifyState; skipped
     * while the Account is null.
     */
    private InverseBindingListener tvMyAccountVerifyTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of account.verifyState
            //         is account.setVerifyState((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvMyAccountVerify);
            Account account = mAccount;
            // account != null
            boolean accountJavaLangObjectNull = false;
            accountJavaLangObjectNull = (account) != (null);
            if (accountJavaLangObjectNull) {

                account.setVerifyState(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // variables
    @Nullable
    private Account mAccount;
    @Nullable
    private AccountActivity.AccountEvent mEvent;
    /**
     * Pending-work bitmask, guarded by synchronized(this). Bits as used here: 0x1 Account
     * replaced, 0x2 toolbar change, 0x4 event replaced, 0x8 to 0x100 single Account properties,
     * 0x200 full rebind. Starting at -1 keeps every bit set until the constructor's invalidateAll
     * narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 holds the Account and slot 1 the toolbar
        // binding, matching the ids that onFieldChange handles.
        super(bindingComponent, root, 2);
        // Fills a 24-entry array from the root's views: bound views at indices 0 to 14, the
        // included toolbar binding at 15 and the id-only views at 16 to 23; the casts below depend
        // on these indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.accountToolbar = (ToolbarBinding) bindings[15];
        // Links the toolbar binding to this one; its change notifications then arrive as local
        // field 1 in onFieldChange.
        setContainedBinding(this.accountToolbar);
        this.ivAccountHeader = (ImageView) bindings[2];
        // Clears the tag that mapBindings used to locate this view, leaving the view's tag free
        // for other use.
        this.ivAccountHeader.setTag(null);
        this.ivAccountHeaderBg = (ImageView) bindings[16];
        this.ivMyAbout = (ImageView) bindings[23];
        this.ivMyAccountVerify = (ImageView) bindings[19];
        this.ivMyAlterPwd = (ImageView) bindings[17];
        this.ivMyBankCard = (ImageView) bindings[20];
        this.ivMyConfigPrinter = (ImageView) bindings[22];
        this.ivMyConfigSubsidy = (ImageView) bindings[21];
        this.ivMyVerified = (ImageView) bindings[18];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlBankcard = (RelativeLayout) bindings[10];
        this.rlBankcard.setTag(null);
        this.rlVerify = (RelativeLayout) bindings[8];
        this.rlVerify.setTag(null);
        this.textView8 = (TextView) bindings[3];
        this.textView8.setTag(null);
        this.tlChangePwd = (RelativeLayout) bindings[7];
        this.tlChangePwd.setTag(null);
        this.tvMyAccountVerify = (TextView) bindings[9];
        this.tvMyAccountVerify.setTag(null);
        this.tvRate = (TextView) bindings[6];
        this.tvRate.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so every view is filled and the watchers attached
        // before first display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x200 alone is enough, because every mask tested in
            // executeBindings includes that bit, so all views refresh and the text watchers are
            // attached.
            mDirtyFlags = 0x200L;
        }
        // The toolbar is invalidated too, so it redraws when executeBindingsOn runs it at the end
        // of this binding's pass.
        accountToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are read under the lock first; the toolbar is asked only when this binding
            // has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accountToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the Account and 52 the event handler, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false so the caller knows the value was not
        // taken.
        if (2 == variableId) {
            setAccount((Account) variable);
        } else if (52 == variableId) {
            setEvent((AccountActivity.AccountEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAccount(@Nullable Account Account) {
        // Moves the observer in slot 0 from the previous Account to this one, or drops it for
        // null, so later property notifications from the new object reach onChangeAccount.
        updateRegistration(0, Account);
        this.mAccount = Account;
        synchronized (this) {
            // Bit 0x1 is part of every Account mask, so a new Account refreshes all of its views
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public Account getAccount() {
        return mAccount;
    }

    /**
     * Unlike setAccount, no observer is registered, so changes inside the handler object are not
     * tracked; only replacing it here, which sets bit 0x4, rebuilds the click listeners.
     */
    public void setEvent(@Nullable AccountActivity.AccountEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public AccountActivity.AccountEvent getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the Account and slot 1 the toolbar; notifications from any other slot are
        // ignored and return false.
        switch (localFieldId) {
            case 0:
                return onChangeAccount((Account) object, fieldId);
            case 1:
                return onChangeAccountToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    // Maps changed Account properties to their dirty-flag bits
    private boolean onChangeAccount(Account Account, int fieldId) {
        // Field id 0 means the whole object changed and sets 0x1, which every Account mask
        // includes. Each other id sets one bit tested by one view group: 13 sets 0x8 (avatar, mask
        // 0x209), 106 sets 0x10 (name, 0x211), 72 sets 0x20 (ID text, 0x221), 192 sets 0x40 (type,
        // 0x241), 146 sets 0x80 (rate, 0x281) and 196 sets 0x100 (verify state, 0x301). Unknown
        // ids return false and set nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 106) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 192) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 146) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 196) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccountToolbar(ToolbarBinding AccountToolbar, int fieldId) {
        // Only field id 0 from the toolbar sets 0x2; no mask in executeBindings tests that bit,
        // and the toolbar's own refresh happens through executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the pending bits in one locked step, so a change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountVerifyState = null;
        android.view.View.OnClickListener printerListener = null;
        android.view.View.OnClickListener aboutListener = null;
        android.view.View.OnClickListener pwdListener = null;
        java.lang.String accountType = null;
        android.view.View.OnClickListener bankcardListener = null;
        java.lang.String accountId = null;
        java.lang.String accountAvatar = null;
        android.view.View.OnClickListener verifyListener = null;
        android.view.View.OnClickListener quitListener = null;
        java.lang.String accountRate = null;
        java.lang.String accountName = null;
        android.view.View.OnClickListener subsidyListener = null;
        java.lang.String stringFormatStringIDAccountId = null;
        // Both bound objects are read into locals once, and the rest of the pass works only with
        // these copies.
        com.melbelio.app.bean.Account account = mAccount;
        boolean accountJavaLangObjectNull = false;
        com.melbelio.app.ui.account.AccountActivity.AccountEvent event = mEvent;
        boolean eventJavaLangObjectNull = false;
        java.lang.String stringFormatStringRateAccountRate = null;

        accountJavaLangObjectNull = (account) != (null);
        eventJavaLangObjectNull = (event) != (null);
        // 0x3f9 is the union of every Account-related bit (0x1, 0x8 through 0x100 and 0x200); a
        // pass caused only by the toolbar (0x2) or the event (0x4) skips all Account getters.
        if ((dirtyFlags & 0x3f9L) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                if (accountJavaLangObjectNull) {

                    accountVerifyState = account.getVerifyState();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                if (accountJavaLangObjectNull) {

                    accountId = account.getId();
                }

                // The concatenation runs even without an Account, so a null account or id shows
                // "ID: null"; an id of "1024" gives "ID: 1024".
                stringFormatStringIDAccountId = "ID: " + (accountId);
            }
            if ((dirtyFlags & 0x241L) != 0) {

                if (accountJavaLangObjectNull) {

                    accountType = account.getType();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                if (accountJavaLangObjectNull) {

                    accountAvatar = account.getAvatar();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                if (accountJavaLangObjectNull) {

                    accountRate = account.getRate();
                }

                stringFormatStringRateAccountRate = (accountRate) + "\u2030";
            }
            if ((dirtyFlags & 0x211L) != 0) {

                if (accountJavaLangObjectNull) {

                    accountName = account.getName();
                }
            }
        }
        // 0x204 means the handler was replaced or a full rebind is due. With a null event every
        // listener local stays null, so the views below lose their click handlers.
        if ((dirtyFlags & 0x204L) != 0) {
            if (eventJavaLangObjectNull) {


                // Creates the cached listener on first use, then setValue points it at the current
                // event and returns it; the same pattern repeats for each of the seven actions.
                printerListener = ((mPrinterListener == null) ? (mPrinterListener = new OnClickListenerImpl()) : mPrinterListener).setValue(event);
            }
            if (eventJavaLangObjectNull) {


                aboutListener = ((mAboutListener == null) ? (mAboutListener = new OnClickListenerImpl1()) : mAboutListener).setValue(event);
            }
            if (eventJavaLangObjectNull) {


                pwdListener = ((mPwdListener == null) ? (mPwdListener = new OnClickListenerImpl2()) : mPwdListener).setValue(event);
            }
            if (eventJavaLangObjectNull) {


                bankcardListener = ((mBankcardListener == null) ? (mBankcardListener = new OnClickListenerImpl3()) : mBankcardListener).setValue(event);
            }
            if (eventJavaLangObjectNull) {


                verifyListener = ((mVerifyListener == null) ? (mVerifyListener = new OnClickListenerImpl4()) : mVerifyListener).setValue(event);
            }
            if (eventJavaLangObjectNull) {


                quitListener = ((mQuitListener == null) ? (mQuitListener = new OnClickListenerImpl5()) : mQuitListener).setValue(event);
            }
            if (eventJavaLangObjectNull) {


                subsidyListener = ((mSubsidyListener == null) ? (mSubsidyListener = new OnClickListenerImpl6()) : mSubsidyListener).setValue(event);
            }
        }
        // Runs on the avatar bit 0x8, an Account replacement or a full rebind; accountAvatar is
        // null when no Account is set.
        if ((dirtyFlags & 0x209L) != 0) {
            com.melbelio.app.util.ImageLoader.circularHeader(this.ivAccountHeader, accountAvatar);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // Wiring of actions to views: subsidy, printer and about to the three row layouts,
            // quit to the button, and bankcard, verify and pwd to their named rows.
            this.mboundView11.setOnClickListener(subsidyListener);
            this.mboundView12.setOnClickListener(printerListener);
            this.mboundView13.setOnClickListener(aboutListener);
            this.mboundView14.setOnClickListener(quitListener);
            this.rlBankcard.setOnClickListener(bankcardListener);
            this.rlVerify.setOnClickListener(verifyListener);
            this.tlChangePwd.setOnClickListener(pwdListener);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // Refreshed on the ID bit 0x20, a new Account or a full rebind.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatStringIDAccountId);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, accountType);
        }
        // Watchers are attached only on a full rebind, since the inverse listener objects never
        // change. Their after-change callbacks write edits back into the Account. In the same pass
        // mboundView5 gets its text before its watcher, while textView8 and tvMyAccountVerify get
        // their watchers before their text.
        if ((dirtyFlags & 0x200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView5TextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, textView8TextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMyAccountVerify, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvMyAccountVerifyTextChanged);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, accountName);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyAccountVerify, accountVerifyState);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRate, stringFormatStringRateAccountRate);
        }
        // Runs any pending toolbar bindings after this binding's own views are updated.
        executeBindingsOn(accountToolbar);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The handler that onClick forwards to; replaced on each rebind through setValue.
         */
        private com.melbelio.app.ui.account.AccountActivity.AccountEvent value;

        /**
         * Returns this when a handler is given and null otherwise, so executeBindings can hand the
         * result straight to a view and clear its click listener for a null event; the field is
         * overwritten in both cases.
         */
        public OnClickListenerImpl setValue(com.melbelio.app.ui.account.AccountActivity.AccountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's printer method; this listener is set on
            // mboundView12.
            this.value.printer(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.account.AccountActivity.AccountEvent value;

        public OnClickListenerImpl1 setValue(com.melbelio.app.ui.account.AccountActivity.AccountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to about; set on mboundView13.
            this.value.about(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.account.AccountActivity.AccountEvent value;

        public OnClickListenerImpl2 setValue(com.melbelio.app.ui.account.AccountActivity.AccountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to pwd; set on tlChangePwd.
            this.value.pwd(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.account.AccountActivity.AccountEvent value;

        public OnClickListenerImpl3 setValue(com.melbelio.app.ui.account.AccountActivity.AccountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to bankcard; set on rlBankcard.
            this.value.bankcard(arg0);
        }
    }

    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.account.AccountActivity.AccountEvent value;

        public OnClickListenerImpl4 setValue(com.melbelio.app.ui.account.AccountActivity.AccountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to verify; set on rlVerify.
            this.value.verify(arg0);
        }
    }

    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.account.AccountActivity.AccountEvent value;

        public OnClickListenerImpl5 setValue(com.melbelio.app.ui.account.AccountActivity.AccountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to quit; set on the mboundView14 button.
            this.value.quit(arg0);
        }
    }

    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.account.AccountActivity.AccountEvent value;

        public OnClickListenerImpl6 setValue(com.melbelio.app.ui.account.AccountActivity.AccountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to subsidy; set on mboundView11.
            this.value.subsidy(arg0);
        }
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, then delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_account, attaching it to root when
        // attachToRoot is true, and returns the binding for the inflated view.
        return (ActivityAccountBinding)DataBindingUtil.<ActivityAccountBinding>inflate(inflater, R.layout.activity_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container, then
        // binds it with the given component.
        return bind(inflater.inflate(R.layout.activity_account, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the marker of this layout's root, so an unrelated view
        // cannot be bound; the exception message includes the tag actually found.
        if (!"layout/activity_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full pass.
        return new ActivityAccountBinding(bindingComponent, view);
    }
}
