/*
 * Source of frames with a Surface: callers register a FrameListener with an Executor, acquire the
 * next or latest frame as a ManagedResource, then close it.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface FrameSource {
    interface FrameListener {
        public void onFrameAvailable(FrameSource frameSource);
    }

    public ManagedResource acquireNextFrame();

    public ManagedResource acquireLatestFrame();

    public void setFrameListener(FrameListener listener, Executor executor);

    public int getMaxImages();

    public Surface getSurface();

    void close();
}
