/*
 * Presenter for MineCarFragment. It loads the car list when started and sends use-goods requests
 * through ApiFactory, each with an observer bound to this presenter.
 */
package unnamed;

import com.live.jk.mine.views.fragment.MineCarFragment;
import com.live.jk.net.ApiFactory;

public class MineCarPresenter extends BasePresenter<MineCarFragment> implements MineCarContract{
    public MineCarPresenter(MineCarFragment view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
        loadCars() ;
    }

    public void loadCars() {
        ApiFactory.getInstance().getLiveUSerGetCar(new CarListObserver(this));
    }

    public void useGoods(String pid, String category, String action) {
        // The action also goes to UseGoodsObserver, so the response handler knows which action was
        // requested.
        ApiFactory.getInstance().getLiveUserUseGoods(pid, category, action, new UseGoodsObserver(this, action));

    }
}
