/*
 * A single shared AMethod instance wraps a lazily built Retrofit service. Each public method picks
 * one endpoint and supplies the token either as its own argument or taken from the caller's map.
 * The remaining map entries go through form(), and call() then runs the request. Uploads build one
 * multipart part from a local path through file(). The only shared state is the cached service and
 * the URL it was built for, both guarded by api()'s lock.
 */
package com.melbelio.app.http;

import android.support.v4.util.ArrayMap;

import com.melbelio.app.bean.Auth2;
import com.melbelio.app.bean.City;
import com.melbelio.app.bean.QrCode;
import com.melbelio.app.bean.Simple;
import com.melbelio.app.entity.AccountMoney;
import com.melbelio.app.entity.Ads;
import com.melbelio.app.entity.Allow;
import com.melbelio.app.entity.AuthComm;
import com.melbelio.app.entity.Balance;
import com.melbelio.app.entity.Bank;
import com.melbelio.app.entity.Bankcard;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.BaseList;
import com.melbelio.app.entity.Coupon;
import com.melbelio.app.entity.DealFund;
import com.melbelio.app.entity.Evaluation;
import com.melbelio.app.entity.Goods;
import com.melbelio.app.entity.GoodsType;
import com.melbelio.app.entity.Login;
import com.melbelio.app.entity.Order;
import com.melbelio.app.entity.ReceiverBack;
import com.melbelio.app.entity.Store;
import com.melbelio.app.entity.Subsidy;
import com.melbelio.app.entity.Tips;
import com.melbelio.app.entity.Upload;
import com.melbelio.app.entity.UploadFile;
import com.melbelio.app.entity.WriteOff;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 网络请求: every method sends one RetrofitInterface call on an io thread and hands the answer to the
 * caller's Subscriber on the main thread. All calls go to one base URL, the system property
 * melbelio.base.url (Constant.BASE_URL from the login answer only prefixes relative image paths).
 * A map's "token" becomes the authorization header; null map values are dropped.
 */
public class AMethod {

    /**
     * Created eagerly when the class loads, so getInstance always returns the same object.
     */
    private static final AMethod instance = new AMethod();
    /**
     * Base URL the cached api was built for; null at start, so the first request always builds
     * one.
     */
    private String url;
    private RetrofitInterface api;

    public static AMethod getInstance() {
        return instance;
    }

    /** Rebuilt whenever the base URL setting changes. */
    private synchronized RetrofitInterface api() {
        // Falls back to localhost port 8080 when the property is unset. Retrofit rejects a base
        // URL that does not end in "/", so a changed setting needs the trailing slash.
        String base = System.getProperty("melbelio.base.url", "http://localhost:8080/");
        if (!base.equals(url)) {
            // Gson turns JSON answers into Base and its payload types, and the RxJava adapter lets
            // the interface methods return Observable.
            api = new Retrofit.Builder().baseUrl(base)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(RetrofitInterface.class);
            // Set only after the build succeeds, so if building throws, url keeps its old value
            // and the next call tries again.
            url = base;
        }
        return api;
    }

