package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.views.activity.DiamondToMoneyActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.ComboListResponse;

/**
 * Presenter of the diamond exchange: loads the exchange combos on start. The exchange itself is
 * sent by the confirm button.
 */
public class DiamondToMoneyPresenter extends BasePresenter<DiamondToMoneyActivity> {

    public DiamondToMoneyPresenter(DiamondToMoneyActivity view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
        loadCombos();
    }

    public void loadCombos() {
        ApiFactory.getInstance().getComboList(new BaseEntityObserver<ComboListResponse>() {
            @Override
            public void success(ComboListResponse data) {
                view.showCombos(data.getList());
            }
        });
    }
}
