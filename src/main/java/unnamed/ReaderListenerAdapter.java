/*
 * Forwards each frame-available callback from a FrameSource to its CameraPreview2 owner, passing
 * the reader along unchanged.
 */
package unnamed;

public class ReaderListenerAdapter implements FrameSource.FrameListener {

    public final CameraPreview2 owner;

    public ReaderListenerAdapter(CameraPreview2 cameraPreview2) {
        this.owner = cameraPreview2;
    }

    @Override
    public void onFrameAvailable(FrameSource reader) {
        owner.onFrameAvailable(reader);
    }
}
