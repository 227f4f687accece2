/*
 * Runs the recharge screen: a three-column grid of coin combos, a choice between WeChat and
 * Alipay, and the balance label. The presenter is asked in onResume and on combo clicks, and its
 * results come back through refreshCombos, showWallet, applyPayConfig, startWechatPay and
 * startAliPay. A combo click marks it checked, then either opens a web payment page or calls
 * presenter.a or b. Which one depends on the chosen channel and on the pay type set by
 * applyPayConfig. The Alipay SDK runs on a worker thread and posts its result to handler with what
 * 2193.
 */
package com.live.jk.mine.views.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.AliPayOrderResponse;
import com.live.jk.net.response.PayComboResponse;
import com.live.jk.net.response.PayConfigResponse;
import com.live.jk.net.response.WXPayOrderResponse;
import com.live.jk.net.response.WalletResponse;
import com.live.jk.pay.PayWebViewActivity;
import com.live.ngjk.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.PayHandler;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.AppUtils;
import unnamed.ToastUtils;
import unnamed.PayType;
import unnamed.PayChannel;
import unnamed.PayPresenter;
import unnamed.PayComboAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.PayView;

/**
 * 充值中心
 */
public class PayActivity extends BaseActivity<PayPresenter> implements PayView, OnItemClickListener {

