/*
 * Pages through the store's evaluations and lets the merchant hide or show one and reply to one.
 * Page 1 replaces mList, later pages append, and each successful page also refreshes the average
 * and the count. Hide and reply both call doReplyEval with the evaluation's id and a different
 * form map. The clicked row is kept in evaluation and position, so the result handler can change
 * that object and redraw its row. One isLoading flag is shared by paging, hide and reply, so
 * load-more, a hide tap or a send tap is ignored while any of them is running.
 */
package com.melbelio.app.ui.evaluation;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.melbelio.app.R;
import com.melbelio.app.adapter.EvaluationAdapter;
import com.melbelio.app.databinding.ActivityEvaluationBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.BaseList;
import com.melbelio.app.entity.Evaluation;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.util.AppUtil;
import com.melbelio.app.util.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Subscriber;

/**
 * 评价管理: the evaluations with paging, their average and count, hide/show (hide "0" shown) and
 * the merchant's reply, both through PUT evaluation/{id}.
 */
public class EvaluationActivity extends BaseActivity {

    private static final int PAGE_SIZE = 10;

    private ActivityEvaluationBinding bind;
    private EvaluationAdapter adapter;
    private LinearLayoutManager layoutManager;
    private List<Evaluation> mList;
    private int page = 1;
    private boolean isLoading;
    /** The row being changed by hide/show or reply. */
    private Evaluation evaluation;
    /**
     * Adapter position of that row, used to redraw it after a change.
     */
    private int position;
    /**
     * The hide value that was sent; it is written to the row only when the server accepts it.
     */
    private String newHide;
    /**
     * The trimmed reply that was sent; it is stored on the row only on success.
     */
    private String reply;
    /**
     * Each of these holds the latest subscriber of its kind so onDestroy can cancel it.
     */
    private Subscriber<Base<BaseList<Evaluation>>> subList;
    private Subscriber<Base> subHide;
    private Subscriber<Base> subReply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_evaluation);
        setAppBar(bind.evaluationToolbar.myToolbar, true);
        init();
    }

    private void init() {
        // The reply box stays hidden until a reply icon is tapped.
        bind.rlEvalReply.setVisibility(View.GONE);
        adapter = new EvaluationAdapter(this);
        adapter.setOnItemClickListener(new EvaluationAdapter.OnItemClickListener() {
            @Override
            public void onHideClick(View view, int pos) {
                // Shares the flag with paging, so a tap during a page load is dropped.
                if (isLoading) {
                    return;
                }
                // The adapter is expected to tag the clicked view with its Evaluation; the cast
                // fails otherwise.
                evaluation = (Evaluation) view.getTag();
                position = pos;
                // Toggles the value: "0" becomes "1", and any other value, null included, becomes
                // "0".
                newHide = "0".equals(evaluation.getHide()) ? "1" : "0";
                Map<String, String> map = new HashMap<>();
                map.put("token", getToken());
                map.put("hide", newHide);
                isLoading = true;
                AMethod.getInstance().doReplyEval(getSubHide(), evaluation.getId(), map);
            }

            @Override
            public void onReplyClick(View view, int pos) {
                evaluation = (Evaluation) view.getTag();
                position = pos;
                // Starts the box from the existing reply so it can be edited.
                bind.etEvalReply.setText(evaluation.getBack_comment());
                bind.rlEvalReply.setVisibility(View.VISIBLE);
                bind.etEvalReply.requestFocus();
            }
        });
        bind.btnReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reply = bind.etEvalReply.getText().toString().trim();
                // Input made only of whitespace counts as empty after the trim.
                if (TextUtils.isEmpty(reply)) {
                    toast("请输入回复内容");
                } else if (evaluation != null && !isLoading) {
                    Map<String, String> map = new HashMap<>();
                    map.put("token", getToken());
                    map.put("back_comment", reply);
                    isLoading = true;
                    AMethod.getInstance().doReplyEval(getSubReply(), evaluation.getId(), map);
                }
            }
        });
        layoutManager = new LinearLayoutManager(this);
        bind.rvEvaluation.setLayoutManager(layoutManager);
        bind.rvEvaluation.setAdapter(adapter);
        bind.rvEvaluation.addOnScrollListener(scrollListener);
        bind.srlEvaluation.setOnRefreshListener(rl);
        // Posted so the first load and the spinner start once the layout is attached;
        // setRefreshing(true) alone would not call the listener.
        bind.srlEvaluation.post(new Runnable() {
            @Override
            public void run() {
                rl.onRefresh();
                bind.srlEvaluation.setRefreshing(true);
            }
        });
    }

    private SwipeRefreshLayout.OnRefreshListener rl = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            page = 1;
            requestData();
        }
    };

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            // Example: 10 rows with index 9 as the last visible row ask for page 2; with fewer
            // than 10 rows, more is never loaded.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()
                    && adapter.getItemCount() >= PAGE_SIZE && !isLoading) {
                page++;
                requestData();
            }
        }
    };

    private void requestData() {
        isLoading = true;
        AMethod.getInstance().doEvaluations(getSubList(), getToken(), page, PAGE_SIZE);
    }

    /** Average star and count of all the store's evaluations, as the server sends them. */
    private void showSummary(BaseList<Evaluation> data) {
        // An empty average shows 0; otherwise the text is parsed, and a non-numeric string would
        // throw.
        float avg = TextUtils.isEmpty(data.getAverage()) ? 0 : Float.parseFloat(data.getAverage());
        // Locale.US keeps a dot as the decimal separator; "4.56" is shown as "4.6".
        bind.tvAverageRating.setText(String.format(Locale.US, "%.1f", avg));
        bind.rbEval.setRating(avg);
        // getTotal is the server's count, not the number of rows loaded.
        bind.tvCommonNum.setText("共" + data.getTotal() + "条评价");
    }

    private Subscriber<Base<BaseList<Evaluation>>> getSubList() {
        return subList = new Subscriber<Base<BaseList<Evaluation>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                bind.srlEvaluation.setRefreshing(false);
                toast("网络错误");
                LogUtil.d("--error-->" + e.getMessage());
            }

            @Override
            public void onNext(Base<BaseList<Evaluation>> base) {
                LogUtil.d("--evaluations-->" + base);
                isLoading = false;
                bind.srlEvaluation.setRefreshing(false);
                if (base.getCode() != 0) {
                    toast(base.getMsg());
                    return;
                }
                List<Evaluation> list = base.getData().getList();
                // A null list leaves both the rows and the summary as they were.
                if (list == null) {
                    return;
                }
                if (page == 1) {
                    mList = list;
                    adapter.setData(mList);
                    adapter.notifyDataSetChanged();
                } else {
                    mList.addAll(list);
                    adapter.setData(mList);
                    adapter.notifyItemInserted(adapter.getItemCount());
                }
                // Runs after every successful page, so the summary always follows the latest
                // response.
                showSummary(base.getData());
            }
        };
    }

    private Subscriber<Base> getSubHide() {
        return subHide = new Subscriber<Base>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                toast("操作失败");
            }

            @Override
            public void onNext(Base base) {
                isLoading = false;
                // The server's message is shown whether or not the change succeeded.
                toast(base.getMsg());
                if (base.getCode() == 0) {
                    // The change is applied to the tagged object and only its row is redrawn, so
                    // no reload is needed.
                    evaluation.setHide(newHide);
                    adapter.notifyItemChanged(position);
                }
            }
        };
    }

    private Subscriber<Base> getSubReply() {
        return subReply = new Subscriber<Base>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                toast("回复失败");
            }

            @Override
            public void onNext(Base base) {
                isLoading = false;
                toast(base.getMsg());
                if (base.getCode() == 0) {
                    evaluation.setBack_comment(reply);
                    adapter.notifyItemChanged(position);
                    // On success the box is cleared and hidden and the keyboard is closed; on
                    // failure the text stays for another try.
                    bind.etEvalReply.setText("");
                    bind.rlEvalReply.setVisibility(View.GONE);
                    AppUtil.hideInput(EvaluationActivity.this);
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Cancels any of the three requests still running.
        if (subList != null && !subList.isUnsubscribed()) subList.unsubscribe();
        if (subHide != null && !subHide.isUnsubscribed()) subHide.unsubscribe();
        if (subReply != null && !subReply.isUnsubscribed()) subReply.unsubscribe();
        super.onDestroy();
    }
}
