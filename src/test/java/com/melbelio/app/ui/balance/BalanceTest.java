/*
 * Drives the owner's balance screens through the UI against the test server's in-memory data.
 * balance() logs in and opens the balance screen, withdraw() moves on to the withdrawal form, and
 * cashPassword() answers the password dialog that the form opens. balanceAndWithdrawal checks the
 * shown balance and records, then filters the records by date and status on the search screen. It
 * then withdraws 80 and checks the reloaded balance and the stored draw. withdrawalRefused checks
 * that an amount over the limit and a wrong password both leave the draws table the same size.
 */
package com.melbelio.app.ui.balance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melbelio.app.AppTest;
import com.melbelio.app.R;
import com.melbelio.app.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The balance, the withdrawal records with filters, and a withdrawal. */
public class BalanceTest extends AppTest {

    /**
     * Logs in as the owner and taps the parent of the 账户余额 label, because the label itself is not
     * the view that takes the click. It returns only once the list has rows and the balance text
     * has left 0.00, so callers can read both at once. This relies on the seeded data holding a
     * nonzero balance; otherwise the wait cannot succeed.
     */
    static BalanceActivity balance() throws Exception {
        MainActivity main = logIn("owner", "owner123");
        ((View) text(main, "账户余额").getParent()).performClick();
        BalanceActivity balance = follow(main, BalanceActivity.class);
        RecyclerView list = balance.findViewById(R.id.rv_balance);
        waitFor(() -> list.getChildCount() > 0 && !"0.00".contentEquals(balance.<TextView>findViewById(R.id.tv_balance).getText()));
        return balance;
    }

    /** Opens 提现, types the amount and taps 确认提现. */
    static GetBalanceActivity withdraw(BalanceActivity balance, String money) throws Exception {
        tap(balance, "提现");
        GetBalanceActivity get = follow(balance, GetBalanceActivity.class);
        // Waits for exactly one bank card row and for the available amount to leave 0.00, so the
        // amount is typed only after the form's data has loaded. The amount field is the first
        // EditText in the window.
        waitFor(() -> get.<RecyclerView>findViewById(R.id.rv_bankcard).getChildCount() == 1 && !isShown(get, "可提现金额0.00元"));
        views(get.getWindow().getDecorView(), EditText.class).get(0).setText(money);
        tap(get, "确认提现");
        return get;
    }

    /**
     * Turns the lookup's AssertionError into false, so this can serve as a polling condition in
     * waitFor without failing the test while the label is still missing.
     */
    static boolean isShown(android.app.Activity activity, String label) {
        try {
            return text(activity, label) != null;
        } catch (AssertionError e) {
            return false;
        }
    }

    /**
     * Fills the first EditText of the most recent AlertDialog and presses its positive button. It
     * must run after the withdrawal tap has opened that dialog; otherwise it reaches an older
     * dialog or none.
     */
    static void cashPassword(String pwd) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        views(dialog.getWindow().getDecorView(), EditText.class).get(0).setText(pwd);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void balanceAndWithdrawal() throws Exception {
        BalanceActivity balance = balance();
        TextView shown = balance.findViewById(R.id.tv_balance);
        assertEquals("380.79", shown.getText().toString()); // paid orders' real money less 100.00 + 50.00 drawn
        assertEquals(3, balance.<RecyclerView>findViewById(R.id.rv_balance).getChildCount());
        text(balance, "尾号1234");
        text(balance, "审核失败");

        tap(balance, "查询");
        BalanceSearchActivity search = follow(balance, BalanceSearchActivity.class);
        RecyclerView found = search.findViewById(R.id.rv_balance);
        List<EditText> fields = views(search.getWindow().getDecorView(), EditText.class);
        // The second and third EditTexts are the start and end dates; the first field is left
        // empty.
        pickDate(fields.get(1), 2024, 5, 10);
        pickDate(fields.get(2), 2024, 5, 11);
        tap(search, "查询");
        waitFor(() -> found.getChildCount() == 2);
        ((View) text(search, "提现状态：").getParent()).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        waitFor(() -> views(pop.getContentView(), TextView.class).size() == 4);
        for (TextView t : views(pop.getContentView(), TextView.class)) {
            if ("审核失败".contentEquals(t.getText())) t.performClick();
        }
        waitFor(() -> isShown(search, "审核失败"));
        tap(search, "查询");
        // The date range and the status together leave a single record, the one of 20.00.
        waitFor(() -> found.getChildCount() == 1);
        text(search, "20.00");

        GetBalanceActivity get = withdraw(balance, "80");
        waitFor(() -> isShown(get, "手续费：0.48元")); // the rate comes with the tips, which may answer after the amount is typed
        cashPassword("123456");
        // The form closes only once the password is accepted, so the toast is read after that.
        waitFor(get::isFinishing);
        assertEquals("提现申请已提交", toast());
        // 380.79 less the 80 drawn gives 300.79, and the list grows from three records to four.
        waitFor(() -> "300.79".contentEquals(shown.getText())); // "refresh_cash" reloads the balance and the records
        RecyclerView list = balance.findViewById(R.id.rv_balance);
        waitFor(() -> list.getChildCount() == 4);
        // The newest draw is the last element of the in-memory draws array. Its amount is stored
        // with two decimals, and card 1 is the single card row the form listed.
        JsonArray draws = server.db.getAsJsonArray("draws");
        JsonObject draw = draws.get(draws.size() - 1).getAsJsonObject();
        assertEquals("80.00", draw.get("current_amount").getAsString());
        assertEquals("1", draw.get("bank_cards_id").getAsString());
    }

    @Test
    public void withdrawalRefused() throws Exception {
        BalanceActivity balance = balance();
        // The count before both attempts, compared at the end to show that neither refused attempt
        // stored a draw.
        int draws = server.db.getAsJsonArray("draws").size();

        // 1000 is above the available amount and is refused with a toast. 50 then passes that
        // check, and 111111 is refused as a wrong password.
        GetBalanceActivity get = withdraw(balance, "1000");
        assertEquals("提现金额不能大于可提现金额", toast());
        views(get.getWindow().getDecorView(), EditText.class).get(0).setText("50");
        tap(get, "确认提现");
        cashPassword("111111");
        waitFor(() -> "提现密码错误".equals(toast()));
        assertEquals(draws, server.db.getAsJsonArray("draws").size());
    }
}
