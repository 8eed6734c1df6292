/*
 * Plain holder for a push message's code and order id; both are ints that stay 0 until set.
 */
package com.melbelio.app.bean;

/** 推送消息 (code 100 = new order) */
public class Notif {

    private int code;
    private int order_id;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
