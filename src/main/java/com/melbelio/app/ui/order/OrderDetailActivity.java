/*
 * Shows one order passed in the launching intent, first turning its status, payment, delivery and
 * sex codes into display labels and then binding it to the layout. Goods lines are inflated into a
 * container two at first, and a toggle row expands to all of them or collapses back to two. A
 * submit button moves a paid order to delivering and a delivering order to delivered through
 * AMethod requests; on success the label text is updated and the order is posted on RxBus. A
 * bottom sheet offers a server print request or hands the order to MainData.setPrinter. Request
 * subscribers live in fields so onDestroy can unsubscribe them.
 */
package com.melbelio.app.ui.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.View;

import com.melbelio.app.R;
import com.melbelio.app.common.ACache;
import com.melbelio.app.common.Constant;
import com.melbelio.app.common.MainData;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.databinding.ActivityOrderDetailBinding;
import com.melbelio.app.databinding.DialogPickPrinterBinding;
import com.melbelio.app.databinding.ItemOrderGoodsBinding;
import com.melbelio.app.entity.Address;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.Order;
import com.melbelio.app.entity.OrderDetail;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.util.ImageLoader;
import com.melbelio.app.util.LogUtil;

import java.util.List;

import rx.Subscriber;

public class OrderDetailActivity extends BaseActivity {
    private ActivityOrderDetailBinding bind;
    private Order order;
    private List<OrderDetail> orderDetails;
    /**
     * Total number of detail lines, set once in init; getMore's parameter of the same name shadows
     * it.
     */
    private int size;
    private String token;
    /**
     * True from sending a status request until its subscriber answers, so repeated taps send
     * nothing.
     */
    private boolean isLoading;
    /**
     * Each getter call replaces these with a new subscriber, so each field holds only the latest
     * one.
     */
    private Subscriber<Base> subState;
    private Subscriber<Base> subPrinterOrder;
    /**
     * After init this holds the display label, not the code, and onSubmit and getSubState compare
     * against those labels.
     */
    private String state;
    private BottomSheetDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        setAppBar(bind.orderDetailToolbar.myToolbar, true);
        init();
    }

    private void init() {
        // The cached token is sent with status requests.
        token = ACache.get(this).getAsString("token");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            order = (Order) extras.getSerializable("order");
            if (order != null) {
                LogUtil.d("---remark--->" + order.getRemark());
                LogUtil.d("--order--" + order);
                if (order != null) {
                    // Replace the numeric status code with its display text
                    state = order.getState();
                    // Only codes 1 and 2 make the submit button visible; a code outside 0 to 7 is
                    // kept unchanged as the label.
                    if ("0".equals(state)) {
                        state = "未支付";
                    } else if ("1".equals(state)) {
                        state = "已支付";
                        bind.btnOrderDetailSubmit.setText("立即配送");
                        bind.btnOrderDetailSubmit.setVisibility(View.VISIBLE);
                    } else if ("2".equals(state)) {
                        state = "派送中";
                        bind.btnOrderDetailSubmit.setText("配送完成");
                        bind.btnOrderDetailSubmit.setVisibility(View.VISIBLE);
                    } else if ("3".equals(state)) {
                        state = "派送完成";
                    } else if ("4".equals(state)) {
                        state = "已完成";
                    } else if ("5".equals(state)) {
                        state = "未评价";
                    } else if ("6".equals(state)) {
                        state = "已评价";
                    } else if ("7".equals(state)) {
                        state = "已取消";
                    }
                    order.setState(state);
                    String paytype = order.getPaytype();
                    if ("0".equals(paytype)) {
                        order.setPayTypeName("微信支付");
                    } else if ("1".equals(paytype)) {
                        order.setPayTypeName("支付宝");
                    } else {
                        order.setPayTypeName("其他");
                    }
                    String distribute_type = order.getDistribute_type();
                    if ("0".equals(distribute_type)) {
                        order.setDistributeTypeName("人工配送");
                    } else if ("1".equals(distribute_type)) {
                        order.setDistributeTypeName("到店消费");
                    } else {
                        order.setDistributeTypeName("其他");
                    }
                    String type = order.getType();
                    orderDetails = order.getOrder_details();
                    // Type "1" or an order without detail lines hides the address rows, the goods
                    // list and the toggle row together.
                    if ("1".equals(type) || orderDetails == null || orderDetails.size() <= 0) {
                        bind.llOrderDetail11.setVisibility(View.GONE);
                        bind.tvOrderDetail22.setVisibility(View.GONE);
                        bind.ivOrderDetail33.setVisibility(View.GONE);
                        bind.llOrderDetail44.setVisibility(View.GONE);
                        bind.rlOrderMore.setVisibility(View.GONE);
                    } else {
                        Address address = order.getAddress();
                        // The address rows stay only for manual delivery with an address present;
                        // otherwise they are hidden while the goods still show.
                        if (address != null && "人工配送".equals(order.getDistributeTypeName())) {
                            String sex = address.getSex();
                            if (TextUtils.isEmpty(sex)) {
                                sex = "";
                            } else if ("0".equals(sex)) {
                                sex = "先生";
                            } else if ("1".equals(sex)) {
                                sex = "女士";
                            } else {
                                sex = "";
                            }
                            address.setSexName(sex);
                        } else {
                            bind.llOrderDetail11.setVisibility(View.GONE);
                            bind.tvOrderDetail22.setVisibility(View.GONE);
                            bind.ivOrderDetail33.setVisibility(View.GONE);
                        }

                        size = orderDetails.size();
                        if (size > 2) {
                            getMore(0, 2);
                        } else {
                            getMore(0, size);
                            bind.rlOrderMore.setVisibility(View.GONE);
                        }
                    }
                    bind.setOrderBean(order);
                    bind.setOrderDetailEvent(new OrderDetailEvent());
                }
            }
        }
    }

    private void showSheet() {
        dialog = new BottomSheetDialog(this);
        // This local binding shadows the activity's bind field for the rest of the method.
        DialogPickPrinterBinding bind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_pick_printer, null, false);
        bind.tvYun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new subscriber is made per tap and kept in subPrinterOrder for onDestroy.
                AMethod.getInstance().doPrintorder(getSubPrinterOrder(), getToken(), order.getId());
                dialog.dismiss();
            }
        });
        bind.tvBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainData.setPrinter(v.getContext(), order);
                dialog.dismiss();
            }
        });
        bind.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(bind.getRoot());
        dialog.show();
    }

    private Subscriber<Base> getSubPrinterOrder() {
        // Success and failure are both reported by toast; a success shows the message from the
        // server.
        subPrinterOrder = new Subscriber<Base>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("----base--->" + e.getMessage());
                toast("打印失败");
            }

            @Override
            public void onNext(Base base) {
                LogUtil.d("---------baseprinter---->" + base);
                toast(base.getMsg());
            }
        };
        return subPrinterOrder;
    }

    /**
     * Appends detail lines startAt up to size-1 to llOrderDetail44. A nonzero startAt means the
     * list is being expanded, so the count shows the total; from 0 it shows how many stay hidden
     * beyond the first two.
     */
    private void getMore(int startAt, int size) {
        if (startAt > 0) {
            bind.rlOrderMore.setVisibility(View.VISIBLE);
            bind.tvCount.setText("总共" + size + "件");
        } else {
            bind.tvCount.setText("还有" + (this.size - 2) + "件");
        }
        View view;

        ItemOrderGoodsBinding itemBind;
        for (int i = startAt; i < size; i++) {
            view = getLayoutInflater().inflate(R.layout.item_order_goods, bind.llOrderDetail44, false);
            itemBind = DataBindingUtil.bind(view);
            itemBind.setOrderDetail(orderDetails.get(i));
            ImageLoader.loadImage(itemBind.ivGoodsPic, Constant.BASE_URL + orderDetails.get(i).getGood().getGood_pics());
            bind.llOrderDetail44.addView(view);
        }
    }

    public class OrderDetailEvent {
        public void onMoreClick(View v) {
            if (size > bind.llOrderDetail44.getChildCount()) {
                bind.ivArrow.animate().rotationX(180);
                getMore(2, size);
            } else {
                bind.llOrderDetail44.removeAllViews();
                getMore(0, 2);
                bind.ivArrow.animate().rotationX(360);
            }
        }

        public void onSubmit(View v) {
            // isLoading blocks a second status request until the first one answers through onNext
            // or onError.
            // state holds the shown label: the lists re-map the posted order's state to a code.
            if (!isLoading) {
                if ("已支付".equals(state)) {
                    isLoading = true;
                    // Label "已支付" sends code "2" and label "派送中" sends code "3"; any other label
                    // sends nothing.
                    AMethod.getInstance().doOrderState(getSubState(), token, order.getId(), "2");
                } else if ("派送中".equals(state)) {
                    isLoading = true;
                    AMethod.getInstance().doOrderState(getSubState(), token, order.getId(), "3");
                }
            }
        }

        public void printer(View v) {
            showSheet();
        }
    }

    public Subscriber<Base> getSubState() {
        // Assigning before returning keeps the subscriber reachable for onDestroy.
        return subState = new Subscriber<Base>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Clearing the flag on error lets the user retry.
                isLoading = false;
                toast("更改订单状态失败");
            }

            @Override
            public void onNext(Base base) {
                LogUtil.d("---" + base);
                isLoading = false;
                // A nonzero code leaves state, the button and isLoading-free screen as they were,
                // with no toast.
                if (base.getCode() == 0) {
                    // state still holds the label of the status the request was sent from.
                    if ("已支付".equals(state)) {
                        state = "派送中";
                        toast(state);
                        bind.tvOrderDetailState.setText(state);
                        // The button stays visible, so the next submit finds "派送中" and sends code
                        // "3".
                        bind.btnOrderDetailSubmit.setText("派送完成");
                    } else if ("派送中".equals(state)) {
                        state = "派送完成";
                        // Delivered is the last step this screen handles, so the button is hidden.
                        bind.btnOrderDetailSubmit.setVisibility(View.GONE);
                        toast(state);
                        bind.tvOrderDetailState.setText(state);
                    }

                    // The order carries the new state before it is posted, so the lists show it.
                    order.setState(state);
                    RxBus.getDefault().post(order);
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the latest subscriber of each kind is unsubscribed, because the fields keep only
        // the last one created.
        if (subState != null && !subState.isUnsubscribed()) {
            subState.unsubscribe();
        }
        if (subPrinterOrder != null && !subPrinterOrder.isUnsubscribed()) {
            subPrinterOrder.unsubscribe();
        }
    }
}
