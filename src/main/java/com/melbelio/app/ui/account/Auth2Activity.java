/*
 * Drives a merchant verification form. On creation it requests the stored merchant record and the
 * category and licence-type label lists, binds the record to the layout and shows a status line
 * for the record's verification state. The user fills text fields, picks labels from drop-down
 * popups, picks province, city and district on three linked wheels, and takes five photos. Each
 * photo is uploaded as soon as it is returned, and the answer fills the slot chosen by flagType.
 * Submitting checks the required fields in order, then creates or edits the record depending on
 * verification status; on success it posts a refresh event and closes. One shared Auth2 instance
 * is the model that every callback reads and writes.
 */
package com.melbelio.app.ui.account;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.aigestudio.wheelpicker.WheelPicker;
import com.melbelio.app.R;
import com.melbelio.app.adapter.PopLabelAdapter;
import com.melbelio.app.bean.Auth2;
import com.melbelio.app.bean.AuthHint;
import com.melbelio.app.bean.City;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.ActivityAuth2Binding;
import com.melbelio.app.databinding.DialogPickArea1Binding;
import com.melbelio.app.databinding.DialogPickImgBinding;
import com.melbelio.app.databinding.LayoutSimplePopBinding;
import com.melbelio.app.entity.AuthComm;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.Label;
import com.melbelio.app.entity.Upload;
import com.melbelio.app.handler.PickPicHandler;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.util.AppUtil;
import com.melbelio.app.util.ImageLoader;
import com.melbelio.app.util.LogUtil;
import com.melbelio.app.util.PermissionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class Auth2Activity extends BaseActivity {
    /**
     * Binding for activity_auth2; every view access goes through it.
     */
    private ActivityAuth2Binding bind;
    /**
     * Bound to the layout as the click handler. onActivityResult also reads its picture handler to
     * get the camera image path.
     */
    private AuthEvent event;
    /**
     * Server paths of the five uploaded photos, indexed by flagType minus one and written on each
     * successful upload.
     */
    private String[] markLoad = new String[5];
    /**
     * Model bound to the layout. It is replaced by the server record, or by a fresh Auth2 when
     * that request fails, and rebound each time.
     */
    private Auth2 auth;
    /**
     * Photo slot (1 to 5) the next upload answer fills. It is set by selImg1 to selImg5 before the
     * picker opens and read only when the upload answers, so a second pick before that answer
     * redirects it to the newer slot.
     */
    private int flagType = 1;
    private int flag = 1; // 为0时拍照路径已在权限回调中设置

    /**
     * Filled by the categories request and null until it answers; selRunType does nothing while it
     * is null or empty.
     */
    private List<Label> categories;
    /**
     * Licence-type labels from the same answer as categories; selLicenceType waits on it the same
     * way.
     */
    private List<Label> licenceTypes;
    /**
     * Created only in submit and dismissed by the submission subscriber.
     */
    private ProgressDialog progressDialog;

    /**
     * Holds the verification status text bound as hintBean.
     */
    private AuthHint authHint;


    /**
     * Binds the event handler, the hint and an empty Auth2 before init starts any request, so the
     * layout has a non-null bean while the server answers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_auth2);
        setAppBar(bind.auth2Toolbar.myToolbar, true);
        event = new AuthEvent();
        bind.setEvent(event);

        authHint = new AuthHint();
        bind.setHintBean(authHint);

        auth = new Auth2();
        bind.setBean(auth);

        init();

    }

    /**
     * Makes the scroll view take focus before its children and grab it on every touch, so tapping
     * outside an edit field moves focus off it. The two requests below run independently and may
     * answer in either order.
     */
    private void init() {
        bind.sv.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        bind.sv.setFocusable(true);
        bind.sv.setFocusableInTouchMode(true);
        bind.sv.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                // Returning false leaves the touch unconsumed, so scrolling still works.
                return false;
            }
        });

        // 请求表单信息
        AMethod.getInstance().getMchinfo(getSubGetAuth(), getToken());
        // 请求经营类别
        AMethod.getInstance().getCategories(getSubComm(), getToken());
    }

    /**
     * Kept in a field so onDestroy can unsubscribe it.
     */
    private Subscriber<Base<AuthComm>> subComm;

    /**
     * Each call builds a new subscriber and overwrites the field, so onDestroy can only reach the
     * latest one.
     */
    private Subscriber<Base<AuthComm>> getSubComm() {
        subComm = new Subscriber<Base<AuthComm>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("----e---->" + e.getMessage());
            }

            @Override
            public void onNext(Base<AuthComm> base) {
                LogUtil.d("---base--->" + base);
                // Status 0 means success for this request.
                if (base.getStatus() == 0) {
                    AuthComm data = base.getData();
                    categories = data.getCategory();
                    licenceTypes = data.getBusiness();
                    // Resolves label names now in case the record arrived first. If the record
                    // arrives later, its subscriber repeats the lookup. Here type 0 fills the
                    // category name and type 2 the licence-type name.
                    fillLabelName(0, auth.getCategory(), categories);
                    fillLabelName(2, auth.getLicense_type(), licenceTypes);
                } else {
                    toast(base.getMsg());
                }
            }
        };

        return subComm;
    }

    private Subscriber<Base> subAuth;

    /**
     * Handles the create or edit submission. Unlike the other subscribers, it tests getCode, not
     * getStatus, for success.
     */
    private Subscriber<Base> getSubAuth() {
        subAuth = new Subscriber<Base>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Dismisses the dialog shown by submit, which is always shown before an answer can
                // be handled.
                progressDialog.dismiss();
                toast("提交信息失败");
                LogUtil.d("---e--->" + e.getMessage());
            }

            @Override
            public void onNext(Base baseEntity) {
                LogUtil.d("---base--->" + baseEntity);
                progressDialog.dismiss();
                toast(baseEntity.getMsg());

                // On code 0 it posts "refresh_auth" on the RxBus for other screens and closes this
                // one. On any other code the form stays open and only the message is shown.
                if (baseEntity.getCode() == 0) {
                    RxBus.getDefault().post("refresh_auth");
                    Auth2Activity.this.finish();
                }
            }
        };

        return subAuth;
    }

    /**
     * Finds the label whose value equals id and stores its text as the category name (type 0) or
     * the licence-type name (type 2); other types are ignored. Nothing runs when id is empty or
     * the list is null or empty. The scan runs on the io scheduler and the setter on the main
     * thread. With no match the name becomes "". Example: id "12" over values ["7", "12"] yields
     * the second label's text.
     */
    private void fillLabelName(final int type, final String id, final List<Label> list) {
        if (!TextUtils.isEmpty(id) && list != null && list.size() > 0) {
            Observable.just("")
                    .map(new Func1<String, String>() {
                        @Override
                        public String call(String s) {

                            for (int i = 0; i < list.size(); i++) {
                                Label label = list.get(i);
                                if (id.equals(label.getValue())) {
                                    return label.getLabel();
                                }
                            }

                            return "";
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            if (type == 0) {
                                auth.setCategoryName(s);
                            } else if (type == 2) {
                                auth.setLicenseTypeName(s);
                            }
                        }
                    });
        }
    }

    /**
     * Handles the stored-record request started in init.
     */
    private Subscriber<Base<Auth2>> subGetAuth;

    private Subscriber<Base<Auth2>> getSubGetAuth() {
        subGetAuth = new Subscriber<Base<Auth2>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("---e--->" + e.getMessage());
                // On failure the form starts empty and stays editable.
                auth = new Auth2();
                bind.setBean(auth);
            }

            @Override
            public void onNext(Base<Auth2> base) {
                LogUtil.d("---base-back-->" + base);
                // Status 0 means the record was returned.
                if (base.getStatus() == 0) {
                    auth = base.getData();
                    bind.setBean(auth);

                    // "0" means unverified, stays editable and creates on submit. "1" (verified)
                    // and "2" (pending) lock the form and hide submit. "3" (failed) shows the
                    // remark and stays editable. Any other value leaves the status text unchanged.
                    String verifyType = auth.getVerify_status();
                    if ("0".equals(verifyType)) {
                        authHint.setAuthStatus("未认证");
                        bind.tvStatus1.setTextColor(ContextCompat.getColor(Auth2Activity.this, R.color.grey600));
                    } else if ("1".equals(verifyType)) {
                        enableView(false);
                        authHint.setAuthStatus("已认证");
                        bind.tvStatus1.setTextColor(ContextCompat.getColor(Auth2Activity.this, R.color.colorPrimary));
                    } else if ("2".equals(verifyType)) {
                        enableView(false);
                        authHint.setAuthStatus("认证中");
                        bind.tvStatus1.setTextColor(ContextCompat.getColor(Auth2Activity.this, R.color.grey600));
                    } else if ("3".equals(verifyType)) {
                        authHint.setAuthStatus("认证失败  " + auth.getRemark());
                        bind.tvStatus1.setTextColor(ContextCompat.getColor(Auth2Activity.this, R.color.red_text_color));
                    }

                    // Joins the non-empty region names with a full-width comma for display. For
                    // example, province "A", empty city and district "C" give "A，C".
                    String gbAddress = "";
                    if (!TextUtils.isEmpty(auth.getProvince())) {
                        gbAddress = auth.getProvince();
                    }

                    if (!TextUtils.isEmpty(auth.getCity())) {
                        gbAddress += "，" + auth.getCity();
                    }

                    if (!TextUtils.isEmpty(auth.getDistrict())) {
                        gbAddress += "，" +  auth.getDistrict();
                    }
                    auth.setGbAddressName(gbAddress);

                    // Runs again because auth was just replaced. If the label lists have not
                    // arrived yet, fillLabelName skips and subComm fills the names later.
                    fillLabelName(0, auth.getCategory(), categories);
                    fillLabelName(2, auth.getLicense_type(), licenceTypes);

                    // Shows the photos already on the server by their URLs.
                    ImageLoader.loadImage(bind.ivPeopleStore, auth.getShop_pic_url());
                    ImageLoader.loadImage(bind.ivBankcard, auth.getBankcard_pic_url());
                    ImageLoader.loadImage(bind.ivBisLicence, auth.getLicense_pic_url());
                    ImageLoader.loadImage(bind.ivIdcardNegative, auth.getId_back_pic_url());
                    ImageLoader.loadImage(bind.ivIdcardPositive, auth.getId_front_pic_url());

                } else {
                    // A non-zero status leaves an empty model, without the error toast used
                    // elsewhere.
                    auth = new Auth2();
                }
                // Rebinding is needed because the auth reference may have changed above.
                bind.setBean(auth);
            }
        };

        return subGetAuth;
    }

    /**
     * Toggles the text fields, both drop-down triggers, the address picker, the five photo views
     * and their captions. Submit is shown only when enabled. It is called with false for statuses
     * "1" and "2".
     */
    private void enableView(boolean able) {
        bind.etLegalMobile.setEnabled(able);
        bind.etAddressDetail.setEnabled(able);
        bind.etBisNo.setEnabled(able);
        bind.etEmail.setEnabled(able);
        bind.etLegalBankcardNo.setEnabled(able);
        bind.etLegalId.setEnabled(able);
        bind.etShortName.setEnabled(able);
        bind.etName.setEnabled(able);
        bind.etLegalName.setEnabled(able);
        bind.tvStoreAddress1.setEnabled(able);
        bind.tvBisType1.setEnabled(able);
        bind.tvRunType1.setEnabled(able);


        bind.ivPeopleStore.setEnabled(able);
        bind.ivBisLicence.setEnabled(able);
        bind.ivIdcardPositive.setEnabled(able);
        bind.ivIdcardNegative.setEnabled(able);
        bind.ivBankcard.setEnabled(able);

        bind.tvPeopleStore1.setEnabled(able);
        bind.tvBisLicence1.setEnabled(able);
        bind.tvIdcardNegative1.setEnabled(able);
        bind.tvIdcardPositive1.setEnabled(able);
        bind.tvBankcard1.setEnabled(able);

        if (able) {
            bind.btnSubmit.setVisibility(View.VISIBLE);
        } else {
            bind.btnSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the region list request made by selAddress.
     */
    private Subscriber<Base<List<City>>> subCity;

    private Subscriber<Base<List<City>>> getSubCity() {
        return subCity = new Subscriber<Base<List<City>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Base<List<City>> base) {
                // On code 0 the whole answer is cached under "province_city", so the next
                // selAddress opens the sheet without a request. onError is empty, so a failed
                // request shows nothing.
                if (base.getCode() == 0) {
                    List<City> province = base.getData();
                    getACache().put("province_city", base);
                    showBottomSheet(province);
                } else {
                    toast(base.getMsg());
                }
            }
        };
    }

    /**
     * Click handlers bound to the layout. It holds the popup, bottom sheet and picture handler of
     * the current pick.
     */
    public class AuthEvent {
        /**
         * A new handler is created for each sheet. onActivityResult reads the image path from the
         * latest one.
         */
        private PickPicHandler handler;
        private BottomSheetDialog dialog;
        private PopupWindow popSimple;
        private PopLabelAdapter popAdapter;

        /**
         * Opens the picture source sheet with the album entry hidden, and passes the dialog to the
         * handler.
         */
        private void showSheet() {
            dialog = new BottomSheetDialog(Auth2Activity.this);
            DialogPickImgBinding bind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_pick_img, null, false);
            bind.tvAlbum.setVisibility(View.GONE);
            handler = new PickPicHandler(dialog);
            bind.setHandler(handler);
            dialog.setContentView(bind.getRoot());
            dialog.show();
        }

        /**
         * Uses the cached region list when present. Otherwise it requests the list, and getSubCity
         * caches it and opens the sheet.
         */
        public void selAddress(View v) {
            Base<City> area = (Base<City>) getACache().getAsObject("province_city");
            if (area != null) {
                List<City> province = (List<City>) area.getData();
                showBottomSheet(province);
            } else {
                AMethod.getInstance().doAddress(getSubCity());
            }
        }

        /**
         * Shows a focusable popup as wide as the anchor. A click writes the label's value and name
         * into auth. Here type 0 is the licence type and type 2 the category, the reverse of
         * fillLabelName's numbering. The arrow turns to 180 on open and to 360 on dismiss, which
         * happens on an item pick or an outside touch.
         */
        private void initPopSimple(final ImageView ivArrow, View vDrop, final List<Label> list, final int type) {
            LayoutSimplePopBinding bindPop = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_simple_pop, null, false);
            popSimple = new PopupWindow(bindPop.getRoot(), vDrop.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popSimple.setBackgroundDrawable(ContextCompat.getDrawable(vDrop.getContext(), R.drawable.bg_corners_blr_white));
            popSimple.setOutsideTouchable(true);
            popAdapter = new PopLabelAdapter(vDrop.getContext());
            popAdapter.setData(list);
            popAdapter.setOnItemClickListener(new PopLabelAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position) {
                    Label label = list.get(position);
                    String labelName = label.getLabel();
                    String labelValue = label.getValue();

                    if (type == 0) {
                        // 营业执照类型
                        auth.setLicense_type(labelValue);
                        auth.setLicenseTypeName(labelName);
                    } else if (type == 2) {
                        // 经营类别
                        auth.setCategory(labelValue);
                        auth.setCategoryName(labelName);
                    }

                    popSimple.dismiss();
                }
            });

            popSimple.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ivArrow.clearAnimation();
                    ivArrow.animate().rotationX(360);
                }
            });

            bindPop.rvPopSimple.setAdapter(popAdapter);
            ivArrow.animate().rotationX(180);
            // The negative y offset pulls the popup up by 7 pixels over the anchor's bottom edge.
            popSimple.showAsDropDown(vDrop, 0, -7);
            // Hides the keyboard so it does not cover the list.
            AppUtil.hideInput(Auth2Activity.this);
        }

        /**
         * Does nothing until the licence types have loaded.
         */
        public void selLicenceType(View v) {
            if (licenceTypes != null && licenceTypes.size() > 0) {
                initPopSimple(bind.ivArrowBisType, bind.tvBisType1, licenceTypes, 0);
            }
        }

        /**
         * Does nothing until the categories have loaded.
         */
        public void selRunType(View v) {
            if (categories != null && categories.size() > 0) {
                initPopSimple(bind.ivRunType, bind.tvRunType1, categories, 2);
            }
        }

        /**
         * Slot 1 is the owner-and-shop photo. The getUploadSub switch maps 2 to licence, 3 to ID
         * front, 4 to ID back and 5 to bank card.
         */
        public void selImg1(View v) {
            flagType = 1;
            showSheet();
        }

        public void selImg2(View v) {
            flagType = 2;
            showSheet();
        }

        public void selImg3(View v) {
            flagType = 3;
            showSheet();
        }

        public void selImg4(View v) {
            flagType = 4;
            showSheet();
        }

        public void selImg5(View v) {
            flagType = 5;
            showSheet();
        }

        /**
         * Checks the fields in order and stops at the first empty one with its message. Province
         * and city numbers are required, but the district number may be empty. Licence type and
         * number are optional and sent only when non-empty. When all checks pass, both each photo
         * path and its URL are sent.
         */
        public void submit(View v) {
            if (TextUtils.isEmpty(auth.getName())) {
                toast("请填写真实姓名");
            } else if (TextUtils.isEmpty(auth.getShortname())) {
                toast("请填写商户简称");
            } else if (TextUtils.isEmpty(auth.getMobile())) {
                toast("请填写手机号码");
            } else if (TextUtils.isEmpty(auth.getRealname())) {
                toast("请填写真实姓名");
            } else if (TextUtils.isEmpty(auth.getId_no())) {
                toast("请填写身份证号");
            } else if (TextUtils.isEmpty(auth.getGb_province_no()) || TextUtils.isEmpty(auth.getGb_city_no())) {
                toast("请选择省、市、区");
            } else if (TextUtils.isEmpty(auth.getAddress())) {
                toast("请填写经营地址");
            } else if (TextUtils.isEmpty(auth.getEmail())) {
                toast("请填写可用的邮箱");
            } else if (TextUtils.isEmpty(auth.getBankcard_no())) {
                toast("请填法人银行卡号");
            } else if (TextUtils.isEmpty(auth.getShop_pic())) {
                toast("请上传法人和店铺门头合照");
            } else if (TextUtils.isEmpty(auth.getLicense_pic())) {
                toast("请上传营业执照照片");
            } else if (TextUtils.isEmpty(auth.getId_front_pic())) {
                toast("请上传法人身份证正面照片");
            } else if (TextUtils.isEmpty(auth.getId_back_pic())) {
                toast("请上传法人身份证反面照片");
            } else if (TextUtils.isEmpty(auth.getBankcard_pic())) {
                toast("请上传法人结算银行卡照片");
            } else if (TextUtils.isEmpty(auth.getCategory())) {
                toast("请选择经营类别");
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("name", auth.getName()); // 商户名称
                map.put("shortname", auth.getShortname()); // 商户简称
                map.put("realname", auth.getRealname()); // 真实姓名
                map.put("id_no", auth.getId_no()); // 个人身份证号
                map.put("gb_province_no", auth.getGb_province_no()); // 省份编号
                map.put("gb_city_no", auth.getGb_city_no()); // 城市编号
                map.put("gb_district_no", auth.getGb_district_no()); // 区县编号
                map.put("address", auth.getAddress()); // 经营地址
                map.put("email", auth.getEmail()); // 商户邮箱地址
                map.put("mobile", auth.getMobile()); // 联系电话
                map.put("bankcard_no", auth.getBankcard_no()); // 结算银行卡号
                if (!TextUtils.isEmpty(auth.getLicense_type()))
                    map.put("license_type", auth.getLicense_type()); // 营业执照类型
                if (!TextUtils.isEmpty(auth.getLicense_no()))
                    map.put("license_no", auth.getLicense_no()); // 营业执照注册号
                map.put("category", auth.getCategory());
                map.put("license_pic", auth.getLicense_pic()); // 营业执照
                map.put("id_front_pic", auth.getId_front_pic()); // 身份证正面
                map.put("id_back_pic", auth.getId_back_pic()); // 身份证反面
                map.put("bankcard_pic", auth.getBankcard_pic()); // 银行卡正面
                map.put("shop_pic", auth.getShop_pic()); // 法人和店铺门头合照

                map.put("license_pic_url", auth.getLicense_pic_url()); // 营业执照
                map.put("id_front_pic_url", auth.getId_front_pic_url()); // 身份证正面
                map.put("id_back_pic_url", auth.getId_back_pic_url()); // 身份证反面
                map.put("bankcard_pic_url", auth.getBankcard_pic_url()); // 银行卡正面
                map.put("shop_pic_url", auth.getShop_pic_url()); // 法人和店铺门头合照

                // The session token travels in the same form map.
                map.put("token", getToken());

                // Only "0" creates. Any other value, including null, edits.
                String type = auth.getVerify_status();
                if ("0".equals(type)) {
                    //创建
                    AMethod.getInstance().createMchinfo(getSubAuth(), map);
                } else {
                    // 修改
                    AMethod.getInstance().editMchinfo(getSubAuth(), map);
                }


                // Shown after the request is issued; both outcomes of getSubAuth dismiss it.
                progressDialog = ProgressDialog.show(Auth2Activity.this, "", "提交中...");
            }
        }
    }

    /**
     * Handles each photo upload started from onActivityResult.
     */
    private Subscriber<Base<Upload>> uploadSub;

    private Subscriber<Base<Upload>> getUploadSub() {
        return uploadSub = new Subscriber<Base<Upload>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("---e---->" + e.getMessage());
                toast("上传失败");
            }

            @Override
            public void onNext(Base<Upload> base) {
                LogUtil.d("----base---->" + base);
                // Any non-zero status shows the server message and stores nothing.
                if (base.getStatus() != 0) {
                    toast(base.getMsg());
                } else {
                    Upload upload = base.getData();
                    String result = upload.getPath();
                    String result_url = upload.getUrl();
                    // The path goes into the field submitted as the picture, and the URL goes into
                    // the matching _url field and the image view. A flagType outside 1 to 5 stores
                    // nothing.
                    switch (flagType) {
                        case 1:
                            // 图片1
                            auth.setShop_pic(result);
                            auth.setShop_pic_url(result_url);
                            ImageLoader.loadImage(bind.ivPeopleStore, result_url);
                            markLoad[0] = result;
                            break;
                        case 2:
                            // 图片2
                            auth.setLicense_pic(result);
                            auth.setLicense_pic_url(result_url);
                            ImageLoader.loadImage(bind.ivBisLicence, result_url);
                            markLoad[1] = result;
                            break;
                        case 3:
                            // 图片3
                            auth.setId_front_pic(result);
                            auth.setId_front_pic_url(result_url);
                            ImageLoader.loadImage(bind.ivIdcardPositive, result_url);
                            markLoad[2] = result;
                            break;
                        case 4:
                            // 图片4
                            auth.setId_back_pic(result);
                            auth.setId_back_pic_url(result_url);
                            ImageLoader.loadImage(bind.ivIdcardNegative, result_url);
                            markLoad[3] = result;
                            break;
                        case 5:
                            // 图片5
                            auth.setBankcard_pic(result);
                            auth.setBankcard_pic_url(result_url);
                            ImageLoader.loadImage(bind.ivBankcard, result_url);
                            markLoad[4] = result;
                            break;
                    }

                }
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results other than RESULT_OK are ignored, including a cancelled camera.
        if (RESULT_OK == resultCode) {
            if (requestCode == AppUtil.REQUEST_CODE_ALBUM) {
                // Album result: the chosen image comes back as a content URI.
                Uri uri = data.getData();
                // Resolves the album URI to a file path through the MediaStore DATA column, when the
                // answer has one.
                auth.setFilePath(null);
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (cursor.moveToFirst() && index >= 0) {
                        auth.setFilePath(cursor.getString(index));
                    }
                    cursor.close();
                }
            } else {
                // Camera result. Flag 1 means the path has not been stored yet, so it comes from
                // the picker handler. Flag 0 means the camera permission callback already stored
                // it.
                if (flag == 1) {
                    if (event == null) {
                        toast("获取图片路径失败，请重试");
                        return;
                    }
                    if (event.handler == null) {
                        toast("获取图片路径失败，请重试。");
                        return;
                    }

                    auth.setFilePath(event.handler.getImagePath());
                }
                // Reset so the next camera result without a permission prompt reads the handler
                // path again.
                flag = 1;
            }

            LogUtil.d("---->" + auth.getFilePath());
            // Runs for both album and camera results once resultCode is OK. The upload subscriber
            // then writes into the slot chosen by flagType. Without a file path nothing is uploaded.
            if (auth.getFilePath() != null) {
                AMethod.getInstance().doUpLoad(getUploadSub(), getToken(), auth.getFilePath());
            } else {
                toast("上传失败");
            }
        }
    }

    /**
     * Storage grant opens the album. Camera grant sets flag to 0 and stores the path returned by
     * openCamera, so the following result keeps that path instead of asking the handler. A denial
     * shows how to enable the permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PermissionUtil.STORAGE) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                // 相册权限获取成功
                AppUtil.openAlbum(Auth2Activity.this);
            } else {
                toast("您拒绝该App获取存储的权限, 请从系统设置中打开");
            }
        } else if (requestCode == PermissionUtil.CAMERA) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                // 拍照权限获取成功
                flag = 0;
                auth.setFilePath(AppUtil.openCamera(Auth2Activity.this));
            } else {
                toast("您拒绝该App拍照的权限, 请从系统设置中打开");
            }
        }
    }

    /**
     * Presets the selection to the first province, its first city and that city's first district,
     * resetting the city and district numbers first. An empty or null list opens nothing. Example:
     * A with city B with district C stores the numbers of A, B and C, and the name becomes "A，B，C"
     * only if it was empty.
     */
    private void showBottomSheet(List<City> province) {
        if (province != null && province.size() > 0) {
            final BottomSheetDialog dialog = new BottomSheetDialog(Auth2Activity.this);
            final DialogPickArea1Binding areaBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_pick_area1, null, false);
            areaBind.wheelProvince.setData(province);

            City provinceBean = province.get(0);
            List<City> city = provinceBean.getSub();
            auth.setGb_province_no(provinceBean.getId());
            auth.setProvince(provinceBean.getName());
            auth.setGb_city_no(""); // set again below from the first city, if there is one
            auth.setGb_district_no("");
            // The combined name is filled only if it was empty when the sheet opened, so a name
            // loaded from the server stays in place while the ids are reset to the first entries.
            boolean noName = TextUtils.isEmpty(auth.getGbAddressName());
            if (noName)
                auth.setGbAddressName(auth.getProvince());

            areaBind.wheelCity.setData(city);
            if (city.size() > 0) {
                City cityBean = city.get(0);
                List<City> area = cityBean.getSub();
                auth.setGb_city_no(cityBean.getId());
                auth.setCity(cityBean.getName());
                areaBind.wheelArea.setData(area);
                if (noName)
                    auth.setGbAddressName(auth.getProvince() + "，" + auth.getCity());
                if (area.size() > 0) {
                    City areaBean = area.get(0);
                    auth.setGb_district_no(areaBean.getId());
                    auth.setDistrict(areaBean.getName());
                    if (noName)
                        auth.setGbAddressName(auth.getProvince() + "，" + auth.getCity() + "，" + auth.getDistrict());
                }
            }

            // A province change moves both lower wheels to their first entry and always rebuilds
            // the name, unlike opening the sheet.
            areaBind.wheelProvince.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    City provinceData = (City) data;
                    List<City> cityData = provinceData.getSub();
                    auth.setGb_province_no(provinceData.getId());
                    auth.setProvince(provinceData.getName());
                    // Cleared so a province without cities sends no stale city or district number.
                    auth.setGb_city_no(""); // set again below from the first city, if there is one
                    auth.setGb_district_no("");

                    auth.setGbAddressName(auth.getProvince());

                    areaBind.wheelCity.setData(cityData);
                    // Both positions go back to 0 to match the first-entry values written below.
                    areaBind.wheelCity.setSelectedItemPosition(0);
                    areaBind.wheelArea.setSelectedItemPosition(0);
                    if (cityData.size() > 0) {
                        City cityBean = cityData.get(0);
                        List<City> area = cityBean.getSub();
                        auth.setGb_city_no(cityBean.getId());
                        auth.setCity(cityBean.getName());
                        areaBind.wheelArea.setData(area);

                        auth.setGbAddressName(auth.getProvince() + "，" + auth.getCity());
                        if (area.size() > 0) {
                            City areaBean = area.get(0);
                            auth.setGb_district_no(areaBean.getId());
                            auth.setDistrict(areaBean.getName());

                            auth.setGbAddressName(auth.getProvince() + "，" + auth.getCity() + "，" + auth.getDistrict());
                        }
                    }
                }
            });

            // A city change resets the district wheel to its first entry and writes that
            // district's number and name.
            areaBind.wheelCity.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    City cityData = (City) data;
                    List<City> areaData = cityData.getSub();
                    auth.setGb_city_no(cityData.getId());
                    auth.setCity(cityData.getName());
                    areaBind.wheelArea.setData(areaData);
                    areaBind.wheelArea.setSelectedItemPosition(0);

                    // If the new city has no districts, no district number is sent and the name
                    // shows only province and city.
                    auth.setGb_district_no("");
                    auth.setGbAddressName(auth.getProvince() + "，" + auth.getCity());
                    if (areaData.size() > 0) {
                        City areaBean = areaData.get(0);
                        auth.setGb_district_no(areaBean.getId());
                        auth.setDistrict(areaBean.getName());

                        auth.setGbAddressName(auth.getProvince() + "，" + auth.getCity() + "，" + auth.getDistrict());
                    }
                }
            });

            // A district change only replaces the district part of the model and name.
            areaBind.wheelArea.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    City areaData = (City) data;
                    auth.setGb_district_no(areaData.getId());
                    auth.setDistrict(areaData.getName());

                    auth.setGbAddressName(auth.getProvince() + "，" + auth.getCity() + "，" + auth.getDistrict());
                }
            });

            // Every wheel change is already written into auth, so cancel only closes and does not
            // undo a selection.
            areaBind.tvAreaCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Confirm also only closes, because the values are already stored.
            areaBind.tvAreaOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.setContentView(areaBind.getRoot());
            dialog.show();
        }
    }

    /**
     * Unsubscribes every tracked request that is still active, so no answer reaches the views or
     * model after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (uploadSub != null && !uploadSub.isUnsubscribed())
            uploadSub.unsubscribe();
        if (subAuth != null && !subAuth.isUnsubscribed())
            subAuth.unsubscribe();
        if (subCity != null && !subCity.isUnsubscribed())
            subCity.unsubscribe();
        if (subGetAuth != null && !subGetAuth.isUnsubscribed())
            subGetAuth.unsubscribe();
        if (subComm != null && !subComm.isUnsubscribed())
            subComm.unsubscribe();
        super.onDestroy();
    }
}
