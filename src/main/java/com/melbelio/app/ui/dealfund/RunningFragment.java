/*
 * Shows one kind of fund record in a paged list, chosen by the running_type argument: 1 calls
 * doStorefunds, 2 calls doStafffunds, and any other value calls doDealFund. Filters live in a
 * RunningBean bound to the layout. The date picker and the store dropdown write into it, and
 * requestData reads it afresh for every request, so each page uses the current filters. Refresh,
 * search and a store pick reset page to 1 and replace the list, while scrolling to the end appends
 * the next page. The store list is fetched on first use and cached for later dropdowns.
 */
package com.melbelio.app.ui.dealfund;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.melbelio.app.R;
import com.melbelio.app.adapter.DealFundAdapter;
import com.melbelio.app.adapter.PopSimpleAdapter;
import com.melbelio.app.bean.RunningBean;
import com.melbelio.app.bean.Simple;
import com.melbelio.app.common.ACache;
import com.melbelio.app.databinding.FragmentRunningBinding;
import com.melbelio.app.databinding.LayoutSimplePopBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.BaseList;
import com.melbelio.app.entity.DealFund;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.util.LogUtil;
import com.melbelio.app.widget.SublimePickerFragment;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Subscriber;

/**
 * Fund records of one kind (1 by store: storefunds, 2 by staff: stafffunds, else the merchant's
 * dealfund), filtered by store and dates, with pull-to-refresh and load-more.
 */
public class RunningFragment extends Fragment {

    /**
     * Rows per request, sent as pagesize; also the least item count at which scrolling to the end
     * asks for another page.
     */
    private static final int PAGE_SIZE = 10;

    private FragmentRunningBinding bind;
    /**
     * Filter state shared with the layout through data binding: start and end date, store id and
     * store name.
     */
    private RunningBean bean;
    /**
     * 0 when no argument was set, which selects the merchant dealfund request and hides the store
     * filter.
     */
    private int type;
    private int page = 1;
    /**
     * True from requestData until a funds callback clears it; it holds back load-more and search.
     */
    private boolean isLoading;
    private String token;
    private DealFundAdapter adapter;
    private LinearLayoutManager llm;
    private List<DealFund> mList;
    /**
     * Null until the first successful store fetch. It then holds the stores plus a leading
     * all-stores entry and is reused for every dropdown.
     */
    private List<Simple> storeList;
    private Subscriber<Base<BaseList<DealFund>>> subFunds;
    private Subscriber<Base<List<Simple>>> subStores;

