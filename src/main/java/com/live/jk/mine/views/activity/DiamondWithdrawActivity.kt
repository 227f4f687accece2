/*
 * Shows the wallet's diamond balances and lets the user pick a balance, enter a cash amount and
 * request a withdrawal. WithdrawPresenter drives the screen through the WalletCallback methods:
 * showWithdrawConfig stores the conversion and fee settings, showPayAccount fills the name and
 * account fields, setVerifyButtonState runs the code-button countdown, and onWithdrawSuccess
 * closes the screen. Clicks all arrive in onClick. The confirm and fill-all handlers read both
 * withdrawConfig and response, so they return early until the config has arrived.
 */
package com.live.jk.mine.views.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.live.jk.baselibrary.baseUI.BaseActivity
import com.live.jk.baselibrary.widget.DefaultTitleLayout
import com.live.jk.home.views.ui.VerifiedInfoPupop
import com.live.jk.manager.user.UserManager
import com.live.jk.mine.entity.PayAccount
import com.live.jk.mine.entity.WithdrawConfig
import com.live.jk.net.response.WalletResponse
import com.live.ngjk.R
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import unnamed.ToastUtil
import unnamed.WalletResponseProvider
import unnamed.WithdrawRecordClickListener
import unnamed.WithdrawSubmitCallback
import unnamed.WalletCallback
import com.lxj.xpopup.XPopup
import unnamed.WithdrawPresenter
import unnamed.WithdrawConfirmDialog

class DiamondWithdrawActivity : BaseActivity<WithdrawPresenter>(), WalletCallback, View.OnClickListener {

    /**
     * Stays null until the presenter calls showWithdrawConfig. Both onClick branches that convert
     * between diamonds and money check it first.
     */
    var withdrawConfig: WithdrawConfig? = null

    // Views of activity_diamond_withdraw, looked up by the ids that the layout gives them.
    private val tv_total_money: TextView get() = findViewById<TextView>(R.id.tv_total_money)!!
    private val tv_invite_diamond: TextView get() = findViewById<TextView>(R.id.tv_invite_diamond)!!
    private val tv_gift_diamond: TextView get() = findViewById<TextView>(R.id.tv_gift_diamond)!!
    private val img_gift_diamond: ImageView get() = findViewById<ImageView>(R.id.img_gift_diamond)!!
    private val img_invite_check: ImageView get() = findViewById<ImageView>(R.id.img_invite_check)!!
    private val verify_get: TextView get() = findViewById<TextView>(R.id.verify_get)!!
    private val img_withdraw_confirm: ImageView get() = findViewById<ImageView>(R.id.img_withdraw_confirm)!!
    private val lin_gift: LinearLayout get() = findViewById<LinearLayout>(R.id.lin_gift)!!
    private val lin_invite: LinearLayout get() = findViewById<LinearLayout>(R.id.lin_invite)!!
    private val tv_all_withdraw: TextView get() = findViewById<TextView>(R.id.tv_all_withdraw)!!
    private val edt_withdraw_name: EditText get() = findViewById<EditText>(R.id.edt_withdraw_name)!!
    private val edt_alipay_account: EditText get() = findViewById<EditText>(R.id.edt_alipay_account)!!
    private val edt_withdraw: EditText get() = findViewById<EditText>(R.id.edt_withdraw)!!
    private val txt_withdraw_money: TextView get() = findViewById<TextView>(R.id.txt_withdraw_money)!!



    /**
     * Built once, on first read in init, and reused later by every balance check in onClick.
     */
    val response: WalletResponse by lazy(WalletResponseProvider(this))

    /**
     * Chooses which balance caps the amount. The value "liveDot" uses live_dot, and any other
     * value uses invite_dot.
     */
    var selectedType = "liveDot"

    override fun initPresenter(): WithdrawPresenter {
        return WithdrawPresenter(this)
    }

    override fun init() {
        super.init()
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLayout)
                .init()


        // The total is shown as is, while both diamond balances are rounded to two decimals, so
        // 12.345 shows as "12.35".
        tv_total_money.text = response.total_coin.toString()
        tv_invite_diamond.text = String.format("%.2f", response.invite_dot)
        tv_gift_diamond.text = String.format("%.2f", response.live_dot)

