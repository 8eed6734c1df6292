/*
 * Home screen. It binds a Main model to activity_main, fills a three-column grid from
 * MainData.getAdminData, and opens the screen class stored as each item view's tag. At start it
 * reads store and user details from ACache off the main thread, then asks AMethod for account
 * totals, registers the push registration id as the device token, and fetches ad data. RxBus
 * strings can finish the screen, reload the cache data or refresh the totals. Notif objects
 * refresh the totals and, when auto-printing is on, fetch an order for MainData.setPrinter. Each
 * request subscriber is kept in a field for onDestroy to release.
 */
package com.melbelio.app.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.melbelio.app.R;
import com.melbelio.app.adapter.MainAdapter;
import com.melbelio.app.bean.Main;
import com.melbelio.app.bean.MainItem;
import com.melbelio.app.bean.Notif;
import com.melbelio.app.bean.PrinterParams;
import com.melbelio.app.common.ACache;
import com.melbelio.app.common.Constant;
import com.melbelio.app.common.MainData;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.ActivityMainBinding;
import com.melbelio.app.entity.AccountMoney;
import com.melbelio.app.entity.Ads;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.Order;
import com.melbelio.app.entity.Store;
import com.melbelio.app.entity.User;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.receiver.ReceiverActivity;
import com.melbelio.app.util.ImageLoader;
import com.melbelio.app.util.LogUtil;
import com.melbelio.app.widget.FullyGridLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding bind;
    private Main main;
    private Subscription subscription;
    private Subscription notifSubscription;
    private List<MainItem> list;
    private MainAdapter adapter;
    /**
     * Lets getData set the work-status icon from the cached user only on the first load; later
     * changes come from the online-toggle response.
     */
    private boolean isFirstIn = true;
    /**
     * Each sub* field holds only the subscriber from the latest request, because every getter
     * replaces it on each call.
     */
    private Subscriber<Base<AccountMoney>> subAccount;
    private Subscriber<Base> subDevice;
    /**
     * Read once in init and used for most requests; MainEvent.toOnLine uses BaseActivity.getToken
     * instead.
     */
    private String token;
    private MediaPlayer player;
    private Subscriber<Base<Order>> subOrder;
    private ACache aCache;
    /**
     * Re-read from the cache on every Notif, so changed printer settings apply without reopening
     * this screen.
     */
    private PrinterParams printerParams;
    private Subscriber<Base> subOnlinestore;
    private Subscriber<Base<Ads>> subAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_main);
        main = new Main();
        bind.setMainBean(main);
        bind.setMainEvent(new MainEvent());
        init();
    }

    private void init() {
        aCache = ACache.get(this);
        token = aCache.getAsString("token");
        list = MainData.getAdminData();
        adapter = new MainAdapter(this);
        adapter.setData(list);
        // FullyGridLayoutManager with span count 3 lays the entries out three per row.
        bind.rvMain.setLayoutManager(new FullyGridLayoutManager(this,3));
        bind.rvMain.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new MainAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View v, int position) {
                // Items whose view carries no Class tag do nothing. The grid position goes to the
                // target screen as SHOW_TYPE.
                Class<?> clazz = (Class<?>) v.getTag();
                if(clazz != null)
                    intentTo(clazz, position);
            }
        });
        // getData reads the cache on an io thread, so the header fills in after init has returned;
        // the network calls below also answer asynchronously.
        getData();
        initObserve();
        AMethod.getInstance().doAccountMoney(getSubAccount(), token);
        // The push registration id is sent with device_type "0" and the cached token; getSubDevice
        // only logs the reply.
        String registrationID = JPushInterface.getRegistrationID(this);
        LogUtil.d("--->"+registrationID);
        Map<String,String> params = new HashMap<>();
        params.put("device_token",registrationID);
        params.put("device_type","0");
        params.put("token",token);
        AMethod.getInstance().doDevicetoken(getSubDevice(),params);
        //获取弹窗数据
        AMethod.getInstance().getAds(getSubAds());
    }

    private void initObserve() {
        // The three checks are independent ifs, each acting on its own string; any other string is
        // ignored.
        subscription = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if("quit".equals(s)){
                            finish();
                        }
                        if("store_edited".equals(s)){
                            getData();
                        }
                        if("refresh_cash".equals(s)){
                            AMethod.getInstance().doAccountMoney(getSubAccount(),token);
                        }
                    }
                });
        // Subscribes to Object, so it also receives the String events handled above, but it acts
        // only on Notif instances.
        notifSubscription = RxBus.getDefault().toObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if(o instanceof Notif){
                            // Without saved printer settings, or with auto-print off, no order is
                            // fetched.
                            printerParams = (PrinterParams)aCache.getAsObject("printer_params");
                            Notif notif = (Notif) o;
                            if(printerParams != null && printerParams.isAutoPrinter()) {
                                int orderId = notif.getOrder_id();
                                // Only code 100 fetches the order, whose id is sent as a string,
                                // for printing.
                                if(notif.getCode() == 100)
                                    AMethod.getInstance().doOrder(getSubOrder(),token,""+orderId);
                            }
                            // Totals are refreshed for every Notif, whatever its code and whatever
                            // the printer settings.
                            AMethod.getInstance().doAccountMoney(getSubAccount(),token);
                        }
                    }
                });
    }

    /**
     * The player is created once from R.raw.notify and reused. A start while it is still playing
     * is skipped, and any exception is ignored.
     */
    private void playSound(String money) {
        try {
            if(player == null)
                player = MediaPlayer.create(this, R.raw.notify);
            if(!player.isPlaying())
                player.start();
        } catch (Exception e) {
        }
    }

    public void testMethod(View v){
    }

    /**
     * A new subscriber is built on every call and stored in subOrder, so onDestroy can unsubscribe
     * the latest one.
     */
    private Subscriber<Base<Order>> getSubOrder(){
        return subOrder = new Subscriber<Base<Order>>() {
            @Override
            public void onCompleted() {}
            @Override
            public void onError(Throwable e) {
                LogUtil.d("----"+e.getMessage());
            }
            @Override
            public void onNext(Base<Order> orderBase) {
                LogUtil.d("----"+orderBase);
                // The returned order goes straight to MainData.setPrinter; failures are only
                // logged.
                MainData.setPrinter(MainActivity.this,orderBase.getData());
            }
        };
    }

    private Subscriber<Base<AccountMoney>> getSubAccount(){
        return subAccount = new Subscriber<Base<AccountMoney>>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                LogUtil.d("---e--->"+e.getMessage());
            }
            @Override
            public void onNext(Base<AccountMoney> accountMoneyBase) {
                // Only code 0 updates the view. History income fills the overall total and today's
                // income fills the order total, both on main, which is bound to the layout.
                if(accountMoneyBase.getCode() == 0){
                    AccountMoney data = accountMoneyBase.getData();
                    main.setMainAllMoney(data.getHistory_income());
                    main.setMainOrderMoney(data.getToday_income());
                }
            }
        };
    }

    private Subscriber<Base> getSubDevice(){
        return subDevice = new Subscriber<Base>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("---->"+e.getMessage());
            }

            @Override
            public void onNext(Base base) {
                LogUtil.d("---->"+base);
            }
        };
    }

    /**
     * Handles the online toggle. On code 0 the returned status picks the icon, and the server
     * message is toasted whether or not the call succeeded.
     */
    private Subscriber<Base> getSubOnlinestore(){
        subOnlinestore = new Subscriber<Base>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("---e--->"+e.getMessage());
                toast("网络错误");
            }

            @Override
            public void onNext(Base base) {
                LogUtil.d("---base--->"+base);
                if(base.getCode() == 0){
                    int status = base.getStatus();
                    // The int status is turned into a String so that changeOnlineStatus can handle
                    // it the same way as the cached user's online status.
                    changeOnlineStatus(status+"");
                }
                toast(base.getMsg());
            }
        };
        return subOnlinestore;
    }

    /**
     * Only "0" and "1" change the icon. Any other value, including null, leaves the icon as it
     * was.
     */
    private void changeOnlineStatus(String status){
        if("0".equals(status))
            bind.ivWorkStatus.setImageDrawable(AppCompatResources.getDrawable(this,R.drawable.ic_home_dksb));
        else if("1".equals(status))
            bind.ivWorkStatus.setImageDrawable(AppCompatResources.getDrawable(this,R.drawable.ic_home_ydk));
    }

    private Subscriber<Base<Ads>> getSubAds(){
        subAds = new Subscriber<Base<Ads>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("---e--->"+e.getMessage());
            }

            @Override
            public void onNext(Base<Ads> base) {
                LogUtil.d("----base ads---->"+base);
                // On code 0 the ad goes to initAds; errors are only logged.
                if(base.getCode() == 0){
                    Ads data = base.getData();
                    initAds(data);
                }
            }
        };
        return subAds;
    }

    private void initAds(Ads ads) {
        if(ads == null || main == null)
            return;
        // Status "0" shows the banner and loads its picture, and any other status hides it. The
        // name and path are stored in main so that toSpread can read them later.
        String status = ads.getStatus();
        main.setAdsName(ads.getName());
        main.setAdsPathUrl(ads.getPathurl());
        main.setAdsPicUrl(ads.getPicurl());
        main.setAdsStatus(ads.getStatus());
        if("0".equals(status)){
            bind.clSpread.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(bind.ivSpread,main.getAdsPicUrl());
        }else {
            bind.clSpread.setVisibility(View.GONE);
        }
    }

    private void getData() {
        // The cache reads run on an io thread and the views update on the main thread. The map
        // returns null unless both store and user were read, and the subscriber ignores null; the
        // store fields are already written to main even when a missing user makes the result null.
        Observable.just(main)
                .map(new Func1<Main, Main>() {
                    @Override
                    public Main call(Main s) {
                        Main main = null;
                        // Any exception in this block is logged and leaves the result null.
                        try{
                            Store store = (Store) aCache.getAsObject("store");
                            String startAt = store.getStart_at();
                            if(TextUtils.isEmpty(startAt))
                                startAt = "未设置";
                            MainActivity.this.main.setMainTime("营业时间: "+startAt);
                            // The avatar URL is BASE_URL, which BaseActivity.onCreate restores,
                            // joined with the store's logo path.
                            MainActivity.this.main.setMainAvatar(Constant.BASE_URL+store.getStore_logo());
                            MainActivity.this.main.setMainName(store.getName());
                            // State "1" and state "0" each set a status text; any other value
                            // keeps the previous text.
                            if("1".equals(store.getState()))
                                MainActivity.this.main.setMainStatus("正常营业");
                            else if("0".equals(store.getState()))
                                MainActivity.this.main.setMainStatus("休息中");

                            //路人/店员
                            User user =  (User) getACache().getAsObject("user");
                            if(user != null){
                                MainActivity.this.main.setRoleId(user.getRole_id());
                                MainActivity.this.main.setOnlineStatus(user.getOnlinestatus());
                                main = MainActivity.this.main;
                            }
                        }catch (Exception e){
                            LogUtil.e(e.getMessage());
                        }
                        return main;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Main>() {
                    @Override
                    public void call(Main main) {
                        if(main != null){
                            ImageLoader.circularHeader(bind.ivHomeHead,main.getMainAvatar());
                            String roleId = main.getRoleId();
                            // Role "0" hides the work-status toggle. For other roles, a list
                            // longer than eight loses the entry at index 4, so nine entries become
                            // eight, and the size is checked again on every reload.
                            if("0".equals(roleId)){
                                bind.ivWorkStatus.setVisibility(View.GONE);
                            }else {
                                if(list != null && list.size() > 8){
                                    list.remove(4);
                                    adapter.setData(list);
                                    adapter.notifyDataSetChanged();
                                }
                                if(isFirstIn){
                                    changeOnlineStatus(main.getOnlineStatus());
                                    isFirstIn = false;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The grid position is passed as the int extra SHOW_TYPE for the target screen to read.
     */
    private void intentTo(Class modelClass,int type) {
        Intent intent = new Intent();
        intent.putExtra("SHOW_TYPE",type);
        intent.setClass(this,modelClass);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // BaseActivity.onDestroy releases only its own subscription. The two bus subscriptions and
        // every request subscriber of this class are released here.
        super.onDestroy();
        if(subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        if(subAccount != null && !subAccount.isUnsubscribed())
            subAccount.unsubscribe();
        if(subDevice != null && !subDevice.isUnsubscribed())
            subDevice.unsubscribe();
        if(notifSubscription != null && !notifSubscription.isUnsubscribed())
            notifSubscription.unsubscribe();
        if(subOrder != null && !subOrder.isUnsubscribed())
            subOrder.unsubscribe();
        if(subOnlinestore != null && !subOnlinestore.isUnsubscribed())
            subOnlinestore.unsubscribe();
        if(subAds != null && !subAds.isUnsubscribed())
            subAds.unsubscribe();
    }

    /**
     * Click handlers bound to the layout through setMainEvent. As an inner class, it reaches the
     * activity's fields and startActivity.
     */
    public class MainEvent{
        public void toScan(View v) {
            Intent intent = new Intent();
            intent.setClass(v.getContext(), ScanActivity.class);
            startActivity(intent);
        }

        public void toShoukuan(View v){
            // Both receive entries open ReceiverActivity and differ only in the type extra: "0"
            // here and "1" in toShoukuanma.
            toReceiver("0",v.getContext());
        }

        public void toShoukuanma(View v){
            toReceiver("1",v.getContext());
        }

        public void toReceiver(String type,Context cxt){
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("type",type);
            intent.putExtras(bundle);
            intent.setClass(cxt, ReceiverActivity.class);
            startActivity(intent);
        }

        public void toSpread(View v){
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Reads the ad path and name that initAds stored in main.
            bundle.putString("url",main.getAdsPathUrl());
            bundle.putString("name",main.getAdsName());
            intent.putExtras(bundle);
            intent.setClass(v.getContext(),SpreadActivity.class);
            startActivity(intent);
        }

        public void toOnLine(View v) {
            // The reply is handled in getSubOnlinestore, which toasts the message and updates the
            // work-status icon.
            AMethod.getInstance().doSwitchOnlinestore(getSubOnlinestore(),getToken());

        }

        public void closeSpread(View v) {
            bind.clSpread.setVisibility(View.GONE);
        }
    }
}
