package unnamed;

import com.live.jk.mine.views.activity.VerifiedSuccessActivity;

/**
 * Presenter of the screen that tells the user the real-name check passed. The screen only shows
 * its layout, so there is nothing to load.
 */
public class VerifiedSuccessPresenter extends BasePresenter<VerifiedSuccessActivity> {

    public VerifiedSuccessPresenter(VerifiedSuccessActivity view) {
        super(view);
    }
}
