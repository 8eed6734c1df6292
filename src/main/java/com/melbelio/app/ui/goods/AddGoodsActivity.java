/*
 * Runs a form that creates a goods item, or edits one when the launching intent carries a "goods"
 * extra, and keeps every field in a data-bound AddGoods bean. A picked or captured image is
 * resolved to a file path in onActivityResult and uploaded, and the relative path that comes back
 * is stored in the bean. The goods-type popup fills from a list that is fetched once and cached in
 * goodsTypeList. Submitting checks the name, price and original price, then sends the bean's
 * fields to the create or edit request; on code 0 the screen closes and posts "refresh_goods_list"
 * on RxBus. Each request's subscriber is kept in a field so onDestroy can unsubscribe it.
 */
package com.melbelio.app.ui.goods;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.melbelio.app.R;
import com.melbelio.app.adapter.PopAddGAdapter;
import com.melbelio.app.bean.AddGoods;
import com.melbelio.app.common.ACache;
import com.melbelio.app.common.Constant;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.ActivityAddGoodsBinding;
import com.melbelio.app.databinding.DialogPickImgBinding;
import com.melbelio.app.databinding.LayoutGoodsTypePopBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.BaseList;
import com.melbelio.app.entity.Goods;
import com.melbelio.app.entity.GoodsType;
import com.melbelio.app.entity.UploadFile;
import com.melbelio.app.handler.PickPicHandler;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.util.AppUtil;
import com.melbelio.app.util.ImageLoader;
import com.melbelio.app.util.LogUtil;
import com.melbelio.app.util.PermissionUtil;
import com.melbelio.app.util.PixelUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class AddGoodsActivity extends BaseActivity {
    private ActivityAddGoodsBinding bind;
    /**
     * Bound to the layout as its click handler; it also owns the image picker handler and the type
     * popup's adapter.
     */
    private AddGoodsEvent event;
    private AddGoods addGoods;
    private String token;
    private String filePath;
    /**
     * Set to "edit" only when a "goods" extra is present; null means create, which selects the
     * create request and the failure wording.
     */
    private String type;
    /**
     * Cache of goods types for the popup; null or empty makes the next popup open fetch it again.
     */
    private List<GoodsType> goodsTypeList;
    /**
     * 0 is set only when the camera is opened from onRequestPermissionsResult, where filePath
     * already holds the capture path; 1 means the path must be read from the picker handler.
     */
    private int flag = 1; // 用来标记是相册还是拍照

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_add_goods);
        setAppBar(bind.addGoodsToolbar.myToolbar,true);
        addGoods = new AddGoods();
        bind.setAddGoods(addGoods);
        event = new AddGoodsEvent();
        bind.setAddGoodEvent(event);
        init();
    }

    private void init() {
        token = ACache.get(this).getAsString("token");
        // A new item starts on sale with zero sales, so both values are sent even if the user
        // never touches them; edit mode overwrites both below.
        addGoods.setHide("0");
        addGoods.setSales_number("0");
        //初始化状态为上架
        bind.rgGoodsType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // On maps to hide "0" and off to hide "1"; any other id leaves hide unchanged.
                if (checkedId == bind.rbGoodsOn.getId()) {
                    addGoods.setHide("0");
                } else if (checkedId == bind.rbGoodsOff.getId()) {
                    addGoods.setHide("1");
                }
            }
        });
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The extra is read with a plain get and cast, so it must be a Goods instance.
            Goods goods = (Goods) extras.get("goods");
            if (goods != null) {
                type = "edit";
                addGoods.setId(goods.getId());
                addGoods.setSort(goods.getSort());
                addGoods.setName(goods.getName());
                addGoods.setMoney(goods.getMoney());
                addGoods.setRemake(goods.getRemark());
                addGoods.setGood_type_id(goods.getGood_type_id());
                addGoods.setStock_number(goods.getStock_number());
                addGoods.setSales_number(goods.getSales_number());
                addGoods.setGood_type_name(goods.getGood_type_name());
                addGoods.setOldMoney(goods.getOld_money());
                addGoods.setHide(goods.getHide());
                // This runs after the listener above is registered, so if a button's check state
                // changes, the listener stores its value. Example: a goods hide of "2" checks the
                // off button, and hide becomes "1".
                if ("0".equals(goods.getHide())) {
                    bind.rbGoodsOn.setChecked(true);
                } else {
                    bind.rbGoodsOff.setChecked(true);
                }
                // The bean keeps the relative picture path, so an edit with no new image submits
                // the same path; only the preview uses BASE_URL.
                addGoods.setGood_pics(goods.getGood_pics());
                bind.ivAddGoodsPic.setPadding(1,1,1,1);
                ImageLoader.loadImage(bind.ivAddGoodsPic, Constant.BASE_URL+goods.getGood_pics());
                bind.btnAddGoodsSubmit.setText("编辑商品");
            }
        }
    }

    private ProgressDialog pd;

    private Subscriber<Base> subAdd;

    /**
     * Each call builds a new subscriber and stores it in subAdd, so onDestroy unsubscribes the
     * most recent create or edit request.
     */
    private Subscriber<Base> getSubAdd() {
        return subAdd = new Subscriber<Base>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("---->"+e.getMessage());
                pd.dismiss();
                if ("edit".equals(type)) {
                    toast("编辑失败");
                } else {
                    toast("添加失败");
                }
            }

            @Override
            public void onNext(Base base) {
                pd.dismiss();
                // Only code 0 closes the screen and asks the list to refresh; any other code keeps
                // the form open. The server message is shown in both cases.
                if (base.getCode() == 0) {
                    finish();
                    RxBus.getDefault().post("refresh_goods_list");
                }
                toast(base.getMsg());
                LogUtil.d("---base--->"+base);
            }
        };
    }

    private Subscriber<Base<BaseList<GoodsType>>> subType;

    /**
     * Fills goodsTypeList and pushes it into the popup adapter. A non-zero code shows the server
     * message and leaves the cache as it was.
     */
    private Subscriber<Base<BaseList<GoodsType>>> getSubType() {
        return subType = new Subscriber<Base<BaseList<GoodsType>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                toast("获取商品分类失败");
            }

            @Override
            public void onNext(Base<BaseList<GoodsType>> baseListBase) {
                if (baseListBase.getCode() != 0) {
                    toast(baseListBase.getMsg());
                } else {
                    goodsTypeList = baseListBase.getData().getList();
                    // The adapter already exists here, because only initPop starts this request
                    // and it creates popAdapter first.
                    notifyData();
                }
            }
        };
    }

    private Subscriber<Base<UploadFile>> uploadSub;

    /**
     * Stores the uploaded file's relative path in the bean for the later submit and shows a
     * preview from BASE_URL plus that path.
     */
    private Subscriber<Base<UploadFile>> getUploadSub() {
        return uploadSub = new Subscriber<Base<UploadFile>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                toast("上传失败");
            }

            @Override
            public void onNext(Base<UploadFile> upload) {
                LogUtil.d("---upload--->"+upload);
                if (upload.getCode() == 0) {
                    String url = Constant.BASE_URL + upload.getData().getPathurl();
                    addGoods.setGood_pics(upload.getData().getPathurl());
                    // The 4dp corner radius is converted to pixels for the screen's density before
                    // it is passed to the round loader.
                    int px = PixelUtil.dp2px(4,AddGoodsActivity.this);
                    bind.ivAddGoodsPic.setPadding(1,1,1,1);
                    ImageLoader.loadRound(AddGoodsActivity.this,url,0,px,bind.ivAddGoodsPic);
                } else {
                    toast(upload.getMsg());
                }
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored and leave filePath and flag as they were.
        if (RESULT_OK == resultCode) {
            // Any OK result with a request code other than the album's is treated as a camera
            // capture.
            if (requestCode == AppUtil.REQUEST_CODE_ALBUM) {
                Uri uri = data.getData();
                // The album URI is resolved to a file path through the media DATA column, when the
                // answer has one.
                filePath = null;
                Cursor cursor = getContentResolver().query(uri, null, null,
                        null, null);
                if (cursor != null) {
                    // getColumnIndex gives -1 when the answer has no DATA column, and moveToFirst
                    // fails on an empty answer; either way filePath stays null.
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (cursor.moveToFirst() && index >= 0) {
                        filePath = cursor.getString(index);
                    }
                    cursor.close();
                }
            } else {
                // With flag 0, filePath still holds the path that openCamera returned in
                // onRequestPermissionsResult, so it is kept.
                if (flag == 1) {
                    filePath = event.handler.getImagePath();
                }
                // Reset so the next capture reads its path from the picker handler again.
                flag = 1;
            }
            // The upload runs for both album and camera results; the returned path lands in
            // addGoods via uploadSub. Without a file path (no row, or no DATA value in the
            // answer) nothing is uploaded.
            if (filePath != null) {
                AMethod.getInstance().doFile(getUploadSub(),token,filePath);
            } else {
                toast("上传失败");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // A granted storage request opens the album right away; a granted camera request opens the
        // camera and marks the path as already known.
        if (requestCode == PermissionUtil.STORAGE) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                AppUtil.openAlbum(this);
            } else {
                //用户拒绝读存储的权限时不打开相册
                toast("您拒绝该App获取存储的权限, 请从系统设置中打开");
            }
        } else if (requestCode == PermissionUtil.CAMERA) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                // Set before opening the camera so the later result keeps filePath instead of
                // asking the handler.
                flag = 0;
                filePath = AppUtil.openCamera(this);
            } else {
                toast("您拒绝该App拍照的权限, 请从系统设置中打开");
            }
        }
    }

    public class AddGoodsEvent {
        private BottomSheetDialog dialog;
        private PickPicHandler handler;
        private PopupWindow pop;
        private PopAddGAdapter popAdapter;

        // 选取商品图片
        public void selectLogo(View v) {
            // A new sheet and handler are created on each tap, so onActivityResult reads the path
            // from the handler of the latest sheet.
            dialog = new BottomSheetDialog(v.getContext());
            DialogPickImgBinding bind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_pick_img, null, false);
            handler = new PickPicHandler(dialog);
            bind.setHandler(handler);
            dialog.setContentView(bind.getRoot());
            dialog.show();
        }

        /**
         * Fields are checked in the order name, price, original price, and the first empty one
         * shows a prompt and sends nothing. Example: name "Tea" with an empty price shows the
         * price prompt. The remaining fields are sent as they are, including null.
         */
        public void add(View v) {
            Map<String,String> params = new HashMap<>();
            params.put("token", token);
            if (TextUtils.isEmpty(addGoods.getName())) {
                toast("请输入商品名称");
                return;
            } else {
                params.put("name", addGoods.getName());
            }
            if (TextUtils.isEmpty(addGoods.getMoney())) {
                toast("请输入商品价格");
                return;
            } else {
                params.put("money", addGoods.getMoney());
            }
            if (TextUtils.isEmpty(addGoods.getOldMoney())) {
                toast("请输入商品原价格");
                return;
            } else {
                params.put("old_money", addGoods.getOldMoney());
            }
            params.put("hide",addGoods.getHide());
            params.put("sort",addGoods.getSort());
            params.put("good_pics",addGoods.getGood_pics());
            params.put("sales_number",addGoods.getSales_number());
            params.put("stock_number",addGoods.getStock_number());
            params.put("good_type_id",addGoods.getGood_type_id());
            // Edit passes the item id beside the params; both paths reuse the same result handling
            // in getSubAdd.
            if ("edit".equals(type)) {
                // The progress dialog is stored in pd before the request starts, so the
                // subscriber's callbacks can dismiss it.
                pd = ProgressDialog.show(v.getContext(), "", "正在修改...");
                AMethod.getInstance().doEditGoods(getSubAdd(), addGoods.getId(),params);
            } else {
                pd = ProgressDialog.show(v.getContext(), "", "正在创建...");
                AMethod.getInstance().doGoods(getSubAdd(),params);

            }
        }

        public void selGoodsType(View v) {
            // The arrow turns while the popup is open; the dismiss listener below turns it on to
            // 360, which looks the same as its starting position.
            bind.ivArrow.animate().rotationX(180);
            initPop();
        }

        private void initPop() {
            LayoutGoodsTypePopBinding bindPop = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_goods_type_pop,null,false);
            // A new focusable popup is built on each open, matching the width of the type field it
            // drops below.
            pop = new PopupWindow(bindPop.getRoot(),bind.tvGoodsType1.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT,true);
            pop.setBackgroundDrawable(new BitmapDrawable());
            // Together with the background drawable, this lets a touch outside the popup dismiss
            // it.
            pop.setOutsideTouchable(true);
            popAdapter = new PopAddGAdapter();
            popAdapter.setOnItemClickListener(new PopAddGAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v) {
                    // The clicked item's tag is cast to GoodsType, and its id and name are copied
                    // into the bean.
                    GoodsType goodsType = (GoodsType) v.getTag();
                    addGoods.setGood_type_id(goodsType.getId());
                    addGoods.setGood_type_name(goodsType.getName());
                    pop.dismiss();
                }
            });
            pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    bind.ivArrow.clearAnimation();
                    bind.ivArrow.animate().rotationX(360);
                }
            });
            bindPop.rvPopAddG.setAdapter(popAdapter);
            // The cached list is shown at once if it has entries; otherwise the types are fetched
            // with the arguments 1 and 300, and getSubType fills the already visible popup when
            // they arrive.
            if (!notifyData()) {
                AMethod.getInstance().doGoodstypes(getSubType(),token,1,300);
            }
            pop.showAsDropDown(bind.tvGoodsType1,0,0);
            bindPop.llAddNewStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the cache makes the next popup open fetch the types again, so a
                    // type created on the next screen appears.
                    if (goodsTypeList != null) {
                        goodsTypeList.clear();
                    }
                    pop.dismiss();
                    startActivity(new Intent(AddGoodsActivity.this, AddGoodsTypeActivity.class));
                }
            });
        }
    }

    /**
     * Returns true only after pushing a non-empty cached list into the adapter; false for null or
     * empty tells initPop to fetch.
     */
    private boolean notifyData() {
        if (goodsTypeList != null && goodsTypeList.size() > 0) {
            event.popAdapter.setData(goodsTypeList);
            event.popAdapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Pending requests are dropped so callbacks cannot touch the finished activity's views or
        // dialog; a progress dialog still showing is dismissed here, as no callback will.
        super.onDestroy();
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        if (uploadSub != null && !uploadSub.isUnsubscribed()) {
            uploadSub.unsubscribe();
        }
        if (subAdd != null && !subAdd.isUnsubscribed()) {
            subAdd.unsubscribe();
        }
        if (subType != null && !subType.isUnsubscribed()) {
            subType.unsubscribe();
        }
    }
}
