/*
 * An observer whose success callback does nothing; the presenter argument is not stored.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class SimpleObserver extends BaseObserver {
    public SimpleObserver(OneToOneChatPresenter oneToOneChatPresenter) {
    }

    @Override
    public void success() {

    }
}
