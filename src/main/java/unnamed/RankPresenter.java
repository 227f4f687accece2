package unnamed;

import com.live.jk.broadcaster.views.activity.RankActivity;

/**
 * Presenter of the ranking screen. It requests nothing itself; the screen's child pages load their
 * own data.
 */
public class RankPresenter extends BasePresenter<RankActivity> {

    public RankPresenter(RankActivity view) {
        super(view);
    }
}
