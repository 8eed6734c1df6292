/*
 * Describes one QR code entry for a store: number, name, logo, picture and link strings, two int
 * flags and two timestamps. Values are only stored and returned, with no validation. The id and
 * the two flags are primitive ints, so an unset one reads as 0 instead of null and cannot be told
 * apart from an explicit 0.
 */
package com.melbelio.app.entity;

/**
 * 二维码信息
 */
public class Qrcode {

    /**
     * Unlike the string ids in the other entities here, this id is an int, while store_id stays a
     * string.
     */
    private int id;
    //商户store_id
    private String store_id;
    //二维码编号
    private String qrcode_num;
    //二维码名称
    private String qrcode_name;
    //二维码logo
    private String qrcode_logo;
    //是否生成
    private int is_generated;
    //状态
    private int status;
    //创建时间
    private String created_at;
    //更新时间
    private String updated_at;

    private String qrcode_pic;
    private String qrcode_url;


    /**
     * Prints all eleven fields, but not in declaration order: qrcode_url comes right after
     * qrcode_logo while qrcode_pic comes last.
     */
    @Override
    public String toString() {
        return "Qrcode{" +
                "id=" + id +
                ", store_id='" + store_id + '\'' +
                ", qrcode_num='" + qrcode_num + '\'' +
                ", qrcode_name='" + qrcode_name + '\'' +
                ", qrcode_logo='" + qrcode_logo + '\'' +
                ", qrcode_url='" + qrcode_url + '\'' +
                ", is_generated=" + is_generated +
                ", status=" + status +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", qrcode_pic='" + qrcode_pic + '\'' +
                '}';
    }

    public String getQrcode_pic() {
        return qrcode_pic;
    }

    public void setQrcode_pic(String qrcode_pic) {
        this.qrcode_pic = qrcode_pic;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getQrcode_num() {
        return qrcode_num;
    }

    public void setQrcode_num(String qrcode_num) {
        this.qrcode_num = qrcode_num;
    }

    public String getQrcode_name() {
        return qrcode_name;
    }

    public void setQrcode_name(String qrcode_name) {
        this.qrcode_name = qrcode_name;
    }

    public String getQrcode_logo() {
        return qrcode_logo;
    }

    public void setQrcode_logo(String qrcode_logo) {
        this.qrcode_logo = qrcode_logo;
    }

    /**
     * Returns the raw int; this class attaches no meaning to particular values, so callers decide
     * how to read it.
     */
    public int getIs_generated() {
        return is_generated;
    }

    public void setIs_generated(int is_generated) {
        this.is_generated = is_generated;
    }

    /**
     * Like is_generated, status reads as 0 when it was never set.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
}
