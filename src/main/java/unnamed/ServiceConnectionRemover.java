/*
 * Runnable that removes the entry keyed by the callbacks object's binder from the outer service's
 * map c.
 */
package unnamed;

import android.os.IBinder;

import androidx.media.MediaBrowserServiceCompat;

public class ServiceConnectionRemover implements Runnable {
    public final MediaBrowserServiceCompat.i serviceBinder;
    public final MediaBrowserServiceCompat.j callbacks;

    public ServiceConnectionRemover(MediaBrowserServiceCompat.i serviceBinder, MediaBrowserServiceCompat.j callbacks) {
        this.serviceBinder = serviceBinder;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        IBinder binder = ((MediaBrowserServiceCompat.k) this.callbacks).a();
        MediaBrowserServiceCompat.b old = this.serviceBinder.this$0.c.remove(binder);
        // If no entry was there, nothing is unlinked; otherwise the removed entry is unregistered
        // as a death recipient from the binder it holds, with flags 0.
        if (old != null) {
            ((MediaBrowserServiceCompat.k) old.b).a().unlinkToDeath(old, 0);
        }
    }
}
