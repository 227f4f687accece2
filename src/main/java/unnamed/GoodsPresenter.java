package unnamed;

import com.live.jk.mine.views.fragment.GoodsDressUpFragment;
import com.live.jk.net.ApiFactory;

/**
 * Presenter of the shop's headwear tab: loads the headwear on sale; GoodsObserver hands the list
 * to the fragment.
 */
public class GoodsPresenter extends BasePresenter<GoodsDressUpFragment> {

    public GoodsPresenter(GoodsDressUpFragment view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
        loadGoods();
    }

    /**
     * The shop list is not paged, so refresh and load-more both reload it whole.
     */
    public void loadGoods() {
        ApiFactory.getInstance().getGoodGetGoods("headwear", "headwear", new GoodsObserver(this));
    }
}
