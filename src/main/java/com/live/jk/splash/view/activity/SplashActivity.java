/*
 * Launch screen that reacts to its presenter. For a permission problem it shows a toast and
 * closes. Otherwise navigateNext reads a shared-preferences flag to choose a path. When the flag
 * is 1, the splash layout shows and the next screen is scheduled after two seconds. Otherwise a
 * three-page guide banner shows, and its last page reveals a button that writes the flag and opens
 * the main or login screen.
 */
package com.live.jk.splash.view.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.adapter.SplashBannerAdapter;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.ngjk.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.SPUtils;
import unnamed.SplashView;
import unnamed.SplashPresenter;
import unnamed.SplashNavTask;
import unnamed.ToastUtils;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView, OnPageChangeListener,  ViewPager.OnPageChangeListener {

    @BindView(R.id.guide_banner)
    public Banner banner;

    @BindView(R.id.btn_home)
    public Button btnHome;

    @BindView(R.id.banner)
    public RelativeLayout relativeBanner;

    @BindView(R.id.splash)
    public ConstraintLayout constrainSplash;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    public SplashPresenter initPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void showPermissionError() {
        ToastUtils.showToast("缺少必须的应用权限，请开启后重试");
        // Finishing right after the toast closes the app without reaching either next screen.
        finish();
    }

    @Override
    public void navigateNext(boolean loginStatus) {
        // "0x222" is set to 1 once the guide pages have been passed
        int first = SPUtils.getInstance().getInt("0x222");
        // An absent key does not read as 1, so a fresh install always takes the guide branch.
        if (first == 1){
            constrainSplash.setVisibility(View.VISIBLE);
            relativeBanner.setVisibility(View.GONE);
            // The Handler binds to the calling thread's looper, and the task runs 2000 ms later
            // with the login status captured at this call.
            new Handler().postDelayed(new SplashNavTask(this, loginStatus), 2000L);
        } else {
            constrainSplash.setVisibility(View.GONE);
            relativeBanner.setVisibility(View.VISIBLE);
            // The three guide images are listed in display order, and onPageSelected relies on
            // index 2 being the last page.
            List<Integer> resId = new ArrayList<>();
            resId.add(R.drawable.guide_one);
            resId.add(R.drawable.guide_two);
            resId.add(R.drawable.guide_three);
            banner.setAdapter(new SplashBannerAdapter(resId));
            banner.setIndicatorGravity(1);
            banner.setIndicator(new CircleIndicator(this));
            // Registering this activity lets onPageSelected show the continue button only on the
            // last page.
            banner.addOnPageChangeListener(this);
            banner.start();
            btnHome.setOnClickListener(v -> {
                // Writing the flag before leaving makes later launches skip the guide and use the
                // timed splash path instead.
                SPUtils.getInstance().put("0x222", 1);
                // loginStatus is captured when the guide is set up, so the destination does not
                // change while the user swipes through the pages.
                if (loginStatus) {
                    launchActivity(MainActivity.class);
                    finish();
                } else {
                    launchActivity(LoginActivity.class);
                    finish();
                }
            });
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Example: swiping from page 1 to page 2 (the third image) shows the button, and swiping
        // back to 1 hides it. INVISIBLE keeps the button's layout space, unlike GONE.
        if (position == 2){
            btnHome.setVisibility(View.VISIBLE);
        } else {
            btnHome.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
