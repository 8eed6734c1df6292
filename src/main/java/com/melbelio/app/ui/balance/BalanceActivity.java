/*
 * Shows the withdrawable balance and a paged list of withdrawal records, with buttons that open
 * the withdraw, search and subsidy screens. A refresh requests the balance and reloads page 1,
 * whether it comes from a swipe, from start-up or from a "refresh_cash" event on RxBus. Scrolling
 * to the end of a full list asks for the next page. The page counter and the isLoading flag are
 * shared by the scroll listener, requestData and the list subscriber, which clears the flag and
 * the spinner on every reply. Subscribers are kept in fields so onDestroy can unsubscribe them.
 */
package com.melbelio.app.ui.balance;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melbelio.app.R;
import com.melbelio.app.adapter.BalanceAdapter;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.ActivityBalanceBinding;
import com.melbelio.app.entity.AccountMoney;
import com.melbelio.app.entity.Balance;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.BaseList;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.account.SubsidyActivity;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.util.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 账户余额: the withdrawable balance, the withdraw, subsidy and search entries, and the withdrawal records
 * (draws) with paging. "refresh_cash" reloads both.
 */
public class BalanceActivity extends BaseActivity {

    /**
     * Records per request, and also the smallest list length for which scrolling to the end loads
     * another page.
     */
    private static final int PAGE_SIZE = 10;

    private ActivityBalanceBinding bind;
    private BalanceAdapter adapter;
    private LinearLayoutManager layoutManager;
    private List<Balance> mList;
    /**
     * 1-based page number sent to the server; it is reset to 1 on each refresh and raised by the
     * scroll listener.
     */
    private int page = 1;
    /**
     * Set just before a list request and cleared on its reply or error; only the scroll listener
     * checks it.
     */
    private boolean isLoading;
    /**
     * These fields hold the most recent subscriber made by each getter, for onDestroy.
     */
    private Subscriber<Base<AccountMoney>> subMoney;
    private Subscriber<Base<BaseList<Balance>>> subList;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_balance);
        setAppBar(bind.balanceToolbar.myToolbar, true);
        init();
    }

    private void init() {
        bind.btnGetBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(v.getContext(), GetBalanceActivity.class));
            }
        });
        bind.tvBalanceSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(v.getContext(), BalanceSearchActivity.class));
            }
        });
        findViewById(R.id.tv_balance_subsidy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(v.getContext(), SubsidyActivity.class));
            }
        });
        adapter = new BalanceAdapter();
        layoutManager = new LinearLayoutManager(this);
        bind.rvBalance.setLayoutManager(layoutManager);
        bind.rvBalance.setAdapter(adapter);
        bind.rvBalance.addOnScrollListener(scrollListener);
        bind.srlBalance.setOnRefreshListener(rl);
        // Run through post, after onCreate returns, so the first load starts with the swipe
        // spinner already shown.
        bind.srlBalance.post(new Runnable() {
            @Override
            public void run() {
                rl.onRefresh();
                bind.srlBalance.setRefreshing(true);
            }
        });
        // GetBalanceActivity posts "refresh_cash" after a successful withdrawal, and this screen
        // then shows the spinner and reloads balance and records on the main thread. Other strings
        // on the bus are ignored.
        subscription = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if ("refresh_cash".equals(s)) {
                            bind.srlBalance.setRefreshing(true);
                            rl.onRefresh();
                        }
                    }
                });
    }

    private SwipeRefreshLayout.OnRefreshListener rl = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Balance and records are requested independently; the balance reply does not touch
            // the spinner or isLoading.
            AMethod.getInstance().doAccountMoney(getSubMoney(), getToken());
            page = 1;
            requestData();
        }
    };

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            // Loads more only when scrolling stops with the last item visible, the list holds at
            // least a full page, and no request is pending. Example: with 10 items and last
            // visible position 9, 9 + 1 == 10, so page becomes 2.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()
                    && adapter.getItemCount() >= PAGE_SIZE && !isLoading) {
                page++;
                requestData();
            }
        }
    };

    private void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", getToken());
        map.put("page", page + "");
        map.put("pagesize", PAGE_SIZE + "");
        // The flag is raised before the call so that a scroll settling meanwhile cannot ask for
        // the same page twice.
        isLoading = true;
        AMethod.getInstance().doBalances(getSubList(), map);
    }

    private Subscriber<Base<AccountMoney>> getSubMoney() {
        return subMoney = new Subscriber<Base<AccountMoney>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("--money-->" + e.getMessage());
            }

            @Override
            public void onNext(Base<AccountMoney> base) {
                // A non-zero code or missing data shows the server's message instead of changing
                // the balance text.
                if (base.getCode() == 0 && base.getData() != null) {
                    bind.tvBalance.setText(base.getData().getDeal_balance());
                } else {
                    toast(base.getMsg());
                }
            }
        };
    }

    private Subscriber<Base<BaseList<Balance>>> getSubList() {
        return subList = new Subscriber<Base<BaseList<Balance>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                bind.srlBalance.setRefreshing(false);
                toast("网络错误");
                LogUtil.d("--error-->" + e.getMessage());
            }

            @Override
            public void onNext(Base<BaseList<Balance>> base) {
                LogUtil.d("--draws-->" + base);
                // Both are reset before the code check so a failed reply still ends the loading
                // state.
                isLoading = false;
                bind.srlBalance.setRefreshing(false);
                if (base.getCode() != 0) {
                    toast(base.getMsg());
                    return;
                }
                // On page 1 the reply list replaces mList; on later pages it is appended to it, so
                // mList must already exist from a page-1 reply.
                List<Balance> list = base.getData().getList();
                // A null list leaves the current rows and the page counter as they were.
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
            }
        };
    }

    @Override
    protected void onDestroy() {
        if (subMoney != null && !subMoney.isUnsubscribed()) subMoney.unsubscribe();
        if (subList != null && !subList.isUnsubscribed()) subList.unsubscribe();
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
        super.onDestroy();
    }
}