    /**
     * The type travels in the arguments bundle, so it survives the fragment being recreated by the
     * system.
     */
    public static RunningFragment newInstance(int type) {
        RunningFragment fragment = new RunningFragment();
        Bundle args = new Bundle();
        args.putInt("running_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("running_type");
        }
        bean = new RunningBean();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_running, container, false);
        bind.setBean(bean);
        bind.setEvent(new RunningFragmentEvent());
        init();
        return bind.getRoot();
    }

    private void init() {
        // Read once per view creation and used for every funds and store request.
        token = ACache.get(getContext()).getAsString("token");
        // Only the store and staff lists can be filtered by store, so every other type hides the
        // store row.
        if (type != 1 && type != 2) {
            bind.rlSelStoreName.setVisibility(View.GONE);
        }
        adapter = new DealFundAdapter();
        llm = new LinearLayoutManager(getContext());
        bind.rvRunning.setLayoutManager(llm);
        bind.rvRunning.setAdapter(adapter);
        bind.rvRunning.addOnScrollListener(scrollListener);
        bind.srlRunning.setOnRefreshListener(rl);
        // The first load is queued to run after setup and shows the spinner as a pull would.
        bind.srlRunning.post(new Runnable() {
            @Override
            public void run() {
                rl.onRefresh();
                bind.srlRunning.setRefreshing(true);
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
            int lastVisibleItem = llm.findLastVisibleItemPosition();
            // Example: after two pages of 10 with position 19 last visible, 19 + 1 equals 20 and
            // 20 >= PAGE_SIZE, so page 3 is requested unless a request is still running.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()
                    && adapter.getItemCount() >= PAGE_SIZE && !isLoading) {
                page++;
                requestData();
            }
        }
    };

    private void requestData() {
        // A new map is built on each call, so a date or store cleared in the bean drops out of the
        // next request instead of lingering.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("page", page + "");
        params.put("pagesize", PAGE_SIZE + "");
        // Empty filters are left out rather than sent as empty strings; the all-stores entry has
        // an empty id and so sends no store_id.
        if (!TextUtils.isEmpty(bean.getStartTime())) {
            params.put("start_at", bean.getStartTime());
        }
        if (!TextUtils.isEmpty(bean.getEndTime())) {
            params.put("end_at", bean.getEndTime());
        }
        if (!TextUtils.isEmpty(bean.getStoreId())) {
            params.put("store_id", bean.getStoreId());
        }
        // Set before the call, so load-more and search are held back until a callback clears it.
        isLoading = true;
        if (type == 1) {
            AMethod.getInstance().doStorefunds(getSubFunds(), params);
        } else if (type == 2) {
            AMethod.getInstance().doStafffunds(getSubFunds(), params);
        } else {
            AMethod.getInstance().doDealFund(getSubFunds(), params);
        }
    }

    private Subscriber<Base<BaseList<DealFund>>> getSubFunds() {
        return subFunds = new Subscriber<Base<BaseList<DealFund>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The flag and the spinner are cleared first, so a later pull or scroll can retry.
                isLoading = false;
                bind.srlRunning.setRefreshing(false);
                Toast.makeText(getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                LogUtil.d("--error-->" + e.getMessage());
            }

            @Override
            public void onNext(Base<BaseList<DealFund>> base) {
                LogUtil.d("--funds-->" + base);
                isLoading = false;
                bind.srlRunning.setRefreshing(false);
                // A non-zero code shows the server message and keeps the current rows.
                if (base.getCode() != 0) {
                    Toast.makeText(getContext(), base.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                List<DealFund> list = base.getData().getList();
                if (list == null) {
                    return;
                }
                // Page 1 replaces the rows with the new list; any later page is appended to mList.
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

    private Subscriber<Base<List<Simple>>> getSubStores() {
        return subStores = new Subscriber<Base<List<Simple>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(getContext(), "获取门店列表失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Base<List<Simple>> base) {
                if (base.getCode() != 0) {
                    Toast.makeText(getContext(), base.getMsg(), Toast.LENGTH_SHORT).show();
                } else if (base.getData() != null && base.getData().size() > 0) {
                    storeList = base.getData();
                    // The 全部 entry goes first with an empty id; picking it clears the store filter
                    // in the next request.
                    storeList.add(0, new Simple("全部", ""));
                    showStorePop();
                }
            }
        };
    }

    /**
     * Store dropdown under the store row; the pick goes into the bean and reloads from page 1.
     */
    private void showStorePop() {
        LayoutSimplePopBinding bindPop = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_simple_pop, null, false);
        // The popup is as wide as the store row it drops from, and it is focusable, so it takes
        // touches while open.
        final PopupWindow pop = new PopupWindow(bindPop.getRoot(), bind.rlSelStoreName.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable together with outside-touchable lets a touch outside the popup
        // dismiss it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        PopSimpleAdapter popAdapter = new PopSimpleAdapter();
        popAdapter.setData(storeList);
        popAdapter.setOnItemClickListener(new PopSimpleAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View v) {
                Simple simple = (Simple) v.getTag();
                // The pick goes into the bean, then the list reloads from page 1 with the new
                // store filter.
                bean.setStoreId(simple.getId());
                bean.setStoreName(simple.getName());
                pop.dismiss();
                page = 1;
                bind.srlRunning.setRefreshing(true);
                requestData();
            }
        });
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The arrow is flipped to 180 when the popup opens and turned on to 360 when it
                // closes, which brings it back to its starting look.
                bind.ivArrowStoreName.animate().rotationX(360);
            }
        });
        bindPop.rvPopSimple.setAdapter(popAdapter);
        bind.ivArrowStoreName.animate().rotationX(180);
        pop.showAsDropDown(bind.rlSelStoreName, 0, 0);
    }

    public class RunningFragmentEvent {
        /**
         * 0 when the start field opened the picker, 1 for the end field; the shared callback reads
         * it.
         */
        private int flag = 0;

        public void selStore(View v) {
            // The first tap fetches the stores, and the fetch callback then opens the dropdown;
            // later taps reuse the cached list.
            if (storeList != null) {
                showStorePop();
            } else {
                AMethod.getInstance().doGetStores(getSubStores(), token);
            }
        }

        public void selStartTime(View v) {
            flag = 0;
            showTime();
        }

        public void selEndTime(View v) {
            flag = 1;
            showTime();
        }

        public void search(View v) {
            String start = bean.getStartTime();
            String end = bean.getEndTime();
            // Either date may be empty, and order is checked only when both are set; the
            // zero-padded yyyy-MM-dd strings make string order match calendar order.
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end) && start.compareTo(end) > 0) {
                Toast.makeText(getContext(), "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show();
            } else if (!isLoading) {
                page = 1;
                bind.srlRunning.setRefreshing(true);
                requestData();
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
                // the date part of the pick is kept.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String dateStr = df.format(selectedDate.getStartDate().getTime());
                if (flag == 0) {
                    // Only the bean changes here; nothing loads until search is tapped.
                    bean.setStartTime(dateStr);
                } else {
                    bean.setEndTime(dateStr);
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
            // The picker is shown through the host activity's fragment manager rather than this
            // fragment's.
            pickerFrag.show(getActivity().getSupportFragmentManager(), "SUBLIME_PICKER");
        }
    }

    @Override
    public void onDestroy() {
        // Both held subscribers are unsubscribed, so a late response does not touch the binding
        // after the fragment is destroyed.
        if (subFunds != null && !subFunds.isUnsubscribed()) {
            subFunds.unsubscribe();
        }
        if (subStores != null && !subStores.isUnsubscribed()) {
            subStores.unsubscribe();
        }
        super.onDestroy();
    }
}
