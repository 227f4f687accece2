/*
 * Network observer for one birthday update: it shows loading when the request starts, hands the
 * stored values to the screen on success, and hides loading when the request completes.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Saving the birthday (MM-dd) and its constellation; on success the screen shows both.
 */
public class BirthdayUpdateObserver extends BaseObserver {
    public final EditProfilePresenter presenter;
    public final String birthday;
    public final String constellation;

    public BirthdayUpdateObserver(EditProfilePresenter presenter, String birthday, String constellation) {
        this.presenter = presenter;
        this.birthday = birthday;
        this.constellation = constellation;
    }

    @Override
    public void start() {
        super.start();
        presenter.view.showLoading();
    }

    @Override
    public void success() {
        // The screen gets the values given to the constructor, not values read from the response.
        presenter.view.onBirthdaySaved(birthday, constellation);
    }

    @Override
    public void completed() {
        super.completed();
        // Pairs with showLoading in start.
        presenter.view.dismissLoading();
    }
}
