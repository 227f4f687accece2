package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Result of clearing the call records: on success the record list is loaded again.
 */
public class DeleteCallObserver extends BaseObserver {
    public final DeleteCallConfirm confirm;

    public DeleteCallObserver(DeleteCallConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public void success() {
        confirm.owner.activity.loadRecords();
    }
}
