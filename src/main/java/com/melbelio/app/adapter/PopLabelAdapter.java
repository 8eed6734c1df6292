/*
 * Shows labels as simple text rows, giving the last row a rounded-corner background and every
 * other row a plain one. Clicks are reported as the holder's current adapter position. An
 * anonymous listener attached at each bind does this, not a data-binding event object. Each bind
 * also logs the label and its value.
 */
package com.melbelio.app.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbelio.app.R;
import com.melbelio.app.databinding.ItemSimple2Binding;
import com.melbelio.app.entity.Label;
import com.melbelio.app.util.LogUtil;

import java.util.List;

public class PopLabelAdapter extends RecyclerView.Adapter<PopLabelAdapter.PopSimpleViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private List<Label> list;
    private OnItemClickListener listener;

    /**
     * The context is kept for resolving drawables during bind.
     */
    public PopLabelAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setData(List<Label> list) {
        this.list = list;
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public PopLabelAdapter.PopSimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A fallback only, since the constructor already creates the inflater.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_simple2, parent, false);
        return new PopSimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PopSimpleViewHolder holder, int position) {
        Label label = list.get(position);
        LogUtil.d("--->"+label.getLabel()+"--->"+label.getValue());
        holder.bind.tvSimple.setText(label.getLabel());
        // The background depends on position: with three labels, only position 2 gets the corner
        // drawable.
        if (position == list.size() - 1) {
            Drawable draLast = ContextCompat.getDrawable(context,R.drawable.sel_line_corner_lrb);
            holder.bind.tvSimple.setBackground(draLast);
        } else {
            Drawable draNormal = ContextCompat.getDrawable(context,R.drawable.sel_line_lrb);
            holder.bind.tvSimple.setBackground(draNormal);
        }
        // A new click listener replaces the old one on each bind. getAdapterPosition is read at
        // click time, so it reflects moves since binding and is NO_POSITION (-1) if the holder is
        // no longer bound to an item.
        holder.bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.itemClick(holder.getAdapterPosition());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class PopSimpleViewHolder extends RecyclerView.ViewHolder {

        ItemSimple2Binding bind;

        PopSimpleViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }

}
