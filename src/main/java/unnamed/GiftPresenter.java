package unnamed;

import com.live.jk.broadcaster.views.fragment.GiftFragment;

/**
 * Presenter of the gift page. The page loads its gift list itself in onStart, so there is
 * nothing to start here.
 */
public class GiftPresenter extends BasePresenter<GiftFragment> {
    public GiftPresenter(GiftFragment view) {
        super(view);
    }
}
