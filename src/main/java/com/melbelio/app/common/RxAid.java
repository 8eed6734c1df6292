/*
 * Writes login results into ACache and into shared static state: the token, the verify URL, the
 * store and the user, whose base URL also goes into Constant.BASE_URL. Each save wraps its value
 * in Observable.just, does the work inside map and subscribes with no scheduler, so it runs on the
 * calling thread.
 */
package com.melbelio.app.common;

import android.content.Context;

import com.melbelio.app.entity.Login;
import com.melbelio.app.entity.Store;
import com.melbelio.app.entity.User;

import rx.Observable;
import rx.functions.Func1;

/**
 * RxJava辅助类
 */
public class RxAid {

    private RxAid() { }

    /**
     * 保存登录信息
     */
    public static void saveLoginInfo(final Context context, final Login login){
        // The cache is written before this method returns: the next screen reads it at once.
        Observable.just(login)
                .map(new Func1<Login, Login>() {
                    @Override
                    public Login call(Login login) {
                        ACache aCache = ACache.get(context);
                        //登录token
                        String token=login.getToken();
                        // The scheme prefix is kept, so a token "abc" is cached as "Bearer abc".
                        aCache.put("token","Bearer" + " "+token);
                        String verifyUrl=login.getVerify_url();
                        aCache.put("verify_url",verifyUrl);
                        // The null result is unused; the empty subscribe only drives the chain. A
                        // failure here, such as a null login, has no error handler, so RxJava 1
                        // throws it back to the caller.
                        return null;
                    }
                })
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
                        // BASE_URL is assigned before the put, so it changes even if caching
                        // fails.
                        Constant.BASE_URL=user.getBase_url();
                        aCache.put("user",user);
                        return null;
                    }
                })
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
                .subscribe();
    }
}
