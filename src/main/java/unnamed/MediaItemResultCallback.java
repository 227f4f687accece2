/*
 * Sends one media item back through a result receiver. When the inherited flags from a() include
 * the value 2, it sends result code -1 with no data. Otherwise it sends code 0 with the item
 * stored under "media_item".
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.os.ResultReceiver;

import androidx.media.MediaBrowserServiceCompat;

/**
 * Result that sends a {@link MediaBrowserCompat.MediaItem} back through a
 * {@link ResultReceiver}.
 */
public class MediaItemResultCallback extends MediaBrowserServiceCompat.h<MediaBrowserCompat.MediaItem> {
    public final ResultReceiver receiver;
    /**
     * The service argument is not kept. Only the second argument goes to the superclass, and the
     * receiver is stored for the reply.
     */
    public MediaItemResultCallback(MediaBrowserServiceCompat browserService,Object o,ResultReceiver receiver) {
        super(o);
        this.receiver=receiver;
    }
    @Override
    public void a(MediaBrowserCompat.MediaItem mediaItem) {
        if ((a() & 2) != 0) {
            receiver.send(-1, null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("media_item", mediaItem);
            receiver.send(0, bundle);
        }
    }
}
