/*
 * Shows a recharge popup where the user picks a payment package from a grid and a payment channel.
 * Construction starts loading the package list through ApiFactory with a PayComboListObserver
 * bound to this dialog, and package taps go to a ComboItemClickListener that also holds this
 * dialog. The two channel layouts keep payType in step with the one that looks selected.
 * requestAliPayOrder and requestWxPayOrder send the order request for each channel, and the
 * replies go to observers that hold this dialog.
 */
package com.live.jk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.net.ApiFactory;
import com.live.ngjk.R;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AliPayOrderObserver2;
import unnamed.ComboItemClickListener;
import unnamed.PayComboAdapter;
import unnamed.PayComboListObserver;
import unnamed.PayChannel;
import unnamed.RechargeHandler;
import unnamed.WxPayOrderObserver;

public class RechargeDialog extends BasePopupWindow {
    /**
     * Channel used for the next order; it starts as WeChat and changes only through the two
     * channel click handlers.
     */
    public PayChannel payType = PayChannel.PAY_TYPE_WECHAT;
    public PayComboAdapter adapter;
    public RecyclerView comboList;
    public LinearLayout aliPayLayout;
    public LinearLayout wechatPayLayout;

    @SuppressLint("HandlerLeak")
    public Handler handler = new RechargeHandler(this);

    public RechargeDialog(Context context) {
        super(context);
        loadPayCombos();
    }

    // Builds the popup's content view
    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.recharge_dialog);
        adapter = new PayComboAdapter(new ArrayList<>());

        comboList = contentView.findViewById(R.id.recharge_list);

        aliPayLayout = contentView.findViewById(R.id.ll_ali_pay);
        wechatPayLayout = contentView.findViewById(R.id.ll_wechat_pay);

        comboList.setAdapter(adapter);

        // Three packages per grid row.
        comboList.setLayoutManager(new GridLayoutManager(getContext(), 3));

        adapter.setOnItemClickListener(new ComboItemClickListener(this));

        // 点击微信支付方式
        wechatPayLayout.setOnClickListener(v -> {
            wechatPayLayout.setBackgroundResource(R.drawable.bg_pay_check);
            aliPayLayout.setBackgroundResource(R.drawable.bg_no_checked_pay);
            payType = PayChannel.PAY_TYPE_WECHAT;
        });

        // Mirror of the WeChat handler: it swaps the two backgrounds so only one channel looks
        // checked, and sets payType to match.
        aliPayLayout.setOnClickListener(v -> {
            aliPayLayout.setBackgroundResource(R.drawable.bg_pay_check);
            wechatPayLayout.setBackgroundResource(R.drawable.bg_no_checked_pay);
            payType = PayChannel.PAY_TYPE_ALI;
        });

        return contentView;
    }

    public void loadPayCombos() {
        ApiFactory.getInstance().getPayComboList(new PayComboListObserver(this));
    }

    /**
     * Both arguments are passed unchanged to the Alipay order call; the WeChat variant below has
     * the same shape.
     */
    public final void requestAliPayOrder(String id, String roomID) {
        ApiFactory.getInstance().getAliPayOrder(id, roomID, new AliPayOrderObserver2(this));
    }

    public final void requestWxPayOrder(String id, String roomID) {
        ApiFactory.getInstance().getWXPayOrder(id, roomID, new WxPayOrderObserver(this));
    }

    /** Accessor for AliPayOrderObserver2, which posts the Alipay result here. */
    public static Handler getHandler(RechargeDialog dialog) {
        return dialog.handler;
    }
}
