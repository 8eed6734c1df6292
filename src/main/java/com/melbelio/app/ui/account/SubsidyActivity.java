/*
 * Shows a paged list of Allow records loaded through AMethod.doGetAllows, with pull-to-refresh,
 * load-more on scroll, a date-range filter and a button that opens GetBalanceActivity. One shared
 * params map carries token, page, page size and, after a search, the start and end dates, so every
 * later request keeps the filter. A refresh resets page to 1 and replaces the list; load-more
 * sends the current page and appends, and page advances only after a non-empty page arrives. A
 * "refresh_subsidy" string on RxBus also triggers a refresh, and both the bus subscription and any
 * pending request are cancelled in onDestroy.
 */
package com.melbelio.app.ui.account;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.melbelio.app.R;
import com.melbelio.app.adapter.AllowsAdapter;
import com.melbelio.app.common.ACache;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.ActivitySubsidyBinding;
import com.melbelio.app.entity.Allow;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.BaseList;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.ui.balance.GetBalanceActivity;
import com.melbelio.app.util.LogUtil;
import com.melbelio.app.widget.SublimePickerFragment;

import java.text.SimpleDateFormat;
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

public class SubsidyActivity extends BaseActivity {

    private ActivitySubsidyBinding bind;
    private String startDate = "";
    private String endDate = "";
    /**
     * 0 sends the next picked date to the start field, 1 to the end field; set by selStartDate or
     * selEndDate before the picker opens.
     */
    private int flag = 0;

    private LinearLayoutManager layoutManager;
    private AllowsAdapter adapter;
    private Map<String, String> params;
    /**
     * Next page to request: 1 after a refresh, then raised by one for each non-empty page
     * received.
     */
    private int page = 1;
    private Subscriber<Base<BaseList<Allow>>> subList;
    /**
     * The first page's list becomes this field, and later pages are appended to that same list.
     */
    private List<Allow> mList;

    /**
     * Blocks scroll load-more while a request is in flight; both subscriber callbacks clear it. A
     * refresh does not check it.
     */
    private boolean isLoading;

    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bind = DataBindingUtil.setContentView(this, R.layout.activity_subsidy);
        bind.setSubsidyEvent(new SubsidyEvent());
        findViewById(R.id.btn_get_subsidy).setOnClickListener(v -> bind.getSubsidyEvent().toGetCash(v)); // 提取: the binding does not bind it
        setAppBar(bind.subsidyToolbar.myToolbar,true);

