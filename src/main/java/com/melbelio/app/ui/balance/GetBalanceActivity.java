/*
 * Withdraws money to one of the user's bank cards. When started with type "subsidy", it withdraws
 * the subsidy instead. On start it loads the cards, the available amount and the tips with the fee
 * rate, all written into a bound GetCash bean. submit checks the card, the amount and the balance,
 * and then a dialog asks for the cash password before draw sends the request behind a progress
 * dialog. The card list reloads on swipe and on onRestart, so a newly added card appears.
 */
package com.melbelio.app.ui.balance;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.melbelio.app.R;
import com.melbelio.app.adapter.MyCardAdapter;
import com.melbelio.app.bean.GetCash;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.ActivityGetBalanceBinding;
import com.melbelio.app.entity.AccountMoney;
import com.melbelio.app.entity.Bankcard;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.BaseList;
import com.melbelio.app.entity.Subsidy;
import com.melbelio.app.entity.Tips;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.ui.account.AddBankCardActivity;
import com.melbelio.app.util.BigDecimalUtil;
import com.melbelio.app.util.LogUtil;
import com.melbelio.app.util.StrUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * 提现: withdraws to a chosen bank card with the cash password (POST draws), or, started with
 * type "subsidy", takes out the subsidy (PUT subsidy). Posts "refresh_cash" / "refresh_subsidy".
 */
public class GetBalanceActivity extends BaseActivity {

