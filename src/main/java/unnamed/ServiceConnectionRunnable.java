/*
 * Registers a media browser client connection. It takes the IBinder obtained from the callbacks,
 * drops any record stored under that binder in the enclosing service's c map, and puts a new
 * ConnectionRecord built from the package name, pid, uid, root hints and callbacks. It then ties
 * that record to the binder's death.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.media.MediaBrowserServiceCompat;

public class ServiceConnectionRunnable implements Runnable {
    public final MediaBrowserServiceCompat.ServiceBinderImpl binderImpl;
    public final String packageName;
    public final int pid;
    public final int uid;
    public final Bundle rootHints;
    public final MediaBrowserServiceCompat.ServiceCallbacks callbacks;

    public ServiceConnectionRunnable(MediaBrowserServiceCompat.ServiceBinderImpl binderImpl,
            MediaBrowserServiceCompat.ServiceCallbacks callbacks, String packageName, int pid, int uid,
            Bundle rootHints) {
        this.binderImpl=binderImpl;
        this.callbacks=callbacks;
        this.packageName=packageName;
        this.pid=pid;
        this.uid=uid;
        this.rootHints=rootHints;
    }

    @Override
    public void run() {
        // The returned binder is the key for both the remove and the put below, and is the object
        // linked to for death.
        IBinder binder = ((MediaBrowserServiceCompat.ServiceCallbacksCompat) this.callbacks).a();
        this.binderImpl.this$0.c.remove(binder);
        // ConnectionRecord is an inner class, so it has to be created through the enclosing
        // service instance, this$0.
        MediaBrowserServiceCompat.ConnectionRecord connection = this.binderImpl.this$0.new ConnectionRecord(this.packageName, this.pid, this.uid, this.rootHints, this.callbacks);
        // The record must already be in the map before linking, so that the catch below has an
        // entry to remove.
        this.binderImpl.this$0.c.put(binder, connection);
        try {
            // The record is registered as the death recipient; if linking throws RemoteException,
            // the client is already gone and the record is removed from the map.
            binder.linkToDeath(connection, 0);
        } catch (RemoteException e) {
            this.binderImpl.this$0.c.remove(binder);
        }
    }
}
