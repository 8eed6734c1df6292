package com.melbelio.app.ui.account;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.melbelio.app.R;
import com.melbelio.app.bean.AddBankCard;
import com.melbelio.app.bean.City;
import com.melbelio.app.common.MainData;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.ActivityAddBankCardBinding;
import com.melbelio.app.databinding.ActivityBankTypeBinding;
import com.melbelio.app.databinding.DialogPickAreaBinding;
import com.melbelio.app.databinding.ItemBankTypeBinding;
import com.melbelio.app.entity.Bank;
import com.melbelio.app.entity.Bankcard;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.BaseList;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.util.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * 添加银行卡：持卡人、卡号、开户银行（银行列表）、开户城市（省市滚轮）、账户类型，保存后 RxBus "refresh_bankcard"。
 */
public class AddBankCardActivity extends BaseActivity {

    private ActivityAddBankCardBinding bind;
    private AddBankCard form;
    private String provinceId;
    private String provinceName;
    private List<Bank> banks;
    private BottomSheetDialog bankDialog;
    private ProgressDialog progressDialog;
    private Subscriber<Base<List<City>>> subCity;
    private Subscriber<Base<BaseList<Bank>>> subBanks;
    private Subscriber<Base<Bankcard>> subAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_add_bank_card);
        setAppBar(bind.addBankToolbar.myToolbar, true);
        form = new AddBankCard();
        bind.setAddCardBean(form);
        bind.setEvent(new AddBankCardEvent());
        bind.rbTypePerson.setChecked(true);
    }

    public class AddBankCardEvent {
        public void confirmBind(View v) {
            String cardNum = form.getCard_num() == null ? "" : form.getCard_num().replace(" ", "");
            if (TextUtils.isEmpty(form.getOwner_name())) {
                toast("请输入持卡人姓名");
            } else if (cardNum.length() < 12) {
                toast("请输入正确的银行卡号");
            } else if (TextUtils.isEmpty(form.getBank_id())) {
                toast("请选择开户银行");
            } else if (TextUtils.isEmpty(form.getCity())) {
                toast("请选择开户城市");
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("token", getToken());
                map.put("owner_name", form.getOwner_name());
                map.put("card_num", cardNum);
                map.put("bank_id", form.getBank_id());
                map.put("province", provinceId);
                map.put("city", form.getCity());
                map.put("type", bind.rbTypeCommon.isChecked() ? "1" : "0"); // 0 个人 1 对公
                progressDialog = ProgressDialog.show(AddBankCardActivity.this, "", "数据提交中...");
                AMethod.getInstance().doBankcard(getSubAdd(), map);
            }
        }

        public void selectCity(View v) {
            Base<List<City>> city = (Base<List<City>>) getACache().getAsObject("province_city");
            if (city != null) {
                showAreaSheet(city.getData());
            } else {
                AMethod.getInstance().doAddress(getSubCity());
            }
        }

        public void selectBank(View v) {
            if (banks != null) {
                showBankSheet();
            } else {
                AMethod.getInstance().doBanks(getSubBanks(), 1, 100);
            }
        }
    }

    /** 省、市两级滚轮，初始为第一个省的第一个市 */
    private void showAreaSheet(final List<City> provinces) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        final DialogPickAreaBinding areaBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_pick_area, null, false);
        areaBind.wheelRegion.setVisibility(View.GONE);
        areaBind.wheelProvince.setData(provinces);
        if (provinces.size() > 0) {
            selectProvince(areaBind, provinces.get(0));
        }
        areaBind.wheelProvince.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                selectProvince(areaBind, provinces.get(position));
            }
        });
        areaBind.wheelCity.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                selectCity((City) data);
            }
        });
        areaBind.tvAreaCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        areaBind.tvAreaOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(areaBind.getRoot());
        dialog.show();
    }

    private void selectProvince(DialogPickAreaBinding areaBind, City province) {
        provinceId = province.getId();
        provinceName = province.getName();
        List<City> cities = province.getSub();
        areaBind.wheelCity.setData(cities);
        areaBind.wheelCity.setSelectedItemPosition(0);
        if (cities.size() > 0) {
            selectCity(cities.get(0));
        } else {
            form.setCity(provinceId);
            form.setCityName(provinceName);
        }
    }

    private void selectCity(City city) {
        form.setCity(city.getId());
        form.setCityName(provinceName + " " + city.getName());
    }

    /** 银行列表，点选后填入开户银行 */
    private void showBankSheet() {
        bankDialog = new BottomSheetDialog(this);
        ActivityBankTypeBinding bankBind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_bank_type, null, false);
        ((TextView) bankBind.bankTypeToolbar.myToolbar.findViewById(R.id.tv_toolbar_title)).setText("选择开户银行");
        bankBind.rvBankTypeList.setLayoutManager(new LinearLayoutManager(this));
        bankBind.rvBankTypeList.setAdapter(new BankAdapter());
        bankDialog.setContentView(bankBind.getRoot());
        bankDialog.show();
    }

    class BankAdapter extends RecyclerView.Adapter<BankAdapter.BankHolder> {

        @Override
        public BankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemBankTypeBinding itemBind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_bank_type, parent, false);
            return new BankHolder(itemBind);
        }

        @Override
        public void onBindViewHolder(final BankHolder holder, int position) {
            Bank bank = banks.get(position);
            holder.bind.setBean(bank);
            holder.bind.ivBankLogo.setImageResource(bank.getResDre());
            holder.bind.setEvent(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bank bank = banks.get(holder.getAdapterPosition());
                    form.setBank_id(bank.getId());
                    form.setBankName(bank.getBank_name());
                    bankDialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return banks.size();
        }

        class BankHolder extends RecyclerView.ViewHolder {
            ItemBankTypeBinding bind;

            BankHolder(ItemBankTypeBinding bind) {
                super(bind.getRoot());
                this.bind = bind;
            }
        }
    }

    private Subscriber<Base<List<City>>> getSubCity() {
        return subCity = new Subscriber<Base<List<City>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                toast("获取地区失败");
            }

            @Override
            public void onNext(Base<List<City>> base) {
                if (base.getCode() == 0) {
                    getACache().put("province_city", base);
                    showAreaSheet(base.getData());
                } else {
                    toast(base.getMsg());
                }
            }
        };
    }

    private Subscriber<Base<BaseList<Bank>>> getSubBanks() {
        return subBanks = new Subscriber<Base<BaseList<Bank>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                toast("获取银行列表失败");
            }

            @Override
            public void onNext(Base<BaseList<Bank>> base) {
                if (base.getCode() == 0 && base.getData() != null && base.getData().getList() != null) {
                    banks = MainData.matchBankWithLogo(base.getData().getList());
                    showBankSheet();
                } else {
                    toast(base.getMsg());
                }
            }
        };
    }

    private Subscriber<Base<Bankcard>> getSubAdd() {
        return subAdd = new Subscriber<Base<Bankcard>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("--bankcard error-->" + e.getMessage());
                progressDialog.dismiss();
                toast("添加失败");
            }

            @Override
            public void onNext(Base<Bankcard> base) {
                progressDialog.dismiss();
                toast(base.getMsg());
                if (base.getCode() == 0) {
                    RxBus.getDefault().post("refresh_bankcard");
                    finish();
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subCity != null && !subCity.isUnsubscribed()) subCity.unsubscribe();
        if (subBanks != null && !subBanks.isUnsubscribed()) subBanks.unsubscribe();
        if (subAdd != null && !subAdd.isUnsubscribed()) subAdd.unsubscribe();
        if (bankDialog != null) bankDialog.dismiss();
    }
}
