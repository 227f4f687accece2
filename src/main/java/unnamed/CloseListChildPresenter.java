package unnamed;

import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.fragment.FortuneListChildFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CloseResponse;

import java.util.List;

/**
 * Presenter of one fortune ranking tab: loads the rich list of the tab's period.
 */
public class CloseListChildPresenter extends BasePresenter<FortuneListChildFragment> {

    public CloseListChildPresenter(FortuneListChildFragment view) {
        super(view);
    }

    /** Loads the rich list of the given period; the tab shows it on its podium and rows. */
    public void getCloseList(ECloseListType type) {
        ApiFactory.getInstance().rankRichList(type, new BaseListObserver<CloseResponse>() {
            @Override
            public void success(List<CloseResponse> data) {
                view.showCloseList(data);
            }
        });
    }
}
