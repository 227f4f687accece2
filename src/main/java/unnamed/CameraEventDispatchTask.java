/*
 * Runnable that, when run, hands its single event to each CameraEventListener reached through
 * owner.this$0.t, in that collection's iteration order, on whichever thread runs it.
 */
package unnamed;

import com.otaliastudios.cameraview.CameraView;

public class CameraEventDispatchTask implements Runnable {


    public final CameraView.a owner;
    public final CameraEvent event;


    public CameraEventDispatchTask(CameraView.a owner, CameraEvent event) {
        this.owner = owner;
        this.event = event;
    }


    @Override
    public void run() {
        for (CameraEventListener listener : owner.this$0.t) {
            listener.onCameraEvent(event);
        }
    }


}
