/*
 * Delivers a loaded list of pay combos to the pay screen. start and completed only defer to the
 * base observer.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.mine.views.activity.PayActivity;
import com.live.jk.net.response.PayComboResponse;

import java.util.List;

public class PayComboObserver extends BaseListObserver<PayComboResponse> {
    public final PayPresenter presenter;

    public PayComboObserver(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start() {
        super.start();
    }

    /**
     * Casts the presenter's view to PayActivity. This observer therefore needs a presenter
     * attached to that activity; any other view throws ClassCastException here.
     */
    @Override
    public void success(List<PayComboResponse> value) {
        ((PayActivity) presenter.view).refreshCombos(value);
    }

    @Override
    public void completed() {
        super.completed();
    }


}
