/*
 * Runs a form that creates a goods category, or updates one when the intent's "type" extra is
 * "edit", using the id of the "goods_type" extra. The name, sort and visibility live in a
 * data-bound AddGoodsType bean, and a radio group sets hide to "0" for open and "1" for closed.
 * Submitting sends them with the cached token, and the screen then closes with a fade in every
 * outcome.
 */
package com.melbelio.app.ui.goods;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioGroup;

import com.melbelio.app.R;
import com.melbelio.app.bean.AddGoodsType;
import com.melbelio.app.common.ACache;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.ActivityAddGoodsTypeBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.GoodsType;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class AddGoodsTypeActivity extends BaseActivity {
    private ActivityAddGoodsTypeBinding bind;
    private AddGoodsType addGoodsType;
    private ProgressDialog pd;
    /**
     * Starts empty and may become null from the extras; the "edit".equals checks treat both as
     * create.
     */
    private String type = "";
    private String id;//修改时需要传个id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_add_goods_type);
        bind.setAddEvent(new AddGoodsTypeEvent());
        addGoodsType = new AddGoodsType();
        bind.setAddBean(addGoodsType);
        init();
    }

    private void init() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            GoodsType goodsType = (GoodsType) extras.getSerializable("goods_type");
            type = extras.getString("type");
            if (goodsType != null) {
                addGoodsType.setName(goodsType.getName());
                addGoodsType.setHide(goodsType.getHide());
                addGoodsType.setSort(goodsType.getSort());
                id = goodsType.getId();
                // Only "1" and "0" check a button; any other value leaves the layout's default
                // selection. The listener is registered after this, so these checks do not change
                // hide.
                if ("1".equals(goodsType.getHide())) {
                    bind.rbGoodsTypeClose.setChecked(true);
                } else if ("0".equals(goodsType.getHide())) {
                    bind.rbGoodsTypeOpen.setChecked(true);
                }
            }
        }
        bind.rgGoodsType3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == bind.rbGoodsTypeClose.getId()) {
                    addGoodsType.setHide("1");
                } else if (checkedId == bind.rbGoodsTypeOpen.getId()) {
                    addGoodsType.setHide("0");
                }
            }
        });
    }

    public Subscriber<Base> subAdd;

    public Subscriber<Base> getSubAdd() {
        // A new subscriber per submit is stored in subAdd so that onDestroy can unsubscribe it.
        return subAdd = new Subscriber<Base>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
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
                // A refresh is posted only on code 0, but the message is shown and the screen
                // closes whatever the code.
                if (base.getCode() == 0) {
                    RxBus.getDefault().post("refresh_goods_type");
                }
                toast(base.getMsg());
                finish();
                overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            }
        };
    }

    public class AddGoodsTypeEvent {

        public void toFinish(View v) {
            finish();
            overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
        }

        /**
         * No field is checked before sending, so empty or null values go to the server as they
         * are.
         */
        public void toAdd(View v) {
            Map<String,String> params = new HashMap<>();
            ACache aCache = ACache.get(AddGoodsTypeActivity.this);
            params.put("token",aCache.getAsString("token"));
            params.put("name", addGoodsType.getName());
            params.put("sort", addGoodsType.getSort());
            params.put("hide", addGoodsType.getHide());
            // The progress dialog is stored before the request so the subscriber can dismiss it in
            // onNext or onError.
            pd = ProgressDialog.show(v.getContext(), "", "正在提交...");
            if ("edit".equals(type)) {
                AMethod.getInstance().doUpdateGoodsType(getSubAdd(),id,params);
            } else {
                AMethod.getInstance().doGoodsType(getSubAdd(),params);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen with the same fade used by the close button and after a response.
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending request's subscriber can no longer dismiss the progress dialog, so it is
        // dismissed here.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        if (subAdd != null && !subAdd.isUnsubscribed()) {
            subAdd.unsubscribe();
        }
    }
}
