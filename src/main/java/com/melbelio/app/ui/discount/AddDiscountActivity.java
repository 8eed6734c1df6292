/*
 * Collects the fields of a coupon and sends them either to create a new one or to edit an existing
 * one. The coupon object is bound to the form, and the date picker callback writes its start and
 * end dates. The colour swatches set color, and an uploaded picture sets icon. A picture comes
 * from the album or the camera through PickPicHandler and the permission and activity-result
 * callbacks, and is then uploaded with doFile, so submit sends only its server path. submit checks
 * the fields in a fixed order, builds the request map and calls create or edit; on a zero code,
 * done posts refresh_discount on RxBus and closes the screen.
 */
package com.melbelio.app.ui.discount;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.melbelio.app.R;
import com.melbelio.app.common.Constant;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.ActivityAddDiscountBinding;
import com.melbelio.app.databinding.DialogPickImgBinding;
import com.melbelio.app.databinding.ItemColorBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.Coupon;
import com.melbelio.app.entity.UploadFile;
import com.melbelio.app.handler.PickPicHandler;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.util.AppUtil;
import com.melbelio.app.util.ImageLoader;
import com.melbelio.app.util.LogUtil;
import com.melbelio.app.util.PermissionUtil;
import com.melbelio.app.widget.SublimePickerFragment;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.Subscriber;

/**
 * Creates a coupon of the given "type" (1 现金券: money is the face value, 2 折扣券: money is the
 * discount, both with a limit; 3 体验券: neither), or edits the "coupon" extra. The card colour comes from the swatches, the picture is uploaded
 * through doFile; both go to the server as "color" and "icon".
 */
public class AddDiscountActivity extends BaseActivity {

    /**
     * Ten swatch colours in hex for Color.parseColor; the grid lays them out five per row, and the
     * first is the default for a new coupon.
     */
    private static final String[] COLORS = {"#63b359", "#2c9f67", "#509fc9", "#5885cf",
            "#9062c0", "#d09a45", "#e4b138", "#ee903c", "#dd6549", "#cc463d"};

