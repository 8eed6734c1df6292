/*
 * Lists the coupons of one type in pages of ten. newInstance puts the type into the arguments,
 * onCreate reads it back, and onCreateView builds the list and starts the first load. Every load
 * goes through requestData with a fresh subscriber, whether it comes from pull-to-refresh, the bus
 * message or scrolling to the end. Page 1 replaces the list and later pages append to it. The
 * isLoading flag is set for each request and cleared by its result, and onDestroy unsubscribes the
 * last request and the bus subscription.
 */
package com.melbelio.app.ui.discount;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.melbelio.app.R;
import com.melbelio.app.common.ACache;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.FragmentDiscountBinding;
import com.melbelio.app.databinding.ItemCouponBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.BaseList;
import com.melbelio.app.entity.Coupon;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.util.LogUtil;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The coupons of one type (1 现金券, 2 折扣券, 3 体验券) with pull-to-refresh and load-more; the edit
 * icon opens AddDiscountActivity with the coupon. Reloads on "refresh_discount".
 */
public class DiscountFragment extends Fragment {

    private static final int PAGE_SIZE = 10;

    private FragmentDiscountBinding bind;
    private int type;
    /**
     * One-based page number sent with each request.
     */
    private int page = 1;
    private boolean isLoading;
    private String token;
    private CouponAdapter adapter;
    private LinearLayoutManager llm;
    /**
     * Null until the first page arrives; the adapter reads this list directly.
     */
    private List<Coupon> mList;
    /**
     * Holds the latest request's subscriber so onDestroy can cancel it; earlier subscribers are no
     * longer kept here.
     */
    private Subscriber<Base<BaseList<Coupon>>> subList;
    private Subscription subscription;

    public static DiscountFragment newInstance(int type) {
        DiscountFragment fragment = new DiscountFragment();
        Bundle args = new Bundle();
        args.putInt("discount_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("discount_type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_discount, container, false);
        init();
        return bind.getRoot();
    }

    private void init() {
        // Read once; every later load reuses this token.
        token = ACache.get(getContext()).getAsString("token");
        adapter = new CouponAdapter();
        llm = new LinearLayoutManager(getContext());
        bind.rvDiscount.setLayoutManager(llm);
        bind.rvDiscount.setAdapter(adapter);
        bind.rvDiscount.addOnScrollListener(scrollListener);
        bind.srlDiscount.setOnRefreshListener(rl);
        // Posted so it runs once the layout is attached. The listener is called by hand because
        // setRefreshing(true) on its own does not fire it.
        bind.srlDiscount.post(new Runnable() {
            @Override
            public void run() {
                rl.onRefresh();
                bind.srlDiscount.setRefreshing(true);
            }
        });
        // Strings posted on the app bus are delivered on the main thread, where the binding may be
        // touched.
        subscription = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // Any other string on the bus is ignored.
                        if ("refresh_discount".equals(s)) {
                            bind.srlDiscount.setRefreshing(true);
                            rl.onRefresh();
                        }
                    }
                });
    }

    private SwipeRefreshLayout.OnRefreshListener rl = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A refresh restarts from the first page, so its result replaces the list rather than
            // extending it.
            page = 1;
            requestData();
        }
    };

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int lastVisibleItem = llm.findLastVisibleItemPosition();
            // Fires when scrolling stops with the last row in view, at least a page of rows loaded
            // and no request running. Example: with 10 rows and last visible index 9, 9 + 1 == 10,
            // so page 2 is requested. A first page of 7 rows never asks for more.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()
                    && adapter.getItemCount() >= PAGE_SIZE && !isLoading) {
                page++;
                requestData();
            }
        }
    };

    private void requestData() {
        isLoading = true;
        // Builds a new subscriber for each call because an RxJava Subscriber cannot be reused once
        // it has finished.
        AMethod.getInstance().doDiscountcards(getSubList(), token, type, page, PAGE_SIZE);
    }

    private Subscriber<Base<BaseList<Coupon>>> getSubList() {
        return subList = new Subscriber<Base<BaseList<Coupon>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                bind.srlDiscount.setRefreshing(false);
                Toast.makeText(getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                LogUtil.d("--error-->" + e.getMessage());
            }

            @Override
            public void onNext(Base<BaseList<Coupon>> base) {
                LogUtil.d("--coupons-->" + base);
                isLoading = false;
                bind.srlDiscount.setRefreshing(false);
                // A non-zero code shows the server's message and keeps the current list.
                if (base.getCode() != 0) {
                    Toast.makeText(getContext(), base.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                List<Coupon> list = base.getData().getList();
                if (list == null) {
                    return;
                }
                if (page == 1) {
                    // The received list becomes the backing list, and later pages are added to it
                    // in place.
                    mList = list;
                    adapter.notifyDataSetChanged();
                } else {
                    mList.addAll(list);
                    adapter.notifyItemInserted(adapter.getItemCount());
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        // Cancels a request still in flight so its callbacks no longer reach this fragment.
        if (subList != null && !subList.isUnsubscribed()) {
            subList.unsubscribe();
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * item_coupon rows over mList.
     */
    class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {

        @Override
        public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false);
            return new CouponViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final CouponViewHolder holder, int position) {
            holder.bind.setCouponBean(mList.get(position));
            holder.bind.ivCouponEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), AddDiscountActivity.class);
                    // Passes this tab's type along with the coupon, so the edit screen shows the
                    // same kind of coupon.
                    intent.putExtra("type", type);
                    // The position is read at click time, so it matches the row even if rows have
                    // moved since binding.
                    intent.putExtra("coupon", mList.get(holder.getAdapterPosition()));
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero rows until the first page has loaded.
            return mList == null ? 0 : mList.size();
        }

        class CouponViewHolder extends RecyclerView.ViewHolder {
            ItemCouponBinding bind;

            CouponViewHolder(View itemView) {
                super(itemView);
                bind = DataBindingUtil.bind(itemView);
            }
        }
    }
}
