/*
 * Observer that calls the withdraw presenter's requestCode when the request succeeds.
 */
package unnamed

import com.live.jk.baselibrary.net.observer.BaseObserver

class PresenterSuccessObserver(val presenter: WithdrawPresenter) : BaseObserver() {
    override fun success() {
        presenter.requestCode()
    }
}
