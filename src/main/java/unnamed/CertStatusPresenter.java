package unnamed;

import com.live.jk.mine.views.activity.CertStatusActivity;

/**
 * Presenter of the certification status screen. The screen shows the status and WeChat code it
 * was opened with, so it loads nothing.
 */
public class CertStatusPresenter extends BasePresenter<CertStatusActivity> {

    public CertStatusPresenter(CertStatusActivity view) {
        super(view);
    }
}
