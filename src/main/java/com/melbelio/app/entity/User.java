/*
 * Carries a user profile: identity, avatar, mobile, several status codes, rate, balance, today's
 * income, role, reason and a base URL, all as strings. Each setter stores its argument and each
 * getter returns it. Nothing is parsed, checked or derived, so formats such as the percent sign in
 * rate stay as received. The class is Serializable, so an instance can be written out with
 * standard Java serialization, and toString prints every field.
 */
package com.melbelio.app.entity;

import java.io.Serializable;

@SuppressWarnings("all")
public class User implements Serializable {

    /**
     * id : 10540
     * relaname : 您的真实姓名
     * avatar : http://url
     * accountstatus : 0
     * takestatus : 0
     * tradestatus : 0
     * realstatus : 0
     * rate : 0.00%
     * deal_balance : 0.50
     * today_income : 0.00
     */

    private String id;
    /**
     * username and mobile do not appear in the sample block above; they are plain strings like the
     * rest.
     */
    private String username;
    private String relaname;
    private String avatar;
    private String mobile;
    /**
     * These status fields hold codes such as "0" as text, so compare them as strings and expect
     * null when a value was never set.
     */
    private String accountstatus;
    private String takestatus;
    private String tradestatus;
    private String realstatus;
    /**
     * As the sample "0.00%" shows, rate may carry a percent sign, so that sign must be stripped
     * before the text is parsed as a number.
     */
    private String rate;
    /**
     * deal_balance and today_income share their names with AccountMoney's fields, but they are
     * separate copies, and setting one class does not update the other.
     */
    private String deal_balance;
    /**
     * role : BUSINESSMAN
     * role_id : 5
     */

    private String today_income;

    private String role;
    /**
     * role_id is a string such as "5" in the sample, kept alongside the role name; the two setters
     * are independent and nothing keeps them consistent.
     */
    private String role_id;
    /**
     * reason has no sample value and gets no further handling here; it is stored and returned as
     * given.
     */
    private String reason;
    /**
     * withdrawstatus : 0
     * onlinestatus : 0
     * base_url : 信息
     */

    private String withdrawstatus;
    private String onlinestatus;
    /**
     * base_url is a plain string, and no joining with other paths happens in this class.
     */
    private String base_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRelaname() {
        return relaname;
    }

    public void setRelaname(String relaname) {
        this.relaname = relaname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAccountstatus() {
        return accountstatus;
    }

    public void setAccountstatus(String accountstatus) {
        this.accountstatus = accountstatus;
    }

    public String getTakestatus() {
        return takestatus;
    }

    public void setTakestatus(String takestatus) {
        this.takestatus = takestatus;
    }

    public String getTradestatus() {
        return tradestatus;
    }

    public void setTradestatus(String tradestatus) {
        this.tradestatus = tradestatus;
    }

    public String getRealstatus() {
        return realstatus;
    }

    public void setRealstatus(String realstatus) {
        this.realstatus = realstatus;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getDeal_balance() {
        return deal_balance;
    }

    public void setDeal_balance(String deal_balance) {
        this.deal_balance = deal_balance;
    }

    public String getToday_income() {
        return today_income;
    }

    public void setToday_income(String today_income) {
        this.today_income = today_income;
    }


    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }


    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getWithdrawstatus() {
        return withdrawstatus;
    }

    public void setWithdrawstatus(String withdrawstatus) {
        this.withdrawstatus = withdrawstatus;
    }

    public String getBase_url() {
        return base_url;
    }

    public void setBase_url(String base_url) {
        this.base_url = base_url;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getOnlinestatus() {
        return onlinestatus;
    }

    public void setOnlinestatus(String onlinestatus) {
        this.onlinestatus = onlinestatus;
    }


    /**
     * Prints all eighteen fields in declaration order, with null for any unset one.
     */
    @Override
    public String toString() {
        return "User{" +
                "id='" + id + '\'' +
                ", username='" + username + '\'' +
                ", relaname='" + relaname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", mobile='" + mobile + '\'' +
                ", accountstatus='" + accountstatus + '\'' +
                ", takestatus='" + takestatus + '\'' +
                ", tradestatus='" + tradestatus + '\'' +
                ", realstatus='" + realstatus + '\'' +
                ", rate='" + rate + '\'' +
                ", deal_balance='" + deal_balance + '\'' +
                ", today_income='" + today_income + '\'' +
                ", role='" + role + '\'' +
                ", role_id='" + role_id + '\'' +
                ", reason='" + reason + '\'' +
                ", withdrawstatus='" + withdrawstatus + '\'' +
                ", onlinestatus='" + onlinestatus + '\'' +
                ", base_url='" + base_url + '\'' +
                '}';
    }
}
