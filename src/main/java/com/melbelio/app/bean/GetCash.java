/*
 * Holds the values of a cash form as observable Strings for data binding: bank_card_id, money,
 * cash_pwd, Fee, deal_balance, per_fee and two tip texts. Each setter stores its value and then
 * notifies listeners with its own id. No amount is parsed, compared or combined here, so any fee
 * or balance arithmetic happens before the setters are called.
 */
package com.melbelio.app.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class GetCash extends BaseObservable {
    /**银行卡id ok*/
    private String bank_card_id;
    /**提现金额ok*/
    private String money;
    /**提现密码ok*/
    private String cash_pwd;
    /**手续费ok*/
    private String Fee;
    /**可提现平台币ok*/
    private String deal_balance;

    /**
     * Left out of toString below.
     */
    private String per_fee;

    /**
     * tip1 and tip2 are independent display strings with no link to money or Fee; nothing in this
     * class fills them.
     */
    private String tip1;
    private String tip2;

    @Bindable
    public String getPer_fee() {
        return per_fee;
    }

    public void setPer_fee(String per_fee) {
        this.per_fee = per_fee;
        notifyPropertyChanged(131);
    }

    @Bindable
    public String getBank_card_id() {
        return bank_card_id;
    }

    public void setBank_card_id(String bank_card_id) {
        this.bank_card_id = bank_card_id;
        notifyPropertyChanged(18);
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
    public String getCash_pwd() {
        return cash_pwd;
    }

    public void setCash_pwd(String cash_pwd) {
        this.cash_pwd = cash_pwd;
        notifyPropertyChanged(27);
    }

    @Bindable
    public String getFee() {
        return Fee;
    }

    /**
     * The parameter is lower-case fee while the field is Fee, so this plain assignment writes the
     * field; renaming the parameter to Fee would make the line assign the parameter to itself.
     */
    public void setFee(String fee) {
        Fee = fee;
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getDeal_balance() {
        return deal_balance;
    }

    public void setDeal_balance(String deal_balance) {
        this.deal_balance = deal_balance;
        notifyPropertyChanged(38);
    }

    @Bindable
    public String getTip1() {
        return tip1;
    }

    public void setTip1(String tip1) {
        this.tip1 = tip1;
        notifyPropertyChanged(186);
    }

    @Bindable
    public String getTip2() {
        return tip2;
    }

    public void setTip2(String tip2) {
        this.tip2 = tip2;
        notifyPropertyChanged(187);
    }

    @Override
    public String toString() {
        // Fields are joined in declaration order, and a null one prints as the text null, so an
        // empty form gives GetCash{bank_card_id='null', money='null', …}.
        return "GetCash{" +
                "bank_card_id='" + bank_card_id + '\'' +
                ", money='" + money + '\'' +
                ", cash_pwd='" + cash_pwd + '\'' +
                ", Fee='" + Fee + '\'' +
                ", deal_balance='" + deal_balance + '\'' +
                ", tip1='" + tip1 + '\'' +
                ", tip2='" + tip2 + '\'' +
                '}';
    }
}
