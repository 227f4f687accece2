/*
 * Passes one zoom change to each CameraListener in the outer view's t. Each call gets the stored
 * zoom, the stored points and a new bounds array of 0 to 1.
 */
package unnamed;

import android.graphics.PointF;

import com.otaliastudios.cameraview.CameraView;

public class ZoomListenerNotifier implements Runnable {
  public final CameraView.a owner;
  public final float zoom;
  public final PointF[] points;

  public ZoomListenerNotifier(CameraView.a cameraViewCallbacks, float f, PointF[] arrayPointer) {
    owner = cameraViewCallbacks;
    zoom = f;
    points = arrayPointer;
  }

  @Override
  public void run() {
    for (CameraListener cameraListener : owner.this$0.t) {
      cameraListener.onZoomChanged(zoom,new float[]{0f, 1f}, points);
    }
  }
}
