/*
 * Runs a screen that searches orders with filters and shows them in a paged list with
 * pull-to-refresh, where the user can also advance an order's delivery state or print it. All
 * filter and paging choices live in one OrderParams object that is bound to the layout. The inner
 * event class writes to it through drop-down popups and a date picker. requestData turns the
 * non-empty fields into a request map, and getSubOrders either replaces the list (page 1) or
 * appends to it (later pages). The isLoading flag holds back scroll loads, submits, row taps and
 * state changes while a request is open. clickPosition and order carry the tapped row to later
 * replies and bus events, and onDestroy unsubscribes every request still open.
 */
package com.melbelio.app.ui.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.melbelio.app.R;
import com.melbelio.app.adapter.OrderAdapter;
import com.melbelio.app.adapter.PopSimpleAdapter;
import com.melbelio.app.bean.OrderParams;
import com.melbelio.app.bean.Simple;
import com.melbelio.app.common.MainData;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.ActivityOrderSearchBinding;
import com.melbelio.app.databinding.DialogPickPrinterBinding;
import com.melbelio.app.databinding.LayoutSimplePopBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.BaseList;
import com.melbelio.app.entity.Order;
import com.melbelio.app.entity.Store;
import com.melbelio.app.entity.User;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.util.LogUtil;
import com.melbelio.app.widget.HideShowScrollListener;
import com.melbelio.app.widget.SublimePickerFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OrderSearchActivity extends BaseActivity {

    private ActivityOrderSearchBinding bind;
    /**
     * Handler object bound to the layout; the store and staff subscribers also call its initPop
     * once their lists arrive.
     */
    private OrderSearchEvent event;
    private List<Simple> paymentList;//支付方式
    private List<Simple> payStateList;//支付状态
    private List<Simple> distributeList;//配送方式
    private List<Simple> storeList;//门店列表
    private List<Simple> staffList;//员工列表
    /**
     * The single source of filter and paging state: the popups, date callback, type radio group,
     * scroll listener and refresh listener write it, and requestData reads it.
     */
    private OrderParams params;
    /**
     * Holds the latest orders subscriber so a pending load can be cancelled by the next request or
     * by onDestroy.
     */
    private Subscriber<Base<BaseList<Order>>> subOrders;
    private OrderAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Null until the first successful page-1 reply, then the same list object the adapter shows,
     * so appends to it change the adapter's data too.
     */
    private List<Order> mList;
    /**
     * True from the moment a load or state request is sent until its subscriber reports success or
     * error.
     */
    private boolean isLoading;
    private Subscription subscription;
    /**
     * The order of the last tapped, printed or bus-delivered row; each of these overwrites it.
     */
    private Order order;
    /**
     * State code of the order whose button was tapped, advanced in place by the state subscriber
     * when the server accepts the change.
     */
    private String state;
    private Subscriber<Base> subState;
    private BottomSheetDialog dialog;
    private Subscriber<Base<List<Simple>>> subStores;
    private Subscriber<Base<List<Simple>>> subStaff;
    private Subscriber<Base> subPrinterOrder;
    /**
     * Adapter position of the last row or button tap, which tells the state reply and bus events
     * which row to redraw.
     */
    private int clickPosition;
    private HideShowScrollListener scrollListener = new HideShowScrollListener() {
        @Override
        public void onHide() {
            // Moves the filter bar up by its own height so it slides fully off the top while the
            // list scrolls down.
            bind.llSel.animate().translationY(-bind.llSel.getHeight());
        }

        @Override
        public void onShow() {
            bind.llSel.animate().translationY(0);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            // Asks for the next page only when scrolling has stopped, the last row is visible, the
            // list holds at least one full page and nothing is loading. For example, with a page
            // size of 10 and 10 rows shown, page 2 is requested, but a list of 7 rows means there
            // is nothing more.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()
                    && adapter.getItemCount() >= params.getPageSize()
                    && !isLoading) {
                // The page is raised before the request, and both failure paths in getSubOrders
                // lower it again.
                params.setPage(params.getPage() + 1);
                requestData();
            }
        }
    };
    private SwipeRefreshLayout.OnRefreshListener rl = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Resetting to page 1 makes the reply replace the list instead of being appended to
            // it.
            params.setPage(1);
            requestData();
        }
    };

    /**
     * Empty filter values are left out of the map, so choosing an "all" entry, whose id is empty,
     * drops that filter from the request. Page and pagesize are always sent because an int joined
     * to "" is never empty.
     */
    private void requestData() {
        //待提交参数
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(params.getPayState())) {//支付状态
            map.put("paystate", params.getPayState());
        }
        if (!TextUtils.isEmpty(params.getPayType())) {//支付方式
            map.put("paytype", params.getPayType());
        }
        if (!TextUtils.isEmpty(params.getType())) {//订单类型
            map.put("type", params.getType());
        }
        if (!TextUtils.isEmpty(params.getStoreId())) {//门店id
            map.put("store_id", params.getStoreId());
        }
        if (!TextUtils.isEmpty(params.getStaffId())) {//员工id
            map.put("store_user_id", params.getStaffId());
        }
        if (!TextUtils.isEmpty(params.getDistributeType())) {//配送方式
            map.put("distribute_type", params.getDistributeType());
        }
        if (!TextUtils.isEmpty(params.getEndAt())) {//结束时间
            map.put("end_at", params.getEndAt());
        }
        if (!TextUtils.isEmpty(params.getStartAt())) {//开始时间
            map.put("start_at", params.getStartAt());
        }
        if (!TextUtils.isEmpty("" + params.getPage())) {//页码
            map.put("page", params.getPage() + "");
        }
        if (!TextUtils.isEmpty("" + params.getPageSize())) {//每页条数
            map.put("pagesize", params.getPageSize() + "");
        }
        // A new load replaces a pending one, so a late reply is not read against the new page.
        if (subOrders != null && !subOrders.isUnsubscribed()) {
            subOrders.unsubscribe();
        }
        // getSubOrders runs first and stores the new subscriber in subOrders, so a later call can
        // cancel this one.
        AMethod.getInstance().doOrders1(getSubOrders(), getToken(), map);
        isLoading = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The event object is given to the binding so the layout's click handlers reach the
        // OrderSearchEvent methods.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_order_search);
        event = new OrderSearchEvent();
        bind.setOrderSearchEvent(event);
        setAppBar(bind.orderSearchToolbar.myToolbar, true);
        init();
    }

    /**
     * Sets the paging and type defaults and reads the cached user and store. It fills the fixed
     * option lists and then wires the list, refresh, type radio group, row callbacks and RxBus
     * listener. It must run after the binding is created in onCreate, since it reaches views
     * through bind.
     */
    private void init() {
        params = new OrderParams();
        params.setPageSize(10);
        params.setPage(1);
        // Type "1" is the same value the rb_offline choice writes, so the first search asks for
        // that type.
        params.setType("1");
        User user = (User) getACache().getAsObject("user");
        Store store = (Store) getACache().getAsObject("store");
        if (user != null && store != null) {
            String roleId = user.getRole_id();
            // A user with role "1" has store and staff pinned to their own values, and both
            // selectors are disabled so the pins cannot be changed.
            if ("1".equals(roleId)) {
                params.setStoreId(store.getId());
                params.setStoreName(store.getName());
                params.setStaffId(user.getId());
                params.setStaffName(user.getUsername());
                bind.llSelStaff.setEnabled(false);
                bind.llSelStore.setEnabled(false);
            }
        }
        // Bound after the defaults and pins are set so the layout shows them from the start.
        bind.setParamsBean(params);
        paymentList = new ArrayList<>();
        // Each fixed list starts with an entry whose id is empty, which requestData treats as "no
        // filter".
        paymentList.add(new Simple("全部", ""));
        paymentList.add(new Simple("微信支付", "0"));
        paymentList.add(new Simple("支付宝", "1"));

        payStateList = new ArrayList<>();
        payStateList.add(new Simple("全部", ""));
        payStateList.add(new Simple("未支付", "0"));
        payStateList.add(new Simple("已支付", "1"));

        distributeList = new ArrayList<>();
        distributeList.add(new Simple("全部", ""));
        distributeList.add(new Simple("人工配送", "0"));
        distributeList.add(new Simple("到店消费", "1"));

        adapter = new OrderAdapter(this);
        bind.rvOrder.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this);
        bind.rvOrder.setLayoutManager(layoutManager);
        bind.rvOrder.addOnScrollListener(scrollListener);
        // A zero change duration makes notifyItemChanged redraw a row straight away instead of
        // cross-fading it.
        bind.rvOrder.getItemAnimator().setChangeDuration(0);
        bind.srlOrder.setOnRefreshListener(rl);
        // Posted so it runs after layout, when the filter bar has a height. The top padding keeps
        // the first row below the overlaid bar, and the refresh spinner is offset to match; for a
        // 120px bar the spinner moves from 120 to 220.
        bind.rvOrder.post(new Runnable() {
            @Override
            public void run() {
                int height = bind.llSel.getHeight();
                bind.srlOrder.setProgressViewOffset(true, height, height + 100);
                bind.rvOrder.setPadding(0, height, 0, 0);
            }
        });
        bind.rgOrderType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Online orders show the distribute-type selector. Offline clears that filter so a
                // stale value is not sent, because requestData skips empty values.
                if (checkedId == R.id.rb_online) {
                    params.setType("0");
                    bind.llDistributeType.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_offline) {
                    params.setType("1");
                    params.setDistributeType("");
                    params.setDistributeTypeName("");
                    bind.llDistributeType.setVisibility(View.GONE);
                }
            }
        });
        adapter.setOnItemClickListener(new OrderAdapter.OnItemClickListener() {
            @Override
            public void itemBtnClick(View v, int position) {//订单状态按钮的点击事件,提交
                if (!isLoading) {
                    clickPosition = position;
                    order = (Order) v.getTag();
                    state = order.getState();
                    if ("1".equals(state)) {
                        isLoading = true;
                        // Java evaluates getSubState() after order was assigned above, so the
                        // subscriber captures this row's order.
                        AMethod.getInstance().doOrderState(getSubState(), getToken(), order.getId(), "2");
                    } else if ("2".equals(state)) {//已派出
                        isLoading = true;
                        AMethod.getInstance().doOrderState(getSubState(), getToken(), order.getId(), "3");
                    }
                }
            }

            @Override
            public void itemClick(View v, int position) {
                // Opens the detail screen with the order serialized into the intent. clickPosition
                // is recorded so that an Order later posted on RxBus replaces this row.
                if (!isLoading) {
                    clickPosition = position;
                    order = (Order) v.getTag();
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("order", order);
                    intent.putExtras(bundle);
                    intent.setClass(OrderSearchActivity.this, OrderDetailActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void itemClickPrint(View v, int position) {
                // Printing neither checks isLoading nor moves clickPosition, so it can happen
                // during a pending state change without redirecting its reply.
                order = (Order) v.getTag();
                showSheet();
            }
        });
        initObserve();
    }

    /**
     * Builds a new bottom sheet each time and keeps it in the field so its listeners can dismiss
     * it. tvBlue hands the order to MainData.setPrinter, tvYun sends a print request with the
     * order id, and tvCancel just closes. The local bind hides the activity's field inside this
     * method.
     */
    private void showSheet() {
        dialog = new BottomSheetDialog(this);
        DialogPickPrinterBinding bind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_pick_printer, null, false);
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
        bind.tvYun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AMethod.getInstance().doPrintorder(getSubPrinterOrder(), getToken(), order.getId());
                dialog.dismiss();
            }
        });
        dialog.setContentView(bind.getRoot());
        dialog.show();
    }

    /**
     * Creates a new subscriber on each call and stores it so onDestroy can cancel it. It shows the
     * server's message on a reply, or a fixed failure toast on error.
     */
    private Subscriber<Base> getSubPrinterOrder() {
        subPrinterOrder = new Subscriber<Base>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("----base--->" + e.getMessage());
                toast("打印失败");
            }

            @Override
            public void onNext(Base base) {
                LogUtil.d("---------baseprinter---->" + base);
                toast(base.getMsg());
            }
        };
        return subPrinterOrder;
    }

    /**
     * Listens to every object on RxBus but acts only on Order instances, delivered on the main
     * thread. Each one replaces the row at clickPosition.
     */
    private void initObserve() {
        subscription = RxBus.getDefault()
                .toObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object s) {
                        if (s instanceof Order) {
                            order = (Order) s;
                            // States may arrive as text labels; the two known labels are turned
                            // into the codes "2" and "3" that the button logic compares against.
                            if ("派送中".equals(order.getState())) {
                                order.setState("2");
                            } else if ("派送完成".equals(order.getState())) {
                                order.setState("3");
                            }
                            // Replaces the row by position, so it relies on clickPosition still
                            // pointing at the row that was opened or tapped.
                            mList.set(clickPosition, order);
                            adapter.notifyItemChanged(clickPosition);
                        }
                    }
                });
    }

    /**
     * Assigns the new subscriber to subOrders and returns it in one step, so requestData can
     * cancel it on the next call.
     */
    private Subscriber<Base<BaseList<Order>>> getSubOrders() {
        return subOrders = new Subscriber<Base<BaseList<Order>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Clearing isLoading and the spinner lets a scroll or a refresh start again.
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
                // Any code other than 0 is a server-side failure. Its message is shown, the list is
                // left untouched and the page that failed is asked for again on the next scroll.
                if (base.getCode() != 0) {
                    params.setPage(Math.max(1, params.getPage() - 1));
                    toast(base.getMsg());
                } else {
                    // With code 0 the data wrapper is read without a null check; a null inner list
                    // leaves the rows as they were.
                    List<Order> list = base.getData().getList();
                    if (list != null) {
                        // Page 1 adopts the reply's list object as mList, and later pages append
                        // to it; for example, 10 rows plus a second page of 10 gives 20 rows.
                        if (params.getPage() == 1) {
                            mList = list;
                            adapter.setData(mList);
                            adapter.notifyDataSetChanged();
                        } else {
                            mList.addAll(list);
                            adapter.setData(mList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        };
    }

    /**
     * Applies the same transition the request asked for to the local order, so the row updates
     * without reloading. The order object is the one taken from the row's tag, so the change shows
     * up in the list; it is kept here because a print tap may replace the order field meanwhile.
     */
    public Subscriber<Base> getSubState() {
        final Order stateOrder = order;
        return subState = new Subscriber<Base>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                LogUtil.d("--->" + e.getMessage());
                toast("更改订单状态失败");
            }

            // Only code 0 advances the row; any other answer leaves it as it was.
            @Override
            public void onNext(Base base) {
                isLoading = false;
                if (base.getCode() == 0) {
                    // Reads the state field captured at tap time and advances it by the same
                    // mapping the request used.
                    if ("1".equals(state)) {
                        state = "2";
                    } else if ("2".equals(state)) {
                        state = "3";
                    }
                    stateOrder.setState(state);
                    // clickPosition cannot move while this request is open, because both taps that
                    // set it check isLoading first.
                    adapter.notifyItemChanged(clickPosition);
                }
                // The server's message is shown whether or not the code was 0.
                toast(base.getMsg());
            }
        };
    }

    /**
     * On success, adds an "all" entry at the front and opens the store popup at once, since the
     * request is only made from a selStore tap that found no cached list. The list is kept in
     * storeList so later taps skip the request, but an empty reply leaves it empty and the next
     * tap fetches again.
     */
    private Subscriber<Base<List<Simple>>> getSubStores() {
        subStores = new Subscriber<Base<List<Simple>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                toast("获取门店列表失败");
                LogUtil.d("---e--->" + e.getMessage());
            }

            @Override
            public void onNext(Base<List<Simple>> base) {
                LogUtil.d("----base---->" + base);
                if (base.getCode() != 0) {
                    toast(base.getMsg());
                } else {
                    storeList = base.getData();
                    if (storeList != null && storeList.size() > 0) {
                        storeList.add(0, new Simple("全部", ""));
                        event.initPop(bind.ivArrowStoreName, bind.rlSelStoreName, storeList);
                    }
                }
            }
        };
        return subStores;
    }

    /**
     * Same flow as getSubStores but for staff: the list is cached in staffList, an "all" entry is
     * added first, and the staff popup opens on success.
     */
    private Subscriber<Base<List<Simple>>> getSubStaff() {
        subStaff = new Subscriber<Base<List<Simple>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("---e--->" + e.getMessage());
                toast("获取员工列表失败");
            }

            @Override
            public void onNext(Base<List<Simple>> base) {
                LogUtil.d("----base---->" + base);
                if (base.getCode() != 0) {
                    toast(base.getMsg());
                } else {
                    staffList = base.getData();
                    if (staffList != null && staffList.size() > 0) {
                        staffList.add(0, new Simple("全部", ""));
                        event.initPop(bind.ivArrowPayWorker, bind.rlSelWorker, staffList);
                    }
                }
            }
        };
        return subStaff;
    }

    /**
     * Cancels each open subscription so no reply or bus event runs against the destroyed screen's
     * views.
     */
    @Override
    protected void onDestroy() {
        if (subOrders != null && !subOrders.isUnsubscribed()) {
            subOrders.unsubscribe();
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (subState != null && !subState.isUnsubscribed()) {
            subState.unsubscribe();
        }
        if (subStores != null && !subStores.isUnsubscribed()) {
            subStores.unsubscribe();
        }
        if (subStaff != null && !subStaff.isUnsubscribed()) {
            subStaff.unsubscribe();
        }
        if (subPrinterOrder != null && !subPrinterOrder.isUnsubscribed()) {
            subPrinterOrder.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Click handlers bound in the layout. Popup choices and picked dates only change params, and
     * nothing is reloaded until submit. Each popup is built anew, replacing pop and popAdapter.
     */
    public class OrderSearchEvent {
        /**
         * Set to 0 before the start-date picker and to 1 before the end-date picker; the picker
         * callback reads it to decide which date it writes.
         */
        private int flag = 0;

        private PopupWindow pop;
        private PopSimpleAdapter popAdapter;

        public void selPayment(View v) {
            initPop(bind.ivArrowPayment, bind.rlSelPayment, paymentList);
        }

        public void selPayState(View v) {
            initPop(bind.ivArrowPayState, bind.rlSelPayState, payStateList);
        }

        public void selStartDate(View v) {
            flag = 0;
            showTime();
        }

        public void selEndDate(View v) {
            flag = 1;
            showTime();
        }

        /**
         * Uses the cached store list when there is one. Otherwise it starts a fetch, and the popup
         * is opened by getSubStores when the reply arrives.
         */
        public void selStore(View v) {
            if (storeList != null && storeList.size() > 0) {
                event.initPop(bind.ivArrowStoreName, bind.rlSelStoreName, storeList);
            } else {
                AMethod.getInstance().doGetStores(getSubStores(), getToken());
            }
        }

        public void selStaff(View v) {
            if (staffList != null && staffList.size() > 0) {
                event.initPop(bind.ivArrowPayWorker, bind.rlSelWorker, staffList);
            } else {
                AMethod.getInstance().doGetStaff(getSubStaff(), getToken());
            }
        }

        public void selDistribute(View v) {
            event.initPop(bind.ivSelDistributeType, bind.rlSelDistributeType, distributeList);
        }

        /**
         * Reloads from page 1 by calling the refresh listener directly. The spinner is switched on
         * by hand because calling the listener does not show it. Ignored while a request is open.
         */
        public void submit(View v) {
            LogUtil.d("--->" + params);
            if (!isLoading) {
                rl.onRefresh();
                bind.srlOrder.setRefreshing(true);
            }
        }

        /**
         * Builds options for a date-only picker. The Boolean is true because displayOptions is
         * non-zero, and showTime uses only the options.
         */
        private Pair<Boolean, SublimeOptions> getOptions() {
            SublimeOptions options = new SublimeOptions();
            int displayOptions = SublimeOptions.ACTIVATE_DATE_PICKER;
            // Show only the date picker
            options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);

            options.setDisplayOptions(displayOptions);

            return new Pair<>(displayOptions != 0, options);
        }

        /**
         * Passes the options to the fragment under the "SUBLIME_OPTIONS" key; the chosen date
         * comes back through callback.
         */
        private void showTime() {
            SublimePickerFragment pickerFrag = new SublimePickerFragment();
            pickerFrag.setCallback(callback);
            // Options
            Pair<Boolean, SublimeOptions> optionsPair = getOptions();
            Bundle timeBundle = new Bundle();
            timeBundle.putParcelable("SUBLIME_OPTIONS", optionsPair.second);
            pickerFrag.setArguments(timeBundle);
            pickerFrag.setStyle(SublimePickerFragment.STYLE_NO_TITLE, 0);
            // Show
            pickerFrag.show(getSupportFragmentManager(), "SUBLIME_PICKER");
        }

        /**
         * Opens a drop-down as wide as the row it hangs from. It is focusable and given a
         * background so a touch outside closes it. The arrow turns to 180 on open and on to 360
         * when the popup closes, which looks the same as its starting position.
         */
        private void initPop(ImageView ivArrow, RelativeLayout rlDrop, List<Simple> list) {
            LayoutSimplePopBinding bindPop = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_simple_pop,
                    null, false);
            pop = new PopupWindow(bindPop.getRoot(), rlDrop.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            pop.setBackgroundDrawable(new BitmapDrawable());
            pop.setOutsideTouchable(true);
            popAdapter = new PopSimpleAdapter();
            popAdapter.setData(list);
            popAdapter.setOnItemClickListener(new PopSimpleAdapter.OnItemClickListener() {
                @Override
                public void itemClick(View v) {
                    Simple simple = (Simple) v.getTag();
                    String id = simple.getId();
                    String name = simple.getName();
                    // Compares view identity to tell which selector opened the popup, and writes
                    // the chosen id and name into the matching pair of params fields.
                    if (bind.ivArrowPayment == ivArrow) {//支付方式
                        params.setPayType(id);
                        params.setPayTypeName(name);
                    } else if (bind.ivArrowPayState == ivArrow) {//支付状态
                        params.setPayState(id);
                        params.setPayStateName(name);
                    } else if (bind.ivArrowStoreName == ivArrow) {//门店
                        params.setStoreId(id);
                        params.setStoreName(name);
                    } else if (bind.ivArrowPayWorker == ivArrow) {//员工
                        params.setStaffId(id);
                        params.setStaffName(name);
                    } else if (bind.ivSelDistributeType == ivArrow) {//配送方式
                        params.setDistributeType(id);
                        params.setDistributeTypeName(name);
                    }
                    pop.dismiss();
                }
            });
            pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ivArrow.clearAnimation();
                    ivArrow.animate().rotationX(360);
                }
            });
            bindPop.rvPopSimple.setAdapter(popAdapter);
            ivArrow.animate().rotationX(180);
            pop.showAsDropDown(rlDrop, 0, 0);
        }

        /**
         * Writes the picked day as yyyy-MM-dd, using Locale.US so the digits stay ASCII, into the
         * start or end date according to flag. Only the start of the selection is used, and the
         * hour and minute are ignored. Cancelling leaves both dates unchanged.
         */
        private SublimePickerFragment.Callback callback = new SublimePickerFragment.Callback() {
            @Override
            public void onDateTimeRecurrenceSet(SelectedDate selectedDate,
                                                int hourOfDay, int minute,
                                                SublimeRecurrencePicker.RecurrenceOption option,
                                                String recurrenceRule) {
                Date date = selectedDate.getStartDate().getTime();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String format = df.format(date);
                LogUtil.d("---" + format + "----" + flag);
                if (flag == 0) {
                    params.setStartAt(format);
                } else if (flag == 1) {
                    params.setEndAt(format);
                }
            }

            @Override
            public void onCancelled() {
            }
        };
    }
}
