/* Stand-in for the support library's Fragment: a piece of screen that its FragmentManager moves through
   attach/create, view creation into its container, start/resume and back down as the host activity does. */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;

    int state = INITIALIZING;
    FragmentManager manager;
    FragmentActivity activity;
    FragmentManager childManager;
    ViewGroup container;
    int containerId;
    String tag;
    boolean detached;
    private Bundle arguments;
    private View view;

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public View getView() {
        return view;
    }

    public String getTag() {
        return tag;
    }

    public Fragment getParentFragment() {
        return manager == null ? null : manager.parent;
    }

    public FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new FragmentManager(null, this);
            childManager.moveTo(state);
        }
        return childManager;
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    public void requestPermissions(String[] permissions, int requestCode) {
        activity.requestPermissionsFromFragment(this, permissions, requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onAttach(Context context) {
        onAttach((Activity) context);
    }

    public void onAttach(Activity activity) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onLowMemory() {
    }

    /** The inflater handed to onCreateView (DialogFragment uses its dialog's). */
    LayoutInflater inflater() {
        return activity.getLayoutInflater();
    }

    /** Steps this fragment (and its children) up or down to the given state, one callback at a time. */
    void moveTo(int target) {
        if (detached && target > CREATED) target = CREATED;
        if (childManager != null && target < state) childManager.moveTo(target);
        if (state < CREATED && target >= CREATED) {
            activity = manager.host();
            onAttach((Context) activity);
            // No saved state is ever passed: every lifecycle callback gets null, unlike the
            // library after the activity is recreated.
            onCreate(null);
            state = CREATED;
        }
        if (state < VIEW_CREATED && target >= VIEW_CREATED) {
            ViewGroup parent = container;
            // A container id that matches no view leaves the fragment's view unattached here,
            // where the library's FragmentManager throws an IllegalArgumentException.
            if (parent == null && containerId != 0) {
                parent = (ViewGroup) (manager.parent != null
                        ? manager.parent.getView().findViewById(containerId) : activity.findViewById(containerId));
            }
            view = onCreateView(inflater(), parent, null);
            if (view != null) {
                if (parent != null) parent.addView(view);
                onViewCreated(view, null);
            }
            onActivityCreated(null);
            state = VIEW_CREATED;
        }
        if (state < STARTED && target >= STARTED) {
            onStart();
            state = STARTED;
        }
        if (state < RESUMED && target >= RESUMED) {
            onResume();
            state = RESUMED;
        }
        if (state == RESUMED && target < RESUMED) {
            onPause();
            state = STARTED;
        }
        if (state == STARTED && target < STARTED) {
            onStop();
            state = VIEW_CREATED;
        }
        if (state == VIEW_CREATED && target < VIEW_CREATED) {
            onDestroyView();
            if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            view = null;
            state = CREATED;
        }
        if (state == CREATED && target < CREATED) {
            onDestroy();
            onDetach();
            activity = null;
            state = INITIALIZING;
        }
        if (childManager != null) childManager.moveTo(state);
    }
}
