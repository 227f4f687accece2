package unnamed;

import com.live.jk.mine.views.activity.AboutUsActivity;

/**
 * Presenter of the about screen. The screen only shows the installed version, so it loads
 * nothing.
 */
public class AboutUsPresenter extends BasePresenter<AboutUsActivity> {

    public AboutUsPresenter(AboutUsActivity view) {
        super(view);
    }
}
