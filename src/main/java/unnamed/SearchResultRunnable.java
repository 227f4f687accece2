/*
 * Runs a search request for a client on behalf of a media browser service, only if the client's
 * callback is still registered.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.os.ResultReceiver;

import androidx.media.MediaBrowserServiceCompat;

public class SearchResultRunnable implements Runnable {
    public final MediaBrowserServiceCompat.i serviceBinderImpl;
    public final MediaBrowserServiceCompat.j callback;
    public final String searchQuery;
    public final Bundle searchExtras;
    public final ResultReceiver extraResultReceiver;

    public SearchResultRunnable(MediaBrowserServiceCompat.i serviceBinderImpl, MediaBrowserServiceCompat.j callback,
            String searchQuery, Bundle searchExtras, ResultReceiver extraResultReceiver) {
        this.serviceBinderImpl = serviceBinderImpl;
        this.callback = callback;
        this.searchQuery = searchQuery;
        this.searchExtras = searchExtras;
        this.extraResultReceiver = extraResultReceiver;
    }

    @Override
    public void run() {
        // The callback's binder is the key used to find the client's connection.
        IBinder binder = ((MediaBrowserServiceCompat.k) this.callback).a();
        MediaBrowserServiceCompat.b connection = this.serviceBinderImpl.this$0.c.get(binder);
        // An unregistered callback ends the run with no search and no result sent to the receiver.
        if (connection == null) {
            String message = "search for callback that isn't registered query=" + this.searchQuery;
            return;
        }
        // The query, extras, matched connection and receiver are passed on together, unchanged
        // from the constructor.
        this.serviceBinderImpl.this$0.b(this.searchQuery, this.searchExtras, connection, this.extraResultReceiver);
    }
}
