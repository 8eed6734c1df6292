/*
 * Binds the activity_auth2 layout to three variables: an Auth2 form bean, an AuthHint bean of
 * label texts, and an Auth2Activity.AuthEvent click handler. Setters and property-change callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under a lock, calls only the getters whose bits are set, and pushes the values, click listeners
 * and text watchers into the views. Edits in nine EditTexts and four TextViews flow back through
 * InverseBindingListeners into the matching bean setters. The included toolbar binding is
 * invalidated, checked for pending work and executed together with this binding. Instances come
 * from bind or inflate, which check the root view's layout tag before construction.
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

import com.melbelio.app.R;
import com.melbelio.app.bean.Auth2;
import com.melbelio.app.bean.AuthHint;
import com.melbelio.app.ui.account.Auth2Activity;

/**
 * Holds direct references to the views of one inflated activity_auth2 layout and keeps them in
 * step with the bean, hint bean and event variables; all view fields are final and resolved once
 * in the constructor.
 */
public class ActivityAuth2Binding extends ViewDataBinding {
    /**
     * Describes the layouts included in this one; only the root at index 0 includes anything, and
     * that is the toolbar layout.
     */
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to their slots in the bindings array, so
     * mapBindings can still find them by id.
     */
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // 51 is the number of slots, 0 to 50, and must equal the count passed to mapBindings in
        // the constructor.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(51);
        // The included toolbar is stored at slot 45 under the tag "toolbar"; the constructor reads
        // it back from that slot as a ToolbarBinding.
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{45},
                new int[]{R.layout.toolbar});
        // The five id-only views take slots 46 to 50; the constructor does not clear their tags,
        // because mapBindings finds them by id and not by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 46);
        sViewsWithIds.put(R.id.tv_status, 47);
        sViewsWithIds.put(R.id.iv_arrow_address, 48);
        sViewsWithIds.put(R.id.iv_arrow_bis_type, 49);
        sViewsWithIds.put(R.id.iv_run_type, 50);
    }
    // views
    @Nullable
    public final com.melbelio.app.databinding.ToolbarBinding auth2Toolbar;
    /**
     * Its click goes to AuthEvent.submit through OnClickListenerImpl3 once an event is set.
     */
    @NonNull
    public final android.widget.Button btnSubmit;
    /**
     * Two-way bound to bean.address: shown from getAddress, written back by
     * etAddressDetailandroidTextAttrChanged.
     */
    @NonNull
    public final android.widget.EditText etAddressDetail;
    /**
     * Two-way bound to bean.license_no.
     */
    @NonNull
    public final android.widget.EditText etBisNo;
    /**
     * Two-way bound to bean.email.
     */
    @NonNull
    public final android.widget.EditText etEmail;
    /**
     * Two-way bound to bean.bankcard_no.
     */
    @NonNull
    public final android.widget.EditText etLegalBankcardNo;
    /**
     * Two-way bound to bean.id_no.
     */
    @NonNull
    public final android.widget.EditText etLegalId;
    /**
     * Two-way bound to bean.mobile; this is the only bean text with no property bit of its own, so
     * only a whole-bean change or invalidateAll rewrites it.
     */
    @NonNull
    public final android.widget.EditText etLegalMobile;
    /**
     * Two-way bound to bean.realname.
     */
    @NonNull
    public final android.widget.EditText etLegalName;
    /**
     * Two-way bound to bean.name.
     */
    @NonNull
    public final android.widget.EditText etName;
    /**
     * Two-way bound to bean.shortname.
     */
    @NonNull
    public final android.widget.EditText etShortName;
    /**
     * Id-only view at slot 48; nothing in this binding sets its content or listener.
     */
    @NonNull
    public final android.widget.ImageView ivArrowAddress;
    /**
     * Id-only view at slot 49, with no binding.
     */
    @NonNull
    public final android.widget.ImageView ivArrowBisType;
    /**
     * Shares the selImg5 listener with tvBankcard1, so tapping either one calls the same event
     * method.
     */
    @NonNull
    public final android.widget.ImageView ivBankcard;
    /**
     * Shares the selImg2 listener with tvBisLicence1.
     */
    @NonNull
    public final android.widget.ImageView ivBisLicence;
    /**
     * Shares the selImg4 listener with tvIdcardNegative1.
     */
    @NonNull
    public final android.widget.ImageView ivIdcardNegative;
    /**
     * Shares the selImg3 listener with tvIdcardPositive1.
     */
    @NonNull
    public final android.widget.ImageView ivIdcardPositive;
    /**
     * Shares the selImg1 listener with tvPeopleStore1.
     */
    @NonNull
    public final android.widget.ImageView ivPeopleStore;
    /**
     * Id-only view at slot 50; unlike tvRunType1 it receives no click listener.
     */
    @NonNull
    public final android.widget.ImageView ivRunType;
    /**
     * Root LinearLayout at slot 0; private, because callers reach it through getRoot.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows hintBean.mchInfo; rewritten only when the whole hint bean changes (bit 2) or on
     * invalidateAll.
     */
    @NonNull
    public final android.widget.TextView mchInfo;
    /**
     * Shows hintBean.payInfo.
     */
    @NonNull
    public final android.widget.TextView payInfo;
    /**
     * Shows hintBean.photoInfo.
     */
    @NonNull
    public final android.widget.TextView photoInfo;
    /**
     * Id-only ScrollView at slot 46, with no binding.
     */
    @NonNull
    public final android.widget.ScrollView sv;
    /**
     * Label showing hintBean.addressDetailHint; like the other hint labels it becomes empty when
     * no hint bean is set.
     */
    @NonNull
    public final android.widget.TextView tvAddressDetail;
    /**
     * Label showing hintBean.bankcardHint.
     */
    @NonNull
    public final android.widget.TextView tvBankcard;
    /**
     * Clickable text for the same action as ivBankcard (selImg5).
     */
    @NonNull
    public final android.widget.TextView tvBankcard1;
    /**
     * Label showing hintBean.bisLicenceHint.
     */
    @NonNull
    public final android.widget.TextView tvBisLicence;
    /**
     * Clickable text for the same action as ivBisLicence (selImg2).
     */
    @NonNull
    public final android.widget.TextView tvBisLicence1;
    /**
     * Label showing hintBean.bisNoHint, which is read as a String and not as a Spanned.
     */
    @NonNull
    public final android.widget.TextView tvBisNo;
    /**
     * Label showing hintBean.bisTypeHint, also a String.
     */
    @NonNull
    public final android.widget.TextView tvBisType;
    /**
     * Shows bean.licenseTypeName, and any text that appears on it is copied back to that property;
     * a click calls selLicenceType.
     */
    @NonNull
    public final android.widget.TextView tvBisType1;
    /**
     * Label showing hintBean.emailHint.
     */
    @NonNull
    public final android.widget.TextView tvEmail;
    /**
     * Label showing hintBean.ddcardNegativeHint.
     */
    @NonNull
    public final android.widget.TextView tvIdcardNegative;
    /**
     * Clickable text for selImg4, paired with ivIdcardNegative.
     */
    @NonNull
    public final android.widget.TextView tvIdcardNegative1;
    /**
     * Label showing hintBean.idcardPositiveHint.
     */
    @NonNull
    public final android.widget.TextView tvIdcardPositive;
    /**
     * Clickable text for selImg3, paired with ivIdcardPositive.
     */
    @NonNull
    public final android.widget.TextView tvIdcardPositive1;
    /**
     * Label showing hintBean.bisBankcardHint, not bankcardHint, which goes to tvBankcard.
     */
    @NonNull
    public final android.widget.TextView tvLegalBankcardNo;
    /**
     * Label showing hintBean.legalIDCardHint.
     */
    @NonNull
    public final android.widget.TextView tvLegalId;
    /**
     * Label showing hintBean.mobile.
     */
    @NonNull
    public final android.widget.TextView tvLegalMobile;
    /**
     * Label showing hintBean.legalNameHint.
     */
    @NonNull
    public final android.widget.TextView tvLegalName;
    /**
     * Label showing hintBean.mchNameHint.
     */
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * Label showing hintBean.peopleStoreHint.
     */
    @NonNull
    public final android.widget.TextView tvPeopleStore;
    /**
     * Clickable text for selImg1, paired with ivPeopleStore.
     */
    @NonNull
    public final android.widget.TextView tvPeopleStore1;
    /**
     * Label showing hintBean.runTypeHint.
     */
    @NonNull
    public final android.widget.TextView tvRunType;
    /**
     * Shows bean.categoryName and writes text changes back to it; a click calls selRunType.
     */
    @NonNull
    public final android.widget.TextView tvRunType1;
    /**
     * Label showing hintBean.mchShortNameHint.
     */
    @NonNull
    public final android.widget.TextView tvShortName;
    /**
     * Id-only view at slot 47; the bound status text lives in tvStatus1.
     */
    @NonNull
    public final android.widget.TextView tvStatus;
    /**
     * Shows hintBean.authStatus, refreshed by bit 15 alone, and writes its text back to the hint
     * bean, the only view bound back to AuthHint.
     */
    @NonNull
    public final android.widget.TextView tvStatus1;
    /**
     * Label showing hintBean.addressHint.
     */
    @NonNull
    public final android.widget.TextView tvStoreAddress;
    /**
     * Shows bean.gbAddressName and writes text changes back to it; a click calls selAddress.
     */
    @NonNull
    public final android.widget.TextView tvStoreAddress1;
    // variables
    @Nullable
    private Auth2 mBean;
    /**
     * Click target for every listener below; unlike the two beans it is not registered for change
     * callbacks, so only a new setEvent call re-wires the listeners.
     */
    @Nullable
    private Auth2Activity.AuthEvent mEvent;
    /**
     * Observed in registration slot 2; its texts fill the labels and its authStatus fills
     * tvStatus1.
     */
    @Nullable
    private AuthHint mHintBean;
    // listeners
    private OnClickListenerImpl mEventSelImg2AndroidViewViewOnClickListener;
    /**
     * Each field caches one listener object, created on the first bind with a non-null event and
     * reused with the new event on later binds. The Impl suffix does not follow the method name:
     * Impl calls selImg2, Impl1 selImg3, Impl2 selAddress, Impl3 submit, Impl4 selImg4, Impl5
     * selImg5, Impl6 selRunType, Impl7 selImg1, Impl8 selLicenceType.
     */
    private OnClickListenerImpl2 mEventSelAddressAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventSelImg5AndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventSubmitAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventSelImg4AndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mEventSelRunTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventSelImg3AndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mEventSelLicenceTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mEventSelImg1AndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etAddressDetailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires after etAddressDetail's text changes, once executeBindings has attached it as the
        // text watcher; it reads the whole current text, not the changed part.
        @Override
        public void onChange() {
            // Inverse of bean.address
            //         is bean.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressDetail);
            // localize variables for thread safety
            // bean
            com.melbelio.app.bean.Auth2 bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            // When no bean is set the typed text stays only in the view; nothing stores it for a
            // bean set later.
            if (beanJavaLangObjectNull) {
                // If Auth2 announces this change, onChangeBean sets bit 0x400 and the next pass
                // sends the same text back to this view through setText.
                bean.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etBisNo's text into bean.license_no; property bit 0x2000 carries the change back the
     * other way.
     */
    private android.databinding.InverseBindingListener etBisNoandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.license_no
            //         is bean.setLicense_no((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etBisNo);
            // localize variables for thread safety
            // bean
            com.melbelio.app.bean.Auth2 bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            // Skips the write while mBean is null, as all the bean listeners here do.
            if (beanJavaLangObjectNull) {
                bean.setLicense_no(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etEmail's text into bean.email; property bit 0x800 covers the reverse path.
     */
    private android.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.email
            //         is bean.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // bean
            com.melbelio.app.bean.Auth2 bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etLegalBankcardNo's text into bean.bankcard_no; property bit 0x100 covers the reverse
     * path.
     */
    private android.databinding.InverseBindingListener etLegalBankcardNoandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.bankcard_no
            //         is bean.setBankcard_no((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etLegalBankcardNo);
            // localize variables for thread safety
            // bean
            com.melbelio.app.bean.Auth2 bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setBankcard_no(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etLegalId's text into bean.id_no; property bit 0x80 covers the reverse path.
     */
    private android.databinding.InverseBindingListener etLegalIdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.id_no
            //         is bean.setId_no((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etLegalId);
            // localize variables for thread safety
            // bean
            com.melbelio.app.bean.Auth2 bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setId_no(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etLegalMobile's text into bean.mobile; no property bit maps back to this view, so a
     * later change to mobile reaches the screen only through bit 1 or 16.
     */
    private android.databinding.InverseBindingListener etLegalMobileandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.mobile
            //         is bean.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etLegalMobile);
            // localize variables for thread safety
            // bean
            com.melbelio.app.bean.Auth2 bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etLegalName's text into bean.realname; property bit 0x40 covers the reverse path.
     */
    private android.databinding.InverseBindingListener etLegalNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.realname
            //         is bean.setRealname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etLegalName);
            // localize variables for thread safety
            // bean
            com.melbelio.app.bean.Auth2 bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setRealname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etName's text into bean.name; property bit 0x10 covers the reverse path.
     */
    private android.databinding.InverseBindingListener etNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.name
            //         is bean.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // bean
            com.melbelio.app.bean.Auth2 bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etShortName's text into bean.shortname; property bit 0x20 covers the reverse path.
     */
    private android.databinding.InverseBindingListener etShortNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.shortname
            //         is bean.setShortname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etShortName);
            // localize variables for thread safety
            // bean
            com.melbelio.app.bean.Auth2 bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setShortname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Watches a plain TextView, so any text set on tvBisType1, by this binding or by other code,
     * is copied into bean.licenseTypeName.
     */
    private android.databinding.InverseBindingListener tvBisType1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.licenseTypeName
            //         is bean.setLicenseTypeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvBisType1);
            // localize variables for thread safety
            // bean
            com.melbelio.app.bean.Auth2 bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setLicenseTypeName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies tvRunType1's text into bean.categoryName in the same way; property bit 0x4000 covers
     * the reverse path.
     */
    private android.databinding.InverseBindingListener tvRunType1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.categoryName
            //         is bean.setCategoryName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvRunType1);
            // localize variables for thread safety
            // bean
            com.melbelio.app.bean.Auth2 bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setCategoryName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The only inverse listener that targets the hint bean; it checks mHintBean, so it is active
     * even when no form bean is set.
     */
    private android.databinding.InverseBindingListener tvStatus1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hintBean.authStatus
            //         is hintBean.setAuthStatus((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvStatus1);
            // localize variables for thread safety
            // hintBean != null
            boolean hintBeanJavaLangObjectNull = false;
            // hintBean
            com.melbelio.app.bean.AuthHint hintBean = mHintBean;

            hintBeanJavaLangObjectNull = (hintBean) != (null);
            if (hintBeanJavaLangObjectNull) {
                hintBean.setAuthStatus(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies tvStoreAddress1's text into bean.gbAddressName; property bit 0x200 covers the reverse
     * path.
     */
    private android.databinding.InverseBindingListener tvStoreAddress1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.gbAddressName
            //         is bean.setGbAddressName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvStoreAddress1);
            // localize variables for thread safety
            // bean
            com.melbelio.app.bean.Auth2 bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setGbAddressName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Called only from bind, after the root tag has been checked; the toolbar binding is cast from
     * slot 45 without any test.
     */
    public ActivityAuth2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots: 0 for the toolbar, 1 for the bean, 2 for the hint
        // bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree once and fills the 51-slot array from binding tags, the include
        // table and the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds);
        this.auth2Toolbar = (com.melbelio.app.databinding.ToolbarBinding) bindings[45];
        // Makes the toolbar binding part of this one, so its updates run inside this binding's
        // passes (see executeBindingsOn at the end of executeBindings).
        setContainedBinding(this.auth2Toolbar);
        this.btnSubmit = (android.widget.Button) bindings[44];
        // Clears the tag that mapBindings used to find the view, leaving getTag free for other
        // code; the same step follows every tagged view below.
        this.btnSubmit.setTag(null);
        this.etAddressDetail = (android.widget.EditText) bindings[18];
        this.etAddressDetail.setTag(null);
        this.etBisNo = (android.widget.EditText) bindings[24];
        this.etBisNo.setTag(null);
        this.etEmail = (android.widget.EditText) bindings[20];
        this.etEmail.setTag(null);
        this.etLegalBankcardNo = (android.widget.EditText) bindings[12];
        this.etLegalBankcardNo.setTag(null);
        this.etLegalId = (android.widget.EditText) bindings[10];
        this.etLegalId.setTag(null);
        this.etLegalMobile = (android.widget.EditText) bindings[14];
        this.etLegalMobile.setTag(null);
        this.etLegalName = (android.widget.EditText) bindings[8];
        this.etLegalName.setTag(null);
        this.etName = (android.widget.EditText) bindings[4];
        this.etName.setTag(null);
        this.etShortName = (android.widget.EditText) bindings[6];
        this.etShortName.setTag(null);
        // The two arrow images and, further down, ivRunType, sv and tvStatus were found by id, so
        // they carry no binding tag to clear.
        this.ivArrowAddress = (android.widget.ImageView) bindings[48];
        this.ivArrowBisType = (android.widget.ImageView) bindings[49];
        this.ivBankcard = (android.widget.ImageView) bindings[43];
        this.ivBankcard.setTag(null);
        this.ivBisLicence = (android.widget.ImageView) bindings[34];
        this.ivBisLicence.setTag(null);
        this.ivIdcardNegative = (android.widget.ImageView) bindings[40];
        this.ivIdcardNegative.setTag(null);
        this.ivIdcardPositive = (android.widget.ImageView) bindings[37];
        this.ivIdcardPositive.setTag(null);
        this.ivPeopleStore = (android.widget.ImageView) bindings[31];
        this.ivPeopleStore.setTag(null);
        this.ivRunType = (android.widget.ImageView) bindings[50];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mchInfo = (android.widget.TextView) bindings[2];
        this.mchInfo.setTag(null);
        this.payInfo = (android.widget.TextView) bindings[25];
        this.payInfo.setTag(null);
        this.photoInfo = (android.widget.TextView) bindings[28];
        this.photoInfo.setTag(null);
        this.sv = (android.widget.ScrollView) bindings[46];
        this.tvAddressDetail = (android.widget.TextView) bindings[17];
        this.tvAddressDetail.setTag(null);
        this.tvBankcard = (android.widget.TextView) bindings[41];
        this.tvBankcard.setTag(null);
        this.tvBankcard1 = (android.widget.TextView) bindings[42];
        this.tvBankcard1.setTag(null);
        this.tvBisLicence = (android.widget.TextView) bindings[32];
        this.tvBisLicence.setTag(null);
        this.tvBisLicence1 = (android.widget.TextView) bindings[33];
        this.tvBisLicence1.setTag(null);
        this.tvBisNo = (android.widget.TextView) bindings[23];
        this.tvBisNo.setTag(null);
        this.tvBisType = (android.widget.TextView) bindings[21];
        this.tvBisType.setTag(null);
        this.tvBisType1 = (android.widget.TextView) bindings[22];
        this.tvBisType1.setTag(null);
        this.tvEmail = (android.widget.TextView) bindings[19];
        this.tvEmail.setTag(null);
        this.tvIdcardNegative = (android.widget.TextView) bindings[38];
        this.tvIdcardNegative.setTag(null);
        this.tvIdcardNegative1 = (android.widget.TextView) bindings[39];
        this.tvIdcardNegative1.setTag(null);
        this.tvIdcardPositive = (android.widget.TextView) bindings[35];
        this.tvIdcardPositive.setTag(null);
        this.tvIdcardPositive1 = (android.widget.TextView) bindings[36];
        this.tvIdcardPositive1.setTag(null);
        this.tvLegalBankcardNo = (android.widget.TextView) bindings[11];
        this.tvLegalBankcardNo.setTag(null);
        this.tvLegalId = (android.widget.TextView) bindings[9];
        this.tvLegalId.setTag(null);
        this.tvLegalMobile = (android.widget.TextView) bindings[13];
        this.tvLegalMobile.setTag(null);
        this.tvLegalName = (android.widget.TextView) bindings[7];
        this.tvLegalName.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvPeopleStore = (android.widget.TextView) bindings[29];
        this.tvPeopleStore.setTag(null);
        this.tvPeopleStore1 = (android.widget.TextView) bindings[30];
        this.tvPeopleStore1.setTag(null);
        this.tvRunType = (android.widget.TextView) bindings[26];
        this.tvRunType.setTag(null);
        this.tvRunType1 = (android.widget.TextView) bindings[27];
        this.tvRunType1.setTag(null);
        this.tvShortName = (android.widget.TextView) bindings[5];
        this.tvShortName.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[47];
        this.tvStatus1 = (android.widget.TextView) bindings[1];
        this.tvStatus1.setTag(null);
        this.tvStoreAddress = (android.widget.TextView) bindings[15];
        this.tvStoreAddress.setTag(null);
        this.tvStoreAddress1 = (android.widget.TextView) bindings[16];
        this.tvStoreAddress1.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // Schedules the first full pass, which also attaches all text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: bit 16 is in every mask tested by executeBindings, so
                // this one bit forces every read and view update, and also attaches the watchers.
                mDirtyFlags = 0x10000L;
        }
        // Marks the included toolbar as fully dirty too, so both layouts refresh in the same pass.
        auth2Toolbar.invalidateAll();
        // Only schedules the pass; views change later, in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock that executeBindings uses to clear the flags, so a
        // half-finished clear is never seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work here, because this binding drives its
        // execution.
        if (auth2Toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by its numeric id: 23 is the bean, 52 the event, 70 the hint bean; any other
     * id returns false and leaves everything unchanged. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setBean((Auth2) variable);
        }
        else if (52 == variableId) {
            setEvent((Auth2Activity.AuthEvent) variable);
        }
        else if (70 == variableId) {
            setHintBean((AuthHint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable Auth2 Bean) {
        // Moves change observation in slot 1 from the old bean to this one; with null, nothing is
        // observed and the listeners above stop writing.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 1 is in every bean mask, so all twelve bean texts are read and rewritten on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself that property 23 changed; this is separate
        // from the view refresh.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public Auth2 getBean() {
        return mBean;
    }
    /**
     * Does not call updateRegistration, so AuthEvent is never observed; bit 3 makes the next pass
     * rebuild and reassign all nine click listeners.
     */
    public void setEvent(@Nullable Auth2Activity.AuthEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public Auth2Activity.AuthEvent getEvent() {
        return mEvent;
    }
    /**
     * Registers the hint bean in slot 2; bit 2 refreshes every hint label, and with bit 15 set
     * aside, also tvStatus1.
     */
    public void setHintBean(@Nullable AuthHint HintBean) {
        updateRegistration(2, HintBean);
        this.mHintBean = HintBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Nullable
    public AuthHint getHintBean() {
        return mHintBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuth2Toolbar((com.melbelio.app.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBean((Auth2) object, fieldId);
            case 2 :
                return onChangeHintBean((AuthHint) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the toolbar as a whole changed; the toolbar's own views are updated by
     * executeBindingsOn.
     */
    private boolean onChangeAuth2Toolbar(ToolbarBinding Auth2Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(Auth2 Bean, int fieldId) {
        // fieldId 0 is a change of all bean properties and sets the same bit as setBean, so every
        // bean text is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Any other property of the bean, mobile included, causes no rebind.
        return false;
    }
    private boolean onChangeHintBean(AuthHint HintBean, int fieldId) {
        // A whole-object change sets bit 2, which refreshes all twenty hint labels and the status
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Changes to individual hint texts other than authStatus do not rebind; only a
        // whole-object change refreshes them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, so when a variable is null its views receive null text or null
        // listeners below.
        java.lang.String beanIdNo = null;
        java.lang.String beanRealname = null;
        java.lang.String beanLicenseNo = null;
        java.lang.String beanBankcardNo = null;
        java.lang.String beanCategoryName = null;
        java.lang.String beanMobile = null;
        java.lang.String beanAddress = null;
        java.lang.String beanLicenseTypeName = null;
        java.lang.String beanGbAddressName = null;
        java.lang.String beanName = null;
        java.lang.String beanShortname = null;
        java.lang.String beanEmail = null;
        // The variables are read into locals once, so the whole pass uses the same objects even if
        // a setter runs at the same time.
        com.melbelio.app.bean.Auth2 bean = mBean;
        android.text.Spanned hintBeanDdcardNegativeHint = null;
        android.text.Spanned hintBeanBisBankcardHint = null;
        android.text.Spanned hintBeanPhotoInfo = null;
        android.text.Spanned hintBeanIdcardPositiveHint = null;
        android.text.Spanned hintBeanPeopleStoreHint = null;
        android.text.Spanned hintBeanAddressHint = null;
        java.lang.String hintBeanAuthStatus = null;
        java.lang.String hintBeanBisNoHint = null;
        android.text.Spanned hintBeanLegalNameHint = null;
        android.text.Spanned hintBeanRunTypeHint = null;
        android.text.Spanned hintBeanMobile = null;
        android.text.Spanned hintBeanEmailHint = null;
        android.text.Spanned hintBeanBisLicenceHint = null;
        android.text.Spanned hintBeanPayInfo = null;
        android.text.Spanned hintBeanMchInfo = null;
        android.text.Spanned hintBeanMchShortNameHint = null;
        android.text.Spanned hintBeanLegalIDCardHint = null;
        android.text.Spanned hintBeanBankcardHint = null;
        java.lang.String hintBeanBisTypeHint = null;
        android.text.Spanned hintBeanMchNameHint = null;
        android.text.Spanned hintBeanAddressDetailHint = null;
        com.melbelio.app.ui.account.Auth2Activity.AuthEvent event = mEvent;
        android.view.View.OnClickListener eventSelImg2AndroidViewViewOnClickListener = null;
        com.melbelio.app.bean.AuthHint hintBean = mHintBean;
        android.view.View.OnClickListener eventSelAddressAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventSelImg5AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventSubmitAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventSelImg4AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventSelRunTypeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventSelImg3AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventSelLicenceTypeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventSelImg1AndroidViewViewOnClickListener = null;

        // 0x17ff2 is the union of bit 1, bits 4 to 14 and bit 16, that is, everything that can
        // require a bean read; the whole block is skipped when none of these bits is set.
        if ((dirtyFlags & 0x17ff2L) != 0) {
            // Example: after onChangeBean with fieldId 81, dirtyFlags is 0x80; 0x80 & 0x10082 is
            // non-zero, so id_no is read, while 0x80 & 0x10002 is zero, so mobile and the other
            // properties are skipped.
            if ((dirtyFlags & 0x10082L) != 0) {
                if (bean != null) {
                    // read bean.id_no
                    beanIdNo = bean.getId_no();
                }
            }
            // The mask has only bits 1 and 16, because mobile has no property bit of its own.
            if ((dirtyFlags & 0x10002L) != 0) {
                if (bean != null) {
                    // read bean.mobile
                    beanMobile = bean.getMobile();
                }
            }
            if ((dirtyFlags & 0x10102L) != 0) {
                if (bean != null) {
                    // read bean.bankcard_no
                    beanBankcardNo = bean.getBankcard_no();
                }
            }
            if ((dirtyFlags & 0x14002L) != 0) {
                if (bean != null) {
                    // read bean.categoryName
                    beanCategoryName = bean.getCategoryName();
                }
            }
            if ((dirtyFlags & 0x10402L) != 0) {
                if (bean != null) {
                    // read bean.address
                    beanAddress = bean.getAddress();
                }
            }
            if ((dirtyFlags & 0x11002L) != 0) {
                if (bean != null) {
                    // read bean.licenseTypeName
                    beanLicenseTypeName = bean.getLicenseTypeName();
                }
            }
            if ((dirtyFlags & 0x12002L) != 0) {
                if (bean != null) {
                    // read bean.license_no
                    beanLicenseNo = bean.getLicense_no();
                }
            }
            if ((dirtyFlags & 0x10042L) != 0) {
                if (bean != null) {
                    // read bean.realname
                    beanRealname = bean.getRealname();
                }
            }
            if ((dirtyFlags & 0x10202L) != 0) {
                if (bean != null) {
                    // read bean.gbAddressName
                    beanGbAddressName = bean.getGbAddressName();
                }
            }
            if ((dirtyFlags & 0x10802L) != 0) {
                if (bean != null) {
                    // read bean.email
                    beanEmail = bean.getEmail();
                }
            }
            if ((dirtyFlags & 0x10012L) != 0) {
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
            }
            if ((dirtyFlags & 0x10022L) != 0) {
                if (bean != null) {
                    // read bean.shortname
                    beanShortname = bean.getShortname();
                }
            }
        }
        // 0x10008 is the event bit or the full-invalidate bit.
        if ((dirtyFlags & 0x10008L) != 0) {



                // With a null event all nine locals stay null and the views lose their click
                // listeners below. Otherwise each cached listener is created on first use and
                // given the event, and setValue returns it because the event is non-null.
                if (event != null) {
                    // read event::selImg2
                    eventSelImg2AndroidViewViewOnClickListener = (((mEventSelImg2AndroidViewViewOnClickListener == null) ? (mEventSelImg2AndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventSelImg2AndroidViewViewOnClickListener).setValue(event));
                    // read event::selAddress
                    eventSelAddressAndroidViewViewOnClickListener = (((mEventSelAddressAndroidViewViewOnClickListener == null) ? (mEventSelAddressAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventSelAddressAndroidViewViewOnClickListener).setValue(event));
                    // read event::selImg5
                    eventSelImg5AndroidViewViewOnClickListener = (((mEventSelImg5AndroidViewViewOnClickListener == null) ? (mEventSelImg5AndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mEventSelImg5AndroidViewViewOnClickListener).setValue(event));
                    // read event::submit
                    eventSubmitAndroidViewViewOnClickListener = (((mEventSubmitAndroidViewViewOnClickListener == null) ? (mEventSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventSubmitAndroidViewViewOnClickListener).setValue(event));
                    // read event::selImg4
                    eventSelImg4AndroidViewViewOnClickListener = (((mEventSelImg4AndroidViewViewOnClickListener == null) ? (mEventSelImg4AndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventSelImg4AndroidViewViewOnClickListener).setValue(event));
                    // read event::selRunType
                    eventSelRunTypeAndroidViewViewOnClickListener = (((mEventSelRunTypeAndroidViewViewOnClickListener == null) ? (mEventSelRunTypeAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mEventSelRunTypeAndroidViewViewOnClickListener).setValue(event));
                    // read event::selImg3
                    eventSelImg3AndroidViewViewOnClickListener = (((mEventSelImg3AndroidViewViewOnClickListener == null) ? (mEventSelImg3AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventSelImg3AndroidViewViewOnClickListener).setValue(event));
                    // read event::selLicenceType
                    eventSelLicenceTypeAndroidViewViewOnClickListener = (((mEventSelLicenceTypeAndroidViewViewOnClickListener == null) ? (mEventSelLicenceTypeAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mEventSelLicenceTypeAndroidViewViewOnClickListener).setValue(event));
                    // read event::selImg1
                    eventSelImg1AndroidViewViewOnClickListener = (((mEventSelImg1AndroidViewViewOnClickListener == null) ? (mEventSelImg1AndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mEventSelImg1AndroidViewViewOnClickListener).setValue(event));
                }
        }
        // 0x10004 is the hint-bean bit or the full-invalidate bit; all twenty hint texts are read
        // together because they share it.
        if ((dirtyFlags & 0x10004L) != 0) {



                // With no hint bean every label below is set to null and shows no text.
                if (hintBean != null) {
                    // read hintBean.ddcardNegativeHint
                    hintBeanDdcardNegativeHint = hintBean.getDdcardNegativeHint();
                    // read hintBean.bisBankcardHint
                    hintBeanBisBankcardHint = hintBean.getBisBankcardHint();
                    // read hintBean.photoInfo
                    hintBeanPhotoInfo = hintBean.getPhotoInfo();
                    // read hintBean.idcardPositiveHint
                    hintBeanIdcardPositiveHint = hintBean.getIdcardPositiveHint();
                    // read hintBean.peopleStoreHint
                    hintBeanPeopleStoreHint = hintBean.getPeopleStoreHint();
                    // read hintBean.addressHint
                    hintBeanAddressHint = hintBean.getAddressHint();
                    // read hintBean.bisNoHint
                    hintBeanBisNoHint = hintBean.getBisNoHint();
                    // read hintBean.legalNameHint
                    hintBeanLegalNameHint = hintBean.getLegalNameHint();
                    // read hintBean.runTypeHint
                    hintBeanRunTypeHint = hintBean.getRunTypeHint();
                    // read hintBean.mobile
                    hintBeanMobile = hintBean.getMobile();
                    // read hintBean.emailHint
                    hintBeanEmailHint = hintBean.getEmailHint();
                    // read hintBean.bisLicenceHint
                    hintBeanBisLicenceHint = hintBean.getBisLicenceHint();
                    // read hintBean.payInfo
                    hintBeanPayInfo = hintBean.getPayInfo();
                    // read hintBean.mchInfo
                    hintBeanMchInfo = hintBean.getMchInfo();
                    // read hintBean.mchShortNameHint
                    hintBeanMchShortNameHint = hintBean.getMchShortNameHint();
                    // read hintBean.legalIDCardHint
                    hintBeanLegalIDCardHint = hintBean.getLegalIDCardHint();
                    // read hintBean.bankcardHint
                    hintBeanBankcardHint = hintBean.getBankcardHint();
                    // read hintBean.bisTypeHint
                    hintBeanBisTypeHint = hintBean.getBisTypeHint();
                    // read hintBean.mchNameHint
                    hintBeanMchNameHint = hintBean.getMchNameHint();
                    // read hintBean.addressDetailHint
                    hintBeanAddressDetailHint = hintBean.getAddressDetailHint();
                }
        }
        // authStatus has its own mask, bit 15 or 2 or 16, so a status change alone does not reread
        // the other hints.
        if ((dirtyFlags & 0x18004L) != 0) {



                if (hintBean != null) {
                    // read hintBean.authStatus
                    hintBeanAuthStatus = hintBean.getAuthStatus();
                }
        }
        // One listener object serves both an image and its paired text view, so the two always
        // trigger the same action.
        if ((dirtyFlags & 0x10008L) != 0) {
            this.btnSubmit.setOnClickListener(eventSubmitAndroidViewViewOnClickListener);
            this.ivBankcard.setOnClickListener(eventSelImg5AndroidViewViewOnClickListener);
            this.ivBisLicence.setOnClickListener(eventSelImg2AndroidViewViewOnClickListener);
            this.ivIdcardNegative.setOnClickListener(eventSelImg4AndroidViewViewOnClickListener);
            this.ivIdcardPositive.setOnClickListener(eventSelImg3AndroidViewViewOnClickListener);
            this.ivPeopleStore.setOnClickListener(eventSelImg1AndroidViewViewOnClickListener);
            this.tvBankcard1.setOnClickListener(eventSelImg5AndroidViewViewOnClickListener);
            this.tvBisLicence1.setOnClickListener(eventSelImg2AndroidViewViewOnClickListener);
            this.tvBisType1.setOnClickListener(eventSelLicenceTypeAndroidViewViewOnClickListener);
            this.tvIdcardNegative1.setOnClickListener(eventSelImg4AndroidViewViewOnClickListener);
            this.tvIdcardPositive1.setOnClickListener(eventSelImg3AndroidViewViewOnClickListener);
            this.tvPeopleStore1.setOnClickListener(eventSelImg1AndroidViewViewOnClickListener);
            this.tvRunType1.setOnClickListener(eventSelRunTypeAndroidViewViewOnClickListener);
            this.tvStoreAddress1.setOnClickListener(eventSelAddressAndroidViewViewOnClickListener);
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the text already matches,
        // so text just copied to the bean by a watcher is not set again.
        if ((dirtyFlags & 0x10402L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressDetail, beanAddress);
        }
        // Watchers are attached only on a full pass (bit 16) and never re-attached when variables
        // change; they read mBean or mHintBean when they fire, so they follow later setBean calls.
        if ((dirtyFlags & 0x10000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressDetail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressDetailandroidTextAttrChanged);
            // Each later setText in a full pass runs after its view's watcher is attached, so a
            // text change made there also reaches the watcher and is written back to the bean.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBisNo, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBisNoandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLegalBankcardNo, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLegalBankcardNoandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLegalId, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLegalIdandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLegalMobile, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLegalMobileandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLegalName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLegalNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShortName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etShortNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBisType1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBisType1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRunType1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRunType1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStatus1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStatus1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStoreAddress1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStoreAddress1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBisNo, beanLicenseNo);
        }
        if ((dirtyFlags & 0x10802L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, beanEmail);
        }
        if ((dirtyFlags & 0x10102L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLegalBankcardNo, beanBankcardNo);
        }
        if ((dirtyFlags & 0x10082L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLegalId, beanIdNo);
        }
        if ((dirtyFlags & 0x10002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLegalMobile, beanMobile);
        }
        if ((dirtyFlags & 0x10042L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLegalName, beanRealname);
        }
        if ((dirtyFlags & 0x10012L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, beanName);
        }
        if ((dirtyFlags & 0x10022L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etShortName, beanShortname);
        }
        // The labels take Spanned values, so styling inside the hint texts is kept on screen.
        if ((dirtyFlags & 0x10004L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mchInfo, hintBeanMchInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payInfo, hintBeanPayInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.photoInfo, hintBeanPhotoInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDetail, hintBeanAddressDetailHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankcard, hintBeanBankcardHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBisLicence, hintBeanBisLicenceHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBisNo, hintBeanBisNoHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBisType, hintBeanBisTypeHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, hintBeanEmailHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdcardNegative, hintBeanDdcardNegativeHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdcardPositive, hintBeanIdcardPositiveHint);
            // tvLegalBankcardNo is the one hint label fed from bisBankcardHint.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLegalBankcardNo, hintBeanBisBankcardHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLegalId, hintBeanLegalIDCardHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLegalMobile, hintBeanMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLegalName, hintBeanLegalNameHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, hintBeanMchNameHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeopleStore, hintBeanPeopleStoreHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRunType, hintBeanRunTypeHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShortName, hintBeanMchShortNameHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreAddress, hintBeanAddressHint);
        }
        // Setting this TextView also triggers its watcher, which stores the same text back into
        // bean.licenseTypeName.
        if ((dirtyFlags & 0x11002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBisType1, beanLicenseTypeName);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRunType1, beanCategoryName);
        }
        // Updated separately from the other hints, so that bit 15 alone can refresh it.
        if ((dirtyFlags & 0x18004L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus1, hintBeanAuthStatus);
        }
        if ((dirtyFlags & 0x10202L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreAddress1, beanGbAddressName);
        }
        // Runs the included toolbar's own pending updates at the end of this pass, after this
        // layout's views are current.
        executeBindingsOn(auth2Toolbar);
    }

    @NonNull
    public static ActivityAuth2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuth2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAuth2Binding>inflate(inflater, R.layout.activity_auth2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAuth2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuth2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_auth2, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAuth2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuth2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_auth2_0".equals(view.getTag())) {
            // Any other tag, null included, ends in this exception and no binding is created.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAuth2Binding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event this listener forwards to; set on each pass that rebuilds the listeners.
         */
        private com.melbelio.app.ui.account.Auth2Activity.AuthEvent value;
        /**
         * Returns null for a null event, so a view is only ever given this listener while it holds
         * a non-null event.
         */
        public OnClickListenerImpl setValue(com.melbelio.app.ui.account.Auth2Activity.AuthEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selImg2(arg0); 
        }
    }
    /**
     * Forwards clicks on ivIdcardPositive and tvIdcardPositive1 to selImg3.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melbelio.app.ui.account.Auth2Activity.AuthEvent value;
        public OnClickListenerImpl1 setValue(com.melbelio.app.ui.account.Auth2Activity.AuthEvent value) {
            this.value = value;
            // Null in, null out, as in every listener class here.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selImg3(arg0); 
        }
    }
    /**
     * Forwards clicks on tvStoreAddress1 to selAddress.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.melbelio.app.ui.account.Auth2Activity.AuthEvent value;
        public OnClickListenerImpl2 setValue(com.melbelio.app.ui.account.Auth2Activity.AuthEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selAddress(arg0); 
        }
    }
    /**
     * Forwards clicks on btnSubmit to submit; it is the only listener attached to a single view.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.melbelio.app.ui.account.Auth2Activity.AuthEvent value;
        public OnClickListenerImpl3 setValue(com.melbelio.app.ui.account.Auth2Activity.AuthEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0); 
        }
    }
    /**
     * Forwards clicks on ivIdcardNegative and tvIdcardNegative1 to selImg4.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.melbelio.app.ui.account.Auth2Activity.AuthEvent value;
        public OnClickListenerImpl4 setValue(com.melbelio.app.ui.account.Auth2Activity.AuthEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selImg4(arg0); 
        }
    }
    /**
     * Forwards clicks on ivBankcard and tvBankcard1 to selImg5.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.melbelio.app.ui.account.Auth2Activity.AuthEvent value;
        public OnClickListenerImpl5 setValue(com.melbelio.app.ui.account.Auth2Activity.AuthEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selImg5(arg0); 
        }
    }
    /**
     * Forwards clicks on tvRunType1 to selRunType.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.melbelio.app.ui.account.Auth2Activity.AuthEvent value;
        public OnClickListenerImpl6 setValue(com.melbelio.app.ui.account.Auth2Activity.AuthEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selRunType(arg0); 
        }
    }
    /**
     * Forwards clicks on ivPeopleStore and tvPeopleStore1 to selImg1.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.melbelio.app.ui.account.Auth2Activity.AuthEvent value;
        public OnClickListenerImpl7 setValue(com.melbelio.app.ui.account.Auth2Activity.AuthEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selImg1(arg0); 
        }
    }
    /**
     * Forwards clicks on tvBisType1 to selLicenceType.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.melbelio.app.ui.account.Auth2Activity.AuthEvent value;
        public OnClickListenerImpl8 setValue(com.melbelio.app.ui.account.Auth2Activity.AuthEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selLicenceType(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): auth2Toolbar
        flag 1 (0x2L): bean
        flag 2 (0x4L): hintBean
        flag 3 (0x8L): event
        flag 4 (0x10L): bean.name
        flag 5 (0x20L): bean.shortname
        flag 6 (0x40L): bean.realname
        flag 7 (0x80L): bean.id_no
        flag 8 (0x100L): bean.bankcard_no
        flag 9 (0x200L): bean.gbAddressName
        flag 10 (0x400L): bean.address
        flag 11 (0x800L): bean.email
        flag 12 (0x1000L): bean.licenseTypeName
        flag 13 (0x2000L): bean.license_no
        flag 14 (0x4000L): bean.categoryName
        flag 15 (0x8000L): hintBean.authStatus
        flag 16 (0x10000L): null
    flag mapping end*/
}