    private ActivityAddDiscountBinding bind;
    private AddDiscountEvent event;
    private Coupon coupon;
    private int type;
    /**
     * True when a coupon came in the intent; submit then sends an edit for that coupon's id
     * instead of a create.
     */
    private boolean isEdit;
    /**
     * The chosen swatch. While editing it stays null until a swatch is tapped, and it is left out
     * of the request while null.
     */
    private String color;
    /**
     * Server path of the uploaded picture, set only by a successful upload and sent as icon.
     */
    private String icon;
    /**
     * Local path of the picked or captured picture that onActivityResult uploads.
     */
    private String filePath;
    /**
     * Set once the camera is opened from the permission callback, so onActivityResult keeps the
     * path openCamera returned instead of asking the pick handler.
     */
    private boolean isFromPermission;
    private ColorAdapter colorAdapter;
    /**
     * Created in submit just before the request; both submit callbacks dismiss it.
     */
    private ProgressDialog pd;
    private Subscriber<Base<UploadFile>> uploadSub;
    private Subscriber<Base<Coupon>> subCreate;
    private Subscriber<Base> subEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_add_discount);
        setAppBar(bind.addDisToolbar.myToolbar, true);
        event = new AddDiscountEvent();
        bind.setEvent(event);
        init();
    }

    private void init() {
        // Defaults to 1, and the type comes from this extra even when a coupon is passed in for
        // editing.
        type = getIntent().getIntExtra("type", 1);
        coupon = (Coupon) getIntent().getSerializableExtra("coupon");
        isEdit = coupon != null;
        if (isEdit) {
            setToolbarTitle("编辑卡券");
        } else {
            // A new coupon starts with the given type and the first swatch colour.
            coupon = new Coupon();
            coupon.setType(type + "");
            color = COLORS[0];
        }
        bind.setCouponBean(coupon);
        // Type 3 has neither amount nor limit, so both rows are hidden and submit leaves them out.
        bind.llCouponMoney.setVisibility(type == 3 ? View.GONE : View.VISIBLE);
        bind.llCouponLimit.setVisibility(type == 3 ? View.GONE : View.VISIBLE);

        colorAdapter = new ColorAdapter();
        // Five columns, so the ten colours fill two rows.
        bind.rvCouponColor.setLayoutManager(new GridLayoutManager(this, 5));
        bind.rvCouponColor.setAdapter(colorAdapter);
        showColor();
    }

    /** The chosen colour is shown in the preview swatch. */
    private void showColor() {
        // Color.parseColor turns the hex string into the preview colour; with no colour the check
        // mark is hidden.
        if (color != null) {
            bind.rivColor.setImageDrawable(new ColorDrawable(Color.parseColor(color)));
            bind.ivColorCheck.setVisibility(View.VISIBLE);
        } else {
            bind.ivColorCheck.setVisibility(View.GONE);
        }
    }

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
                LogUtil.d("---upload--->" + upload);
                if (upload.getCode() == 0) {
                    // The returned path is kept for submit and previewed by prefixing
                    // Constant.BASE_URL; a failed upload keeps the previous icon.
                    icon = upload.getData().getPathurl();
                    ImageLoader.loadImage(bind.ivCouponBg, Constant.BASE_URL + icon);
                } else {
                    toast(upload.getMsg());
                }
            }
        };
    }

    private Subscriber<Base<Coupon>> getSubCreate() {
        return subCreate = new Subscriber<Base<Coupon>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                pd.dismiss();
                toast("提交失败");
            }

            @Override
            public void onNext(Base<Coupon> base) {
                // The progress dialog goes away in both outcomes before done decides whether to
                // close.
                pd.dismiss();
                done(base);
            }
        };
    }

    private Subscriber<Base> getSubEdit() {
        return subEdit = new Subscriber<Base>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                pd.dismiss();
                toast("提交失败");
            }

            @Override
            public void onNext(Base base) {
                pd.dismiss();
                done(base);
            }
        };
    }

    private void done(Base base) {
        LogUtil.d("--coupon-->" + base);
        // The server message is shown in every case; only code 0 posts refresh_discount on RxBus
        // and closes the screen.
        toast(base.getMsg());
        if (base.getCode() == 0) {
            RxBus.getDefault().post("refresh_discount");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick does nothing; any OK result, from the album or the camera, ends in an
        // upload of filePath.
        if (resultCode == RESULT_OK) {
            if (requestCode == AppUtil.REQUEST_CODE_ALBUM) {
                Uri uri = data.getData();
                ContentResolver cr = getContentResolver();
                // The album returns a content Uri, and its DATA column gives the file path; if no
                // row comes back, filePath keeps its previous value.
                Cursor cursor = cr.query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    cursor.close();
                }
            } else if (!isFromPermission) {
                filePath = event.handler.getImagePath();
            }
            AMethod.getInstance().doFile(getUploadSub(), getToken(), filePath);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PermissionUtil.STORAGE) {
            // A grant that verifyPermissions accepts retries the action that asked for it: the
            // album for storage, the camera for camera.
            if (PermissionUtil.verifyPermissions(grantResults)) {
                AppUtil.openAlbum(this);
            } else {
                toast("您拒绝该App获取存储的权限, 请从系统设置中打开");
            }
        } else if (requestCode == PermissionUtil.CAMERA) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                isFromPermission = true;
                filePath = AppUtil.openCamera(this);
            } else {
                toast("您拒绝该App拍照的权限, 请从系统设置中打开");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Each held subscriber is unsubscribed, so a late response does not touch the views or the
        // dialog after the activity is gone.
        if (uploadSub != null && !uploadSub.isUnsubscribed()) uploadSub.unsubscribe();
        if (subCreate != null && !subCreate.isUnsubscribed()) subCreate.unsubscribe();
        if (subEdit != null && !subEdit.isUnsubscribed()) subEdit.unsubscribe();
        super.onDestroy();
    }

    public class AddDiscountEvent {
        /**
         * 0 when the start field opened the picker, 1 for the end field; the shared callback reads
         * it.
         */
        private int flag = 0;
        private BottomSheetDialog dialog;
        /**
         * Kept so onActivityResult can read the camera image path from it.
         */
        private PickPicHandler handler;

        public void selStartDate(View v) {
            flag = 0;
            showTime();
        }

        public void selEndDate(View v) {
            flag = 1;
            showTime();
        }

        public void selImg(View v) {
            dialog = new BottomSheetDialog(AddDiscountActivity.this);
            DialogPickImgBinding bindImg = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_pick_img, null, false);
            // A new dialog and handler are built on each tap, replacing the handler that
            // onActivityResult reads.
            handler = new PickPicHandler(dialog);
            bindImg.setHandler(handler);
            dialog.setContentView(bindImg.getRoot());
            dialog.show();
        }

        public void submit(View v) {
            String start = coupon.getStarted_at();
            String end = coupon.getEnded_at();
            // Checks run in this order, and the first failure shows its message and stops: name,
            // amount for types 1 and 2, quantity, start, end, then date order.
            if (TextUtils.isEmpty(coupon.getName())) {
                toast("请输入卡券名称");
            } else if (type == 1 && TextUtils.isEmpty(coupon.getMoney())) {
                toast("请输入面额");
            } else if (type == 2 && TextUtils.isEmpty(coupon.getMoney())) {
                toast("请输入折扣");
            } else if (TextUtils.isEmpty(coupon.getNumbers())) {
                toast("请输入发放数量");
            } else if (TextUtils.isEmpty(start)) {
                toast("请选择开始时间");
            } else if (TextUtils.isEmpty(end)) {
                toast("请选择结束时间");
            } else if (start.compareTo(end) > 0) {
                toast("开始时间不能大于结束时间");
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("token", getToken());
                map.put("type", type + "");
                map.put("name", coupon.getName());
                map.put("numbers", coupon.getNumbers());
                map.put("started_at", start);
                map.put("ended_at", end);
                // Type 3 sends no money or limit. For the other types money is always sent, and
                // limit only when it is filled in.
                if (type != 3) {
                    map.put("money", coupon.getMoney());
                    if (!TextUtils.isEmpty(coupon.getLimit())) {
                        map.put("limit", coupon.getLimit());
                    }
                }
                // Optional fields are sent only when filled in, so empty strings never reach the
                // server.
                if (!TextUtils.isEmpty(coupon.getNumber())) {
                    map.put("number", coupon.getNumber());
                }
                if (!TextUtils.isEmpty(coupon.getRemark())) {
                    map.put("remark", coupon.getRemark());
                }
                // color and icon are sent only when set, so an edit that picks neither leaves them
                // out of the request.
                if (color != null) {
                    map.put("color", color);
                }
                if (icon != null) {
                    map.put("icon", icon);
                }
                pd = ProgressDialog.show(AddDiscountActivity.this, "", "提交中...");
                if (isEdit) {
                    // An edit is sent for the coupon's own id and its reply carries no coupon; a
                    // create expects the new coupon back.
                    AMethod.getInstance().doDiscountcardEdit(getSubEdit(), coupon.getId(), map);
                } else {
                    AMethod.getInstance().doDiscountcardCreate(getSubCreate(), map);
                }
            }
        }

        private SublimePickerFragment.Callback callback = new SublimePickerFragment.Callback() {
            @Override
            public void onCancelled() {
            }

            @Override
            public void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute,
                                                SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                                String recurrenceRule) {
                // Locale.US keeps the digits ASCII, so the compare in submit holds; only the date
                // part of the pick is kept.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String dateStr = df.format(selectedDate.getStartDate().getTime());
                if (flag == 0) {
                    // The date goes straight into the coupon that submit reads.
                    coupon.setStarted_at(dateStr);
                } else {
                    coupon.setEnded_at(dateStr);
                }
            }
        };

        private void showTime() {
            SublimeOptions options = new SublimeOptions();
            options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);
            options.setDisplayOptions(SublimeOptions.ACTIVATE_DATE_PICKER);
            Bundle bundle = new Bundle();
            bundle.putParcelable("SUBLIME_OPTIONS", options);
            SublimePickerFragment pickerFrag = new SublimePickerFragment();
            pickerFrag.setArguments(bundle);
            pickerFrag.setStyle(SublimePickerFragment.STYLE_NO_TITLE, 0);
            pickerFrag.setCallback(callback);
            pickerFrag.show(getSupportFragmentManager(), "SUBLIME_PICKER");
        }
    }

    /**
     * The colour swatches (item_color); the chosen one carries the check mark.
     */
    class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

        @Override
        public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
            return new ColorViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ColorViewHolder holder, int position) {
            // Each row is bound to the colour at its position; the check shows only where it
            // equals the chosen colour, and never while color is null.
            final String c = COLORS[position];
            holder.bind.rivColor.setImageDrawable(new ColorDrawable(Color.parseColor(c)));
            holder.bind.ivColorCheck.setVisibility(c.equals(color) ? View.VISIBLE : View.GONE);
            holder.bind.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    color = c;
                    showColor();
                    // Redrawing every swatch moves the check mark from the old choice to the new
                    // one.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return COLORS.length;
        }

        class ColorViewHolder extends RecyclerView.ViewHolder {
            ItemColorBinding bind;

            ColorViewHolder(View itemView) {
                super(itemView);
                bind = DataBindingUtil.bind(itemView);
            }
        }
    }
}
