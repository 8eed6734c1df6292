/*
 * Observable coupon whose fields are all strings, including money, limits and dates, so no value
 * is validated or parsed here. Each setter stores its value and then fires a change for that one
 * property, so layouts bound to the getters refresh field by field. The same object can therefore
 * back an editable form and be serialized whole.
 */
package com.melbelio.app.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/** 卡券 (type "1" 代金券 / "2" 折扣券 / "3" 体验券); also the add/edit form. */
public class Coupon extends BaseObservable implements Serializable {

    private String id;
    private String type;
    private String name;
    private String money;
    private String number;
    /**
     * number and numbers are separate fields with separate change ids; keep the two apart when
     * editing.
     */
    private String numbers;
    private String limit;
    private String started_at;
    private String ended_at;
    private String remark;

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        // Property ids are written as literals, so each must match the id the binding library
        // gives the matching @Bindable getter, or bound views will not re-read it.
        notifyPropertyChanged(72);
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
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
        notifyPropertyChanged(111);
    }

    @Bindable
    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
        notifyPropertyChanged(112);
    }

    @Bindable
    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
        notifyPropertyChanged(88);
    }

    @Bindable
    public String getStarted_at() {
        return started_at;
    }

    public void setStarted_at(String started_at) {
        this.started_at = started_at;
        notifyPropertyChanged(166);
    }

    @Bindable
    public String getEnded_at() {
        return ended_at;
    }

    public void setEnded_at(String ended_at) {
        this.ended_at = ended_at;
        notifyPropertyChanged(50);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(150);
    }
}
