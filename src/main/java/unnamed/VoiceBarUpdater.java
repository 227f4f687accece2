package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.live.jk.widget.VoisePlayingIcon;

/**
 * Redraws a VoisePlayingIcon with new bar heights on each message it gets; its layout picks the
 * heights at random.
 */
public class VoiceBarUpdater extends Handler {
    public final VoisePlayingIcon icon;

    public VoiceBarUpdater(VoisePlayingIcon icon) {
        super(Looper.getMainLooper());
        this.icon = icon;
    }

    @Override
    public void handleMessage(Message msg) {
        icon.requestLayout();
        icon.invalidate();
    }
}
