/*
 * Function object that returns the WalletResponse handed to the withdraw activity as a
 * serializable intent extra under a fixed key.
 */
package unnamed

import com.live.jk.mine.views.activity.DiamondWithdrawActivity
import com.live.jk.net.response.WalletResponse

class WalletResponseProvider(val activity: DiamondWithdrawActivity) : () -> WalletResponse {
    override fun invoke(): WalletResponse {
        return activity.intent.getSerializableExtra("WALLER_RESPONSE") as WalletResponse
    }

}
