/*
 * Routes each incoming broadcast to the shared FloatWindowManager. A "showFloat" action shows the
 * pop-up described by the parcelled FloatWindowBean, and any other action shows the floating pop
 * with no payload.
 */
package com.live.jk.broadcaster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.live.jk.broadcaster.entity.FloatWindowBean;
import com.live.jk.manager.float_window.FloatWindowManager;
import com.live.jk.manager.user.UserManager;

/**
 * 悬浮弹窗广播接收
 */

public class PopWindowBroadCast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String string=intent.getAction()+"=getAction";
        if (intent.getAction().equals("showFloat")) {
            FloatWindowBean bean = intent.getParcelableExtra("FLOAT_WINDOW_BEAN");
            // TextUtils.isEmpty is true for both null and "", so a signed-out user still receives
            // the broadcast but no pop-up appears.
            if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                FloatWindowManager.getInstance().showPop(bean, context);
            }
        } else {
            FloatWindowManager.getInstance().showFloatPop(context);
        }
    }

}
