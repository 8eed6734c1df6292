/*
 * Holds one partner or merchant application record as plain strings exposed through data binding.
 * Most getters are @Bindable, and their setters store the value and then fire
 * notifyPropertyChanged with a fixed id, so bound form views update. The mobile and remark
 * properties are the exception: their setters only assign. Several facts are stored twice in
 * separate fields, such as coded and readable region values or local and remote picture paths, and
 * no method keeps these pairs in step. toString prints the whole record for logging.
 */
package com.melbelio.app.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class Auth2 extends BaseObservable {
    /**
     * Held as a string, so no numeric range is enforced.
     */
    private String code;//返回码
    private String name;//	合作商名称
    private String shortname;//	合作商简称
    private String realname;//	法人姓名
    private String id_no;//	法人身份证号
    /**
     * The three gb_*_no codes and the province, city and district names are independent fields, so
     * setting one never changes the other. Whoever fills the form must set both sides of each pair
     * for them to agree.
     */
    private String gb_province_no;//	省（国标码）
    private String gb_city_no;//	市（国标码）
    private String gb_district_no;//	区（国标码）
    private String address;//	详细地址
    private String email;//	邮箱
    private String license_type;//	营业执照类型
    private String licenseTypeName;//	营业执照类型名
    private String license_no;//	营业执照号
    private String bankcard_no;//	法人银行卡号
    /**
     * Each picture is stored twice: a *_pic field for the upload path and a *_pic_url field for
     * the remote one. They have separate setters and ids, so a view bound to one does not refresh
     * when only the other changes.
     */
    private String license_pic;//	营业执照照片，上传路径
    private String id_front_pic;//	身份证正面照，上传路径
    private String id_back_pic;//	身份证反面照，上传路径
    private String bankcard_pic;//	银行卡照片，上传路径
    private String shop_pic;//	门头照，上传路径
    private String license_pic_url;//	营业执照照片，远程路径
    private String id_front_pic_url;//	身份证正面照，远程路径
    private String id_back_pic_url;//	身份证反面照，远程路径
    private String bankcard_pic_url;//	银行卡照片，远程路径
    private String shop_pic_url;//	门头照，远程路径
    private String province;//	省
    private String city;//	城市
    private String district;//	区
    /**
     * category and categoryName, like license_type and licenseTypeName, are stored separately, and
     * neither is looked up from the other.
     */
    private String category;
     private String categoryName;//	类目名称
    private String payment;

    /**
     * One filePath serves the whole record, so when several pictures are picked in turn, each
     * choice overwrites the last.
     */
    private String filePath;//图片路径

    private String gbAddressName;//国标码地址
    private String remark;
    /**
     * The review status and the reason are separate strings with their own ids, so a caller that
     * updates one has to set the other itself.
     */
    private String verify_status;//审核状态
    private String reason;

    private String mobile;
    /**
     * Timestamps are kept as raw strings and never parsed, so their format is whatever the caller
     * supplies.
     */
    private String updated_time;
    private String created_time;

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        // 32 is this property's id. The id must match the one bound to getCode, or listeners will
        // not see the change.
        notifyPropertyChanged(32);
    }
    @Bindable
    public String getUpdated_time() {
        return updated_time;
    }

    public void setUpdated_time(String updated_time) {
        this.updated_time = updated_time;
        // The two timestamps use ids 193 and 36. Setting both fires two separate notifications.
        notifyPropertyChanged(193);
    }
    @Bindable
    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
        notifyPropertyChanged(36);
    }
    @Bindable
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
        // Changing a readable region name sends only its own id. The matching gb_*_no code keeps
        // its old value until it is set separately.
        notifyPropertyChanged(139);
    }
    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(30);
    }
    @Bindable
    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
        notifyPropertyChanged(43);
    }
    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // The name property reuses id 106, the same number used by AddGoods, AddGoodsType and
        // Auth.
        notifyPropertyChanged(106);
    }
    @Bindable
    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
        notifyPropertyChanged(159);
    }
    @Bindable
    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
        notifyPropertyChanged(147);
    }
    @Bindable
    public String getId_no() {
        return id_no;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
        // The identity number is kept verbatim, with no length or checksum test here.
        notifyPropertyChanged(81);
    }
    @Bindable
    public String getGb_province_no() {
        return gb_province_no;
    }

    public void setGb_province_no(String gb_province_no) {
        this.gb_province_no = gb_province_no;
        // The province, city and district codes notify with ids 61, 59 and 60, which sit next to
        // the 58 used for gbAddressName.
        notifyPropertyChanged(61);
    }
    @Bindable
    public String getGb_city_no() {
        return gb_city_no;
    }

    public void setGb_city_no(String gb_city_no) {
        this.gb_city_no = gb_city_no;
        notifyPropertyChanged(59);
    }
    @Bindable
    public String getGb_district_no() {
        return gb_district_no;
    }

    public void setGb_district_no(String gb_district_no) {
        this.gb_district_no = gb_district_no;
        notifyPropertyChanged(60);
    }
    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        // address is free text and is not derived from the region fields or from gbAddressName.
        notifyPropertyChanged(8);
    }
    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(46);
    }
    @Bindable
    public String getLicense_type() {
        return license_type;
    }

    public void setLicense_type(String license_type) {
        this.license_type = license_type;
        notifyPropertyChanged(87);
    }
    @Bindable
    public String getLicenseTypeName() {
        return licenseTypeName;
    }

    public void setLicenseTypeName(String licenseTypeName) {
        this.licenseTypeName = licenseTypeName;
        // Only the readable type name changes here. license_type, sent under id 87, stays as it
        // was.
        notifyPropertyChanged(83);
    }
    @Bindable
    public String getLicense_no() {
        return license_no;
    }

    public void setLicense_no(String license_no) {
        this.license_no = license_no;
        notifyPropertyChanged(84);
    }
    @Bindable
    public String getBankcard_no() {
        return bankcard_no;
    }

    public void setBankcard_no(String bankcard_no) {
        this.bankcard_no = bankcard_no;
        // The bank card number is stored as typed, and nothing here masks it before toString
        // prints it.
        notifyPropertyChanged(20);
    }
    @Bindable
    public String getLicense_pic() {
        return license_pic;
    }

    public void setLicense_pic(String license_pic) {
        this.license_pic = license_pic;
        // The upload-path ids for the pictures are 85, 79, 77, 21 and 157, and the remote-url ids
        // are 86, 80, 78, 22 and 158, so each of the ten picture fields has its own id.
        notifyPropertyChanged(85);
    }
    @Bindable
    public String getId_front_pic() {
        return id_front_pic;
    }

    public void setId_front_pic(String id_front_pic) {
        this.id_front_pic = id_front_pic;
        notifyPropertyChanged(79);
    }
    @Bindable
    public String getId_back_pic() {
        return id_back_pic;
    }

    public void setId_back_pic(String id_back_pic) {
        this.id_back_pic = id_back_pic;
        notifyPropertyChanged(77);
    }
    @Bindable
    public String getBankcard_pic() {
        return bankcard_pic;
    }

    public void setBankcard_pic(String bankcard_pic) {
        this.bankcard_pic = bankcard_pic;
        notifyPropertyChanged(21);
    }
    @Bindable
    public String getShop_pic() {
        return shop_pic;
    }

    public void setShop_pic(String shop_pic) {
        this.shop_pic = shop_pic;
        // Storing a local shop picture path leaves shop_pic_url untouched, so a view bound to the
        // remote url keeps showing the old image.
        notifyPropertyChanged(157);
    }
    @Bindable
    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
        // Like the other setters, it stores whatever string it is given, with no check against a
        // fixed set of values.
        notifyPropertyChanged(130);
    }
    @Bindable
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
        notifyPropertyChanged(28);
    }
    @Bindable
    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        notifyPropertyChanged(29);
    }
    @Bindable
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        // Because filePath has one id, 54, listeners cannot tell from the notification which
        // picture slot the path belongs to.
        notifyPropertyChanged(54);
    }
    @Bindable
    public String getGbAddressName() {
        return gbAddressName;
    }

    public void setGbAddressName(String gbAddressName) {
        this.gbAddressName = gbAddressName;
        // gbAddressName is set on its own and is not built from the three gb_*_no codes.
        notifyPropertyChanged(58);
    }
    @Bindable
    public String getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(String verify_status) {
        this.verify_status = verify_status;
        // verify_status is notified with id 197, and reason with 148.
        notifyPropertyChanged(197);
    }
    @Bindable
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
        notifyPropertyChanged(148);
    }
    public String getMobile() {
        // No @Bindable here, so the binding layer gets no id for mobile, and setMobile below has
        // nothing to notify.
        return mobile;
    }

    public void setMobile(String mobile) {
        // Assigns only. Listeners on this object are not told, and a bound view keeps its old text
        // until it is rebound.
        this.mobile = mobile;
    }
    @Bindable
    public String getLicense_pic_url() {
        return license_pic_url;
    }

    public void setLicense_pic_url(String license_pic_url) {
        this.license_pic_url = license_pic_url;
        // The remote url setters mirror the upload-path setters above, each with its own id, so
        // setting one side of a pair never refreshes the other.
        notifyPropertyChanged(86);
    }
    @Bindable
    public String getId_front_pic_url() {
        return id_front_pic_url;
    }

    public void setId_front_pic_url(String id_front_pic_url) {
        this.id_front_pic_url = id_front_pic_url;
        notifyPropertyChanged(80);
    }
    @Bindable
    public String getId_back_pic_url() {
        return id_back_pic_url;
    }

    public void setId_back_pic_url(String id_back_pic_url) {
        this.id_back_pic_url = id_back_pic_url;
        notifyPropertyChanged(78);
    }
    @Bindable
    public String getBankcard_pic_url() {
        return bankcard_pic_url;
    }

    public void setBankcard_pic_url(String bankcard_pic_url) {
        this.bankcard_pic_url = bankcard_pic_url;
        notifyPropertyChanged(22);
    }
    @Bindable
    public String getShop_pic_url() {
        return shop_pic_url;
    }

    public void setShop_pic_url(String shop_pic_url) {
        this.shop_pic_url = shop_pic_url;
        // Sets only the remote url. shop_pic and filePath are left unchanged.
        notifyPropertyChanged(158);
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        // Like setMobile, this assigns without notifying, so a form field bound to remark is not
        // refreshed.
        this.remark = remark;
    }

    @Override
    public String toString() {
        // The order here differs from the field declarations: it starts with name, puts mobile and
        // remark among the others, and ends with code and the two timestamps. Null fields print as
        // 'null'.
        return "Auth2{" +
                "name='" + name + '\'' +
                ", shortname='" + shortname + '\'' +
                ", realname='" + realname + '\'' +
                ", id_no='" + id_no + '\'' +
                ", gbAddressName='" + gbAddressName + '\'' +
                ", address='" + address + '\'' +
                ", email='" + email + '\'' +
                ", mobile='" + mobile + '\'' +
                ", license_type='" + license_type + '\'' +
                ", licenseTypeName='" + licenseTypeName + '\'' +
                ", license_no='" + license_no + '\'' +
                ", bankcard_no='" + bankcard_no + '\'' +
                ", license_pic='" + license_pic + '\'' +
                ", id_front_pic='" + id_front_pic + '\'' +
                ", id_back_pic='" + id_back_pic + '\'' +
                ", bankcard_pic='" + bankcard_pic + '\'' +
                ", shop_pic='" + shop_pic + '\'' +
                ", license_pic_url='" + license_pic_url + '\'' +
                ", id_front_pic_url='" + id_front_pic_url + '\'' +
                ", id_back_pic_url='" + id_back_pic_url + '\'' +
                ", bankcard_pic_url='" + bankcard_pic_url + '\'' +
                ", shop_pic_url='" + shop_pic_url + '\'' +
                ", gb_province_no='" + gb_province_no + '\'' +
                ", gb_city_no='" + gb_city_no + '\'' +
                ", gb_district_no='" + gb_district_no + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", category='" + category + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", payment='" + payment + '\'' +
                ", filePath='" + filePath + '\'' +
                ", remark='" + remark + '\'' +
                ", verify_status='" + verify_status + '\'' +
                ", reason='" + reason + '\'' +
                ", code='" + code + '\'' +
                ", updated_time='" + updated_time + '\'' +
                ", created_time='" + created_time + '\'' +
                '}';
    }
}
