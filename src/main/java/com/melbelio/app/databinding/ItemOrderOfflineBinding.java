/*
 * Binds one offline order row to an Order and to a click handler of type
 * OrderAdapter.OrderItemEvent. The Order supplies ten texts: some are shown as they are, some get
 * a "¥" prefix, and the rate gets a "‰" suffix. The event supplies two click listeners, one for
 * the whole row and one for the print button. Each setter ORs its own dirty bit under the instance
 * lock and requests a rebind. executeBindings then applies only the parts whose bits are set:
 * order texts for the Order bit, listeners for the event bit, and both for a full redraw. The
 * money, symbol and state views are only located and exposed, and no expression touches them.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.adapter.OrderAdapter;
import com.melbelio.app.entity.Order;

public class ItemOrderOfflineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btnPrint;
    @Nullable
    private OrderAdapter.OrderItemEvent mEvent;
    /**
     * These two listener objects are created the first time an event is bound and reused
     * afterwards; only the event they hold is replaced.
     */
    private OnClickListenerImpl mEventToItemClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventToPrintAndroidViewViewOnClickListener;
    @Nullable
    private Order mOrderBean;
    @NonNull
    public final LinearLayout llItemOrder;
    @NonNull
    private final TextView tvAccount;
    @NonNull
    private final TextView tvBankBillno;
    @NonNull
    private final TextView tvCommissionMoney;
    @NonNull
    private final TextView tvCreatedAt;
    @NonNull
    private final TextView tvDiscountAmount;
    @NonNull
    public final TextView tvItemOrderMoney;
    @NonNull
    public final TextView tvItemOrderSymbol;
    @NonNull
    private final TextView tvOrderNum;
    @NonNull
    public final TextView tvPayment;
    @NonNull
    private final TextView tvRate;
    @NonNull
    private final TextView tvRealAmount;
    @NonNull
    private final TextView tvRealMoney;
    @NonNull
    public final TextView tvState;

    /**
     * Bit 0x1 marks a new event, bit 0x2 marks a new Order, and bit 0x4 requests a full redraw;
     * the value is read and written only while holding this object's lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have no binding expression, so they are found by resource id and
        // placed in slots 12 to 14.
        sViewsWithIds.put(R.id.tv_item_order_money, 12);
        sViewsWithIds.put(R.id.tv_item_order_symbol, 13);
        sViewsWithIds.put(R.id.tv_state, 14);
    }

    public ItemOrderOfflineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slot 0 is the row layout, slots 1 to 11 are views with expressions (11 is the print
        // button), and slots 12 to 14 are the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnPrint = (TextView) bindings[11];
        this.btnPrint.setTag(null);
        this.llItemOrder = (LinearLayout) bindings[0];
        this.llItemOrder.setTag(null);
        this.tvAccount = (TextView) bindings[2];
        this.tvAccount.setTag(null);
        this.tvBankBillno = (TextView) bindings[8];
        this.tvBankBillno.setTag(null);
        this.tvCommissionMoney = (TextView) bindings[4];
        this.tvCommissionMoney.setTag(null);
        this.tvCreatedAt = (TextView) bindings[10];
        this.tvCreatedAt.setTag(null);
        this.tvDiscountAmount = (TextView) bindings[3];
        this.tvDiscountAmount.setTag(null);
        // Unlike the views above, this view and the symbol and state views below keep their tags,
        // because no expression writes to them.
        this.tvItemOrderMoney = (TextView) bindings[12];
        this.tvItemOrderSymbol = (TextView) bindings[13];
        this.tvOrderNum = (TextView) bindings[9];
        this.tvOrderNum.setTag(null);
        this.tvPayment = (TextView) bindings[7];
        this.tvPayment.setTag(null);
        this.tvRate = (TextView) bindings[6];
        this.tvRate.setTag(null);
        this.tvRealAmount = (TextView) bindings[5];
        this.tvRealAmount.setTag(null);
        this.tvRealMoney = (TextView) bindings[1];
        this.tvRealMoney.setTag(null);
        this.tvState = (TextView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-redraw bit; this bit alone satisfies both the
                // 0x5 and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 52 routes to setEvent and id 116 routes to setOrderBean; any other id returns false
        // and sets nothing.
        if (52 == variableId) {
            setEvent((OrderAdapter.OrderItemEvent) variable);
        }
        else if (116 == variableId) {
            setOrderBean((Order) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable OrderAdapter.OrderItemEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Only the event bit is set, so a new handler re-installs the listeners but does not
            // rewrite any order text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public OrderAdapter.OrderItemEvent getEvent() {
        return mEvent;
    }

    public void setOrderBean(@Nullable Order OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            // Only the Order bit is set, so a new Order rewrites the ten texts and leaves the
            // listeners as they are.
            mDirtyFlags |= 0x2L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so changes that arrive
            // mid-bind leave new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringValueRate = null;
        String stringValueDiscountMoney = null;
        String orderDiscountAmount = null;
        OrderAdapter.OrderItemEvent event = mEvent;
        Order orderBean = mOrderBean;
        String orderPayTypeName = null;
        String orderOrderNum = null;
        String orderAccount = null;
        String stringValueCommission = null;
        String orderRate = null;
        String orderRealMoney = null;
        String orderCommissionMoney = null;
        OnClickListenerImpl eventToItemClickAndroidViewViewOnClickListener = null;
        String orderBankBillno = null;
        String orderCreatedAt = null;
        OnClickListenerImpl1 eventToPrintAndroidViewViewOnClickListener = null;
        String orderRealAmount = null;
        String stringValueRealAmount = null;
        String stringOrderAccount = null;

        // 0x6 is the Order bit or the full-redraw bit. Example: rate "6" becomes "6‰", and a
        // discount_amount of "2.00" becomes "¥2.00".
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null Order every field stays null, so each plain text view gets null; the
                // prefixed and suffixed views still get their literal prefix or suffix joined to
                // null.
                if (orderBean != null) {
                    // read orderBean.real_money
                    orderRealMoney = orderBean.getReal_money();
                    // read orderBean.rate
                    orderRate = orderBean.getRate();
                    // read orderBean.commission_money
                    orderCommissionMoney = orderBean.getCommission_money();
                    // read orderBean.bank_billno
                    orderBankBillno = orderBean.getBank_billno();
                    // read orderBean.created_at
                    orderCreatedAt = orderBean.getCreated_at();
                    // read orderBean.discount_amount
                    orderDiscountAmount = orderBean.getDiscount_amount();
                    // read orderBean.real_amount
                    orderRealAmount = orderBean.getReal_amount();
                    // read orderBean.order_num
                    orderOrderNum = orderBean.getOrder_num();
                    // read orderBean.account
                    orderAccount = orderBean.getAccount();
                    // read orderBean.payTypeName
                    orderPayTypeName = orderBean.getPayTypeName();
                }

                // read ("¥") + (orderBean.commission_money)
                stringValueCommission = "¥" + orderCommissionMoney;

                // read (orderBean.rate) + ("‰")
                stringValueRate = orderRate + "‰";

                // read ("¥") + (orderBean.discount_amount)
                stringValueDiscountMoney = "¥" + orderDiscountAmount;

                // read ("¥") + (orderBean.real_amount)
                stringValueRealAmount = "¥" + orderRealAmount;

                // read ("¥") + (orderBean.account)
                stringOrderAccount = "¥" + orderAccount;
        }
        // 0x5 is the event bit or the full-redraw bit. When the event is null this block is
        // skipped, both local listeners stay null, and the next block removes the click handlers.
        if ((dirtyFlags & 0x5L) != 0 && event != null) {
                // read event::toItemClick
                if(mEventToItemClickAndroidViewViewOnClickListener == null) {
                    mEventToItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the cached listener now pointing at this event, so the next
                // click goes to the current handler.
                eventToItemClickAndroidViewViewOnClickListener = mEventToItemClickAndroidViewViewOnClickListener.setValue(event);

                // read event::toPrint
                if(mEventToPrintAndroidViewViewOnClickListener == null) {
                    mEventToPrintAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                eventToPrintAndroidViewViewOnClickListener = mEventToPrintAndroidViewViewOnClickListener.setValue(event);
        }
        // Both views are updated together from the locals, so a null event clears both listeners
        // in the same pass.
        if ((dirtyFlags & 0x5L) != 0) {
                this.btnPrint.setOnClickListener(eventToPrintAndroidViewViewOnClickListener);
                this.llItemOrder.setOnClickListener(eventToItemClickAndroidViewViewOnClickListener);
        }
        // The rate, discount, commission, real amount and account views get the decorated strings;
        // the real money, date, bill number, order number and payment views get the raw fields.
        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.tvRealMoney, orderRealMoney);
                TextViewBindingAdapter.setText(this.tvCreatedAt, orderCreatedAt);
                TextViewBindingAdapter.setText(this.tvAccount, stringOrderAccount);
                TextViewBindingAdapter.setText(this.tvDiscountAmount, stringValueDiscountMoney);
                TextViewBindingAdapter.setText(this.tvCommissionMoney, stringValueCommission);
                TextViewBindingAdapter.setText(this.tvRealAmount, stringValueRealAmount);
                TextViewBindingAdapter.setText(this.tvRate, stringValueRate);
                TextViewBindingAdapter.setText(this.tvBankBillno, orderBankBillno);
                TextViewBindingAdapter.setText(this.tvOrderNum, orderOrderNum);
                TextViewBindingAdapter.setText(this.tvPayment, orderPayTypeName);
        }
    }
    @NonNull
    public static ItemOrderOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent view; the root's tag is then checked in bind.
        return bind(inflater.inflate(R.layout.item_order_offline, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOrderOfflineBinding)DataBindingUtil.<ItemOrderOfflineBinding>inflate(inflater, R.layout.item_order_offline, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderOfflineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderOfflineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_order_offline_0" is accepted; any other tag causes a
        // RuntimeException that includes the tag it found.
        if (!"layout/item_order_offline_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderOfflineBinding(bindingComponent, view);
    }
    /**
     * Sends row clicks to the handler's toItemClick with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OrderAdapter.OrderItemEvent value;
        public OnClickListenerImpl setValue(OrderAdapter.OrderItemEvent value) {
            this.value = value;
            // Returning null for a null event lets the caller set a null listener instead of one
            // that holds no handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The row listener is installed only after setValue has returned this object, which
            // happens only for a non-null event, so value is set whenever a click arrives.
            this.value.toItemClick(arg0);
        }
}
    /**
     * Sends print-button clicks to the handler's toPrint, and its null handling is the same as the
     * row listener's.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OrderAdapter.OrderItemEvent value;
        public OnClickListenerImpl1 setValue(OrderAdapter.OrderItemEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called with the print button view that was clicked.
            this.value.toPrint(arg0);
        }
}
}
