/*
 * Declares the app's HTTP API for Retrofit, with one method per endpoint. Retrofit builds each
 * request from the annotations, turning @Path, @Query or @QueryMap, @Field or @FieldMap, @PartMap
 * and @Header arguments into path segments, query strings, form or multipart bodies and headers.
 * Every method returns an rx Observable of a Base wrapper, so the Retrofit instance that creates
 * this interface needs an RxJava call adapter and a converter that can parse Base and its payload
 * types. Most calls take an authorization value first and send it as a header; address, code,
 * login, pwdForget, getAds, tips and banks send none. The interface is package-private, so only
 * code in this package can refer to it.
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
import com.melbelio.app.entity.Qrcode;
import com.melbelio.app.entity.ReceiverBack;
import com.melbelio.app.entity.Store;
import com.melbelio.app.entity.Subsidy;
import com.melbelio.app.entity.Tips;
import com.melbelio.app.entity.Upload;
import com.melbelio.app.entity.UploadFile;
import com.melbelio.app.entity.WriteOff;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Header annotations use both "Authorization" and "authorization"; HTTP header names are
 * case-insensitive, so both send the same header, and Retrofit leaves out a header whose value is
 * null.
 */
interface RetrofitInterface {
    /**
     * Takes no arguments and sends no header, and the payload is parsed as a list of City inside
     * Base.
     */
    @GET("api/address")
    Observable<Base<List<City>>> address();

    @FormUrlEncoded
    @POST("api/cashpwd/change")
    Observable<Base> cashPwdChange(@Header("Authorization") String authorization, @FieldMap Map<String, String> value);

