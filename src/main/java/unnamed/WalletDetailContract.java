/*
 * View contract tied to WalletDetailPresenter that adds no members of its own.
 */
package unnamed;

public interface WalletDetailContract extends BaseView<WalletDetailPresenter> {
}
