/*
 * Routes a result to the withdraw view: success reports the withdrawal, and a missing real name
 * shows the verification popup.
 */
package unnamed

import com.live.jk.baselibrary.net.observer.BaseObserver

class RealNameObserver(val presenter: WithdrawPresenter) : BaseObserver() {
    override fun success() {
        presenter.view.onWithdrawSuccess()
    }

    override fun noRealName() {
        presenter.view.showVerifiedPopup()
    }
}
