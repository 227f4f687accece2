package unnamed;

import com.live.jk.broadcaster.entity.FloatWindowBean;
import com.live.jk.smashEgg.views.SmashEggPopup;

/**
 * Turns a big-win notice (event 103108, a FloatWindowBean) into a line of the popup's winning
 * ticker. The line is added on the main thread, where the ticker reads the list, and message 16
 * shows it at once.
 */
public class EggEventTask implements Runnable {
    public final SmashEggPopup popup;
    public final EventMessage event;

    public EggEventTask(SmashEggPopup popup, EventMessage event) {
        this.popup = popup;
        this.event = event;
    }

    @Override
    public void run() {
        FloatWindowBean bean = (FloatWindowBean) event.getData();
        // Same wording as the rows of roomLatestWinning, e.g. "Tom 在扭蛋中获得 Rose x3".
        String line = bean.fromUserNickName + " 在扭蛋中获得 " + bean.name + " x" + bean.num;
        popup.handler.post(() -> {
            popup.messages.add(line);
            popup.handler.sendEmptyMessage(16);
        });
    }
}
