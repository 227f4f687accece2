package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.net.ApiFactory;
import com.live.jk.smashEgg.entity.EggHomeBean;
import com.live.jk.smashEgg.entity.GiftBean;
import com.live.jk.smashEgg.entity.GiftRecordBean;
import com.live.jk.smashEgg.views.SmashEggActivity;

import java.util.List;

/**
 * Presenter of the egg smashing screen, on the normal egg (mode 0): the hammer count and price,
 * smashing, buying hammers and the winning records.
 */
public class UserPresenter extends BasePresenter<SmashEggActivity> {

    /**
     * The normal egg; the adventure egg is mode 1.
     */
    public static final int MODE_NORMAL = 0;

    public UserPresenter(SmashEggActivity view) {
        super(view);
    }

    public void getEggHome() {
        ApiFactory.getInstance().eggDetail(new BaseEntityObserver<EggHomeBean>() {
            @Override
            public void success(EggHomeBean data) {
                view.updateEggHome(data);
            }
        });
    }

    /**
     * Smashes num eggs; the won gifts go to onSmashSuccess, a failure to onSmashFailed.
     */
    public void smashEgg(int num) {
        ApiFactory.getInstance().smashEgg(num, MODE_NORMAL, new BaseEntityObserver<GiftBean>() {
            @Override
            public void success(GiftBean data) {
                view.onSmashSuccess(data);
            }

            @Override
            public void error() {
                super.error();
                view.onSmashFailed(null);
            }
        });
    }

    /**
     * Buys count hammers in roomId; on success the screen reloads its home data.
     */
    public void purchaseHammer(int count, String roomId) {
        ApiFactory.getInstance().purchaseHammer(count, roomId, MODE_NORMAL, new BaseObserver() {
            @Override
            public void success() {
                view.onPurchaseSuccess();
            }
        });
    }

    /**
     * Loads one page of the user's winning records into the screen's list for the record popup.
     */
    public void getEggRecord(int page) {
        ApiFactory.getInstance().eggRecord(page, MODE_NORMAL, new BaseEntityListObserver<GiftRecordBean>() {
            @Override
            public void success(List<GiftRecordBean> data, boolean hasMore) {
                view.giftRecords = data;
            }
        });
    }
}
