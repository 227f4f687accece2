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
        activity.restartPlay(path);
        return true;
    }
}
