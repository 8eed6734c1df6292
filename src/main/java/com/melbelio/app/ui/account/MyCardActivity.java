package com.melbelio.app.ui.account;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.melbelio.app.R;
import com.melbelio.app.adapter.MyCardAdapter;
import com.melbelio.app.databinding.ActivityMyCardBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.BaseList;
import com.melbelio.app.entity.Bankcard;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 我的银行卡：列表、删除；菜单 "添加" 打开 AddBankCardActivity，添加成功后（RxBus "refresh_bankcard"）重新加载。
 */
public class MyCardActivity extends BaseActivity {

    private ActivityMyCardBinding bind;
    private MyCardAdapter adapter;
    private List<Bankcard> mList = new ArrayList<>();
    private Subscriber<Base<BaseList<Bankcard>>> subList;
    private Subscriber<Base> subDel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_my_card);
        setAppBar(bind.myCardToolbar.myToolbar, true);

        adapter = new MyCardAdapter(0);
        adapter.setData(mList);
        bind.rvMyCard.setLayoutManager(new LinearLayoutManager(this));
        bind.rvMyCard.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                confirmDelete(mList.get(position));
            }

            @Override
            public void onCardClick(int position, View v) {
            }
        });
        baseInitObserve();
        getData();
    }

    @Override
    protected void doObserve(Object o) {
        if ("refresh_bankcard".equals(o)) {
            getData();
        }
    }

    private void getData() {
        AMethod.getInstance().doBankcards(getSubList(), getToken(), 1, 100);
    }

    private void confirmDelete(final Bankcard bankcard) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定删除该银行卡？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AMethod.getInstance().doDeleteBankcard(getSubDel(bankcard), getToken(), bankcard.getId());
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private Subscriber<Base<BaseList<Bankcard>>> getSubList() {
        return subList = new Subscriber<Base<BaseList<Bankcard>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("--bankcards error-->" + e.getMessage());
                toast("加载出错，请稍后重试");
            }

            @Override
            public void onNext(Base<BaseList<Bankcard>> base) {
                if (base.getCode() != 0) {
                    toast(base.getMsg());
                    return;
                }
                mList.clear();
                if (base.getData() != null && base.getData().getList() != null) {
                    mList.addAll(base.getData().getList());
                }
                adapter.notifyDataSetChanged();
            }
        };
    }

    private Subscriber<Base> getSubDel(final Bankcard bankcard) {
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
                toast(base.getMsg());
                if (base.getCode() == 0) {
                    mList.remove(bankcard);
                    adapter.notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bankcard, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_store) {
            startActivity(new Intent(this, AddBankCardActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subList != null && !subList.isUnsubscribed()) subList.unsubscribe();
        if (subDel != null && !subDel.isUnsubscribed()) subDel.unsubscribe();
    }
}
