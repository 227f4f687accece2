/*
 * Reacts to a finished request by showing or hiding the presenter view's close button, according
 * to the action string given at construction.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;

public class ApplyActionObserver extends BaseEntityObserver {

    public final ApplyPresenter presenter;
    public final String action;

    public ApplyActionObserver(ApplyPresenter applyPresenter, String action) {
        this.presenter = applyPresenter;
        this.action = action;
    }

    @Override // com.live.jk.baselibrary.net.observer.BaseEntityObserver
    public void success(Object obj) {
        // Only the exact string "apply" shows the button; any other action, including a different
        // letter case, hides it.
        if (this.action.equals("apply")) {
            this.presenter.view.showCloseButton();
        } else {
            this.presenter.view.hideCloseButton();
        }
    }

    /**
     * Applies the same rule as success, so whichever callback the base observer delivers, the
     * button state is set.
     */
    @Override
    public void onNext(Object obj) {
        if (this.action.equals("apply")) {
            this.presenter.view.showCloseButton();
        } else {
            this.presenter.view.hideCloseButton();
        }
    }
}
