/*
 * Binds the balance search screen's views to a BalanceParams bean and a
 * BalanceSearchActivity.BalanceEvent handler, with two-way text binding on four fields. Setters
 * and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, reads the bean's getters, writes text into the
 * views and attaches the click listeners. User edits flow back into the bean through the
 * InverseBindingListener fields. The included toolbar binding is invalidated, checked for pending
 * work and executed together with this one.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.bean.BalanceParams;
import com.melbelio.app.ui.balance.BalanceSearchActivity;

public class ActivityBalanceSearchBinding extends ViewDataBinding {

    /**
     * Describes the single include: slot 7 of the twelve binding slots holds the toolbar layout,
     * inside the root at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are only looked up by id and get no expressions, stored at slots 8 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarBinding balanceSearchToolbar;
    @NonNull
    public final EditText etNum;
    @NonNull
    public final ImageView ivArrowBalance;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final Button mboundView6;
    @NonNull
    public final RelativeLayout rlBalanceSearch;
    @NonNull
    public final RecyclerView rvBalance;
    @NonNull
    public final SwipeRefreshLayout srlBalance;
    @NonNull
    public final TextView tvState;
    /**
     * May be null; the inverse listeners then drop user edits, and executeBindings writes null
     * text into the four bound fields.
     */
    @Nullable
    private BalanceParams mParamsBean;
    @Nullable
    private BalanceSearchActivity.BalanceEvent mBalanceSearchEvent;
    /**
     * The four click listener objects are created on first use in executeBindings and reused after
     * that, with only their target handler swapped.
     */
    private OnClickListenerImpl mBalanceSearchEventSelStateAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mBalanceSearchEventSelEndDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mBalanceSearchEventSelStartDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mBalanceSearchEventSubmitAndroidViewViewOnClickListener;
    /**
     * Called when the user edits etNum; copies the current text into the bean's draw_num, or does
     * nothing while no bean is set.
     */
    private InverseBindingListener etNumandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etNum);
            BalanceParams balanceParams = mParamsBean;
            if (balanceParams != null) {
                balanceParams.setDraw_num(text);
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView4);
            BalanceParams balanceParams = mParamsBean;
            if (balanceParams != null) {
                balanceParams.setStart_at(text);
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView5);
            BalanceParams balanceParams = mParamsBean;
            if (balanceParams != null) {
                balanceParams.setEnd_at(text);
            }
        }
    };
    /**
     * tvState is a TextView, but it still gets a text watcher, so any text change on it, whether
     * from code or from the user, is copied into the bean's state.
     */
    private InverseBindingListener tvStateandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(tvState);
            BalanceParams balanceParams = mParamsBean;
            if (balanceParams != null) {
                balanceParams.setState(text);
            }
        }
    };
    /**
     * Bit layout: 1 toolbar, 2 whole bean replaced, 4 event handler, 8 state, 16 draw_num, 32
     * start_at, 64 end_at, 128 full refresh. The -1 start value is replaced at once by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{7}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_balance_search, 8);
        sViewsWithIds.put(R.id.iv_arrow_balance, 9);
        sViewsWithIds.put(R.id.srl_balance, 10);
        sViewsWithIds.put(R.id.rv_balance, 11);
    }

    public ActivityBalanceSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Fills a 12-slot array with the views found under root, using the include and id tables.
        // Each cast below depends on the slot numbers used in the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        balanceSearchToolbar = (ToolbarBinding) bindings[7];
        // Makes the toolbar a child binding, so that its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(balanceSearchToolbar);
        etNum = (EditText) bindings[3];
        // Clearing the tag on each bound view removes the layout marker that mapBindings used to
        // find it; views that are only looked up by id are left as they are.
        etNum.setTag(null);
        ivArrowBalance = (ImageView) bindings[9];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (LinearLayout) bindings[2];
        mboundView2.setTag(null);
        mboundView4 = (EditText) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (EditText) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (Button) bindings[6];
        mboundView6.setTag(null);
        rlBalanceSearch = (RelativeLayout) bindings[8];
        rvBalance = (RecyclerView) bindings[11];
        srlBalance = (SwipeRefreshLayout) bindings[10];
        tvState = (TextView) bindings[1];
        tvState.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills in all text and installs
        // the text watchers.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 128 is the full-refresh bit; every mask in executeBindings includes it, so each
            // block runs.
            mDirtyFlags = 128;
        }
        // The child binding must also be invalidated, since its own flags are separate from these.
        balanceSearchToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or the included toolbar still has changes waiting.
        return this.balanceSearchToolbar.hasPendingBindings();
    }

    /**
     * Returns false for any id other than the two handled here, so the caller can tell that the
     * variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 124: paramsBean, 16: balanceSearchEvent
        if (124 == variableId) {
            setParamsBean((BalanceParams) variable);
        } else if (16 == variableId) {
            setBalanceSearchEvent((BalanceSearchActivity.BalanceEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setParamsBean(@Nullable BalanceParams ParamsBean) {
        // Stops observing the previous bean and starts observing this one as local field 1, so
        // that its property notifications reach onChangeParamsBean.
        updateRegistration(1, ParamsBean);
        mParamsBean = ParamsBean;
        synchronized (this) {
            // Bit 2 is in all four text masks, so replacing the bean refreshes draw_num, start_at,
            // end_at and state together.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Nullable
    public BalanceParams getParamsBean() {
        return mParamsBean;
    }

    public void setBalanceSearchEvent(@Nullable BalanceSearchActivity.BalanceEvent BalanceSearchEvent) {
        // The handler is not observed. Only a new call to this setter updates the listeners,
        // through bit 4 (mask 132).
        mBalanceSearchEvent = BalanceSearchEvent;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BalanceSearchActivity.BalanceEvent getBalanceSearchEvent() {
        return mBalanceSearchEvent;
    }

    /**
     * Routes change notifications by registration slot: 0 is the toolbar, 1 is the params bean.
     * Returning true asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBalanceSearchToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeParamsBean((BalanceParams) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBalanceSearchToolbar(ToolbarBinding BalanceSearchToolbar, int fieldId) {
        // Only a whole-object change (field id 0) marks the toolbar dirty. Other property ids are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    // Field ids: 167 state, 44 draw_num, 165 start_at, 49 end_at
    private boolean onChangeParamsBean(BalanceParams ParamsBean, int fieldId) {
        // Field id 0 means the whole bean changed, so it sets the same bit as replacing the bean.
        // Each named property sets only its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 167) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 165) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 49) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String paramsBeanEndAt;
        String paramsBeanStartAt;
        String paramsBeanDrawNum;
        String paramsBeanState;
        OnClickListenerImpl onClickListenerImpl;
        OnClickListenerImpl1 onClickListenerImpl1;
        OnClickListenerImpl2 onClickListenerImpl2;
        OnClickListenerImpl3 onClickListenerImpl3;
         View.OnClickListener balanceSearchEventSelStateAndroidViewViewOnClickListener = null;
         View.OnClickListener balanceSearchEventSelEndDateAndroidViewViewOnClickListener = null;
         View.OnClickListener balanceSearchEventSelStartDateAndroidViewViewOnClickListener = null;
         View.OnClickListener balanceSearchEventSubmitAndroidViewViewOnClickListener = null;
        // Takes a snapshot of the flags and clears them under the lock. Changes that arrive during
        // the rest of this method set new bits and lead to a later pass, so none are lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BalanceParams paramsBean = mParamsBean;
        paramsBeanEndAt = null;
        paramsBeanStartAt = null;
        paramsBeanDrawNum = null;
        paramsBeanState = null;
        BalanceSearchActivity.BalanceEvent balanceSearchEvent = mBalanceSearchEvent;
        // 250 is the union of bits 2, 8, 16, 32, 64 and 128. Each getter is called only when its
        // own property, the whole bean or a full refresh is dirty. For example, a state change
        // alone gives flags 8, so only the 138 test passes.
        if ((250 & dirtyFlags) != 0) {
            if (!((194 & dirtyFlags) == 0 || paramsBean == null)) {
                paramsBeanEndAt = paramsBean.getEnd_at();
            }
            if (!((162 & dirtyFlags) == 0 || paramsBean == null)) {
                paramsBeanStartAt = paramsBean.getStart_at();
            }
            if (!((138 & dirtyFlags) == 0 || paramsBean == null)) {
                paramsBeanState = paramsBean.getState();
            }
            if (!((146 & dirtyFlags) == 0 || paramsBean == null)) {
                paramsBeanDrawNum = paramsBean.getDraw_num();
            }
        }
        // When the handler is null this block is skipped and the four listener variables stay
        // null. The block at mask 132 then clears the click listeners.
        if ((132 & dirtyFlags) != 0 && balanceSearchEvent != null) {
            if (this.mBalanceSearchEventSelStateAndroidViewViewOnClickListener == null) {
                OnClickListenerImpl value = new OnClickListenerImpl();
                mBalanceSearchEventSelStateAndroidViewViewOnClickListener = value;
                onClickListenerImpl = value;
            } else {
                onClickListenerImpl = mBalanceSearchEventSelStateAndroidViewViewOnClickListener;
            }
            // setValue returns the listener itself for a non-null handler, so the same instance is
            // retargeted rather than replaced.
            balanceSearchEventSelStateAndroidViewViewOnClickListener = onClickListenerImpl.setValue(balanceSearchEvent);
            if (this.mBalanceSearchEventSelEndDateAndroidViewViewOnClickListener == null) {
                OnClickListenerImpl1 value1 = new OnClickListenerImpl1();
                mBalanceSearchEventSelEndDateAndroidViewViewOnClickListener = value1;
                onClickListenerImpl1 = value1;
            } else {
                onClickListenerImpl1 = mBalanceSearchEventSelEndDateAndroidViewViewOnClickListener;
            }
            balanceSearchEventSelEndDateAndroidViewViewOnClickListener = onClickListenerImpl1.setValue(balanceSearchEvent);
            if (this.mBalanceSearchEventSelStartDateAndroidViewViewOnClickListener == null) {
                OnClickListenerImpl2 value2 = new OnClickListenerImpl2();
                mBalanceSearchEventSelStartDateAndroidViewViewOnClickListener = value2;
                onClickListenerImpl2 = value2;
            } else {
                onClickListenerImpl2 = mBalanceSearchEventSelStartDateAndroidViewViewOnClickListener;
            }
            balanceSearchEventSelStartDateAndroidViewViewOnClickListener = onClickListenerImpl2.setValue(balanceSearchEvent);
            if (this.mBalanceSearchEventSubmitAndroidViewViewOnClickListener == null) {
                OnClickListenerImpl3 value3 = new OnClickListenerImpl3();
                mBalanceSearchEventSubmitAndroidViewViewOnClickListener = value3;
                onClickListenerImpl3 = value3;
            } else {
                onClickListenerImpl3 = mBalanceSearchEventSubmitAndroidViewViewOnClickListener;
            }
            balanceSearchEventSubmitAndroidViewViewOnClickListener = onClickListenerImpl3.setValue(balanceSearchEvent);
        }
        // Bits 16, 2 or 128 (mask 146): draw_num changed, the bean was replaced, or a full
        // refresh.
        if ((146 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(etNum, paramsBeanDrawNum);
        }
        // Text watchers are attached only on a full refresh. They stay in place afterwards and
        // read mParamsBean on each change, so a new bean needs no new watcher.
        if ((128 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(etNum, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(mboundView5, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(tvState, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvStateandroidTextAttrChanged);
        }
        // The row at slot 2 opens the state picker. The two date fields open the start and end
        // date pickers, and the button submits.
        if ((132 & dirtyFlags) != 0) {
            mboundView2.setOnClickListener(balanceSearchEventSelStateAndroidViewViewOnClickListener);
            mboundView4.setOnClickListener(balanceSearchEventSelStartDateAndroidViewViewOnClickListener);
            mboundView5.setOnClickListener(balanceSearchEventSelEndDateAndroidViewViewOnClickListener);
            mboundView6.setOnClickListener(balanceSearchEventSubmitAndroidViewViewOnClickListener);
        }
        if ((162 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(mboundView4, paramsBeanStartAt);
        }
        if ((194 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(mboundView5, paramsBeanEndAt);
        }
        // Bits 8, 2 or 128 (mask 138). Writing this text also fires tvState's watcher, which
        // stores the same value back into the bean.
        if ((dirtyFlags & 138) != 0) {
            TextViewBindingAdapter.setText(tvState, paramsBeanState);
        }
        // Runs the toolbar's own pending bindings after this binding's views are updated.
        executeBindingsOn(this.balanceSearchToolbar);
    }

    @NonNull
    public static ActivityBalanceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBalanceSearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_balance_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBalanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the result. bind checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_balance_search, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBalanceSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag; any other view is rejected with a RuntimeException.
        if ("layout/activity_balance_search_0".equals(view.getTag())) {
            return new ActivityBalanceSearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards clicks to the handler's selState with the clicked view. The other three classes
     * differ only in the handler method they call.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private BalanceSearchActivity.BalanceEvent value;

        public OnClickListenerImpl setValue(BalanceSearchActivity.BalanceEvent value) {
            this.value = value;
            // Returns null for a null handler, so the caller ends up setting a null listener and
            // the view stops dispatching clicks.
            return value == null ? null : this;
        }

        /**
         * value is set in executeBindings before this listener is attached, and a listener with a
         * null value is never attached.
         */
        public void onClick(View arg0) {
            this.value.selState(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private BalanceSearchActivity.BalanceEvent value;

        public OnClickListenerImpl1 setValue(BalanceSearchActivity.BalanceEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.selEndDate(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private BalanceSearchActivity.BalanceEvent value;

        public OnClickListenerImpl2 setValue(BalanceSearchActivity.BalanceEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.selStartDate(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private BalanceSearchActivity.BalanceEvent value;

        public OnClickListenerImpl3 setValue(BalanceSearchActivity.BalanceEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.submit(arg0);
        }
    }
}
