/*
 * Ties a QrMake bean and a QrMakeActivity.QrMakeEvent handler to five views: a text view shows the
 * bean's num, an edit text shows the store name and writes edits back, and the root, the logo
 * image and a button pass their clicks to the handler. Setters and field-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. The edit text's watcher is
 * installed only on a full rebind, and it writes typed text into whichever bean is current when
 * the text changes.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.bean.QrMake;
import com.melbelio.app.ui.qrmanage.QrMakeActivity;

/**
 * Binding for the QR code editor dialog: the code number, the store name two-way into
 * QrMake, the logo, and the QrMakeEvent clicks (a tap outside the card closes it).
 */
public class ActivityQrMakeBinding extends ViewDataBinding {

    /**
     * Both tables are null: the layout includes no other layouts and has no id-only views, so
     * mapBindings fills all five slots without an include or id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ImageView ivQrMakeLogo;
    /**
     * Slot 0, the root; executeBindings gives it the listener that calls clickOut.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 1; it shows the bean's num in one direction only.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Slot 2; it is two-way: executeBindings sets it from getStoreName, and
     * mboundView2androidTextAttrChanged writes edits back through setStoreName.
     */
    @NonNull
    private final EditText mboundView2;
    /**
     * Slot 4; its clicks call save on the handler.
     */
    @NonNull
    private final Button mboundView4;
    // variables
    @Nullable
    private QrMake mQrMakeBean;
    /**
     * Unlike the bean, the handler is not registered for observation, so only a call to
     * setQrMakeEvent makes the click listeners refresh.
     */
    @Nullable
    private QrMakeActivity.QrMakeEvent mQrMakeEvent;
    // listeners
    private OnClickListenerImpl mQrMakeEventClickOutAndroidViewViewOnClickListener;
    /**
     * These listeners and the clickOut one above are created on the first rebind that sees a
     * non-null handler and are reused after that; setValue only retargets them.
     */
    private OnClickListenerImpl1 mQrMakeEventSelectLogoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mQrMakeEventSaveAndroidViewViewOnClickListener;
    // inverse binding events
    private InverseBindingListener mboundView2androidTextAttrChanged;

