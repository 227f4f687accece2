/*
 * Click listener that opens the withdrawal record screen from the diamond withdraw activity,
 * whichever view was clicked.
 */
package unnamed

import android.view.View
import com.live.jk.mine.views.activity.DiamondWithdrawActivity
import com.live.jk.mine.views.activity.WithdrawRecordActivity

class WithdrawRecordClickListener(val activity: DiamondWithdrawActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.launchActivity(WithdrawRecordActivity::class.java)
    }

}
