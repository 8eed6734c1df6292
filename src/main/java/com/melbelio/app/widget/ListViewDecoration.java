/*
 * Reserves a strip below each row and paints a divider into it. getItemOffsets adds height pixels
 * under every child so rows are pushed apart, and onDraw, which runs before the children are
 * drawn, fills that strip from each child's bottom edge across the list's inner width.
 */
package com.melbelio.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melbelio.app.util.PixelUtil;

/**
 * Draws a thin grey divider under every row of a list, like a ListView's.
 */
public class ListViewDecoration extends RecyclerView.ItemDecoration {
    private final int height;
    private final Paint paint = new Paint();

    public ListViewDecoration(Context context) {
        // The same thickness serves as the offset and as the drawn rectangle's height, so the
        // paint exactly fills the reserved gap.
        height = PixelUtil.dp2px(1, context);
        paint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The right edge stops at the padding, so the divider spans only the content width.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            // Only attached children are visited, so rows scrolled off screen get no divider; a
            // child's bottom is where its reserved gap starts.
            int top = parent.getChildAt(i).getBottom();
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