    public ActivityQrMakeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields, matching the single slot 0 that setQrMakeBean
        // registers.
        super(bindingComponent, root, 1);
        // The inverse listener must exist before the first executeBindings, because the
        // full-rebind branch passes it to setTextWatcher.
        this.mboundView2androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // qrMakeBean.storeName is written back from the view
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityQrMakeBinding.this.mboundView2);
                // The bean is read when the text changes, so text typed while the bean is null is
                // dropped.
                QrMake qrMakeBean = ActivityQrMakeBinding.this.mQrMakeBean;
                if (qrMakeBean != null) {
                    qrMakeBean.setStoreName(callbackArg_0);
                }
            }
        };
        // Five slots: 0 root, 1 num text, 2 store-name edit, 3 logo, 4 button; each setTag(null)
        // clears the tag mapBindings used to find that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivQrMakeLogo = (ImageView) bindings[3];
        this.ivQrMakeLogo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag, so the first executeBindings fills every view and installs
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: 0x10 alone is enough, because every mask tested in
            // executeBindings (0x12, 0x15, 0x19, 0x10) contains it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from a setter, a field change or invalidateAll, means
            // executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 144 and 145 are accepted; any other id returns false and leaves this binding
        // unchanged.
        if (144 == variableId) {
            setQrMakeBean((QrMake) variable);
        }
        else if (145 == variableId) {
            setQrMakeEvent((QrMakeActivity.QrMakeEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQrMakeBean(@Nullable QrMake QrMakeBean) {
        // Registers slot 0 to observe the new bean in place of the old one, so its property
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, QrMakeBean);
        this.mQrMakeBean = QrMakeBean;
        synchronized(this) {
            // 0x1 is in the num mask 0x15 and in the store-name mask 0x19, so a new bean refreshes
            // both texts but not the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Nullable
    public QrMake getQrMakeBean() {
        return mQrMakeBean;
    }

    public void setQrMakeEvent(@Nullable QrMakeActivity.QrMakeEvent QrMakeEvent) {
        this.mQrMakeEvent = QrMakeEvent;
        synchronized(this) {
            // 0x2 is only in mask 0x12, so a new handler rewires the three click listeners without
            // touching either text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Nullable
    public QrMakeActivity.QrMakeEvent getQrMakeEvent() {
        return mQrMakeEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the bean, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeQrMakeBean((QrMake) object, fieldId);
        }
        return false;
    }

    private boolean onChangeQrMakeBean(QrMake QrMakeBean, int fieldId) {
        // fieldId 0 means the whole object may have changed, so it sets the same bit as a new bean
        // and both texts are reread.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so one pass works with a single bean and handler even if
        // a setter swaps them meanwhile.
        QrMake qrMakeBean = mQrMakeBean;
        QrMakeActivity.QrMakeEvent qrMakeEvent = mQrMakeEvent;
        View.OnClickListener qrMakeEventClickOutAndroidViewViewOnClickListener = null;
        String qrMakeBeanNum = null;
        String qrMakeBeanStoreName = null;
        View.OnClickListener qrMakeEventSelectLogoAndroidViewViewOnClickListener = null;
        View.OnClickListener qrMakeEventSaveAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x12L) != 0) {
            // With a null handler the three listeners stay null, and the later setOnClickListener
            // calls remove click handling from those views.
            if (qrMakeEvent != null) {
                qrMakeEventClickOutAndroidViewViewOnClickListener = ((mQrMakeEventClickOutAndroidViewViewOnClickListener == null) ? (mQrMakeEventClickOutAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mQrMakeEventClickOutAndroidViewViewOnClickListener).setValue(qrMakeEvent);
                qrMakeEventSelectLogoAndroidViewViewOnClickListener = ((mQrMakeEventSelectLogoAndroidViewViewOnClickListener == null) ? (mQrMakeEventSelectLogoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mQrMakeEventSelectLogoAndroidViewViewOnClickListener).setValue(qrMakeEvent);
                qrMakeEventSaveAndroidViewViewOnClickListener = ((mQrMakeEventSaveAndroidViewViewOnClickListener == null) ? (mQrMakeEventSaveAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mQrMakeEventSaveAndroidViewViewOnClickListener).setValue(qrMakeEvent);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null bean leaves num as null, and that null is passed to setText.
            if (qrMakeBean != null) {
                qrMakeBeanNum = qrMakeBean.getNum();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (qrMakeBean != null) {
                qrMakeBeanStoreName = qrMakeBean.getStoreName();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setOnClickListener(qrMakeEventClickOutAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, qrMakeBeanNum);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the content is unchanged, so
            // echoing an edit back from the bean does not reset the text being typed.
            TextViewBindingAdapter.setText(this.mboundView2, qrMakeBeanStoreName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This runs only on a full rebind; the watcher then stays on the edit text and calls
            // the inverse listener on each text change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.ivQrMakeLogo.setOnClickListener(qrMakeEventSelectLogoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView4.setOnClickListener(qrMakeEventSaveAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityQrMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_qr_make through DataBindingUtil with the default component; root and
        // attachToRoot work as they do for LayoutInflater.
        return DataBindingUtil.<ActivityQrMakeBinding>inflate(inflater, R.layout.activity_qr_make, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrMakeBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_qr_make, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrMakeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrMakeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; any other view throws, including one
        // whose tag is null.
        if (!"layout/activity_qr_make_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQrMakeBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private QrMakeActivity.QrMakeEvent value;

        public OnClickListenerImpl setValue(QrMakeActivity.QrMakeEvent value) {
            this.value = value;
            // Returns null for a null handler, so a caller that sets the result on a view removes
            // the listener instead of installing one with no handler behind it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is the handler from the last setValue call, and the clicked view is passed on
            // unchanged; the two classes below do the same for selectLogo and save.
            this.value.clickOut(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private QrMakeActivity.QrMakeEvent value;

        public OnClickListenerImpl1 setValue(QrMakeActivity.QrMakeEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.selectLogo(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private QrMakeActivity.QrMakeEvent value;

        public OnClickListenerImpl2 setValue(QrMakeActivity.QrMakeEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.save(arg0);
        }
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: qrMakeBean
        0x2L: qrMakeEvent
        0x4L: qrMakeBean field 110
        0x8L: qrMakeBean field 172
        0x10L: full rebind
    flag mapping end */
}
