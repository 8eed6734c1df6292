/*
 * Holds three account figures as strings: the tradable balance, today's accumulated income and
 * total historical income. Each setter stores its argument as given and each getter returns it,
 * with no parsing or checks, so amounts keep their text format and an unset field reads and prints
 * as null.
 */
package com.melbelio.app.entity;

/**
 * 账户资金信息
 */
public class AccountMoney {
    //可交易余额
    private String deal_balance;

    //当日累计收益
    private String today_income;

    //累计总收益
    private String history_income;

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

    public String getHistory_income() {
        return history_income;
    }

    public void setHistory_income(String history_income) {
        this.history_income = history_income;
    }

    @Override
    public String toString() {
        return "AccountMoney{" +
                "deal_balance='" + deal_balance + '\'' +
                ", today_income='" + today_income + '\'' +
                ", history_income='" + history_income + '\'' +
                '}';
    }
}
