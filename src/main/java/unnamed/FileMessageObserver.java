package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class FileMessageObserver extends BaseObserver {
    public final MessageSessionPresenter presenter;

    public FileMessageObserver(MessageSessionPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The reply carries no message, so the first page is loaded again to show the sent media.
     */
    @Override
    public void success() {
        presenter.loadFirstPage();
    }
}
