/*
 * Builds the keypad in code as a vertical LinearLayout of horizontal rows, one Button per entry of
 * KEYS, three to a row. Clicks go to the single listener set through setOnKeyPressListener: digit
 * keys call onInput with their own text, the delete key calls onDelete, and the blank entry
 * becomes a disabled button that only holds the place left of 0.
 */
package com.melbelio.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * 密码数字键盘: 1-9, 0 and 删除 in a 4 x 3 grid, for entering the cash password into a
 * GridPasswordView without the system keyboard. Each key press goes to the OnKeyPressListener.
 */
public class PwdKeyboardView extends LinearLayout {
    private static final String DELETE = "删除";
    /**
     * Order matters: entries fill rows three at a time, so the blank sits under 7, 0 under 8 and
     * delete under 9.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};

    public interface OnKeyPressListener {
        void onInput(String digit);

        void onDelete();
    }

    private OnKeyPressListener listener;

    public PwdKeyboardView(Context context) {
        this(context, null);
    }

    public PwdKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            // A new row starts at indexes 0, 3, 6 and 9, giving four rows; row is set at index 0
            // before any button is added to it.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row);
            }
            final String key = KEYS[i];
            Button button = new Button(context);
            button.setText(key);
            button.setEnabled(!key.isEmpty());
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Presses before a listener is set are dropped.
                    if (listener == null) {
                        return;
                    }
                    if (DELETE.equals(key)) {
                        listener.onDelete();
                    } else {
                        listener.onInput(key);
                    }
                }
            });
            // Width 0 with weight 1 makes the three buttons of a row share its width equally.
            row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnKeyPressListener(OnKeyPressListener listener) {
        this.listener = listener;
    }
}
