/*
 * Shows five text values from a Main bean on the home screen and routes six clickable views to a
 * MainEvent. setMainBean and setMainEvent store their object, set a dirty bit and schedule a
 * rebind. The bean is also observed, and onFieldChange maps each of five field ids, plus id 0, to
 * its own bit. executeBindings snapshots the bits and reads only the bean values whose masks
 * match. It fetches the reused listeners when the event bit or the full-rebind bit is set, then
 * writes to the views. Every binding runs one way, from bean and event to views.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.bean.Main;
import com.melbelio.app.ui.MainActivity;

/**
 * Binding for the home screen: store name, state, hours and income from Main, the
 * MainEvent clicks (scan, take payment, payment code, online switch, the ad and its close).
 */
public class ActivityMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included. There are fifteen slots: 0 is the root FrameLayout, 1 to 11 are
        // views with expressions, and 12 to 14 come only from the ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are id-only views. mapBindings places them by id, and executeBindings never writes
        // to them.
        sViewsWithIds.put(R.id.iv_home_head, 12);
        sViewsWithIds.put(R.id.rv_main, 13);
        sViewsWithIds.put(R.id.cl_spread, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout clSpread;
    @NonNull
    public final ImageView ivHomeHead;
    /**
     * Slot 10; its clicks go to MainEvent.toSpread.
     */
    @NonNull
    public final ImageView ivSpread;
    /**
     * Slot 4; its clicks go to MainEvent.toOnLine.
     */
    @NonNull
    public final ImageView ivWorkStatus;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Slots 1 to 3 show name, status and time. Slots 8 and 9 show the order money and all money.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Slot 11; its clicks go to closeSpread.
     */
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Slots 5 to 7 carry the toScan, toShoukuan and toShoukuanma clicks and show no bound text.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final RecyclerView rvMain;
    // variables
    @Nullable
    private Main mMainBean;
    /**
     * Not observed, unlike the bean: only setMainEvent refreshes the listeners. A null event
     * removes all six on the next pass.
     */
    @Nullable
    private MainActivity.MainEvent mMainEvent;
    // listeners
    private OnClickListenerImpl mMainEventToOnLineAndroidViewViewOnClickListener;
    /**
     * One cached listener per clickable view. Each is created on first use and then reused with
     * whatever event is current.
     */
    private OnClickListenerImpl1 mMainEventToScanAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMainEventToShoukuanAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mMainEventToShoukuanmaAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mMainEventToSpreadAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mMainEventCloseSpreadAndroidViewViewOnClickListener;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, slot 0, which holds the Main bean.
        super(bindingComponent, root, 1);
        // Fifteen slots, matching the highest id-only slot, 14, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.clSpread = (ConstraintLayout) bindings[14];
        this.ivHomeHead = (ImageView) bindings[12];
        this.ivSpread = (ImageView) bindings[10];
        // Clears the marker tag mapBindings used to find the view.
        this.ivSpread.setTag(null);
        this.ivWorkStatus = (ImageView) bindings[4];
        this.ivWorkStatus.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvMain = (RecyclerView) bindings[13];
        // Keeps this binding on the root view for later lookup.
        setRootTag(root);
        // Marks a full rebind so the first pass fills every text and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is the full-rebind bit, and every mask in executeBindings contains it. One pass
            // therefore fills all five texts and sets all six listeners.
            mDirtyFlags = 0x80L;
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
        // 96 and 97 are the ids this binding uses for mainBean and mainEvent, the same ids sent to
        // notifyPropertyChanged. Any other id returns false.
        if (96 == variableId) {
            setMainBean((Main) variable);
        }
        else if (97 == variableId) {
            setMainEvent((MainActivity.MainEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMainBean(@Nullable Main MainBean) {
        // Moves observer slot 0 from any earlier bean to this one, so only this bean's notices
        // reach onFieldChange.
        updateRegistration(0, MainBean);
        this.mMainBean = MainBean;
        synchronized(this) {
            // 0x1 is in all five text masks, so a new bean refreshes every text.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that property 96 changed.
        notifyPropertyChanged(96);
        // Schedules executeBindings instead of running it now.
        super.requestRebind();
    }

    @Nullable
    public Main getMainBean() {
        return mMainBean;
    }

    public void setMainEvent(@Nullable MainActivity.MainEvent MainEvent) {
        this.mMainEvent = MainEvent;
        synchronized(this) {
            // 0x2 appears only in mask 0x82, which covers the six listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Nullable
    public MainActivity.MainEvent getMainEvent() {
        return mMainEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the Main bean registered by setMainBean.
        switch (localFieldId) {
            case 0 :
                return onChangeMainBean((Main) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMainBean(Main MainBean, int fieldId) {
        // Id 0 is treated like a new bean: bit 0x1 re-reads all five values.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown ids return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a notice arriving mid-pass sets bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields once, so the whole pass uses one bean and one event.
        Main mainBean = mMainBean;
        MainActivity.MainEvent mainEvent = mMainEvent;
        // Defaults for a null bean or event: null text and no listeners.
        String mainBeanMainName = null;
        String mainBeanMainStatus = null;
        String mainBeanMainTime = null;
        View.OnClickListener mainEventToOnLineAndroidViewViewOnClickListener = null;
        View.OnClickListener mainEventToScanAndroidViewViewOnClickListener = null;
        View.OnClickListener mainEventToShoukuanAndroidViewViewOnClickListener = null;
        View.OnClickListener mainEventToShoukuanmaAndroidViewViewOnClickListener = null;
        String mainBeanMainOrderMoney = null;
        String mainBeanMainAllMoney = null;
        View.OnClickListener mainEventToSpreadAndroidViewViewOnClickListener = null;
        View.OnClickListener mainEventCloseSpreadAndroidViewViewOnClickListener = null;

        // Example: a notice with id 99 leaves dirtyFlags at 0x20. ANDed with 0x85, 0x89, 0x91,
        // 0x82 and 0xc1 it gives 0, and only 0x20 & 0xa1 is non-zero. So only the order money is
        // read and written, to slot 8.
        if ((dirtyFlags & 0x85L) != 0) {
            if (mainBean != null) {
                mainBeanMainName = mainBean.getMainName();
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {
            if (mainBean != null) {
                mainBeanMainStatus = mainBean.getMainStatus();
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {
            if (mainBean != null) {
                mainBeanMainTime = mainBean.getMainTime();
            }
        }
        // With no event this block is skipped and all six locals stay null. Otherwise each
        // setValue stores the event and returns its cached listener.
        if ((dirtyFlags & 0x82L) != 0) {
            if (mainEvent != null) {
                mainEventToOnLineAndroidViewViewOnClickListener = ((mMainEventToOnLineAndroidViewViewOnClickListener == null) ? (mMainEventToOnLineAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMainEventToOnLineAndroidViewViewOnClickListener).setValue(mainEvent);
                mainEventToScanAndroidViewViewOnClickListener = ((mMainEventToScanAndroidViewViewOnClickListener == null) ? (mMainEventToScanAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMainEventToScanAndroidViewViewOnClickListener).setValue(mainEvent);
                mainEventToShoukuanAndroidViewViewOnClickListener = ((mMainEventToShoukuanAndroidViewViewOnClickListener == null) ? (mMainEventToShoukuanAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMainEventToShoukuanAndroidViewViewOnClickListener).setValue(mainEvent);
                mainEventToShoukuanmaAndroidViewViewOnClickListener = ((mMainEventToShoukuanmaAndroidViewViewOnClickListener == null) ? (mMainEventToShoukuanmaAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mMainEventToShoukuanmaAndroidViewViewOnClickListener).setValue(mainEvent);
                mainEventToSpreadAndroidViewViewOnClickListener = ((mMainEventToSpreadAndroidViewViewOnClickListener == null) ? (mMainEventToSpreadAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mMainEventToSpreadAndroidViewViewOnClickListener).setValue(mainEvent);
                mainEventCloseSpreadAndroidViewViewOnClickListener = ((mMainEventCloseSpreadAndroidViewViewOnClickListener == null) ? (mMainEventCloseSpreadAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mMainEventCloseSpreadAndroidViewViewOnClickListener).setValue(mainEvent);
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            if (mainBean != null) {
                mainBeanMainOrderMoney = mainBean.getMainOrderMoney();
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            if (mainBean != null) {
                mainBeanMainAllMoney = mainBean.getMainAllMoney();
            }
        }
        // All reads finish before any view is written. The adapter skips setText when the text is
        // unchanged.
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mainBeanMainName);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mainBeanMainStatus);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mainBeanMainTime);
        }
        // A null listener here removes the one set on an earlier pass.
        if ((dirtyFlags & 0x82L) != 0) {
            this.ivWorkStatus.setOnClickListener(mainEventToOnLineAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView5.setOnClickListener(mainEventToScanAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView6.setOnClickListener(mainEventToShoukuanAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView7.setOnClickListener(mainEventToShoukuanmaAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, mainBeanMainOrderMoney);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, mainBeanMainAllMoney);
        }
        // Slot 10 and slot 11 take the spread and close-spread listeners under the same 0x82 mask.
        if ((dirtyFlags & 0x82L) != 0) {
            this.ivSpread.setOnClickListener(mainEventToSpreadAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView11.setOnClickListener(mainEventCloseSpreadAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag names the layout. A root from another layout fails with a RuntimeException that
        // shows its tag.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks on ivWorkStatus to toOnLine, using the event from the last setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MainActivity.MainEvent value;

        public OnClickListenerImpl setValue(MainActivity.MainEvent value) {
            this.value = value;
            // A null event gives back null, so the view is left without a listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings attaches this object only when setValue returned it, which requires
            // a non-null event.
            this.value.toOnLine(arg0);
        }
    }

    /**
     * Same pattern for slot 5, calling toScan.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MainActivity.MainEvent value;

        public OnClickListenerImpl1 setValue(MainActivity.MainEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.toScan(arg0);
        }
    }

    /**
     * Same pattern for slot 6, calling toShoukuan.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private MainActivity.MainEvent value;

        public OnClickListenerImpl2 setValue(MainActivity.MainEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.toShoukuan(arg0);
        }
    }

    /**
     * Same pattern for slot 7, calling toShoukuanma.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private MainActivity.MainEvent value;

        public OnClickListenerImpl3 setValue(MainActivity.MainEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.toShoukuanma(arg0);
        }
    }

    /**
     * Same pattern for ivSpread in slot 10, calling toSpread.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private MainActivity.MainEvent value;

        public OnClickListenerImpl4 setValue(MainActivity.MainEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.toSpread(arg0);
        }
    }

    /**
     * Same pattern for slot 11, calling closeSpread.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private MainActivity.MainEvent value;

        public OnClickListenerImpl5 setValue(MainActivity.MainEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.closeSpread(arg0);
        }
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: mainBean
        0x2L: mainEvent
        0x4L: mainBean field 98
        0x8L: mainBean field 100
        0x10L: mainBean field 101
        0x20L: mainBean field 99
        0x40L: mainBean field 94
        0x80L: full rebind
    flag mapping end */
}