    @FormUrlEncoded
    @POST("api/mobile/code")
    Observable<Base> code(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("api/app/devicetoken")
    Observable<Base> devicetoken(@Header("authorization") String authorization, @FieldMap Map<String, String> value);

    /**
     * Needs no authorization value, and the Login payload is parsed from the Base wrapper.
     */
    @FormUrlEncoded
    @POST("api/app/login")
    Observable<Base<Login>> login(@FieldMap Map<String, String> value);

    @FormUrlEncoded
    @POST("api/pwd/change")
    Observable<Base> pwdChange(@Header("Authorization") String authorization, @FieldMap Map<String, String> value);

    @FormUrlEncoded
    @POST("api/pwd/forget")
    Observable<Base> pwdForget(@FieldMap Map<String, String> value);

    /**
     * A DELETE that carries only the header and has no body.
     */
    @DELETE("api/app/logout")
    Observable<Base> logout(@Header("authorization") String authorization);

    /**
     * The id is URL-encoded into {id}, and a null id makes Retrofit throw instead of building the
     * URL.
     */
    @DELETE("api/app/good/{id}")
    Observable<Base> delGoods(@Header("authorization") String authorization, @Path("id") String id);

    @DELETE("api/app/goodstype/{id}")
    Observable<Base> delGoodsType(@Header("authorization") String authorization, @Path("id") String id);

    /**
     * Uses the same path as delGoods but with PUT, so the HTTP method alone selects which server
     * action runs on that goods entry.
     */
    @PUT("api/app/good/{id}")
    Observable<Base> closeGoods(@Header("authorization") String authorization, @Path("id") String id);

    /**
     * A PUT with no body, so calling it may change state on the server.
     */
    @PUT("api/app/onlinestore")
    Observable<Base> switchOnlinestore(@Header("authorization") String authorization);

    /**
     * int query parameters are always sent and cannot be omitted; coupon_type goes out under the
     * query key type.
     */
    @GET("api/app/discountcards")
    Observable<Base<BaseList<Coupon>>> discountcards(@Header("authorization") String authorization,
                                                     @Query("type") int coupon_type, @Query("page") int page, @Query("pagesize") int pagesize);

    @FormUrlEncoded
    @POST("api/app/discountcard")
    Observable<Base<Coupon>> discountcardCreate(@Header("authorization") String authorization,
                                                @FieldMap Map<String, String> value);

    @FormUrlEncoded
    @POST("api/app/discountcard/verify")
    Observable<Base> discountcardVerify(@Header("authorization") String authorization, @FieldMap Map<String, String> value);

    @FormUrlEncoded
    @PUT("api/app/discountcard/{id}")
    Observable<Base> discountcardEdit(@Header("authorization") String authorization,
                                      @Path("id") String couponId, @FieldMap Map<String, String> subjoin);

    @GET("api/app/qrcode")
    Observable<Base<Qrcode>> qrcode(@Header("authorization") String authorization);

    @Multipart
    @POST("api/payfiles")
    Observable<Base<Upload>> payfiles(@Header("authorization") String authorization, @PartMap ArrayMap<String, RequestBody> params);

    @FormUrlEncoded
    @PUT("api/app/qrcode/{id}")
    Observable<Base> qrcodeUpdate(@Header("authorization") String authorization, @Path("id") String qrcode_id, @FieldMap Map<String, String> value);

    @GET("api/ads")
    Observable<Base<Ads>> getAds();

    @GET("api/app/subsidy")
    Observable<Base<Subsidy>> subsidy(@Header("authorization") String authorization);

    @FormUrlEncoded
    @POST("api/app/good")
    Observable<Base> goods(@Header("authorization") String authorization, @FieldMap Map<String, String> value);

    /**
     * A null hide or name is dropped from the URL, so that filter is left out, while page and
     * pagesize, being int, are always present.
     */
    @GET("api/app/goods")
    Observable<Base<BaseList<Goods>>> goodsList(@Header("authorization") String authorization, @Query("hide") String hide,
                                                @Query("name") String name, @Query("page") int page, @Query("pagesize") int pagesize);

    /**
     * The gid argument fills {id}, so the path name and the Java parameter name differ on purpose
     * of the annotation only.
     */
    @FormUrlEncoded
    @PUT("api/app/updategood/{id}")
    Observable<Base> updateGoods(@Header("authorization") String authorization, @Path("id") String gid, @FieldMap Map<String, String> value);

    @GET("api/app/tips")
    Observable<Base<Tips>> tips();

    @FormUrlEncoded
    @POST("api/app/goodstype")
    Observable<Base> goodsType(@Header("authorization") String authorization, @FieldMap Map<String, String> value);

    @GET("api/app/goodstypes")
    Observable<Base<BaseList<GoodsType>>> goodsTypes(@Header("authorization") String authorization, @Query("page") int page, @Query("pagesize") int pagesize);

    @FormUrlEncoded
    @PUT("api/app/goodstype/{id}")
    Observable<Base> updateGoodsType(@Header("authorization") String authorization, @Path("id") String gid, @FieldMap Map<String, String> value);


    @GET("api/app/account")
    Observable<Base<AccountMoney>> accountMoney(@Header("authorization") String authorization);

    @GET("api/app/bankcards")
    Observable<Base<BaseList<Bankcard>>> bankcards(@Header("authorization") String authorization, @Query("page") int page, @Query("pagesize") int pagesize);

    @FormUrlEncoded
    @POST("api/app/bankcard")
    Observable<Base<Bankcard>> bankcard(@Header("authorization") String authorization, @FieldMap Map<String, String> value);

    /**
     * Returns Base<Bankcard> like bankcard, so the response is parsed with the Bankcard type even
     * though the path differs.
     */
    @FormUrlEncoded
    @POST("api/app/certification")
    Observable<Base<Bankcard>> certification(@Header("authorization") String authorization, @FieldMap Map<String, String> value);

    /**
     * Every map entry becomes a query parameter, and a null key or value makes Retrofit throw, so
     * callers have to remove empty filters before calling.
     */
    @GET("api/app/draws")
    Observable<Base<BaseList<Balance>>> balances(@Header("authorization") String authorization, @QueryMap Map<String, String> map);

    /**
     * Uses the same path as balances, but POST with a form body instead of GET with a query
     * string.
     */
    @FormUrlEncoded
    @POST("api/app/draws")
    Observable<Base> draws(@Header("authorization") String authorization, @FieldMap Map<String, String> value);

    /**
     * This path starts with api/bankcards, not api/app like the other bank card calls.
     */
    @DELETE("api/bankcards/{id}")
    Observable<Base> deleteBankcard(@Header("authorization") String authorization, @Path("id") String id);

    /**
     * Sends no authorization header and takes only paging values.
     */
    @GET("api/banks")
    Observable<Base<BaseList<Bank>>> banks(@Query("page") int page, @Query("pagesize") int pagesize);

    /**
     * Query parameters are added in argument order and each null String filter is skipped. For
     * example, paystate "1" with every other String null, page 1 and pagesize 20 gives
     * ?paystate=1&page=1&pagesize=20.
     */
    @GET("api/app/orders")
    Observable<Base<BaseList<Order>>> orders(@Header("authorization") String authorization, @Query("paystate") String paystate,
                                             @Query("paytype") String paytype, @Query("type") String type, @Query("start_time") String start_time,
                                             @Query("end_time") String end_time, @Query("page") int page, @Query("pagesize") int pagesize);

    /**
     * Hits the same endpoint as orders but builds the query from a map, which rejects null values
     * instead of skipping them.
     */
    @GET("api/app/orders")
    Observable<Base<BaseList<Order>>> orders1(@Header("authorization") String authorization, @QueryMap Map<String, String> map);

    @GET("api/app/order/{id}")
    Observable<Base<Order>> order(@Header("authorization") String authorization, @Path("id") String id);

    /**
     * state is a single form field, and a null state leaves the PUT body without it.
     */
    @FormUrlEncoded
    @PUT("api/app/order/{id}")
    Observable<Base> ordersState(@Header("authorization") String authorization, @Path("id") String id, @Field("state") String state);

    /**
     * A GET whose id goes in the query string rather than in the path.
     */
    @GET("api/app/printorder")
    Observable<Base> printorder(@Header("authorization") String authorization, @Query("id") String id);

    /**
     * Follows the same multipart pattern as payfiles, with a different path and an UploadFile
     * payload.
     */
    @Multipart
    @POST("api/files")
    Observable<Base<UploadFile>> files(@Header("authorization") String authorization, @PartMap ArrayMap<String, RequestBody> params);

    @GET("api/app/evaluations")
    Observable<Base<BaseList<Evaluation>>> evaluations(@Header("authorization") String authorization, @Query("page") int page, @Query("pagesize") int pagesize);

    @FormUrlEncoded
    @PUT("api/app/evaluation/{id}")
    Observable<Base> replyEval(@Header("authorization") String authorization, @Path(value = "id") String id, @FieldMap Map<String, String> map);


    /**
     * start_at and end_at are sent as query strings, and a null date is dropped from the URL.
     */
    @GET("api/app/dealfund")
    Observable<Base<BaseList<DealFund>>> dealfund(@Header("authorization") String authorization, @Query("start_at") String start_at,
                                                  @Query("end_at") String end_at, @Query("page") int page, @Query("pagesize") int pagesize);

    /**
     * Map form of dealfund on the same endpoint; the map entries replace the fixed date and paging
     * parameters, and null values are not allowed.
     */
    @GET("api/app/dealfund")
    Observable<Base<BaseList<DealFund>>> getDealFund(@Header("authorization") String authorization,
                                                     @QueryMap Map<String, String> map);

    //获取分类
    @GET("api/categories")
    Observable<Base<AuthComm>> getCategories(@Header("authorization") String authorization);

    //授权管理列表
    @GET("api/app/allows")
    Observable<Base<BaseList<Allow>>> getAllows(@Header("authorization") String authorization,
                                                @QueryMap Map<String, String> map);

    //支付配置
    @GET("api/app/mchinto")
    Observable<Base<Auth2>> getMchinto(@Header("authorization") String authorization);

    //支付配置
    @FormUrlEncoded
    @POST("api/app/mchinto")
    Observable<Base> createMchinto(@Header("authorization") String authorization,
                                @FieldMap Map<String, String> map);

    //编辑支付配置
    @FormUrlEncoded
    @PUT("api/app/mchinto")
    Observable<Base> editMchinto(@Header("authorization") String authorization,
                                @FieldMap Map<String, String> map);

    //获取二维码
    @GET("api/app/qrcodenew")
    Observable<Base<QrCode>> getQrcodenew(@Header("authorization") String authorization);

    //交易记录
    @GET("api/app/stafffunds")
    Observable<Base<BaseList<DealFund>>> getStafffunds(@Header("authorization") String authorization,
                                                     @QueryMap Map<String, String> map);

    //线订单配置
    @FormUrlEncoded
    @POST("api/app/outlineorder")
    Observable<Base<ReceiverBack>> outlineorder(@Header("authorization") String authorization,
                                                   @FieldMap Map<String, String> map);

    //交易记录
    @GET("api/app/storefunds")
    Observable<Base<BaseList<DealFund>>> getStorefunds(@Header("authorization") String authorization,
                                                     @QueryMap Map<String, String> map);

    //车主佣金
    @GET("api/app/subsidylist")
    Observable<Base<BaseList<Balance>>> getSubsides(@Header("authorization") String authorization,
                                                     @QueryMap Map<String, String> map);

    //设置默认
    @FormUrlEncoded
    @PUT("api/app/subsidy")
    Observable<Base> drawSubsidy(@Header("authorization") String authorization,
                                              @FieldMap Map<String, String> map);

    //获取员工
    @GET("api/app/getstaff")
    Observable<Base<List<Simple>>> getStaff(@Header("authorization") String authorization);

    //获取商家
    @GET("api/app/getstore")
    Observable<Base<List<Simple>>> getStores(@Header("authorization") String authorization);

    //获取门店信息
    @GET("/api/app/store")
    Observable<Base<Store>> getStore(@Header("authorization") String authorization);

    //编辑门店信息
    @FormUrlEncoded
    @PUT("api/app/store")
    Observable<Base> editStore(@Header("authorization") String authorization, @FieldMap Map<String, String> map);

    //获取核销历史
    @GET("api/app/verifyhistory")
    Observable<Base<BaseList<WriteOff>>> getVerifyHistory(@Header("authorization") String authorization,
                                                          @QueryMap Map<String, String> map);

}
