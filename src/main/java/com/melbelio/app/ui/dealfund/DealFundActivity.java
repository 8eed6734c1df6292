/*
 * Shows the merchant's fund records in a paged list, loaded through AMethod.doDealFund into a
 * DealFundAdapter. The first automatic load, a pull-to-refresh and a search all go through the
 * refresh listener, which resets page to 1. Reaching the end of the list while idle asks for the
 * next page. One params map is shared by every request, so the token, the page size and any
 * searched dates stay in it for later pages. The date fields are filled by a date picker whose
 * single callback writes startDate or endDate, depending on which field opened it.
 */
package com.melbelio.app.ui.dealfund;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.melbelio.app.R;
import com.melbelio.app.adapter.DealFundAdapter;
import com.melbelio.app.databinding.ActivityDealFundBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.BaseList;
import com.melbelio.app.entity.DealFund;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.util.LogUtil;
import com.melbelio.app.widget.SublimePickerFragment;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Subscriber;

/**
 * 商户流水: the merchant's fund records (dealfund) with a date range and paging.
 */
public class DealFundActivity extends BaseActivity {

    /**
     * Rows per request, sent as pagesize; also the least item count at which scrolling to the end
     * asks for another page.
     */
    private static final int PAGE_SIZE = 10;

    private ActivityDealFundBinding bind;
    private DealFundAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Built once in init and reused by every request. requestData overwrites page, and search adds
     * start_at and end_at, which then stay for all later refreshes and pages.
     */
    private Map<String, String> params;
    private List<DealFund> mList;
    /**
     * 1-based page number; 1 means the response replaces the list, any higher value means it is
     * appended.
     */
    private int page = 1;
    /**
     * True from requestData until the subscriber's onNext or onError; it keeps load-more and
     * search from starting a second request meanwhile.
     */
    private boolean isLoading;
    private String startDate = "";
    private String endDate = "";
    /**
     * Only the subscriber of the most recent request is held, so onDestroy unsubscribes only that
     * one.
     */
    private Subscriber<Base<BaseList<DealFund>>> subList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_deal_fund);
        bind.setEvent(new DealFundEvent());
        setAppBar(bind.dealFundToolbar.myToolbar, true);
        init();
    }

    private void init() {
        params = new HashMap<>();
        params.put("token", getToken());
        params.put("pagesize", PAGE_SIZE + "");
        adapter = new DealFundAdapter();
        layoutManager = new LinearLayoutManager(this);
        bind.rvDealFund.setLayoutManager(layoutManager);
        bind.rvDealFund.setAdapter(adapter);
        bind.rvDealFund.addOnScrollListener(scrollListener);
        bind.srlDealFund.setOnRefreshListener(rl);
        // The first load is queued to run after setup finishes, and it shows the spinner just as a
        // pull would.
        bind.srlDealFund.post(new Runnable() {
            @Override
            public void run() {
                rl.onRefresh();
                bind.srlDealFund.setRefreshing(true);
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
            // Example: with 10 items and position 9 last visible, 9 + 1 equals 10 and 10 >=
            // PAGE_SIZE, so page 2 is requested. A first page of 7 items stays below PAGE_SIZE and
            // never asks for more.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()
                    && adapter.getItemCount() >= PAGE_SIZE && !isLoading) {
                page++;
                requestData();
            }
        }
    };

    private void requestData() {
        isLoading = true;
        // The page is written into the shared map just before each call, so the request carries
        // whatever page the caller set.
        params.put("page", page + "");
        AMethod.getInstance().doDealFund(getSubList(), params);
    }

    private Subscriber<Base<BaseList<DealFund>>> getSubList() {
        return subList = new Subscriber<Base<BaseList<DealFund>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Clearing the flag and the spinner first lets the user retry by pulling or
                // scrolling again.
                isLoading = false;
                bind.srlDealFund.setRefreshing(false);
                toast("加载出错，请稍后重试");
                LogUtil.d("--error-->" + e.getMessage());
            }

            @Override
            public void onNext(Base<BaseList<DealFund>> base) {
                LogUtil.d("--base-->" + base);
                isLoading = false;
                bind.srlDealFund.setRefreshing(false);
                // A non-zero code is a server-side rejection; its message is shown and the current
                // list is left as it is.
                if (base.getCode() != 0) {
                    toast(base.getMsg());
                    return;
                }
                List<DealFund> list = base.getData().getList();
                if (list == null) {
                    return;
                }
                // Page 1 replaces the list, so a refresh or search drops earlier pages; later
                // pages are appended to mList.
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

    public class DealFundEvent {
        /**
         * 0 while the start field opened the picker, 1 for the end field; the shared picker
         * callback reads it to know which date to fill.
         */
        private int flag = 0;

        public void selStartDate(View v) {
            flag = 0;
            showTime();
        }

        public void selEndDate(View v) {
            flag = 1;
            showTime();
        }

        public void search(View v) {
            if (TextUtils.isEmpty(startDate)) {
                toast("请选择开始时间");
            } else if (TextUtils.isEmpty(endDate)) {
                toast("请选择结束时间");
            } else if (startDate.compareTo(endDate) > 0) {
                toast("开始时间不能大于结束时间");
            } else if (!isLoading) {
                params.put("start_at", startDate);
                params.put("end_at", endDate);
                bind.srlDealFund.setRefreshing(true);
                rl.onRefresh();
            }
        }

        private SublimePickerFragment.Callback callback = new SublimePickerFragment.Callback() {
            @Override
            public void onCancelled() {
            }

            @Override
            public void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute,
                                                SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                                String recurrenceRule) {
                // Locale.US keeps the digits ASCII, so the string comparison in search holds; only
                // the date part of the picked Calendar is kept, and hour and minute are ignored.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String dateStr = df.format(selectedDate.getStartDate().getTime());
                if (flag == 0) {
                    startDate = dateStr;
                    bind.etDealFundStartDat.setText(dateStr);
                } else {
                    endDate = dateStr;
                    bind.etDealFundEndDat.setText(dateStr);
                }
            }
        };

        private void showTime() {
            SublimeOptions options = new SublimeOptions();
            options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);
            options.setDisplayOptions(SublimeOptions.ACTIVATE_DATE_PICKER);
            Bundle bundle = new Bundle();
            bundle.putParcelable("SUBLIME_OPTIONS", options);
            SublimePickerFragment pickerFrag = new SublimePickerFragment();
            pickerFrag.setArguments(bundle);
            pickerFrag.setStyle(SublimePickerFragment.STYLE_NO_TITLE, 0);
            pickerFrag.setCallback(callback);
            pickerFrag.show(getSupportFragmentManager(), "SUBLIME_PICKER");
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a late response from touching the binding or showing a toast after
        // the activity is gone.
        if (subList != null && !subList.isUnsubscribed()) {
            subList.unsubscribe();
        }
        super.onDestroy();
    }
}
