/*
 * Shows write-off records in a RecyclerView. Raw fields are turned into display text and written
 * back onto each WriteOff before it is handed to the row binding. Money gets a currency prefix,
 * content becomes the order number or the discount card name, and the type code becomes a label.
 * Each step is written so that binding the same record again changes nothing further.
 */
package com.melbelio.app.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbelio.app.R;
import com.melbelio.app.databinding.ItemWriteOffBinding;
import com.melbelio.app.entity.WriteOff;

import java.util.List;

public class WriteOffAdapter extends RecyclerView.Adapter<WriteOffAdapter.WriteOffViewHolder> {

    private List<WriteOff> list;
    private LayoutInflater inflater;

    public void setData(List<WriteOff> list) {
        this.list = list;
    }

    public WriteOffAdapter(Context cxt) {
        this.inflater = LayoutInflater.from(cxt);
    }

    @Override
    public WriteOffViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_write_off, parent, false);
        return new WriteOffViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WriteOffViewHolder holder, int position) {
        WriteOff writeOff = list.get(position);

        //设置钱数
        String money = writeOff.getMoney();
        // The prefix check keeps rebinding from stacking symbols; a null money stays blank.
        if (money != null && !money.startsWith("￥")) {
            // Example: "12.50" becomes "￥12.50" on the first bind and is left as is afterwards.
            writeOff.setMoney("￥" + money);
        }

        //设置查询内容
        WriteOff.WriteOffOrder order = writeOff.getOrder();
        WriteOff.WriteOffDiscountcard discountcard = writeOff.getDiscountcard();

        // An order takes precedence over a discount card; with neither, content keeps its earlier
        // value.
        if (order != null) {
            writeOff.setContent("订单号：" + order.getOrder_num());
        } else if (discountcard != null) {
            writeOff.setContent(discountcard.getName());
        }

        //设置记录类型
        String type = writeOff.getType();
        // Once replaced by a label, the type no longer matches "0" or "1", so later binds leave it
        // alone; other codes stay raw.
        if ("0".equals(type)) {
            writeOff.setType("优惠券");
        } else if ("1".equals(type)) {
            writeOff.setType("订单");
        }

        holder.bind.setBean(writeOff);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class WriteOffViewHolder extends RecyclerView.ViewHolder {

        private ItemWriteOffBinding bind;

        public WriteOffViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
            // Elevation is applied once per created view, not on each bind.
            ViewCompat.setElevation(itemView,4f);
        }
    }

}
