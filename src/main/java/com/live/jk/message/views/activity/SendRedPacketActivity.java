package com.live.jk.message.views.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.message.entity.contact.SendCheckBean;
import com.live.ngjk.R;

import unnamed.RedPacketAmountWatcher;
import unnamed.SendRedPacketPresenter;
import unnamed.ToastUtils;

/**
 * Sends a red packet of coins to the chat partner (extras "0x001" user id, "0x024" name). The
 * send button is enabled only for an amount within the balance (RedPacketAmountWatcher).
 */
public class SendRedPacketActivity extends BaseActivity<SendRedPacketPresenter> {
    public EditText etCoinNum;
    public TextView tvTurnRedPacket;
    public TextView tvCoinBalance;
    public String userId;
    /** The user's coin balance as the server sent it; "0" until the check arrives. */
    public String coin = "0";

    public static String getCoin(SendRedPacketActivity activity) {
        return activity.coin;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_send_red_packet;
    }

    @Override
    public SendRedPacketPresenter initPresenter() {
        return new SendRedPacketPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        userId = getIntent().getStringExtra("0x001");
        etCoinNum = findViewById(R.id.et_coin_num);
        tvTurnRedPacket = findViewById(R.id.tv_turn_red_packet);
        tvCoinBalance = findViewById(R.id.tv_coin_balance);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        tvTurnRedPacket.setEnabled(false);
        etCoinNum.addTextChangedListener(new RedPacketAmountWatcher(this));
        tvTurnRedPacket.setOnClickListener(v -> {
            String amount = etCoinNum.getText().toString().trim();
            if (!TextUtils.isEmpty(amount) && !TextUtils.isEmpty(userId)) {
                presenter.sendRedPacket2(userId, amount);
            }
        });
        presenter.checkRedPacket();
    }

    /** Shows the balance and today's remaining allowance. */
    public void showCheck(SendCheckBean check) {
        coin = check.getCoin() == null ? "0" : check.getCoin();
        tvCoinBalance.setText("余额：" + coin + "  今日还可发" + check.getDay_rest_num() + "个");
    }

    public void sendSuccess() {
        ToastUtils.show("红包已发送");
        finish();
    }
}
