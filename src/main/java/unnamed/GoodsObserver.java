/*
 * When a goods request succeeds, passes the returned goods bean to the owning presenter's view
 * through showGoods.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.entity.GoodGetGoodsBean;

public class GoodsObserver extends BaseEntityObserver<GoodGetGoodsBean> {
    public final GoodsPresenter owner;
    public GoodsObserver(GoodsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void success(GoodGetGoodsBean data) {
       owner.view.showGoods(data);
    }
}
