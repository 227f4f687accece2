/*
 * Keeps a page counter: start and refresh reset it to 1, loadMore advances it, and each load sends
 * the current page to the server.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.entity.WithdrawRecord;
import com.live.jk.mine.views.activity.WithdrawRecordActivity;
import com.live.jk.net.ApiFactory;

/**
 * Loads the user's withdraw records page by page for WithdrawRecordActivity.
 */
public class RecordPresenter extends BasePresenter<WithdrawRecordActivity> {

    public RecordPresenter(WithdrawRecordActivity view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
        refresh();
    }

    /** Loads the first page again. */
    public void refresh() {
        page = 1;
        load();
    }

    public void loadMore() {
        page++;
        load();
    }

    public void load() {
        // Fixed when the request is sent, so the view is told correctly whether to replace or
        // append; e.g. loadMore from page 1 sends page 2 with first false.
        final boolean first = page == 1;
        ApiFactory.getInstance().getWithdrawRecord(page, new BaseEntityObserver<WithdrawRecord>() {
            @Override
            public void success(WithdrawRecord data) {
                view.showRecords(data, first);
            }
        });
    }
}
