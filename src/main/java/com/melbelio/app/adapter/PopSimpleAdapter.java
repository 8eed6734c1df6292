/*
 * Lists Simple items in a RecyclerView with data-bound rows, each taking its Simple as both the
 * bean and the root view's tag. A SimpleEvent handler forwards row clicks to the registered
 * listener as the clicked View, and the listener reads the item from the tag. The inflater is
 * created lazily from the first parent's context.
 */
package com.melbelio.app.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbelio.app.R;
import com.melbelio.app.bean.Simple;
import com.melbelio.app.databinding.ItemSimpleBinding;

import java.util.List;

public class PopSimpleAdapter extends RecyclerView.Adapter<PopSimpleAdapter.PopSimpleViewHolder> {

    private LayoutInflater inflater;
    private List<Simple> list;
    private OnItemClickListener listener;

    /**
     * Replaces the reference only; the caller must notify the adapter after changing data.
     */
    public void setData(List<Simple> list) {
        this.list = list;
    }

    public interface OnItemClickListener {
        void itemClick(View view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public PopSimpleAdapter.PopSimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_simple, parent, false);
        return new PopSimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PopSimpleViewHolder holder, int position) {
        Simple simple = list.get(position);
        holder.bind.setBean(simple);
        // The listener receives only the View, so the tag carries the item to it.
        holder.bind.getRoot().setTag(simple);
        holder.bind.setEvent(new SimpleEvent());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class PopSimpleViewHolder extends RecyclerView.ViewHolder {

        ItemSimpleBinding bind;

        PopSimpleViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Called from the bound layout; a click does nothing while no listener is set.
     */
    public class SimpleEvent {
        public void itemClick(View v) {
            if (PopSimpleAdapter.this.listener != null) {
                PopSimpleAdapter.this.listener.itemClick(v);
            }
        }
    }

}
