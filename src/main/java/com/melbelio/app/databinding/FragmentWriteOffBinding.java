/*
 * Binds the write-off screen's views to a WriteOffBean and a WriteOffFragment.WriteOffEvent
 * handler. Setters store a variable, OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values onto the
 * views. The bean's start and end times flow into the two date EditTexts, and the inverse
 * listeners copy user edits back into the bean. The event supplies click handlers for both date
 * fields and the search icon. The static inflate and bind methods turn a root view into a binding,
 * checking its tag first.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melbelio.app.R;
import com.melbelio.app.bean.WriteOffBean;
import com.melbelio.app.ui.writeoff.WriteOffFragment;

public class FragmentWriteOffBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views looked up by id get binding slots 4 to 7, and the
        // constructor only exposes them as fields. Slots 0 to 3 are the views whose tags the
        // constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_write_off, 4);
        sViewsWithIds.put(R.id.rv_write_off, 5);
        sViewsWithIds.put(R.id.rl_date, 6);
        sViewsWithIds.put(R.id.ll_date, 7);
    }
    // views
    @NonNull
    public final EditText etDealFundEndDat;
    @NonNull
    public final EditText etDealFundStartDat;
    @NonNull
    public final ImageView ivMerchantManageSearch1;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlDate;
    @NonNull
    public final RecyclerView rvWriteOff;
    @NonNull
    public final SwipeRefreshLayout srlWriteOff;
    // variables
    @Nullable
    private WriteOffFragment.WriteOffEvent mEvent;
    @Nullable
    private WriteOffBean mBean;
    // listeners
    private OnClickListenerImpl mEventSelEndTimeAndroidViewViewOnClickListener;
    /**
     * Each listener field is a wrapper around the current event, created on first need in
     * executeBindings and reused after that.
     */
    private OnClickListenerImpl1 mEventSelStartTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventSearchAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etDealFundEndDatandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each change of the end-date text and stores the current string through
        // bean.setEndTime. When no bean is bound, the edit is silently dropped.
        @Override
        public void onChange() {
            // Inverse of bean.endTime
            //         is bean.setEndTime((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDealFundEndDat);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            WriteOffBean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {

                bean.setEndTime(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors the end-date listener for the start-date field: edits go into bean.setStartTime and
     * are skipped while mBean is null.
     */
    private InverseBindingListener etDealFundStartDatandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.startTime
            //         is bean.setStartTime((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDealFundStartDat);
            // localize variables for thread safety
            // bean
            WriteOffBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {

                bean.setStartTime(((String) (callbackArg_0)));
            }
        }
    };
    // Multi-Pass Data Binding
    private long mDirtyFlags = -1L;

    /**
     * The base constructor gets one local field slot, the one the bean occupies through
     * updateRegistration(0, ...). mapBindings fills 8 slots. The final invalidateAll replaces the
     * initial -1 mask with 0x10 and schedules the first bind.
     */
    public FragmentWriteOffBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etDealFundEndDat = (EditText) bindings[2];
        this.etDealFundEndDat.setTag(null);
        this.etDealFundStartDat = (EditText) bindings[1];
        this.etDealFundStartDat.setTag(null);
        this.ivMerchantManageSearch1 = (ImageView) bindings[3];
        this.ivMerchantManageSearch1.setTag(null);
        this.llDate = (LinearLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlDate = (RelativeLayout) bindings[6];
        this.rvWriteOff = (RecyclerView) bindings[5];
        this.srlWriteOff = (SwipeRefreshLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone forces a full bind, because every mask tested in executeBindings
                // (0x12, 0x15, 0x19, 0x1d, 0x10) includes it. It is also the only bit that
                // installs the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings resets the mask to 0, including
            // bits left by a setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes id 52 to setEvent and id 23 to setBean, the same ids each setter passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value of the
        // wrong type fails the cast with ClassCastException.
        if (52 == variableId) {
            setEvent((WriteOffFragment.WriteOffEvent) variable);
        }
        else if (23 == variableId) {
            setBean((WriteOffBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, which on the next pass rebuilds the three click listeners. Unlike setBean, no
     * observer is registered for the event.
     */
    public void setEvent(@Nullable WriteOffFragment.WriteOffEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public WriteOffFragment.WriteOffEvent getEvent() {
        return mEvent;
    }
    public void setBean(@Nullable WriteOffBean Bean) {
        // Points observation slot 0 at the new bean, so its later property changes reach
        // onFieldChange with local field id 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public WriteOffBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the bean, is observed, so any other local id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeBean((WriteOffBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(WriteOffBean Bean, int fieldId) {
        // fieldId 0 marks the whole bean with 0x1, which refreshes both dates. 164 sets 0x4,
        // refreshing only the start date, and 48 sets 0x8, refreshing only the end date. Returning
        // true asks for a rebind; unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a setter running during this pass
            // sets fresh bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable availability
        WriteOffFragment.WriteOffEvent Event = mEvent;
        // Copying the fields into locals makes the whole pass use a single event and bean, even if
        // a setter runs meanwhile.
        WriteOffBean Bean = mBean;
        // is Event != null
        boolean EventJavaLangObjectNull = false;
        // bean.startTime
        String beanStartTime = null;
        // bean.endTime
        String beanEndTime = null;
        // Event::selStartTime
        View.OnClickListener EventSelStartTimeAndroidViewViewOnClickListener = null;
        // Event::selEndTime
        View.OnClickListener EventSelEndTimeAndroidViewViewOnClickListener = null;
        // Event::search
        View.OnClickListener EventSearchAndroidViewViewOnClickListener = null;


        // The mask 0x12 covers event (0x2) and full rebind (0x10). With a null Event the three
        // listener locals stay null, so the apply step below clears the views' click listeners.
        if ((dirtyFlags & 0x12L) != 0) {
            // event != null
            EventJavaLangObjectNull = (Event) != (null);
            if (EventJavaLangObjectNull) {




                // setValue only repoints the reused wrapper at the current Event. It returns null
                // for a null handler, but this branch runs only when Event is non-null.
                if (mEventSelEndTimeAndroidViewViewOnClickListener == null) {
                    mEventSelEndTimeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                EventSelEndTimeAndroidViewViewOnClickListener = mEventSelEndTimeAndroidViewViewOnClickListener.setValue(Event);
                if (mEventSelStartTimeAndroidViewViewOnClickListener == null) {
                    mEventSelStartTimeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                EventSelStartTimeAndroidViewViewOnClickListener = mEventSelStartTimeAndroidViewViewOnClickListener.setValue(Event);
                if (mEventSearchAndroidViewViewOnClickListener == null) {
                    mEventSearchAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                EventSearchAndroidViewViewOnClickListener = mEventSearchAndroidViewViewOnClickListener.setValue(Event);
            }
        }
        // The mask 0x1d is bean, startTime, endTime and full rebind together. Example: a startTime
        // change sets 0x4. Then 0x4 & 0x15 is nonzero, so the start time is read, while 0x4 & 0x19
        // is zero, so the end date is left alone. A null bean leaves both strings null, and
        // setText is then called with null.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                    if (Bean != null) {
                        // read bean.startTime
                        beanStartTime = Bean.getStartTime();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (Bean != null) {
                        // read bean.endTime
                        beanEndTime = Bean.getEndTime();
                    }
            }
        }
        // In the apply phase all three views receive their listeners together, each of which may
        // be null.
        if ((dirtyFlags & 0x12L) != 0) {

            this.etDealFundEndDat.setOnClickListener(EventSelEndTimeAndroidViewViewOnClickListener);
            this.etDealFundStartDat.setOnClickListener(EventSelStartTimeAndroidViewViewOnClickListener);
            this.ivMerchantManageSearch1.setOnClickListener(EventSearchAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.etDealFundEndDat, beanEndTime);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watchers are attached only on a full rebind (0x10), not on each value change.
            // They call the inverse listeners, which write edits back into the bean.
            TextViewBindingAdapter.setTextWatcher(this.etDealFundEndDat, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDealFundEndDatandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDealFundStartDat, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDealFundStartDatandroidTextAttrChanged);
        }
        // This uses the same mask as the start-time read, so the value applied is always the one
        // just read in this pass.
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.etDealFundStartDat, beanStartTime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private WriteOffFragment.WriteOffEvent value;
        /**
         * Returns null for a null handler so that no listener is installed. Otherwise it returns
         * this instance, now holding the new handler.
         */
        public OnClickListenerImpl setValue(WriteOffFragment.WriteOffEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the end-date selector of whichever handler setValue
            // last stored.
            this.value.selEndTime(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private WriteOffFragment.WriteOffEvent value;
        public OnClickListenerImpl1 setValue(WriteOffFragment.WriteOffEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the start-date selector of the stored handler.
            this.value.selStartTime(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private WriteOffFragment.WriteOffEvent value;
        public OnClickListenerImpl2 setValue(WriteOffFragment.WriteOffEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the stored handler's search.
            this.value.search(arg0); 
        }
    }
    /**
     * Inflates fragment_write_off through DataBindingUtil and attaches it to root when
     * attachToRoot is true. This overload supplies the default binding component.
     */
    @NonNull
    public static FragmentWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentWriteOffBinding)DataBindingUtil.<FragmentWriteOffBinding>inflate(inflater, R.layout.fragment_write_off, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the result directly, so no parent-derived layout params
     * are applied.
     */
    @NonNull
    public static FragmentWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_write_off, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentWriteOffBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any view whose tag is not this layout's root tag causes a RuntimeException that reports the
     * tag found. This stops a foreign view from being cast into these fields.
     */
    @NonNull
    public static FragmentWriteOffBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_write_off_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWriteOffBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): event
        flag 2 (0x4L): bean.startTime
        flag 3 (0x8L): bean.endTime
        flag 4 (0x10L): null
    flag mapping end*/
}
