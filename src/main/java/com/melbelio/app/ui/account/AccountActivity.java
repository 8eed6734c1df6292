/*
 * Shows the signed-in user's account page, filled from the user object cached in ACache, and sends
 * each row tap to its screen through the bound AccountEvent handlers. Staff accounts, role id 1,
 * lose the rate, bank card and verify rows. An RxBus listener marks verification as pending on
 * refresh_auth. Logout sends the request, opens LoginActivity, blanks isOut, posts quit and
 * finishes. onDestroy releases both the RxBus and the logout subscriptions.
 */
package com.melbelio.app.ui.account;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melbelio.app.R;
import com.melbelio.app.bean.Account;
import com.melbelio.app.common.ACache;
import com.melbelio.app.common.Constant;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.ActivityAccountBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.User;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.ui.SpreadActivity;
import com.melbelio.app.ui.mainout.LoginActivity;
import com.melbelio.app.ui.writeoff.WriteOffActivity;
import com.melbelio.app.util.LogUtil;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AccountActivity extends BaseActivity {

    private ActivityAccountBinding bind;
    /**
     * Bound to the layout once in onCreate; getData and the RxBus listener change this same object
     * and never replace it.
     */
    private Account account;
    /**
     * Kept so onDestroy can unsubscribe the logout request; each quit replaces it with a new
     * subscriber.
     */
    private Subscriber<Base> subLogout;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_account);
        // Toolbar
        setAppBar(bind.accountToolbar.myToolbar, true);

        account = new Account();
        bind.setAccount(account);
        bind.setEvent(new AccountEvent());

        init();
    }

    private void init() {
        getData();
        initObserve();
    }

    /**
     * 新建RxBus observable
     * 接收通知，更新数据
     */
    protected void initObserve() {
        // Receives only String events on the main thread; for example, posting refresh_auth sets
        // the verify state label, and other strings change nothing.
        subscription = RxBus.getDefault()
                .toObservable(String.class)
                .subscribeOn(Schedulers.io()) // 指定产生事件的线程
                .unsubscribeOn(Schedulers.io())// 指定取消事件的线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) { // receive
                        if ("refresh_auth".equals(s)) {
                            account.setVerifyState("认证中");
                        }
                    }
                });
    }

    /**
     * Creates a new logout subscriber and stores it in subLogout; errors are dropped and the
     * response is only logged.
     */
    private Subscriber<Base> getSubLogout() {
        return subLogout = new Subscriber<Base>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(Base base) {
                LogUtil.d("---base--->"+base);
            }
        };
    }

    /**
     * The map runs on the main thread because it changes views as well as account. Its work is all
     * side effect: the mapped value is null and unused, and subscribe() with no handlers only
     * starts it.
     */
    private void getData() {
        Observable.just(account)
                .map(new Func1<Account, Account>() {
                    @Override
                    public Account call(Account s) {
                        User user = (User) ACache.get(AccountActivity.this).getAsObject("user");
                        account.setId(user.getId());
                        account.setName(user.getUsername());
                        account.setRate("费率："+user.getRate());
                        account.setType(user.getRole());
                        // Avatar URL is Constant.BASE_URL followed by the user's avatar value.
                        account.setAvatar(Constant.BASE_URL + user.getAvatar());
                        String roleId = user.getRole_id();
                        if ("1".equals(roleId)) { // 员工账号
                            bind.tvRate.setVisibility(View.INVISIBLE);
                            bind.rlBankcard.setVisibility(View.GONE);
                            bind.rlVerify.setVisibility(View.GONE);
                            account.setType("员工账号");
                        } else if ("0".equals(roleId)) { // 商家账号
                            account.setType("普通商户");
                        }

                        return null;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()) // the views above change on the main thread only
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the RxBus listener so refresh_auth no longer reaches this finished activity.
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
        if (subLogout != null && !subLogout.isUnsubscribed()) subLogout.unsubscribe();
    }

    /**
     * Click handlers bound to the layout through setEvent; each uses the clicked view's context to
     * start its screen.
     */
    public class AccountEvent {
        public void quit(View v) {
            // Logout is not awaited: LoginActivity starts, isOut is blanked and quit is posted
            // right away. finish then leads to onDestroy, which unsubscribes subLogout.
            String token = ACache.get(v.getContext()).getAsString("token");
            AMethod.getInstance().doLogout(getSubLogout(),token);
            startActivity(new Intent(v.getContext(), LoginActivity.class));
            // 设置是否已经登录
            ACache.get(AccountActivity.this).put("isOut", "");
            RxBus.getDefault().post("quit");
            finish();
        }
        public void printer(View v) {
            startActivity(new Intent(v.getContext(), PrinterActivity.class));
        }
        public void bankcard(View v) {
            startActivity(new Intent(v.getContext(), MyCardActivity.class));
        }
        public void about(View v) {
            startActivity(new Intent(v.getContext(), AboutActivity.class));
        }
        public void subsidy(View v) {
            startActivity(new Intent(v.getContext(), WriteOffActivity.class));
        }
        public void verify(View v) {
            // verify_url is read from the cache; an empty value shows a toast instead of opening
            // the page.
            String vUrl = getACache().getAsString("verify_url");
            if (TextUtils.isEmpty(vUrl)) {
                toast("获取认证路径失败");
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();

                bundle.putString("url",vUrl);
                bundle.putString("name","信息认证");
                // The verify_info type makes SpreadActivity call PermissionUtil.requestCamera
                // before loading vUrl, with the name as its toolbar title.
                bundle.putString("type","verify_info");
                intent.putExtras(bundle);
                intent.setClass(v.getContext(),SpreadActivity.class);
                startActivity(intent);
            }
        }
        public void pwd(View v) {
            startActivity(new Intent(v.getContext(), PwdManageActivity.class));
        }
    }

}
