/*
 * Releases the player surface when the asynchronous Surface request fails; a successful result
 * needs no action here.
 */
package unnamed;

import android.view.Surface;

/**
 * 失败时释放目标的异步结果回调
 */
public class SurfaceResultCallback implements ResultCallback3<Surface> {

    public final PlayerSurface target;

    public SurfaceResultCallback(PlayerSurface target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Surface result) {
        //no op
    }

    @Override
    public void onFailure(Throwable t) {
        target.release();
    }

}
