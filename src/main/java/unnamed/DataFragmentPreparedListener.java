/*
 * When the MediaPlayer is prepared, starts the fragment's own player and its voice animation
 * together, reaching both through DataFragment's static accessors.
 */
package unnamed;

import android.media.MediaPlayer;

import com.live.jk.broadcaster.views.fragment.DataFragment;

/**
 * 监听播放准备接口
 */
public class DataFragmentPreparedListener implements MediaPlayer.OnPreparedListener {

    public final DataFragment dataFragment;

    public DataFragmentPreparedListener(DataFragment dataFragment) {
        this.dataFragment = dataFragment;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        DataFragment.getMediaPlayer(dataFragment).start();
        DataFragment.getVoiceAnimation(dataFragment).start();
    }
}
