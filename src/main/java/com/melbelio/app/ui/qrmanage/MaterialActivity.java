/*
 * Shows one image full screen: the URL comes from the "material" intent extra and is loaded into
 * the image view, and a tap anywhere on the root layout or a back press closes the screen with a
 * fade animation.
 */
package com.melbelio.app.ui.qrmanage;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.melbelio.app.R;
import com.melbelio.app.databinding.ActivityMaterialBinding;
import com.melbelio.app.util.ImageLoader;

public class MaterialActivity extends AppCompatActivity {

    private ActivityMaterialBinding bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this,R.layout.activity_material);
        init();
    }

    private void init() {
        String url = getIntent().getStringExtra("material");
        ImageLoader.loadImage(bind.ivMaterial,url);
        bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // overridePendingTransition is called after finish() so that the fade replaces the
                // default exit animation; onBackPressed does the same after the superclass call.
                overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
    }
}
