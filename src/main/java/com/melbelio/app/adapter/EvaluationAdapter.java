/*
 * Shows evaluation rows through data binding and passes hide and reply clicks out to an
 * OnItemClickListener. Each bind sets the row's Evaluation and a fresh ItemEvent on the binding.
 * It also tags both buttons with the evaluation and with the row position under
 * id_evaluation_positions, and ItemEvent reads that tag back to tell the listener which row was
 * clicked. The hide flag picks between two looks: "0" gives the primary border and full opacity,
 * anything else the grey border and half opacity. The reply text shows only when there is a back
 * comment.
 */
package com.melbelio.app.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbelio.app.R;
import com.melbelio.app.databinding.ItemEvaluationBinding;
import com.melbelio.app.entity.Evaluation;

import java.util.List;

public class EvaluationAdapter extends RecyclerView.Adapter<EvaluationAdapter.EvaluationViewHolder> {
    private List<Evaluation> list;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Both border drawables are loaded once in the constructor and reused by every row's hide
     * button.
     */
    private Drawable dGrey, dPrimary;
    private OnItemClickListener listener;

    public EvaluationAdapter(Context context) {
        this.context = context;
        dPrimary = ContextCompat.getDrawable(context, R.drawable.border_line_primary);
        dGrey = ContextCompat.getDrawable(context, R.drawable.border_line_grey);
    }

    public void setData(List<Evaluation> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public EvaluationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_evaluation, parent, false);
        return new EvaluationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EvaluationViewHolder holder, final int position) {
        // The list must already be set through setData; a null list here throws.
        final Evaluation evaluation = list.get(position);
        holder.bind.setEvaluationBean(evaluation);
        holder.bind.setEvent(new ItemEvent());
        holder.bind.btnEvalHide.setTag(evaluation);
        holder.bind.btnEvalReply.setTag(evaluation);
        // Kept under its own key so it does not overwrite the plain tag holding the Evaluation;
        // ItemEvent reads only this key.
        holder.bind.btnEvalHide.setTag(R.id.id_evaluation_positions, position);
        holder.bind.btnEvalReply.setTag(R.id.id_evaluation_positions, position);
        String hide = evaluation.getHide();
        // Comparing from the literal keeps a null hide value safe; null lands in the else branch,
        // like any value other than "0".
        if ("0".equals(hide)) {
            // setBackground exists only from API 16 on, so older devices use the deprecated
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                holder.bind.btnEvalHide.setBackground(dPrimary);
            } else {
                holder.bind.btnEvalHide.setBackgroundDrawable(dPrimary);
            }
            // Opacity is set again in both branches, so a recycled row never keeps the
            // half-transparent look of an earlier item.
            holder.bind.rlEvalTop.setAlpha(1);
            holder.bind.tvEvalComment.setAlpha(1);
            holder.bind.tvEvalReplay.setAlpha(1);
            holder.bind.btnEvalHide.setText("显示");
            holder.bind.btnEvalHide.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                holder.bind.btnEvalHide.setBackground(dGrey);
            } else {
                holder.bind.btnEvalHide.setBackgroundDrawable(dGrey);
            }
            holder.bind.rlEvalTop.setAlpha((float) 0.5);
            holder.bind.tvEvalComment.setAlpha((float) 0.5);
            holder.bind.tvEvalReplay.setAlpha((float) 0.5);
            holder.bind.btnEvalHide.setText("隐藏");
            holder.bind.btnEvalHide.setTextColor(ContextCompat.getColor(context, R.color.grey400));
        }
        String backComment = evaluation.getBack_comment();
        if (TextUtils.isEmpty(backComment)) {
            holder.bind.tvEvalReplay.setVisibility(View.GONE);
        } else {
            holder.bind.tvEvalReplay.setVisibility(View.VISIBLE);
        }
    }

    public class ItemEvent {
        /**
         * Unboxes the position stored at bind time, so it is only correct until rows move without
         * being rebound; with no listener, the click is ignored.
         */
        public void hideShow(View v) {
            if (listener != null) {
                int position = (int) v.getTag(R.id.id_evaluation_positions);
                listener.onHideClick(v, position);
            }
        }

        public void reply(View v) {
            if (listener != null) {
                int position = (int) v.getTag(R.id.id_evaluation_positions);
                listener.onReplyClick(v, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class EvaluationViewHolder extends RecyclerView.ViewHolder {
        ItemEvaluationBinding bind;

        EvaluationViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Receives the clicked button and the position it was tagged with during binding.
     */
    public interface OnItemClickListener {
        void onHideClick(View view, int position);

        void onReplyClick(View view, int position);
    }
}
