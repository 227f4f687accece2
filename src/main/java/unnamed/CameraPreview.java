/*
 * Provides a SurfaceView-based preview for a PreviewView. a(FrameLayout) adds a full-size
 * AspectRatioSurfaceView and registers SurfaceCallback on its holder. a() returns the surface
 * request handler. SurfaceCallback keeps at most one pending completer together with its requested
 * size. The Surface is handed over only once the holder reports exactly that size. A new request
 * or a destroyed surface cancels the pending one.
 */
package unnamed;

import android.content.Context;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

public final class CameraPreview implements PreviewView.a {

    public final SurfaceCallback callback = new SurfaceCallback();
    public AspectRatioSurfaceView previewView;
    public PreviewUseCase.SurfaceRequestCallback surfaceProvider = new SurfaceRequestHandler(this);

    @Override
    public void a(FrameLayout frameLayout) {
        Context context = frameLayout.getContext();
        previewView = new AspectRatioSurfaceView(context);
        previewView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        frameLayout.addView(previewView);
        previewView.getHolder().addCallback(callback);
    }

    @Override
    public PreviewUseCase.SurfaceRequestCallback a() {
        return this.surfaceProvider;
    }

    class SurfaceCallback implements SurfaceHolder.Callback {
        public CompleterHolder.Completer<Surface> completer;
        public Size surfaceSize;
        public Size currentSize;

        public SurfaceCallback() {
        }

        /**
         * Any earlier request is cancelled first. If the surface can't be delivered now, the
         * holder is fixed to the requested size so a later surfaceChanged can match it. For
         * example, a 1280x720 request resizes the holder and completes when surfaceChanged reports
         * 1280x720.
         */
        public void requestSurface(CompleterHolder.Completer<Surface> completer, Size surfaceSize) {
            cancelPending();
            this.completer = completer;
            this.surfaceSize = surfaceSize;
            if (!tryProvideSurface()) {
                previewView.getHolder().setFixedSize(surfaceSize.getWidth(), surfaceSize.getHeight());
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            String.valueOf("Surface changed. Size: " + width + "x" + height);
            this.currentSize = new Size(width, height);
            tryProvideSurface();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            this.currentSize = null;
            cancelPending();
        }

        public final boolean tryProvideSurface() {
            Surface surface = previewView.getHolder().getSurface();
            // The size must match exactly. A null currentSize, before the first change or after
            // destruction, never equals a set surfaceSize, so nothing is delivered then.
            if (this.completer == null || this.surfaceSize == null || !this.surfaceSize.equals(this.currentSize)) {
                return false;
            }
            this.completer.set(surface);
            // Clearing both fields stops the same completer from being set twice. It also keeps
            // cancelPending from cancelling a surface that was already delivered.
            this.completer = null;
            this.surfaceSize = null;
            return true;
        }

        public final void cancelPending() {
            if (this.completer != null) {
                this.completer.setCancelled();
                this.completer = null;
            }
            this.surfaceSize = null;
        }
    }
}
