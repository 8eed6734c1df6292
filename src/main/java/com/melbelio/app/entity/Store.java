/*
 * Holds a merchant's store profile as strings and exposes most of it to Android data binding. The
 * class extends BaseObservable, so each getter marked @Bindable is a bindable property. Its setter
 * stores the value and then calls notifyPropertyChanged with that property's integer id, so bound
 * views re-read it. The remaining fields have plain setters that raise no event, so a bound view
 * is not refreshed when they change. No value is validated or parsed, and codes and amounts stay
 * as strings.
 */
package com.melbelio.app.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * 商户信息
 * notifyPropertyChanged 的参数为数据绑定生成的属性ID
 */
@SuppressWarnings("all")
public class Store extends BaseObservable implements Serializable {

    private String id;
    //店铺名称
    private String name;
    //排序，保留，用不着
    private String sort;
    //是否隐藏，保留，用不着
    private String hide;
    //联系电话
    private String phone;
    //6位随机码
    private String nonce;
    //状态
    private String state;
    //简介
    private String remark;
    //所属userID
    private String user_id;
    //0不配送，1配送
    private String delivery;
    //开始时间
    private String start_at;
    //背景图片
    private String store_bg;
    //所属城市
    private String store_city;
    //所属城市名
    private String store_city_name;
    //地区ID
    private String store_region;
    //地区名称
    private String store_region_name;
    //商店Logo
    private String store_logo;
    //创建时间
    private String created_at;
    //修改时间
    private String updated_at;
    //所在社区
    private String community_id;
    //商店主营业务
    private String main_business;
    //店铺地址
    private String store_address;
    //所属省份
    private String store_province;
    //所属省份名称
    private String store_province_name;
    //所属商店分类
    private String classficate_id;
    //配送费用
    private String distribute_cost;
    //区域ID
    private String store_local;
    //云支付ID
    private String yunpay_id;
    //打印格式
    private String print_num;

    /**
     * Each bindable pair follows the same order: assign the field first, then notify, so a
     * listener that reads the getter during the callback sees the new value. The literal passed
     * must equal the id the data-binding generator gave this property. If properties are added or
     * renamed and the generated ids change, these numbers must be updated to match.
     */
    @Bindable
    public String getStore_local() {
        return store_local;
    }

    public void setStore_local(String store_local) {
        this.store_local = store_local;
        notifyPropertyChanged(177);
    }

    @Bindable
    public String getStore_region() {
        return store_region;
    }

    public void setStore_region(String store_region) {
        this.store_region = store_region;
        notifyPropertyChanged(181);
    }

    @Bindable
    public String getStore_city_name() {
        return store_city_name;
    }

    public void setStore_city_name(String store_city_name) {
        this.store_city_name = store_city_name;
        notifyPropertyChanged(176);
    }

    @Bindable
    public String getStore_region_name() {
        return store_region_name;
    }

    public void setStore_region_name(String store_region_name) {
        this.store_region_name = store_region_name;
        notifyPropertyChanged(182);
    }

    @Bindable
    public String getStore_province_name() {
        return store_province_name;
    }

