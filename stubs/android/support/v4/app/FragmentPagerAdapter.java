/* Stand-in for the support library's FragmentPagerAdapter: each page is a fragment added to the pager itself;
   pages leaving the pager's range are detached (view destroyed, fragment kept) and re-attached when they return. */
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager fm) {
        manager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The tag is keyed by position here, while the library uses getItemId, which subclasses
        // may override.
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            manager.setDetached(fragment, false);
        } else {
            fragment = getItem(position);
            manager.add(fragment, container.getId(), container, tag);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        manager.setDetached((Fragment) object, true);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
