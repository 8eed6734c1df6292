package com.melbelio.app.entity;

/** 提现提示 (tip1, tip2) and fee rate per_fee */
public class Tips {

    private String tip1;
    private String tip2;
    /**
     * The fee rate is a string; parse it before computing a fee.
     */
    private String per_fee;

    public String getTip1() {
        return tip1;
    }

    public String getTip2() {
        return tip2;
    }

    public String getPer_fee() {
        return per_fee;
    }
}
