/*
 * One order line: the product and an int quantity.
 */
package com.melbelio.app.entity;

import java.io.Serializable;

/** 订单商品 */
public class OrderDetail implements Serializable {

    private Goods good;
    private int number;

    public Goods getGood() {
        return good;
    }

    public int getNumber() {
        return number;
    }
}
