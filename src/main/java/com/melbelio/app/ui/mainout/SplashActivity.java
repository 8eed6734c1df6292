/*
 * Decides the first screen at launch from two cache entries written at login: the saved login bean
 * and the isOut flag. With both present, it logs in again with the cached user name and hashed
 * password and goes to MainActivity on success, or to LoginActivity on a rejected login. With the
 * bean but no flag, it opens LoginActivity. With no bean, it shows a swipeable guide of images
 * whose last page leads to LoginActivity. SplashPagerAdapter serves the prepared ImageViews to the
 * ViewPager.
 */
package com.melbelio.app.ui.mainout;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melbelio.app.R;
import com.melbelio.app.bean.LoginBean;
import com.melbelio.app.common.ACache;
import com.melbelio.app.common.RxAid;
import com.melbelio.app.databinding.ActivitySplashBinding;
import com.melbelio.app.entity.Base;
import com.melbelio.app.entity.Login;
import com.melbelio.app.http.AMethod;
import com.melbelio.app.ui.BaseActivity;
import com.melbelio.app.ui.MainActivity;
import com.melbelio.app.util.ImageLoader;
import com.melbelio.app.util.StrUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class SplashActivity extends BaseActivity {

    private ActivitySplashBinding bind;
    private Subscriber<Base<Login>> subLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        init();
    }

    private void init() {
        ACache aCache = ACache.get(this);
        LoginBean loginBean = (LoginBean) aCache.getAsObject("login_bean");
        String isOut = aCache.getAsString("isOut");
        // Both entries must be present for an automatic login; the next branch covers a bean with
        // an empty flag, and the final else covers every case without a bean.
        if (loginBean != null && !TextUtils.isEmpty(isOut)) {
            Map<String, String> map = new HashMap<>();
            map.put("username", loginBean.getUsername());
            map.put("password", StrUtil.md5(loginBean.getPassword()));
            AMethod.getInstance().doLogin(getSubLogin(), map);
        } else if (TextUtils.isEmpty(isOut) && loginBean != null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            List<ImageView> mList = new ArrayList<>();
            // Five pages are built, and the last one comes from the fifth entry, 0. That last page
            // serves only as the trigger to leave the guide.
            int[] resId = {R.mipmap.splash_1, R.mipmap.splash_2, R.mipmap.splash_3
                    , R.mipmap.splash_4, 0};
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            for (int res : resId) {
                final ImageView iv = new ImageView(this);
                iv.setLayoutParams(params);
                ImageLoader.loadImage(iv, res);
                mList.add(iv);
                // The list size equals the array length only after the last image is added, so
                // only that page gets the click listener.
                if (mList.size() == resId.length) {
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                            finish();
                        }
                    });
                }
            }

            bind.vpSplash.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Selecting the last index, 4 of 5 pages, leaves the guide at once, so swiping
                    // onto that page opens LoginActivity just as a tap would.
                    if (position == mList.size() - 1) {
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                        finish();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            SplashPagerAdapter adapter = new SplashPagerAdapter();
            bind.vpSplash.setAdapter(adapter);
            // The data arrives after setAdapter; getCount reports 0 while the list is null, and
            // notifyDataSetChanged makes the pager read the five pages.
            adapter.setData(mList);
            adapter.notifyDataSetChanged();
        }

    }

    private Subscriber<Base<Login>> getSubLogin() {
        return subLogin = new Subscriber<Base<Login>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                toast("登录失败，请稍后重试");
                // A network error finishes the splash without opening another screen.
                finish();
            }

            @Override
            public void onNext(Base<Login> loginBase) {
                if (loginBase.getCode() == 0) {
                    ACache aCache = ACache.get(SplashActivity.this);
                    // Rewrites the flag so the next launch also logs in automatically.
                    aCache.put("isOut", "isOut");
                    Login login = loginBase.getData();
                    RxAid.saveLoginInfo(SplashActivity.this, login);
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                } else {
                    // A rejected login sends the user to the form, where the cached bean's user
                    // name is filled in.
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    toast(loginBase.getMsg());
                    finish();
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subLogin != null && !subLogin.isUnsubscribed())
            subLogin.unsubscribe();
    }

    private class SplashPagerAdapter extends PagerAdapter {

        private List<ImageView> list;

        public void setData(List<ImageView> list) {
            this.list = list;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Each position always maps to the same ImageView instance, so removing it by position
            // undoes instantiateItem.
            container.removeView(list.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(list.get(position));
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself, so comparing by identity is enough.
            return view == object;
        }
    }
}
