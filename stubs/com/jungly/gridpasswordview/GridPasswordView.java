/*
 * Stand-in for jungly's GridPasswordView (not served by Maven Central): a row of six framed cells
 * that shows one dot per entered digit; digits come from setPassword/appendPassword (the app's own
 * keypad), and the listener hears every change and the moment all cells are filled.
 */
package com.jungly.gridpasswordview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GridPasswordView extends LinearLayout {
    /**
     * Fixed at six cells and the view's own XML attributes are not read, while the library's view
     * takes its password length and styling from those attributes.
     */
    private static final int LENGTH = 6;

    public interface OnPasswordChangedListener {
        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }

    private String mPassword = "";
    private OnPasswordChangedListener mListener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(20);
            cell.setTextColor(Color.BLACK);
            GradientDrawable frame = new GradientDrawable();
            frame.setColor(Color.WHITE);
            frame.setStroke(1, Color.LTGRAY);
            cell.setBackground(frame);
            cell.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public String getPassWord() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password.length() > LENGTH ? password.substring(0, LENGTH) : password;
        for (int i = 0; i < LENGTH; i++) {
            ((TextView) getChildAt(i)).setText(i < mPassword.length() ? "●" : "");
        }
        if (mListener != null) {
            mListener.onTextChanged(mPassword);
            if (mPassword.length() == LENGTH) {
                mListener.onInputFinish(mPassword);
            }
        }
    }

    public void appendPassword(String digits) {
        setPassword(mPassword + digits);
    }

    public void deletePassword() {
        if (mPassword.length() > 0) {
            setPassword(mPassword.substring(0, mPassword.length() - 1));
        }
    }

    public void clearPassword() {
        setPassword("");
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        mListener = listener;
    }
}
