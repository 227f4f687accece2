/*
 * Runnable that passes a boolean and a point from a CameraView owner to three places in order:
 * CameraView.a(..., 1) when allowed, the object from CameraView.g when it is present, then every
 * listener in the view's t collection.
 */
package unnamed;

import android.graphics.PointF;

import com.otaliastudios.cameraview.CameraView;

public class GestureNotifyTask implements Runnable {
    public final CameraView.a owner;
    public final boolean shouldFocus;
    public final GestureEvent gestureEvent;
    public final PointF point;

    public GestureNotifyTask(CameraView.a owner, boolean shouldFocus, GestureEvent gestureEvent, PointF point) {
        this.owner = owner;
        this.shouldFocus = shouldFocus;
        this.gestureEvent = gestureEvent;
        this.point = point;
    }

    @Override
    public void run() {
        // The CameraView.a call needs both the stored flag and CameraView.f(...) to be true.
        if (this.shouldFocus && CameraView.f(owner.this$0)) {
            CameraView.a(owner.this$0, 1);
        }

        if (CameraView.g(owner.this$0) != null) {
            // A non-null gestureEvent marks the trigger as GESTURE; a null one means METHOD.
            TriggerType trigger = gestureEvent != null ? TriggerType.GESTURE : TriggerType.METHOD;
            CameraView.g(owner.this$0).a(trigger, this.shouldFocus, this.point);
        }

        for(CameraEventListener listener : owner.this$0.t) {
            listener.a(this.shouldFocus, this.point);
        }
    }
}
