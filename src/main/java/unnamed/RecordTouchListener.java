/*
 * Touch handler for the video record button that drives MediaRecorderActivity through its static
 * accessors. A press acts only while b(activity).d() is below d(activity). A release calls
 * a(false) on the object from a(activity) and then, once that limit is reached, performs a click
 * on j(activity) instead of the other branch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mabeijianxi.smallvideorecord2.MediaRecorderActivity;

/**
 * 录视频 触摸事件
 *
 */
public class RecordTouchListener implements View.OnTouchListener {

    public final MediaRecorderActivity activity;
    public RecordTouchListener(MediaRecorderActivity mediaRecorderActivity) {
        this.activity = mediaRecorderActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // With no object from a(activity), the touch is not consumed, so the view's other handling
        // still runs.
        if (MediaRecorderActivity.a(this.activity) == null) {
            return false;
        }
        switch (motionEvent.getAction()) {
            // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP; any other action, such as a
            // move, falls through and is consumed without effect.
            case 0:
                if (MediaRecorderActivity.b(this.activity).d() < MediaRecorderActivity.d(this.activity)) {
                    if (MediaRecorderActivity.e(this.activity)) {
                        return true;
                    }
                    // When f(activity) is false, this press only calls a(activity, true) and
                    // g(activity) and stops there.
                    if (!MediaRecorderActivity.f(this.activity)) {
                        MediaRecorderActivity.a(this.activity, true);
                        MediaRecorderActivity.g(this.activity);
                        break;
                    }
                    MediaRecorderActivity.b(this.activity).a(MediaRecorderActivity.a(this.activity).q);
                    MediaRecorderActivity.h(this.activity).setData(MediaRecorderActivity.b(this.activity));
                    MediaRecorderActivity.i(this.activity);
                    MediaRecorderActivity.a(this.activity).a(true);
                    break;
                }
                return true;
            case 1:
                MediaRecorderActivity.a(this.activity).a(false);
                if (MediaRecorderActivity.b(this.activity).d() >= MediaRecorderActivity.d(this.activity)) {
                    MediaRecorderActivity.j(this.activity).performClick();
                    break;
                } else {
                    MediaRecorderActivity.a(this.activity).j();
                    MediaRecorderActivity.k(this.activity);
                    break;
                }
        }
        return true;
    }
}
