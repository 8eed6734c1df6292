/*
 * Carries one withdrawal record as strings: ids, amounts, counts, fee, status and type codes and
 * timestamps, plus the linked Bankcard object. Nothing is parsed, validated or computed, so each
 * setter stores what it is given, each getter returns it, and callers must convert amounts and
 * codes themselves. The class is Serializable, so serializing an instance also writes bank_card,
 * and that object's class must then be serializable whenever the field is set.
 */
package com.melbelio.app.entity;

import java.io.Serializable;

/**
 * 提现记录信息
 */
public class Balance implements Serializable {

    private String id; //提现ID
    private String user_id; //用户ID
    private String bank_cards_id;//银行卡ID
    /**
     * Amounts are kept as text, so comparing or summing them needs parsing first, and an absent
     * value stays null rather than zero.
     */
    private String current_amount; //红包总额
    private String remaining_amount;//剩余金额
    private String draw_num; //红包个数
    private String billno; //商户号
    private String receipt_fee; //手续费
    /**
     * The state and type codes are strings, so checks must compare them against "0", "1" or "2" as
     * text, not as numbers, and any other value passes through unchanged.
     */
    private String state; //状态:0待审核、1审核通过、2审核失败
    private String type; //提现类型:0红包，1资金提现，2卡券提现
    private String created_at; //提现时间
    private String updated_at;//更新时间
    /**
     * bank_card holds the card object itself while bank_cards_id holds its id; the setters do not
     * keep the two in step.
     */
    private Bankcard bank_card;//银行卡

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getBank_cards_id() {
        return bank_cards_id;
    }

    public void setBank_cards_id(String bank_cards_id) {
        this.bank_cards_id = bank_cards_id;
    }

    public String getCurrent_amount() {
        return current_amount;
    }

    public void setCurrent_amount(String current_amount) {
        this.current_amount = current_amount;
    }

    public String getRemaining_amount() {
        return remaining_amount;
    }

    public void setRemaining_amount(String remaining_amount) {
        this.remaining_amount = remaining_amount;
    }

    public String getDraw_num() {
        return draw_num;
    }

    public void setDraw_num(String draw_num) {
        this.draw_num = draw_num;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getReceipt_fee() {
        return receipt_fee;
    }

    public void setReceipt_fee(String receipt_fee) {
        this.receipt_fee = receipt_fee;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public Bankcard getBank_card() {
        return bank_card;
    }

    public void setBank_card(Bankcard bank_card) {
        this.bank_card = bank_card;
    }

    /**
     * Lists all thirteen fields in declaration order; null fields print as null and bank_card is
     * rendered through its own toString.
     */
    @Override
    public String toString() {
        return "Balance{" +
                "id='" + id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", bank_cards_id='" + bank_cards_id + '\'' +
                ", current_amount='" + current_amount + '\'' +
                ", remaining_amount='" + remaining_amount + '\'' +
                ", draw_num='" + draw_num + '\'' +
                ", billno='" + billno + '\'' +
                ", receipt_fee='" + receipt_fee + '\'' +
                ", state='" + state + '\'' +
                ", type='" + type + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", bank_card=" + bank_card +
                '}';
    }
}
