package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.smashEgg.entity.GiftRecordBean;
import com.live.jk.smashEgg.views.WinningRecordPupop;

import java.util.List;

/**
 * One page of winning records; the popup replaces or appends them by its current page.
 */
public class EggRecordCallback extends BaseEntityListObserver<GiftRecordBean> {
    public final WinningRecordPupop popup;

    public EggRecordCallback(WinningRecordPupop popup) {
        this.popup = popup;
    }

    @Override
    public void success(List<GiftRecordBean> data, boolean hasMore) {
        popup.showRecords(data);
    }
}
