/*
 * Frame listener that drains each available frame by acquiring it and closing it at once, so
 * frames are discarded. The camera preview argument is not stored.
 */
package unnamed;

public class ImageCloser implements FrameSource.FrameListener {
    public ImageCloser(CameraPreview2 cameraPreview2) {
    }

    @Override
    public void onFrameAvailable(FrameSource imageReaderProxy) {
        try {
            ManagedResource image =  imageReaderProxy.acquireNextFrame();
            if (image != null) {
                image.close();
            }
        } catch (IllegalStateException e) {
            // We cannot acquire any image at this moment
        }
    }
}
