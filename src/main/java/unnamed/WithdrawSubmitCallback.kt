/*
 * Runs when the withdraw confirmation dialog submits. It reads the account, name, amount and phone
 * fields from the activity and sends them to the presenter, with fixed values 2 and "zfb". The
 * amount is the typed value passed with withdrawConfig.money_scale_dot through
 * MoneyUtils.calculate and sent as a string. The amount text must parse as a float and
 * withdrawConfig must be loaded; otherwise toFloat throws NumberFormatException.
 */
package unnamed

import android.widget.EditText
import com.live.ngjk.R
import com.live.jk.mine.views.activity.DiamondWithdrawActivity

class WithdrawSubmitCallback(val activity: DiamondWithdrawActivity): WithdrawConfirmDialog.Callback {
    override fun submit() {
        // The "liveDot" selection goes to withdrawDot, and every other type goes to withdraw.
        if (activity.selectedType == "liveDot") {
            activity.presenter.withdrawDot(2, "zfb",
                                           activity.selectedType,
                                           activity.findViewById<EditText>(R.id.edt_alipay_account)!!.text.toString(),
                                           activity.findViewById<EditText>(R.id.edt_withdraw_name)!!.text.toString(),
                                           MoneyUtils.calculate(activity.findViewById<EditText>(R.id.edt_withdraw)!!.text.toString().toFloat(), activity.withdrawConfig?.money_scale_dot.toString().toFloat()).toString(),
                                           activity.findViewById<EditText>(R.id.withdraw_phone_num)!!.text.toString())
        } else {
            // The arguments are built the same way as in the liveDot branch, including
            // money_scale_dot.
            activity.presenter.withdraw(2, "zfb",
                                        activity.selectedType,
                                        activity.findViewById<EditText>(R.id.edt_alipay_account)!!.text.toString(),
                                        activity.findViewById<EditText>(R.id.edt_withdraw_name)!!.text.toString(),
                                        MoneyUtils.calculate(activity.findViewById<EditText>(R.id.edt_withdraw)!!.text.toString().toFloat(), activity.withdrawConfig?.money_scale_dot.toString().toFloat()).toString(),
                                        activity.findViewById<EditText>(R.id.withdraw_phone_num)!!.text.toString())
        }
    }

}
