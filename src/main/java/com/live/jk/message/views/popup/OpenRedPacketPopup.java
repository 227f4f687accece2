/*
 * Shows a centered red-packet popup, built from the open_red_packet_popup layout, for one message
 * session. onCreate binds the views and then calls refreshTearState, which reads the session's bag
 * status. Status "2" switches the popup to its overdue look and gives the tear button no click
 * handler. Any other value gives that button a RedPacketDetailClickListener holding this popup.
 * The close button dismisses the popup, and the static accessors hand the context and session to
 * that listener.
 */
package com.live.jk.message.views.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.live.jk.net.response.MessageSessionResponse;
import com.live.ngjk.R;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.RedPacketDetailClickListener;

public class OpenRedPacketPopup extends CenterPopupView {

    @BindView(R.id.tv_tear_open)
    public ImageView tvTearOpen;
    @BindView(R.id.rl_overdue_contain)
    public RelativeLayout rlOverdueContain;
    @BindView(R.id.tv_pop_title)
    public TextView tvPopTitle;

    public Context context;
    public MessageSessionResponse sessionResponse;

    public OpenRedPacketPopup(Context context, MessageSessionResponse sessionResponse) {
        super(context);
        this.context = context;
        this.sessionResponse = sessionResponse;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.open_red_packet_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding must come before refreshTearState, because it reads and changes the bound view
        // fields, which stay null until then.
        ButterKnife.bind(this);
        refreshTearState();
    }


    public final void refreshTearState() {
        // getExtra() and its bag status must be non-null here, since equals is called on the
        // status string.
        String status = sessionResponse.getExtra().getBag_status();
        if (status.equals("2")) {
            rlOverdueContain.setVisibility(VISIBLE);
            tvTearOpen.setImageResource(R.mipmap.iv_pop_tear_open_n);
            tvPopTitle.setVisibility(GONE);
        } else {
            tvTearOpen.setOnClickListener(new RedPacketDetailClickListener(this));
        }
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        getPopupImplView().setElevation(2);
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            default:
        }
    }

    /** Accessors for RedPacketDetailClickListener. */
    public static Context contextOf(OpenRedPacketPopup popup) {
        return popup.context;
    }

    public static MessageSessionResponse sessionResponseOf(OpenRedPacketPopup popup) {
        return popup.sessionResponse;
    }
}
