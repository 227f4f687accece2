package unnamed;

/**
 * View contract of the wallet screen; its presenter is WalletPresenter.
 */
public interface WalletView extends BaseView<WalletPresenter> {
}
