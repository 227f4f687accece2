/*
 * Observer of the request that saves the picked province and city. It shows loading when the
 * request starts and hides it when the request completes. On success it hands the screen the names
 * it was built with.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Saving the picked province and city; on success the screen shows them.
 */
public class AreaUpdateObserver extends BaseObserver {
    public final EditProfilePresenter presenter;
    public final String provinceName;
    public final String cityName;

    public AreaUpdateObserver(EditProfilePresenter presenter, String provinceName, String cityName) {
        this.presenter = presenter;
        this.provinceName = provinceName;
        this.cityName = cityName;
    }

    @Override
    public void start() {
        super.start();
        presenter.view.showLoading();
    }

    @Override
    public void success() {
        // The names come from the constructor, not from the response.
        presenter.view.onCitySaved(provinceName, cityName);
    }

    @Override
    public void completed() {
        super.completed();
        presenter.view.dismissLoading();
    }
}
