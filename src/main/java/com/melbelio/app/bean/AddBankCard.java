/*
 * Observable form state for adding a bank card. Every setter stores its value and notifies
 * listeners with its own fixed property id, so only fields bound to that property refresh. The
 * bank and the city are each kept as two fields, a display name and a separate value.
 */
package com.melbelio.app.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/** 添加银行卡 form */
public class AddBankCard extends BaseObservable {

    private String owner_name;
    private String card_num;
    /**
     * Display name of the bank. bank_id is a separate field with its own setter, and nothing here
     * keeps the two in step.
     */
    private String bankName;
    private String bank_id;
    private String cityName;
    private String city;

    @Bindable
    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
        notifyPropertyChanged(120);
    }

    @Bindable
    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
        notifyPropertyChanged(25);
    }

    @Bindable
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(17);
    }

    @Bindable
    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
        notifyPropertyChanged(19);
    }

    @Bindable
    public String getCityName() {
        return cityName;
    }

    /**
     * cityName and city are likewise independent: setting one leaves the other as it was.
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
        notifyPropertyChanged(31);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(30);
    }
}
