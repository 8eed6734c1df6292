/*
 * Observable, serializable state of one payment request: the amount text, the mode, the payment
 * channel and a remark. Each setter notifies its fixed property id.
 */
package com.melbelio.app.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/** 收款 form (type "0" scan pay-code / "1" show QR; payType "0" 微信 / "1" 支付宝) */
public class Receiver extends BaseObservable implements Serializable {

    /**
     * Starts empty rather than null, so appending keypad input never yields the text null. For
     * example, "" then "1", "." and "5" gives "1.5".
     */
    private String money = ""; // the keypad appends to it
    private String type;
    private String payType;
    private String remark;

    @Bindable
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(105);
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
    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
        notifyPropertyChanged(128);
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
