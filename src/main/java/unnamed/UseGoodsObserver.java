package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;

/**
 * Result of putting a car in use or taking it off: "apply" shows the take-off button, any other
 * action hides it and clears the marked car.
 */
public class UseGoodsObserver extends BaseEntityObserver<Object> {
    public final MineCarPresenter presenter;
    public final String action;

    public UseGoodsObserver(MineCarPresenter presenter, String action) {
        this.presenter = presenter;
        this.action = action;
    }

    @Override
    public void success(Object data) {
        if ("apply".equals(action)) {
            presenter.view.showCloseButton();
        } else {
            presenter.view.hideCloseButton();
        }
    }
}
