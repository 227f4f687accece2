/*
 * Shows the pay_results layout and hands each incoming intent to a WeChat API instance with itself
 * as handler. On a payment response it toasts success, user cancellation or error, then closes.
 * Any other type or error code leaves the screen open.
 */
package com.live.jk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.live.ngjk.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.ToastUtils;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_results);
        // Must run before handleIntent here and in onNewIntent, which reuse this instance.
        api = WXAPIFactory.createWXAPI(this, "null", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent() calls return this callback rather than the
        // launch intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        String errCodeMessage = "payerrCode " + resp.errCode;
        String typeMessage = "payonResp:type " + resp.getType();
        // Type 5 is the SDK's pay command; errCode 0, -2 and -1 are its OK, user-cancel and
        // common-error codes.
        if (resp.getType() == 5) {
            if (resp.errCode == 0) {
                ToastUtils.show("支付成功");
                finish();
            }
            if (resp.errCode == -2) {
                ToastUtils.show("您取消了支付");
                finish();
            }
            if (resp.errCode == -1) {
                ToastUtils.show("支付错误");
                finish();
            }

        }
    }
}
