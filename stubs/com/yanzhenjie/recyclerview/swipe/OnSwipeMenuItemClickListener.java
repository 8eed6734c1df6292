/* Stand-in for the swipe-menu library's OnSwipeMenuItemClickListener. */
package com.yanzhenjie.recyclerview.swipe;

public interface OnSwipeMenuItemClickListener {
    /** direction is SwipeMenuRecyclerView.LEFT_DIRECTION or RIGHT_DIRECTION. */
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
