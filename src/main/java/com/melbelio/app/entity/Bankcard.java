/*
 * Serializable bank card holding its Bank. Only card_num and selected can be changed, so a list
 * can alter the shown number or the choice without touching id or bank; selected starts false.
 */
package com.melbelio.app.entity;

import java.io.Serializable;

/** 银行卡 (selected: local choice in lists) */
public class Bankcard implements Serializable {

    private String id;
    private String card_num;
    private Bank bank;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public Bank getBank() {
        return bank;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
