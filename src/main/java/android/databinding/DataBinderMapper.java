/*
 * Resolves data binding requests for the app's layouts: given a layout resource id and an already
 * inflated root view, getDataBinder picks the binding class made for that layout and returns what
 * its static bind call produces. getLayoutId turns tag text of the form layout/<layout name>_0
 * into the matching layout id, so a caller that only has a view's tag can first get the id and
 * then hand it to getDataBinder. convertBrIdToString maps a numeric property id to a name by
 * indexing the array held in InnerBrLookup. No instance state is kept; every lookup is a switch or
 * an array index, and unmatched input gives null or 0.
 */
package android.databinding;

import android.view.View;

import com.melbelio.app.R;
import com.melbelio.app.databinding.ActivityAboutBinding;
import com.melbelio.app.databinding.ActivityAccountBinding;
import com.melbelio.app.databinding.ActivityAddBankCardBinding;
import com.melbelio.app.databinding.ActivityAddDiscountBinding;
import com.melbelio.app.databinding.ActivityAddGoodsBinding;
import com.melbelio.app.databinding.ActivityAddGoodsTypeBinding;
import com.melbelio.app.databinding.ActivityAlterPwdBinding;
import com.melbelio.app.databinding.ActivityAuth2Binding;
import com.melbelio.app.databinding.ActivityBalanceBinding;
import com.melbelio.app.databinding.ActivityBalanceDetailBinding;
import com.melbelio.app.databinding.ActivityBalanceSearchBinding;
import com.melbelio.app.databinding.ActivityBankTypeBinding;
import com.melbelio.app.databinding.ActivityDealFundBinding;
import com.melbelio.app.databinding.ActivityDiscountBinding;
import com.melbelio.app.databinding.ActivityEvaluationBinding;
import com.melbelio.app.databinding.ActivityGetBalanceBinding;
import com.melbelio.app.databinding.ActivityGoodsBinding;
import com.melbelio.app.databinding.ActivityGoodsTypeBinding;
import com.melbelio.app.databinding.ActivityLoginBinding;
import com.melbelio.app.databinding.ActivityMainBinding;
import com.melbelio.app.databinding.ActivityMaterialBinding;
import com.melbelio.app.databinding.ActivityMyCardBinding;
import com.melbelio.app.databinding.ActivityOrderBinding;
import com.melbelio.app.databinding.ActivityOrderDetailBinding;
import com.melbelio.app.databinding.ActivityOrderSearchBinding;
import com.melbelio.app.databinding.ActivityPrinterBinding;
import com.melbelio.app.databinding.ActivityPwdCashBinding;
import com.melbelio.app.databinding.ActivityPwdInputBinding;
import com.melbelio.app.databinding.ActivityPwdManageBinding;
import com.melbelio.app.databinding.ActivityPwdSignInBinding;
import com.melbelio.app.databinding.ActivityQrBinding;
import com.melbelio.app.databinding.ActivityQrMakeBinding;
import com.melbelio.app.databinding.ActivityQrShowBinding;
import com.melbelio.app.databinding.ActivityReceiverBinding;
import com.melbelio.app.databinding.ActivityRunning2Binding;
import com.melbelio.app.databinding.ActivityRunningBinding;
import com.melbelio.app.databinding.ActivityScan2Binding;
import com.melbelio.app.databinding.ActivityScanBinding;
import com.melbelio.app.databinding.ActivitySendCodeBinding;
import com.melbelio.app.databinding.ActivitySplashBinding;
import com.melbelio.app.databinding.ActivitySpreadBinding;
import com.melbelio.app.databinding.ActivityStoreBinding;
import com.melbelio.app.databinding.ActivitySubsidyBinding;
import com.melbelio.app.databinding.ActivityWriteOffBinding;
import com.melbelio.app.databinding.DialogPickArea1Binding;
import com.melbelio.app.databinding.DialogPickAreaBinding;
import com.melbelio.app.databinding.DialogPickImgBinding;
import com.melbelio.app.databinding.DialogPickImgWebBinding;
import com.melbelio.app.databinding.DialogPickPrinterBinding;
import com.melbelio.app.databinding.FragmentDiscountBinding;
import com.melbelio.app.databinding.FragmentOrderBinding;
import com.melbelio.app.databinding.FragmentQrBinding;
import com.melbelio.app.databinding.FragmentRunningBinding;
import com.melbelio.app.databinding.FragmentWriteOffBinding;
import com.melbelio.app.databinding.ItemAddGPopBinding;
import com.melbelio.app.databinding.ItemAllowBinding;
import com.melbelio.app.databinding.ItemBalanceBinding;
import com.melbelio.app.databinding.ItemBankTypeBinding;
import com.melbelio.app.databinding.ItemColorBinding;
import com.melbelio.app.databinding.ItemCouponBinding;
import com.melbelio.app.databinding.ItemDealFundBinding;
import com.melbelio.app.databinding.ItemDevicesBinding;
import com.melbelio.app.databinding.ItemEvaluationBinding;
import com.melbelio.app.databinding.ItemGoodsTypeBinding;
import com.melbelio.app.databinding.ItemImageBinding;
import com.melbelio.app.databinding.ItemMainBinding;
import com.melbelio.app.databinding.ItemMyCardBinding;
import com.melbelio.app.databinding.ItemOrderGoodsBinding;
import com.melbelio.app.databinding.ItemOrderOfflineBinding;
import com.melbelio.app.databinding.ItemOrderOnlineBinding;
import com.melbelio.app.databinding.ItemSimple2Binding;
import com.melbelio.app.databinding.ItemSimpleBinding;
import com.melbelio.app.databinding.ItemWriteOffBinding;
import com.melbelio.app.databinding.LayoutGoodsTypePopBinding;
import com.melbelio.app.databinding.LayoutSimplePopBinding;
import com.melbelio.app.databinding.PopDiscountBinding;
import com.melbelio.app.databinding.PopGoodsBinding;
import com.melbelio.app.databinding.PopQrMakeBinding;
import com.melbelio.app.databinding.ToolbarBinding;

