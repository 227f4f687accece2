package unnamed;

import com.otaliastudios.cameraview.CameraView;

public class KeepScreenOnRestorer implements Runnable {
    public final CameraView cameraView;

    public KeepScreenOnRestorer(CameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Store the current flag, then force keep-screen-on only if the stored flag was off.
        CameraView.a(this.cameraView, this.cameraView.getKeepScreenOn());
        if (!CameraView.a(this.cameraView)) {
            this.cameraView.setKeepScreenOn(true);
        }
    }
}
