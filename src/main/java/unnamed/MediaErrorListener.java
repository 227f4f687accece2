package unnamed;

import android.media.MediaPlayer;

import com.live.jk.mine.views.activity.EditActivity;

public class MediaErrorListener implements MediaPlayer.OnErrorListener {

    public final EditActivity activity;
    public final String path;

    public MediaErrorListener(EditActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        String message = "mMediaPlayer  onError what ==" + what + ",  extra  ==" + extra;
        // The same file would fail again, so the failed player is released instead of restarted.
        mp.release();
        activity.mediaPlayer = null;
        return true;
    }
}
