/*
 * Builds the main screen grid of MainItem tiles, sizing each tile from the screen width when it is
 * created. On bind, the adapter sets the item on the binding, loads its icon drawable and tags the
 * root view with the item's intent class and its position. Each holder gets one ItemHandler when
 * it is built, and that handler passes a click to the listener along with the position read from
 * the tag.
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
import com.melbelio.app.bean.MainItem;
import com.melbelio.app.databinding.ItemMainBinding;
import com.melbelio.app.util.PixelUtil;

import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> {
    private Context context;
    /**
     * Public, so it can be set directly as well as through setOnItemClickListener; ItemHandler
     * reads it at click time.
     */
    public OnItemClickListener listener;
    private List<MainItem> list;
    private LayoutInflater inflate;

    public MainAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MainItem> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflate == null) {
            inflate = LayoutInflater.from(parent.getContext());
        }
        View view = inflate.inflate(R.layout.item_main, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Tiles take a third of the width reported by PixelUtil.screenW, minus 1dp, and their
        // height is 0.8 of that. For example, a width of 1080 with 1dp = 3px gives 360, then 357
        // wide and (int) 285.6 = 285 tall.
        int px = PixelUtil.screenW(parent.getContext(), "px") / 3;
        int margin = PixelUtil.dp2px(1, parent.getContext());
        layoutParams.width = px - margin;
        layoutParams.height = (int) ((px - margin) * 0.8);
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MainItem mainItem = list.get(position);
        holder.bind.setBean(list.get(position));
        // getIcon must return a drawable resource id, because it is resolved with the
        // constructor's context.
        Drawable drawable = ContextCompat.getDrawable(context, mainItem.getIcon());
        holder.bind.ivHomeIcon.setImageDrawable(drawable);
        holder.bind.getRoot().setTag(mainItem.getIntentClazz());
        // The position sits under its own key, so it does not collide with the plain tag holding
        // the intent class.
        holder.bind.getRoot().setTag(R.id.id_main_item_position, position);
    }

    public class ItemHandler {
        public void itemClick(View v) {
            if (listener != null) {
                // Reads the position saved at bind time; the cast fails if the view was never
                // bound.
                listener.itemClick(v, (int) v.getTag(R.id.id_main_item_position));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemMainBinding bind;

        ViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
            // One handler per holder is enough, because the position comes from the tag and not
            // from the handler.
            bind.setHandler(new ItemHandler());
        }
    }

    public interface OnItemClickListener {
        void itemClick(View view, int position);
    }
}
