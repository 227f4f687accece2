package unnamed;

/**
 * View contract of the wallet detail pager; its presenter is WalletDetailPresenter2.
 */
public interface WalletDetailView extends BaseView<WalletDetailPresenter2> {
}
