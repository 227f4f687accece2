/*
 * Shows floating popups over the current screen: room notices, gift announcements and a
 * first-recharge prompt. Callers either broadcast an intent inside the app package or call the
 * show methods directly. When a notice or gift popup is already visible, the new bean waits in a
 * list. The manager is the dismiss listener of every notice and gift popup it creates, so each
 * dismissal shows the next waiting bean in arrival order, built with the context from the latest
 * show call.
 */
package com.live.jk.manager.float_window;

import android.content.Context;
import android.content.Intent;

import com.live.jk.App;
import com.live.jk.broadcaster.entity.FloatWindowBean;
import com.live.jk.broadcaster.views.widget.FloatRoomPop;
import com.live.jk.broadcaster.views.widget.FloatWindowPop;
import com.live.jk.broadcaster.views.widget.GiftReraWindowPop;
import com.live.jk.broadcaster.views.widget.GiftWindowPop;
import com.live.jk.widget.FirstChargePop;
import com.live.jk.widget.entity.ComboBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.DensityUtil;

public class FloatWindowManager extends BasePopupWindow.OnDismissListener {

    public FirstChargePop chargePop;//首冲浮窗
    public static FloatWindowManager mSingleton = null;
    /**
     * Notice beans waiting while pop is visible; onDismiss takes them from index 0.
     */
    public ArrayList<FloatWindowBean> beans = new ArrayList<>();//礼物信息
    /**
     * Gift beans waiting while giftWindowPop is visible, taken the same way.
     */
    public ArrayList<FloatWindowBean> giftBeans = new ArrayList<>();//礼物信息
    public FloatWindowPop pop;//弹窗
    public BasePopupWindow floatRoomPop;//房间浮窗
    /**
     * Context of the last showPop or showEggGiftPop call, reused by onDismiss to build queued
     * popups.
     */
    public Context context;
    public BasePopupWindow giftWindowPop;

    public static FloatWindowManager getInstance() {
        if (mSingleton == null) {
            synchronized (FloatWindowManager.class) {
                if (mSingleton == null) {
                    mSingleton = new FloatWindowManager();
                }
            }
        }
        return mSingleton;
    }

    /**
     * setPackage limits delivery to receivers in this app; the broadcast carries only the action,
     * no data.
     */
    public void sendRoomFloatPop(Context context) {
        Intent intent = new Intent();
        intent.setAction("showRoomPop");
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);//发送广播
    }

    public void showFloatPop(Context context) {
        floatRoomPop = new FloatRoomPop(context);
        floatRoomPop.showPopupWindow(DensityUtil.dp2px(context, 10), DensityUtil.dp2px(context, 50));
    }

    public void disMissRoomPop() {
        if (floatRoomPop != null && floatRoomPop.isShowing()) {
            floatRoomPop.dismiss();
        }
    }

    public void sendFloat(Context context, FloatWindowBean data) {
        Intent intent = new Intent();
        intent.setAction("showFloat");
        intent.putExtra("FLOAT_WINDOW_BEAN", data);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);//发送广播
    }

    /**
     * A null bean is ignored. Only one notice popup is visible at a time: while it shows, the bean
     * is queued; otherwise a new popup opens at 10 dp and 50 dp.
     */
    public void showPop(FloatWindowBean windowBean, Context context) {
        this.context = context;
        if (windowBean != null) {
            if (pop != null && pop.isShowing()) {
                //放入坑里
                beans.add(windowBean);
            } else {
                pop = new FloatWindowPop(context);
                pop.bindWindowBean(windowBean);
                pop.setOnDismissListener(this);
                pop.showPopupWindow(DensityUtil.dp2px(context, 10), DensityUtil.dp2px(context, 50));
            }
        }
    }


    public void showEggGiftPop(FloatWindowBean windowBean, Context context) {
        this.context = context;
        if (windowBean != null) {
            if (giftWindowPop != null && giftWindowPop.isShowing()) {
                //放入坑里
                giftBeans.add(windowBean);
            } else {
                // giftType 1 selects GiftWindowPop; any other value selects GiftReraWindowPop.
                if (windowBean.giftType==1) {
                    giftWindowPop = new GiftWindowPop(context);
                    ((GiftWindowPop) giftWindowPop).bindWindowBean(windowBean);
                }else {
                    giftWindowPop = new GiftReraWindowPop(context);
                    ((GiftReraWindowPop) giftWindowPop).bindWindowBean(windowBean);
                }
                giftWindowPop.setOnDismissListener(this);
                giftWindowPop.showPopupWindow(DensityUtil.dp2px(context, 10), DensityUtil.dp2px(context, 50));
            }
        }
    }

    /**
     * Runs when any popup created here closes and checks both queues, so closing a gift popup can
     * also start a queued notice if none is showing. Each queue advances by at most one bean per
     * dismissal; the new popup's own dismissal advances it again.
     */
    @Override
    public void onDismiss() {
        if (beans.size() > 0 && (pop == null || !pop.isShowing())) {
            FloatWindowBean data = beans.get(0);
            pop = new FloatWindowPop(context);
            pop.setOnDismissListener(this);
            pop.bindWindowBean(data);
            pop.showPopupWindow(DensityUtil.dp2px(context, 10), DensityUtil.dp2px(context, 50));
            beans.remove(0);
        }

        if (giftBeans.size() > 0 && (giftWindowPop == null || !giftWindowPop.isShowing())) {
            FloatWindowBean data = giftBeans.get(0);
            if (data.giftType==1) {
                giftWindowPop = new GiftWindowPop(context);
                ((GiftWindowPop) giftWindowPop).bindWindowBean(data);
            }else {
                giftWindowPop = new GiftReraWindowPop(context);
                ((GiftReraWindowPop) giftWindowPop).bindWindowBean(data);
            }
            giftWindowPop.setOnDismissListener(this);
            giftWindowPop.showPopupWindow(DensityUtil.dp2px(context, 10), DensityUtil.dp2px(context, 50));
            giftBeans.remove(0);
        }
    }

    /**
     * 新用户充值浮窗
     */
    public void showFirstGiftPop(List<ComboBean> beanList) {
        // The charge popup is created once with the application context and then reused; a call
        // while it is visible does nothing. It is shown at the screen width and 50 dp above the
        // screen height.
        if (chargePop != null) {
            if (!chargePop.isShowing()) {
                chargePop.showPopupWindow(DensityUtil.getScreenWidth(App.getAppContext()), DensityUtil.getScreenHeight(App.getAppContext()) - DensityUtil.dp2px(App.getAppContext(), 50));
            }
        }else {
            chargePop = new FirstChargePop(App.getAppContext());
            chargePop.showPopupWindow(DensityUtil.getScreenWidth(App.getAppContext()), DensityUtil.getScreenHeight(App.getAppContext()) - DensityUtil.dp2px(App.getAppContext(), 50));
        }
    }
}
