package unnamed;

/**
 * View contract of the shop screen; its presenter is BuyGoodsPresenter. It adds nothing to
 * BaseView.
 */
public interface BuyGoodsView extends BaseView<BuyGoodsPresenter> {
}
