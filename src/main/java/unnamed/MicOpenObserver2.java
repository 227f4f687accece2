/*
 * After the mic request succeeds, switches the person dialog's mic icon and label to the
 * closed-mic look and, when a callback is set, reports the change for the dialog's index with
 * true.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.ngjk.R;

public class MicOpenObserver2 extends BaseObserver {
    public final PersonDialog activity;

    public MicOpenObserver2(PersonDialog target) {
        this.activity = target;
    }

    @Override
    public void success() {
        activity.micIcon.setImageResource(R.drawable.icon_mic_close_dialog);
        activity.micText.setText("\u95ed\u9ea6");
        if (activity.callback != null) {
            activity.callback.optMic(activity.index, true);
        }
    }
}
