/*
 * Shows a list of DealFund records in a RecyclerView, with each row filled in by data binding on
 * the item_deal_fund layout. The caller hands over the list with setData, and the adapter reports
 * zero rows until that happens. On each bind, the date, store-name and user-name views are hidden
 * when their values are missing, and then the whole record goes to the binding.
 */
package com.melbelio.app.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbelio.app.R;
import com.melbelio.app.databinding.ItemDealFundBinding;
import com.melbelio.app.entity.DealFund;

import java.util.List;

public class DealFundAdapter extends RecyclerView.Adapter<DealFundAdapter.DealFundViewHolder> {
    private LayoutInflater inflater;
    private List<DealFund> list;

    /**
     * Only swaps the list reference; the caller must still call a notify method so RecyclerView
     * redraws.
     */
    public void setData(List<DealFund> list) {
        this.list = list;
    }

    @Override
    public DealFundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_deal_fund, parent, false);
        return new DealFundViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DealFundViewHolder holder, int position) {
        // Each field is hidden or shown again, so a recycled row does not keep an earlier item's state.
        DealFund dealFund = list.get(position);
        holder.bind.tvDate.setVisibility(TextUtils.isEmpty(dealFund.getDated_at()) ? View.GONE : View.VISIBLE);
        // A null store or user is treated like an empty name, so the getter chain never runs on
        // null.
        holder.bind.tvStoreName.setVisibility(dealFund.getStore() == null || TextUtils.isEmpty(dealFund.getStore().getName()) ? View.GONE : View.VISIBLE);
        holder.bind.tvName.setVisibility(dealFund.getUser() == null || TextUtils.isEmpty(dealFund.getUser().getUsername()) ? View.GONE : View.VISIBLE);
        holder.bind.setDealFundBean(dealFund);
    }

    @Override
    public int getItemCount() {
        // Before setData, or after setData(null), the list shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    class DealFundViewHolder extends RecyclerView.ViewHolder {
        ItemDealFundBinding bind;

        DealFundViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }
}
