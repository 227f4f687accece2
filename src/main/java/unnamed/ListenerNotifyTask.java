/*
 * Runnable that passes one stored int state to every CameraEventListener in the owning
 * CameraView's t collection, in iteration order.
 */
package unnamed;

import com.otaliastudios.cameraview.CameraView;

public class ListenerNotifyTask implements Runnable {
    public final CameraView.a owner;
    public final int state;

    public ListenerNotifyTask(CameraView.a owner, int state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public void run() {
        for(CameraEventListener listener : owner.this$0.t) {
            listener.a(state);
        }
    }
}
