package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.ngjk.R;

/**
 * Closing the member's mic: on success the mic button offers opening it, and the optional room
 * callback gets the index with false.
 */
public class CloseMicCallback extends BaseObserver {
    public final PersonDialog dialog;

    public CloseMicCallback(PersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        dialog.micIcon.setImageResource(R.drawable.icon_mic_open_dialog);
        dialog.micText.setText("开麦");
        if (dialog.callback != null) {
            dialog.callback.optMic(dialog.index, false);
        }
    }
}
