/*
 * Filters withdrawal records by review state, draw number and a start and end date, then pages
 * through the matches. Filter values live in a BalanceParams bound to the layout, except the state
 * code, which is held in stateId while params keeps the state's label for display. BalanceEvent
 * fills these from a popup list and a date picker. Its submit checks the date order and then
 * triggers the same refresh as a swipe, which resets to page 1 and calls requestData. Nothing is
 * loaded until the first submit or swipe.
 */
package com.melbelio.app.ui.balance;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.melbelio.app.R;
import com.melbelio.app.adapter.BalanceAdapter;
import com.melbelio.app.adapter.PopSimpleAdapter;
import com.melbelio.app.bean.BalanceParams;
import com.melbelio.app.bean.Simple;
import com.melbelio.app.databinding.ActivityBalanceSearchBinding;
import com.melbelio.app.databinding.LayoutSimplePopBinding;
import com.melbelio.app.entity.Balance;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.BaseList;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.util.LogUtil;
import com.melbelio.app.widget.SublimePickerFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Subscriber;

/**
 * Searches the withdrawal records (draws) by state, number and dates, with paging. The bound
 * state text holds the state's label; the code sent is kept in stateId.
 */
public class BalanceSearchActivity extends BaseActivity {

    private ActivityBalanceSearchBinding bind;
    private BalanceParams params;
    /**
     * Empty means no state filter, and requestData then leaves out the "state" key.
     */
    private String stateId = "";
    /**
     * Label and code pairs for the popup; the "全部" entry has an empty code, so choosing it clears
     * the filter.
     */
    private List<Simple> stateList;
    private BalanceAdapter adapter;
    private LinearLayoutManager layoutManager;
    private List<Balance> mList;
    private boolean isLoading;
    private Subscriber<Base<BaseList<Balance>>> subList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_balance_search);
        bind.setBalanceSearchEvent(new BalanceEvent());
        setAppBar(bind.balanceSearchToolbar.myToolbar, true);
        init();
    }

    private void init() {
        params = new BalanceParams();
        params.setPage(1);
        // A page size of 10 also sets the smallest list length for scroll paging.
        params.setPageSize(10);
        // Only the label is set; stateId stays empty, so the first search covers all states.
        params.setState("全部");
        bind.setParamsBean(params);

        stateList = new ArrayList<>();
        stateList.add(new Simple("全部", ""));
        stateList.add(new Simple("待审核", "0"));
        stateList.add(new Simple("审核通过", "1"));
        stateList.add(new Simple("审核失败", "2"));

        adapter = new BalanceAdapter();
        layoutManager = new LinearLayoutManager(this);
        bind.rvBalance.setLayoutManager(layoutManager);
        bind.rvBalance.setAdapter(adapter);
        bind.rvBalance.addOnScrollListener(scrollListener);
        bind.srlBalance.setOnRefreshListener(rl);
    }

    private SwipeRefreshLayout.OnRefreshListener rl = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            params.setPage(1);
            requestData();
        }
    };

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            // Pages on only when scrolling has stopped on the last item, the list holds at least
            // pageSize rows and no request is pending. Example: after two pages, 20 rows with
            // position 19 visible ask for page 3.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()
                    && adapter.getItemCount() >= params.getPageSize() && !isLoading) {
                params.setPage(params.getPage() + 1);
                requestData();
            }
        }
    };

    private void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", getToken());
        // Each filter is sent only when set, so an empty field puts no key in the map.
        if (!TextUtils.isEmpty(stateId)) {
            map.put("state", stateId);
        }
        if (!TextUtils.isEmpty(params.getDraw_num())) {
            map.put("draw_num", params.getDraw_num());
        }
        if (!TextUtils.isEmpty(params.getStart_at())) {
            map.put("start_at", params.getStart_at());
        }
        if (!TextUtils.isEmpty(params.getEnd_at())) {
            map.put("end_at", params.getEnd_at());
        }
        map.put("page", params.getPage() + "");
        map.put("pagesize", params.getPageSize() + "");
        // Raised before the call and cleared in both subscriber callbacks.
        isLoading = true;
        AMethod.getInstance().doBalances(getSubList(), map);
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
                // Cleared before the code check so an error reply also ends loading and hides the
                // spinner.
                isLoading = false;
                bind.srlBalance.setRefreshing(false);
                if (base.getCode() != 0) {
                    toast(base.getMsg());
                    return;
                }
                List<Balance> list = base.getData().getList();
                if (list == null) {
                    return;
                }
                // Page 1 replaces the rows and, when it is empty, tells the user nothing matched.
                // Later pages append to mList, which a page-1 reply must have set.
                if (params.getPage() == 1) {
                    mList = list;
                    adapter.setData(mList);
                    adapter.notifyDataSetChanged();
                    if (list.size() == 0) {
                        toast("没有符合条件的记录");
                    }
                } else {
                    mList.addAll(list);
                    adapter.setData(mList);
                    adapter.notifyItemInserted(adapter.getItemCount());
                }
            }
        };
    }

    public class BalanceEvent {
        /**
         * Which date the picker result goes to: 0 for start, 1 for end. selStartDate or selEndDate
         * sets it just before the picker opens.
         */
        private int flag = 0;

        public void selState(View v) {
            LayoutSimplePopBinding bindPop = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_simple_pop, null, false);
            // The popup is as wide as the search row, sized to its content, and focusable.
            final PopupWindow pop = new PopupWindow(bindPop.getRoot(), bind.rlBalanceSearch.getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // With a background set and outside touch on, a touch outside the popup closes it.
            pop.setBackgroundDrawable(new BitmapDrawable());
            pop.setOutsideTouchable(true);
            PopSimpleAdapter popAdapter = new PopSimpleAdapter();
            popAdapter.setData(stateList);
            popAdapter.setOnItemClickListener(new PopSimpleAdapter.OnItemClickListener() {
                @Override
                public void itemClick(View view) {
                    // Each row's tag holds its Simple. The code and the label are stored
                    // separately so the bound text shows the label while requests carry the code.
                    Simple simple = (Simple) view.getTag();
                    stateId = simple.getId();
                    params.setState(simple.getName());
                    pop.dismiss();
                }
            });
            pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // The arrow flips to 180 while the popup is open and turns on to 360 when it
                    // closes.
                    bind.ivArrowBalance.animate().rotationX(360);
                }
            });
            bindPop.rvPopSimple.setAdapter(popAdapter);
            bind.ivArrowBalance.animate().rotationX(180);
            pop.showAsDropDown(bind.rlBalanceSearch, 0, 0);
        }

        public void selStartDate(View v) {
            flag = 0;
            showTime();
        }

        public void selEndDate(View v) {
            flag = 1;
            showTime();
        }

        public void submit(View v) {
            String start = params.getStart_at();
            String end = params.getEnd_at();
            // Dates are "yyyy-MM-dd" strings, fixed width and zero-padded, so string order matches
            // date order. When only one date is set, no check is made.
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end) && start.compareTo(end) > 0) {
                toast("开始时间不能大于结束时间");
            } else if (!isLoading) {
                bind.srlBalance.setRefreshing(true);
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
                // Locale.US keeps the digits in the fixed format that the comparison in submit
                // relies on. The chosen time and recurrence are ignored; only the start date of
                // the selection is used.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String dateStr = df.format(selectedDate.getStartDate().getTime());
                if (flag == 0) {
                    params.setStart_at(dateStr);
                } else {
                    params.setEnd_at(dateStr);
                }
            }
        };

        private void showTime() {
            SublimeOptions options = new SublimeOptions();
            options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);
            options.setDisplayOptions(SublimeOptions.ACTIVATE_DATE_PICKER);
            Bundle bundle = new Bundle();
            // The options go in under the "SUBLIME_OPTIONS" key, and the fragment gets the
            // callback that writes the date back into params.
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
        if (subList != null && !subList.isUnsubscribed()) {
            subList.unsubscribe();
        }
        super.onDestroy();
    }
}
