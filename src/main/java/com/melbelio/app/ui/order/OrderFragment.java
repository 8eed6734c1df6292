/*
 * Shows a paged, pull-to-refresh list of orders of one type, loaded through AMethod with a token
 * read from ACache, and lets the user advance an order's state, open its details or print it. A
 * refresh resets the page to 1, and scrolling to the last row asks for the next page; the orders
 * subscriber then replaces or appends the list depending on that page. The click handlers and
 * reply subscribers share the fields isLoading, order, clickPosition and state: isLoading blocks
 * paging and item clicks while a list or state request is pending, and clickPosition picks the row
 * to redraw. An RxBus subscription reloads the list or swaps in an updated order, and onDestroy
 * cancels each stored subscriber and the bus subscription.
 */
package com.melbelio.app.ui.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.melbelio.app.R;
import com.melbelio.app.adapter.OrderAdapter;
import com.melbelio.app.bean.OrderParams;
import com.melbelio.app.common.ACache;
import com.melbelio.app.common.MainData;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.DialogPickPrinterBinding;
import com.melbelio.app.databinding.FragmentOrderBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.BaseList;
import com.melbelio.app.entity.Order;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.util.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OrderFragment extends Fragment {
    /**
     * Key under which newInstance stores the type and onCreate reads it back.
     */
    private static final String ORDER_TYPE = "order_type";
    private FragmentOrderBinding bind;
    /**
     * Only "0" selects the "0" filter in init; any other value, null included, filters on "1". Bus
     * events are matched against it by order type.
     */
    private String type;
    private String token;
    private OrderAdapter adapter;
    private LinearLayoutManager layoutManager;
    private OrderParams params;
    /**
     * Subscriber of the pending list request, kept so a new load or onDestroy can cancel it.
     */
    private Subscriber<Base<BaseList<Order>>> subOrders;
    /**
     * Set when a list or state request starts and cleared in their onNext and onError; print
     * requests leave it untouched.
     */
    private boolean isLoading;
    private Subscription subscription;
    /**
     * Adapter row of the last item or button tap, redrawn when a state reply or a bus Order
     * arrives.
     */
    private int clickPosition;
    /**
     * Order from the most recent tap or bus event; the print sheet's buttons read it when pressed.
     */
    private Order order;
    /**
     * State code of the tapped order at tap time, advanced by the state subscriber on success.
     */
    private String state;
    private Subscriber<Base> subState;
    private BottomSheetDialog dialog;
    private Subscriber<Base> subPrinterOrder;
    /**
     * Rows given to the adapter; null until the first non-empty page arrives.
     */
    private List<Order> mList;
    private SwipeRefreshLayout.OnRefreshListener rl = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Restarting at page 1 makes the orders subscriber replace the list instead of
            // appending.
            params.setPage(1);
            requestData();
        }
    };
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            // Example: page size 10, 10 rows loaded and row index 9 visible when scrolling stops:
            // 9 + 1 == 10 and 10 >= 10, so page 2 is asked for. A first page with fewer than 10
            // rows never triggers paging.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItem + 1 == adapter.getItemCount()
                    && adapter.getItemCount() >= params.getPageSize()) {
                if (!isLoading) {
                    // The page is advanced before the request; onError and a non-zero reply code
                    // step it back.
                    params.setPage(params.getPage()+1);
                    requestData();
                }
            }
        }
    };

    /**
     * Builds the query from params, adding text filters only when non-empty, then cancels any
     * pending list load and starts a new one with a fresh subscriber.
     */
    private void requestData() {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(params.getPayState())) {
            map.put("paystate", params.getPayState());
        }
        if (!TextUtils.isEmpty(params.getPayType())) {
            map.put("paytype", params.getPayType());
        }
        if (!TextUtils.isEmpty(params.getType())) {
            map.put("type", params.getType());
        }
        if (!TextUtils.isEmpty(params.getDistributeType())) {
            map.put("distribute_type", params.getDistributeType());
        }
        if (!TextUtils.isEmpty(params.getEndAt())) {
            map.put("end_at", params.getEndAt());
        }
        if (!TextUtils.isEmpty(params.getStartAt())) {
            map.put("start_at", params.getStartAt());
        }
        // An int joined with "" is never empty, so page and pagesize are always sent.
        if (!TextUtils.isEmpty(params.getPage() + "")) {
            map.put("page", params.getPage() + "");
        }
        if (!TextUtils.isEmpty(params.getPageSize() + "")) {
            map.put("pagesize", params.getPageSize() + "");
        }
        // A new load replaces a pending one, so a late reply is not read against the new page.
        if (subOrders != null && !subOrders.isUnsubscribed()) {
            subOrders.unsubscribe();
        }
        AMethod.getInstance().doOrders1(getSubOrders(), token, map);
        // Cleared again by either callback of the subscriber created above.
        isLoading = true;
    }

    /**
     * The type travels in the arguments Bundle so onCreate can read it back.
     */
    public static OrderFragment newInstance(String type) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString(ORDER_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays null and init treats it like any value other than "0".
        if (getArguments() != null) {
            type = getArguments().getString(ORDER_TYPE);
        }
    }

    private LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        // Kept for showSheet, which inflates the printer-choice layout with it.
        this.inflater = inflater;
        init();
        return bind.getRoot();
    }

    private void init() {
        // Token sent with every request this fragment makes.
        token = ACache.get(getContext()).getAsString("token");
        params = new OrderParams("", "", "0", "", "", 1, 10, token);
        LogUtil.d("--type-->" + type);
        // Overrides the type passed to the OrderParams constructor with "0" or "1" from the
        // fragment's type.
        if ("0".equals(type)) {
            params.setType("0");
        } else {
            params.setType("1");
        }

        adapter = new OrderAdapter(getContext());
        bind.rvOrder.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getContext());
        bind.rvOrder.setLayoutManager(layoutManager);
        bind.rvOrder.addOnScrollListener(scrollListener);
        // A zero change duration lets notifyItemChanged redraw a row after a state update without
        // the default cross-fade.
        bind.rvOrder.getItemAnimator().setChangeDuration(0);
        bind.srlOrder.setOnRefreshListener(rl);
        // Runs after the view is attached, then starts the first load through the same refresh
        // listener and shows the spinner.
        bind.srlOrder.post(new Runnable() {
            @Override
            public void run() {
                rl.onRefresh();
                bind.srlOrder.setRefreshing(true);
            }
        });
        adapter.setOnItemClickListener(new OrderAdapter.OnItemClickListener() {
            @Override
            public void itemBtnClick(View v, int position) {
                // Taps are ignored while a list or state request is pending.
                if (!isLoading) {
                    clickPosition = position;
                    order = (Order) v.getTag();
                    state = order.getState();
                    // State "1" asks the server for "2" and state "2" asks for "3"; any other
                    // state sends nothing and leaves isLoading false.
                    if ("1".equals(state)) {
                        isLoading = true;
                        AMethod.getInstance().doOrderState(getSubState(), token, order.getId(), "2");
                    } else if ("2".equals(state)) {
                        //派送中
                        isLoading = true;
                        AMethod.getInstance().doOrderState(getSubState(), token, order.getId(), "3");
                    }
                }
            }

            @Override
            public void itemClick(View v, int position) {
                if (!isLoading) {
                    clickPosition = position;
                    order = (Order) v.getTag();
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("order", order);
                    intent.putExtras(bundle);
                    intent.setClass(getContext(), OrderDetailActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void itemClickPrint(View v, int position) {
                // A print tap is not gated by isLoading and does not set clickPosition; it only
                // replaces order for the sheet.
                order = (Order) v.getTag();
                showSheet();
            }
        });
        initObserve();
    }

    /**
     * Builds a new bottom sheet on each call: one option sends a print request through AMethod,
     * one hands the order to MainData.setPrinter, and one just closes the sheet.
     */
    private void showSheet() {
        dialog = new BottomSheetDialog(getActivity());
        // This local binding hides the fragment's bind field; it has no parent because the dialog
        // takes it as content.
        DialogPickPrinterBinding bind = DataBindingUtil.inflate(inflater, R.layout.dialog_pick_printer, null, false);
        bind.tvYun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AMethod.getInstance().doPrintorder((getSubPrinterOrder()), token, order.getId());
                dialog.dismiss();
            }
        });
        bind.tvBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainData.setPrinter(v.getContext(), order);
                dialog.dismiss();
            }
        });
        bind.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(bind.getRoot());
        dialog.show();
    }

    private void initObserve() {
        // Events are delivered on the main thread because the handler updates views and the
        // adapter.
        subscription = RxBus.getDefault().toObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object s) {
                        // A "refresh_order_list" event reloads from page 1 only when the last
                        // remembered order has this fragment's type.
                        if ("refresh_order_list".equals(s) && order != null && type.equals(order.getType())) {
                            rl.onRefresh();
                            bind.srlOrder.setRefreshing(true);
                        }
                        // An Order on the bus replaces the order field; if its type matches, its
                        // text state is mapped to code "2" or "3" and it replaces the row at the
                        // last clicked position.
                        if (s instanceof Order) {
                            order = (Order) s;
                            if (type.equals(order.getType())) {
                                if ("派送中".equals(order.getState())) {
                                    order.setState("2");
                                } else if ("派送完成".equals(order.getState())) {
                                    order.setState("3");
                                }
                                mList.set(clickPosition, order);
                                adapter.notifyItemChanged(clickPosition);
                            }
                        }
                    }
                });
    }

    /**
     * Creates and stores a new subscriber per print request so onDestroy can cancel it; it shows
     * the server's message or a fixed failure text.
     */
    private Subscriber<Base> getSubPrinterOrder() {
        subPrinterOrder = new Subscriber<Base>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("----e--->" + e.getMessage());
                Toast.makeText(getContext(), "打印失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Base base) {
                LogUtil.d("----baseprint---->" + base);
                Toast.makeText(getContext(), base.getMsg(), Toast.LENGTH_SHORT).show();
            }
        };
        return subPrinterOrder;
    }

    /**
     * Stores the new subscriber in subOrders so requestData and onDestroy can cancel it.
     */
    private Subscriber<Base<BaseList<Order>>> getSubOrders() {
        return subOrders = new Subscriber<Base<BaseList<Order>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Clears the flag and the spinner so paging and clicks work again.
                isLoading = false;
                bind.srlOrder.setRefreshing(false);
                // The page that failed is asked for again on the next scroll.
                params.setPage(Math.max(1, params.getPage() - 1));
                LogUtil.d("---error---" + e.getMessage());
            }

            @Override
            public void onNext(Base<BaseList<Order>> base) {
                LogUtil.d("=----" + base);
                isLoading = false;
                bind.srlOrder.setRefreshing(false);
                // A non-zero code is treated as a server-side failure, and its message is shown to
                // the user; the page that failed is asked for again on the next scroll.
                if (base.getCode() != 0) {
                    // Example: a failed page 3 steps back to 2; a failed page 1 stays at max(1, 0)
                    // = 1.
                    params.setPage(Math.max(1, params.getPage() - 1));
                    Toast.makeText(getContext(), base.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    List<Order> orderList = base.getData().getList();
                    // A null or empty page leaves mList and the adapter as they were.
                    if (orderList != null && orderList.size() != 0) {
                        if (params.getPage() == 1) {
                            // Page 1 keeps the received list object itself; later pages are added
                            // to that same list.
                            mList = orderList;
                            adapter.setData(mList);
                            adapter.notifyDataSetChanged();
                        } else {
                            mList.addAll(orderList);
                            adapter.setData(mList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        };
    }

    /**
     * Each call creates and stores a new subscriber, so onDestroy cancels only the latest one.
     */
    public Subscriber<Base> getSubState() {
        // A print tap or a bus event may replace the order field before the answer comes.
        final Order stateOrder = order;
        return subState = new Subscriber<Base>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                LogUtil.d("--->" + e.getMessage());
                Toast.makeText(getContext(), "更改订单状态失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Base base) {
                isLoading = false;
                // The request sent "2" for state "1" and "3" for state "2". When the server took
                // it, the same step is applied locally so the row updates without reloading.
                if (base.getCode() == 0) {
                    // Example: a tap on state "1" sent "2"; on code 0, state becomes "2", the
                    // captured order is set to "2", and row clickPosition is redrawn.
                    if ("1".equals(state)) {
                        state = "2";
                    } else if ("2".equals(state)) {
                        state = "3";
                    }
                    stateOrder.setState(state);
                    adapter.notifyItemChanged(clickPosition);
                }
                // The server's message is shown whatever the code.
                Toast.makeText(getContext(), base.getMsg(), Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * Cancelling here keeps replies from reaching subscribers that touch bind, adapter and
     * getContext after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        if (subOrders != null && !subOrders.isUnsubscribed()) {
            subOrders.unsubscribe();
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (subState != null && !subState.isUnsubscribed()) {
            subState.unsubscribe();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        if (subPrinterOrder != null && !subPrinterOrder.isUnsubscribed()) {
            subPrinterOrder.unsubscribe();
        }
        super.onDestroy();
    }
}
