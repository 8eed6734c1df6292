/*
 * Static helpers for the main screen and order printing. getAdminData builds the fixed menu, where
 * each entry pairs an icon, a title and the activity it opens. matchBankWithLogo tags banks with a
 * logo resource by matching fragments of their names. setPrinter renders an order as a slip and
 * streams it to the Bluetooth printer. setPrinter relies on state kept elsewhere: the
 * BluetoothChatService singleton must already be connected, and the ACache must hold a "store"
 * object (written by RxAid.saveStoreInfo) and a "printer_params" object.
 */
package com.melbelio.app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.melbelio.app.R;
import com.melbelio.app.bean.MainItem;
import com.melbelio.app.bean.PrinterParams;
import com.melbelio.app.entity.Address;
import com.melbelio.app.entity.Bank;
import com.melbelio.app.entity.Order;
import com.melbelio.app.entity.OrderDetail;
import com.melbelio.app.entity.Store;
import com.melbelio.app.ui.account.AccountActivity;
import com.melbelio.app.ui.account.BluetoothChatService;
import com.melbelio.app.ui.balance.BalanceActivity;
import com.melbelio.app.ui.dealfund.RunningActivity;
import com.melbelio.app.ui.discount.DiscountActivity;
import com.melbelio.app.ui.evaluation.EvaluationActivity;
import com.melbelio.app.ui.goods.GoodsActivity;
import com.melbelio.app.ui.order.OrderActivity;
import com.melbelio.app.ui.qrmanage.QrActivity;
import com.melbelio.app.ui.store.StoreActivity;
import com.melbelio.app.util.LogUtil;
import com.melbelio.app.util.PicFromPrintUtils;
import com.melbelio.app.util.StrUtil;

import java.util.ArrayList;
import java.util.List;

public class MainData {

    /**
     * 获取主页列表数据
     * 管理员数据
     */
    public static List<MainItem> getAdminData() {

        // Entries are appended in a fixed order and the list is returned in that order; a fresh
        // list is built on every call, so changing it affects no later call.
        List<MainItem> list = new ArrayList<>();

        //订单管理
        MainItem item = new MainItem();
        item.setIcon(R.drawable.ic_home_ddgl);
        item.setTitle("订单管理");
        item.setIntentClazz(OrderActivity.class);
        list.add(item);

        //商品管理
        item = new MainItem();
        // The local variable is reused, but a new MainItem is created before each block, so the
        // nine elements are distinct objects; without the re-creation every element would be the
        // same item holding the last values set.
        item.setIcon(R.drawable.ic_home_spgl);
        item.setTitle("商品管理");
        item.setIntentClazz(GoodsActivity.class);
        list.add(item);

        //门店管理
        item = new MainItem();
        item.setIcon(R.drawable.ic_home_mdgl);
        item.setTitle("门店管理");
        item.setIntentClazz(StoreActivity.class);
        list.add(item);

        //交易流水
        item = new MainItem();
        item.setIcon(R.drawable.ic_home_jyls);
        item.setTitle("交易流水");
        item.setIntentClazz(RunningActivity.class);
        list.add(item);

        //账户余额
        item = new MainItem();
        item.setIcon(R.drawable.ic_home_zhye);
        item.setTitle("账户余额");
        item.setIntentClazz(BalanceActivity.class);
        list.add(item);

        //卡券管理
        item = new MainItem();
        item.setIcon(R.drawable.ic_home_kqgl);
        item.setTitle("卡券管理");
        item.setIntentClazz(DiscountActivity.class);
        list.add(item);

        //评价管理
        item = new MainItem();
        item.setIcon(R.drawable.ic_home_pjgl);
        item.setTitle("评价管理");
        item.setIntentClazz(EvaluationActivity.class);
        list.add(item);

        //二维码管理
        item = new MainItem();
        item.setIcon(R.drawable.ic_home_rwmgl);
        item.setTitle("二维码管理");
        item.setIntentClazz(QrActivity.class);
        list.add(item);

        //我的账户
        item = new MainItem();
        item.setIcon(R.drawable.ic_home_wdzh);
        item.setTitle("我的账户");
        item.setIntentClazz(AccountActivity.class);
        list.add(item);
        return list;
    }

