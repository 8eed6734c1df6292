/* Stand-in for the support library's LinearLayoutManager: tells its RecyclerView to stack items vertically or
   horizontally, and answers which item is the last one visible. */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0, VERTICAL = 1;

    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored here, unlike the library.
        this.orientation = orientation;
    }

    public int findLastVisibleItemPosition() {
        return recyclerView == null ? RecyclerView.NO_POSITION : recyclerView.lastVisiblePosition();
    }
}
