package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.ngjk.R;

public class MicOpenObserver extends BaseObserver {
    public final RoomPersonDialog micPresenter;

    public MicOpenObserver(RoomPersonDialog dialog) {
        this.micPresenter = dialog;
    }

    /**
     * On success the mic icon and label switch to open, and the callback gets this index with
     * false.
     */
    public void success() {
        RoomPersonDialog.getMicIcon(this.micPresenter).setImageResource(R.drawable.icon_mic_open_dialog);
        RoomPersonDialog.getMicText(this.micPresenter).setText("开麦");
        RoomPersonDialog.getCallback(this.micPresenter).optMic(RoomPersonDialog.getIndex(this.micPresenter), false);
    }

}
