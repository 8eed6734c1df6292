/*
 * Serializable product record read only through getters. Every field is a String, including
 * prices, stock and sales counts, and sort, so any arithmetic or ordering needs explicit parsing.
 * good_type_id and good_type_name both come with the product, so showing the category needs no
 * second lookup. good_pics is a single string, not a list.
 */
package com.melbelio.app.entity;

import java.io.Serializable;

/** 商品 */
public class Goods implements Serializable {

    private String id;
    private String sort;
    private String name;
    private String money;
    private String remark;
    private String good_type_id;
    private String stock_number;
    private String sales_number;
    private String good_type_name;
    private String old_money;
    private String hide;
    private String good_pics;

    public String getId() {
        return id;
    }

    public String getSort() {
        return sort;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getRemark() {
        return remark;
    }

    public String getGood_type_id() {
        return good_type_id;
    }

    public String getStock_number() {
        return stock_number;
    }

    public String getSales_number() {
        return sales_number;
    }

    public String getGood_type_name() {
        return good_type_name;
    }

    public String getOld_money() {
        return old_money;
    }

    public String getHide() {
        return hide;
    }

    public String getGood_pics() {
        return good_pics;
    }
}
