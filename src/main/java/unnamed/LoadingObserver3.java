/*
 * Drives the phone-binding request's UI: it shows the presenter view's loading indicator on start,
 * reports the bound phone on success, and dismisses loading on completion.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class LoadingObserver3 extends BaseObserver {
    public final BindingPhonePresenter presenter;
    public final String message;

    public LoadingObserver3(BindingPhonePresenter bindingPhonePresenter, String message) {
        this.presenter = bindingPhonePresenter;
        this.message = message;
    }

    @Override
    public void start() {
        super.start();
        this.presenter.view.showLoading();
    }

    @Override
    public void success() {
        // On success the phone given at construction is reported as bound.
        this.presenter.view.onPhoneBound(this.message);
    }

    @Override
    public void completed() {
        // The base-class completion runs before the view is touched.
        super.completed();
        this.presenter.view.dismissLoading();
    }
}
