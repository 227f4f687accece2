package unnamed;

import com.live.jk.net.response.CloseResponse;

import java.util.List;

/**
 * View contract of one intimacy list tab; its presenter is CloseListPresenter2.
 */
public interface CloseListView extends BaseView<CloseListPresenter2> {
    /** Shows a loaded list: the first three on the podium, the rest in rows. */
    void showCloseList(List<CloseResponse> list);
}
