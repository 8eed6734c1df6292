/*
 * Shows one write-off type as a paged list with pull-to-refresh, load-more on scroll and a
 * start/end date filter. The single WriteOffBean is shared by the layout, the listeners, the date
 * callback and the reply subscriber; it holds the filter dates, the type, the page number, the
 * page size and the token. Every load goes through requestData, which builds the query from the
 * bean and sends it with a new subscriber. onNext either replaces the list (page 1) or appends to
 * it (later pages), and onError or a non-zero code steps the page back. The first load runs once
 * the view is laid out, and onDestroy drops any reply that is still pending.
 */
package com.melbelio.app.ui.writeoff;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.melbelio.app.R;
import com.melbelio.app.adapter.WriteOffAdapter;
import com.melbelio.app.bean.WriteOffBean;
import com.melbelio.app.common.ACache;
import com.melbelio.app.databinding.FragmentWriteOffBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.BaseList;
import com.melbelio.app.entity.WriteOff;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.util.LogUtil;
import com.melbelio.app.widget.SublimePickerFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Subscriber;

public class WriteOffFragment extends Fragment {

    private FragmentWriteOffBinding bind;
    private WriteOffAdapter adapter;
    private LinearLayoutManager llm;
    private List<WriteOff> mList;
    //标志是否正在加载
    private boolean isLoading;

