/*
 * Shared base for the app's screens. On creation it restores Constant.BASE_URL from the cached
 * User when it is empty, and on resume and pause it passes the activity to JPushInterface.
 * Subclasses may call baseInitObserve to receive every RxBus event on the main thread through the
 * doObserve hook, and onDestroy drops that subscription. It also offers cached access to the
 * stored token and the ACache instance, toasts, status-bar styling, and toolbar setup; setAppBar
 * must run before setToolbarTitle because setAppBar is what finds the title TextView.
 */
package com.melbelio.app.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.melbelio.app.R;
import com.melbelio.app.common.ACache;
import com.melbelio.app.common.Constant;
import com.melbelio.app.common.RxBus;
import com.melbelio.app.entity.User;
import com.melbelio.app.util.PixelUtil;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BaseActivity extends RxAppCompatActivity {

    /**
     * Filled by getToken. It is read from the cache again on any call where it is still null or
     * empty.
     */
    private String token; //用户信息
    private ACache aCache;  //缓存数据
    /**
     * Set only by baseInitObserve, so it stays null for subclasses that never call it, and
     * onDestroy allows for that.
     */
    private Subscription subscription;
    private TextView tvTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every screen passes here, so BASE_URL is refilled from the cached user after a restart.
        if(TextUtils.isEmpty(Constant.BASE_URL)){
            // Before the first log-in no user is cached, and BASE_URL stays empty.
            User user = (User) ACache.get(this).getAsObject("user");
            if (user != null)
                Constant.BASE_URL = user.getBase_url();
        }
    }

    /**
     * Subscribes to Object, so doObserve sees every RxBus post of any type. Each call overwrites
     * the field, so onDestroy releases only the latest subscription.
     */
    protected void baseInitObserve(){
        subscription = RxBus.getDefault().toObservable(Object.class)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        doObserve(o);
                    }
                });
    }

    /**
     * Empty by default. Override it to react to bus events, after calling baseInitObserve.
     */
    protected void doObserve(Object o){

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below; both pass this activity to the push library.
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribed before super.onDestroy, so no later event reaches doObserve on a destroyed
        // screen.
        if(subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled through setAppBar's showBack, closes the screen. The
        // item is still passed to super, and super's result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public String getToken(){
        // Once a non-empty value is read it is kept; a null or empty read leaves the field empty,
        // so the next call queries the cache again.
        if(TextUtils.isEmpty(token))
            token = ACache.get(this).getAsString("token");
        return token;
    }

    public ACache getACache(){
        // Created on first use and reused afterwards.
        if(aCache == null)
            aCache = ACache.get(this);
        return aCache;
    }

    protected void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 设置状态栏图标为深色
     */
    protected void setStatusBarLight() {
        // The light-status-bar flag exists only from API 23. On API 21–22 only the two layout
        // flags are set, so in both branches content is laid out under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    protected void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The status bar colour can be set only from API 21; older devices skip the call.
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * @desc activity使用的toolbar都需要设置
     * @param toolbar
     * @param showBack 是否显示返回按钮
     */
    protected void setAppBar(Toolbar toolbar, boolean showBack){
        // The layout must contain a TextView with id tv_toolbar_title. The action bar's own title
        // is blanked, and the activity title is shown in that view instead.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(showBack);
            supportActionBar.setTitle("");
            tvTitle = (TextView) findViewById(R.id.tv_toolbar_title);
            tvTitle.setText(getTitle());
        }
    }

    protected void fitSystemWindow(Toolbar toolbar){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The cast requires MarginLayoutParams. All margins are replaced: the top becomes the
            // status bar height and the other three become 0, so the toolbar starts below the
            // status bar.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            marginLayoutParams.setMargins(0, PixelUtil.getStatusBarHeight(this), 0, 0);
            toolbar.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * 设置Toolbar的标题
     * @param title
     */
    protected void setToolbarTitle(String title) {
        // Does nothing unless setAppBar has run.
        if(tvTitle != null)
            tvTitle.setText(title);
    }

    /**
     * Works like the two-argument overload and also paints the toolbar, with color as an ARGB int
     * rather than a resource id.
     */
    protected void setAppBar(Toolbar toolbar, boolean showBack, @ColorInt int color){
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            toolbar.setBackgroundColor(color);
            supportActionBar.setDisplayHomeAsUpEnabled(showBack);
            supportActionBar.setTitle("");
            // Kept in the field, as in the other overload, so setToolbarTitle can change it later.
            tvTitle = (TextView) findViewById(R.id.tv_toolbar_title);
            tvTitle.setText(getTitle());
        }
    }
}
