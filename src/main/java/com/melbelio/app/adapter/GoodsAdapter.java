/*
 * Fills a swipe-menu RecyclerView with goods rows, each showing a picture, name, stock, sales,
 * current price and an optional struck-through old price. SwipeMenuAdapter splits view creation in
 * two: onCreateContentView inflates item_goods, and onCompatCreateViewHolder builds the holder
 * from the content view it is handed back. The holder looks up its child views once, and
 * onBindViewHolder fills them from the Goods at that position in the list given to setData.
 */
package com.melbelio.app.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;
import com.melbelio.app.R;
import com.melbelio.app.common.Constant;
import com.melbelio.app.entity.Goods;
import com.melbelio.app.util.ImageLoader;

import java.util.List;

public class GoodsAdapter extends SwipeMenuAdapter<GoodsAdapter.GoodsViewHolder> {
    private List<Goods> list;
    private LayoutInflater inflater;

    public void setData(List<Goods> list) {
        this.list = list;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Created once from the first parent's context and then reused.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return inflater.inflate(R.layout.item_goods, parent, false);
    }

    @Override
    public GoodsViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // The holder searches this content view, not the parent, for its child views.
        return new GoodsViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        final Goods goods = list.get(position);
        // The picture path is appended to Constant.BASE_URL, so good_pics is expected to be a path
        // relative to that base.
        ImageLoader.loadImage(holder.ivPic, Constant.BASE_URL + goods.getGood_pics());
        holder.tvName.setText(goods.getName());
        holder.tvCount.setText(goods.getStock_number());
        holder.tvSale.setText(goods.getSales_number());
        // For example, a money value of 12.5 shows as "现价：¥12.5".
        holder.tvMoney.setText("现价：¥" + goods.getMoney());
        String oldMoney = goods.getOld_money();
        // Visibility is set both ways on every bind, so a recycled row never keeps an earlier
        // item's state.
        if (!TextUtils.isEmpty(oldMoney)) {
            holder.tvOldMoney.setVisibility(View.VISIBLE);
        } else {
            holder.tvOldMoney.setVisibility(View.GONE);
        }
        // The text is set even when the view is hidden; with a null old price it would read
        // "原价：¥null" but stays hidden.
        holder.tvOldMoney.setText("原价：¥" + oldMoney);
        // Assigns the flags outright, replacing any others on the paint, so the strike-through is
        // the same on every row.
        holder.tvOldMoney.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvCount, tvMoney, tvSale, tvName, tvOldMoney;

        GoodsViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_goods_item_pic);
            tvCount = itemView.findViewById(R.id.tv_goods_item_count);
            tvMoney = itemView.findViewById(R.id.tv_goods_item_money);
            tvSale = itemView.findViewById(R.id.tv_goods_item_sale);
            tvName = itemView.findViewById(R.id.tv_goods_item_name);
            tvOldMoney = itemView.findViewById(R.id.tv_goods_item_old_money);
        }
    }
}
