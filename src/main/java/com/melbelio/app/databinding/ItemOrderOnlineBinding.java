/*
 * Binds one order row: an OrderAdapter.OrderItemEvent supplies the click handlers and an Order
 * supplies three text values. Each setter stores its variable, ORs a bit into mDirtyFlags (1 for
 * the event, 2 for the order) and requests a rebind, while invalidateAll sets bit 4, which stands
 * for everything. executeBindings then takes and clears those bits under the lock and pushes only
 * the changed parts onto the views that mapBindings found in the constructor. Instances come from
 * the static inflate and bind methods, and bind accepts only a root view carrying this layout's
 * tag.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.adapter.OrderAdapter;
import com.melbelio.app.entity.Order;

public class ItemOrderOnlineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnItemDeliver;
    @NonNull
    public final LinearLayout llItemOrder;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private OrderAdapter.OrderItemEvent mEvent;
    /**
     * Listener objects are created lazily on the first bind with a non-null event and then reused,
     * with only their target swapped through setValue.
     */
    private ItemOrderOnlineBinding.OnClickListenerImpl mEventToItemClickAndroidViewViewOnClickListener;
    private ItemOrderOnlineBinding.OnClickListenerImpl1 mEventToBtnClickAndroidViewViewOnClickListener;
    @Nullable
    private Order mOrderBean;
    @NonNull
    public final RelativeLayout rlItemOrderMoney;
    @NonNull
    public final RecyclerView rvItemOrder;
    @NonNull
    public final TextView tvDistributeType;
    @NonNull
    public final TextView tvItemGoodsCount;
    @NonNull
    public final TextView tvItemOrderMoney;
    @NonNull
    public final TextView tvItemOrderState;
    /**
     * Parts waiting for a rebind: bit 1 event, bit 2 order, bit 4 all. Guarded by
     * synchronized(this).
     */
    private long mDirtyFlags;
    public ItemOrderOnlineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty while the views are being looked up; invalidateAll below
        // narrows it to 4 before the first rebind.
        this.mDirtyFlags = -1L;
        // mapBindings fills 9 slots: indices 0 to 5 come from the layout's binding tags, and 6 to
        // 8 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnItemDeliver = (Button)bindings[5];
        // Bound views have their layout tag cleared once captured; the id-only views at slots 6 to
        // 8 are not touched here.
        this.btnItemDeliver.setTag(null);
        this.llItemOrder = (LinearLayout)bindings[0];
        this.llItemOrder.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.rlItemOrderMoney = (RelativeLayout)bindings[7];
        this.rvItemOrder = (RecyclerView)bindings[2];
        this.rvItemOrder.setTag(null);
        this.tvDistributeType = (TextView)bindings[1];
        this.tvDistributeType.setTag(null);
        this.tvItemGoodsCount = (TextView)bindings[8];
        this.tvItemOrderMoney = (TextView)bindings[3];
        this.tvItemOrderMoney.setTag(null);
        this.tvItemOrderState = (TextView)bindings[6];
        // The root's own tag was cleared above, so it can now take this binding as its tag.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only bit 4 is set, but executeBindings tests masks 5 (1|4) and 6 (2|4), so both the
            // listener branch and the text branch run.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has marked bits that executeBindings has not
            // yet consumed.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than the event's or the order's, so the caller can tell
        // that the variable does not belong to this layout.
        if(52 == variableId) {
            this.setEvent((OrderAdapter.OrderItemEvent)variable);
        } else if(116 == variableId) {
            this.setOrderBean((Order)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setEvent(@Nullable OrderAdapter.OrderItemEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // ORing keeps bits from earlier changes that have not run yet; for example, order then
            // event gives 2|1 = 3, and one rebind covers both.
            this.mDirtyFlags = (long)1| this.mDirtyFlags;
        }

        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public OrderAdapter.OrderItemEvent getEvent() {
        return this.mEvent;
    }

    public void setOrderBean(@Nullable Order OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            this.mDirtyFlags = (long)2| this.mDirtyFlags;
        }

        this.notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Nullable
    public Order getOrderBean() {
        return this.mOrderBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and zeroed in one locked step, so a setter called during binding
            // sets fresh bits and schedules another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener itemClickListener = null;
        String createdAt = null;
        View.OnClickListener btnClickListener = null;
        String distributeTypeName = null;
        OrderAdapter.OrderItemEvent event = this.mEvent;
        Order orderBean = this.mOrderBean;
        String account = null;
        // Example: after setEvent(null) the flags are 1, so 5&1 is nonzero but event is null; both
        // listeners stay null and the views below lose their click handlers.
        if((5L & dirtyFlags) != 0L && event != null) {
            if(this.mEventToItemClickAndroidViewViewOnClickListener == null) {
                this.mEventToItemClickAndroidViewViewOnClickListener = new ItemOrderOnlineBinding.OnClickListenerImpl();
            }

            // setValue returns null when given null, and otherwise returns the same reused object,
            // now pointing at this event.
            itemClickListener = this.mEventToItemClickAndroidViewViewOnClickListener.setValue(event);
            if(this.mEventToBtnClickAndroidViewViewOnClickListener == null) {
                this.mEventToBtnClickAndroidViewViewOnClickListener = new ItemOrderOnlineBinding.OnClickListenerImpl1();
            }

            btnClickListener = this.mEventToBtnClickAndroidViewViewOnClickListener.setValue(event);
        }

        // With a null order the three strings stay null, so the text views below are set to null
        // instead of keeping the previous row's values.
        if((6L & dirtyFlags) != 0L && orderBean != null) {
            createdAt = orderBean.getCreated_at();
            distributeTypeName = orderBean.getDistributeTypeName();
            account = orderBean.getAccount();
        }

        // The view writes are guarded by the flags alone, not by null checks, which is what clears
        // stale listeners and text when a variable becomes null.
        if((5L & dirtyFlags) != 0L) {
            this.btnItemDeliver.setOnClickListener(btnClickListener);
            this.llItemOrder.setOnClickListener(itemClickListener);
            // The row container and the nested RecyclerView share one listener, so both route to
            // toItemClick.
            this.rvItemOrder.setOnClickListener(itemClickListener);
        }

        if((6L & dirtyFlags) != 0L) {
            // mboundView4 shows the creation time, and tvItemOrderMoney shows the value of
            // getAccount.
            TextViewBindingAdapter.setText(this.mboundView4, createdAt);
            TextViewBindingAdapter.setText(this.tvDistributeType, distributeTypeName);
            TextViewBindingAdapter.setText(this.tvItemOrderMoney, account);
        }

    }

    @NonNull
    public static ItemOrderOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOrderOnlineBinding)DataBindingUtil.inflate(inflater, R.layout.item_order_online, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // check still applies.
        return bind(inflater.inflate(R.layout.item_order_online, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderOnlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderOnlineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's tag, including a view from another layout, is rejected
        // with a RuntimeException.
        if(!"layout/item_order_online_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemOrderOnlineBinding(bindingComponent, view);
        }
    }

    static {
        // Views with ids but no expressions are registered at slots 6 to 8, where the constructor
        // reads them into public fields.
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_item_order_state, 6);
        viewsWithIds.put(R.id.rl_item_order_money, 7);
        viewsWithIds.put(R.id.tv_item_goods_count, 8);
        sViewsWithIds = viewsWithIds;
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private OrderAdapter.OrderItemEvent value;

        public OnClickListenerImpl() {
        }

        public void onClick(View view) {
            // value is always set here, because executeBindings attaches this listener only after
            // setValue received a non-null event.
            this.value.toItemClick(view);
        }

        public ItemOrderOnlineBinding.OnClickListenerImpl setValue(OrderAdapter.OrderItemEvent value) {
            this.value = value;
            return value == null?null:this;
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private OrderAdapter.OrderItemEvent value;

        public OnClickListenerImpl1() {
        }

        public void onClick(View view) {
            // Same pattern for the deliver button, routed to toBtnClick.
            this.value.toBtnClick(view);
        }

        public ItemOrderOnlineBinding.OnClickListenerImpl1 setValue(OrderAdapter.OrderItemEvent value) {
            this.value = value;
            return value == null?null:this;
        }
    }
}
