/* Stand-in for the support library's RecyclerView: creates and binds one ViewHolder per adapter item as its own
   children (no recycling), lays them out as a list or a grid after the LayoutManager's orientation and span count
   (item decorations add their offsets and draw), scrolls by drag or scrollBy/smoothScrollToPosition, and reports
   to its OnScrollListeners. The XML attribute app:layoutManager names a LayoutManager class with a (Context)
   constructor. */
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0, SCROLL_STATE_DRAGGING = 1, SCROLL_STATE_SETTLING = 2;

    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<Rect> frames = new ArrayList<>();
    private final ItemAnimator animator = new ItemAnimator();
    private final State state = new State();
    private Adapter adapter;
    private LayoutManager layout;
    private int scrollState, contentEnd, lastTouch;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (!"layoutManager".equals(attrs.getAttributeName(i))) continue;
            String name = attrs.getAttributeValue(i);
            try {
                // The support RecyclerView expands a name that starts with a dot or has no
                // package. It tries a (Context, AttributeSet, int, int) constructor before a
                // no-argument one. This stub needs the full class name and a (Context)
                // constructor.
                setLayoutManager((LayoutManager) Class.forName(name).getConstructor(Context.class).newInstance(context));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot use layoutManager " + name, e);
            }
        }
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        // The support RecyclerView accepts null here, but this stub dereferences layout and so
        // needs a non-null one.
        layout.recyclerView = this;
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.recyclerViews.remove(this);
        removeAllViews();
        holders.clear();
        this.adapter = adapter;
        if (adapter != null) adapter.recyclerViews.add(this);
        sync();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    public ItemAnimator getItemAnimator() {
        return animator;
    }

    /** Makes the children match the adapter: one holder per item, re-created when the view type changes, all bound. */
    @SuppressWarnings("unchecked")
    void sync() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = i < holders.size() ? holders.get(i) : null;
            if (holder == null || holder.viewType != type) {
                if (holder != null) {
                    removeViewAt(i);
                    holders.remove(i);
                }
                holder = adapter.onCreateViewHolder(this, type);
                holder.viewType = type;
                holders.add(i, holder);
                addView(holder.itemView, i);
            }
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
        }
        while (holders.size() > count) {
            holders.remove(count).position = NO_POSITION;
            removeViewAt(count);
        }
        requestLayout();
    }

    private boolean vertical() {
        return layout == null || layout.orientation == LinearLayoutManager.VERTICAL;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean v = vertical();
        int span = layout == null ? 1 : layout.spanCount;
        int crossSpecParent = v ? widthSpec : heightSpec;
        int crossPadding = v ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int cell = Math.max(0, MeasureSpec.getSize(crossSpecParent) - crossPadding) / span;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.getMode(crossSpecParent));
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int pos = v ? getPaddingTop() : getPaddingLeft(), line = 0, crossMax = 0;
        Rect off = new Rect();
        frames.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            off.setEmpty();
            for (ItemDecoration d : decorations) {
                Rect r = new Rect();
                d.getItemOffsets(r, child, this, state);
                off.left += r.left;
                off.top += r.top;
                off.right += r.right;
                off.bottom += r.bottom;
            }
            int hSpace = off.left + off.right + lp.leftMargin + lp.rightMargin;
            int vSpace = off.top + off.bottom + lp.topMargin + lp.bottomMargin;
            child.measure(getChildMeasureSpec(v ? cellSpec : free, hSpace, lp.width),
                    getChildMeasureSpec(v ? free : cellSpec, vSpace, lp.height));
            int col = i % span;
            if (col == 0 && i > 0) {
                pos += line;
                line = 0;
            }
            int crossStart = (v ? getPaddingLeft() : getPaddingTop()) + col * cell;
            int left = (v ? crossStart : pos) + off.left + lp.leftMargin;
            int top = (v ? pos : crossStart) + off.top + lp.topMargin;
            frames.add(new Rect(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight()));
            line = Math.max(line, v ? child.getMeasuredHeight() + vSpace : child.getMeasuredWidth() + hSpace);
            crossMax = Math.max(crossMax, col * cell + (v ? child.getMeasuredWidth() + hSpace : child.getMeasuredHeight() + vSpace));
        }
        contentEnd = pos + line + (v ? getPaddingBottom() : getPaddingRight());
        int cross = crossMax + crossPadding;
        setMeasuredDimension(resolveSize(v ? cross : contentEnd, widthSpec), resolveSize(v ? contentEnd : cross, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount() && i < frames.size(); i++) {
            Rect f = frames.get(i);
            getChildAt(i).layout(f.left, f.top, f.right, f.bottom);
        }
        scrollTo(getScrollX(), getScrollY());
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration d : decorations) d.onDraw(c, this, state);
    }

    /**
     * The support RecyclerView ignores scrollTo and only logs a warning. This stub routes every
     * scroll through it, clamped to 0..max along its orientation and 0 across it.
     */
    @Override
    public void scrollTo(int x, int y) {
        int max = Math.max(0, contentEnd - (vertical() ? getHeight() : getWidth()));
        super.scrollTo(vertical() ? 0 : Math.max(0, Math.min(x, max)), vertical() ? Math.max(0, Math.min(y, max)) : 0);
    }

    /** A scroll asked for in code settles at once. */
    @Override
    public void scrollBy(int x, int y) {
        setScrollState(SCROLL_STATE_SETTLING);
        super.scrollBy(x, y);
        setScrollState(SCROLL_STATE_IDLE);
    }

    /** Scrolls just far enough that the item at position is wholly visible. */
    public void smoothScrollToPosition(int position) {
        // The support RecyclerView animates this scroll. Here it jumps at once through scrollBy,
        // which reports SETTLING then IDLE.
        View child = getChildAt(position);
        boolean v = vertical();
        int start = v ? child.getTop() - getPaddingTop() : child.getLeft() - getPaddingLeft();
        int end = v ? child.getBottom() - getHeight() + getPaddingBottom() : child.getRight() - getWidth() + getPaddingRight();
        int at = v ? getScrollY() : getScrollX();
        int delta = end > at ? end - at : start < at ? start - at : 0;
        scrollBy(v ? 0 : delta, v ? delta : 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrolled(this, l - oldl, t - oldt);
    }

    private void setScrollState(int newState) {
        if (newState == scrollState) return;
        scrollState = newState;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrollStateChanged(this, newState);
    }

    /** Last child that has been laid out and starts before the visible end, or NO_POSITION. */
    int lastVisiblePosition() {
        boolean v = vertical();
        int end = v ? getScrollY() + getHeight() - getPaddingBottom() : getScrollX() + getWidth() - getPaddingRight();
        int last = NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.isLaidOut() && (v ? child.getTop() : child.getLeft()) < end) last = i;
        }
        return last;
    }

    private int touchCoordinate(MotionEvent e) {
        return (int) (vertical() ? e.getY() : e.getX());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) lastTouch = touchCoordinate(e);
        return e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(touchCoordinate(e) - lastTouch) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int at = touchCoordinate(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setScrollState(SCROLL_STATE_DRAGGING);
                if (vertical()) scrollTo(0, getScrollY() + lastTouch - at);
                else scrollTo(getScrollX() + lastTouch - at, 0);
                break;
            // The support RecyclerView flings on a fast release and settles. This stub stops where
            // the finger left it and goes straight to IDLE.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                break;
        }
        lastTouch = at;
        return true;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> recyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView rv : new ArrayList<>(recyclerViews)) rv.sync();
        }

        public final void notifyItemChanged(int position) {
            // The support RecyclerView rebinds only the changed range and animates it. Each notify
            // method here rebuilds and rebinds every holder through sync.
            notifyDataSetChanged();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int viewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        int orientation = LinearLayoutManager.VERTICAL;
        int spanCount = 1;
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    /** Carries nothing here; passed to ItemDecoration callbacks as the real one is. */
    public static class State {
    }

    /** Items appear and change at once here, so there is no animation to time. */
    public static class ItemAnimator {
        public void setChangeDuration(long changeDuration) {
        }
    }
}
