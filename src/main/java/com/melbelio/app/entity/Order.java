/*
 * Serializable order read mostly through getters; every amount, rate, type and state is a String.
 * It nests an Address and a list of OrderDetail rows, and both stay null when the answer lacks
 * them. state, payTypeName and distributeTypeName are the only writable fields, so a screen can
 * update an order's status or labels in place. toString prints just id, order number, type and
 * state, keeping amounts, address and items out of logs.
 */
package com.melbelio.app.entity;

import java.io.Serializable;
import java.util.List;

/** 订单 (payTypeName, distributeTypeName: local display names) */
public class Order implements Serializable {

    private String id;
    private String order_num;
    private String type;
    /**
     * One of the three fields with a setter, so a local copy can follow a status change without
     * reloading.
     */
    private String state;
    private String paystate;
    /**
     * Raw pay type code as sent; its display text goes in payTypeName.
     */
    private String paytype;
    private String distribute_type;
    private String account;
    private String discount_amount;
    private String dispatch_cost;
    /**
     * real_amount and real_money are two distinct fields; neither is derived from the other here.
     */
    private String real_amount;
    private String real_money;
    private String commission_money;
    private String rate;
    private String bank_billno;
    private String created_at;
    private String remark;
    private String community_url;
    private String community_name;
    /**
     * Nested, so serializing an Order also requires Address to be Serializable, which it is.
     */
    private Address address;
    /**
     * Each entry pairs a Goods with a quantity; null if the answer has no items.
     */
    private List<OrderDetail> order_details;
    /**
     * Neither this nor distributeTypeName is filled from the answer in the shown code; they hold
     * display text that app code sets.
     */
    private String payTypeName;
    private String distributeTypeName;

    public String getId() {
        return id;
    }

    public String getOrder_num() {
        return order_num;
    }

    public String getType() {
        return type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPaystate() {
        return paystate;
    }

    public String getPaytype() {
        return paytype;
    }

    public String getDistribute_type() {
        return distribute_type;
    }

    public String getAccount() {
        return account;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public String getDispatch_cost() {
        return dispatch_cost;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public String getReal_money() {
        return real_money;
    }

    public String getCommission_money() {
        return commission_money;
    }

    public String getRate() {
        return rate;
    }

    public String getBank_billno() {
        return bank_billno;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getRemark() {
        return remark;
    }

    public String getCommunity_url() {
        return community_url;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public Address getAddress() {
        return address;
    }

    public List<OrderDetail> getOrder_details() {
        return order_details;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getDistributeTypeName() {
        return distributeTypeName;
    }

    public void setDistributeTypeName(String distributeTypeName) {
        this.distributeTypeName = distributeTypeName;
    }

    @Override
    public String toString() {
        return "Order{id='" + id + "', order_num='" + order_num + "', type='" + type + "', state='" + state + "'}";
    }
}
