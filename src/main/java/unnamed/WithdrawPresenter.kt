package unnamed

import com.live.jk.baselibrary.net.observer.BaseEntityObserver
import com.live.jk.mine.entity.PayAccount
import com.live.jk.mine.entity.WithdrawConfig
import com.live.jk.net.ApiFactory

/**
 * Presenter of the withdraw screen: loads the withdraw rules and the saved Alipay account, sends
 * the SMS code (then counts down until another may be sent), and submits a withdrawal from the
 * gift (liveDot) or the invite (inviteDot) balance.
 */
class WithdrawPresenter(view: WalletCallback) : BasePresenter<WalletCallback>(view) {
    /** Time until another code may be sent, and the step of the countdown. */
    val COUNT_DOWN_TIME = 60 * 1000L
    val COUNT_DOWN_UNIT = 1000L

    override fun start() {
        super.start()
        loadWithdrawInfo()
    }

    /** Loads the withdraw rules and the account withdrawals go to ("zfb", Alipay). */
    fun loadWithdrawInfo() {
        ApiFactory.getInstance().getWithdrawSystemConfig(object : BaseEntityObserver<WithdrawConfig>() {
            override fun success(data: WithdrawConfig) {
                view.showWithdrawConfig(data)
            }
        })
        ApiFactory.getInstance().getPayAccount("zfb", object : BaseEntityObserver<PayAccount>() {
            override fun success(data: PayAccount?) {
                // A user who never withdrew has no saved account yet.
                if (data != null) {
                    view.showPayAccount(data)
                }
            }
        })
    }

    /** Sends the SMS code of a withdrawal to the user's phone; the countdown starts once it is sent. */
    fun sendVerifyCode(phone: String?) {
        ApiFactory.getInstance().getVerCode(phone, "withdraw", PresenterSuccessObserver(this))
    }

    /** Counts down on the code button until another code may be asked for. */
    fun requestCode() {
        VerifyCodeCountDownTimer(this, COUNT_DOWN_TIME, COUNT_DOWN_UNIT).start()
    }

    /** Withdraws from the gift balance (liveDot). */
    fun withdrawDot(way: Int, category: String, type: String, account: String, realName: String, money: String, code: String) {
        ApiFactory.getInstance().applyWithDrawLive(way, category, type, account, realName, money, code, RealNameObserver(this))
    }

    /** Withdraws from the invite balance (inviteDot). */
    fun withdraw(way: Int, category: String, type: String, account: String, realName: String, money: String, code: String) {
        ApiFactory.getInstance().applyWithDrawInvite(way, category, type, account, realName, money, code, RealNameObserverWithSuper(this))
    }
}
