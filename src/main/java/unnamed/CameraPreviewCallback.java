/*
 * Hands one camera preview frame to a registered Handler as a Message whose arg1 and arg2 are the
 * configured resolution's x and y and whose obj is the frame bytes. The handler is cleared after
 * each delivery, so setPreviewHandler must be called again before the next frame is wanted; frames
 * that arrive with no handler are dropped.
 */
package unnamed;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

public final class CameraPreviewCallback implements Camera.PreviewCallback {

  public static final String TAG = CameraPreviewCallback.class.getSimpleName();

  public final CameraConfigManager configManager;
  public final boolean useOneShotPreviewCallback;
  public Handler previewHandler;
  public int previewMessage;

  public CameraPreviewCallback(CameraConfigManager configManager, boolean useOneShotPreviewCallback) {
    this.configManager = configManager;
    this.useOneShotPreviewCallback = useOneShotPreviewCallback;
  }

  public void setPreviewHandler(Handler previewHandler, int previewMessage) {
    this.previewHandler = previewHandler;
    this.previewMessage = previewMessage;
  }

  @Override
  public void onPreviewFrame(byte[] data, Camera camera) {
    Point cameraResolution = configManager.getCameraResolution();
    if (!useOneShotPreviewCallback) {
      // When one-shot mode is off, the continuous callback is unregistered here, so no further
      // frames arrive.
      camera.setPreviewCallback(null);
    }
    if (previewHandler != null) {
      Message message =
          previewHandler.obtainMessage(
              previewMessage, cameraResolution.x, cameraResolution.y, data);
      message.sendToTarget();
      previewHandler = null;
    } else {
      String tag = TAG;
    }
  }
}
