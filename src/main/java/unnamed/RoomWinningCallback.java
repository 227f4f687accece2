package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.room.entity.RowsBean;
import com.live.jk.smashEgg.views.SmashEggPopup;

/**
 * Latest winnings of the room. Each row becomes one ticker line of the popup, and message 13
 * starts the ticker, which then cycles through the lines every 2 s.
 */
public class RoomWinningCallback extends BaseEntityObserver<RowsBean> {
    public final SmashEggPopup popup;

    public RoomWinningCallback(SmashEggPopup popup) {
        this.popup = popup;
    }

    @Override
    public void success(RowsBean data) {
        if (data == null || data.getRows() == null) {
            return;
        }
        // Example row: user "Tom", gift "Rose", count 3 gives "Tom 在扭蛋中获得 Rose x3".
        for (RowsBean.Rows row : data.getRows()) {
            popup.messages.add(row.getUser_nickname() + " 在扭蛋中获得 " + row.getGift_name() + " x" + row.getGift_num());
        }
        popup.handler.removeMessages(13);
        popup.handler.sendEmptyMessage(13);
    }
}
