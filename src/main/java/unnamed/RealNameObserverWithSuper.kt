/*
 * Like the real-name observer, but on a missing real name it runs BaseObserver's own handling
 * first, then shows the verification popup.
 */
package unnamed

import com.live.jk.baselibrary.net.observer.BaseObserver

class RealNameObserverWithSuper(val presenter: WithdrawPresenter) : BaseObserver() {
    override fun success() {
        presenter.view.onWithdrawSuccess()
    }

    override fun noRealName() {
        super.noRealName()
        presenter.view.showVerifiedPopup()
    }
}
