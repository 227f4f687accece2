package unnamed;

/**
 * View contract of the shop's car tab, typed to GoodsCarPresenter. It declares nothing of its
 * own.
 */
public interface GoodsCarView extends BaseView<GoodsCarPresenter> {
}
