/*
 * Removes a media browser client's connection record from the service's connection map, using the
 * client's callback binder as the key.
 */
package unnamed;

import android.os.IBinder;

import androidx.media.MediaBrowserServiceCompat;

public class RemoveConnectionRunnable implements Runnable {
    public final MediaBrowserServiceCompat.ServiceBinderImpl owner;
    public final MediaBrowserServiceCompat.ServiceCallbacks connection;

    public RemoveConnectionRunnable(MediaBrowserServiceCompat.ServiceBinderImpl owner,
            MediaBrowserServiceCompat.ServiceCallbacks connection) {
        this.owner = owner;
        this.connection = connection;
    }

    @Override
    public void run() {
        IBinder b = ((MediaBrowserServiceCompat.ServiceCallbacksCompat) connection).asBinder();
        MediaBrowserServiceCompat.ConnectionRecord old =
                owner.this$0.mConnections.remove(b);
        // The death link is unregistered only when a record existed. Running this twice, or for an
        // unknown client, therefore does nothing more after the map lookup.
        if (old != null) {
            b.unlinkToDeath(old, 0);
        }
    }
}
