package unnamed;

/**
 * View contract of the diamond exchange; its presenter is DiamondToMoneyPresenter. It adds no
 * methods.
 */
public interface DataCallback extends BaseView<DiamondToMoneyPresenter> {
}
