/* Stand-in for the support library's AppCompatDialogFragment (base of rxlifecycle's RxAppCompatDialogFragment). */
package android.support.v7.app;

import android.support.v4.app.DialogFragment;

public class AppCompatDialogFragment extends DialogFragment {
}
