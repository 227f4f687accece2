/*
 * When run, calls remove on the owning service's c field. It passes the value a() returns from the
 * connection's b, cast to MediaBrowserServiceCompat.k.
 */
package unnamed;

import androidx.media.MediaBrowserServiceCompat;

public class MediaBrowserDisconnectTask implements Runnable{
    public final MediaBrowserServiceCompat.b connection;

    public MediaBrowserDisconnectTask(MediaBrowserServiceCompat.b connection) {
        this.connection = connection;
    }

    public void run() {
        this.connection.this$0.c.remove(((MediaBrowserServiceCompat.k)this.connection.b).a());
    }

}
