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

/**
 * Shows one DealFund per row through data binding; the list is held by reference, so callers must
 * notify the adapter after setData.
 */
public class DealFundAdapter extends RecyclerView.Adapter<DealFundAdapter.DealFundViewHolder> {
    private LayoutInflater inflater;
    private List<DealFund> list;

    public void setData(List<DealFund> list) {
        this.list = list;
    }

    @Override
    public DealFundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_deal_fund, parent, false);
        return new DealFundViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DealFundViewHolder holder, int position) {
        // Views are only ever hidden here, never shown again, so a recycled row that once hid a
        // field keeps it hidden for later items.
        DealFund dealFund = list.get(position);
        if (TextUtils.isEmpty(dealFund.getDated_at())) {
            holder.bind.tvDate.setVisibility(View.GONE);
        }
        // A null store or user counts as missing, same as an empty name.
        if (dealFund.getStore() == null || TextUtils.isEmpty(dealFund.getStore().getName())) {
            holder.bind.tvStoreName.setVisibility(View.GONE);
        }
        if (dealFund.getUser() == null || TextUtils.isEmpty(dealFund.getUser().getUsername())) {
            holder.bind.tvName.setVisibility(View.GONE);
        }
        holder.bind.setDealFundBean(dealFund);
    }

    @Override
    public int getItemCount() {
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
