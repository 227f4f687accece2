package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.views.activity.BuyGoodsActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.UserInfoResponse;

/**
 * Presenter of the shop screen. Its tabs load the goods themselves; the screen only asks for the
 * user's current headwear and car before it opens the dress-up screen.
 */
public class BuyGoodsPresenter extends BasePresenter<BuyGoodsActivity> {

    public BuyGoodsPresenter(BuyGoodsActivity view) {
        super(view);
    }

    public void getUserInfo() {
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success(UserInfoResponse data) {
                view.getUserInfoSuccess(data);
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        }, "all");
    }
}
