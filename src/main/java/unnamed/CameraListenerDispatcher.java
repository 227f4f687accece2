/*
 * A Runnable that, when run, calls onEvent on each listener in collection t of owner.this$0, in
 * iteration order.
 */
package unnamed;

import com.otaliastudios.cameraview.CameraView;

/**
 * 将回调分发给每个监听器。
 */
public class CameraListenerDispatcher implements Runnable {

    private final CameraView.a owner;

    public CameraListenerDispatcher(CameraView.a callbacks) {
        this.owner = callbacks;
    }

    @Override
    public void run() {
        for (CameraListener l : owner.this$0.t) {
            l.onEvent();
        }
    }
}
