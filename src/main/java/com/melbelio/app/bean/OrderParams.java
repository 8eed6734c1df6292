/*
 * Gathers the inputs of an order request into one observable object. Five codes (payState,
 * payType, storeId, staffId, distributeType) each have a separate companion field (payStateName
 * and so on) with its own setter and id; setting one never changes its partner. Paging uses the
 * two ints page and pageSize, while every other value, dates included, is a String kept as given.
 * Views bound to the object refresh one property at a time through notifyPropertyChanged.
 */
package com.melbelio.app.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * OrderParams是订单列表的参数，主要是筛选与分页
 */
public class OrderParams extends BaseObservable {
    /**付款状态ok*/
    private String payState;
    /**付款状态名字ok*/
    private String payStateName;
    /**支付方式ok*/
    private String payType;
    /**支付方式名字ok*/
    private String payTypeName;
    /**商家id ok*/
    private String storeId;
    /**商家名字ok*/
    private String storeName;
    /**员工id ok*/
    private String staffId;
    /**员工名字ok*/
    private String staffName;
    /**类型（配送方式）ok*/
    private String distributeType;
    /**类型（配送方式）名字ok*/
    private String distributeTypeName;
    /**请求类型ok*/
    private String type;
    /**开始时间ok*/
    private String startAt;
    /**结束时间ok*/
    private String endAt;
    /**第几页ok*/
    private int page;
    /**每页条数ok*/
    private int pageSize;
    /**
     * token is stored like any other String and is filled either by the eight-argument constructor
     * or by setToken.
     */
    private String token;



    /**
     * Leaves every String null and page and pageSize at 0, so getPage and getPageSize return 0
     * until their setters run.
     */
    public OrderParams(){

    }

    /**
     * Sets only eight of the sixteen fields; the five companion name fields, storeId, staffId and
     * distributeType stay null. The first five parameters are all Strings, so passing them in the
     * wrong order still compiles: new OrderParams(a, b, c, d, e, 1, 20, t) gives payState=a,
     * payType=b, type=c, startAt=d and endAt=e. Fields are assigned directly, so no notice is
     * sent, and none is needed because no listener can be registered before construction ends.
     */
    public OrderParams(String payState, String payType, String type,String startAt, String endAt,
                       int page, int pageSize, String token) {
        this.payState = payState;
        this.payType = payType;
        this.type = type;
        this.startAt = startAt;
        this.endAt = endAt;
        this.page = page;
        this.pageSize = pageSize;
        this.token = token;
    }


    @Bindable
    public String getPayStateName() {
        return payStateName;
    }

    /**
     * Changes only the label; payState keeps whatever code it held before.
     */
    public void setPayStateName(String payStateName) {
        this.payStateName = payStateName;
        notifyPropertyChanged(127);
    }

    @Bindable
    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
        notifyPropertyChanged(129);
    }

    @Bindable
    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
        notifyPropertyChanged(126);
    }

    @Bindable
    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
        notifyPropertyChanged(128);
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(192);
    }

    @Bindable
    public String getStartAt() {
        return startAt;
    }

    /**
     * startAt and endAt are free text; nothing checks their format or that the start comes before
     * the end.
     */
    public void setStartAt(String startAt) {
        this.startAt = startAt;
        notifyPropertyChanged(163);
    }

    @Bindable
    public String getEndAt() {
        return endAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
        notifyPropertyChanged(47);
    }

    @Bindable
    public int getPage() {
        return page;
    }

    /**
     * Any int is accepted, including 0 or negatives. None of the filter setters resets page, so a
     * caller changing a filter must set the page again if it should restart.
     */
    public void setPage(int page) {
        this.page = page;
        notifyPropertyChanged(121);
    }

    @Bindable
    public int getPageSize() {
        return pageSize;
    }

    /**
     * pageSize has no upper or lower bound here.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        notifyPropertyChanged(122);
    }

    @Bindable
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(190);
    }

    @Bindable
    public String getStoreId() {
        return storeId;
    }

    /**
     * storeId and storeName are independent; setting the id leaves the name as it was, and the
     * reverse also holds.
     */
    public void setStoreId(String storeId) {
        this.storeId = storeId;
        notifyPropertyChanged(171);
    }

    @Bindable
    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
        notifyPropertyChanged(172);
    }

    @Bindable
    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
        notifyPropertyChanged(161);
    }

    @Bindable
    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
        notifyPropertyChanged(162);
    }

    @Bindable
    public String getDistributeType() {
        return distributeType;
    }

    public void setDistributeType(String distributeType) {
        this.distributeType = distributeType;
        notifyPropertyChanged(40);
    }

    @Bindable
    public String getDistributeTypeName() {
        return distributeTypeName;
    }

    public void setDistributeTypeName(String distributeTypeName) {
        this.distributeTypeName = distributeTypeName;
        notifyPropertyChanged(41);
    }

    @Override
    public String toString() {
        // The int fields print without quotes and the Strings print with them, as in page=1,
        // pageSize=20, token='t'.
        return "OrderParams{" +
                "payState='" + payState + '\'' +
                ", payStateName='" + payStateName + '\'' +
                ", payType='" + payType + '\'' +
                ", payTypeName='" + payTypeName + '\'' +
                ", storeId='" + storeId + '\'' +
                ", storeName='" + storeName + '\'' +
                ", staffId='" + staffId + '\'' +
                ", staffName='" + staffName + '\'' +
                ", distributeType='" + distributeType + '\'' +
                ", distributeTypeName='" + distributeTypeName + '\'' +
                ", type='" + type + '\'' +
                ", startAt='" + startAt + '\'' +
                ", endAt='" + endAt + '\'' +
                ", page=" + page +
                ", pageSize=" + pageSize +
                ", token='" + token + '\'' +
                '}';
    }
}
