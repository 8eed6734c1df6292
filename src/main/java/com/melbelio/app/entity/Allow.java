/*
 * Read-only subsidy record; both amounts and the creation time stay strings and are never parsed
 * here.
 */
package com.melbelio.app.entity;

/** 补贴记录 */
public class Allow {

    private String money;
    private String total_deal_money;
    private String created_at;

    public String getMoney() {
        return money;
    }

    public String getTotal_deal_money() {
        return total_deal_money;
    }

    public String getCreated_at() {
        return created_at;
    }
}
