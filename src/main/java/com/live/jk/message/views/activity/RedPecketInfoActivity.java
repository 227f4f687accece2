package com.live.jk.message.views.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.message.entity.contact.RedPacketBean;
import com.live.ngjk.R;

import unnamed.KeyHandlerOwner;

/**
 * Details of a red packet from a chat, given its "red_bag_id". Opened with "red_bag_open_stag"
 * set to "open_red", it first receives the packet.
 */
public class RedPecketInfoActivity extends BaseActivity<KeyHandlerOwner> {
    public TextView stateText;
    public String redBagId;
    public RedPacketBean redPacket;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_red_packet_info;
    }

    @Override
    public KeyHandlerOwner initPresenter() {
        return new KeyHandlerOwner(this);
    }

    @Override
    public void init() {
        super.init();
        stateText = findViewById(R.id.tv_red_packet_state);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        redBagId = getIntent().getStringExtra("red_bag_id");
        if (TextUtils.isEmpty(redBagId)) {
            return;
        }
        if ("open_red".equals(getIntent().getStringExtra("red_bag_open_stag"))) {
            presenter.receive(redBagId);
        } else {
            presenter.getRedPacketInfo(redBagId);
        }
    }

    /** The packet was received by this user. */
    public void markReceived() {
        stateText.setText("已领取");
    }

    public void showRedPacket(RedPacketBean data) {
        this.redPacket = data;
    }
}
