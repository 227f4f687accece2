/*
 * Supplies the Surface given at construction, wrapped in an already-completed future each time one
 * is requested.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceOutputProvider extends CallbackHolder {

  public final Surface surface;

  public SurfaceOutputProvider(Surface surface) {
    this.surface = surface;
  }

  @Override
  public ListenableFuture2<Surface> provideSurface() {
    return FutureUtil.immediateFuture(surface);
  }
}
