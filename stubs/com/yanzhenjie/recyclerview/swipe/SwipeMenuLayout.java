/* Stand-in for the swipe-menu library's row layout: the left menu's buttons, the content view (as wide as the row)
   and the right menu's buttons side by side in a HorizontalScrollView, scrolled to the content; a swipe shows the
   menu, a click on a button calls the list's OnSwipeMenuItemClickListener, smoothCloseMenu scrolls back. */
package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class SwipeMenuLayout extends HorizontalScrollView implements Closeable {
    private final SwipeMenuRecyclerView recyclerView;
    private final View content;
    RecyclerView.ViewHolder holder;

    SwipeMenuLayout(SwipeMenuRecyclerView recyclerView, View content, SwipeMenu left, SwipeMenu right) {
        super(content.getContext());
        this.recyclerView = recyclerView;
        this.content = content;
        setHorizontalScrollBarEnabled(false);
        // The row takes over the content's margins; the content keeps its height.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) content.getLayoutParams());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(lp);
        LinearLayout row = new LinearLayout(getContext());
        addMenu(row, left, SwipeMenuRecyclerView.LEFT_DIRECTION);
        row.addView(content, new LinearLayout.LayoutParams(0, content.getLayoutParams().height));
        addMenu(row, right, SwipeMenuRecyclerView.RIGHT_DIRECTION);
        addView(row);
    }

    private void addMenu(LinearLayout row, SwipeMenu menu, final int direction) {
        for (int i = 0; i < menu.items.size(); i++) {
            SwipeMenuItem item = menu.items.get(i);
            LinearLayout button = new LinearLayout(getContext());
            button.setOrientation(LinearLayout.VERTICAL);
            button.setGravity(Gravity.CENTER);
            button.setBackgroundColor(item.backgroundColor);
            if (item.image != null) {
                ImageView image = new ImageView(getContext());
                image.setImageDrawable(item.image);
                button.addView(image);
            }
            if (item.text != null) {
                TextView text = new TextView(getContext());
                text.setText(item.text);
                text.setTextColor(item.textColor);
                button.addView(text);
            }
            final int menuPosition = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerView.menuItemClickListener != null) {
                        recyclerView.menuItemClickListener.onItemClick(SwipeMenuLayout.this,
                                holder.getAdapterPosition(), menuPosition, direction);
                    }
                }
            });
            row.addView(button, new LinearLayout.LayoutParams(item.width, item.height));
        }
    }

    /** The content is exactly as wide as this row; the menus lie beyond it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        content.getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) scrollTo(content.getLeft(), 0);
    }

    @Override
    public void smoothCloseMenu() {
        smoothScrollTo(content.getLeft(), 0);
    }
}
