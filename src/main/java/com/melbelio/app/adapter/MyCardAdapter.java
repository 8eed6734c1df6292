/*
 * Lists bank cards in one of two modes set at construction: type 0 shows a delete icon on each
 * card, and type 1 shows a check mark only on the selected card. Each bind masks the card number
 * down to its last four digits, picks a background from the bank's name, and wires two click
 * listeners. Clicking the card calls onCardClick with the icon view, and clicking the icon calls
 * onItemClick. Both report holder.getAdapterPosition(), so they follow the row's current place in
 * the list rather than the position it was bound at.
 */
package com.melbelio.app.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.melbelio.app.R;
import com.melbelio.app.databinding.ItemMyCardBinding;
import com.melbelio.app.entity.Bankcard;
import com.melbelio.app.util.ImageLoader;

import java.util.List;

public class MyCardAdapter extends RecyclerView.Adapter<MyCardAdapter.MyViewHolder> {
    private List<Bankcard> list;
    private OnItemClickListener listener;
    private LayoutInflater inflater;
    /**
     * 0 means management with a delete icon, 1 means selection with a check mark; any other value
     * leaves the icon untouched.
     */
    private int type;

    public MyCardAdapter(int type) {
        this.type = type;
    }

    public void setData(List<Bankcard> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_my_card, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Bankcard bankcard = list.get(position);
        String account_no = bankcard.getCard_num();
        // Needs a card number of at least four characters; shorter text makes substring throw. For
        // example, "6222021234567890" becomes "**** **** **** **** 7890".
        String substring = account_no.substring(account_no.length() - 4, account_no.length());
        substring = "**** **** **** **** " + substring;
        holder.bind.setCardBean(bankcard);
        // Only the row shows the masked form; the card keeps its real number.
        holder.bind.executePendingBindings();
        // Set after executePendingBindings, so if the layout binds this view to the card, that
        // pending update runs first and cannot replace the masked text later.
        holder.bind.llItemMyCardNum.setText(substring);
        setbg(holder.bind.rlItemBankcard, bankcard);
        holder.bind.ivCardDelete.setTag(R.id.bankcard_positions, position);
        // type 0: card management list, type 1: card selection list
        if (type == 0) {
            ImageLoader.loadImage(holder.bind.ivCardDelete, R.mipmap.ka_del);
        } else if (type == 1) {
            // In selection mode, an unselected card uses INVISIBLE instead of GONE, so every row
            // keeps the same layout width.
            if (bankcard.isSelected()) {
                ImageLoader.loadImage(holder.bind.ivCardDelete, R.mipmap.choice);
                holder.bind.ivCardDelete.setVisibility(View.VISIBLE);
            } else {
                holder.bind.ivCardDelete.setVisibility(View.INVISIBLE);
            }
        }

        // New listeners are attached on every bind; they replace the old ones, so a recycled view
        // never fires for a previous card.
        holder.bind.rlItemBankcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row was
                    // removed before the layout pass, and the listener receives it as is.
                    listener.onCardClick(holder.getAdapterPosition(), holder.bind.ivCardDelete);
                }
            }
        });
        holder.bind.ivCardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemMyCardBinding bind;

        MyViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
            // Elevation is given in pixels and only has a visible effect on API 21 and later.
            ViewCompat.setElevation(itemView, 4);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onCardClick(int position, View v);
    }

    /**
     * 根据银行名设置对应的背景图片
     */
    private void setbg(RelativeLayout rl, Bankcard bc) {
        // Requires the card to have a bank with a non-null name. Matching goes by substring in the
        // order written, so the first branch that matches decides the background, and an unknown
        // bank falls back to the last drawable.
        String bankName = bc.getBank().getBank_name();
        if (bankName.contains("光大")) {
            rl.setBackgroundResource(R.drawable.bg_bankcard_guangda);
        } else if (bankName.contains("交通")) {
            rl.setBackgroundResource(R.drawable.bg_bankcard_guangda);
        } else if (bankName.contains("民生")) {
            rl.setBackgroundResource(R.drawable.bg_bankcard_minsheng);
        } else if (bankName.contains("农业")) {
            rl.setBackgroundResource(R.drawable.bg_bankcard_nongye);
        } else if (bankName.contains("平安")) {
            rl.setBackgroundResource(R.drawable.bg_bankcard_pingan);
        } else if (bankName.contains("上海浦东")) {
            rl.setBackgroundResource(R.drawable.bg_bankcard_shanghai);
        } else if (bankName.contains("邮政储蓄")) {
            rl.setBackgroundResource(R.drawable.bg_bankcard_youchu);
        } else if (bankName.contains("中国银行")) {
            rl.setBackgroundResource(R.drawable.bg_bankcard_zhonguo);
        } else {
            rl.setBackgroundResource(R.drawable.bg_bankcard_nongye);
        }
    }
}
