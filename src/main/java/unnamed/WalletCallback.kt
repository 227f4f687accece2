package unnamed

/**
 * Adds nothing to BaseView and binds the view to WithdrawPresenter.
 */
interface WalletCallback : BaseView<WithdrawPresenter> {
}
