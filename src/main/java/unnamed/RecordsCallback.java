package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.single.entity.PhoneRecordBean;
import com.live.jk.single.views.PhoneRecordActivity;

import java.util.List;

/**
 * Pull-to-refresh of the call record list: the records replace the rows, and the refresh indicator
 * closes when the request ends, whatever its result.
 */
public class RecordsCallback extends BaseEntityListObserver<PhoneRecordBean> {
    public final PhoneRecordActivity activity;

    public RecordsCallback(PhoneRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<PhoneRecordBean> data, boolean hasMore) {
        activity.adapter.setNewInstance(data);
    }

    @Override
    public void completed() {
        super.completed();
        activity.refreshLayout.finishRefresh();
    }
}
