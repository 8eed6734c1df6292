/*
 * Lists withdrawal records. Each row binds its Balance through data binding, gets a click handler
 * that holds that record, and has its state and card texts filled in code. The state label and the
 * masked card text come from two static helpers. The row and the details dialog both call these
 * helpers, so both show the same wording.
 */
package com.melbelio.app.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbelio.app.R;
import com.melbelio.app.databinding.ItemBalanceBinding;
import com.melbelio.app.entity.Balance;
import com.melbelio.app.entity.Bankcard;

import java.util.List;

/**
 * Withdrawal records (draws): amount, times, the state label and the card's last digits per row.
 */
public class BalanceAdapter extends RecyclerView.Adapter<BalanceAdapter.BalanceViewHolder> {
    private LayoutInflater inflater;
    private List<Balance> list;

    public void setData(List<Balance> list) {
        this.list = list;
    }

    @Override
    public BalanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_balance, parent, false);
        return new BalanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BalanceViewHolder holder, int position) {
        Balance balance = list.get(position);
        holder.bind.setBalanceBean(balance);
        // A new handler is made on each bind, so a recycled row's click describes the record it
        // now shows rather than an earlier one.
        holder.bind.setItemBalanceEvent(new ItemBalanceEvent(balance));
        holder.bind.tvBalanceState.setText(stateName(balance.getState()));
        holder.bind.tvItemBalanceCardNum.setText(cardTail(balance));
    }

    /**
     * Maps the state codes "0", "1" and "2" to their labels. Any other value gives an empty
     * string, and so does null, because equals is called on the literals.
     */
    private static String stateName(String state) {
        return "0".equals(state) ? "待审核" : "1".equals(state) ? "审核通过" : "2".equals(state) ? "审核失败" : "";
    }

    /**
     * Gives the last four characters after 尾号. For example, card number 12345678 gives 尾号5678. A
     * missing card, a null number or one shorter than four characters gives an empty string.
     */
    private static String cardTail(Balance balance) {
        Bankcard card = balance.getBank_card();
        String num = card == null ? null : card.getCard_num();
        return num != null && num.length() >= 4 ? "尾号" + num.substring(num.length() - 4) : "";
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Row click, bound on the row's root: shows the record's details.
     */
    public class ItemBalanceEvent {
        /**
         * The record this row's click describes, fixed when the row is bound.
         */
        private Balance balance;

        ItemBalanceEvent(Balance balance) {
            this.balance = balance;
        }

        /**
         * Joins the record's fields into a multi-line message, where a null field appears as the
         * text null through string concatenation. The dialog's single button has no listener, so
         * it only closes the dialog.
         */
        public void clickItem(View v) {
            String msg = "提现金额：" + balance.getCurrent_amount()
                    + "\n手续费：" + balance.getReceipt_fee()
                    + "\n流水号：" + balance.getDraw_num()
                    + "\n银行卡：" + cardTail(balance)
                    + "\n状态：" + stateName(balance.getState())
                    + "\n申请时间：" + balance.getCreated_at()
                    + "\n更新时间：" + balance.getUpdated_at();
            AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
            builder.setTitle("提现详情");
            builder.setMessage(msg);
            builder.setPositiveButton("确定", null);
            builder.show();
        }
    }

    class BalanceViewHolder extends RecyclerView.ViewHolder {
        ItemBalanceBinding bind;

        BalanceViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }
}
