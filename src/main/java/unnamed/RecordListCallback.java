package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.single.entity.PhoneRecordBean;
import com.live.jk.single.views.PhoneRecordActivity;

import java.util.List;

/**
 * First load of the call record list: the records replace the list's rows.
 */
public class RecordListCallback extends BaseEntityListObserver<PhoneRecordBean> {
    public final PhoneRecordActivity activity;

    public RecordListCallback(PhoneRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<PhoneRecordBean> data, boolean hasMore) {
        activity.adapter.setNewInstance(data);
    }
}
