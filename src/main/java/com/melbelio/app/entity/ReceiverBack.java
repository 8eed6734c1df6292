/*
 * Holds the response of a code-generation call as plain strings: the bill number, payment status,
 * total fee, the raw and returned code strings, an id and the combined link. Fields are set and
 * read one by one with no checks. The class is Serializable, so a whole instance can be written
 * out with standard Java serialization.
 */
package com.melbelio.app.entity;

import java.io.Serializable;

/**
 * 二维码生成接口返回值
 */
@SuppressWarnings("all")
public class ReceiverBack implements Serializable {

    private String billno;
    /**
     * Status and fee are text, so a caller has to parse total_fee before doing arithmetic on it.
     */
    private String pay_status;
    private String total_fee;
    //二维码是微信返回的字符串，用于生成二维码
    private String code_url;
    private String raw_code;
    private String id;
    //组合后的二维码链接
    private String qcode_url;

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public String getRaw_code() {
        return raw_code;
    }

    public void setRaw_code(String raw_code) {
        this.raw_code = raw_code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQcode_url() {
        return qcode_url;
    }

    public void setQcode_url(String qcode_url) {
        this.qcode_url = qcode_url;
    }

    /**
     * Prints all seven fields in declaration order.
     */
    @Override
    public String toString() {
        return "ReceiverBack{" +
                "billno='" + billno + '\'' +
                ", pay_status='" + pay_status + '\'' +
                ", total_fee='" + total_fee + '\'' +
                ", code_url='" + code_url + '\'' +
                ", raw_code='" + raw_code + '\'' +
                ", id='" + id + '\'' +
                ", qcode_url='" + qcode_url + '\'' +
                '}';
    }
}
