package unnamed;

import com.live.jk.broadcaster.views.fragment.FortuneListFragment;

/**
 * Presenter of the fortune ranking pager. The pager only hosts the ranking tabs, which load their
 * own lists, so it requests nothing.
 */
public class FortuneListPresenter extends BasePresenter<FortuneListFragment> {

    public FortuneListPresenter(FortuneListFragment view) {
        super(view);
    }
}
