package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler that passes each message to its owner's handleMsg. The owner is held
 * weakly, so a pending message neither keeps a closed screen alive nor reaches it once it has
 * been collected.
 */
public class EggHandler extends Handler {

    /**
     * Implemented by the screens and views that own an EggHandler.
     */
    public interface HandlerCallback {
        void handleMsg(Message msg);
    }

    public final WeakReference<HandlerCallback> owner;

    public EggHandler(HandlerCallback callback) {
        super(Looper.getMainLooper());
        this.owner = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        HandlerCallback callback = owner.get();
        if (callback != null) {
            callback.handleMsg(msg);
        }
    }
}
