package com.melbelio.app.widget;

import android.support.v7.widget.RecyclerView;

/**
 * Scroll listener that asks to hide a bar (onHide) once the list has scrolled down a little way, and to show it
 * again (onShow) once it has scrolled back up as far.
 */
public abstract class HideShowScrollListener extends RecyclerView.OnScrollListener {
    /**
     * In pixels of scroll (dy), summed over successive onScrolled calls.
     */
    private static final int THRESHOLD = 20;
    private int scrolled;
    private boolean visible = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only movement away from the current state counts; turning back starts the count again.
        if ((visible && dy > 0) || (!visible && dy < 0)) {
            scrolled += dy;
        } else {
            scrolled = 0;
        }
        // With visible set, dy of 8, 8 and 8 sums to 24 > 20 and hides; every switch clears the
        // count, so showing again needs more than 20 px upward.
        if (visible && scrolled > THRESHOLD) {
            onHide();
            visible = false;
            scrolled = 0;
        } else if (!visible && scrolled < -THRESHOLD) {
            onShow();
            visible = true;
            scrolled = 0;
        }
    }

    public abstract void onHide();

    public abstract void onShow();
}
