/*
 * Shows a mixed list of orders in a RecyclerView. Each order's type code picks one of two row
 * layouts, and the row is bound through data binding. Each bind stores the order and its adapter
 * position as tags on the clickable views and gives the binding an OrderItemEvent. Its handlers
 * read the position tag back and forward clicks to the single registered OnItemClickListener.
 * Online rows also write display names onto the Order, total its item quantities and host a nested
 * horizontal list of order-detail images.
 */
package com.melbelio.app.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbelio.app.R;
import com.melbelio.app.databinding.ItemOrderOfflineBinding;
import com.melbelio.app.databinding.ItemOrderOnlineBinding;
import com.melbelio.app.entity.Order;
import com.melbelio.app.entity.OrderDetail;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Held by reference, not copied; setData swaps it without notifying, so the caller must
     * trigger a refresh afterwards.
     */
    private List<Order> list;

    private OnItemClickListener listener;

    /**
     * Each callback receives the row position read from the view tag written at bind time, not
     * from the holder at click time.
     */
    public interface OnItemClickListener {
        void itemClick(View v, int position);

        void itemBtnClick(View v, int position);

        void itemClickPrint(View btnPrint, int position);
    }

    public OrderAdapter( Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List<Order> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Type "0" maps to view type 0 (online layout); every other value, including any unknown code,
     * maps to 1 (offline layout).
     */
    @Override
    public int getItemViewType(int position) {

        String type = list.get(position).getType();
        return type.equals("0")?0:1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0){
            View view = inflater.inflate(R.layout.item_order_online,parent,false);
            holder = new OrderOnViewHolder(view);
        }else {
            View view = inflater.inflate(R.layout.item_order_offline,parent,false);
            holder = new OrderOffViewHolder(view);
        }
        return holder;
    }

    /**
     * Dispatches on the holder class rather than the view type; the two agree because
     * onCreateViewHolder builds the holder from the same view type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderOffViewHolder){
            setOfflineOrder((OrderOffViewHolder) holder,position);
        }else if (holder instanceof OrderOnViewHolder){
            setOnlineOrder((OrderOnViewHolder) holder,position);
        }
    }

    private void setOnlineOrder(OrderOnViewHolder holder, int position) {
        Order order = list.get(position);

        // A fresh event handler is bound each time; it keeps no per-row state, since the row
        // identity travels in the view tags.
        holder.bind.setEvent(new OrderItemEvent());
        // The untagged slot holds the Order and the R.id.order_positions slot holds its position,
        // so a listener can use either the View's item or its index.
        holder.bind.llItemOrder.setTag(order);
        holder.bind.btnItemDeliver.setTag(order);

        holder.bind.btnItemDeliver.setTag(R.id.order_positions, position);
        holder.bind.llItemOrder.setTag(R.id.order_positions, position);

        // Codes "0" to "7" each get a fixed label; any other code leaves the label text untouched.
        String state = order.getState();
        if ("0".equals(state)) {
            holder.bind.tvItemOrderState.setText("未支付");
        } else if ("1".equals(state)) {
            holder.bind.btnItemDeliver.setVisibility(View.VISIBLE);
            holder.bind.tvItemOrderState.setText("已支付");
        } else if ("2".equals(state)) {
            holder.bind.tvItemOrderState.setText("派送中");
        } else if ("3".equals(state)) {
            holder.bind.tvItemOrderState.setText("派送完成");
        } else if ("4".equals(state)) {
            holder.bind.tvItemOrderState.setText("已完成");
        } else if ("5".equals(state)) {
            holder.bind.tvItemOrderState.setText("未评价");
        } else if ("6".equals(state)) {
            holder.bind.tvItemOrderState.setText("已评价");
        } else if ("7".equals(state)) {
            holder.bind.tvItemOrderState.setText("已取消");
        }

        // The deliver button is shown for state "1" and hidden for every other state, which also
        // resets recycled rows that last showed a state-"1" order.
        if ("1".equals(state)){
            holder.bind.btnItemDeliver.setVisibility(View.VISIBLE);
        }else{
            holder.bind.btnItemDeliver.setVisibility(View.GONE);
        }

        // The pay type name is written onto the Order itself, so the layout reads it from the
        // bean; an unmatched or null code gets the fallback label.
        String paytype = order.getPaytype();
        if ("0".equals(paytype)){
            order.setPayTypeName("微信支付");
        }else if ("1".equals(paytype)){
            order.setPayTypeName("支付宝支付");
        }else {
            order.setPayTypeName("其他");
        }

        // Only codes "0" and "1" set a delivery name; any other code keeps whatever name the Order
        // already carries.
        String distribute_type = order.getDistribute_type();
        if ("0".equals(distribute_type)){
            order.setDistributeTypeName("人工配送");
        }else if ("1".equals(distribute_type)){
            order.setDistributeTypeName("到店消费");
        }

        List<OrderDetail> orderDetails = order.getOrder_details();
        // Sums quantities, not lines: details with numbers 2 and 3 give count 5 and the text
        // "共5件".
        int count = 0;
        for (OrderDetail orderDetail : orderDetails) {
            count += orderDetail.getNumber();
        }
        holder.bind.tvItemGoodsCount.setText("共" + count + "件");

        // A new horizontal layout manager and image adapter are created on every bind, so a
        // recycled row does not keep the previous order's images.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.bind.rvItemOrder.setLayoutManager(layoutManager);
        ItemOrderImgAdapter adapter = new ItemOrderImgAdapter(context);
        holder.bind.rvItemOrder.setAdapter(adapter);
        adapter.setData(orderDetails);

        // Bound after the pay and delivery names are filled in, so the layout sees them.
        holder.bind.setOrderBean(order);
        adapter.notifyDataSetChanged();
    }

    private void setOfflineOrder(OrderOffViewHolder holder, int position) {
        Order order = list.get(position);
        holder.bind.setEvent(new OrderItemEvent());
        holder.bind.setOrderBean(order);
        holder.bind.llItemOrder.setTag(order);
        holder.bind.btnPrint.setTag(order);
        holder.bind.llItemOrder.setTag(R.id.order_positions, position);
        holder.bind.btnPrint.setTag(R.id.order_positions, position);

        // Offline rows show the payment state rather than the order state. Only "1" gets the
        // primary color, and any unmatched or null code falls through to the last label in grey.
        String state = order.getPaystate();
        if ("0".equals(state)){
            holder.bind.tvState.setText("未支付");
            holder.bind.tvState.setTextColor(ContextCompat.getColor(context,R.color.grey600));
        }else if ("1".equals(state)){
            holder.bind.tvState.setText("已支付");
            holder.bind.tvState.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
        }else if ("2".equals(state)){
            holder.bind.tvState.setText("支付失败");
            holder.bind.tvState.setTextColor(ContextCompat.getColor(context,R.color.grey600));
        }else {
            holder.bind.tvState.setText("支付异常");
            holder.bind.tvState.setTextColor(ContextCompat.getColor(context,R.color.grey600));
        }

        String paytype = order.getPaytype();
        if ("0".equals(paytype)){
            order.setPayTypeName("微信支付");
        }else if ("1".equals(paytype)){
            order.setPayTypeName("支付宝支付");
        }else {
            order.setPayTypeName("其他");
        }
    }

    @Override
    public int getItemCount() {
        // A list never set yields zero rows, so the adapter can be attached before setData is
        // called.
        return list == null ? 0 : list.size();
    }

    private class OrderOnViewHolder extends RecyclerView.ViewHolder {
        ItemOrderOnlineBinding bind;

        OrderOnViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }

    private class OrderOffViewHolder extends RecyclerView.ViewHolder {
        ItemOrderOfflineBinding bind;

        OrderOffViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
            // Only offline rows get the 4f elevation.
            ViewCompat.setElevation(itemView,4f);
        }
    }

    /**
     * Handlers for the data-bound layouts. Each one unboxes the Integer position tag written at
     * bind time and does nothing when no listener is registered.
     */
    public class OrderItemEvent {
        public void toItemClick(View v) {
            if (OrderAdapter.this.listener != null) {
                int position = (int) v.getTag(R.id.order_positions);
                OrderAdapter.this.listener.itemClick(v, position);
            }
        }

        public void toBtnClick(View v) {
            if (OrderAdapter.this.listener != null) {
                int position = (int) v.getTag(R.id.order_positions);
                OrderAdapter.this.listener.itemBtnClick(v, position);
            }
        }

        public void toPrint(View v) {
            if (OrderAdapter.this.listener != null) {
                int position = (int) v.getTag(R.id.order_positions);
                OrderAdapter.this.listener.itemClickPrint(v, position);
            }
        }
    }
}
