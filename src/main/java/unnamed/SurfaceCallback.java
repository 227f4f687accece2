/*
 * Receives a Surface and installs it on the owner's renderer while holding the owner's lock.
 */
package unnamed;

import android.view.Surface;

public class SurfaceCallback implements ResultCallback3<Surface> {
    public final CameraPreview2 owner;

    public SurfaceCallback(CameraPreview2 owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Surface fsurface) {
        Object lock = this.owner.lock;
        // Holding owner.lock serialises this surface change with any other code that synchronises
        // on the same lock.
        synchronized(lock) {
            this.owner.renderer.setSurface(fsurface, 1);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
    }
}