    /**
     * Sets each bank's logo in place and returns the same list it was given. Names are tested with
     * contains against an ordered chain of fragments, and the first match wins, so a general
     * fragment placed earlier would shadow a more specific later one. A bank matching no fragment
     * keeps whatever resDre it already had. The list and every bank name must be non-null, or a
     * NullPointerException is thrown.
     */
    public static List<Bank> matchBankWithLogo(List<Bank> list){
        for (int i=0;i<list.size();i++){
            Bank bank=list.get(i);
            if(bank.getBank_name().contains("中国工商" ) ){
                bank.setResDre(R.drawable.ic_bank_icbc);
            }else if(bank.getBank_name().contains("中国银行" )){
                bank.setResDre(R.mipmap.ic_bank_china);
            }else if(bank.getBank_name().contains("中国建设" )){
                bank.setResDre(R.drawable.ic_bank_ccb);
            }else if(bank.getBank_name().contains("中国农业" )){
                bank.setResDre(R.drawable.ic_bank_abchina);
            }else if(bank.getBank_name().contains("招商" )){
                bank.setResDre(R.drawable.ic_bank_cmbchina);
            }else if(bank.getBank_name().contains("邮政" )){
                bank.setResDre(R.drawable.ic_bank_psbc);
            }else if(bank.getBank_name().contains("中国光大" )){
                bank.setResDre(R.drawable.ic_bank_ceb);
            }else if(bank.getBank_name().contains("浦东发展" )){
                bank.setResDre(R.drawable.ic_bank_spdb);
            }else if(bank.getBank_name().contains("广东发展" )){
                bank.setResDre(R.drawable.ic_bank_cgbchina);
            }else if(bank.getBank_name().contains("兴业" )){
                bank.setResDre(R.drawable.ic_bank_cib);
            }else if(bank.getBank_name().contains("平安" )){
                bank.setResDre(R.drawable.ic_bank_pingan);
            }else if(bank.getBank_name().contains("中信" )){
                bank.setResDre(R.drawable.ic_bank_citic);
            }else if(bank.getBank_name().contains("交通" )){
                bank.setResDre(R.drawable.ic_bank_comm);
            }else if(bank.getBank_name().contains("民生" )){
                bank.setResDre(R.drawable.ic_bank_cmbc);
            }else if(bank.getBank_name().contains("徽商" )){
                bank.setResDre(R.mipmap.ic_bank_huishang);
            }else if(bank.getBank_name().contains("深圳发展" )){
                bank.setResDre(R.mipmap.ic_bank_shenzhenfz);
            }
        }
        return list;
    }
    /**
     * Prints the order once per copy set in the cached printer params. If the connection is not
     * STATE_CONNECTED, a toast is shown and nothing is written. Any exception after that check (a
     * missing cache entry, an unparsable count or a failed write) stops printing at once. Bytes
     * already sent stay printed, so a partial slip can result.
     */
    public static void setPrinter(final Context context, Order order){
        LogUtil.d("--mainData-->"+order);
        if (BluetoothChatService.getInstance().getState() != BluetoothChatService.STATE_CONNECTED) {
            Toast.makeText(context, "蓝牙未连接", Toast.LENGTH_SHORT).show();
            return;
        }else{
            try {
                ACache aCache = ACache.get(context);

                // Store and printer params come from the cache; if either was never saved this is
                // null and the resulting exception is reported as a failed print.
                Store store=(Store)aCache.getAsObject("store");
                String storeName = store.getName(); //门店名

                PrinterParams printerParams=(PrinterParams)aCache.getAsObject("printer_params"); //打印数量
                String printNum = printerParams.getPrintNum();
                // The last character is dropped before parsing, so digits plus one trailing
                // character, such as "3" and a one-character suffix, give 3 copies. A
                // one-character value leaves an empty string, parseInt throws, and the failure
                // toast is shown. A count of zero or less prints nothing and shows no toast.
                int num = Integer.parseInt(printNum.substring(0, printNum.length() - 1));

                // Each pass writes one complete copy; the reset at its start keeps a copy from
                // inheriting settings left by the previous one.
                for(int x=0;x<num;x++){
                    List<OrderDetail> orderDetailList=order.getOrder_details();

                    BluetoothChatService bluetoothChatService = BluetoothChatService.getInstance();
                    bluetoothChatService.printReset();//重置打印机
                    // printSize(1) is meant for the store-name line; the reset that follows keeps
                    // it from carrying into the item table.
                    bluetoothChatService.printSize(1);
                    //打印门店名
                    bluetoothChatService.printCenter();
                    // An empty or null name skips the header line; a null store has already failed
                    // at getName.
                    if( !TextUtils.isEmpty(storeName) ){
                        bluetoothChatService.write(StrUtil.str2byte(storeName));
                        bluetoothChatService.write(StrUtil.str2byte("\n"));
                    }
                    bluetoothChatService.printReset();//重置打印机
                    bluetoothChatService.printCenter();
                    //打印商品表
                    if(orderDetailList!= null && orderDetailList.size() >0){
                        // Header and rows print only when the order has at least one detail; a
                        // null or empty list goes straight to the totals.
                        bluetoothChatService.write(StrUtil.str2byte("------------------------------\n"));
                        bluetoothChatService.write(StrUtil.str2byte(BluetoothChatService.printThreeData("商品","数量","单价\n")));
                        for (int i = 0; i < orderDetailList.size(); i++) {
                            // Reset and print(18) are applied before every row, so each item line
                            // starts from the same settings. Each detail needs a non-null good.
                            // The price printed is the good's unit money and is not multiplied, so
                            // 2 units at 5 print as x2 and ￥5.
                            bluetoothChatService.printReset();//重置打印机
                            bluetoothChatService.print(18);
                            OrderDetail orderDetail=orderDetailList.get(i);
                            String goodName=orderDetail.getGood().getName();
                            int quantity=orderDetail.getNumber();
                            String price=orderDetail.getGood().getMoney();
                            bluetoothChatService.write(StrUtil.str2byte(BluetoothChatService.printThreeData(goodName,"x"+quantity,"￥"+price+"\n")) );
                        }
                    }
                    //打印总计
                    {
                        // These are raw codes; the block below maps "0" and "1" to labels and
                        // passes any other value through unchanged.
                        String type=order.getType();
                        String payType=order.getPaytype();
                        String distType=order.getDistribute_type();
                        bluetoothChatService.printReset();//重置打印机
                        bluetoothChatService.printCenter();
                        bluetoothChatService.write(StrUtil.str2byte("------------------------------\n"));
                        String account=order.getAccount();
                        bluetoothChatService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("合计：",account)));
                        String discount=order.getDiscount_amount();
                        bluetoothChatService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("优惠金额：",discount)));

                        if("0".equals(type)){ //配送单
                            String freight=order.getDispatch_cost();
                            bluetoothChatService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("配送费：",freight)));
                        }
                        String payTotal=order.getReal_amount();
                        bluetoothChatService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("实付金额：",payTotal)));
                        bluetoothChatService.write(StrUtil.str2byte("------------------------------\n"));
                        // Any payType other than "0" or "1", null included, reaches printTwoData
                        // as it came.
                        if("0".equals(payType))
                            payType="微信支付";
                        else if("1".equals(payType))
                            payType="支付宝";
                        bluetoothChatService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("支付方式：",payType)));

                        // For other order types distType keeps its raw value, which the address
                        // check below sees.
                        if("0".equals(type)) { //配送单
                            if ("0".equals(distType))
                                distType = "人工配送";
                            else if ("1".equals(distType))
                                distType = "到店消费";
                            bluetoothChatService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("配送类型：", distType)));
                        }

                       Address address = order.getAddress();
                        // Requires a non-null address and distType equal to the manual-delivery
                        // label, which the mapping above gives when type and the raw code are both
                        // "0". City, region and detail are joined with no separator, and a null
                        // part appears as the text "null".
                        if(address!=null&&"人工配送".equals(distType)){
                            bluetoothChatService.write(StrUtil.str2byte("------------------------------\n"));
                            String Name=address.getName();
                            bluetoothChatService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("联系人：",Name)));
                            String phone=address.getMobile();
                            bluetoothChatService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("手机号码：",phone)));
                            String addressStr=address.getCity()+address.getRegion()+address.getDetail();
                            bluetoothChatService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("地址：",addressStr+"\n")));
                        }

                        bluetoothChatService.write(StrUtil.str2byte("------------------------------\n"));
                        String no=order.getBank_billno();//机构单号
                        bluetoothChatService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("机构单号：",no)));
                        String orderID=order.getOrder_num();
                        bluetoothChatService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("订单编号：",orderID+"\n")));
                        String times=order.getCreated_at();//生成时间
                        bluetoothChatService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("生成时间：",times)));
                        String remark=order.getRemark();//备注
                        bluetoothChatService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("备注：",remark+" \n")));

                        // The community URL becomes a QR bitmap 100 dp across, converted to pixels
                        // for this context. draw2PxPoint then turns it into bytes, written as one
                        // block after a centring command.
                        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(order.getCommunity_url(), BGAQRCodeUtil.dp2px(context, 100));
                        byte[] bytes = PicFromPrintUtils.draw2PxPoint(bitmap);
                        bluetoothChatService.printCenter();
                        bluetoothChatService.write(bytes); // 打印二维码图片
                        bluetoothChatService.printCenter();
                        bluetoothChatService.write(StrUtil.str2byte("\n扫码加入"+order.getCommunity_name()+"会员\n"));
                        bluetoothChatService.write(StrUtil.str2byte("------------------------------\n"));
                        bluetoothChatService.write(StrUtil.str2byte("\n\n"));
                    }
                }


            } catch (Exception e) {
                // The stack trace is only logged; the toast is the sole feedback, and the void
                // return tells the caller nothing.
                e.printStackTrace();
                Toast.makeText(context, "打印失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
