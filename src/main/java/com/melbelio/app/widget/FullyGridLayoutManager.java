package com.melbelio.app.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid manager for a RecyclerView that sits inside a scrolling page: the list takes the full height of all its
 * rows (the RecyclerView wraps its whole content), so the page scrolls rather than the grid.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * spanCount is the number of columns per row; the default vertical orientation is kept.
     */
    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
