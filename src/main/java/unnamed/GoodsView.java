package unnamed;

/**
 * View contract of the shop's headwear tab, typed to GoodsPresenter. It declares nothing of its
 * own: GoodsObserver calls GoodsDressUpFragment directly.
 */
public interface GoodsView extends BaseView<GoodsPresenter> {
}
