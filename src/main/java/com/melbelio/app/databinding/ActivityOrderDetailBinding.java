/*
 * Binds the order detail screen's views to an Order and an OrderDetailActivity.OrderDetailEvent
 * handler. Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and refreshes only the groups
 * whose bits are set: order fields formatted into text views, and three click listeners that
 * forward to the handler. An included toolbar binding is held as a child and is invalidated,
 * checked and executed along with this one. Instances come from the static inflate and bind
 * methods, which require the root view to carry this layout's tag.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.melbelio.app.entity.Address;
import com.melbelio.app.entity.Order;
import com.melbelio.app.ui.order.OrderDetailActivity;

public class ActivityOrderDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Describes the one included layout: the root at slot 0 contains the toolbar layout, whose
        // binding lands at slot 22 of the 31-slot bindings array.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{22}, new int[]{R.layout.toolbar});
        // Maps ids of views that have no binding expression to slots 23 through 30, so mapBindings
        // finds them by id rather than by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_num, 23);
        sViewsWithIds.put(R.id.tv_bank_num, 24);
        sViewsWithIds.put(R.id.ll_order_detail_11, 25);
        sViewsWithIds.put(R.id.iv_dw, 26);
        sViewsWithIds.put(R.id.iv_order_detail_33, 27);
        sViewsWithIds.put(R.id.ll_order_detail_44, 28);
        sViewsWithIds.put(R.id.tv_count, 29);
        sViewsWithIds.put(R.id.iv_arrow, 30);
    }

    @NonNull
    public final Button btnOrderDetailPrinter;
    @NonNull
    public final Button btnOrderDetailSubmit;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivDw;
    @NonNull
    public final ImageView ivOrderDetail33;
    @NonNull
    public final LinearLayout llOrderDetail11;
    @NonNull
    public final LinearLayout llOrderDetail44;
    @Nullable
    public final ToolbarBinding orderDetailToolbar;
    @NonNull
    public final RelativeLayout rlOrderMore;
    @NonNull
    public final TextView tvBankNum;
    @NonNull
    public final TextView tvCommissionMoney;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvOrderDetail22;
    @NonNull
    public final TextView tvOrderDetailSex;
    @NonNull
    public final TextView tvOrderDetailState;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvRealGet;
    @NonNull
    public final TextView tvRealPay;
    @Nullable
    private OrderDetailActivity.OrderDetailEvent mOrderDetailEvent;
    /**
     * Listener objects kept across rebinds; each is created once and then re-pointed at the
     * current handler through setValue.
     */
    private OnClickListenerImpl1 mOrderDetailEventOnMoreClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mOrderDetailEventOnSubmitAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mOrderDetailEventPrinterAndroidViewViewOnClickListener;
    @Nullable
    private Order mOrderBean;
    /**
     * Bit set of pending work: 0x1 toolbar changed, 0x2 handler set, 0x4 order set, 0x8 full
     * refresh. It starts at -1, with every bit set, until the constructor's invalidateAll replaces
     * it with 0x8. Every read and write is done under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView9;

    public ActivityOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class there is one observed local field, the toolbar binding, which
        // onFieldChange receives as id 0.
        super(bindingComponent, root, 1);
        // Fills a 31-slot array: tagged views at their expression slots, id-only views at the
        // slots from sViewsWithIds, and the toolbar binding at slot 22.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.btnOrderDetailPrinter = (android.widget.Button) bindings[21];
        // Clearing the tag removes the marker that mapBindings used to locate this bound view;
        // views found only by id, such as ivArrow or tvBankNum, are left untouched.
        this.btnOrderDetailPrinter.setTag(null);
        this.btnOrderDetailSubmit = (android.widget.Button) bindings[20];
        this.btnOrderDetailSubmit.setTag(null);
        this.ivArrow = (android.widget.ImageView) bindings[30];
        this.ivDw = (android.widget.ImageView) bindings[26];
        this.ivOrderDetail33 = (android.widget.ImageView) bindings[27];
        this.llOrderDetail11 = (android.widget.LinearLayout) bindings[25];
        this.llOrderDetail44 = (android.widget.LinearLayout) bindings[28];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderDetailToolbar = (com.melbelio.app.databinding.ToolbarBinding) bindings[22];
        // Registers the toolbar as a contained binding of this one; its rebinds are then driven
        // from executeBindings.
        setContainedBinding(this.orderDetailToolbar);
        this.rlOrderMore = (android.widget.RelativeLayout) bindings[8];
        this.rlOrderMore.setTag(null);
        this.tvBankNum = (android.widget.TextView) bindings[24];
        this.tvCommissionMoney = (android.widget.TextView) bindings[18];
        this.tvCommissionMoney.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[29];
        this.tvOrderDetail22 = (android.widget.TextView) bindings[7];
        this.tvOrderDetail22.setTag(null);
        this.tvOrderDetailSex = (android.widget.TextView) bindings[5];
        this.tvOrderDetailSex.setTag(null);
        this.tvOrderDetailState = (android.widget.TextView) bindings[2];
        this.tvOrderDetailState.setTag(null);
        this.tvOrderNum = (android.widget.TextView) bindings[23];
        this.tvRealGet = (android.widget.TextView) bindings[17];
        this.tvRealGet.setTag(null);
        this.tvRealPay = (android.widget.TextView) bindings[16];
        this.tvRealPay.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before any
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone passes both the 0xa and the 0xc tests in
            // executeBindings, so every group is refreshed.
            mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        orderDetailToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any local bit is set, or if the included toolbar has pending work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderDetailToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (118 == variableId) {
            setOrderDetailEvent((OrderDetailActivity.OrderDetailEvent) variable);
        } else if (116 == variableId) {
            setOrderBean((Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Storing the handler and setting 0x2 only schedules work; the listeners are rebuilt in the
     * next executeBindings, and notifyPropertyChanged tells observers of this binding about the
     * change.
     */
    public void setOrderDetailEvent(@Nullable OrderDetailActivity.OrderDetailEvent OrderDetailEvent) {
        this.mOrderDetailEvent = OrderDetailEvent;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Nullable
    public OrderDetailActivity.OrderDetailEvent getOrderDetailEvent() {
        return mOrderDetailEvent;
    }

    /**
     * Follows the same pattern as setOrderDetailEvent, using bit 0x4. The Order's fields are read
     * only while executeBindings runs, not here.
     */
    public void setOrderBean(@Nullable Order OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Nullable
    public Order getOrderBean() {
        return mOrderBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrderDetailToolbar((com.melbelio.app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrderDetailToolbar(ToolbarBinding OrderDetailToolbar, int fieldId) {
        // A toolbar change with fieldId 0 sets bit 0x1. No group in executeBindings tests that
        // bit, while the toolbar itself is executed on every pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a setter called during
        // this pass marks new work for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderBeanCreatedAt = null;
        java.lang.String orderBeanRate = null;
        java.lang.String orderBeanRealMoney = null;
        java.lang.String orderBeanAddressRegion = null;
        java.lang.String javaLangStringOrderBeanCommissionMoney = null;
        java.lang.String orderBeanDistributeTypeName = null;
        java.lang.String orderBeanRealAmount = null;
        java.lang.String orderBeanAddressProvince = null;
        java.lang.String orderBeanCommissionMoney = null;
        java.lang.String orderBeanDiscountAmount = null;
        java.lang.String javaLangStringOrderBeanAccount = null;
        java.lang.String orderBeanAddressDetail = null;
        // Reads both variables once into locals, so the whole pass works from one consistent pair.
        com.melbelio.app.ui.order.OrderDetailActivity.OrderDetailEvent orderDetailEvent = mOrderDetailEvent;
        com.melbelio.app.entity.Order orderBean = mOrderBean;
        java.lang.String javaLangStringOrderBeanCreatedAt = null;
        java.lang.String orderBeanAccount = null;
        java.lang.String orderBeanOrderNum = null;
        android.view.View.OnClickListener orderDetailEventOnSubmitAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener orderDetailEventOnMoreClickAndroidViewViewOnClickListener = null;
        java.lang.String orderBeanAddressName = null;
        java.lang.String orderBeanAddressMobile = null;
        java.lang.String orderBeanBankBillno = null;
        java.lang.String orderBeanPayTypeName = null;
        android.view.View.OnClickListener orderDetailEventPrinterAndroidViewViewOnClickListener = null;
        java.lang.String orderBeanAddressSexName = null;
        java.lang.String javaLangStringOrderBeanRateJavaLangString = null;
        java.lang.String javaLangStringOrderBeanRealAmount = null;
        java.lang.String javaLangStringOrderBeanRealMoney = null;
        java.lang.String javaLangStringOrderBeanDiscountAmount = null;
        java.lang.String javaLangStringOrderBeanAddressProvinceOrderBeanAddressCityOrderBeanAddressRegionOrderBeanAddressDetail = null;
        java.lang.String orderBeanAddressCity = null;
        com.melbelio.app.entity.Address orderBeanAddress = null;
        java.lang.String orderBeanDispatchCost = null;
        java.lang.String orderBeanRemark = null;
        java.lang.String javaLangStringOrderBeanDispatchCost = null;
        java.lang.String orderBeanState = null;

        // 0xa is the handler bit 0x2 or the full-refresh bit 0x8. With a null handler the three
        // listener locals stay null, and the assignment block further down clears the click
        // listeners.
        if ((dirtyFlags & 0xaL) != 0) {
            if (orderDetailEvent != null) {
                {
                    if (mOrderDetailEventOnSubmitAndroidViewViewOnClickListener == null) {
                        mOrderDetailEventOnSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the cached listener re-pointed at orderDetailEvent; the
                    // handler is non-null here, so this never yields null.
                    orderDetailEventOnSubmitAndroidViewViewOnClickListener = mOrderDetailEventOnSubmitAndroidViewViewOnClickListener.setValue(orderDetailEvent);
                }
                {
                    if (mOrderDetailEventOnMoreClickAndroidViewViewOnClickListener == null) {
                        mOrderDetailEventOnMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    orderDetailEventOnMoreClickAndroidViewViewOnClickListener = mOrderDetailEventOnMoreClickAndroidViewViewOnClickListener.setValue(orderDetailEvent);
                }
                {
                    if (mOrderDetailEventPrinterAndroidViewViewOnClickListener == null) {
                        mOrderDetailEventPrinterAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    orderDetailEventPrinterAndroidViewViewOnClickListener = mOrderDetailEventPrinterAndroidViewViewOnClickListener.setValue(orderDetailEvent);
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {


            if (orderBean != null) {
                orderBeanCreatedAt = orderBean.getCreated_at();
                orderBeanCommissionMoney = orderBean.getCommission_money();
                orderBeanRate = orderBean.getRate();
                orderBeanDiscountAmount = orderBean.getDiscount_amount();
                orderBeanRealMoney = orderBean.getReal_money();
                orderBeanState = orderBean.getState();
                orderBeanDistributeTypeName = orderBean.getDistributeTypeName();
                orderBeanRealAmount = orderBean.getReal_amount();
                orderBeanOrderNum = orderBean.getOrder_num();
                orderBeanDispatchCost = orderBean.getDispatch_cost();
                orderBeanAccount = orderBean.getAccount();
                orderBeanAddress = orderBean.getAddress();
                orderBeanBankBillno = orderBean.getBank_billno();
                orderBeanRemark = orderBean.getRemark();
                orderBeanPayTypeName = orderBean.getPayTypeName();
            }


            // Puts a fixed label in front of the creation time; the result goes to mboundView19.
            javaLangStringOrderBeanCreatedAt = ("下单时间：") + (orderBeanCreatedAt);


            javaLangStringOrderBeanCommissionMoney = ("\u00a5") + (orderBeanCommissionMoney);


            // orderBeanRate is overwritten with its labelled form, and the per-mille sign is
            // appended further down; a rate of 6 ends up as the label, then 6, then ‰.
            orderBeanRate = ("费率：") + (orderBeanRate);


            javaLangStringOrderBeanDiscountAmount = ("-\u00a5") + (orderBeanDiscountAmount);


            javaLangStringOrderBeanRealMoney = ("\u00a5") + (orderBeanRealMoney);


            javaLangStringOrderBeanRealAmount = ("\u00a5") + (orderBeanRealAmount);


            javaLangStringOrderBeanDispatchCost = ("+\u00a5") + (orderBeanDispatchCost);


            javaLangStringOrderBeanAccount = ("\u00a5") + (orderBeanAccount);


            // A null address leaves every address part null, so the combined address below becomes
            // four copies of the text null run together.
            if (orderBeanAddress != null) {
                orderBeanAddressProvince = orderBeanAddress.getProvince();
                orderBeanAddressMobile = orderBeanAddress.getMobile();
                orderBeanAddressRegion = orderBeanAddress.getRegion();
                orderBeanAddressSexName = orderBeanAddress.getSexName();
                orderBeanAddressCity = orderBeanAddress.getCity();
                orderBeanAddressName = orderBeanAddress.getName();
                orderBeanAddressDetail = orderBeanAddress.getDetail();
            }


            javaLangStringOrderBeanRateJavaLangString = (orderBeanRate) + ("‰");


            // orderBeanAddressProvince is reused as an accumulator: province plus city, then plus
            // region, then plus detail into the long-named local. No separators are added, so
            // parts A, B, C and D give ABCD.
            orderBeanAddressProvince = (orderBeanAddressProvince) + (orderBeanAddressCity);


            orderBeanAddressProvince = (orderBeanAddressProvince) + (orderBeanAddressRegion);


            javaLangStringOrderBeanAddressProvinceOrderBeanAddressCityOrderBeanAddressRegionOrderBeanAddressDetail = (orderBeanAddressProvince) + (orderBeanAddressDetail);
        }
        // Sets all three listeners together whenever the handler bit or the full-refresh bit is
        // set; a null listener removes any previously attached one.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnOrderDetailPrinter.setOnClickListener(orderDetailEventPrinterAndroidViewViewOnClickListener);
            this.btnOrderDetailSubmit.setOnClickListener(orderDetailEventOnSubmitAndroidViewViewOnClickListener);
            this.rlOrderMore.setOnClickListener(orderDetailEventOnMoreClickAndroidViewViewOnClickListener);
        }
        // Writes each formatted order value to its view; TextViewBindingAdapter.setText skips the
        // update when the new text equals the current one.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, orderBeanOrderNum);
            TextViewBindingAdapter.setText(this.mboundView10, orderBeanDistributeTypeName);
            TextViewBindingAdapter.setText(this.mboundView11, javaLangStringOrderBeanAccount);
            TextViewBindingAdapter.setText(this.mboundView12, javaLangStringOrderBeanDispatchCost);
            TextViewBindingAdapter.setText(this.mboundView13, javaLangStringOrderBeanDiscountAmount);
            TextViewBindingAdapter.setText(this.mboundView14, orderBeanRemark);
            TextViewBindingAdapter.setText(this.mboundView15, javaLangStringOrderBeanRateJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView19, javaLangStringOrderBeanCreatedAt);
            TextViewBindingAdapter.setText(this.mboundView3, orderBeanBankBillno);
            TextViewBindingAdapter.setText(this.mboundView4, orderBeanAddressName);
            TextViewBindingAdapter.setText(this.mboundView6, orderBeanAddressMobile);
            TextViewBindingAdapter.setText(this.mboundView9, orderBeanPayTypeName);
            TextViewBindingAdapter.setText(this.tvCommissionMoney, javaLangStringOrderBeanCommissionMoney);
            TextViewBindingAdapter.setText(this.tvOrderDetail22, javaLangStringOrderBeanAddressProvinceOrderBeanAddressCityOrderBeanAddressRegionOrderBeanAddressDetail);
            TextViewBindingAdapter.setText(this.tvOrderDetailSex, orderBeanAddressSexName);
            TextViewBindingAdapter.setText(this.tvOrderDetailState, orderBeanState);
            TextViewBindingAdapter.setText(this.tvRealGet, javaLangStringOrderBeanRealMoney);
            TextViewBindingAdapter.setText(this.tvRealPay, javaLangStringOrderBeanRealAmount);
        }
        // Runs the toolbar's own pending bindings last, whether or not any local bit was set.
        executeBindingsOn(orderDetailToolbar);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which picks the binding class from the layout id;
        // attachToRoot decides whether the new view is added to root.
        return (ActivityOrderDetailBinding) DataBindingUtil.<ActivityOrderDetailBinding>inflate(inflater, com.melbelio.app.R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the tag check in bind still applies.
        return bind(inflater.inflate(com.melbelio.app.R.layout.activity_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout is tagged with the layout name and configuration index 0. Any
        // other view is rejected before a binding is built over the wrong hierarchy.
        if (!"layout/activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks on the printer button to the handler's printer method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private OrderDetailActivity.OrderDetailEvent value;

        public OnClickListenerImpl2 setValue(OrderDetailActivity.OrderDetailEvent value) {
            this.value = value;
            // Returning null for a null handler lets the caller detach the click listener instead
            // of attaching one that has no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue would
            // otherwise have returned null and nothing would have been attached.
            this.value.printer(arg0);
        }
    }

    /**
     * Forwards clicks on rlOrderMore to the handler's onMoreClick method; setValue follows the
     * same null rule as OnClickListenerImpl2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private OrderDetailActivity.OrderDetailEvent value;

        public OnClickListenerImpl1 setValue(OrderDetailActivity.OrderDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMoreClick(arg0);
        }
    }

    /**
     * Forwards clicks on the submit button to the handler's onSubmit method; setValue follows the
     * same null rule as OnClickListenerImpl2.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private OrderDetailActivity.OrderDetailEvent value;

        public OnClickListenerImpl setValue(OrderDetailActivity.OrderDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmit(arg0);
        }
    }
}
