/*
 * Plain holder for three QR-code strings: two URLs and a number. Unlike the other beans here, it
 * does not extend BaseObservable, so its setters notify nothing and a bound view will not refresh
 * when they change.
 */
package com.melbelio.app.bean;

public class QrCode {

    private String store_qrcode_url;

    /**快捷二维码ok*/

    private String quick_qrcode_url;
    /**二维码编号ok*/

    private String qrcode_num;

    public String getStore_qrcode_url() {
        return store_qrcode_url;
    }

    public void setStore_qrcode_url(String store_qrcode_url) {
        this.store_qrcode_url = store_qrcode_url;
    }

    public String getQuick_qrcode_url() {
        return quick_qrcode_url;
    }

    public void setQuick_qrcode_url(String quick_qrcode_url) {
        this.quick_qrcode_url = quick_qrcode_url;
    }

    public String getQrcode_num() {
        return qrcode_num;
    }

    public void setQrcode_num(String qrcode_num) {
        this.qrcode_num = qrcode_num;
    }

    @Override
    public String toString() {
        // A null field prints as the text null.
        return "QrCode{" +
                "store_qrcode_url='" + store_qrcode_url + '\'' +
                ", quick_qrcode_url='" + quick_qrcode_url + '\'' +
                ", qrcode_num='" + qrcode_num + '\'' +
                '}';
    }
}
