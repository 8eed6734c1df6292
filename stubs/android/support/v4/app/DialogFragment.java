/* Stand-in for the support library's DialogFragment: a fragment whose view is shown in its own Dialog while it is
   started; dismissing the dialog removes the fragment. */
package android.support.v4.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

public class DialogFragment extends Fragment {
    public static final int STYLE_NORMAL = 0, STYLE_NO_TITLE = 1;

    private int style, theme;
    private Dialog dialog;
    private boolean dismissed;

    public void setStyle(int style, int theme) {
        this.style = style;
        this.theme = theme;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), theme);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        if (!dismissed) {
            dismissed = true;
            // Removes at once rather than through a committed transaction as the library does; the
            // dialog itself is closed by onDestroyView on the way down.
            manager.remove(this);
        }
    }

    @Override
    LayoutInflater inflater() {
        dialog = onCreateDialog(null);
        if (style == STYLE_NO_TITLE) dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                dismiss();
            }
        });
        return LayoutInflater.from(dialog.getContext());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getView() != null) dialog.setContentView(getView());
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        dialog.hide();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dialog.setOnDismissListener(null);
        dialog.dismiss();
        dialog = null;
    }
}
