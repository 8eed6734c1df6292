/*
 * Write-off record whose type chooses which nested object matters: order for one value,
 * discountcard for the other. content holds display text set locally. money, type and content have
 * setters, so one record can be rewritten for display without building a new one.
 */
package com.melbelio.app.entity;

/** 核销记录 (type "0" 卡券 / "1" 订单); content: local display text. */
public class WriteOff {

    private String money;
    private String type;
    private String created_at;
    private WriteOffOrder order;
    private WriteOffDiscountcard discountcard;
    private String content;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public WriteOffOrder getOrder() {
        return order;
    }

    public WriteOffDiscountcard getDiscountcard() {
        return discountcard;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Carries only the order number of the written-off order.
     */
    public static class WriteOffOrder {
        private String order_num;

        public String getOrder_num() {
            return order_num;
        }
    }

    /**
     * Carries only the name of the written-off card.
     */
    public static class WriteOffDiscountcard {
        private String name;

        public String getName() {
            return name;
        }
    }
}
