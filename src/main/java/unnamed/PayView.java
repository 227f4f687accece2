package unnamed;

/**
 * View contract of the recharge center; its presenter is PayPresenter.
 */
public interface PayView extends BaseView<PayPresenter> {
}
