/*
 * Runnable that applies a zoom target to the camera controller. When setZoomIfChanged reports a
 * change from the current zoom value, it notifies that the zoom changed. If notify is set, it also
 * passes zoom and the touch points to the controller's events object.
 */
package unnamed;

import android.graphics.PointF;

import com.otaliastudios.cameraview.CameraView;

public class PinchZoomTask implements Runnable{
    public final CameraController owner;
    public final float target;
    public final boolean notify;
    public final float zoom;
    public final PointF[] points;

    public PinchZoomTask(CameraController controller, float target, boolean notify, float zoom, PointF[] points) {
        this.owner = controller;
        this.target = target;
        this.notify = notify;
        this.zoom = zoom;
        this.points = points;
    }

    @Override
    public void run() {
        if (owner.setZoomIfChanged(CameraController.getZoomValue(owner), target)) {
            owner.notifyZoomChanged();
            if (notify) ((CameraView.a) owner.getEvents()).a(zoom, points);
        }
    }
}
