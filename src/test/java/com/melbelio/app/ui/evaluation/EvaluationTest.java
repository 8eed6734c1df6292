/*
 * Walks the evaluation screen for the owner: list paging, the header's total and average, hiding
 * one evaluation and replying to it. Ten copies of the first seeded evaluation are added with ids
 * -1 to -10, each reparsed into a separate object. That brings the table to 13 while the first
 * page shows 10. The row at position 1 and the second element of the evaluations array are the
 * same evaluation, so the server-side object is checked after each action on that row.
 */
package com.melbelio.app.ui.evaluation;

import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbelio.app.AppTest;
import com.melbelio.app.R;
import com.melbelio.app.databinding.ItemEvaluationBinding;
import com.melbelio.app.ui.MainActivity;

import org.junit.Test;

/** Evaluations with their average and count, hide/show and the merchant's reply. */
public class EvaluationTest extends AppTest {

    @Test
    public void evaluations() throws Exception {
        for (int id = -1; id >= -10; id--) { // 13 in all, 10 a page: the header counts them all from the first page
            JsonObject e = new JsonParser().parse(server.db.getAsJsonArray("evaluations").get(0).toString()).getAsJsonObject();
            e.addProperty("id", String.valueOf(id));
            server.db.getAsJsonArray("evaluations").add(e);
        }
        MainActivity main = logIn("owner", "owner123");
        ((View) text(main, "评价管理").getParent()).performClick();
        EvaluationActivity eval = follow(main, EvaluationActivity.class);
        RecyclerView list = eval.findViewById(R.id.rv_evaluation);
        waitFor(() -> list.getChildCount() == 10);
        text(eval, "共13条评价");
        text(eval, "4.5");
        text(eval, "商家回复：谢谢惠顾");
        ItemEvaluationBinding row = DataBindingUtil.getBinding(list.getChildAt(1)); // 李四, shown, no reply yet
        text(eval, "还行");
        // The button reads 显示 while the evaluation is shown and flips to 隐藏 once it is hidden,
        // with hide stored as 1.
        assertEquals("显示", row.btnEvalHide.getText().toString());
        assertEquals(View.GONE, row.tvEvalReplay.getVisibility());
        JsonObject li = server.db.getAsJsonArray("evaluations").get(1).getAsJsonObject();

        row.btnEvalHide.performClick();
        waitFor(() -> "隐藏".contentEquals(row.btnEvalHide.getText()));
        assertEquals("操作成功", toast());
        assertEquals("1", li.get("hide").getAsString());

        // The reply button opens a reply box that belongs to the screen, not to the row. An empty
        // send is refused with a toast; a sent reply hides the box again and shows the reply line
        // in the row.
        row.btnEvalReply.performClick();
        EditText reply = eval.findViewById(R.id.et_eval_reply);
        View send = eval.findViewById(R.id.btn_reply);
        assertEquals(true, reply.isShown());
        send.performClick();
        assertEquals("请输入回复内容", toast());
        reply.setText("感谢支持");
        send.performClick();
        waitFor(() -> row.tvEvalReplay.getVisibility() == View.VISIBLE);
        text(eval, "商家回复：感谢支持");
        assertEquals("感谢支持", li.get("back_comment").getAsString());
        assertEquals(false, reply.isShown());
    }
}
