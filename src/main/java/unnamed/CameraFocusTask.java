/*
 * Runnable that applies a zoom level to the owner's legacy camera and can report it. run fetches
 * the current parameters and lets the owner apply the zoom to them. Only when that call returns
 * true are the parameters written back and, if requested, the owner's zoomValue is passed to the
 * callback with the stored coords and points.
 */
package unnamed;

import android.graphics.PointF;
import android.hardware.Camera;

import com.otaliastudios.cameraview.CameraView;

public class CameraFocusTask implements Runnable {
    public final boolean notifyCallback;
    public final float[] coords;
    public final PointF[] points;
    public final float zoom;
    public final LegacyCameraController owner;

    public CameraFocusTask(LegacyCameraController cameraController, float zoom, boolean notifyCallback, float[] coords, PointF[] points) {
        this.owner = cameraController;
        this.zoom = zoom;
        this.notifyCallback = notifyCallback;
        this.coords = coords;
        this.points = points;
    }

    @Override
    public void run() {
        Camera.Parameters parameters = LegacyCameraController.accessCamera(this.owner).getParameters();
        if (LegacyCameraController.accessApplyZoom(this.owner, parameters, this.zoom)) {
            LegacyCameraController.accessCamera(this.owner).setParameters(parameters);
            // zoomValue is read after the zoom has been applied; nothing is reported when
            // notifyCallback is false.
            if (this.notifyCallback) {
                CameraView.a callbacks = (CameraView.a) this.owner.getCallback();
                float w = this.owner.zoomValue;
                float[] coords = this.coords;
                PointF[] points = this.points;
                callbacks.a(w, coords, points);
            }
        }
    }
}
