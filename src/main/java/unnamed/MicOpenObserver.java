/*
 * When the mic request succeeds, sets RoomPersonDialog's mic icon and its 开麦 label. It then calls
 * optMic on the dialog's callback with the dialog's index and false.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.ngjk.R;

public class MicOpenObserver extends BaseObserver {
    public final RoomPersonDialog micPresenter;

    public MicOpenObserver(RoomPersonDialog dialog) {
        this.micPresenter = dialog;
    }

    public void success() {
        this.micPresenter.micIcon.setImageResource(R.drawable.icon_mic_open_dialog);
        this.micPresenter.micText.setText("开麦");
        this.micPresenter.callback.optMic(this.micPresenter.index, false);
    }

}
