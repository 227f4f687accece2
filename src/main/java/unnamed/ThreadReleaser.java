/*
 * Release hook that closes the frame source when there is one, then asks the handler thread to
 * quit safely, which lets messages that are already due finish first.
 */
package unnamed;

import android.os.HandlerThread;

public class ThreadReleaser implements CallbackHolder.ReleaseListener {

  public final FrameSource closeable;
  public final HandlerThread handlerThread;

  public ThreadReleaser(WorkerHost workerHost, FrameSource closeable, HandlerThread handlerThread) {
    this.closeable = closeable;
    this.handlerThread = handlerThread;
  }

  @Override
  public void onRelease() {
    if (closeable != null) {
      closeable.close();
    }
    handlerThread.quitSafely();
  }
}
