/* Stand-in for the design library's BottomSheetDialog: a title-less Dialog whose content sits full width on a white
   sheet at the bottom of the screen. */
package android.support.design.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class BottomSheetDialog extends Dialog {
    public BottomSheetDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Set when shown, after the decor has given a floating window its wrap-content size. */
    @Override
    protected void onStart() {
        super.onStart();
        // This is a fixed sheet, while the library's sheet can be dragged down to dismiss it.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