        init();
    }

    private void init() {

        // The page size of 10 matches the ten-item threshold scrollListener needs before it loads
        // more.
        String token = ACache.get(this).getAsString("token");
        params = new HashMap<>();
        params.put("token", token);
        params.put("page", "1");
        params.put("pagesize", "10");

        layoutManager = new LinearLayoutManager(this);
        adapter = new AllowsAdapter();

        bind.rvSubsidy.setAdapter(adapter);
        bind.rvSubsidy.setLayoutManager(layoutManager);
        bind.rvSubsidy.addOnScrollListener(scrollListener);
        bind.srlSubsidy.setOnRefreshListener(rl);
        // Posting defers the first load until the view is attached; the spinner is switched on by
        // hand because calling onRefresh directly does not show it.
        bind.srlSubsidy.post(new Runnable() {
            @Override
            public void run() {
                rl.onRefresh();
                bind.srlSubsidy.setRefreshing(true);
            }
        });
        initObserve();
    }

    private void initObserve() {
        // Any String posted to the default RxBus arrives here on the main thread, but only
        // "refresh_subsidy" reloads the list.
        subscription = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if ("refresh_subsidy".equals(s)) {
                            rl.onRefresh();
                            bind.srlSubsidy.setRefreshing(true);
                        }
                    }
                });
    }

    /**
     * Layout-bound click handlers; as an inner class they share the activity's date fields, flag
     * and params.
     */
    public class SubsidyEvent {
        /**
         * 提取
         *
         * @param v
         */
        public void toGetCash(View v) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Passes type "subsidy" as an extra for GetBalanceActivity to read.
            bundle.putString("type", "subsidy");
            intent.putExtras(bundle);
            intent.setClass(v.getContext(), GetBalanceActivity.class);
            startActivity(intent);
        }

        /**
         * 开始时间
         *
         * @param v
         */
        public void selStartDate(View v) {
            // Set before the picker opens so the callback knows which field the chosen date fills.
            flag = 0;
            showTime();
        }

        /**
         * 结束时间
         *
         * @param v
         */
        public void selEndDate(View v) {
            flag = 1;
            showTime();
        }

        public void search(View v) {
            if (TextUtils.isEmpty(startDate)) {
                toast("请选择开始时间");
            } else if (TextUtils.isEmpty(endDate)) {
                toast("请选择结束时间");
            } else {
                try {
                    // Both dates come from the zero-padded yyyy-MM-dd format, so removing dashes
                    // leaves eight-digit numbers whose numeric order matches date order. Equal
                    // dates pass, and a parse failure falls to the catch.
                    String start = startDate.replace("-", "");
                    String end = endDate.replace("-", "");
                    if (Integer.parseInt(start) > Integer.parseInt(end)) {
                        toast("开始时间不能大于结束时间");
                    } else {
                        // The dates stay in params, so later refreshes and load-more requests keep
                        // the filter.
                        params.put("start_time", startDate);
                        params.put("end_time", endDate);
                        bind.srlSubsidy.setRefreshing(true);
                        // onRefresh resets page to 1, so the filtered results replace the current
                        // list.
                        rl.onRefresh();
                    }
                } catch (Exception e) {
                    toast("时间错误");
                }

            }

        }

        /**
         * 日期选择回调
         */
        private SublimePickerFragment.Callback callback = new SublimePickerFragment.Callback() {
            @Override
            public void onCancelled() {

            }

            @Override
            public void onDateTimeRecurrenceSet(SelectedDate selectedDate,
                                                int hourOfDay, int minute,
                                                SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                                String recurrenceRule) {

                // Only the selection's start date is used. Formatting with Locale.US keeps ASCII
                // digits, which search needs to parse the dates.
                Date date = selectedDate.getStartDate().getTime();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String dateStr = df.format(date);

                if (flag == 0) {
                    startDate = dateStr;
                    bind.etDealFundStartDat.setText(dateStr);
                } else if (flag == 1) {
                    endDate = dateStr;
                    bind.etDealFundEndDat.setText(dateStr);
                }

            }
        };

        /**
         * Requests the date picker alone; the Boolean in the pair is TRUE because the date flag is
         * always set, and showTime uses only the options.
         */
        private Pair<Boolean, SublimeOptions> getOptions() {

            SublimeOptions options = new SublimeOptions();
            int displayOptions = 0;

            // 只显示日期选择器
            displayOptions |= SublimeOptions.ACTIVATE_DATE_PICKER;
            options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);

            options.setDisplayOptions(displayOptions);

            return new Pair<>(displayOptions != 0 ? Boolean.TRUE : Boolean.FALSE, options);
        }

        /**
         * A new fragment is built on each call while the same callback is reused, so results are
         * routed only by flag.
         */
        private void showTime() {
            SublimePickerFragment pickerFrag = new SublimePickerFragment();


            Pair<Boolean, SublimeOptions> optionsPair = getOptions();
            Bundle timeBundle = new Bundle();

            timeBundle.putParcelable("SUBLIME_OPTIONS", optionsPair.second);
            pickerFrag.setArguments(timeBundle);
            pickerFrag.setStyle(SublimePickerFragment.STYLE_NO_TITLE, 0);

            pickerFrag.setCallback(callback);
            pickerFrag.show(getSupportFragmentManager(), "SUBLIME_PICKER");

        }

    }

    public Subscriber<Base<BaseList<Allow>>> getSubList() {
        // A new request replaces the one still pending, so a late page never lands on a refreshed list.
        if (subList != null) subList.unsubscribe();
        return subList = new Subscriber<Base<BaseList<Allow>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // page is left unchanged, so the next scroll or refresh asks for the same page
                // again.
                isLoading = false;
                bind.srlSubsidy.setRefreshing(false);
                toast("加载出错，请稍后重试");
                LogUtil.d("--error-->" + e.getMessage());
            }

            @Override
            public void onNext(Base<BaseList<Allow>> base) {
                LogUtil.d("--base-->" + base);
                isLoading = false;
                bind.srlSubsidy.setRefreshing(false);
                if (base.getCode() != 0) {
                    toast(base.getMsg());
                } else {
                    BaseList<Allow> data = base.getData();
                    // A null list leaves the adapter and page as they were.
                    List<Allow> list = data.getList();
                    if (list != null) {
                        // Page 1 replaces the shown data, as after a refresh or search; any later
                        // page appends to mList.
                        if (page == 1) {
                            mList = list;
                            adapter.setData(mList);
                            adapter.notifyDataSetChanged();

                        } else {
                            mList.addAll(list);
                            adapter.setData(mList);
                            adapter.notifyDataSetChanged();
                        }

                        // An empty page does not advance page, so the next scroll at the bottom
                        // requests the same page again.
                        if (list.size() > 0) {
                            page++;
                        }
                    }
                }
            }
        };
    }

    /**
     * Does not check isLoading; getSubList cancels any pending request before the new one starts.
     */
    private SwipeRefreshLayout.OnRefreshListener rl = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            isLoading = true;
            page = 1;
            params.put("page", page + "");
            AMethod.getInstance().doGetAllows(getSubList(), params);
        }
    };
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Loads more only when scrolling stops with the last item visible and at least one
            // full page of 10 shown. With 10 items, last visible position 9 gives 9 + 1 == 10,
            // which triggers.
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && (lastVisibleItem + 1) == adapter.getItemCount()
                    && adapter.getItemCount() >= 10) {
                if (!isLoading) {
                    isLoading = true;
                    params.put("page", page + "");
                    AMethod.getInstance().doGetAllows(getSubList(), params);

                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels the pending list request and the bus subscription so neither calls back into a
        // destroyed screen.
        if (subList != null && !subList.isUnsubscribed())
            subList.unsubscribe();

        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }
}
