/*
 * Binds the order search screen's layout to an OrderParams filter object and an OrderSearchEvent
 * handler, in both directions. The constructor maps the inflated view tree into 33 slots, keeps
 * the views it needs and schedules a full first rebind. Setters and bean change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * reads only the bean getters whose bits are set, and pushes text and click listeners into the
 * views. Text watchers installed on the first pass copy edits in seven text views back into the
 * current bean, and the nested toolbar binding is invalidated, checked and executed along with
 * this one.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbelio.app.R;
import com.melbelio.app.bean.OrderParams;
import com.melbelio.app.ui.order.OrderSearchActivity.OrderSearchEvent;

/**
 * Holds view references and the two bound variables for activity_order_search. It turns bean or
 * handler changes into bit flags, and applies them in executeBindings.
 */
public class ActivityOrderSearchBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the one included layout, so mapBindings can build a ToolbarBinding for it instead
     * of storing a plain view.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 is the total number of binding slots. Slots 0 to 13 are tagged bound views, slot 14
        // is the toolbar include, and 15 to 32 are the id-only views listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(33);
        // Places the included toolbar layout inside the view in slot 0 and stores its binding in
        // slot 14, where the constructor reads it as orderSearchToolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {14},
            new int[] {R.layout.toolbar});
        // Views that carry an id but no binding expression are looked up by id and stored in the
        // slot given here. The constructor therefore reads, for example, rgOrderType from
        // bindings[18].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_order, 15);
        sViewsWithIds.put(R.id.rv_order, 16);
        sViewsWithIds.put(R.id.ll_sel, 17);
        sViewsWithIds.put(R.id.rg_order_type, 18);
        sViewsWithIds.put(R.id.rb_offline, 19);
        sViewsWithIds.put(R.id.rb_online, 20);
        sViewsWithIds.put(R.id.rl_sel_store_name, 21);
        sViewsWithIds.put(R.id.iv_arrow_store_name, 22);
        sViewsWithIds.put(R.id.rl_sel_worker, 23);
        sViewsWithIds.put(R.id.iv_arrow_pay_worker, 24);
        sViewsWithIds.put(R.id.rl_sel_payment, 25);
        sViewsWithIds.put(R.id.iv_arrow_payment, 26);
        sViewsWithIds.put(R.id.rl_sel_pay_state, 27);
        sViewsWithIds.put(R.id.iv_arrow_pay_state, 28);
        sViewsWithIds.put(R.id.ll_distribute_type, 29);
        sViewsWithIds.put(R.id.rl_sel_distribute_type, 30);
        sViewsWithIds.put(R.id.iv_sel_distribute_type, 31);
        sViewsWithIds.put(R.id.rl_sel_distribute_type_hold, 32);
    }
    // views
    @NonNull
    public final android.widget.EditText etDealFundEndDat;
    @NonNull
    public final android.widget.EditText etDealFundStartDat;
    @NonNull
    public final android.widget.ImageView ivArrowPayState;
    @NonNull
    public final android.widget.ImageView ivArrowPayWorker;
    @NonNull
    public final android.widget.ImageView ivArrowPayment;
    @NonNull
    public final android.widget.ImageView ivArrowStoreName;
    @NonNull
    public final android.widget.ImageView ivSelDistributeType;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.LinearLayout llDistributeType;
    @NonNull
    public final android.widget.LinearLayout llSel;
    @NonNull
    public final android.widget.LinearLayout llSelStaff;
    @NonNull
    public final android.widget.LinearLayout llSelStore;
    /**
     * Root RelativeLayout of the screen, held only so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Binding of the included toolbar. It is invalidated, checked for pending work and executed
     * together with this binding.
     */
    @Nullable
    public final com.melbelio.app.databinding.ToolbarBinding orderSearchToolbar;
    @NonNull
    public final android.widget.RadioButton rbOffline;
    @NonNull
    public final android.widget.RadioButton rbOnline;
    @NonNull
    public final android.widget.RadioGroup rgOrderType;
    @NonNull
    public final android.widget.RelativeLayout rlSelDistributeType;
    @NonNull
    public final android.widget.RelativeLayout rlSelDistributeTypeHold;
    @NonNull
    public final android.widget.RelativeLayout rlSelPayState;
    @NonNull
    public final android.widget.RelativeLayout rlSelPayment;
    @NonNull
    public final android.widget.RelativeLayout rlSelStoreName;
    @NonNull
    public final android.widget.RelativeLayout rlSelWorker;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvOrder;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srlOrder;
    // variables
    @Nullable
    private OrderParams mParamsBean;
    /**
     * The two bound variables, set through setParamsBean and setOrderSearchEvent. executeBindings
     * reads each into a local once per pass, so a setter call during a pass takes effect on the
     * next one.
     */
    @Nullable
    private OrderSearchEvent mOrderSearchEvent;
    // listeners
    private OnClickListenerImpl6 mSelDistributeListener;
    /**
     * Click listener stubs, created on first use and then reused. Each rebind only retargets them
     * to the current OrderSearchEvent through setValue.
     */
    private OnClickListenerImpl mSelEndDateListener;
    private OnClickListenerImpl1 mSelPayStateListener;
    private OnClickListenerImpl3 mSelPaymentListener;
    private OnClickListenerImpl5 mSelStaffListener;
    private OnClickListenerImpl4 mSelStartDateListener;
    private OnClickListenerImpl2 mSelStoreListener;
    private OnClickListenerImpl7 mSubmitListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etDealFundEndDatandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the end date text changes in the view. It reads the current text and stores it
        // through setEndAt, so typed or picked dates flow back into the bean.
        @Override
        public void onChange() {
            // Inverse of paramsBean.endAt
            String paramsBeanEndAt = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDealFundEndDat);
            // paramsBean != null
            boolean paramsBeanJavaLangObjectNull = false;
            // paramsBean
            OrderParams paramsBean = mParamsBean;

            // With no bean bound yet, the edit is dropped rather than stored, and the view keeps
            // its text.
            paramsBeanJavaLangObjectNull = (paramsBean) != (null);
            if (paramsBeanJavaLangObjectNull) {
                // Calling the setter may make the bean report an endAt change. That sets flag
                // 0x200 and leads to a rebind that writes the same text back into this view.
                paramsBean.setEndAt(((String) (paramsBeanEndAt)));
            }
        }
    };
    /**
     * Start date counterpart of the listener above. It writes the text of etDealFundStartDat into
     * the bean's startAt.
     */
    private android.databinding.InverseBindingListener etDealFundStartDatandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of paramsBean.startAt
            String paramsBeanStartAt = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDealFundStartDat);
            // paramsBean != null
            boolean paramsBeanJavaLangObjectNull = false;
            // paramsBean
            OrderParams paramsBean = mParamsBean;

            paramsBeanJavaLangObjectNull = (paramsBean) != (null);
            if (paramsBeanJavaLangObjectNull) {
                paramsBean.setStartAt(((String) (paramsBeanStartAt)));
            }
        }
    };
    /**
     * Copies the text of mboundView1 back into the bean's storeName whenever it changes. Nothing
     * is stored while no bean is bound.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of paramsBean.storeName
            String paramsBeanStoreName = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // paramsBean != null
            boolean paramsBeanJavaLangObjectNull = false;
            // paramsBean
            OrderParams paramsBean = mParamsBean;

            paramsBeanJavaLangObjectNull = (paramsBean) != (null);
            if (paramsBeanJavaLangObjectNull) {
                paramsBean.setStoreName(((String) (paramsBeanStoreName)));
            }
        }
    };
    /**
     * Copies the text of mboundView3 back into staffName, using the same null check on the bean.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of paramsBean.staffName
            String paramsBeanStaffName = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // paramsBean != null
            boolean paramsBeanJavaLangObjectNull = false;
            // paramsBean
            OrderParams paramsBean = mParamsBean;

            paramsBeanJavaLangObjectNull = (paramsBean) != (null);
            if (paramsBeanJavaLangObjectNull) {
                paramsBean.setStaffName(((String) (paramsBeanStaffName)));
            }
        }
    };
    /**
     * Copies the text of mboundView5 back into payTypeName, using the same null check on the bean.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of paramsBean.payTypeName
            String paramsBeanPayTypeName = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // paramsBean != null
            boolean paramsBeanJavaLangObjectNull = false;
            // paramsBean
            OrderParams paramsBean = mParamsBean;

            paramsBeanJavaLangObjectNull = (paramsBean) != (null);
            if (paramsBeanJavaLangObjectNull) {
                paramsBean.setPayTypeName(((String) (paramsBeanPayTypeName)));
            }
        }
    };
    /**
     * Copies the text of mboundView7 back into payStateName, using the same null check on the
     * bean.
     */
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of paramsBean.payStateName
            String paramsBeanPayStateName = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // paramsBean != null
            boolean paramsBeanJavaLangObjectNull = false;
            // paramsBean
            OrderParams paramsBean = mParamsBean;

            paramsBeanJavaLangObjectNull = (paramsBean) != (null);
            if (paramsBeanJavaLangObjectNull) {
                paramsBean.setPayStateName(((String) (paramsBeanPayStateName)));
            }
        }
    };
    /**
     * Copies the text of mboundView9 back into distributeTypeName, using the same null check on
     * the bean.
     */
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of paramsBean.distributeTypeName
            String paramsBeanDistributeTypeName = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // paramsBean != null
            boolean paramsBeanJavaLangObjectNull = false;
            // paramsBean
            OrderParams paramsBean = mParamsBean;

            paramsBeanJavaLangObjectNull = (paramsBean) != (null);
            if (paramsBeanJavaLangObjectNull) {
                paramsBean.setDistributeTypeName(((String) (paramsBeanDistributeTypeName)));
            }
        }
    };

    /**
     * Builds the binding from an already inflated root view, which bind reaches only after
     * checking the root's layout tag.
     */
    public ActivityOrderSearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields: 0 for the toolbar binding and 1 for the
        // params bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and fills the array by the slot numbers in sIncludes and
        // sViewsWithIds. Each cast below must match the view type at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.etDealFundEndDat = (android.widget.EditText) bindings[12];
        // Clears the binding tag left on views that carry expressions. Views found only by id,
        // like ivArrowPayState, have no such tag and are assigned without this step.
        this.etDealFundEndDat.setTag(null);
        this.etDealFundStartDat = (android.widget.EditText) bindings[11];
        this.etDealFundStartDat.setTag(null);
        this.ivArrowPayState = (android.widget.ImageView) bindings[28];
        this.ivArrowPayWorker = (android.widget.ImageView) bindings[24];
        this.ivArrowPayment = (android.widget.ImageView) bindings[26];
        this.ivArrowStoreName = (android.widget.ImageView) bindings[22];
        this.ivSelDistributeType = (android.widget.ImageView) bindings[31];
        this.linearLayout = (android.widget.LinearLayout) bindings[6];
        this.linearLayout.setTag(null);
        this.llDistributeType = (android.widget.LinearLayout) bindings[29];
        this.llSel = (android.widget.LinearLayout) bindings[17];
        this.llSelStaff = (android.widget.LinearLayout) bindings[4];
        this.llSelStaff.setTag(null);
        this.llSelStore = (android.widget.LinearLayout) bindings[2];
        this.llSelStore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The toolbar slot holds a binding object, not a view. Registering it as contained ties
        // its change notifications to local field 0.
        this.orderSearchToolbar = (com.melbelio.app.databinding.ToolbarBinding) bindings[14];
        setContainedBinding(this.orderSearchToolbar);
        this.rbOffline = (android.widget.RadioButton) bindings[19];
        this.rbOnline = (android.widget.RadioButton) bindings[20];
        this.rgOrderType = (android.widget.RadioGroup) bindings[18];
        this.rlSelDistributeType = (android.widget.RelativeLayout) bindings[30];
        this.rlSelDistributeTypeHold = (android.widget.RelativeLayout) bindings[32];
        this.rlSelPayState = (android.widget.RelativeLayout) bindings[27];
        this.rlSelPayment = (android.widget.RelativeLayout) bindings[25];
        this.rlSelStoreName = (android.widget.RelativeLayout) bindings[21];
        this.rlSelWorker = (android.widget.RelativeLayout) bindings[23];
        this.rvOrder = (android.support.v7.widget.RecyclerView) bindings[16];
        this.srlOrder = (android.support.v4.widget.SwipeRefreshLayout) bindings[15];
        // Tags the root with this binding so later lookups on the same view can find it.
        setRootTag(root);
        // Runs last, after every field is assigned. invalidateAll touches orderSearchToolbar and
        // the first executeBindings touches all bound views.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. Replacing the flags with 0x400 alone is enough, because every mask
     * tested in executeBindings includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones, so this assignment in the constructor's call
                // narrows it to the single full-rebind bit.
                mDirtyFlags = 0x400L;
        }
        // The included toolbar keeps its own dirty state, so it has to be invalidated separately.
        orderSearchToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has unapplied flags or if the included toolbar does. Flags are
     * read under the lock because setters may change them from another thread.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderSearchToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets generic code set variables by id. 124 selects paramsBean and 119 selects
     * orderSearchEvent; any other id leaves everything untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is cleared only when the id matches neither variable, so callers can
        // tell whether the id belongs to this layout.
        boolean variableSet = true;
        // paramsBean
        if (124 == variableId) {
            setParamsBean((OrderParams) variable);
        }
        // orderSearchEvent
        else if (119 == variableId) {
            setOrderSearchEvent((OrderSearchEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the filter bean and schedules a rebind of every text bound to it.
     */
    public void setParamsBean(@Nullable OrderParams ParamsBean) {
        // Moves the change observation from the old bean to the new one on local field 1, so later
        // property changes reach onChangeParamsBean. Null unregisters.
        updateRegistration(1, ParamsBean);
        this.mParamsBean = ParamsBean;
        synchronized(this) {
            // Bit 0x2 is part of every bean text mask, for example 0x40a for the store name. A new
            // bean therefore refreshes all seven texts, even though no single property flag is
            // set.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 124 changed, then requests a rebind that
        // runs executeBindings later rather than at once.
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Nullable
    public OrderParams getParamsBean() {
        return mParamsBean;
    }
    /**
     * Replaces the event handler and schedules a rebind of the eight click listeners. The handler
     * is not observed, so only this setter can change the listeners.
     */
    public void setOrderSearchEvent(@Nullable OrderSearchEvent OrderSearchEvent) {
        this.mOrderSearchEvent = OrderSearchEvent;
        synchronized(this) {
            // Bit 0x4 is covered by mask 0x404, which gates both building and attaching the click
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Nullable
    public OrderSearchEvent getOrderSearchEvent() {
        return mOrderSearchEvent;
    }

    /**
     * Called when an observed object reports a change. The local field id tells whether it came
     * from the toolbar (0) or the params bean (1). A return of true means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderSearchToolbar((com.melbelio.app.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeParamsBean((OrderParams) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 sets the toolbar bit. Any other field id from the
     * toolbar is ignored here.
     */
    private boolean onChangeOrderSearchToolbar(com.melbelio.app.databinding.ToolbarBinding OrderSearchToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps the bean's property ids to dirty bits. Field id 0 marks the whole bean as changed; each
     * other id listed here marks one text.
     */
    private boolean onChangeParamsBean(OrderParams ParamsBean, int fieldId) {
        // A whole-bean change sets 0x2, which re-reads all seven getters on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // storeName
        else if (fieldId == 172) {
            // A storeName change sets 0x8, so only mask 0x40a matches among the bean masks. Only
            // mboundView1 is re-read and rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // staffName
        else if (fieldId == 162) {
            // 0x10 falls only in mask 0x412, so only the staff name text mboundView3 is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // payTypeName
        else if (fieldId == 129) {
            // 0x20 falls only in mask 0x422, refreshing the pay type text mboundView5.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // payStateName
        else if (fieldId == 127) {
            // 0x40 falls only in mask 0x442, refreshing the pay state text mboundView7.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // distributeTypeName
        else if (fieldId == 41) {
            // 0x80 falls only in mask 0x482, refreshing the distribute type text mboundView9.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // startAt
        else if (fieldId == 163) {
            // 0x100 falls only in mask 0x502, refreshing the start date field etDealFundStartDat.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // endAt
        else if (fieldId == 47) {
            // 0x200 falls only in mask 0x602, refreshing the end date field etDealFundEndDat.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Property ids not listed above, and property changes on a null id map, cause no rebind.
        return false;
    }

    /**
     * Applies pending changes to the views. Each view is touched only when its mask overlaps the
     * flags taken for this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set while this pass runs are kept
            // for the next pass, instead of being lost or applied twice.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // paramsBean.getPayTypeName()
        java.lang.String paramsBeanPayTypeName = null;
        // paramsBean
        OrderParams paramsBean = mParamsBean;
        // paramsBean.getStoreName()
        java.lang.String paramsBeanStoreName = null;
        // paramsBean.getEndAt()
        java.lang.String paramsBeanEndAt = null;
        // paramsBean.getStaffName()
        java.lang.String paramsBeanStaffName = null;
        // orderSearchEvent
        OrderSearchEvent orderSearchEvent = mOrderSearchEvent;
        // paramsBean.getDistributeTypeName()
        java.lang.String paramsBeanDistributeTypeName = null;
        // paramsBean.getStartAt()
        java.lang.String paramsBeanStartAt = null;
        // paramsBean.getPayStateName()
        java.lang.String paramsBeanPayStateName = null;
        android.view.View.OnClickListener orderSearchEventSelEndDate = null;
        android.view.View.OnClickListener orderSearchEventSelPayState = null;
        android.view.View.OnClickListener orderSearchEventSelStore = null;
        android.view.View.OnClickListener orderSearchEventSelPayment = null;
        android.view.View.OnClickListener orderSearchEventSelStartDate = null;
        android.view.View.OnClickListener orderSearchEventSelStaff = null;
        android.view.View.OnClickListener orderSearchEventSelDistribute = null;
        android.view.View.OnClickListener orderSearchEventSubmit = null;

        // 0x7fa combines every bit that affects a bean text: 0x2, 0x8 through 0x200, and 0x400. It
        // skips all getter reads when only the toolbar or the handler changed.
        if ((dirtyFlags & 0x7faL) != 0) {
            // Each getter runs only if its own mask matches and a bean is bound. With a null bean
            // the local stays null, and the matching setText below receives null.
            if ((dirtyFlags & 0x422L) != 0 && paramsBean != null) {
                paramsBeanPayTypeName = paramsBean.getPayTypeName();
            }
            // Example: flags 0x8 overlap 0x40a, so getStoreName runs, while 0x422 and the other
            // masks do not match, so their getters are skipped.
            if ((dirtyFlags & 0x40aL) != 0 && paramsBean != null) {
                paramsBeanStoreName = paramsBean.getStoreName();
            }
            if ((dirtyFlags & 0x482L) != 0 && paramsBean != null) {
                paramsBeanDistributeTypeName = paramsBean.getDistributeTypeName();
            }
            if ((dirtyFlags & 0x602L) != 0 && paramsBean != null) {
                paramsBeanEndAt = paramsBean.getEndAt();
            }
            if ((dirtyFlags & 0x412L) != 0 && paramsBean != null) {
                paramsBeanStaffName = paramsBean.getStaffName();
            }
            if ((dirtyFlags & 0x502L) != 0 && paramsBean != null) {
                paramsBeanStartAt = paramsBean.getStartAt();
            }
            if ((dirtyFlags & 0x442L) != 0 && paramsBean != null) {
                paramsBeanPayStateName = paramsBean.getPayStateName();
            }
        }
        // 0x404 matches on the first pass or after setOrderSearchEvent. Changes to the bean alone
        // never rebuild or reattach the listeners.
        if ((dirtyFlags & 0x404L) != 0) {
                // With no handler, every listener local stays null, and the block below removes
                // the click listeners from the views.
                if (orderSearchEvent != null) {
                    // read orderSearchEvent::selEndDate
                    orderSearchEventSelEndDate = (((mSelEndDateListener == null) ? (mSelEndDateListener = new OnClickListenerImpl()) : mSelEndDateListener).setValue(orderSearchEvent));
                    // read orderSearchEvent::selPayState
                    orderSearchEventSelPayState = (((mSelPayStateListener == null) ? (mSelPayStateListener = new OnClickListenerImpl1()) : mSelPayStateListener).setValue(orderSearchEvent));
                    // read orderSearchEvent::selStore
                    orderSearchEventSelStore = (((mSelStoreListener == null) ? (mSelStoreListener = new OnClickListenerImpl2()) : mSelStoreListener).setValue(orderSearchEvent));
                    // read orderSearchEvent::selPayment
                    orderSearchEventSelPayment = (((mSelPaymentListener == null) ? (mSelPaymentListener = new OnClickListenerImpl3()) : mSelPaymentListener).setValue(orderSearchEvent));
                    // read orderSearchEvent::selStartDate
                    orderSearchEventSelStartDate = (((mSelStartDateListener == null) ? (mSelStartDateListener = new OnClickListenerImpl4()) : mSelStartDateListener).setValue(orderSearchEvent));
                    // read orderSearchEvent::selStaff
                    orderSearchEventSelStaff = (((mSelStaffListener == null) ? (mSelStaffListener = new OnClickListenerImpl5()) : mSelStaffListener).setValue(orderSearchEvent));
                    // read orderSearchEvent::selDistribute
                    orderSearchEventSelDistribute = (((mSelDistributeListener == null) ? (mSelDistributeListener = new OnClickListenerImpl6()) : mSelDistributeListener).setValue(orderSearchEvent));
                    // read orderSearchEvent::submit
                    orderSearchEventSubmit = (((mSubmitListener == null) ? (mSubmitListener = new OnClickListenerImpl7()) : mSubmitListener).setValue(orderSearchEvent));
                }
        }
        // Attaches the listeners under the same mask they were built under. Each clickable view
        // gets the handler method named in its listener; for example, linearLayout triggers
        // selPayment and mboundView13 triggers submit.
        if ((dirtyFlags & 0x404L) != 0) {
                this.etDealFundEndDat.setOnClickListener(orderSearchEventSelEndDate);
                this.etDealFundStartDat.setOnClickListener(orderSearchEventSelStartDate);
                this.linearLayout.setOnClickListener(orderSearchEventSelPayment);
                this.llSelStaff.setOnClickListener(orderSearchEventSelStaff);
                this.llSelStore.setOnClickListener(orderSearchEventSelStore);
                this.mboundView10.setOnClickListener(orderSearchEventSelDistribute);
                this.mboundView13.setOnClickListener(orderSearchEventSubmit);
                this.mboundView8.setOnClickListener(orderSearchEventSelPayState);
        }
        // 0x602 is full rebind, new bean or endAt change. The text is written only in those cases,
        // so edits typed elsewhere are not overwritten.
        if ((dirtyFlags & 0x602L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDealFundEndDat, paramsBeanEndAt);
        }
        // The text watchers are installed only on the first full rebind. They read mParamsBean
        // when they fire, so a later bean swap needs no new watchers.
        if ((dirtyFlags & 0x400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDealFundEndDat, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDealFundEndDatandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDealFundStartDat, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDealFundStartDatandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // Same pattern for the start date: mask 0x502 is full rebind, new bean or startAt change.
        if ((dirtyFlags & 0x502L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDealFundStartDat, paramsBeanStartAt);
        }
        // The store name text is rewritten only for flags in 0x40a, and likewise for the four
        // texts that follow with their own masks.
        if ((dirtyFlags & 0x40aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, paramsBeanStoreName);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, paramsBeanStaffName);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, paramsBeanPayTypeName);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, paramsBeanPayStateName);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, paramsBeanDistributeTypeName);
        }
        // Runs the toolbar's own pending bindings after this binding's views are updated, so one
        // pass of executeBindings refreshes both.
        executeBindingsOn(orderSearchToolbar);
    }

    /**
     * Inflates the layout with the default binding component. This overload and the next pass the
     * parent and attach choice on to DataBindingUtil.
     */
    @NonNull
    public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil picks the binding class from the layout id. The cast holds as long as
     * R.layout.activity_order_search maps to this class.
     */
    @NonNull
    public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderSearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_search, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using the default binding component.
     */
    @NonNull
    public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attachment, then binds the resulting root directly
     * through bind.
     */
    @NonNull
    public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_order_search, null, false), bindingComponent);
    }
    /**
     * Binds an existing view with the default component.
     */
    @NonNull
    public static ActivityOrderSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Checks that the view is the root of this layout before building the binding, so a view from
     * another layout fails here and not on a cast inside the constructor.
     */
    @NonNull
    public static ActivityOrderSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root carries this tag string. Any other tag, including null, throws with the
        // actual tag in the message.
        if (!"layout/activity_order_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderSearchBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        /**
         * Handler that receives submit clicks. It is replaced on every call to setValue.
         */
        private OrderSearchEvent value;
        /**
         * Returns null for a null handler, so the caller's setOnClickListener clears the listener
         * instead of installing one that would fail on click.
         */
        public OnClickListenerImpl7 setValue(OrderSearchEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to submit. A click only arrives while this stub is installed,
         * which setValue allows only with a non-null handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0);
        }
    }
    /**
     * Same stub pattern as above, forwarding clicks to selDistribute. It is installed on
     * mboundView10.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private OrderSearchEvent value;
        public OnClickListenerImpl6 setValue(OrderSearchEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selDistribute(arg0);
        }
    }
    /**
     * Forwards clicks to selStaff. It is installed on llSelStaff.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private OrderSearchEvent value;
        public OnClickListenerImpl5 setValue(OrderSearchEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selStaff(arg0);
        }
    }
    /**
     * Forwards clicks to selStartDate. It is installed on etDealFundStartDat, so the start date is
     * picked through the handler rather than typed.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private OrderSearchEvent value;
        public OnClickListenerImpl4 setValue(OrderSearchEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selStartDate(arg0);
        }
    }
    /**
     * Forwards clicks to selPayment. It is installed on linearLayout.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private OrderSearchEvent value;
        public OnClickListenerImpl3 setValue(OrderSearchEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selPayment(arg0);
        }
    }
    /**
     * Forwards clicks to selStore. It is installed on llSelStore.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private OrderSearchEvent value;
        public OnClickListenerImpl2 setValue(OrderSearchEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selStore(arg0);
        }
    }
    /**
     * Forwards clicks to selPayState. It is installed on mboundView8.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OrderSearchEvent value;
        public OnClickListenerImpl1 setValue(OrderSearchEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selPayState(arg0);
        }
    }
    /**
     * Forwards clicks to selEndDate. It is installed on etDealFundEndDat, the end date counterpart
     * of OnClickListenerImpl4.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OrderSearchEvent value;
        public OnClickListenerImpl setValue(OrderSearchEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selEndDate(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: orderSearchToolbar
        0x2L: paramsBean
        0x4L: orderSearchEvent
        0x8L: paramsBean.storeName
        0x10L: paramsBean.staffName
        0x20L: paramsBean.payTypeName
        0x40L: paramsBean.payStateName
        0x80L: paramsBean.distributeTypeName
        0x100L: paramsBean.startAt
        0x200L: paramsBean.endAt
        0x400L: initial full rebind
    flag mapping end*/
}