    private ActivityGetBalanceBinding bind;
    private GetCash getCash;
    /**
     * Fixed in onCreate from the "type" extra. It picks the title, the amount source, the request
     * and the event posted on success.
     */
    private boolean isSubsidy;
    private MyCardAdapter adapter;
    private List<Bankcard> cards;
    private ProgressDialog pd;
    private Subscriber<Base<BaseList<Bankcard>>> subCards;
    private Subscriber<Base<AccountMoney>> subMoney;
    private Subscriber<Base<Subsidy>> subSubsidy;
    private Subscriber<Base<Tips>> subTips;
    private Subscriber<Base> subDraw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_get_balance);
        setAppBar(bind.getBalanceToolbar.myToolbar, true);
        isSubsidy = "subsidy".equals(getIntent().getStringExtra("type"));
        if (isSubsidy) {
            setToolbarTitle("提取补贴");
        }
        getCash = new GetCash();
        // Starts as "0.00" so submit can parse a balance before the amount reply arrives.
        getCash.setDeal_balance("0.00");
        bind.setGetCashBean(getCash);
        bind.setGetCashEvent(new GetCashEvent());
        init();
    }

    private void init() {
        // The fee follows the amount as it is typed.
        getCash.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == 105 || propertyId == 131) {
                    showFee();
                }
            }
        });
        adapter = new MyCardAdapter(1);
        adapter.setOnItemClickListener(new MyCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectCard(position);
            }

            @Override
            public void onCardClick(int position, View v) {
                selectCard(position);
            }
        });
        bind.rvBankcard.setLayoutManager(new LinearLayoutManager(this));
        bind.rvBankcard.setAdapter(adapter);
        bind.srlBankcard.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCards();
            }
        });
        loadCards();
        if (isSubsidy) {
            AMethod.getInstance().doSubsidy(getSubSubsidy(), getToken());
        } else {
            AMethod.getInstance().doAccountMoney(getSubMoney(), getToken());
        }
        AMethod.getInstance().doTips(getSubTips());
    }

    /** Back from adding a card: the list is loaded again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadCards();
    }

    private void loadCards() {
        // Asks for page 1 with up to 50 cards in a single request; no further pages are loaded.
        AMethod.getInstance().doBankcards(getSubCards(), getToken(), 1, 50);
    }

    /**
     * Marks only the card at position as selected, clears the rest and stores its id for the
     * request. It needs cards loaded and position in range.
     */
    private void selectCard(int position) {
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).setSelected(i == position);
        }
        getCash.setBank_card_id(cards.get(position).getId());
        adapter.notifyDataSetChanged();
    }

    private void showFee() {
        String money = getCash.getMoney();
        String rate = getCash.getPer_fee();
        // Stays "0.00" when money or rate is empty, or when BigDecimalUtil throws
        // NumberFormatException, which is caught.
        String fee = "0.00";
        try {
            if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(rate)) {
                // The fee comes from the typed money and the per_fee rate at two decimal places.
                // Example: money 200 at rate 0.005 is 1 before rounding.
                fee = BigDecimalUtil.round(BigDecimalUtil.mul(money, rate), 2);
            }
        } catch (NumberFormatException e) {
            LogUtil.d("--fee-->" + e.getMessage());
        }
        getCash.setFee(fee);
        bind.tvFee.setText("手续费：" + fee + "元");
    }

    private Subscriber<Base<BaseList<Bankcard>>> getSubCards() {
        return subCards = new Subscriber<Base<BaseList<Bankcard>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                bind.srlBankcard.setRefreshing(false);
                toast("获取银行卡失败");
            }

            @Override
            public void onNext(Base<BaseList<Bankcard>> base) {
                LogUtil.d("--cards-->" + base);
                bind.srlBankcard.setRefreshing(false);
                if (base.getCode() != 0) {
                    toast(base.getMsg());
                    return;
                }
                cards = base.getData().getList();
                if (cards == null) {
                    return;
                }
                // The chosen card stays chosen after a reload; with none chosen the first is taken.
                int sel = cards.size() > 0 ? 0 : -1;
                for (int i = 0; i < cards.size(); i++) {
                    // Cards with a null id never match; if several match, the last one wins.
                    if (cards.get(i).getId() != null && cards.get(i).getId().equals(getCash.getBank_card_id())) {
                        sel = i;
                    }
                }
                adapter.setData(cards);
                if (sel >= 0) {
                    selectCard(sel);
                } else {
                    // An empty list clears the chosen id, so submit asks for a card.
                    getCash.setBank_card_id(null);
                    adapter.notifyDataSetChanged();
                }
            }
        };
    }

    private Subscriber<Base<AccountMoney>> getSubMoney() {
        return subMoney = new Subscriber<Base<AccountMoney>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("--money-->" + e.getMessage());
            }

            @Override
            public void onNext(Base<AccountMoney> base) {
                if (base.getCode() == 0 && base.getData() != null) {
                    // Only the available amount is set; money and fee are left as typed.
                    getCash.setDeal_balance(base.getData().getDeal_balance());
                }
            }
        };
    }

    private Subscriber<Base<Subsidy>> getSubSubsidy() {
        return subSubsidy = new Subscriber<Base<Subsidy>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("--subsidy-->" + e.getMessage());
            }

            @Override
            public void onNext(Base<Subsidy> base) {
                if (base.getCode() == 0 && base.getData() != null) {
                    // In subsidy mode the subsidy's money is the limit submit checks against.
                    getCash.setDeal_balance(base.getData().getMoney());
                }
            }
        };
    }

    private Subscriber<Base<Tips>> getSubTips() {
        return subTips = new Subscriber<Base<Tips>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("--tips-->" + e.getMessage());
            }

            @Override
            public void onNext(Base<Tips> base) {
                if (base.getCode() == 0 && base.getData() != null) {
                    getCash.setTip1(base.getData().getTip1());
                    getCash.setTip2(base.getData().getTip2());
                    // per_fee is the rate showFee uses; until it arrives showFee yields "0.00".
                    getCash.setPer_fee(base.getData().getPer_fee());
                }
            }
        };
    }

    private Subscriber<Base> getSubDraw() {
        return subDraw = new Subscriber<Base>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The progress dialog from draw is closed on both outcomes.
                pd.dismiss();
                toast("提现失败");
                LogUtil.d("--draw-->" + e.getMessage());
            }

            @Override
            public void onNext(Base base) {
                pd.dismiss();
                toast(base.getMsg());
                // Only code 0 posts the refresh event and closes the screen; otherwise the message
                // is shown and the form stays open for another try.
                if (base.getCode() == 0) {
                    RxBus.getDefault().post(isSubsidy ? "refresh_subsidy" : "refresh_cash");
                    finish();
                }
            }
        };
    }

    private void draw(String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("token", getToken());
        // Both modes send the same keys, and the password passes through StrUtil.md5 before it
        // goes into the map.
        map.put("bank_card_id", getCash.getBank_card_id());
        map.put("money", getCash.getMoney());
        map.put("cash_pwd", StrUtil.md5(pwd));
        // Kept in pd so the subscriber can dismiss it.
        pd = ProgressDialog.show(this, "", "提交中...");
        if (isSubsidy) {
            AMethod.getInstance().doDrawSubsidy(getSubDraw(), map);
        } else {
            AMethod.getInstance().doDraws(getSubDraw(), map);
        }
    }

    public class GetCashEvent {
        /**
         * 全部提现
         */
        public void getAll(View v) {
            // Copies the available amount into the amount field.
            getCash.setMoney(getCash.getDeal_balance());
        }

        public void addCard(View v) {
            startActivity(new Intent(v.getContext(), AddBankCardActivity.class));
        }

        public void submit(View v) {
            String money = getCash.getMoney();
            double amount;
            try {
                // Empty or unparsable amounts count as 0 and are rejected below.
                amount = TextUtils.isEmpty(money) ? 0 : Double.parseDouble(money);
            } catch (NumberFormatException e) {
                amount = 0;
            }
            double balance;
            try {
                // A balance that cannot be parsed counts as 0, so any positive amount is refused.
                balance = Double.parseDouble(getCash.getDeal_balance());
            } catch (Exception e) {
                balance = 0;
            }
            // Checks run in this order: card, positive amount, then amount within balance.
            // Example: balance 50.00 and amount 60 show the over-limit message.
            if (TextUtils.isEmpty(getCash.getBank_card_id())) {
                toast("请选择银行卡");
            } else if (amount <= 0) {
                toast("请输入正确的提现金额");
            } else if (amount > balance) {
                toast("提现金额不能大于可提现金额");
            } else {
                showPwd();
            }
        }

        /** Asks for the cash password, then sends the request. */
        private void showPwd() {
            final EditText et = new EditText(GetBalanceActivity.this);
            // Numeric keyboard with the digits masked.
            et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            AlertDialog.Builder builder = new AlertDialog.Builder(GetBalanceActivity.this);
            builder.setTitle("请输入提现密码");
            builder.setView(et);
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String pwd = et.getText().toString();
                    // An empty password only shows a message, but the dialog still closes, so the
                    // user has to press submit again.
                    if (TextUtils.isEmpty(pwd)) {
                        toast("请输入提现密码");
                    } else {
                        draw(pwd);
                    }
                }
            });
            builder.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Each field holds the latest subscriber its getter made, and those still active are
        // unsubscribed before the activity is destroyed.
        if (subCards != null && !subCards.isUnsubscribed()) subCards.unsubscribe();
        if (subMoney != null && !subMoney.isUnsubscribed()) subMoney.unsubscribe();
        if (subSubsidy != null && !subSubsidy.isUnsubscribed()) subSubsidy.unsubscribe();
        if (subTips != null && !subTips.isUnsubscribed()) subTips.unsubscribe();
        if (subDraw != null && !subDraw.isUnsubscribed()) subDraw.unsubscribe();
        super.onDestroy();
    }
}
