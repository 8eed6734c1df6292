/* Stand-in for the swipe-menu library's SwipeMenuAdapter: wraps each row's content view in a SwipeMenuLayout with
   the menus the SwipeMenuRecyclerView's creator makes, and builds the ViewHolder on that wrapper. */
package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View content = onCreateContentView(parent, viewType);
        if (!(parent instanceof SwipeMenuRecyclerView) || ((SwipeMenuRecyclerView) parent).menuCreator == null) {
            return onCompatCreateViewHolder(content, viewType);
        }
        SwipeMenuRecyclerView rv = (SwipeMenuRecyclerView) parent;
        SwipeMenu left = new SwipeMenu(), right = new SwipeMenu();
        rv.menuCreator.onCreateMenu(left, right, viewType);
        SwipeMenuLayout row = new SwipeMenuLayout(rv, content, left, right);
        VH holder = onCompatCreateViewHolder(row, viewType);
        row.holder = holder;
        return holder;
    }
}
