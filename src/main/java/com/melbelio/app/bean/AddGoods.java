/*
 * Holds one goods entry as a bag of strings for two-way data binding. Each getter is marked
 * @Bindable, and each setter stores its argument and then calls notifyPropertyChanged with a fixed
 * integer id, so that views bound to that property re-read it. No field is validated, trimmed or
 * converted, so prices, stock, sales and sort order stay as text until a caller parses them.
 * toString dumps every field for logging.
 */
package com.melbelio.app.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * BaseObservable keeps the listener list that notifyPropertyChanged reports to. A listener only
 * hears about changes made through these setters.
 */
public class AddGoods extends BaseObservable {
    /**
     * Every field starts as null. Until a setter runs, a getter returns null and a bound view
     * shows whatever the binding does with null.
     */
    private String id		;//	商品ID
    private String good_type_name		;//	商品类目名称
    private String good_type_id		;//	商品类目id
    private String name		;//	商品名称
    /**
     * Prices are kept as strings, so "12.5" and "12.50" count as different values, and nothing
     * here compares money with oldMoney.
     */
    private String money		;//	商品单价
    private String oldMoney		;//	商品原价
    private String sort		;//	排序
    private String hide		;//	是否隐藏
    private String remake		;//	备注
    private String stock_number    ;//	库存

    private String sales_number	    ;//	月销量

    private String good_pics		;//	图片列表

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        // The value is stored before the notification is sent, so a listener that reads getId()
        // inside the callback already sees the new value.
        this.id = id;
        // The id must equal the one the binding layer gives the matching @Bindable getter. With a
        // different number, bound views either miss the update or refresh the wrong property.
        notifyPropertyChanged(72);
    }

    @Bindable
    public String getGood_type_name() {
        return good_type_name;
    }

    public void setGood_type_name(String good_type_name) {
        this.good_type_name = good_type_name;
        notifyPropertyChanged(66);
    }

    @Bindable
    public String getGood_pics() {
        return good_pics;
    }

    public void setGood_pics(String good_pics) {
        this.good_pics = good_pics;
        notifyPropertyChanged(64);
    }

    @Bindable
    public String getGood_type_id() {
        return good_type_id;
    }

    public void setGood_type_id(String good_type_id) {
        this.good_type_id = good_type_id;
        notifyPropertyChanged(65);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // The same id 106 is used for the name property in AddGoodsType, Auth and Auth2, so ids
        // follow the property name and are not unique to a class.
        notifyPropertyChanged(106);
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(105);
    }

    @Bindable
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
        notifyPropertyChanged(160);
    }

    @Bindable
    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
        notifyPropertyChanged(69);
    }

    @Bindable
    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
        notifyPropertyChanged(149);
    }

    @Bindable
    public String getStock_number() {
        return stock_number;
    }

    public void setStock_number(String stock_number) {
        this.stock_number = stock_number;
        notifyPropertyChanged(169);
    }

    @Bindable
    public String getSales_number() {
        return sales_number;
    }

    public void setSales_number(String sales_number) {
        this.sales_number = sales_number;
        notifyPropertyChanged(153);
    }

    @Bindable
    public String getOldMoney() {
        return oldMoney;
    }

    public void setOldMoney(String oldMoney) {
        this.oldMoney = oldMoney;
        notifyPropertyChanged(113);
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and a null field prints as 'null'. Fields
        // are listed in declaration order except for oldMoney and good_pics.
        return "AddGoods{" +
                "id='" + id + '\'' +
                ", good_type_name='" + good_type_name + '\'' +
                ", good_type_id='" + good_type_id + '\'' +
                ", name='" + name + '\'' +
                ", money='" + money + '\'' +
                ", oldMoney='" + oldMoney + '\'' +
                ", sort='" + sort + '\'' +
                ", hide='" + hide + '\'' +
                ", remake='" + remake + '\'' +
                ", stock_number='" + stock_number + '\'' +
                ", sales_number='" + sales_number + '\'' +
                ", good_pics='" + good_pics + '\'' +
                '}';
    }
}