    /**
     * Built only in onCreate from the arguments. Because it is also bound to the layout, dates
     * picked in the dialog show up in the view.
     */
    private WriteOffBean writeOffBean;

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int lastVisibleItem = llm.findLastVisibleItemPosition();
            // Fires only when scrolling stops with the last row visible. For example, with page
            // size 10 and 10 rows loaded, the last visible position 9 gives 9 + 1 == 10.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                // A list shorter than one page means nothing more is left to load; the isLoading
                // check stops a second request while one is already in flight.
                if (adapter.getItemCount() >= writeOffBean.getPagesize() && !isLoading) {
                    //加载更多数据
                    writeOffBean.setPage(writeOffBean.getPage() + 1);
                    requestData();
                }
            }
        }
    };

    //下拉刷新
    private SwipeRefreshLayout.OnRefreshListener rl = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Page 1 makes onNext replace the list instead of appending to it.
            writeOffBean.setPage(1);
            requestData();
        }
    };

    private void requestData() {
        Map<String, String> params = new HashMap<>();
        // Empty or null dates are left out of the query altogether, so the filter is applied only
        // when a date has been chosen.
        if (!TextUtils.isEmpty(writeOffBean.getStartTime())) {
            params.put("start_time", writeOffBean.getStartTime());
        }
        if (!TextUtils.isEmpty(writeOffBean.getEndTime())) {
            params.put("end_time", writeOffBean.getEndTime());
        }
        params.put("type", "" + writeOffBean.getWriteOffType());
        params.put("page", "" + writeOffBean.getPage());
        params.put("pagesize", "" + writeOffBean.getPagesize());
        params.put("token", writeOffBean.getToken());
        // A new subscriber is built for every request, so subWriteOff always refers to the most
        // recent call; a pending one is dropped, so a late reply is not read against the new page.
        if (subWriteOff != null && !subWriteOff.isUnsubscribed()) {
            subWriteOff.unsubscribe();
        }
        AMethod.getInstance().doGetVerifyHistory(getSubWriteOff(), params);
        // Stays true until onNext or onError clears it, and this is what blocks load-more from the
        // scroll listener.
        isLoading = true;
    }

    /**
     * Use this factory: onCreate builds writeOffBean only when arguments exist, and every later
     * step reads that bean.
     */
    public static WriteOffFragment newInstance(int type) {
        WriteOffFragment fragment = new WriteOffFragment();
        Bundle args = new Bundle();
        args.putInt("write_off_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the key is missing, getInt returns 0.
            int type = getArguments().getInt("write_off_type");

            writeOffBean = new WriteOffBean();
            writeOffBean.setWriteOffType(type);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_write_off, container, false);

        // The layout reads the dates from the bean and calls search, selStartTime and selEndTime
        // on the event object.
        bind.setBean(writeOffBean);
        bind.setEvent(new WriteOffEvent());

        init();

        return bind.getRoot();
    }

    private void init() {
        // The token is read from the cache each time the view is created and is sent with every
        // request.
        writeOffBean.setToken(ACache.get(getContext()).getAsString("token"));
        adapter = new WriteOffAdapter(getContext());
        bind.rvWriteOff.setAdapter(adapter);
        // This is only a placeholder; the first page 1 reply replaces it with the list from the
        // response.
        mList = new ArrayList<>();
        llm = new LinearLayoutManager(getContext());
        bind.rvWriteOff.setLayoutManager(llm);
        bind.srlWriteOff.setOnRefreshListener(rl);
        bind.rvWriteOff.addOnScrollListener(scrollListener);

        bind.srlWriteOff.setProgressViewOffset(true, 100, 200);
        // Posting waits until the layout has run, so the spinner can show. setRefreshing(true)
        // does not call the refresh listener, so onRefresh is called here directly to start the
        // first load.
        bind.srlWriteOff.post(new Runnable() {
            @Override
            public void run() {
                rl.onRefresh();
                bind.srlWriteOff.setRefreshing(true);
            }
        });
    }

    /**
     * Handlers bound in the layout. flag records which date the picker is filling, 0 for start and
     * 1 for end, and the shared callback reads it when a date is picked.
     */
    public class WriteOffEvent {
        private int flag = 0;
        public void search(View v) {
            // Dates picked earlier are only sent once a search or refresh runs, and page 1
            // replaces the list with the filtered results.
            writeOffBean.setPage(1);
            requestData();
        }

        public void selStartTime(View v) {
            flag = 0;
            showTime();
        }

        public void selEndTime(View v) {
            flag = 1;
            showTime();
        }

        /**
         * Only the options are used by showTime; the boolean is true here because the date picker
         * flag is set.
         */
        private Pair<Boolean, SublimeOptions> getOptions() {

            SublimeOptions options = new SublimeOptions();
            int displayOptions = 0;

            // Only the date picker is enabled.
            displayOptions |= SublimeOptions.ACTIVATE_DATE_PICKER;

            options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);

            options.setDisplayOptions(displayOptions);

            return new Pair<>(displayOptions != 0, options);
        }

        private SublimePickerFragment.Callback callback = new SublimePickerFragment.Callback() {

            @Override
            public void onCancelled() {
            }

            @Override
            public void onDateTimeRecurrenceSet(SelectedDate selectedDate,
                                                int hourOfDay, int minute,
                                                SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                                String recurrenceRule) {

                Date date = selectedDate.getStartDate().getTime();
                // Locale.US keeps the digits ASCII in the yyyy-MM-dd string sent as start_time or
                // end_time.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String dateStr = df.format(date);

                if (flag == 0) {
                    //开始日期
                    writeOffBean.setStartTime(dateStr);
                } else if (flag == 1) {
                    //结束日期
                    writeOffBean.setEndTime(dateStr);
                }
            }
        };

        /**
         * The options reach the picker through its arguments under "SUBLIME_OPTIONS", and the
         * result comes back through callback.
         */
        private void showTime() {
            SublimePickerFragment pickerFrag = new SublimePickerFragment();
            Pair<Boolean, SublimeOptions> optionsPair = getOptions();
            Bundle bundle = new Bundle();
            bundle.putParcelable("SUBLIME_OPTIONS", optionsPair.second);
            pickerFrag.setArguments(bundle);
            pickerFrag.setStyle(SublimePickerFragment.STYLE_NO_TITLE, 0);
            pickerFrag.setCallback(callback);
            // The picker is shown with the activity's fragment manager and not this fragment's
            // child manager.
            pickerFrag.show(getActivity().getSupportFragmentManager(), "SUBLIME_PICKER");
        }
    }

    /**
     * Holds the subscriber for the latest request; requestData and onDestroy unsubscribe it if it
     * is still active.
     */
    public Subscriber<Base<BaseList<WriteOff>>> subWriteOff;

    private Subscriber<Base<BaseList<WriteOff>>> getSubWriteOff() {
        // A new subscriber is needed for each request, because an rx Subscriber cannot be used
        // again once it has been unsubscribed.
        subWriteOff = new Subscriber<Base<BaseList<WriteOff>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Clears the spinner and the loading flag on failure; otherwise load-more would
                // stay blocked for good. The page that failed is asked for again on the next scroll.
                bind.srlWriteOff.setRefreshing(false);
                isLoading = false;
                // For example, if page 3 fails, page goes back to 2 and the next scroll asks for 3
                // again; Math.max keeps the page at 1 or above.
                writeOffBean.setPage(Math.max(1, writeOffBean.getPage() - 1));
                Toast.makeText(getContext(), "网络错误", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onNext(Base<BaseList<WriteOff>> base) {
                LogUtil.d("---" + base);
                // The spinner and the loading flag are cleared before the code is checked, so
                // load-more is free again on every reply.
                bind.srlWriteOff.setRefreshing(false);
                isLoading = false;
                // Any non-zero code is dropped without a message, and the list stays as it was;
                // the page that failed is asked for again on the next scroll.
                if (base.getCode() == 0) {
                    List<WriteOff> list = base.getData().getList();
                    if (writeOffBean.getPage() == 1) {
                        // The response list itself becomes mList, so later pages append into that
                        // same list object.
                        mList = list;
                        adapter.setData(mList);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty later page changes nothing.
                        if (list.size() > 0) {
                            // For example, a first page of 10 followed by a second page of 4
                            // leaves 14 rows.
                            mList.addAll(list);
                            adapter.setData(mList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    writeOffBean.setPage(Math.max(1, writeOffBean.getPage() - 1));
                }
            }
        };
        return subWriteOff;
    }

    @Override
    public void onDestroy() {
        // A reply that comes after the page is gone must not touch its views.
        if (subWriteOff != null && !subWriteOff.isUnsubscribed()) {
            subWriteOff.unsubscribe();
        }
        super.onDestroy();
    }
}
