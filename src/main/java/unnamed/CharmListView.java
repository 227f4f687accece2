package unnamed;

import com.live.jk.net.response.CloseResponse;

import java.util.List;

/**
 * View contract of one charm ranking list; its presenter is CharmListChildPresenter.
 */
public interface CharmListView extends BaseView<CharmListChildPresenter> {
    /** Shows a loaded ranking list; null or empty when nothing was loaded. */
    void showCloseList(List<CloseResponse> dataList);
}
