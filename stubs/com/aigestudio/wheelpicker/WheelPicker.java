/*
 * Stand-in for AigeStudio's WheelPicker (not served by Maven Central): a short scrolling column of
 * the items (shown with String.valueOf), the selected one highlighted; a tap selects an item and
 * tells the OnItemSelectedListener.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are plain TextViews in a ScrollView and only a tap selects one, while the library's
 * WheelPicker is a drawn wheel that selects the item a scroll comes to rest on.
 */
public class WheelPicker extends ScrollView {
    private static final int VISIBLE_ROWS = 5;

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final LinearLayout mColumn;
    private final int mRowHeight;
    private List<?> mData = new ArrayList<>();
    private OnItemSelectedListener mListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36,
                getResources().getDisplayMetrics());
        mColumn = new LinearLayout(context);
        mColumn.setOrientation(LinearLayout.VERTICAL);
        addView(mColumn);
    }

    public void setData(List data) {
        mData = data;
        mColumn.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(String.valueOf(data.get(i)));
            row.setGravity(Gravity.CENTER);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedItemPosition(position);
                    if (mListener != null) {
                        mListener.onItemSelected(WheelPicker.this, mData.get(position), position);
                    }
                }
            });
            mColumn.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mRowHeight));
        }
        setSelectedItemPosition(0);
    }

    public void setSelectedItemPosition(int position) {
        for (int i = 0; i < mColumn.getChildCount(); i++) {
            ((TextView) mColumn.getChildAt(i)).setTextColor(i == position ? Color.BLACK : Color.GRAY);
        }
        scrollTo(0, Math.max(0, (position - VISIBLE_ROWS / 2) * mRowHeight));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /** Shows a few rows when the parent leaves the height open (e.g. inside a scrolling sheet). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mRowHeight * VISIBLE_ROWS, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
