/*
 * Lists goods categories, each row with a radio button, and lets one be selected for delete or
 * edit. All categories arrive in one request, made on start, on pull-to-refresh, after a
 * successful delete and on an RxBus "refresh_goods_type" event. The event and a successful delete
 * also clear the selection held in preRb and preGoodsType. Delete and edit act on preGoodsType and
 * show a prompt when nothing is selected.
 */
package com.melbelio.app.ui.goods;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.melbelio.app.R;
import com.melbelio.app.common.ACache;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.ActivityGoodsTypeBinding;
import com.melbelio.app.databinding.ItemGoodsTypeBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.BaseList;
import com.melbelio.app.entity.GoodsType;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GoodsTypeActivity extends BaseActivity {

    private ActivityGoodsTypeBinding bind;
    private String token;
    private Subscriber<Base<BaseList<GoodsType>>> subGoodTypes;
    private Subscription subscription;
    private List<GoodsType> list;
    private GoodsTypeAdapter adapter;
    /**
     * The radio button of the selected row, kept so it can be unchecked when another row is
     * picked. As a view it may be recycled to show another row.
     */
    private RadioButton preRb;
    /**
     * The selected category, or null; delete and edit act on it.
     */
    private GoodsType preGoodsType;
    private Subscriber<Base> subDel;

    private SwipeRefreshLayout.OnRefreshListener rl = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Asks for page 1 with a size of 300, so everything comes in one request and there is
            // no paging. A reload still pending is dropped for the new one.
            if (subGoodTypes != null) {
                subGoodTypes.unsubscribe();
            }
            AMethod.getInstance().doGoodstypes(getSubGoodTypes(), token, 1, 300);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_goods_type);
        setAppBar(bind.goodsTypeToolbar.myToolbar, true);
        init();
    }

    private void init() {
        token = ACache.get(this).getAsString("token");
        adapter = new GoodsTypeAdapter();
        bind.rvGoodsType.setAdapter(adapter);
        // Posted so the first load runs after layout; setRefreshing(true) shows the spinner, which
        // a direct onRefresh call does not.
        bind.srlGoodsType.post(new Runnable() {
            @Override
            public void run() {
                bind.srlGoodsType.setRefreshing(true);
                rl.onRefresh();
            }
        });
        bind.srlGoodsType.setOnRefreshListener(rl);
        initObserve();
    }

    private void initObserve() {
        subscription = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String event) {
                        if ("refresh_goods_type".equals(event)) {
                            bind.srlGoodsType.setRefreshing(true);
                            rl.onRefresh();
                            // Clearing the selection means delete and edit no longer act on a
                            // category chosen before the reload.
                            preGoodsType = null;
                            preRb = null;
                        }
                    }
                });
    }

    private Subscriber<Base<BaseList<GoodsType>>> getSubGoodTypes() {
        return subGoodTypes = new Subscriber<Base<BaseList<GoodsType>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                bind.srlGoodsType.setRefreshing(false);
            }

            @Override
            public void onNext(Base<BaseList<GoodsType>> base) {
                bind.srlGoodsType.setRefreshing(false);
                if (base.getCode() == 0) {
                    // The field is replaced even when the reply carries no list. A null list
                    // leaves the adapter showing its previous rows.
                    list = base.getData().getList();
                    if (list != null) {
                        adapter.setData(list);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        };
    }

    private Subscriber<Base> getSubDel() {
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
                if (base.getCode() == 0) {
                    // A successful delete clears the selection before reloading, so the removed
                    // category cannot be chosen again.
                    preGoodsType = null;
                    preRb = null;
                    bind.srlGoodsType.setRefreshing(true);
                    rl.onRefresh();
                }
                // The server message is shown whether or not the delete succeeded.
                toast(base.getMsg());
            }
        };
    }

    public void delGoodsType(View v) {
        if (preGoodsType != null) {
            // getSubDel replaces subDel, so onDestroy can unsubscribe only the latest delete.
            AMethod.getInstance().doDelGoodsType(getSubDel(), token, preGoodsType.getId());
        } else {
            toast("请选择要删除的项目");
        }
    }

    public void editGoodsType(View v) {
        if (preGoodsType != null) {
            Intent intent = new Intent(GoodsTypeActivity.this, AddGoodsTypeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("goods_type", preGoodsType);
            // Edit sends the category under "goods_type" with type "edit"; the add action starts
            // the same screen with no extras.
            bundle.putString("type", "edit");
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            toast("请选择要编辑的项目");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_store) {
            startActivity(new Intent(this, AddGoodsTypeActivity.class));
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu_bankcard menu is inflated here; its action_add_store item is handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_bankcard, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * An inner, non-static class, so the row click listeners can read and set the activity's preRb
     * and preGoodsType.
     */
    class GoodsTypeAdapter extends RecyclerView.Adapter<GoodsTypeAdapter.MViewHolder> {
        private List<GoodsType> list;
        private LayoutInflater inflater;

        public void setData(List<GoodsType> list) {
            this.list = list;
        }

        @Override
        public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (inflater == null) {
                // The inflater is created once, from the context of the first parent it is given.
                inflater = LayoutInflater.from(parent.getContext());
            }
            View view = inflater.inflate(R.layout.item_goods_type, parent, false);
            return new MViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MViewHolder holder, int position) {
            final GoodsType goodsType = list.get(position);
            holder.bind.setGoodsTypeBean(goodsType);
            // The checked state comes from the model flag, so a recycled button shows the state of
            // its new row.
            holder.bind.rbItemGoodsType.setChecked(goodsType.isSelected());
            // Single selection: checking one item unchecks the previously selected one
            holder.bind.rbItemGoodsType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.bind.rbItemGoodsType.isChecked()) {
                        goodsType.setSelected(true);
                        // preRb can belong to a recycled view now showing another row. That view
                        // is unchecked, and the model flag of the old item is cleared separately;
                        // neither when it is the button or item just tapped.
                        if (preRb != null && preRb != holder.bind.rbItemGoodsType) {
                            preRb.setChecked(false);
                        }
                        if (preGoodsType != null && preGoodsType != goodsType) {
                            preGoodsType.setSelected(false);
                        }
                        preRb = holder.bind.rbItemGoodsType;
                        preGoodsType = goodsType;
                    } else {
                        // Clicking a button that is already checked leaves it checked, so this
                        // branch rarely runs. When it does, the selection and the model's
                        // selected flag are both cleared.
                        goodsType.setSelected(false);
                        preGoodsType = null;
                        preRb = null;
                    }
                }
            });
            holder.bind.rbItemGoodsType.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returns true so the long click is consumed and does nothing further.
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            // Shows no rows while no list has been set.
            return list == null ? 0 : list.size();
        }

        class MViewHolder extends RecyclerView.ViewHolder {
            ItemGoodsTypeBinding bind;

            MViewHolder(View itemView) {
                super(itemView);
                bind = DataBindingUtil.bind(itemView);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing drops pending replies, so their callbacks no longer touch this activity's
        // views.
        if (subGoodTypes != null && !subGoodTypes.isUnsubscribed()) {
            subGoodTypes.unsubscribe();
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (subDel != null && !subDel.isUnsubscribed()) {
            subDel.unsubscribe();
        }
    }
}
