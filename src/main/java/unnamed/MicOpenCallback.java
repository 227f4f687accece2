package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.ngjk.R;

/**
 * Opening the member's mic: on success the mic button offers closing it, and the optional room
 * callback gets the index with true.
 */
public class MicOpenCallback extends BaseObserver {
    public final RoomPersonDialog dialog;

    public MicOpenCallback(RoomPersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        dialog.micIcon.setImageResource(R.drawable.icon_mic_close_dialog);
        dialog.micText.setText("闭麦");
        if (dialog.callback != null) {
            dialog.callback.optMic(dialog.index, true);
        }
    }
}
