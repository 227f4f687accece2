package unnamed

import com.live.jk.mine.entity.PayAccount
import com.live.jk.mine.entity.WithdrawConfig

/**
 * The withdraw screen as WithdrawPresenter drives it: the loaded rules and account, the code
 * button's countdown, and the outcome of a withdrawal.
 */
interface WalletCallback : BaseView<WithdrawPresenter> {
    fun onWithdrawSuccess()

    fun showVerifiedPopup()

    fun showPayAccount(payAccount: PayAccount)

    fun refreshWithdrawInfo()

    fun setVerifyButtonState(enable: Boolean, countdownTip: String)

    fun showWithdrawConfig(withdrawConfig: WithdrawConfig)
}