    public void setStore_province_name(String store_province_name) {
        this.store_province_name = store_province_name;
        notifyPropertyChanged(180);
    }

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * A notification is sent on every call, even when the new name equals the old one, so bound
     * views re-read the value each time.
     */
    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(106);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(132);
    }

    @Bindable
    public String getNonce() {
        return nonce;
    }

    /**
     * The setter does not check length or characters; any string, including null, is stored and
     * announced.
     */
    public void setNonce(String nonce) {
        this.nonce = nonce;
        notifyPropertyChanged(109);
    }

    @Bindable
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(167);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(149);
    }

    @Bindable
    public String getStore_bg() {
        return store_bg;
    }

    public void setStore_bg(String store_bg) {
        this.store_bg = store_bg;
        notifyPropertyChanged(174);
    }

    @Bindable
    public String getStart_at() {
        return start_at;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
        notifyPropertyChanged(165);
    }

    @Bindable
    public String getStore_logo() {
        return store_logo;
    }

    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
        notifyPropertyChanged(178);
    }

    @Bindable
    public String getStore_city() {
        return store_city;
    }

    public void setStore_city(String store_city) {
        this.store_city = store_city;
        notifyPropertyChanged(175);
    }

    @Bindable
    public String getMain_business() {
        return main_business;
    }

    /**
     * Stored as one string, while AuthComm holds business options as a Label list; no conversion
     * between the two happens here.
     */
    public void setMain_business(String main_business) {
        this.main_business = main_business;
        notifyPropertyChanged(102);
    }

    @Bindable
    public String getStore_province() {
        return store_province;
    }

    public void setStore_province(String store_province) {
        this.store_province = store_province;
        notifyPropertyChanged(179);
    }

    @Bindable
    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
        notifyPropertyChanged(173);
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getClassficate_id() {
        return classficate_id;
    }

    public void setClassficate_id(String classficate_id) {
        this.classficate_id = classficate_id;
    }

    /**
     * delivery is a string code, not a boolean, so checks must compare text; its setter does not
     * notify, so a view bound to it is not refreshed by this call.
     */
    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    /**
     * distribute_cost is bindable although the plain fields around it are not, and its setter
     * notifies like the other bindable ones.
     */
    @Bindable
    public String getDistribute_cost() {
        return distribute_cost;
    }

    public void setDistribute_cost(String distribute_cost) {
        this.distribute_cost = distribute_cost;
        notifyPropertyChanged(42);
    }

    /**
     * Plain storage with no binding event, like hide below.
     */
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    /**
     * The timestamps are not bindable either and keep whatever text format they were given.
     */
    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * yunpay_id is bindable and notifies on each set, in the same way as the name and address
     * fields.
     */
    @Bindable
    public String getYunpay_id() {
        return yunpay_id;
    }

    public void setYunpay_id(String yunpay_id) {
        this.yunpay_id = yunpay_id;
        notifyPropertyChanged(199);
    }
    @Bindable
    public String getPrint_num() {
        return print_num;
    }

    /**
     * Assigns, then notifies, as the other bindable setters do; the value is stored as given with
     * no format check.
     */
    public void setPrint_num(String print_num) {
        this.print_num = print_num;
        notifyPropertyChanged(136);
    }

    /**
     * Prints all 29 fields, but not in declaration order: store_local and store_region appear
     * after updated_at, and the three *_name fields are grouped near the end, just before
     * yunpay_id and print_num.
     */
    @Override
    public String toString() {
        return "Store{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", sort='" + sort + '\'' +
                ", hide='" + hide + '\'' +
                ", phone='" + phone + '\'' +
                ", nonce='" + nonce + '\'' +
                ", state='" + state + '\'' +
                ", remark='" + remark + '\'' +
                ", user_id='" + user_id + '\'' +
                ", delivery='" + delivery + '\'' +
                ", start_at='" + start_at + '\'' +
                ", store_bg='" + store_bg + '\'' +
                ", store_city='" + store_city + '\'' +
                ", store_logo='" + store_logo + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", store_local='" + store_local + '\'' +
                ", store_region='" + store_region + '\'' +
                ", community_id='" + community_id + '\'' +
                ", main_business='" + main_business + '\'' +
                ", store_address='" + store_address + '\'' +
                ", store_province='" + store_province + '\'' +
                ", classficate_id='" + classficate_id + '\'' +
                ", distribute_cost='" + distribute_cost + '\'' +
                ", store_city_name='" + store_city_name + '\'' +
                ", store_region_name='" + store_region_name + '\'' +
                ", store_province_name='" + store_province_name + '\'' +
                ", yunpay_id='" + yunpay_id + '\'' +
                ", print_num='" + print_num + '\'' +
                '}';
    }
}
