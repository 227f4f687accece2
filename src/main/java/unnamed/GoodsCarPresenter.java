package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.entity.GoodGetGoodsBean;
import com.live.jk.mine.views.fragment.GoodsCarFragment;
import com.live.jk.net.ApiFactory;

/**
 * Presenter of the shop's car tab: loads the cars on sale and hands them to the fragment.
 */
public class GoodsCarPresenter extends BasePresenter<GoodsCarFragment> {

    public GoodsCarPresenter(GoodsCarFragment view) {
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
        ApiFactory.getInstance().getGoodGetGoods("car", "car", new BaseEntityObserver<GoodGetGoodsBean>() {
            @Override
            public void success(GoodGetGoodsBean data) {
                view.showGoods(data);
            }
        });
    }
}