    @BindView(R.id.ll_wechat_pay)
    public LinearLayout llWechatPay;  //微信支付
    @BindView(R.id.ll_ali_pay)
    public LinearLayout llAliPay;  //支付宝
    @BindView(R.id.rv_amount_pay)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_money_pay)
    public TextView txtMoneyPay; //余额金币

    /**
     * The adapter is built on this list, and onItemClick indexes it by the clicked position.
     */
    public List<PayComboResponse> combos = new ArrayList<>();
    public PayComboAdapter adapter;

    /**
     * The default channel is Alipay; no background is changed for it here.
     */
    public PayChannel payType = PayChannel.PAY_TYPE_ALI;
    /**
     * Both pay types stay null until applyPayConfig runs. A click before then ends in the 支付类型错误
     * toast.
     */
    public PayType wechatPayType;
    public PayType aliPayType;
    public String roomId;    //房间ID

    @SuppressLint("HandlerLeak")
    public Handler handler = new PayHandler(this);


    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_pay;
    }

    @Override
    public PayPresenter initPresenter() {
        return new PayPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        // Loads the font from assets for the balance text.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "DIN-Medium.otf");
        roomId = getIntent().getStringExtra("room_id");
        txtMoneyPay.setTypeface(typeface);
        adapter = new PayComboAdapter(combos);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        // A non-empty room_id extra is replaced by the current room id from RoomBaseNew. A missing
        // or empty extra becomes "0".
        if (!TextUtils.isEmpty(roomId)) {
            roomId = RoomBaseNew.getInstance().getRoomId();
        } else {
            roomId = "0";
        }
    }

    @OnClick(R.id.ll_wechat_pay)
    public void checkWechat() {
        llWechatPay.setBackgroundResource(R.drawable.bg_pay_check);
        llAliPay.setBackgroundResource(R.drawable.bg_no_checked_pay);
        payType = PayChannel.PAY_TYPE_WECHAT;
    }

    @OnClick(R.id.ll_ali_pay)
    public void checkAli() {
        llWechatPay.setBackgroundResource(R.drawable.bg_no_checked_pay);
        llAliPay.setBackgroundResource(R.drawable.bg_pay_check);
        payType = PayChannel.PAY_TYPE_ALI;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Keeps exactly one combo checked: the clicked position.
        for (int i = 0; i < combos.size(); i++) {
            PayComboResponse response = combos.get(i);
            if (i == position) {
                response.setChecked(true);
            } else {
                response.setChecked(false);
            }
        }
        adapter.notifyDataSetChanged();
        // WeChat WAP goes to the same startWapPay page as Alipay. Alipay WAP first checks that the
        // Alipay app is installed. The native paths pass the combo id and roomId to the presenter.
        if (payType == PayChannel.PAY_TYPE_WECHAT) {
            String parmas = wechatPayType + "=payWechatOs";
            if (wechatPayType == PayType.WAP_PAY) {
                startWapPay(position);
            } else if (wechatPayType == PayType.NATIVE_PAY) {
                presenter.b(combos.get(position).getId(), roomId);
            } else {
                ToastUtils.show("支付类型错误");
            }
        } else {
            if (aliPayType == PayType.WAP_PAY) {
                if (AppUtils.isAliPayInstalled(this)) {
                    startWapPay(position);
                } else {
                    ToastUtils.show("尚未安装支付宝");
                }
            } else if (aliPayType == PayType.NATIVE_PAY) {
                presenter.a(combos.get(position).getId(), roomId);
            } else {
                ToastUtils.show("支付类型错误");
            }
        }
    }

    public final void startWapPay(int position) {
        // The URL carries the combo id, the fixed pay_type zfbh5 and the current user id.
        // PayWebViewActivity receives it in the BANNER_URL extra.
        String wap_Url = "http://app.example/api/live_user/aliWapPay?" + "id=" + combos.get(position).getId() + "&pay_type=zfbh5" + "&user_id=" + UserManager.getInstance().getUserId();
        Intent mIntent = new Intent(this, PayWebViewActivity.class);
        mIntent.putExtra("BANNER_URL", wap_Url);
        startActivity(mIntent);
    }

    public void refreshCombos(List<PayComboResponse> combos) {
        adapter.replaceData(combos);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so presenter.c runs again when the user returns from a payment
        // page.
        presenter.c();
    }

    public void startWechatPay(WXPayOrderResponse response) {
        // Each PayReq field is copied from the order response's data, and sendReq hands the
        // request to the WeChat SDK.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "null");
        PayReq request = new PayReq();
        request.appId = response.getData().getAppid();
        request.partnerId = response.getData().getPartnerid();
        request.prepayId = response.getData().getPrepayid();
        request.nonceStr = response.getData().getNoncestr();
        request.timeStamp = response.getData().getTimestamp();
        request.packageValue = response.getData().getPackageX();
        request.sign = response.getData().getSign();
        msgApi.sendReq(request);
    }

    public void showWallet(WalletResponse response) {
        txtMoneyPay.setText(response.getCoin());
    }

    public void applyPayConfig(PayConfigResponse configResponse) {
        // Only "0" hides a button; any other value shows it. A null value throws on equals.
        if (configResponse.getIs_app_show_alipay_btn().equals("0")) {
            llAliPay.setVisibility(View.GONE);
        } else {
            llAliPay.setVisibility(View.VISIBLE);
        }
        if (configResponse.getIs_app_show_wxpay_btn().equals("0")) {
            llWechatPay.setVisibility(View.GONE);
        } else {
            if (("11".equals("3") && "oppo".equals("huawei")) || "11".equals("5")) {
                llWechatPay.setVisibility(View.GONE);
            } else {
                llWechatPay.setVisibility(View.VISIBLE);
            }
        }

        // Any value other than wap_pay gives NATIVE_PAY, for both channels.
        if (configResponse.getAli_pay_os_type().equals("wap_pay")) {
            aliPayType = PayType.WAP_PAY;
        } else if (configResponse.getAli_pay_os_type().equals("native_pay")) {
            aliPayType = PayType.NATIVE_PAY;

        } else {
            aliPayType = PayType.NATIVE_PAY;
        }

        if (configResponse.getWx_pay_os_type().equals("wap_pay")) {
            wechatPayType = PayType.WAP_PAY;
        } else if (configResponse.getWx_pay_os_type().equals("native_pay")) {
            wechatPayType = PayType.NATIVE_PAY;
        } else {
            wechatPayType = PayType.NATIVE_PAY;
        }

    }

    /**
     * 调起支付宝
     */
    public void startAliPay(AliPayOrderResponse response) {
        // payV2 blocks, so it runs on a new thread; true asks the SDK to show its loading
        // indicator. The result map is passed to handler instead of being used on this thread.
        new Thread(() -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(response.getSign(), true);
            Message msg = new Message();
            // 支付宝支付结果
            msg.what = 2193;
            msg.obj = result;
            handler.sendMessage(msg);
        }).start();
    }
}
