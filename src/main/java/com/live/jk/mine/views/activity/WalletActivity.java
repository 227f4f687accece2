/*
 * Shows the user's wallet. Every onResume asks the presenter to load wallet data. showWallet takes
 * a WalletResponse, shows the coin value and a computed available-diamond total, and caches coin,
 * dot and the response. Annotated click handlers open the pay, detail, withdraw-record and
 * diamond-to-money screens, and the last one passes the cached coin and dot. toWithDraw either
 * prompts the user to bind a phone number or sends a copy of the cached response, with locked
 * amounts subtracted, to the withdraw screen.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.WalletResponse;
import com.live.ngjk.R;

import unnamed.WalletBindingPhoneListener;
import unnamed.WalletPresenter;
import unnamed.WalletView;
import unnamed.CommonDialog;

public class WalletActivity extends BaseActivity<WalletPresenter> implements WalletView {
    @BindView(R.id.tv_money_wallet)
    public TextView tvMoney;
    @BindView(R.id.tv_diamonds_wallet)
    public TextView tvDiamonds;
    @BindView(R.id.content)
    public DefaultTitleLayout defaultTitleLayout;

    /**
     * Both stay null until showWallet runs, so clicking diamonds-to-money before the load finishes
     * sends null extras.
     */
    public String coin;
    public String dot;


    @Override
    public int setLayoutRes() {
        return R.layout.activity_wallet;
    }

    @Override
    public WalletPresenter initPresenter() {
        return new WalletPresenter(this);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }
    @OnClick(R.id.rl_pay_wallet)
    public void clickPay(){
        launchActivity(PayActivity.class);
    }
    @OnClick(R.id.rl_diamonds_to_money_wallet)
    public void clickDiamondsToMoney(){
        // The receiving activity must read these exact keys, "0x002" for coin and "0x003" for dot.
        startActivity(new Intent(this, DiamondToMoneyActivity.class)
                .putExtra("0x002",coin)
                .putExtra("0x003",dot));
    }
    @OnClick(R.id.rl_detail_wallet)
    public void clickDetail(){
        launchActivity(WalletDetailActivity.class);
    }
    @OnClick(R.id.rl_withdraw_record)
    public void toWithDrawRecord(){
        launchActivity(WithdrawRecordActivity.class);
    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning from the pay or withdraw screens reloads the
        // balances.
        presenter.loadWallet();
    }

    @Override
    public void init() {
        super.init();
        // A single typeface from the asset file is shared by both balance labels.
        Typeface fontWalletMoneyFace = Typeface.createFromAsset(getAssets(), "DIN-Medium.otf");
        tvMoney.setTypeface(fontWalletMoneyFace);
        tvDiamonds.setTypeface(fontWalletMoneyFace);
        defaultTitleLayout.setTitleTextColor("#FFFFFF");
        defaultTitleLayout.setLeftImg(R.drawable.ic_back_white);
        // titleBar on the content view lets ImmersionBar offset the title layout under the status
        // bar.
        ImmersionBar.with(this).titleBar(findViewById(R.id.content))
                .init();
    }

    public void showWallet(WalletResponse walletResponse) {
        // The response is cached so toWithDraw can build its payload without another load.
        this.walletResponse = walletResponse;
        coin = walletResponse.getCoin();
        dot = walletResponse.getDot();
        tvMoney.setText(coin);
        // Available diamonds are the live and invite amounts minus their locked parts. For
        // example, live 100 with 20 locked plus invite 30 with 5 locked gives 105, shown as
        // "105.00". String.format uses the default locale, so the decimal separator can differ.
        float progress = (walletResponse.getLive_dot() - walletResponse.getLive_lock_dot()) + (walletResponse.getInvite_dot() - walletResponse.getInvite_lock_dot());
        String progressStr = String.format("%.2f",progress);
        tvDiamonds.setText(progressStr);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    public void toWithDraw(View view) {
        String userPhone = UserManager.getInstance().getUserPhone();
        // When no phone number is stored, the dialog's callback handles binding and no withdraw
        // screen opens.
        if (userPhone.isEmpty()) {
            CommonDialog commonDialog = new CommonDialog(this);
            commonDialog.setContentText("您尚未绑定手机号，是否绑定?");
            commonDialog.show();
            commonDialog.setCallback(new WalletBindingPhoneListener(this));
        } else if (walletResponse != null) {
            Intent toWithDraw = new Intent(mContext, DiamondWithdrawActivity.class);
            // A new response is built so the withdraw screen receives only the unlocked live and
            // invite amounts, never the raw totals.
            WalletResponse walletResponseSend = new WalletResponse();
            walletResponseSend.setLive_dot(walletResponse.getLive_dot()-walletResponse.getLive_lock_dot());
            walletResponseSend.setInvite_dot(walletResponse.getInvite_dot()-walletResponse.getInvite_lock_dot());
            walletResponseSend.setCoin(walletResponse.getCoin());
            // This is the same sum as in showWallet, so Total_coin matches the diamonds label
            // text.
            float progress = walletResponse.getLive_dot()-walletResponse.getLive_lock_dot()+walletResponse.getInvite_dot()-walletResponse.getInvite_lock_dot();
            String form = String.format("%.2f",progress);
            walletResponseSend.setTotal_coin(form);
            walletResponseSend.setUser_id(walletResponse.getUser_id());
            // The key "WALLER_RESPONSE" must match, spelling included, what the withdraw screen
            // reads.
            toWithDraw.putExtra("WALLER_RESPONSE",walletResponseSend);
            startActivity(toWithDraw);
        }
    }

    /**
     * The field is null until showWallet runs, and toWithDraw checks it before use.
     */
    public WalletResponse walletResponse;
}
