/*
 * Shows the app's version name and a service hotline read from resources, and dials that number on
 * request. toPhone asks for CALL_PHONE when it is not granted, and onRequestPermissionsResult
 * dials once it is. callPhone strips dashes from the number and checks the permission again before
 * starting ACTION_CALL.
 */
package com.melbelio.app.ui.account;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.melbelio.app.R;
import com.melbelio.app.databinding.ActivityAboutBinding;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.util.LogUtil;

public class AboutActivity extends BaseActivity {

    private ActivityAboutBinding bind;

    /*热线电话*/
    private String hotLine;

    /**
     * Request code for the call permission; results with any other code go to super.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_about);
        // Toolbar
        setAppBar(bind.aboutToolbar.myToolbar, true);

        hotLine = getResources().getString(R.string.hot_line);
        bind.tvHotLine.setText("服务电话（"+hotLine+"）");

        init();
    }

    private void init() {
        try {
            // Reads this package's own version name; if the lookup fails, the label shows with no
            // number.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            bind.tvVersionName.setText("版本号 " + version);
        } catch (PackageManager.NameNotFoundException pE) {
            bind.tvVersionName.setText("版本号  ");
        }
    }

    public void toPhone(View v) {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                    MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            callPhone();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            // An empty grantResults, as when the request is interrupted, counts as a refusal and
            // shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone();
            } else {
                toast("您拒绝了改App请求拨打电话的权限，请在设置中打开");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void callPhone() {
        // Dashes are removed before building the tel: URI, e.g. 12-34 becomes tel:1234.
        String number = hotLine.replace("-", "");
        LogUtil.d("----hotLine---->" + number);
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:"+ number));
        // Checked again because callPhone is public and can be reached without toPhone's check;
        // without the permission it does nothing.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(callIntent);
        }
    }
}