    private static <T> void call(Observable<T> observable, Subscriber<T> subscriber) {
        // The request runs on an io thread, and onNext, onError and onCompleted reach the
        // subscriber on the main thread, so it can touch views. The Subscription is not returned;
        // a caller cancels by unsubscribing its own Subscriber.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /** A copy without the token and the null values; callers reuse their maps. */
    private static Map<String, String> form(Map<String, String> map) {
        // A HashMap does not keep the caller's order. Example: {token=t, name=x, remark=null}
        // becomes {name=x}.
        Map<String, String> form = new HashMap<>();
        for (Map.Entry<String, String> e : map.entrySet())
            if (e.getValue() != null && !"token".equals(e.getKey())) form.put(e.getKey(), e.getValue());
        return form;
    }

    private static ArrayMap<String, RequestBody> file(String filePath) {
        File file = new File(filePath);
        ArrayMap<String, RequestBody> parts = new ArrayMap<>();
        // okhttp refuses non-ASCII header values, so the part's file name keeps only plain characters
        parts.put("file\"; filename=\"" + file.getName().replaceAll("[^\\w.-]", "_"), RequestBody.create(MediaType.parse("image/*"), file));
        return parts;
    }

    /**
     * Sent without a token, like the address, code, banks and tips requests.
     */
    public void getAds(Subscriber<Base<Ads>> s) { call(api().getAds(), s); }

    public void doAccountMoney(Subscriber<Base<AccountMoney>> s, String token) { call(api().accountMoney(token), s); }

    /**
     * The token comes from the map as a header while form() removes it from the body; a map with
     * no "token" entry sends a null header value.
     */
    public void doDevicetoken(Subscriber<Base> s, Map<String, String> map) { call(api().devicetoken(map.get("token"), form(map)), s); }

    public void doOrder(Subscriber<Base<Order>> s, String token, String orderId) { call(api().order(token, orderId), s); }

    public void doSwitchOnlinestore(Subscriber<Base> s, String token) { call(api().switchOnlinestore(token), s); }

    public void doDiscountcardVerify(Subscriber<Base> s, Map<String, String> map) { call(api().discountcardVerify(map.get("token"), form(map)), s); }

    /**
     * Payment uses the outlineorder endpoint.
     */
    public void doPay(Subscriber<Base<ReceiverBack>> s, Map<String, String> map) { call(api().outlineorder(map.get("token"), form(map)), s); }

    /**
     * No authorization is sent; a "token" entry in the map would be dropped by form().
     */
    public void doLogin(Subscriber<Base<Login>> s, Map<String, String> map) { call(api().login(form(map)), s); }

    public void doForget(Subscriber<Base> s, Map<String, String> map) { call(api().pwdForget(form(map)), s); }

    public void doChangeLoginPwd(Subscriber<Base> s, Map<String, String> map) { call(api().pwdChange(map.get("token"), form(map)), s); }

    /**
     * Only the mobile number is passed on.
     */
    public void doCode(Subscriber<Base> s, String mobile) { call(api().code(mobile), s); }

    public void doLogout(Subscriber<Base> s, String token) { call(api().logout(token), s); }

    public void doGetAllows(Subscriber<Base<BaseList<Allow>>> s, Map<String, String> map) { call(api().getAllows(map.get("token"), form(map)), s); }

    /**
     * The public names say Mchinfo while the interface methods say Mchinto; both refer to the same
     * calls.
     */
    public void getMchinfo(Subscriber<Base<Auth2>> s, String token) { call(api().getMchinto(token), s); }

    public void getCategories(Subscriber<Base<AuthComm>> s, String token) { call(api().getCategories(token), s); }

    public void createMchinfo(Subscriber<Base> s, Map<String, String> map) { call(api().createMchinto(map.get("token"), form(map)), s); }

    public void editMchinfo(Subscriber<Base> s, Map<String, String> map) { call(api().editMchinto(map.get("token"), form(map)), s); }

    public void doAddress(Subscriber<Base<List<City>>> s) { call(api().address(), s); }

    /**
     * Two upload routes: this one posts to payfiles and answers Upload, and doFile posts to files
     * and answers UploadFile. Both use the same part built by file().
     */
    public void doUpLoad(Subscriber<Base<Upload>> s, String token, String filePath) { call(api().payfiles(token, file(filePath)), s); }

    public void doFile(Subscriber<Base<UploadFile>> s, String token, String filePath) { call(api().files(token, file(filePath)), s); }

    /**
     * page and pagesize pass through unchanged; no bounds are checked here.
     */
    public void doGoodstypes(Subscriber<Base<BaseList<GoodsType>>> s, String token, int page, int pagesize) { call(api().goodsTypes(token, page, pagesize), s); }

    public void doDelGoodsType(Subscriber<Base> s, String token, String id) { call(api().delGoodsType(token, id), s); }

    public void doGoodsType(Subscriber<Base> s, Map<String, String> map) { call(api().goodsType(map.get("token"), form(map)), s); }

    /**
     * The id goes as its own argument, apart from the form body.
     */
    public void doUpdateGoodsType(Subscriber<Base> s, String id, Map<String, String> map) { call(api().updateGoodsType(map.get("token"), id, form(map)), s); }

    /**
     * Argument order differs: this method takes hide, name, token, while the interface call gets
     * token, hide, name.
     */
    public void doGoodsList(Subscriber<Base<BaseList<Goods>>> s, String hide, String name, String token, int page, int pagesize) {
        call(api().goodsList(token, hide, name, page, pagesize), s);
    }

    public void doOffGoods(Subscriber<Base> s, String token, String id) { call(api().closeGoods(token, id), s); }

    public void doDelGoods(Subscriber<Base> s, String token, String id) { call(api().delGoods(token, id), s); }

    public void doGoods(Subscriber<Base> s, Map<String, String> map) { call(api().goods(map.get("token"), form(map)), s); }

    public void doEditGoods(Subscriber<Base> s, String id, Map<String, String> map) { call(api().updateGoods(map.get("token"), id, form(map)), s); }

    public void doGetVerifyHistory(Subscriber<Base<BaseList<WriteOff>>> s, Map<String, String> map) { call(api().getVerifyHistory(map.get("token"), form(map)), s); }

    /**
     * Token passed separately; a "token" key in the map is still stripped by form().
     */
    public void doOrders1(Subscriber<Base<BaseList<Order>>> s, String token, Map<String, String> map) { call(api().orders1(token, form(map)), s); }

    /**
     * The new state is passed as given, with no local check.
     */
    public void doOrderState(Subscriber<Base> s, String token, String orderId, String state) { call(api().ordersState(token, orderId, state), s); }

    public void doPrintorder(Subscriber<Base> s, String token, String orderId) { call(api().printorder(token, orderId), s); }

    public void doGetStores(Subscriber<Base<List<Simple>>> s, String token) { call(api().getStores(token), s); }

    public void doGetStaff(Subscriber<Base<List<Simple>>> s, String token) { call(api().getStaff(token), s); }

    public void doGetStore(Subscriber<Base<Store>> s, String token) { call(api().getStore(token), s); }

    public void doEditStore(Subscriber<Base> s, Map<String, String> map) { call(api().editStore(map.get("token"), form(map)), s); }

    public void doGetQrcodenew(Subscriber<Base<QrCode>> s, String token) { call(api().getQrcodenew(token), s); }

    public void doQrcodeUpdate(Subscriber<Base> s, String qrcodeId, Map<String, String> map) { call(api().qrcodeUpdate(map.get("token"), qrcodeId, form(map)), s); }

    // for the cash password, coupon, evaluation, bank card, balance, subsidy and fund screens

    public void doCashPwdChange(Subscriber<Base> s, Map<String, String> map) { call(api().cashPwdChange(map.get("token"), form(map)), s); }

    /**
     * The coupon type filter is an int here, while Coupon stores type as a String.
     */
    public void doDiscountcards(Subscriber<Base<BaseList<Coupon>>> s, String token, int type, int page, int pagesize) { call(api().discountcards(token, type, page, pagesize), s); }

    public void doDiscountcardCreate(Subscriber<Base<Coupon>> s, Map<String, String> map) { call(api().discountcardCreate(map.get("token"), form(map)), s); }

    public void doDiscountcardEdit(Subscriber<Base> s, String couponId, Map<String, String> map) { call(api().discountcardEdit(map.get("token"), couponId, form(map)), s); }

    public void doEvaluations(Subscriber<Base<BaseList<Evaluation>>> s, String token, int page, int pagesize) { call(api().evaluations(token, page, pagesize), s); }

    public void doReplyEval(Subscriber<Base> s, String id, Map<String, String> map) { call(api().replyEval(map.get("token"), id, form(map)), s); }

    public void doBankcards(Subscriber<Base<BaseList<Bankcard>>> s, String token, int page, int pagesize) { call(api().bankcards(token, page, pagesize), s); }

    public void doDeleteBankcard(Subscriber<Base> s, String token, String id) { call(api().deleteBankcard(token, id), s); }

    public void doBankcard(Subscriber<Base<Bankcard>> s, Map<String, String> map) { call(api().bankcard(map.get("token"), form(map)), s); }

    /**
     * The bank list is paged and needs no token.
     */
    public void doBanks(Subscriber<Base<BaseList<Bank>>> s, int page, int pagesize) { call(api().banks(page, pagesize), s); }

    public void doBalances(Subscriber<Base<BaseList<Balance>>> s, Map<String, String> map) { call(api().balances(map.get("token"), form(map)), s); }

    public void doDraws(Subscriber<Base> s, Map<String, String> map) { call(api().draws(map.get("token"), form(map)), s); }

    public void doSubsidy(Subscriber<Base<Subsidy>> s, String token) { call(api().subsidy(token), s); }

    public void doDrawSubsidy(Subscriber<Base> s, Map<String, String> map) { call(api().drawSubsidy(map.get("token"), form(map)), s); }

    public void doTips(Subscriber<Base<Tips>> s) { call(api().tips(), s); }

    /**
     * The deal, store and staff fund lists all answer pages of DealFund and differ only in
     * endpoint.
     */
    public void doDealFund(Subscriber<Base<BaseList<DealFund>>> s, Map<String, String> map) { call(api().getDealFund(map.get("token"), form(map)), s); }

    public void doStorefunds(Subscriber<Base<BaseList<DealFund>>> s, Map<String, String> map) { call(api().getStorefunds(map.get("token"), form(map)), s); }

    public void doStafffunds(Subscriber<Base<BaseList<DealFund>>> s, Map<String, String> map) { call(api().getStafffunds(map.get("token"), form(map)), s); }
}
