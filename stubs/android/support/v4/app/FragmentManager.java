/* Stand-in for the support library's FragmentManager: the fragments of one activity (or of one parent fragment),
   kept in the host's lifecycle state; transactions are applied when committed. */
package android.support.v4.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity activity;
    final Fragment parent;
    private final List<Fragment> fragments = new ArrayList<>();
    private int state = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    FragmentActivity host() {
        return parent == null ? activity : parent.activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        // With duplicate tags this gives the earliest added fragment, where the support library
        // searches the newest first.
        for (Fragment f : fragments) {
            if (tag != null && tag.equals(f.tag)) return f;
        }
        return null;
    }

    void add(Fragment f, int containerId, ViewGroup container, String tag) {
        f.manager = this;
        f.containerId = containerId;
        f.container = container;
        f.tag = tag;
        fragments.add(f);
        f.moveTo(state);
    }

    void remove(Fragment f) {
        f.moveTo(Fragment.INITIALIZING);
        fragments.remove(f);
    }

    void setDetached(Fragment f, boolean detached) {
        f.detached = detached;
        f.moveTo(state);
    }

    void moveTo(int newState) {
        state = newState;
        for (Fragment f : new ArrayList<>(fragments)) f.moveTo(newState);
    }
}
