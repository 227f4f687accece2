/*
 * Camera preview implementation backed by a TextureView. The container method adds a TextureView
 * that fills the given layout. The callback method returns a function that, for each requested
 * resolution, builds a surface texture, applies a rotation-aware transform to the view and returns
 * a Surface that is released when the given future completes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.Display;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

public class PreviewSurfaceProvider implements PreviewView.a {
    public TextureView textureView;
    public TextureViewTransformer transformer;

    @Override
    public void a(final FrameLayout container) {
        textureView = new TextureView(container.getContext());
        // -1 for both dimensions is MATCH_PARENT, so the view fills the container.
        textureView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        transformer = new TextureViewTransformer(textureView);
        container.addView(textureView);

    }

    @Override
    public CameraPreview.SurfaceCallback a() {
        // The returned callback reads textureView and transformer, so the container method must
        // have run before it is called.
        return (resolution, surfaceReleaseFuture) -> {
            SurfaceTexture resizableSurfaceTexture =
                    new ResizableSurfaceTexture(0, resolution);
            resizableSurfaceTexture.detachFromGLContext();

            Surface surface = new Surface(resizableSurfaceTexture);
            WindowManager windowManager =
                    (WindowManager) textureView.getContext().getSystemService(Context.WINDOW_SERVICE);

            Preconditions.checkNotNull(windowManager);
            Display display = windowManager.getDefaultDisplay();
            Matrix matrix = MatrixUtil.getTransform(resolution, textureView, display.getRotation());
            textureView.setTransform(matrix);
            ViewGroup parent = (ViewGroup) textureView.getParent();
            parent.removeView(textureView);
            parent.addView(textureView);
            transformer.setSurfaceTexture(resizableSurfaceTexture, surfaceReleaseFuture);

            // The Surface is released on the provided executor once the release future completes.
            surfaceReleaseFuture.addListener(surface::release, ExecutorProvider.getExecutor());
            return FutureUtil.immediateFuture(surface);
        };

    }
}
