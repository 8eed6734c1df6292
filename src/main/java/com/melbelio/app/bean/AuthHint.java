/*
 * Supplies the labels for a merchant application form. Most are Spanned values built by inserting
 * a red asterisk into an HTML font tag and parsing the result with Html.fromHtml. These getters
 * hold no state: each call formats and parses the string again and returns a fresh Spanned. The
 * only stored, bindable value is authStatus, whose setter notifies with id 11. The licence number
 * and licence type labels are plain Strings with no asterisk.
 */
package com.melbelio.app.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.Html;
import android.text.Spanned;

public class AuthHint extends BaseObservable {
    /**
     * *联系人手机号：
     */
    public Spanned getMobile() {
        // String.format puts "*" into the %s slot inside the font tag, so only the asterisk is
        // coloured and the label after it keeps the view's normal colour.
        return Html.fromHtml(String.format("<font color=\"#ff5657\">%s</font>联系人手机号：", "*"));
    }

    @Bindable
    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
        // The value is assigned before the notification, so a listener reading getAuthStatus
        // during the callback sees the new status.
        notifyPropertyChanged(11);
    }

    /**
     * Declared after its accessors. Java allows that, and it starts as null.
     */
    private String authStatus;

    /**
     * 商户信息（带*为必填项）
     */
    public Spanned getMchInfo() {

        // Here the coloured asterisk sits in the middle of the sentence, between plain text on
        // each side, rather than at the start as in the field labels below.
        return Html.fromHtml(String.format("商户信息（带<font color=\"#ff5657\">%s</font>为必填项）", "*"));
    }

    /**
     * 支付配置（带*为必填项）
     */
    public Spanned getPayInfo() {
        return Html.fromHtml(String.format("支付配置（带<font color=\"#ff5657\">%s</font>为必填项）", "*"));
    }

    /**
     * 照片信息（带*为必填项）
     */
    public Spanned getPhotoInfo() {

        return Html.fromHtml(String.format("照片信息（带<font color=\"#ff5657\">%s</font>为必填项）", "*"));
    }

    /**
     * *商户名称：
     */
    public Spanned getMchNameHint() {

        return Html.fromHtml(String.format("<font color=\"#ff5657\">%s</font>商户名称：", "*"));
    }

    /**
     * *商户简称：
     */
    public Spanned getMchShortNameHint() {

        return Html.fromHtml(String.format("<font color=\"#ff5657\">%s</font>商户简称：", "*"));
    }

    /**
     * *法人姓名：
     */
    public Spanned getLegalNameHint() {

        return Html.fromHtml(String.format("<font color=\"#ff5657\">%s</font>法人姓名：", "*"));
    }

    /**
     * *法人身份证号：
     */
    public Spanned getLegalIDCardHint() {

        return Html.fromHtml(String.format("<font color=\"#ff5657\">%s</font>法人身份证号：", "*"));
    }

    /**
     * *请选择地址：
     */
    public Spanned getAddressHint() {

        return Html.fromHtml(String.format("<font color=\"#ff5657\">%s</font>请选择地址：", "*"));
    }

    /**
     * *经营地址：
     */
    public Spanned getAddressDetailHint() {

        return Html.fromHtml(String.format("<font color=\"#ff5657\">%s</font>经营地址：", "*"));
    }

    /**
     * *联系邮箱：
     */
    public Spanned getEmailHint() {

        return Html.fromHtml(String.format("<font color=\"#ff5657\">%s</font>联系邮箱：", "*"));
    }

    /**
     * 营业执照编号：
     */
    public String getBisNoHint() {
        // Returns a plain String with no asterisk and no HTML parsing, so this label shows no red
        // marker, unlike its neighbours.
        return "营业执照编号：";
    }

    /**
     * 营业执照类型：
     */

    public String getBisTypeHint() {
        // Also a plain String without the marker. A binding that expects a Spanned still accepts
        // it, since both are CharSequence.
        return "营业执照类型：";
    }

    /**
     * *法人银行卡号：
     */
    public Spanned getBisBankcardHint() {

        return Html.fromHtml(String.format("<font color=\"#ff5657\">%s</font>法人银行卡号：", "*"));
    }

    /**
     * *是否有公众号：
     */
    public Spanned getHasCommonHint() {

        return Html.fromHtml(String.format("<font color=\"#ff5657\">%s</font>是否有公众号：", "*"));
    }

    /**
     * *微信经营类目：
     */
    public Spanned getWeChatRunTypeHint() {

        return Html.fromHtml(String.format("<font color=\"#ff5657\">%s</font>微信经营类目：", "*"));
    }

    /**
     * *经营类目：
     */
    public Spanned getRunTypeHint() {
        return Html.fromHtml(String.format("<font color=\"#ff5657\">%s</font>经营类目：", "*"));
    }

    /**
     * *法人与门头合照
     */
    public Spanned getPeopleStoreHint() {
        // The photo labels below end without a colon, unlike the text-field labels above.
        return Html.fromHtml(String.format("<font color=\"#ff5657\">%s</font>法人与门头合照", "*"));
    }

    /**
     * *营业执照照片
     */
    public Spanned getBisLicenceHint() {
        return Html.fromHtml(String.format("<font color=\"#ff5657\">%s</font>营业执照照片", "*"));
    }

    /**
     * *法人身份证正面照片
     */
    public Spanned getIdcardPositiveHint() {
        return Html.fromHtml(String.format("<font color=\"#ff5657\">%s</font>法人身份证正面照片", "*"));
    }

    /**
     * *法人身份证反面照片
     */
    public Spanned getDdcardNegativeHint() {
        return Html.fromHtml(String.format("<font color=\"#ff5657\">%s</font>法人身份证反面照片", "*"));
    }

    /**
     * *法人银行卡照片
     */
    public Spanned getBankcardHint() {
        return Html.fromHtml(String.format("<font color=\"#ff5657\">%s</font>法人银行卡照片", "*"));
    }


    /**
     * *公众号APPID：
     */
    public Spanned getAppidHint() {
        // Built the same way as the other red-asterisk labels, so changing the colour means
        // editing every format string in this class.
        return Html.fromHtml(String.format("<font color=\"#ff5657\">%s</font>公众号APPID：", "*"));
    }
}
