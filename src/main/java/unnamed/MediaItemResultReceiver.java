/*
 * Media-browser result that writes a sent media item into a Parcel for the result callback, or
 * forwards null when there is no item.
 */
package unnamed;

import android.os.Parcel;
import android.support.v4.media.MediaBrowserCompat;

import androidx.media.MediaBrowserServiceCompat;

public class MediaItemResultReceiver extends MediaBrowserServiceCompat.Result<MediaBrowserCompat.MediaItem> {

    public final MediaCallback.ResultCallback callback;

    public MediaItemResultReceiver(MediaBrowserServiceCompat.e serviceImpl, Object debug, MediaCallback.ResultCallback resultCallback) {
        super(debug);
        this.callback = resultCallback;
    }

    @Override
    public void onResultSent(MediaBrowserCompat.MediaItem mediaItem) {
        if (mediaItem == null) {
            this.callback.sendResult((Object) null);
            return;
        }
        // The item is written with flags 0, and the Parcel goes to the callback as is; it is not
        // recycled here.
        Parcel parcelObtain = Parcel.obtain();
        mediaItem.writeToParcel(parcelObtain, 0);
        this.callback.sendResult(parcelObtain);
    }
}
