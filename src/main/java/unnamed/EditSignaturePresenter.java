package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.mine.views.activity.EditSignatureActivity;
import com.live.jk.net.ApiFactory;

/**
 * Presenter of the signature editor: saves the signature as the intro of the user's profile.
 */
public class EditSignaturePresenter extends BasePresenter<EditSignatureActivity> {

    public EditSignaturePresenter(EditSignatureActivity view) {
        super(view);
    }

    /**
     * Sends only the intro; once the server accepts it the screen hands the signature back.
     */
    public void saveSignature(String signature) {
        ApiFactory.getInstance().edit(
                null, null, null, null, null,
                null, signature, null, null, null,
                null, null,
                new BaseObserver() {
                    @Override
                    public void start() {
                        view.showLoading();
                    }

                    @Override
                    public void success() {
                        view.submitSignature(signature);
                    }

                    @Override
                    public void completed() {
                        view.dismissLoading();
                    }
                });
    }
}
