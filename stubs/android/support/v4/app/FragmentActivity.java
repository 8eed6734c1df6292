/* Stand-in for the support library's FragmentActivity: an Activity whose support FragmentManager follows its
   lifecycle, and which hands permission results back to the fragment that asked. */
package android.support.v4.app;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;

public class FragmentActivity extends Activity {
    private final FragmentManager fragments = new FragmentManager(this, null);
    private final SparseArray<Fragment> permissionRequests = new SparseArray<>();
    private int nextRequest = 1;

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.moveTo(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.moveTo(Fragment.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.moveTo(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.moveTo(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.moveTo(Fragment.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.moveTo(Fragment.INITIALIZING);
        super.onDestroy();
    }

    /** The fragment's request code travels in the low 16 bits, the fragment's slot above them. */
    void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        int slot = nextRequest++;
        permissionRequests.put(slot, fragment);
        // Request codes with bits above the low 16 are masked off here, where the support library
        // throws an IllegalArgumentException.
        requestPermissions(permissions, (slot << 16) | (requestCode & 0xffff));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment fragment = permissionRequests.get(requestCode >> 16);
        if (fragment != null) {
            permissionRequests.remove(requestCode >> 16);
            fragment.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
        }
    }
}
