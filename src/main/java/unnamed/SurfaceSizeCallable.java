/*
 * Callable that casts the stored holder to SurfaceHolder and fixes its size to the owner's preview
 * width and height, returning null; a holder of another type throws ClassCastException.
 */
package unnamed;

import android.view.SurfaceHolder;

import java.util.concurrent.Callable;

public class SurfaceSizeCallable implements Callable {

    public final CameraController owner;
    public final Object surfaceHolder;

    public SurfaceSizeCallable(CameraController owner, Object surfaceHolder) {
        this.owner = owner;
        this.surfaceHolder = surfaceHolder;
    }

    @Override
    public Object call() throws Exception {
        ((SurfaceHolder) surfaceHolder).setFixedSize(owner.previewSize.getWidth(), owner.previewSize.getHeight());
        return null;
    }

}
