/*
 * Exercises the coupon screens: the three tabs of DiscountActivity, the add form of
 * AddDiscountActivity reached from the overflow popup, and the same form reopened from a row's
 * edit icon. page() finds each tab's fragment by the tag a ViewPager fragment adapter gives it,
 * android:switcher:<pager id>:<position>, so it works only once that tab's fragment exists.
 * coupons() creates a cash coupon, checks the stored row and edits its name. couponFormChecks()
 * steps through the form's checks in order and confirms that none of them sends anything.
 */
package com.melbelio.app.ui.discount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melbelio.app.AppTest;
import com.melbelio.app.R;
import com.melbelio.app.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Coupons of the three kinds, creating one (with its form checks) and editing one. */
public class DiscountTest extends AppTest {

    /**
     * Positions 0, 1 and 2 are the 现金券, 折扣券 and 体验券 tabs, in the order the test taps them.
     */
    static RecyclerView page(DiscountActivity discount, int pos) {
        return discount.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_discount + ":" + pos)
                .getView().findViewById(R.id.rv_discount);
    }

    static DiscountActivity discount() throws Exception {
        MainActivity main = logIn("owner", "owner123");
        ((View) text(main, "卡券管理").getParent()).performClick();
        DiscountActivity discount = follow(main, DiscountActivity.class);
        waitFor(() -> page(discount, 0).getChildCount() > 0);
        return discount;
    }

    static AddDiscountActivity add(DiscountActivity discount) throws Exception {
        // The add entry sits in the popup opened by action_more. The popup is read right after the
        // click, so it is the latest one shown.
        discount.findViewById(R.id.action_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_add_discount).performClick();
        return follow(discount, AddDiscountActivity.class);
    }

    static List<EditText> fields(AddDiscountActivity add) {
        return views(add.getWindow().getDecorView(), EditText.class); // name, numbers, money, number, limit, remark
    }

    /**
     * Finds a date picker by its hint rather than by position. A null hint counts as empty, and a
     * missing hint fails with the hint as the message.
     */
    static TextView date(AddDiscountActivity add, String hint) {
        for (TextView v : views(add.getWindow().getDecorView(), TextView.class)) {
            if (hint.contentEquals(v.getHint() == null ? "" : v.getHint())) return v;
        }
        throw new AssertionError(hint);
    }

    @Test
    public void coupons() throws Exception {
        DiscountActivity discount = discount();
        assertEquals(2, page(discount, 0).getChildCount());
        text(discount, "10元现金券");
        tap(discount, "折扣券");
        waitFor(() -> page(discount, 1).getChildCount() == 1);
        text(discount, "8.8折折扣券");
        tap(discount, "体验券");
        waitFor(() -> page(discount, 2).getChildCount() == 1);
        text(discount, "咖啡体验券");
        tap(discount, "现金券");

        AddDiscountActivity add = add(discount);
        List<EditText> fields = fields(add);
        fields.get(0).setText("20元现金券");
        fields.get(1).setText("50");
        fields.get(2).setText("20");
        // Following the order listed in fields(), 50 is the count, 20 the face value and 100 the
        // limit; the number field is left empty.
        fields.get(4).setText("100");
        pickDate(date(add, "开始日期"), 2025, 1, 1);
        pickDate(date(add, "结束日期"), 2099, 12, 31);
        tap(add, "提交");
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        JsonArray coupons = server.db.getAsJsonArray("coupons");
        JsonObject created = coupons.get(coupons.size() - 1).getAsJsonObject();
        // The new coupon is the last element of the coupons array. Added from the first tab, it
        // stores type 1, and money as 20 without decimals.
        assertEquals("1", created.get("type").getAsString());
        assertEquals("20", created.get("money").getAsString());
        assertEquals("2025-01-01", created.get("started_at").getAsString());
        RecyclerView cash = page(discount, 0);
        waitFor(() -> cash.getChildCount() == 3); // the list reloads

        // Editing reuses AddDiscountActivity, prefilled with the coupon's name.
        cash.getChildAt(0).findViewById(R.id.iv_coupon_edit).performClick(); // the newest first
        AddDiscountActivity edit = follow(discount, AddDiscountActivity.class);
        EditText name = fields(edit).get(0);
        assertEquals("20元现金券", name.getText().toString());
        name.setText("25元现金券");
        tap(edit, "提交");
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
        // created is the same JsonObject held in the server's array, so the edit shows in it
        // directly. The tabs showed two, one and one coupons; with the one added that makes 5, so
        // the edit changed a row rather than adding one.
        assertEquals("25元现金券", created.get("name").getAsString());
        assertEquals(5, coupons.size());
    }

    @Test
    public void couponFormChecks() throws Exception {
        AddDiscountActivity add = add(discount());
        // The count before any tap, compared at the end.
        int coupons = server.db.getAsJsonArray("coupons").size();
        List<EditText> fields = fields(add);
        // Each tap reveals the next check, in this order: name, face value, count, start date, end
        // date, then start not after end. The money field is filled before the count field to
        // match that order.
        tap(add, "提交");
        assertEquals("请输入卡券名称", toast());
        fields.get(0).setText("新券");
        tap(add, "提交");
        assertEquals("请输入面额", toast());
        fields.get(2).setText("5");
        tap(add, "提交");
        assertEquals("请输入发放数量", toast());
        fields.get(1).setText("10");
        tap(add, "提交");
        assertEquals("请选择开始时间", toast());
        pickDate(date(add, "开始日期"), 2025, 6, 1);
        tap(add, "提交");
        assertEquals("请选择结束时间", toast());
        // An end date before the start date triggers the last check.
        pickDate(date(add, "结束日期"), 2025, 5, 1);
        tap(add, "提交");
        assertEquals("开始时间不能大于结束时间", toast());
        assertEquals(coupons, server.db.getAsJsonArray("coupons").size()); // nothing was sent
    }
}