        img_gift_diamond.setOnClickListener(this)
        img_invite_check.setOnClickListener(this)
        verify_get.setOnClickListener(this)
        img_withdraw_confirm.setOnClickListener(this)
        lin_gift.setOnClickListener(this)
        lin_invite.setOnClickListener(this)
        tv_all_withdraw.setOnClickListener(this)
        //右边点击按钮
        (findViewById<View>(R.id.content) as DefaultTitleLayout).addRightClickListener(WithdrawRecordClickListener(this))

    }


    override fun setLayoutRes(): Int {
        return R.layout.activity_diamond_withdraw
    }

    //提现成功
    override fun onWithdrawSuccess() {
        ToastUtil.showToast("提交成功!")
        // The record screen opens first, and then finish removes this screen, so Back does not
        // come back to the submitted form.
        launchActivity(WithdrawRecordActivity::class.java)
        finish()
    }

    override fun showVerifiedPopup() {
        val verifiedInfoPupop = VerifiedInfoPupop(this@DiamondWithdrawActivity).apply {
            this.userInfostates = "N"
        }

        // These builder settings are applied, but the pop-up itself is shown by the show call that
        // follows.
        XPopup.Builder(this).apply {
            hasShadow(true)
            dismissOnTouchOutside(false)
            dismissOnBackPressed(true)
            destroyOnDismiss(true)
            attachPopup(verifiedInfoPupop)
        }
        verifiedInfoPupop.show()
    }

    //显示信息
    override fun showPayAccount(payAccount: PayAccount) {
        edt_withdraw_name.setText(payAccount.realname)
        edt_alipay_account.setText(payAccount.account)
    }

    override fun refreshWithdrawInfo() {
        // The reload is left to the presenter, which reports back through the WalletCallback
        // methods.
        presenter.loadWithdrawInfo()
    }

    /**
     * The countdown text is always written. Clickability and background then change together, so a
     * disabled button also looks grey.
     */
    override fun setVerifyButtonState(enable: Boolean, countdownTip: String) {
        verify_get.text = countdownTip
        if (enable) {
            verify_get.isClickable = true
            verify_get.background = resources.getDrawable(R.drawable.withdraw_code_bg)
        } else {
            verify_get.isClickable = false
            verify_get.background = resources.getDrawable(R.drawable.withdraw_code_gray_bg)
        }
    }


    override fun showWithdrawConfig(withdrawConfig: WithdrawConfig) {
        this.withdrawConfig = withdrawConfig
        //提现数额
        val spannableString = SpannableString("提现金额(1元=${withdrawConfig.money_scale_dot}钻石)")
        // The span starts at index 4, right after the four-character label, so only the bracketed
        // rate is colored.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#ef8399")), 4, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        txt_withdraw_money.text = spannableString
        //最低提现金额
        val withdrawDotMin = withdrawConfig.min_dot.toFloat() * (withdrawConfig.money_scale_dot.toFloat() / 100)
        //设置最低提现金额提示
        edt_withdraw.hint = "请输入提现金额，提现金额不低于${withdrawDotMin}元"
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Tapping a check icon only switches the selection. Tapping the whole row, as in the
            // lin_gift and lin_invite branches, also clears the amount field.
            R.id.img_gift_diamond -> {
                selectedType = "liveDot"
                img_gift_diamond.setImageResource(R.drawable.ic_withdraw_check)
                img_invite_check.setImageResource(R.drawable.ic_withdraw_no_check)
            }
            R.id.img_invite_check -> {
                selectedType = "inviteDot"
                img_gift_diamond.setImageResource(R.drawable.ic_withdraw_no_check)
                img_invite_check.setImageResource(R.drawable.ic_withdraw_check)
            }
            R.id.lin_gift -> {
                selectedType = "liveDot"
                edt_withdraw.setText("")
                img_gift_diamond.setImageResource(R.drawable.ic_withdraw_check)
                img_invite_check.setImageResource(R.drawable.ic_withdraw_no_check)
            }
            R.id.lin_invite -> {
                edt_withdraw.setText("")
                selectedType = "inviteDot"
                img_gift_diamond.setImageResource(R.drawable.ic_withdraw_no_check)
                img_invite_check.setImageResource(R.drawable.ic_withdraw_check)
            }
            R.id.verify_get -> {
                // The phone number is taken from UserManager and not from an input field. The
                // countdown state comes back later through setVerifyButtonState.
                var phone = UserManager.getInstance().userPhone
                presenter.sendVerifyCode(phone)
            }
            // Does nothing until showWithdrawConfig has run.
            R.id.img_withdraw_confirm -> {
                if (withdrawConfig == null) return
                if (edt_withdraw.text.isEmpty()) {
                    ToastUtil.showToast("请输入提现金额")
                    return
                }
                // Once this check passes, the later toFloat calls on the same text cannot throw.
                if (edt_withdraw.text.toString().toFloatOrNull() == null) {
                    ToastUtil.showToast("请输入提现金额")
                    return
                }
                //如果最低提现低于
                val withdrawDotMin = withdrawConfig?.min_dot?.toFloat()!! * (withdrawConfig?.money_scale_dot?.toFloat()!! / 100)
                if (edt_withdraw.text.toString().toFloat() < withdrawDotMin) {
                    ToastUtil.showToast("提现金额不能小于${withdrawDotMin}元")
                    return
                }
                //校验提现金额是否超过所拥有的金额
                if (selectedType == "liveDot" && edt_withdraw.text.toString().toFloat() > response.live_dot * (withdrawConfig?.money_scale_dot?.toFloat()!! / 100)) {
                    ToastUtil.showToast("提现金额大于所拥有的金额")
                    return
                } else if (selectedType != "liveDot" && edt_withdraw.text.toString().toFloat() > response.invite_dot * (withdrawConfig?.money_scale_dot?.toFloat()!! / 100)) {
                    ToastUtil.showToast("提现金额大于所拥有的金额")
                    return
                }

                if (edt_withdraw.text.isEmpty()) {
                    ToastUtil.showToast("请输入提现金额")
                    return
                }
                if (edt_alipay_account.text.isEmpty()) {
                    ToastUtil.showToast("请输入账号")
                    return
                }
                if (edt_withdraw_name.text.isEmpty()) {
                    ToastUtil.showToast("请输入姓名")
                    return
                }


                //这里是计算手续费

                val fee = edt_withdraw.text.toString().toFloat() * withdrawConfig?.fee!!.toFloat() / 100

                var strFee = String.format("%.2f", fee)

                val spannableString = SpannableString("本次提现需要手续费¥" + strFee)
                // The colored range covers the last strFee.length characters, which is just the
                // number after "¥".
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#EF8399")), spannableString.length - strFee.length, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                val dialog = WithdrawConfirmDialog(mContext)
                dialog.setTitle("确认提现?")
                dialog.setContent(spannableString)
                dialog.setFeeText("手续费说明:手续费率为${withdrawConfig?.fee}%" +
                        "最低手续费为${withdrawConfig?.min_fee!!.toFloat() / withdrawConfig?.money_scale_dot?.toFloat()!!}元" +
                        "最高手续费为${withdrawConfig?.max_fee!!.toFloat() / withdrawConfig?.money_scale_dot?.toFloat()!!}元")
                dialog.show()
                // The dialog only asks for confirmation. Its submit action goes through
                // WithdrawSubmitCallback, which is given this activity.
                dialog.setSubmitCallback(WithdrawSubmitCallback(this))
            }
            R.id.tv_all_withdraw -> {
                if (withdrawConfig == null) return
                if (selectedType == "liveDot") {
                    // toInt truncates, so 523.7 diamonds at scale 10 give 52.37, which fills in as
                    // 52.
                    val dotAll = (response.live_dot * (withdrawConfig?.money_scale_dot?.toFloat()!! / 100)).toInt()
                    edt_withdraw.setText(dotAll.toString())
                } else {
                    val dotAll = (response.invite_dot * (withdrawConfig?.money_scale_dot?.toFloat()!! / 100)).toInt()
                    edt_withdraw.setText(dotAll.toString())
                }
            }
        }
    }
}
