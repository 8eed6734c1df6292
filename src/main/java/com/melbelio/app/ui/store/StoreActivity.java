/*
 * Edits the current user's shop profile, held in one Store object that every picker, radio
 * listener and network reply reads and writes. Startup shows the cached copy, then replaces it
 * with the server's copy when that reply succeeds. The StoreEvent click handlers drive the rest:
 * image picking and upload for the logo or background, a three-wheel area dialog, a two-step
 * opening-hours time picker, and a validated submit. Fields such as flagType, flag, preHour and
 * filePath carry state from one step to the next. Each request's subscriber is kept in a field so
 * onDestroy can unsubscribe it.
 */
package com.melbelio.app.ui.store;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.aigestudio.wheelpicker.WheelPicker;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.melbelio.app.R;
import com.melbelio.app.bean.City;
import com.melbelio.app.common.ACache;
import com.melbelio.app.common.Constant;
import com.melbelio.app.common.RxAid;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.ActivityStoreBinding;
import com.melbelio.app.databinding.DialogPickAreaBinding;
import com.melbelio.app.databinding.DialogPickImgBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.Store;
import com.melbelio.app.entity.UploadFile;
import com.melbelio.app.handler.PickPicHandler;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.util.AppUtil;
import com.melbelio.app.util.ImageLoader;
import com.melbelio.app.util.LogUtil;
import com.melbelio.app.util.PermissionUtil;
import com.melbelio.app.util.PixelUtil;
import com.melbelio.app.widget.SublimePickerFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class StoreActivity extends BaseActivity {

    private ActivityStoreBinding bind;
    private StoreEvent event;
    private Subscriber<Base<UploadFile>> uploadSub;
    private Subscriber<Base<Store>> subStore;
    private boolean isFromPermission;
    private ACache aCache;

    private Subscriber<Base<List<City>>> subCity;
    private ProgressDialog pd;
    private Subscriber<Base> subEdit;
    private String token;
    private Store store;
    /**
     * Chooses which image an upload reply updates: 1 is the logo, 2 the background. selLogo and
     * selBg set it before the picker opens.
     */
    private int flagType;
    /**
     * preMinute and preHour start at -1, below any real hour, so the first time pick always passes
     * the ordering check. Later they hold the last accepted time, which the end time must follow.
     */
    private int preMinute = -1;
    private int preHour = -1;
    private String mor;//开始时间
    private String after;//结束时间
    /**
     * 0 while the start time is being picked and 1 while the end time is; selTime resets it to 0.
     */
    private int flag = 0;
    private boolean isFirst = true;
    /**
     * Set either by the camera-permission path or in onActivityResult, and read there to choose
     * the file to upload.
     */
    private String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the logo is the default upload target.
        flagType = 1;
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_store);
        setAppBar(bind.storeToolbar.myToolbar, true);
        event = new StoreEvent();
        bind.setEvent(event);
        init();
    }

    /**
     * The cached store, or a new one marked open ("1"), is shown first. The server request then
     * runs, and its reply overwrites the field and repeats initData.
     */
    private void init() {
        aCache = ACache.get(this);
        token = aCache.getAsString("token");
        LogUtil.d("--token-->" + token);
        store = (Store) ACache.get(this).getAsObject("store");
        if (store == null) {
            store = new Store();
            store.setState("1");
        }

        initData();

        AMethod.getInstance().doGetStore(getSubStore(), token);
    }

    /**
     * Fills the form from the current store. It can run twice: once from the cache and once after
     * the server reply.
     */
    private void initData() {
        if (!TextUtils.isEmpty(store.getStore_logo())) {
            setImg(bind.ivStoreLogo, Constant.BASE_URL + store.getStore_logo());
        }
        if (!TextUtils.isEmpty(store.getStore_bg())) {
            setImg(bind.ivStoreBg, Constant.BASE_URL + store.getStore_bg());
        }
        String province = store.getStore_province_name();
        String city = store.getStore_city_name();
        String region = store.getStore_region_name();
        // Builds the display location. It is the province alone, or all three names joined by a
        // full-width comma when a region exists, e.g. "P，C，R". When a city is named without a
        // region, only the province is shown.
        if (!TextUtils.isEmpty(province)) {
            store.setStore_local(province);
        }
        if (!TextUtils.isEmpty(region)) {
            store.setStore_local(province + "，" + city + "，" + region);
        }
        String state = store.getState();
        // Any state other than "0" counts as open. A delivery value other than "0" or "1" leaves
        // both delivery buttons as they were.
        if ("0".equals(state)) {
            bind.rbTypeStoreOff.setChecked(true);
        } else {
            bind.rbTypeStoreOpen.setChecked(true);
        }
        String getWay = store.getDelivery();
        if ("0".equals(getWay)) {
            bind.rbTake.setChecked(true);
        } else if ("1".equals(getWay)) {
            bind.rbGive.setChecked(true);
        }
        // The listeners go on after the initial setChecked calls, so the first fill does not
        // trigger them. On a repeat fill the earlier listeners fire, but they write back the value
        // the store already holds.
        bind.rgStore.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.rb_type_store_off) {
                    store.setState("0");
                } else if (checkedId == R.id.rb_type_store_open) {
                    store.setState("1");
                }
            }
        });
        bind.rgGetWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.rb_take) {
                    store.setDelivery("0");
                } else if (checkedId == R.id.rb_give) {
                    store.setDelivery("1");
                }
            }
        });
        // The store object is handed to the layout binding after each fill, so a replaced store
        // from the server reaches the views.
        bind.setStore(store);
    }

    private Subscriber<Base<List<City>>> getSubCity() {
        subCity = new Subscriber<Base<List<City>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                toast("获取地区失败");
            }

            @Override
            public void onNext(Base<List<City>> base) {
                // On success the whole reply is cached under "province_city", which selCity checks
                // first, so the area list is fetched only while that cache entry is missing.
                if (base.getCode() == 0){
                    List<City> data = base.getData();
                    aCache.put("province_city",base);
                    showBottomSheet(data);
                }else {
                    toast(base.getMsg());
                }
            }
        };
        return subCity;
    }

    private Subscriber<Base<UploadFile>> getUploadSub() {
        uploadSub = new Subscriber<Base<UploadFile>>() {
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
                // The store keeps the relative path that is later submitted; only the displayed
                // URL gets the BASE_URL prefix.
                if (upload.getCode() == 0) {
                    String url = Constant.BASE_URL + upload.getData().getPathurl();
                    if (flagType == 1) {
                        store.setStore_logo(upload.getData().getPathurl());
                        setImg(bind.ivStoreLogo, url);
                        return;
                    }
                    if (flagType == 2) {
                        store.setStore_bg(upload.getData().getPathurl());
                        setImg(bind.ivStoreBg, url);
                        return;
                    }
                }
                // Reached on a failed code, or on success with a flagType other than 1 or 2, and
                // shows the server message.
                toast(upload.getMsg());
            }
        };
        return uploadSub;
    }

    private Subscriber<Base<Store>> getSubStore() {
        subStore = new Subscriber<Base<Store>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Base<Store> storeBase) {
                LogUtil.d("---getStore-->" + storeBase);
                // Only a code 0 reply replaces the local store; other codes and errors leave the
                // cached copy on screen.
                if (storeBase.getCode() == 0) {
                    store = storeBase.getData();
                    initData();
                }
            }
        };
        return subStore;
    }

    private void setImg(ImageView iv, String url) {
        // Converts 4 dp to pixels for this screen and passes it to loadRound, after a 2-pixel
        // padding is set on the view.
        int px = PixelUtil.dp2px(4f,this);
        iv.setPadding(2,2,2,2);
        ImageLoader.loadRound(this, url, 0, px, iv);
    }

    private Subscriber<Base> getSubEdit() {
        subEdit = new Subscriber<Base>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // pd is the dialog that submit showed just before this request, and both callbacks
                // close it.
                pd.dismiss();
                LogUtil.d("--error-->" + e.getMessage());
                toast("保存失败");
            }

            @Override
            public void onNext(Base base) {
                pd.dismiss();
                LogUtil.d("--success-->" + base);
                // On success the store is saved locally and "store_edited" is posted on the RxBus
                // before the activity closes. The server's message is toasted whether or not the
                // edit succeeded.
                if (base.getCode() == 0) {
                    RxAid.saveStoreInfo(StoreActivity.this, store);
                    RxBus.getDefault().post("store_edited");
                    finish();
                }
                toast(base.getMsg());
            }
        };
        return subEdit;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, such as a cancel, uploads nothing.
        if (RESULT_OK == resultCode) {
            // Any request code other than the album code is treated as a camera return.
            if (requestCode == AppUtil.REQUEST_CODE_ALBUM) {
                Uri uri = data.getData();
                filePath = null;
                ContentResolver cr = getContentResolver();
                Cursor cursor = cr.query(uri, null, null, null, null);
                // The album path comes from the MediaStore DATA column, when the answer has one.
                if (cursor != null) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (cursor.moveToFirst() && index >= 0) {
                        filePath = cursor.getString(index);
                    }
                    cursor.close();
                }
            } else {
                // When the camera was opened from the permission callback, filePath already holds
                // the path that openCamera returned. Otherwise the path comes from the handler
                // made in selPic. The flag is cleared so the next camera return reads the handler
                // again.
                if (!isFromPermission) {
                    filePath = event.handler.getImagePath();
                }
                isFromPermission = false;
            }
            // Without a file path (no row, or no DATA value in the answer) nothing is uploaded.
            if (filePath != null) {
                AMethod.getInstance().doFile(getUploadSub(), token, filePath);
            } else {
                toast("上传失败");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The album or camera opens here only after the permission request returns; a denial shows
        // a toast pointing to system settings.
        if (requestCode == PermissionUtil.STORAGE) {
            // 从相册获取
            if (PermissionUtil.verifyPermissions(grantResults)) {
                AppUtil.openAlbum(this);
            } else {
                toast("您拒绝该App获取存储的权限, 请从系统设置中打开");
            }
        } else if (requestCode == PermissionUtil.CAMERA) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                // Marks that filePath now comes from openCamera, so onActivityResult does not
                // replace it with the handler's path.
                isFromPermission = true;
                filePath = AppUtil.openCamera(this);
            } else {
                toast("您拒绝该App拍照的权限, 请从系统设置中打开");
            }
        }
    }

    /**
     * The three wheels start on the first province, its cities, and the first city's regions. An
     * empty province list leaves the city and region wheels without data.
     */
    private void showBottomSheet(List<City> provinces) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        final DialogPickAreaBinding areaBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_pick_area, null, false);
        areaBind.wheelRegion.setVisibility(View.VISIBLE);
        areaBind.wheelProvince.setData(provinces);
        if (provinces.size() > 0) {
            List<City> cities = provinces.get(0).getSub();
            areaBind.wheelCity.setData(cities);
            if (cities.size() > 0) {
                List<City> regions = cities.get(0).getSub();
                areaBind.wheelRegion.setData(regions);
            }
        }

        areaBind.tvAreaCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses only once a city name is set, so the dialog cannot be left
                // without a city; OK always dismisses.
                if (TextUtils.isEmpty(store.getStore_city_name())) {
                    toast("请选择地区");
                } else {
                    dialog.dismiss();
                }
            }
        });

        areaBind.tvAreaOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        areaBind.wheelProvince.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // All six area fields are cleared before the new province is written. Without
                // this, a province with no cities would keep the old city and region.
                store.setStore_city_name("");
                store.setStore_region_name("");
                store.setStore_province_name("");
                store.setStore_city("");
                store.setStore_region("");
                store.setStore_province("");
                // Province uses the position into the list, while the city and region listeners
                // cast the selected item itself.
                City province = provinces.get(position);
                store.setStore_province(province.getId());
                store.setStore_province_name(province.getName());
                List<City> cityList = province.getSub();
                areaBind.wheelCity.setData(cityList);
                // Both lower wheels reset to their first entry, and the store takes that city and
                // region as defaults, so the saved area matches what the wheels show.
                areaBind.wheelCity.setSelectedItemPosition(0);
                if (cityList.size() > 0) {
                    City city = cityList.get(0);
                    List<City> regionList = city.getSub();
                    areaBind.wheelRegion.setData(regionList);
                    areaBind.wheelRegion.setSelectedItemPosition(0);
                    store.setStore_city(city.getId());
                    store.setStore_city_name(city.getName());
                    if (regionList.size() > 0) {
                        City region = regionList.get(0);
                        store.setStore_region(region.getId());
                        store.setStore_region_name(region.getName());
                    }
                } else {
                    // A province with no cities passes its empty city list to the region wheel,
                    // which empties it.
                    areaBind.wheelRegion.setData(cityList);
                }
                // Location text follows the same rules as initData. Province "P" with city "C" and
                // region "R" gives "P，C，R"; with no region it gives "P，C"; with no city it gives
                // just "P".
                if (TextUtils.isEmpty(store.getStore_city_name())) {
                    store.setStore_local(store.getStore_province_name());
                } else {
                    if (!TextUtils.isEmpty(store.getStore_region_name())) {
                        store.setStore_local(store.getStore_province_name() + "，" + store.getStore_city_name() + "，" + store.getStore_region_name());
                    } else {
                        store.setStore_local(store.getStore_province_name() + "，" + store.getStore_city_name());
                    }
                }
            }
        });
        areaBind.wheelCity.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Only city and region are cleared; the province chosen on the first wheel is
                // kept.
                store.setStore_city_name("");
                store.setStore_region_name("");
                store.setStore_city("");
                store.setStore_region("");
                City city = (City) data;
                List<City> regionList = city.getSub();
                store.setStore_city(city.getId());
                store.setStore_city_name(city.getName());
                areaBind.wheelRegion.setData(regionList);
                areaBind.wheelRegion.setSelectedItemPosition(0);
                if (regionList.size() > 0) {
                    store.setStore_region(city.getSub().get(0).getId());
                    store.setStore_region_name(city.getSub().get(0).getName());
                }
                // The location always has three parts here. For a city with no regions the region
                // name was cleared to "", so the text ends with a trailing comma, e.g. "P，C，".
                store.setStore_local(store.getStore_province_name() + "，" + store.getStore_city_name() + "，" + store.getStore_region_name());
            }
        });
        areaBind.wheelRegion.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Only the region changes; the province and city stay as the earlier wheels set
                // them.
                store.setStore_region_name("");
                store.setStore_region("");
                City region = (City) data;
                store.setStore_region(region.getId());
                store.setStore_region_name(region.getName());
                store.setStore_local(store.getStore_province_name() + "，" + store.getStore_city_name() + "，" + store.getStore_region_name());
            }
        });
        dialog.setContentView(areaBind.getRoot());
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each subscriber that was created and is still active is unsubscribed, so late replies do
        // not reach a destroyed activity; a progress dialog still showing is dismissed here.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        if (subCity != null && !subCity.isUnsubscribed()){
            subCity.unsubscribe();
        }
        if (uploadSub != null && !uploadSub.isUnsubscribed()){
            uploadSub.unsubscribe();
        }
        if (subEdit!= null && !subEdit.isUnsubscribed()){
            subEdit.unsubscribe();
        }
        if (subStore!= null && !subStore.isUnsubscribed()){
            subStore.unsubscribe();
        }
    }


    /**
     * Bound to the layout as its event object. Each public method taking a View is a click target,
     * and all of them share the activity's fields.
     */
    public class StoreEvent {

        /**
         * handler belongs to the latest image dialog and is read by onActivityResult for the
         * camera path.
         */
        private BottomSheetDialog dialog;
        private PickPicHandler handler;
        private SublimePickerFragment.Callback callback = new SublimePickerFragment.Callback() {
            @Override
            public void onCancelled() {

            }

            // The same callback handles both picks, and flag tells them apart. Times are
            // zero-padded to "HH:MM". Start 9:05 then end 18:30 sets start_at to "09:05-18:30". An
            // end time equal to or before the start only toasts, and leaves flag at 1 without
            // reopening the picker.
            @Override
            public void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute, SublimeRecurrencePicker.RecurrenceOption recurrenceOption, String recurrenceRule) {
                // With preHour at -1 on the first pick, this check and the equal-hour check fail
                // for every real hour, so the start time always lands in the final else.
                if (preHour > hourOfDay) {
                    toast("开始时间不能大于结束时间");
                } else if (preHour == hourOfDay) {
                    if (preMinute >= minute) {
                        toast("开始时间不能大于等于结束时间");
                    } else {
                        preHour = hourOfDay;
                        preMinute = minute;

                        // The flag 1 check comes before the flag 0 check. This way, after the
                        // start pick sets flag to 1, the same call does not also record an end
                        // time.
                        if (flag == 1) {
                            if (hourOfDay < 10) {
                                after = "0" + hourOfDay;
                            } else {
                                after = hourOfDay + "";
                            }
                            if (minute < 10) {
                                after = after + ":0" + minute;
                            } else {
                                after = after + ":" + minute;
                            }
                            if (isFirst) {
                                store.setStart_at("");
                                isFirst = false;
                            }
                            store.setStart_at(mor + "-" + after);
                        }
                        if (flag == 0) {
                            if (hourOfDay < 10) {
                                mor = "0" + hourOfDay;
                            } else {
                                mor = hourOfDay + "";
                            }
                            if (minute < 10) {
                                mor = mor + ":0" + minute;
                            } else {
                                mor = mor + ":" + minute;
                            }
                            // Switching to the end pick and reopening the picker means one selTime
                            // click collects both times.
                            flag = 1;

                            showTime();
                        }
                    }
                } else {
                    // A later hour is accepted at any minute, e.g. start 9:50 then end 10:05.
                    preHour = hourOfDay;
                    preMinute = minute;
                    if (flag == 1) {
                        if (hourOfDay < 10) {
                            after = "0" + hourOfDay;
                        } else {
                            after = hourOfDay + "";
                        }
                        if (minute < 10) {
                            after = after + ":0" + minute;
                        } else {
                            after = after + ":" + minute;
                        }
                        if (isFirst) {
                            store.setStart_at("");
                            isFirst = false;
                        }
                        store.setStart_at(mor + "-" + after);
                    }
                    if (flag == 0) {
                        if (hourOfDay < 10) {
                            mor = "0" + hourOfDay;
                        } else {
                            mor = hourOfDay + "";
                        }
                        if (minute < 10) {
                            mor = mor + ":0" + minute;
                        } else {
                            mor = mor + ":" + minute;
                        }
                        flag = 1;
                        showTime();
                    }
                }

            }
        };

        /**
         * Shows only the time picker. displayOptions is always non-zero here, so the flag is
         * always true, and showTime uses only the options.
         */
        private Pair<Boolean, SublimeOptions> getOptions() {
            // Set Options
            SublimeOptions options = new SublimeOptions();
            int displayOptions = 0;
            displayOptions |= SublimeOptions.ACTIVATE_TIME_PICKER;
            options.setPickerToShow(SublimeOptions.Picker.TIME_PICKER);
            options.setDisplayOptions(displayOptions);
            boolean isValid = displayOptions != 0;
            return new Pair<>(isValid ? Boolean.TRUE : Boolean.FALSE, options);
        }

        /**
         * A new fragment is made on each call, with the options passed through its arguments
         * bundle under "SUBLIME_OPTIONS".
         */
        private void showTime() {
            final SublimePickerFragment pickerFrag = new SublimePickerFragment();
            pickerFrag.setCallback(callback);

            // Options
            Pair<Boolean, SublimeOptions> optionsPair = getOptions();
            Bundle bundle = new Bundle();
            bundle.putParcelable("SUBLIME_OPTIONS", optionsPair.second);
            pickerFrag.setArguments(bundle);
            pickerFrag.setStyle(SublimePickerFragment.STYLE_NO_TITLE, 0);

            // Add picker to current activity's fragment manager
            pickerFrag.show(getSupportFragmentManager(), "SUBLIME_PICKER");
        }

        /**
         * Uses the area list cached by the earlier request when present, and otherwise fetches it;
         * the subscriber opens the dialog when the reply arrives.
         */
        public void selCity(View v) {
            Base<List<City>> city = (Base<List<City>>) ACache.get(StoreActivity.this).getAsObject("province_city");
            if (city != null){
                List<City> data = city.getData();
                showBottomSheet(data);
            }else {
                AMethod.getInstance().doAddress(getSubCity());
            }
        }

        /**
         * Clears the previous times and the ordering bounds, so the next pick is taken as the
         * start time.
         */
        public void selTime(View v) {
            preHour = -1;
            preMinute = -1;
            mor = "";
            after = "";
            flag = 0;
            showTime();

        }

        public void selLogo(View v) {
            flagType = 1;
            selPic();
        }

        public void selBg(View v) {
            flagType = 2;
            selPic();
        }

        /**
         * Each call makes a new dialog and handler, and the handler field is replaced, so a camera
         * return reads the path of the latest dialog.
         */
        private void selPic(){
            dialog = new BottomSheetDialog(StoreActivity.this);
            DialogPickImgBinding bind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_pick_img, null, false);
            handler = new PickPicHandler(dialog);
            bind.setHandler(handler);
            dialog.setContentView(bind.getRoot());
            dialog.show();
        }

        /**
         * The first empty field among name, phone, detailed address and city shows its toast and
         * stops the submit. Only when all four are present are the parameters sent.
         */
        public void submit(View v) {
            if (TextUtils.isEmpty(store.getName())) {
                toast("店铺名称不能为空");
            } else if (TextUtils.isEmpty(store.getPhone())) {
                toast("手机号不能为空");
            } else if (TextUtils.isEmpty(store.getStore_address())) {
                toast("详细地址不能为空");
            } else if (TextUtils.isEmpty(store.getStore_city())) {
                toast("城市不能为空");
            } else {
                Map<String, String> params = new HashMap<>();
                params.put("token", token);
                params.put("name", store.getName());
                params.put("phone", store.getPhone());
                params.put("nonce", store.getNonce());
                params.put("state", store.getState());
                params.put("remark", store.getRemark());
                params.put("store_bg", store.getStore_bg());
                params.put("start_at", store.getStart_at());
                params.put("store_logo", store.getStore_logo());
                params.put("store_city", store.getStore_city());
                // Region and distribute_cost are sent only when non-empty. yunpay_id, print_num
                // and delivery are always sent, defaulting to "", "0" and "0".
                if (!TextUtils.isEmpty(store.getStore_region())){
                    params.put("store_region", store.getStore_region());
                }
                params.put("store_address", store.getStore_address());
                params.put("main_business", store.getMain_business());
                params.put("store_province", store.getStore_province());
                if (!TextUtils.isEmpty(store.getYunpay_id())){
                    params.put("yunpay_id", store.getYunpay_id());
                }else {
                    params.put("yunpay_id","");
                }
                if (!TextUtils.isEmpty(store.getPrint_num())){
                    params.put("print_num", store.getPrint_num());
                }else {
                    params.put("print_num", "0");
                }
                if (!TextUtils.isEmpty(store.getDelivery())){
                    params.put("delivery", store.getDelivery());
                }else {
                    params.put("delivery", "0");
                }
                if (!TextUtils.isEmpty(store.getDistribute_cost())){
                    params.put("distribute_cost", store.getDistribute_cost());
                }

                // The progress dialog is stored in pd so the edit subscriber and onDestroy can
                // dismiss it.
                pd = ProgressDialog.show(StoreActivity.this, "", "提交中...");
                AMethod.getInstance().doEditStore(getSubEdit(), params);
            }
        }
    }
}
