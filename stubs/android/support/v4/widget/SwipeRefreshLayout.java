/* Stand-in for the support library's SwipeRefreshLayout: a FrameLayout around one scrolling child; pulling down
   while that child is at its top calls the OnRefreshListener, and a spinner shows while refreshing. */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private boolean refreshing;
    private ProgressBar spinner;
    private int spinnerOffset;
    private float downY;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (spinner == null) {
            spinner = new ProgressBar(getContext());
            spinner.setTranslationY(spinnerOffset);
            addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
    }

    /** The spinner rests at the end offset (here: it is simply drawn there). */
    public void setProgressViewOffset(boolean scale, int start, int end) {
        spinnerOffset = end;
        if (spinner != null) spinner.setTranslationY(end);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !getChildAt(0).canScrollVertically(-1)
                && e.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        // The support layout starts a refresh after a fixed drag distance. This stub starts one on
        // release more than a sixth of its height below the touch-down point.
        if (e.getActionMasked() == MotionEvent.ACTION_UP && !refreshing && listener != null
                && e.getY() - downY > getHeight() / 6) {
            setRefreshing(true);
            listener.onRefresh();
        }
        return true;
    }
}
