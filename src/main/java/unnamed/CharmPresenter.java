/*
 * Presenter bound to a CharmFragment view; the constructor only passes the fragment on to
 * BasePresenter.
 */
package unnamed;

import com.live.jk.broadcaster.views.fragment.CharmFragment;

public class CharmPresenter extends BasePresenter<CharmFragment> implements CharmView {
    public CharmPresenter(CharmFragment charmFragment) {
        super(charmFragment);
    }
}
