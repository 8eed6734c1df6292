/*
 * Shows one goods picture per order line in a small RecyclerView. Each OrderDetail's Goods
 * supplies a picture path, which is loaded relative to Constant.BASE_URL. The inflater comes from
 * the context passed to the constructor, not from the parent view.
 */
package com.melbelio.app.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbelio.app.R;
import com.melbelio.app.common.Constant;
import com.melbelio.app.databinding.ItemImageBinding;
import com.melbelio.app.entity.Goods;
import com.melbelio.app.entity.OrderDetail;
import com.melbelio.app.util.ImageLoader;

import java.util.List;

public class ItemOrderImgAdapter extends RecyclerView.Adapter<ItemOrderImgAdapter.ImgViewHolder> {
    private List<OrderDetail> list;
    private LayoutInflater inflater;

    public ItemOrderImgAdapter(Context context) {
        // Tied to the constructor's context, so every row is inflated with that context's theme.
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<OrderDetail> list) {
        this.list = list;
    }

    @Override
    public ImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_image, parent, false);
        return new ImgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImgViewHolder holder, int position) {
        OrderDetail orderDetail = list.get(position);
        // A null detail, or a detail without goods, skips the image load and leaves the ImageView
        // untouched.
        if(orderDetail!=null){
            Goods good = orderDetail.getGood();
            if(good!=null){
                String goodPics = good.getGood_pics();
                // The image URL is Constant.BASE_URL followed by the picture path from the goods.
                ImageLoader.loadImage(holder.bind.ivGoodsItemPic, Constant.BASE_URL+goodPics);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Before setData, the list has no rows.
        return list == null ? 0 : list.size();
    }

    static class ImgViewHolder extends RecyclerView.ViewHolder {
        ItemImageBinding bind;
        ImgViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }
}
