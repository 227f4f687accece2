/*
 * Presenter for NameAuthActivity. It uploads chosen media through CosManager, submits identity
 * fields with file references, and fetches stored identity. Each result comes back through a
 * callback or observer that holds this presenter.
 */
package unnamed;

import com.live.jk.manager.cos.CosManager;
import com.live.jk.name_auth.view.NameAuthActivity;
import com.live.jk.net.ApiFactory;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class IdentityAuthPresenter extends BasePresenter<NameAuthActivity> implements Callback {
    public IdentityAuthPresenter(NameAuthActivity nameAuthActivity) {
        super(nameAuthActivity);
    }

    @Override
    public void start() {
    }

    public void uploadMedia(List<LocalMedia> mediaList) {
        List<LocalMedia> list = new ArrayList<>();
        for (LocalMedia localMedia : mediaList) {
            list.add(localMedia);
        }
        // The whole given list goes to the uploader, and UploadCallback3 receives the outcome.
        CosManager.getInstance().upload(mediaList, new UploadCallback3(this));
    }

    public void submitIdentityInfo(String userType, String realName, String idCard, String top_file, String after_file, String hardFile) {
        // The three file arguments are passed through unchanged, and ViewUpdateObserver handles
        // the response.
        ApiFactory.getInstance().submitIdentity(userType, realName, idCard, top_file, after_file, hardFile, new ViewUpdateObserver(this));
    }

    public void fetchIdentity() {
        ApiFactory.getInstance().getIdentity(new IdentityObserver(this));
    }
}
