/*
 * Binds the printer settings screen to a PrinterActivity.PrinterEvent handler and a PrinterParams
 * object, and holds typed references to its views and its included toolbar binding. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * Click listeners forward taps to the presenter, while two inverse listeners copy edited text from
 * the device-name and print-count views back into the params object, so data moves both ways.
 * Instances come from the inflate overloads or bind, which checks the root view's tag first.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.bean.PrinterParams;
import com.melbelio.app.ui.account.PrinterActivity;

public class ActivityPrinterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 5 of the 17-slot bindings array holds the included toolbar layout, placed under the
        // root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{5},
                new int[]{R.layout.toolbar});
        // Views found by resource id, each mapped to its slot in the bindings array; slots 1 to 4
        // are not listed here and get their tags cleared in the constructor instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 6);
        sViewsWithIds.put(R.id.rl_printer_after, 7);
        sViewsWithIds.put(R.id.ll_loading, 8);
        sViewsWithIds.put(R.id.iv_loading, 9);
        sViewsWithIds.put(R.id.tv_printer_count, 10);
        sViewsWithIds.put(R.id.tv_printer_1, 11);
        sViewsWithIds.put(R.id.rl_printer_3, 12);
        sViewsWithIds.put(R.id.rl_printer_4, 13);
        sViewsWithIds.put(R.id.switch_auto, 14);
        sViewsWithIds.put(R.id.ignore, 15);
        sViewsWithIds.put(R.id.rv_printer, 16);
    }

    @NonNull
    public final TextView ignore;
    @NonNull
    public final ImageView ivLoading;
    @NonNull
    public final ImageView ivPrinterSearch;
    @NonNull
    public final LinearLayout llLoading;
    /**
     * Binding of the included toolbar; invalidateAll, hasPendingBindings and executeBindings all
     * forward to it.
     */
    @Nullable
    public final ToolbarBinding printerToolbar;
    @NonNull
    public final RelativeLayout rlPrinter2;
    @NonNull
    public final RelativeLayout rlPrinter3;
    @NonNull
    public final RelativeLayout rlPrinter4;
    @NonNull
    public final RelativeLayout rlPrinterAfter;
    @NonNull
    public final RecyclerView rvPrinter;
    @NonNull
    public final SwitchCompat switchAuto;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvConnectedDeviceName;
    @NonNull
    public final TextView tvPrinter1;
    @NonNull
    public final TextView tvPrinterCount;
    @NonNull
    public final TextView tvPrinterNum;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Click target for the search icon and rlPrinter2; while it is null the next rebind leaves
     * both views without click listeners.
     */
    @Nullable
    private PrinterActivity.PrinterEvent mPresenter;
    /**
     * Source of the device-name and print-count text and target of the two inverse listeners; it
     * is observed at local field id 1.
     */
    @Nullable
    private PrinterParams mPrinterParam;
    /**
     * Runs when the text of tvConnectedDeviceName changes and writes it into
     * mPrinterParam.setDeviceName; the edit is dropped when no params object is set. It is
     * installed only on a full rebind (bit 0x20).
     */
    private InverseBindingListener connectedDeviceNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String deviceName = TextViewBindingAdapter.getTextString(ActivityPrinterBinding.this.tvConnectedDeviceName);
            PrinterParams printerParam = ActivityPrinterBinding.this.mPrinterParam;
            final boolean printerParamJavaLangObjectNull = printerParam != null;
            if (printerParamJavaLangObjectNull) {
                printerParam.setDeviceName(((String) (deviceName)));
            }
        }
    };
    /**
     * Same as the device-name watcher, but copies tvPrinterNum's text into setPrintNum.
     */
    private InverseBindingListener printNumWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String printNum = TextViewBindingAdapter.getTextString(ActivityPrinterBinding.this.tvPrinterNum);
            PrinterParams printerParam = ActivityPrinterBinding.this.mPrinterParam;
            final boolean printerParamJavaLangObjectNull = printerParam != null;
            if (printerParamJavaLangObjectNull) {
                printerParam.setPrintNum(((String) (printNum)));
            }
        }
    };
    /**
     * Kept across rebinds, so a new presenter retargets the existing listener instead of
     * allocating another one.
     */
    private OnClickListenerImpl mPresenterClickSearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPresenterSelPrintCountAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 toolbar changed, 0x2 params object replaced or field id 0, 0x4 presenter replaced,
     * 0x8 params field 135, 0x10 params field 39, 0x20 full invalidation. It starts with every bit
     * set, and the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityPrinterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed locals: the toolbar at local id 0 and the params object
        // at local id 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.ignore = ((TextView) bindings[15]);
        this.ivLoading = ((ImageView) bindings[9]);
        this.ivPrinterSearch = ((ImageView) bindings[1]);
        // The views at slots 1 to 4, and the root, have their layout tags cleared once they are
        // found.
        this.ivPrinterSearch.setTag(null);
        this.llLoading = ((LinearLayout) bindings[8]);
        this.rootView = ((LinearLayout) bindings[0]);
        this.rootView.setTag(null);
        this.printerToolbar = ((ToolbarBinding) bindings[5]);
        setContainedBinding(this.printerToolbar);
        this.rlPrinter2 = ((RelativeLayout) bindings[2]);
        this.rlPrinter2.setTag(null);
        this.rlPrinter3 = ((RelativeLayout) bindings[12]);
        this.rlPrinter4 = ((RelativeLayout) bindings[13]);
        this.rlPrinterAfter = ((RelativeLayout) bindings[7]);
        this.rvPrinter = ((RecyclerView) bindings[16]);
        this.switchAuto = ((SwitchCompat) bindings[14]);
        this.textView5 = ((TextView) bindings[6]);
        this.tvConnectedDeviceName = ((TextView) bindings[4]);
        this.tvConnectedDeviceName.setTag(null);
        this.tvPrinter1 = ((TextView) bindings[11]);
        this.tvPrinterCount = ((TextView) bindings[10]);
        this.tvPrinterNum = ((TextView) bindings[3]);
        this.tvPrinterNum.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show their initial values and the inverse
        // listeners get installed.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone already selects every branch in
            // executeBindings: each view mask there includes it.
            mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately.
        printerToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (printerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 137 and 138 go to the typed setters. Any other id returns false, telling
        // the caller that this layout has no such variable.
        if (137 == variableId) {
            setPrinterEvent((PrinterActivity.PrinterEvent) variable);
        } else if (138 == variableId) {
            setPrinterParams((PrinterParams) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrinterEvent(@Nullable PrinterActivity.PrinterEvent Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x4 makes the next rebind reattach both click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Nullable
    public PrinterActivity.PrinterEvent getPrinterEvent() {
        return mPresenter;
    }

    public void setPrinterParams(@Nullable PrinterParams PrinterParam) {
        // Moves the observer at local id 1 to the new object, so change callbacks from the old
        // params no longer reach onFieldChange.
        updateRegistration(1, PrinterParam);
        this.mPrinterParam = PrinterParam;
        synchronized (this) {
            // Bit 0x2 lies in both text masks, so replacing the params object refreshes both
            // texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Nullable
    public PrinterParams getPrinterParams() {
        return mPrinterParam;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar and 1 is the params object; any other id reports no change and
        // triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangePrinterToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangePrinterParam((PrinterParams) object, fieldId);
        }
        return false;
    }

    private boolean onChangePrinterToolbar(ToolbarBinding PrinterToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 135 sets 0x8, which only mask 0x2a contains, so it refreshes the print count. Field 39
     * sets 0x10, which only mask 0x32 contains, so it refreshes the device name. Field id 0
     * refreshes both. Returning true asks for a rebind.
     */
    private boolean onChangePrinterParam(PrinterParams PrinterParam, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String printerParamDeviceName = null;
        OnClickListenerImpl presenterClickSearchAndroidViewViewOnClickListener = null;
        String printerParamPrintNum = null;
        OnClickListenerImpl1 presenterSelPrintCountAndroidViewViewOnClickListener = null;

        synchronized (this) {
            // Taking the snapshot and clearing under the lock means changes that arrive during the
            // view updates set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrinterActivity.PrinterEvent presenter = mPresenter;
        PrinterParams printerParam = mPrinterParam;
        // 0x24 is presenter replaced (0x4) or full invalidation (0x20). With a null presenter,
        // both listener locals stay null and the views get null click listeners.
        if ((dirtyFlags & 0x24L) != 0) {

            if (presenter != null) {
                // read presenter::clickSearch
                if (mPresenterClickSearchAndroidViewViewOnClickListener == null) {
                    mPresenterClickSearchAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // For a non-null presenter, setValue returns the same reused instance, now
                // pointing at that presenter.
                presenterClickSearchAndroidViewViewOnClickListener = mPresenterClickSearchAndroidViewViewOnClickListener.setValue(presenter);


                // read presenter::selPrintCount
                if (mPresenterSelPrintCountAndroidViewViewOnClickListener == null) {
                    mPresenterSelPrintCountAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                presenterSelPrintCountAndroidViewViewOnClickListener = mPresenterSelPrintCountAndroidViewViewOnClickListener.setValue(presenter);
            }
        }
        // 0x3a is the union of the two text masks below, so the params getters run only when at
        // least one text needs refreshing.
        if ((dirtyFlags & 0x3aL) != 0) {


            // Example: a field-39 change leaves dirtyFlags at 0x10, and 0x10 & 0x32 = 0x10 while
            // 0x10 & 0x2a = 0, so only the device name is read.
            if ((dirtyFlags & 0x32L) != 0) {

                if (printerParam != null) {
                    // read printerParam.deviceName
                    printerParamDeviceName = printerParam.getDeviceName();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (printerParam != null) {
                    // read printerParam.printNum
                    printerParamPrintNum = printerParam.getPrintNum();
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.ivPrinterSearch.setOnClickListener(presenterClickSearchAndroidViewViewOnClickListener);
            this.rlPrinter2.setOnClickListener(presenterSelPrintCountAndroidViewViewOnClickListener);
        }
        // With no params object, printerParamDeviceName stays null and is passed to setText as
        // null.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvConnectedDeviceName, printerParamDeviceName);
        }
        // The text watchers are attached only on a full invalidation; later field or object
        // changes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvConnectedDeviceName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, connectedDeviceNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvPrinterNum, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, printNumWatcher);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.tvPrinterNum, printerParamPrintNum);
        }
        // Runs the toolbar's pending bindings after this layout's own.
        executeBindingsOn(printerToolbar);
    }

    @NonNull
    public static ActivityPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only as long as R.layout.activity_printer maps to this binding class.
        return (ActivityPrinterBinding) DataBindingUtil.<ActivityPrinterBinding>inflate(inflater, R.layout.activity_printer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPrinterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_printer, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPrinterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrinterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from activity_printer fails here, with its actual tag in the
        // message, before the constructor casts any slot.
        if (!"layout/activity_printer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrinterBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private PrinterActivity.PrinterEvent value;

        public OnClickListenerImpl setValue(PrinterActivity.PrinterEvent value) {
            this.value = value;
            // Returning null for a null presenter lets the result go straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the tap, with the tapped view, to the presenter's clickSearch.
            this.value.clickSearch(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PrinterActivity.PrinterEvent value;

        public OnClickListenerImpl1 setValue(PrinterActivity.PrinterEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the tap on rlPrinter2 to the presenter's selPrintCount.
            this.value.selPrintCount(arg0);
        }
    }

}
