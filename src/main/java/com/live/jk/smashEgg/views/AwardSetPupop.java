package com.live.jk.smashEgg.views;

import android.content.Context;
import android.widget.ImageView;

import com.live.ngjk.R;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.AwardSwitchListener;

/**
 * Centered popup with a close icon and one on/off switch image. The switch starts from the config
 * passed to the constructor. Each tap flips switchState between 1 and 0, swaps the image and
 * reports the new value to the AwardSwitchListener.
 */
public class AwardSetPupop extends CenterPopupView {

    public AwardSwitchListener switchListener;

    public int config; // 1 表示开启提示 0表示关闭

    /**
     * Starts equal to config and is the only value the taps change; config keeps the starting
     * value.
     */
    public int switchState;

    public AwardSetPupop(Context context,int config) {
        super(context);
        this.config = config;
        this.switchState = config;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.award_set_dialog;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
    }

    public void setAwardSwtichListener(AwardSwitchListener awardSwtichListener){
        this.switchListener = awardSwtichListener;
    }

    public final void initViews() {
        ImageView icCLose = findViewById(R.id.ic_close);
        icCLose.setOnClickListener(v -> {
            dismiss();
        });

        ImageView imgSwitch = findViewById(R.id.note_switch);
        imgSwitch.setOnClickListener(v -> {
            if(switchState == 1){
                switchState = 0;
                imgSwitch.setBackgroundResource(R.drawable.ic_switch_close);
            }else{
                switchState = 1;
                imgSwitch.setBackgroundResource(R.drawable.ic_switch_open);
            }
            // Called on every tap with no null check, so setAwardSwtichListener has to run before
            // the user can tap the switch.
            switchListener.onSwitchChanged(switchState);
        });

        // Uses config, which still equals switchState because onCreate builds the views before any
        // tap can happen.
        imgSwitch.setBackgroundResource(config == 1?R.drawable.ic_switch_open:R.drawable.ic_switch_close);
    }
}
