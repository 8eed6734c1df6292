/*
 * Lists goods types in a RecyclerView, inflating each row through data binding and recovering that
 * binding from the row view when data is bound. Each row gets its GoodsType as the root tag and a
 * PopEvent handler. The registered listener therefore receives the clicked View and reads the item
 * from its tag. No context is passed in, so the inflater is created lazily from the first parent.
 */
package com.melbelio.app.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbelio.app.R;
import com.melbelio.app.databinding.ItemAddGPopBinding;
import com.melbelio.app.entity.GoodsType;

import java.util.List;

public class PopAddGAdapter extends RecyclerView.Adapter<PopAddGAdapter.PopViewHolder> {

    private LayoutInflater inflater;
    /**
     * Refers only to the binding of the most recently created row.
     */
    private ItemAddGPopBinding dropBind;
    private List<GoodsType> list;
    private OnItemClickListener listener;

    public void setData(List<GoodsType> list) {
        this.list = list;
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public PopAddGAdapter.PopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created on first use from the parent's context, since the adapter has no constructor
        // that takes one.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        dropBind = DataBindingUtil.inflate(inflater, R.layout.item_add_g_pop, parent, false);
        return new PopViewHolder(dropBind.getRoot());
    }

    @Override
    public void onBindViewHolder(PopViewHolder holder, int position) {
        GoodsType goodsType = list.get(position);
        // bind into this holder's own view, not the most recently inflated one
        ItemAddGPopBinding bind = DataBindingUtil.getBinding(holder.itemView);
        bind.setEvent(new PopEvent());
        bind.setBean(goodsType);
        // The click listener gets only the View, so this tag is how it finds the GoodsType.
        bind.getRoot().setTag(goodsType);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Called from the bound layout; clicks are dropped while no listener is set.
     */
    public class PopEvent {
        public void itemClick(View v) {
            if (PopAddGAdapter.this.listener != null) {
                PopAddGAdapter.this.listener.onItemClick(v);
            }
        }
    }

    class PopViewHolder extends RecyclerView.ViewHolder {

        PopViewHolder(View itemView) {
            super(itemView);
        }
    }
}
