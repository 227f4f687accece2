/*
 * Handler that loops playback progress updates. A what-1 message, while videoView.b() returns
 * true, calls a(arg1) and posts itself again after arg2 milliseconds. A what-0 message calls c().
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.mabeijianxi.smallvideorecord2.SurfaceVideoView;

/**
 * 用于回调显示视频播放进度的Handler
 */
public class VideoProgressHandler extends Handler {
    public final SurfaceVideoView videoView;
    public VideoProgressHandler(SurfaceVideoView videoView) {
        super();
        this.videoView=videoView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (videoView.b())
                {
                        /* 刷新进度，并在 arg2 毫秒后再次发送 */
                    videoView.a(msg.arg1);
                    // The loop stops only when b() returns false; each repeat carries the same
                    // arg1 and arg2, so the interval stays fixed.
                    sendMessageDelayed(SurfaceVideoView.e(videoView).
                            obtainMessage(1, msg.arg1, msg.arg2), msg.arg2);
                }
                break;
            case 0:
                videoView.c();
                break;
        }
        super.handleMessage(msg);
    }
}