/**
 * Package-private, so only code in android.databinding can reach it; each method's result depends
 * only on its arguments and static data, never on anything stored per instance.
 */
class DataBinderMapper {
    /**
     * Being static final and set from a literal, this is a compile-time constant that Java copies
     * into every class that reads it, so a changed value only reaches readers once they are
     * recompiled.
     */
    final static int TARGET_MIN_SDK = 16;

    /**
     * Takes no arguments and sets nothing; with no instance fields, any two instances answer every
     * call the same way.
     */
    public DataBinderMapper() {
    }

    /**
     * Chooses the binding by layout id alone: each case forwards the view and the given
     * bindingComponent to one binding class's static bind method and returns its result unchanged.
     * The caller must pass the id of the layout the view was actually inflated from, because the
     * view itself is never inspected. Example: R.layout.activity_login selects
     * ActivityLoginBinding.bind(view, bindingComponent), while an id with no case here skips the
     * whole switch and ends at return null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Int case labels must be compile-time constants, so every R.layout field used here has to
        // be final; two layouts with the same id value would be rejected as duplicate labels,
        // which keeps each id tied to one branch.
        switch (layoutId) {
            // Every branch returns at once, so no case falls through into the next and the order
            // of the branches has no effect on which binding comes back.
            case R.layout.activity_about:
                return ActivityAboutBinding.bind(view, bindingComponent);
            case R.layout.activity_account:
                return ActivityAccountBinding.bind(view, bindingComponent);
            case R.layout.activity_add_bank_card:
                return ActivityAddBankCardBinding.bind(view, bindingComponent);
            case R.layout.activity_add_discount:
                return ActivityAddDiscountBinding.bind(view, bindingComponent);
            case R.layout.activity_add_goods:
                return ActivityAddGoodsBinding.bind(view, bindingComponent);
            case R.layout.activity_add_goods_type:
                return ActivityAddGoodsTypeBinding.bind(view, bindingComponent);
            case R.layout.activity_alter_pwd:
                return ActivityAlterPwdBinding.bind(view, bindingComponent);
            case R.layout.activity_auth2:
                return ActivityAuth2Binding.bind(view, bindingComponent);
            case R.layout.activity_balance:
                return ActivityBalanceBinding.bind(view, bindingComponent);
            case R.layout.activity_balance_detail:
                return ActivityBalanceDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_balance_search:
                return ActivityBalanceSearchBinding.bind(view, bindingComponent);
            case R.layout.activity_bank_type:
                return ActivityBankTypeBinding.bind(view, bindingComponent);
            case R.layout.activity_deal_fund:
                return ActivityDealFundBinding.bind(view, bindingComponent);
            // activity_discount, fragment_discount and pop_discount are three separate layouts
            // with three separate binding classes; the id decides which one receives the view.
            case R.layout.activity_discount:
                return ActivityDiscountBinding.bind(view, bindingComponent);
            case R.layout.activity_evaluation:
                return ActivityEvaluationBinding.bind(view, bindingComponent);
            case R.layout.activity_get_balance:
                return ActivityGetBalanceBinding.bind(view, bindingComponent);
            case R.layout.activity_goods:
                return ActivityGoodsBinding.bind(view, bindingComponent);
            case R.layout.activity_goods_type:
                return ActivityGoodsTypeBinding.bind(view, bindingComponent);
            case R.layout.activity_login:
                return ActivityLoginBinding.bind(view, bindingComponent);
            case R.layout.activity_main:
                return ActivityMainBinding.bind(view, bindingComponent);
            case R.layout.activity_material:
                return ActivityMaterialBinding.bind(view, bindingComponent);
            case R.layout.activity_my_card:
                return ActivityMyCardBinding.bind(view, bindingComponent);
            case R.layout.activity_order:
                return ActivityOrderBinding.bind(view, bindingComponent);
            case R.layout.activity_order_detail:
                return ActivityOrderDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_order_search:
                return ActivityOrderSearchBinding.bind(view, bindingComponent);
            case R.layout.activity_printer:
                return ActivityPrinterBinding.bind(view, bindingComponent);
            case R.layout.activity_pwd_cash:
                return ActivityPwdCashBinding.bind(view, bindingComponent);
            case R.layout.activity_pwd_input:
                return ActivityPwdInputBinding.bind(view, bindingComponent);
            case R.layout.activity_pwd_manage:
                return ActivityPwdManageBinding.bind(view, bindingComponent);
            case R.layout.activity_pwd_sign_in:
                return ActivityPwdSignInBinding.bind(view, bindingComponent);
            case R.layout.activity_qr:
                return ActivityQrBinding.bind(view, bindingComponent);
            case R.layout.activity_qr_make:
                return ActivityQrMakeBinding.bind(view, bindingComponent);
            case R.layout.activity_qr_show:
                return ActivityQrShowBinding.bind(view, bindingComponent);
            case R.layout.activity_receiver:
                return ActivityReceiverBinding.bind(view, bindingComponent);
            // activity_running and activity_running2 are distinct ids; passing one layout's id
            // with a view inflated from the other would send that view to the other layout's
            // binding class.
            case R.layout.activity_running:
                return ActivityRunningBinding.bind(view, bindingComponent);
            case R.layout.activity_running2:
                return ActivityRunning2Binding.bind(view, bindingComponent);
            case R.layout.activity_scan:
                return ActivityScanBinding.bind(view, bindingComponent);
            case R.layout.activity_scan2:
                return ActivityScan2Binding.bind(view, bindingComponent);
            case R.layout.activity_send_code:
                return ActivitySendCodeBinding.bind(view, bindingComponent);
            case R.layout.activity_splash:
                return ActivitySplashBinding.bind(view, bindingComponent);
            case R.layout.activity_spread:
                return ActivitySpreadBinding.bind(view, bindingComponent);
            case R.layout.activity_store:
                return ActivityStoreBinding.bind(view, bindingComponent);
            case R.layout.activity_subsidy:
                return ActivitySubsidyBinding.bind(view, bindingComponent);
            case R.layout.activity_write_off:
                return ActivityWriteOffBinding.bind(view, bindingComponent);
            // The trailing 1 in dialog_pick_area1 is part of the layout name, so dialog_pick_area
            // and dialog_pick_area1 each map only to their own binding class.
            case R.layout.dialog_pick_area:
                return DialogPickAreaBinding.bind(view, bindingComponent);
            case R.layout.dialog_pick_area1:
                return DialogPickArea1Binding.bind(view, bindingComponent);
            case R.layout.dialog_pick_img:
                return DialogPickImgBinding.bind(view, bindingComponent);
            case R.layout.dialog_pick_img_web:
                return DialogPickImgWebBinding.bind(view, bindingComponent);
            case R.layout.dialog_pick_printer:
                return DialogPickPrinterBinding.bind(view, bindingComponent);
            // Fragment layouts go through the same call as activity layouts; nothing in this
            // switch depends on whether the root view belongs to an activity, a fragment, a dialog
            // or an item.
            case R.layout.fragment_discount:
                return FragmentDiscountBinding.bind(view, bindingComponent);
            case R.layout.fragment_order:
                return FragmentOrderBinding.bind(view, bindingComponent);
            case R.layout.fragment_qr:
                return FragmentQrBinding.bind(view, bindingComponent);
            case R.layout.fragment_running:
                return FragmentRunningBinding.bind(view, bindingComponent);
            case R.layout.fragment_write_off:
                return FragmentWriteOffBinding.bind(view, bindingComponent);
            // Nothing is cached between calls, so binding many item views with the same id calls
            // bind again for each view, and what each call returns is decided by the binding
            // class.
            case R.layout.item_add_g_pop:
                return ItemAddGPopBinding.bind(view, bindingComponent);
            case R.layout.item_allow:
                return ItemAllowBinding.bind(view, bindingComponent);
            case R.layout.item_balance:
                return ItemBalanceBinding.bind(view, bindingComponent);
            case R.layout.item_bank_type:
                return ItemBankTypeBinding.bind(view, bindingComponent);
            case R.layout.item_color:
                return ItemColorBinding.bind(view, bindingComponent);
            case R.layout.item_coupon:
                return ItemCouponBinding.bind(view, bindingComponent);
            case R.layout.item_deal_fund:
                return ItemDealFundBinding.bind(view, bindingComponent);
            case R.layout.item_devices:
                return ItemDevicesBinding.bind(view, bindingComponent);
            case R.layout.item_evaluation:
                return ItemEvaluationBinding.bind(view, bindingComponent);
            case R.layout.item_goods_type:
                return ItemGoodsTypeBinding.bind(view, bindingComponent);
            case R.layout.item_image:
                return ItemImageBinding.bind(view, bindingComponent);
            case R.layout.item_main:
                return ItemMainBinding.bind(view, bindingComponent);
            case R.layout.item_my_card:
                return ItemMyCardBinding.bind(view, bindingComponent);
            case R.layout.item_order_goods:
                return ItemOrderGoodsBinding.bind(view, bindingComponent);
            case R.layout.item_order_offline:
                return ItemOrderOfflineBinding.bind(view, bindingComponent);
            case R.layout.item_order_online:
                return ItemOrderOnlineBinding.bind(view, bindingComponent);
            // item_simple and item_simple2 are matched as separate ids, each leading to its own
            // binding class.
            case R.layout.item_simple:
                return ItemSimpleBinding.bind(view, bindingComponent);
            case R.layout.item_simple2:
                return ItemSimple2Binding.bind(view, bindingComponent);
            case R.layout.item_write_off:
                return ItemWriteOffBinding.bind(view, bindingComponent);
            case R.layout.layout_goods_type_pop:
                return LayoutGoodsTypePopBinding.bind(view, bindingComponent);
            case R.layout.layout_simple_pop:
                return LayoutSimplePopBinding.bind(view, bindingComponent);
            case R.layout.pop_discount:
                return PopDiscountBinding.bind(view, bindingComponent);
            case R.layout.pop_goods:
                return PopGoodsBinding.bind(view, bindingComponent);
            case R.layout.pop_qr_make:
                return PopQrMakeBinding.bind(view, bindingComponent);
            // toolbar is the only layout here whose name has none of the activity_, dialog_,
            // fragment_, item_, layout_ or pop_ prefixes; it is matched by id like all the others.
            case R.layout.toolbar:
                return ToolbarBinding.bind(view, bindingComponent);
        }
        // Reached only when layoutId matches no case; the caller gets null instead of a binding
        // and must check for it before use.
        return null;
    }

    /**
     * Overload for a layout whose content spans several root views; for every id and every array
     * it returns null, so a caller on this path always gets null back from this mapper and has to
     * handle that.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Recovers a layout id from tag text. Only the exact form layout/<layout name>_0 for a layout
     * listed below matches; any other text, and null, gives 0. Android never assigns 0 as a
     * resource id, so passing that result on to getDataBinder matches no case there and yields
     * null.
     */
    int getLayoutId(String tag) {
        // The null check has to come first, since calling hashCode on a null tag throws
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        // Hashing once lets the switch jump straight to at most one candidate by int value instead
        // of comparing the tag with every string in turn; String.hashCode is defined from the
        // characters alone, so the labels below give the same result on every run and device.
        final int code = tag.hashCode();
        // Different strings can share a hash, so a matching label alone proves nothing; every case
        // also checks the exact text with equals before returning an id.
        switch (code) {
            case -1774265581: {
                // Example: the tag layout/activity_about_0 reaches this case, equals succeeds and
                // R.layout.activity_about is returned; layout/activity_about_1 or plain
                // activity_about cannot pass this equals and, matching no other string here
                // either, end at return 0.
                if(tag.equals("layout/activity_about_0")) {
                    return R.layout.activity_about;
                }
                // break takes a tag whose hash matched but whose text differs, such as a colliding
                // string, out of the switch to the final return 0.
                break;
            }
            case -454842253: {
                if(tag.equals("layout/activity_account_0")) {
                    return R.layout.activity_account;
                }
                break;
            }
            case -214359653: {
                if(tag.equals("layout/activity_add_bank_card_0")) {
                    return R.layout.activity_add_bank_card;
                }
                break;
            }
            case -1963784613: {
                if(tag.equals("layout/activity_add_discount_0")) {
                    return R.layout.activity_add_discount;
                }
                break;
            }
            case 1643175038: {
                if(tag.equals("layout/activity_add_goods_0")) {
                    return R.layout.activity_add_goods;
                }
                break;
            }
            case 270686429: {
                if(tag.equals("layout/activity_add_goods_type_0")) {
                    return R.layout.activity_add_goods_type;
                }
                break;
            }
            case -495458598: {
                if(tag.equals("layout/activity_alter_pwd_0")) {
                    return R.layout.activity_alter_pwd;
                }
                break;
            }
            case -1226144816: {
                if(tag.equals("layout/activity_auth2_0")) {
                    return R.layout.activity_auth2;
                }
                break;
            }
            case 1832000866: {
                if(tag.equals("layout/activity_balance_0")) {
                    return R.layout.activity_balance;
                }
                break;
            }
            case -1058842032: {
                // activity_balance_0, activity_balance_detail_0 and activity_balance_search_0
                // share a start, but equals compares the whole string, so a tag is never taken for
                // a longer or shorter neighbour.
                if(tag.equals("layout/activity_balance_detail_0")) {
                    return R.layout.activity_balance_detail;
                }
                break;
            }
            case -1214927385: {
                if(tag.equals("layout/activity_balance_search_0")) {
                    return R.layout.activity_balance_search;
                }
                break;
            }
            case 622606435: {
                if(tag.equals("layout/activity_bank_type_0")) {
                    return R.layout.activity_bank_type;
                }
                break;
            }
            case -397031170: {
                if(tag.equals("layout/activity_deal_fund_0")) {
                    return R.layout.activity_deal_fund;
                }
                break;
            }
            case 125011325: {
                if(tag.equals("layout/activity_discount_0")) {
                    return R.layout.activity_discount;
                }
                break;
            }
            case -265716232: {
                if(tag.equals("layout/activity_evaluation_0")) {
                    return R.layout.activity_evaluation;
                }
                break;
            }
            case 1585381689: {
                if(tag.equals("layout/activity_get_balance_0")) {
                    return R.layout.activity_get_balance;
                }
                break;
            }
            case -372539236: {
                if(tag.equals("layout/activity_goods_0")) {
                    return R.layout.activity_goods;
                }
                break;
            }
            case 1853855615: {
                if(tag.equals("layout/activity_goods_type_0")) {
                    return R.layout.activity_goods_type;
                }
                break;
            }
            case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return R.layout.activity_login;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return R.layout.activity_main;
                }
                break;
            }
            case -771615773: {
                if(tag.equals("layout/activity_material_0")) {
                    return R.layout.activity_material;
                }
                break;
            }
            case -599301495: {
                if(tag.equals("layout/activity_my_card_0")) {
                    return R.layout.activity_my_card;
                }
                break;
            }
            case -1786686828: {
                if(tag.equals("layout/activity_order_0")) {
                    return R.layout.activity_order;
                }
                break;
            }
            case 1509509342: {
                if(tag.equals("layout/activity_order_detail_0")) {
                    return R.layout.activity_order_detail;
                }
                break;
            }
            case 1353423989: {
                if(tag.equals("layout/activity_order_search_0")) {
                    return R.layout.activity_order_search;
                }
                break;
            }
            case -424272096: {
                if(tag.equals("layout/activity_printer_0")) {
                    return R.layout.activity_printer;
                }
                break;
            }
            case -1756990927: {
                if(tag.equals("layout/activity_pwd_cash_0")) {
                    return R.layout.activity_pwd_cash;
                }
                break;
            }
            case -1527239026: {
                if(tag.equals("layout/activity_pwd_input_0")) {
                    return R.layout.activity_pwd_input;
                }
                break;
            }
            case -447217501: {
                if(tag.equals("layout/activity_pwd_manage_0")) {
                    return R.layout.activity_pwd_manage;
                }
                break;
            }
            case 566282667: {
                if(tag.equals("layout/activity_pwd_sign_in_0")) {
                    return R.layout.activity_pwd_sign_in;
                }
                break;
            }
            case -1854170467: {
                if(tag.equals("layout/activity_qr_0")) {
                    return R.layout.activity_qr;
                }
                break;
            }
            case 1732128722: {
                // The same whole-string rule keeps layout/activity_qr_0, layout/activity_qr_make_0
                // and layout/activity_qr_show_0 apart even though one is a prefix of the others.
                if(tag.equals("layout/activity_qr_make_0")) {
                    return R.layout.activity_qr_make;
                }
                break;
            }
            case 1910504737: {
                if(tag.equals("layout/activity_qr_show_0")) {
                    return R.layout.activity_qr_show;
                }
                break;
            }
            case -202602837: {
                if(tag.equals("layout/activity_receiver_0")) {
                    return R.layout.activity_receiver;
                }
                break;
            }
            case 1321899909: {
                if(tag.equals("layout/activity_running_0")) {
                    return R.layout.activity_running;
                }
                break;
            }
            case -1970817521: {
                // The digit belongs to the layout name and sits before the _0 suffix, so the tag
                // is layout/activity_running2_0; text like layout/activity_running_2 matches
                // nothing and gives 0.
                if(tag.equals("layout/activity_running2_0")) {
                    return R.layout.activity_running2;
                }
                break;
            }
            case 597136697: {
                if(tag.equals("layout/activity_scan_0")) {
                    return R.layout.activity_scan;
                }
                break;
            }
            case 1331326683: {
                if(tag.equals("layout/activity_scan2_0")) {
                    return R.layout.activity_scan2;
                }
                break;
            }
            case -457908342: {
                if(tag.equals("layout/activity_send_code_0")) {
                    return R.layout.activity_send_code;
                }
                break;
            }
            case 1573928931: {
                if(tag.equals("layout/activity_splash_0")) {
                    return R.layout.activity_splash;
                }
                break;
            }
            case 1748857839: {
                if(tag.equals("layout/activity_spread_0")) {
                    return R.layout.activity_spread;
                }
                break;
            }
            case 1831119719: {
                if(tag.equals("layout/activity_store_0")) {
                    return R.layout.activity_store;
                }
                break;
            }
            case 1892168305: {
                if(tag.equals("layout/activity_subsidy_0")) {
                    return R.layout.activity_subsidy;
                }
                break;
            }
            case 1867643285: {
                if(tag.equals("layout/activity_write_off_0")) {
                    return R.layout.activity_write_off;
                }
                break;
            }
            case -2056968854: {
                if(tag.equals("layout/dialog_pick_area_0")) {
                    return R.layout.dialog_pick_area;
                }
                break;
            }
            case 658432265: {
                // As with the running pair, the 1 is part of the name: layout/dialog_pick_area1_0
                // maps here and layout/dialog_pick_area_0 maps to the case above.
                if(tag.equals("layout/dialog_pick_area1_0")) {
                    return R.layout.dialog_pick_area1;
                }
                break;
            }
            case 1603455176: {
                if(tag.equals("layout/dialog_pick_img_0")) {
                    return R.layout.dialog_pick_img;
                }
                break;
            }
            case 1476988573: {
                // layout/dialog_pick_img_web_0 must match in full; the shorter
                // layout/dialog_pick_img_0 is handled by its own case and returns the other
                // layout.
                if(tag.equals("layout/dialog_pick_img_web_0")) {
                    return R.layout.dialog_pick_img_web;
                }
                break;
            }
            case -259451553: {
                if(tag.equals("layout/dialog_pick_printer_0")) {
                    return R.layout.dialog_pick_printer;
                }
                break;
            }
            case 1658598300: {
                if(tag.equals("layout/fragment_discount_0")) {
                    return R.layout.fragment_discount;
                }
                break;
            }
            case 1759080661: {
                if(tag.equals("layout/fragment_order_0")) {
                    return R.layout.fragment_order;
                }
                break;
            }
            case -1676866564: {
                if(tag.equals("layout/fragment_qr_0")) {
                    return R.layout.fragment_qr;
                }
                break;
            }
            case -1399576186: {
                if(tag.equals("layout/fragment_running_0")) {
                    return R.layout.fragment_running;
                }
                break;
            }
            case -2130768042: {
                if(tag.equals("layout/fragment_write_off_0")) {
                    return R.layout.fragment_write_off;
                }
                break;
            }
            case -1972393115: {
                if(tag.equals("layout/item_add_g_pop_0")) {
                    return R.layout.item_add_g_pop;
                }
                break;
            }
            case -648115629: {
                if(tag.equals("layout/item_allow_0")) {
                    return R.layout.item_allow;
                }
                break;
            }
            case 18660070: {
                // The text after layout/ is the full layout name including its activity_ or item_
                // part, so layout/item_balance_0 and layout/activity_balance_0 resolve to
                // different layouts.
                if(tag.equals("layout/item_balance_0")) {
                    return R.layout.item_balance;
                }
                break;
            }
            case 1758823655: {
                if(tag.equals("layout/item_bank_type_0")) {
                    return R.layout.item_bank_type;
                }
                break;
            }
            case 1212774381: {
                if(tag.equals("layout/item_color_0")) {
                    return R.layout.item_color;
                }
                break;
            }
            case -800187426: {
                if(tag.equals("layout/item_coupon_0")) {
                    return R.layout.item_coupon;
                }
                break;
            }
            case 739186050: {
                if(tag.equals("layout/item_deal_fund_0")) {
                    return R.layout.item_deal_fund;
                }
                break;
            }
            case -415925081: {
                if(tag.equals("layout/item_devices_0")) {
                    return R.layout.item_devices;
                }
                break;
            }
            case 597279220: {
                if(tag.equals("layout/item_evaluation_0")) {
                    return R.layout.item_evaluation;
                }
                break;
            }
            case -1578116229: {
                if(tag.equals("layout/item_goods_type_0")) {
                    return R.layout.item_goods_type;
                }
                break;
            }
            case -2119805979: {
                if(tag.equals("layout/item_image_0")) {
                    return R.layout.item_image;
                }
                break;
            }
            case -1488722319: {
                if(tag.equals("layout/item_main_0")) {
                    return R.layout.item_main;
                }
                break;
            }
            case 1882325005: {
                if(tag.equals("layout/item_my_card_0")) {
                    return R.layout.item_my_card;
                }
                break;
            }
            case 1620727919: {
                if(tag.equals("layout/item_order_goods_0")) {
                    return R.layout.item_order_goods;
                }
                break;
            }
            case -811055684: {
                if(tag.equals("layout/item_order_offline_0")) {
                    return R.layout.item_order_offline;
                }
                break;
            }
            case -1208376484: {
                if(tag.equals("layout/item_order_online_0")) {
                    return R.layout.item_order_online;
                }
                break;
            }
            case 55788138: {
                if(tag.equals("layout/item_simple_0")) {
                    return R.layout.item_simple;
                }
                break;
            }
            case 1729390538: {
                // item_simple2 has its own label and string, so its tag never returns the
                // item_simple id or the reverse.
                if(tag.equals("layout/item_simple2_0")) {
                    return R.layout.item_simple2;
                }
                break;
            }
            case -1291106791: {
                if(tag.equals("layout/item_write_off_0")) {
                    return R.layout.item_write_off;
                }
                break;
            }
            case -1880215146: {
                if(tag.equals("layout/layout_goods_type_pop_0")) {
                    return R.layout.layout_goods_type_pop;
                }
                break;
            }
            case -1181420155: {
                if(tag.equals("layout/layout_simple_pop_0")) {
                    return R.layout.layout_simple_pop;
                }
                break;
            }
            case 320174309: {
                if(tag.equals("layout/pop_discount_0")) {
                    return R.layout.pop_discount;
                }
                break;
            }
            case 1343522356: {
                if(tag.equals("layout/pop_goods_0")) {
                    return R.layout.pop_goods;
                }
                break;
            }
            case 1599876970: {
                if(tag.equals("layout/pop_qr_make_0")) {
                    return R.layout.pop_qr_make;
                }
                break;
            }
            case 519370695: {
                // The last listed tag; like every other case it returns only on an exact equals
                // match and otherwise breaks to return 0.
                if(tag.equals("layout/toolbar_0")) {
                    return R.layout.toolbar;
                }
                break;
            }
        }
        // Reached when no label matched or a matched case broke out after equals failed; the
        // result is the same 0 as for a null tag, so a caller cannot tell those inputs apart.
        return 0;
    }

    /**
     * Uses the id directly as an index into InnerBrLookup.sKeys. Example: 0 gives _all, 1 gives
     * DeviceBean and 2 gives account, while -1, or any id equal to or above the array length,
     * gives null.
     */
    String convertBrIdToString(int id) {
        // Both bounds are tested before indexing, so an out-of-range id returns null instead of
        // throwing ArrayIndexOutOfBoundsException; comparing with sKeys.length keeps the check
        // right if entries are added or removed.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Returns the String held in the array itself, so repeated calls with the same id hand
        // back the same object.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Keeping the names in a private nested class delays building the array: Java initializes
     * InnerBrLookup on its first active use, which is the sKeys.length read in
     * convertBrIdToString, so code that never converts an id never creates it.
     */
    private static class InnerBrLookup {
        /**
         * Position is the id: the string at index n is what convertBrIdToString returns for n, so
         * inserting, removing or reordering any entry moves every later id onto a different name.
         * Lookups only index and never compare, and names are case-sensitive, so pairs such as
         * pageSize and pagesize, or endAt and end_at, are separate entries with separate ids.
         */
        static String[] sKeys = new String[]{
            "_all",
            "DeviceBean",
            "account",
            "addBean",
            "addCardBean",
            "addEvent",
            "addGoodEvent",
            "addGoods",
            "address",
            "allow",
            "alterPwdBean",
            "authStatus",
            "autoPrinter",
            "avatar",
            "balance",
            "balanceBean",
            "balanceSearchEvent",
            "bankName",
            "bank_card_id",
            "bank_id",
            "bankcard_no",
            "bankcard_pic",
            "bankcard_pic_url",
            "bean",
            "cardBean",
            "card_num",
            "card_pic",
            "cash_pwd",
            "category",
            "categoryName",
            "city",
            "cityName",
            "code",
            "color",
            "confirmPwd",
            "couponBean",
            "created_time",
            "dealFundBean",
            "deal_balance",
            "deviceName",
            "distributeType",
            "distributeTypeName",
            "distribute_cost",
            "district",
            "draw_num",
            "eight",
            "email",
            "endAt",
            "endTime",
            "end_at",
            "ended_at",
            "evaluationBean",
            "event",
            "fee",
            "filePath",
            "five",
            "forgetPassBean",
            "four",
            "gbAddressName",
            "gb_city_no",
            "gb_district_no",
            "gb_province_no",
            "getCashBean",
            "getCashEvent",
            "good_pics",
            "good_type_id",
            "good_type_name",
            "goodsTypeBean",
            "handler",
            "hide",
            "hintBean",
            "icon",
            "id",
            "idBackPic",
            "idFrontPic",
            "idNo",
            "idPic",
            "id_back_pic",
            "id_back_pic_url",
            "id_front_pic",
            "id_front_pic_url",
            "id_no",
            "itemBalanceEvent",
            "licenseTypeName",
            "license_no",
            "license_pic",
            "license_pic_url",
            "license_type",
            "limit",
            "loginBean",
            "loginEvent",
            "logoPath",
            "logoUr",
            "logoUrl",
            "mainAllMoney",
            "mainAvatar",
            "mainBean",
            "mainEvent",
            "mainName",
            "mainOrderMoney",
            "mainStatus",
            "mainTime",
            "main_business",
            "materialUrl",
            "mobile",
            "money",
            "name",
            "newPwd",
            "nine",
            "nonce",
            "num",
            "number",
            "numbers",
            "oldMoney",
            "one",
            "onlineStatus",
            "orderBean",
            "orderDetail",
            "orderDetailEvent",
            "orderSearchEvent",
            "owner_name",
            "page",
            "pageSize",
            "pagesize",
            "paramsBean",
            "password",
            "payState",
            "payStateName",
            "payType",
            "payTypeName",
            "payment",
            "per_fee",
            "phone",
            "point",
            "popEvent",
            "printNum",
            "print_num",
            "printerEvent",
            "printerParams",
            "province",
            "provinceName",
            "pwd",
            "pwdHandler",
            "pwdSignBean",
            "qrMakeBean",
            "qrMakeEvent",
            "rate",
            "realname",
            "reason",
            "remake",
            "remark",
            "repPwd",
            "runningType",
            "sales_number",
            "savePwd",
            "selected",
            "seven",
            "shop_pic",
            "shop_pic_url",
            "shortname",
            "sort",
            "staffId",
            "staffName",
            "startAt",
            "startTime",
            "start_at",
            "started_at",
            "state",
            "status",
            "stock_number",
            "store",
            "storeId",
            "storeName",
            "store_address",
            "store_bg",
            "store_city",
            "store_city_name",
            "store_local",
            "store_logo",
            "store_province",
            "store_province_name",
            "store_region",
            "store_region_name",
            "subsidyEvent",
            "ten",
            "three",
            "tip1",
            "tip2",
            "title",
            "titleRes",
            "token",
            "two",
            "type",
            "updated_time",
            "url",
            "username",
            "verifyState",
            "verify_status",
            "writeOffType",
            "yunpay_id",
            "zero"
        };
    }
}
