package unnamed;

import com.live.jk.single.views.OneToOneChatActivity;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

/**
 * Result of the room login made when the enter_camera message names the call's room.
 * On success publishing starts (retried by the activity's PublishRetryTask until the publish state
 * is 0) and the streams already in the room are played; errorCode 0 means success.
 */
public class EnterCameraLoginCallback implements IZegoLoginCompletionCallback {
    public final OneToOneChatActivity activity;

    public EnterCameraLoginCallback(OneToOneChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginCompletion(int errorCode, ZegoStreamInfo[] streamList) {
        if (errorCode != 0) {
            ToastUtils.show("登录房间失败");
            return;
        }
        activity.handler.removeCallbacks(activity.publishRetryTask);
        activity.handler.post(activity.publishRetryTask);
        if (streamList != null) {
            activity.playStreams(streamList);
        }
    }
}
