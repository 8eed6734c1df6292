package com.melbelio.app.common;

import android.content.Context;

import com.melbelio.app.entity.Login;
import com.melbelio.app.entity.Store;
import com.melbelio.app.entity.User;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * RxJava辅助类
 */
public class RxAid {

    private RxAid() { }

    /**
     * 保存登录信息
     */
    public static void saveLoginInfo(final Context context, final Login login){
        // The cache writes run on an IO thread, so they may not have finished when this method
        // returns.
        Observable.just(login)
                .map(new Func1<Login, Login>() {
                    @Override
                    public Login call(Login login) {
                        ACache aCache = ACache.get(context);
                        //登录token
                        String token=login.getToken();
                        // Stored with the "Bearer " prefix already applied, so readers should use
                        // the value as it is.
                        aCache.put("token","Bearer" + " "+token);
                        String verifyUrl=login.getVerify_url();
                        aCache.put("verify_url",verifyUrl);
                        // The mapped value is never used; only the side effect of writing the
                        // cache matters.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())  //指定 subscribe() 所发生的线程
                .subscribe();
        //保存门店信息
        saveStoreInfo(context,login.getStore());
        //保存个人店员信息
        saveUserInfo(context,login.getUser());
    }

    /**
     * 保存个人店员信息
     */
    public static void saveUserInfo(final Context context, final User user){
        Observable.just(user)
                .map(new Func1<User, User>() {
                    @Override
                    public User call(User user) {
                        ACache aCache = ACache.get(context);
                        // Set on the IO thread, so code on other threads can still see the old
                        // empty value right after this call.
                        Constant.BASE_URL=user.getBase_url();
                        aCache.put("user",user);
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())  //指定 subscribe() 所发生的线程
                .subscribe();
    }

    /**
     * 保存门店信息
     */
    public static void saveStoreInfo(Context context,Store store){
        Observable.just(store)
                .map(new Func1<Store, Store>() {
                    @Override
                    public Store call(Store store) {
                        ACache aCache = ACache.get(context);
                        aCache.put("store",store);
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())  //指定 subscribe() 所发生的线程
                .subscribe();
    }
}
