/*
 * Read-only holder with a single string amount.
 */
package com.melbelio.app.entity;

/** 补贴账户: money = 可提取补贴 */
public class Subsidy {

    private String money;

    public String getMoney() {
        return money;
    }
}
