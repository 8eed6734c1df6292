/*
 * Checks the transaction-record screens reached from the 交易流水 entry. These are the merchant list
 * with paging and a date search, the store list filtered through a store popup, and the staff list
 * seen by a staff login. running() logs in and opens the records hub, press() climbs from a label
 * to the first ancestor with a click listener, and search() taps the ImageView described as 搜索.
 * The test first adds five copies of the first seeded record to the in-memory dealfunds table, so
 * the merchant list needs a second page.
 */
package com.melbelio.app.ui.dealfund;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbelio.app.AppTest;
import com.melbelio.app.R;
import com.melbelio.app.databinding.ItemDealFundBinding;
import com.melbelio.app.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Transaction records by merchant (dates, paging), by store (store picker) and by staff. */
public class FundsTest extends AppTest {

    /** Taps the view showing the label, or the nearest clickable row around it. */
    static void press(Activity activity, String label) {
        // Starts from the view showing the label and walks up the parents until one has a click
        // listener, so labels inside clickable rows can be pressed by their text.
        View v = text(activity, label);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    static RunningActivity running(String user, String pwd) throws Exception {
        MainActivity main = logIn(user, pwd);
        press(main, "交易流水");
        return follow(main, RunningActivity.class);
    }

    static void search(Activity activity) {
        for (ImageView v : views(activity.getWindow().getDecorView(), ImageView.class)) {
            // A null content description is compared as an empty string. Only the first match is
            // clicked, and if none matches nothing happens.
            if ("搜索".contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())) {
                v.performClick();
                return;
            }
        }
    }

    @Test
    public void transactionRecords() throws Exception {
        JsonArray funds = server.db.getAsJsonArray("dealfunds");
        // Each copy is made by reparsing the first record's JSON, so changing it leaves the
        // original untouched. The copies take ids 101 to 105, each with its own dated_at.
        for (int i = 1; i <= 5; i++) { // 12 records of the owner's stores: two pages
            JsonObject f = new JsonParser().parse(funds.get(0).toString()).getAsJsonObject();
            f.addProperty("id", String.valueOf(100 + i));
            f.addProperty("dated_at", "2024-04-0" + i + " 10:00:00");
            if (i == 5) { // the owner's, with no user name: its row hides the name, and the reused row shows it again
                f.addProperty("user_id", "1");
                f.remove("user");
            }
            funds.add(f);
        }
        RunningActivity running = running("owner", "owner123");
        press(running, "商户流水");
        DealFundActivity merchant = follow(running, DealFundActivity.class);
        RecyclerView rows = merchant.findViewById(R.id.rv_deal_fund);
        // Ten rows arrive first. Scrolling far down loads the second page, two more rows, for
        // twelve in all.
        waitFor(() -> rows.getChildCount() == 10);
        rows.scrollBy(0, 100000);
        waitFor(() -> rows.getChildCount() == 12);
        List<EditText> dates = views(merchant.getWindow().getDecorView(), EditText.class);
        // The date fields are the first two EditTexts in the window; this range leaves three rows,
        // one of them showing 8.00.
        pickDate(dates.get(0), 2024, 5, 1);
        pickDate(dates.get(1), 2024, 5, 3);
        search(merchant);
        waitFor(() -> rows.getChildCount() == 3);
        text(merchant, "8.00");
        // The row's binding is read through DataBindingUtil to reach its name view directly.
        assertEquals(View.VISIBLE, ((ItemDealFundBinding) DataBindingUtil.getBinding(rows.getChildAt(0))).tvName.getVisibility());

        press(running, "门店流水");
        RunningActivity byStore = follow(running, RunningActivity.class);
        RecyclerView storeRows = byStore.findViewById(R.id.rv_running);
        waitFor(() -> storeRows.getChildCount() == 10);
        // The store picker is the parent of the TextView hinted 请选择门店. Clicking it opens a popup
        // window whose 示例二店 entry narrows the list to one row.
        for (TextView v : views(byStore.getWindow().getDecorView(), TextView.class)) {
            if ("请选择门店".contentEquals(v.getHint() == null ? "" : v.getHint())) ((View) v.getParent()).performClick();
        }
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        for (TextView v : views(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), TextView.class)) {
            if ("示例二店".contentEquals(v.getText())) v.performClick();
        }
        waitFor(() -> storeRows.getChildCount() == 1);
        text(byStore, "60.00");

        // Logs in again within the same test. Each of the seven rows is checked through its
        // binding, and any name other than staff fails.
        RunningActivity staff = running("staff", "staff123"); // a staff member sees only their own records
        press(staff, "员工流水");
        RunningActivity byStaff = follow(staff, RunningActivity.class);
        RecyclerView staffRows = byStaff.findViewById(R.id.rv_running);
        waitFor(() -> staffRows.getChildCount() == 7);
        for (int i = 0; i < 7; i++) {
            ItemDealFundBinding row = DataBindingUtil.getBinding(staffRows.getChildAt(i));
            assertEquals("staff", row.tvName.getText().toString());
        }
    }
}
