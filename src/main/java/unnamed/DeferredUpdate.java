/*
 * Runnable wrapping a CameraController, so that running it calls the controller's update().
 */
package unnamed;

public class DeferredUpdate implements Runnable {
    public final CameraController owner;

    public DeferredUpdate(CameraController cameraController) {
        this.owner = cameraController;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.update();
    }
}
