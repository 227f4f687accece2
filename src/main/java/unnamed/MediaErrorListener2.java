/*
 * MediaPlayer error listener whose onError returns false for every error code, reporting it as not
 * handled.
 */
package unnamed;

import android.media.MediaPlayer;

import com.live.jk.broadcaster.views.fragment.DataFragment;

public class MediaErrorListener2 implements MediaPlayer.OnErrorListener {
    public MediaErrorListener2(DataFragment dataFragment) {
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        return false;
    }
}
