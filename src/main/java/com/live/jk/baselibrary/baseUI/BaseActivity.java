/*
 * Base screen for presenter-driven activities. onCreate sets the content view, locks portrait and
 * applies the ImmersionBar status bar. It then binds ButterKnife views, creates the presenter,
 * runs init and presenter.start, registers with EventBus if asked, and calls ImManager.login when
 * the TIM network status is disconnected. Subclasses customise the screen through overridable
 * hooks for layout, presenter, immersion, EventBus and event handling. Touch dispatch hides the
 * soft keyboard when a tap lands outside the focused EditText, and one LoadingDialog is shown,
 * dismissed and cleaned up over the screen's life.
 */
package com.live.jk.baselibrary.baseUI;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.live.jk.im.ImManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.ngjk.R;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMNetworkStatus;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.PermissionListener;
import unnamed.LoadingDialog;
import unnamed.EventMessage;
import unnamed.EventBusHelper;
import unnamed.BaseView;
import unnamed.BasePresenter;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView<P> {
    /**
     * Set once in onCreate and non-null after onCreate returns normally.
     */
    public P presenter;
    public Context mContext;
    /**
     * Built lazily by showLoading and reused afterwards; onDestroy dismisses it.
     */
    public LoadingDialog loadingDialog;
    /**
     * Optional area where a tap never hides the keyboard; null means no such area.
     */
    public View viewIgnoreTheIntercept;

    public void init() {}

    /** Layout resource of this screen. */
    public abstract int setLayoutRes();

    /** Creates the presenter; it must not return null. */
    public abstract P initPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must come first, because ImmersionBar's titleBarMarginTop looks up
        // R.id.content and ButterKnife.bind needs the inflated views.
        setContentView(setLayoutRes());
        mContext = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (isUseImmersion()) {
            if (!isMarginStatusBar()) {
                ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
            } else {
                ImmersionBar.with(this)
                        .statusBarDarkFont(true, 0.2f)
                        .titleBarMarginTop(getTitleLayout())
                        .init();
            }
        }
        ButterKnife.bind(this);
        //创建presenter对象
        presenter = initPresenter();
        // A null presenter aborts creation with a NullPointerException that names the subclass.
        // init() runs before presenter.start(), so subclass setup is ready when the presenter
        // starts.
        if (presenter == null) {
            throw new NullPointerException(this.getClass().getSimpleName() + "需要在initPresenter()进行presenter对象创建");
        }
        init();
        presenter.start();
        // isRegisterEventBus must return the same value here and in onDestroy, because the same
        // check decides whether to unregister.
        if (isRegisterEventBus()) {
            EventBusHelper.register(this);
        }

        if (TIMManager.getInstance().getNetworkStatus() == TIMNetworkStatus.TIM_NETWORK_STATUS_DISCONNECTED) {
            ImManager.getInstance().login(this);
        }
        int status = TIMManager.getInstance().getLoginStatus();
        String name = getClass().getSimpleName();
    }



    public View getTitleLayout() {
        return findViewById(R.id.content);
    }

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    /**
     * 是否嵌入titleBar/自定义Toolbar
     *
     * @return true 是; false 否
     */
    public boolean isMarginStatusBar() {
        return false;
    }

    /**
     * 是否使用沉浸 默认true 开启
     *
     * @return true 开启; false 关闭
     */
    public boolean isUseImmersion() {
        return true;
    }

    public void showLoading() {
        // Refuses to show a dialog on a finishing or destroyed window. The single dialog instance
        // is reused and never shown twice at once.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.LoadingDialogBuilder(this)
                    .create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    // 默认竖屏
    public boolean isOrientation(){
        return  true;
    }

    public void dismissLoading() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // A failure during dismiss is caught, printed and reported by toast instead of
            // crashing the screen.
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("loading关闭出现异常");
            }
        }

    }

    public void launchActivity(Class<? extends BaseActivity> clz) {
        startActivity(new Intent(this, clz));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN can hide the keyboard, and both checks must pass. A true result from
        // isShouldHideInput also guarantees that v is a non-null EditText before getWindowToken is
        // read.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldInterceptClick(v, ev) && isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions follow the default Activity path: the window gets the event first, then
        // onTouchEvent.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public void hideSoftKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 判断输入框是否需要隐藏软键盘
     */
    public boolean isShouldHideInput(View v, MotionEvent ev) {
        // Compares the touch with the view's window rectangle using strict bounds, so a touch
        // exactly on an edge counts as outside. For example, an EditText at (100, 200) sized
        // 300×50 spans x 100–400 and y 200–250. A tap at (150, 220) returns false and keeps the
        // keyboard, while a tap at (150, 300) returns true.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    public void setIgnoreTheInterceptView(View view) {
        viewIgnoreTheIntercept = view;
    }

    public boolean isShouldInterceptClick(View v, MotionEvent ev) {
        // With no ignore view, any tap may hide the keyboard. Otherwise only taps outside that
        // view's rectangle may, tested the same way as in isShouldHideInput.
        if (viewIgnoreTheIntercept == null) {
            return true;
        }
        int[] leftTop = {0, 0};
        viewIgnoreTheIntercept.getLocationInWindow(leftTop);
        int left = leftTop[0];
        int top = leftTop[1];
        int bottom = top + viewIgnoreTheIntercept.getHeight();
        int right = left + viewIgnoreTheIntercept.getWidth();
        return !(ev.getX() > left && ev.getX() < right
                && ev.getY() > top && ev.getY() < bottom);
    }

    /*
     * Eventbus-start
     * */

    /**
     * 子类复写此方法，决定是否注册EventBus
     *
     * @return true: 注册; false: 不注册;
     */
    public boolean isRegisterEventBus() {
        return false;
    }

    /**
     * 接收EventBus事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventMessage event) {
        // Null events are dropped; other events go to receiveEvent, which subclasses override.
        if (event != null) {
            receiveEvent(event);
        }
    }

    /**
     * 接收EventBus事件（粘性）
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventBusCome(EventMessage event) {
        // Sticky delivery also hands over the last matching event posted before registration.
        if (event != null) {
            receiveStickyEvent(event);
        }
    }

    /**
     * 处理接收的事件
     *
     * @param event 事件
     */
    public void receiveEvent(EventMessage event) {
        String mesAll = "event" + event.getCode();
    }

    /**
     * 处理接收的事件（粘性）
     *
     * @param event 事件
     */
    public void receiveStickyEvent(EventMessage event) {
        String mesAll = "event" + event.getCode();
    }
    /*
     * Eventbus-end
     * */

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy so that its window does not outlive the
        // activity. EventBus is then unregistered under the same flag used in onCreate.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        if (isRegisterEventBus()) {
            EventBusHelper.unregister(this);
        }
    }


    // 动态申请相机麦克风相关权限
    @SuppressLint("WrongConstant")
    public void permission(final RoomBaseNew.PermissionCallback callback) {
        // If camera and microphone are both already granted, the callback runs at once. Otherwise
        // PermissionUtils requests both, and the outcome goes to a PermissionListener that wraps
        // the callback.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            callback.onGranted();
        } else {
            PermissionUtils permissionRequest = PermissionUtils.permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
            permissionRequest.callback(new PermissionListener(this,callback));
            permissionRequest.request();
        }
    }



}
