package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CertifyResponse;

/**
 * Presenter of the profile tab: loads the user's info and broadcaster certification, and saves
 * the camera (video call) switch.
 */
public class MinePresenter extends BasePresenter<MineFragment> {

    public MinePresenter(MineFragment view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
        getUserInfo();
    }

    /**
     * Loads the user's info (UserInfoObserver4) and the certification state, which the
     * certification row needs before it opens anything.
     */
    public void getUserInfo() {
        ApiFactory.getInstance().getUserInfo(new UserInfoObserver4(this));
        ApiFactory.getInstance().getCertify(new BaseEntityObserver<CertifyResponse>() {
            @Override
            public void success(CertifyResponse data) {
                view.updateCertifyResponse(data);
            }
        });
    }

    /**
     * Saves the camera status ("D" on, "N" off); the switch image is redrawn from the fragment's
     * flag once the server has it.
     */
    public void setCameraStatus(String status) {
        ApiFactory.getInstance().changeConfig(status, new BaseObserver() {
            @Override
            public void success() {
                view.refreshSwitch();
            }
        });
    }
}
