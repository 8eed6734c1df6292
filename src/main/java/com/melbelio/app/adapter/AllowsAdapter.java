/*
 * Adapts a list of Allow records to RecyclerView rows: each row is inflated from item_allow and
 * receives its whole record through one data-binding setter, so the layout decides which fields
 * appear.
 */
package com.melbelio.app.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbelio.app.R;
import com.melbelio.app.databinding.ItemAllowBinding;
import com.melbelio.app.entity.Allow;

import java.util.List;

/**
 * Shows one subsidy record (Allow) per row through data binding; callers notify after setData.
 */
public class AllowsAdapter extends RecyclerView.Adapter<AllowsAdapter.AllowViewHolder> {
    /**
     * Created on the first onCreateViewHolder from the parent's context and reused for every later
     * row.
     */
    private LayoutInflater inflater;
    private List<Allow> list;

    /**
     * Only keeps the reference, so rows change only once the caller notifies the adapter; a null
     * list shows zero rows.
     */
    public void setData(List<Allow> list) {
        this.list = list;
    }

    @Override
    public AllowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_allow, parent, false);
        return new AllowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AllowViewHolder holder, int position) {
        // A recycled holder is rebound here, and the setter replaces the record it showed before.
        holder.bind.setAllow(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class AllowViewHolder extends RecyclerView.ViewHolder {
        ItemAllowBinding bind;

        AllowViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }
}
