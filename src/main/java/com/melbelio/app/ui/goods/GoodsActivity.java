/*
 * Shows goods in a paged list with pull-to-refresh: the goods on sale, or the goods taken off sale
 * when the activity is started with a non-empty "hide" extra. A refresh, a search, the first load
 * or an RxBus "refresh_goods_list" event resets page to 1 and requests it. Stopping the scroll on
 * the last row of a full list requests the next page, and isLoading keeps such requests from
 * overlapping. The one list subscriber either replaces or appends depending on page. Each row's
 * swipe menu shelves or unshelves, edits or deletes; shelve and delete replies remove the row by
 * id.
 */
package com.melbelio.app.ui.goods;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.melbelio.app.R;
import com.melbelio.app.adapter.GoodsAdapter;
import com.melbelio.app.common.ACache;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.ActivityGoodsBinding;
import com.melbelio.app.databinding.PopGoodsBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.BaseList;
import com.melbelio.app.entity.Goods;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.util.LogUtil;
import com.melbelio.app.util.PixelUtil;
import com.melbelio.app.widget.ListViewDecoration;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GoodsActivity extends BaseActivity {

    private ActivityGoodsBinding bind;
    private String token;
    /**
     * The subscriber of the latest list request, replaced on each request; onRefresh and onDestroy
     * unsubscribe it.
     */
    private Subscriber<Base<BaseList<Goods>>> subList;
    /**
     * Hold only the most recent delete and shelve subscribers, which onDestroy unsubscribes.
     */
    private Subscriber<Base> subDel;
    private Subscriber<Base> subOff;
    private Subscription subscription;
    private GoodsAdapter adapter;
    /**
     * Null until the first successful page-1 reply, which replaces it; replies for later pages are
     * appended to it.
     */
    private List<Goods> list;
    /**
     * True while a list request is pending; the scroll listener starts no further page while it is
     * set.
     */
    private boolean isLoading;
    /**
     * The 1-based page last requested; the list subscriber reads it to choose between replacing
     * and appending.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * "0" for the on-sale list and "1" for the off-sale list; set once in init and sent with every
     * list request.
     */
    private String hide;
    /**
     * Null until search is used; it is sent with every list request, so later refreshes and pages
     * keep the last search.
     */
    private String searchKey;
    private LinearLayoutManager layoutManager;

    private SwipeRefreshLayout.OnRefreshListener rl = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A refresh always restarts from page 1 so that the reply replaces the list instead of
            // appending to it; a next-page request still pending is dropped, so its late reply
            // cannot replace the list either.
            if (subList != null) {
                subList.unsubscribe();
            }
            page = 1;
            isLoading = true;
            AMethod.getInstance().doGoodsList(getSubList(), hide, searchKey, token, page, pageSize);
        }
    };
    private SwipeMenuCreator smc = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Each menu item is 100dp wide, converted to pixels, and as tall as the row.
            int width = PixelUtil.dp2px(100.0F, GoodsActivity.this);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            int color = ContextCompat.getColor(GoodsActivity.this, R.color.colorAccent);

            // The first item depends on the list shown: take off sale (下架) on the on-sale list,
            // put on sale (上架) on the other. It must stay first, because osicl treats menu
            // position 0 as this action.
            if ("0".equals(hide)) {
                SwipeMenuItem menu1 = new SwipeMenuItem(GoodsActivity.this)
                        .setBackgroundColor(color)
                        .setImage(ContextCompat.getDrawable(GoodsActivity.this, R.drawable.ic_sp_xj))
                        .setText("下架")
                        .setTextColor(Color.WHITE)
                        .setHeight(height)
                        .setWidth(width);
                swipeRightMenu.addMenuItem(menu1);
            } else {
                SwipeMenuItem menu1 = new SwipeMenuItem(GoodsActivity.this)
                        .setBackgroundColor(color)
                        .setImage(ContextCompat.getDrawable(GoodsActivity.this, R.drawable.ic_sp_sj))
                        .setText("上架")
                        .setTextColor(Color.WHITE)
                        .setHeight(height)
                        .setWidth(width);
                swipeRightMenu.addMenuItem(menu1);
            }
            color = ContextCompat.getColor(GoodsActivity.this, R.color.rv_menu_2);
            SwipeMenuItem menu2 = new SwipeMenuItem(GoodsActivity.this)
                    .setBackgroundColor(color)
                    .setImage(ContextCompat.getDrawable(GoodsActivity.this, R.drawable.ic_sp_edit))
                    .setText("编辑")
                    .setTextColor(Color.WHITE)
                    .setHeight(height)
                    .setWidth(width);
            swipeRightMenu.addMenuItem(menu2);
            color = ContextCompat.getColor(GoodsActivity.this, R.color.rv_menu_3);
            SwipeMenuItem menu3 = new SwipeMenuItem(GoodsActivity.this)
                    .setBackgroundColor(color)
                    .setImage(ContextCompat.getDrawable(GoodsActivity.this, R.drawable.ic_sp_del))
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setHeight(height)
                    .setWidth(width);
            swipeRightMenu.addMenuItem(menu3);
        }
    };
    private OnSwipeMenuItemClickListener osicl = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable menuBridge, int adapterPosition, int menuPosition, int direction) {
            // Relies on adapterPosition being the row's index in list.
            Goods goods = list.get(adapterPosition);
            menuBridge.smoothCloseMenu();
            // menuPosition follows the order in which smc adds the items: 0 shelve toggle, 1 edit,
            // 2 delete.
            if (menuPosition == 0) {
                // The same request is sent from both lists; getSubOff reads hide to word its
                // messages.
                AMethod.getInstance().doOffGoods(getSubOff(goods), token, goods.getId());
            }
            if (menuPosition == 1) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The goods are passed to AddGoodsActivity as a Serializable extra under "goods".
                bundle.putSerializable("goods", goods);
                intent.putExtras(bundle);
                intent.setClass(GoodsActivity.this, AddGoodsActivity.class);
                startActivity(intent);
            }
            if (menuPosition == 2) {
                AMethod.getInstance().doDelGoods(getSubDel(goods), token, goods.getId());
            }
        }
    };
    // Loads the next page once scrolling stops on the last item
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Example: with 10 rows and the last visible at index 9, 9 + 1 equals 10, so page 2 is
            // requested. A list shorter than pageSize is taken to have no further page.
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && (lastVisibleItem + 1) == adapter.getItemCount()
                    && adapter.getItemCount() >= pageSize
                    && !isLoading) {
                isLoading = true;
                // If the request fails or is refused, the list subscriber decrements page again,
                // so the same page is requested on the next attempt.
                ++page;
                AMethod.getInstance().doGoodsList(getSubList(), hide, searchKey, token, page, pageSize);
            }
        }
    };
    private PopupWindow pop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_goods);
        setAppBar(bind.goodsToolbar.myToolbar, true);
        init();
    }


    public void search(View view) {
        // The field is read before the empty check, so an empty field starts no search now, but
        // the next refresh sends the empty key.
        searchKey = bind.etGoodsSearch.getText().toString();
        if (!TextUtils.isEmpty(searchKey)) {
            bind.srlGoods.setRefreshing(true);
            rl.onRefresh();
        }
    }

    private void init() {
        token = ACache.get(this).getAsString("token");
        // Any non-empty hide extra, whatever its value, selects the off-sale list; PopEvent.offed
        // uses this to open a second instance.
        hide = getIntent().getStringExtra("hide");
        if (TextUtils.isEmpty(hide)) {
            hide = "0";
        } else {
            hide = "1";
            setToolbarTitle("已下架商品");
        }
        adapter = new GoodsAdapter();
        layoutManager = new LinearLayoutManager(this);
        bind.smrvGoods.setLayoutManager(layoutManager);
        bind.smrvGoods.addOnScrollListener(scrollListener);
        bind.smrvGoods.setAdapter(adapter);
        bind.srlGoods.setOnRefreshListener(rl);
        // Posted so the first load starts once the layout is attached. setRefreshing(true) is
        // needed because calling onRefresh directly does not show the spinner.
        bind.srlGoods.post(new Runnable() {
            @Override
            public void run() {
                bind.srlGoods.setRefreshing(true);
                rl.onRefresh();
            }
        });
        // Set after hide is known, since smc reads hide when building each row's menu.
        bind.smrvGoods.setSwipeMenuCreator(smc);
        bind.smrvGoods.addItemDecoration(new ListViewDecoration(this));
        bind.smrvGoods.setSwipeMenuItemClickListener(osicl);
        initObserve();
    }

    private void initObserve() {
        // Listens for string events on RxBus, with results delivered on the main thread; onDestroy
        // unsubscribes it.
        subscription = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String event) {
                        // Together the two checks reload whichever list this instance shows. An
                        // unshelve on the off-sale screen posts this event, so an on-sale screen
                        // still open reloads too.
                        if ("refresh_goods_list".equals(event) && "0".equals(hide)) {
                            bind.srlGoods.setRefreshing(true);
                            rl.onRefresh();
                        }
                        if ("refresh_goods_list".equals(event) && "1".equals(hide)) {
                            bind.srlGoods.setRefreshing(true);
                            rl.onRefresh();
                        }
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_more) {
            showPopMenu();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the on-sale list gets the overflow action that opens the popup.
        if ("0".equals(hide)) {
            getMenuInflater().inflate(R.menu.menu_goods, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    private void showPopMenu() {
        // This local binding is for the popup and hides the activity's bind field inside this
        // method.
        PopGoodsBinding bind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_goods, null, false);
        bind.setPopEvent(new PopEvent());
        // Sized to its content; the last argument makes the popup focusable, so it takes key
        // events such as back.
        pop = new PopupWindow(bind.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.showAsDropDown(findViewById(R.id.action_more));
    }

    /**
     * Click handlers bound to the pop_goods layout through data binding; each one starts a screen
     * and closes the popup.
     */
    public class PopEvent {
        public void addGoods(View v){
            startActivity(new Intent(GoodsActivity.this, AddGoodsActivity.class));
            if(pop != null && pop.isShowing()){
                pop.dismiss();
            }
        }

        public void typeManage(View v){
            startActivity(new Intent(GoodsActivity.this, GoodsTypeActivity.class));
            if(pop != null && pop.isShowing()){
                pop.dismiss();
            }
        }

        public void offed(View v){
            // Opens another GoodsActivity with a "hide" extra, which shows the goods that are off
            // sale.
            Intent intent = new Intent();
            intent.putExtra("hide", "1");
            intent.setClass(GoodsActivity.this, GoodsActivity.class);
            startActivity(intent);
            pop.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing drops pending replies, so their callbacks no longer touch this activity's
        // views.
        if (subList != null && !subList.isUnsubscribed()) {
            subList.unsubscribe();
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (subDel != null && !subDel.isUnsubscribed()) {
            subDel.unsubscribe();
        }
        if (subOff != null && !subOff.isUnsubscribed()) {
            subOff.unsubscribe();
        }
    }

    private Subscriber<Base> getSubDel(final Goods goods) {
        // Stores the new subscriber in subDel and returns it. The captured goods tell the reply
        // which row to remove.
        return subDel = new Subscriber<Base>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                toast("删除失败");
            }

            @Override
            public void onNext(Base base) {
                LogUtil.d("---base--->" + base);
                if (base.getCode() == 0) {
                    // Removes the row of the deleted goods locally instead of reloading; it is
                    // looked up now, as other replies may have moved it or a reload replaced or
                    // dropped it.
                    int position = rowOf(goods);
                    if (position >= 0) {
                        list.remove(position);
                        adapter.notifyItemRemoved(position);
                    }
                }
                // The server message is shown whether or not the delete succeeded.
                toast(base.getMsg());
            }
        };
    }

    private Subscriber<Base> getSubOff(final Goods goods) {
        return subOff = new Subscriber<Base>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The failure message is worded by the list shown: taking off sale on the on-sale
                // list, putting on sale on the other.
                if ("0".equals(hide)) {
                    toast("商品下架失败");
                } else {
                    toast("商品上架失败");
                }
            }

            @Override
            public void onNext(Base base) {
                LogUtil.d("---base--->" + base);
                if (base.getCode() == 0) {
                    // Whichever shelf is shown, the item has left this list, so its row is removed.
                    int position = rowOf(goods);
                    if (position >= 0) {
                        list.remove(position);
                        adapter.notifyItemRemoved(position);
                    }
                    if ("0".equals(hide)) {
                        toast("商品下架成功");
                    } else {
                        // The event reaches every subscribed GoodsActivity, so the on-sale screen
                        // reloads. This instance receives it too and reloads its own list.
                        RxBus.getDefault().post("refresh_goods_list");
                        toast("商品上架成功");
                    }
                } else {
                    toast(base.getMsg());
                }
            }
        };
    }

    /**
     * The row now showing these goods, found by id, since a reload replaces the row objects; -1 if
     * none does.
     */
    private int rowOf(Goods goods) {
        for (int i = 0; i < list.size(); i++) {
            // Ids are compared with equals, so the goods passed in must have a non-null id.
            if (goods.getId().equals(list.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    private Subscriber<Base<BaseList<Goods>>> getSubList() {
        // Each call makes a new subscriber and stores it in subList, so onRefresh and onDestroy
        // can cancel only the latest request.
        return subList = new Subscriber<Base<BaseList<Goods>>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                bind.srlGoods.setRefreshing(false);
                isLoading = false;
                // Undoes the increment made by the scroll listener; a failed refresh stays on
                // page 1.
                if (page > 1) {
                    --page;
                }
            }

            @Override
            public void onNext(Base<BaseList<Goods>> listBase) {
                LogUtil.d("---base--->" + listBase);
                bind.srlGoods.setRefreshing(false);
                isLoading = false;
                if (listBase.getCode() == 0) {
                    // Example: a page-1 reply of 10 goods replaces the list; a page-2 reply of 10
                    // is appended, giving 20 rows.
                    if (page == 1) {
                        list = listBase.getData().getList();
                    } else {
                        list.addAll(listBase.getData().getList());
                    }
                    // The whole list is set again and the adapter is told everything changed, not
                    // only the appended range.
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                } else {
                    // As in onError, a refused next page is asked for again on the next attempt.
                    if (page > 1) {
                        --page;
                    }
                    toast(listBase.getMsg());
                }
            }
        };
    }
}
