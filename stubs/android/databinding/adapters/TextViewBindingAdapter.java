/*
 * Stand-in for the data binding library's TextViewBindingAdapter (not served by Maven Central):
 * sets a text only when it differs, reads it back, and keeps one TextWatcher per view (under the
 * R.id.textWatcher tag key) that tells the two-way binding's listener about each change.
 */
package android.databinding.adapters;

import android.databinding.InverseBindingListener;
import android.databinding.R;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

public class TextViewBindingAdapter {

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Compares toString values, so a Spanned text that differs only in its spans is not set;
        // the library compares Spanned texts with equals.
        if (text == null ? old.length() == 0 : TextUtils.equals(text.toString(), old.toString())) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
                                      final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        TextWatcher old = (TextWatcher) view.getTag(R.id.textWatcher);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        TextWatcher watcher = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int newLength) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, newLength);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int oldLength, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, oldLength, count);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                    // Here the two-way listener hears of a change after it is made; the library
                    // calls it from onTextChanged.
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }
            };
            view.addTextChangedListener(watcher);
        }
        view.setTag(R.id.textWatcher, watcher);
    }
}
