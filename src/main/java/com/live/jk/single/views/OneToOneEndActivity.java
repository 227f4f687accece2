/*
 * End-of-call summary screen. onCreate reads the call type, the user and anchor info objects and
 * the call length in seconds from the intent. It then fills the labels, amounts, avatar, name and
 * follow icon from one side or the other. callType 1 shows anchorInfo amounts with the user's
 * profile, and any other value shows userInfo amounts with the anchor's profile. The review button
 * opens WalletDetailActivity with an item code that depends on the type. Tapping the follow icon
 * calls the follow or unfollow API through observers that can update this activity through the
 * static accessors at the end.
 */
package com.live.jk.single.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.mine.views.activity.WalletDetailActivity;
import com.live.jk.net.ApiFactory;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

import unnamed.CancelAttentionCallback2;
import unnamed.DurationFormatter;
import unnamed.ImageLoader;
import unnamed.OneToOneEndObserver;

public class OneToOneEndActivity extends AppCompatActivity {
    public TextView rightStr;
    public TextView midStr;
    public TextView leftStr;
    public RoundedImageView avatarImg;
    public TextView liveTime;
    public TextView userName;
    public ImageView attentionImg;
    public TextView currentEarn;
    public TextView giftEarn;
    public TextView phoneEarn;
    public Button reviewBtn;
    /**
     * Read from the AUTH_TAG extra; it defaults to 0 when missing, which takes the non-1 branch
     * everywhere.
     */
    public int callType;
    /**
     * Set from the displayed profile's follower status (true when that status is 0) and through
     * setFollowing; it decides whether toggleAttention unfollows or follows.
     */
    public boolean following = false;
    public ChatTextMessage.DataBean.UserInfo userInfo;
    public ChatTextMessage.DataBean.AnchorInfo anchorInfo;
    public String callSec;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_to_one_end);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        callType=getIntent().getIntExtra("AUTH_TAG",0);
        leftStr = findViewById(R.id.left_str);
        midStr = findViewById(R.id.mid_str);
        rightStr = findViewById(R.id.right_str);
        avatarImg = findViewById(R.id.iv_user_avatar);
        liveTime = findViewById(R.id.live_time);

        userName = findViewById(R.id.user_name);
        attentionImg = findViewById(R.id.img_attention);
        liveTime = findViewById(R.id.live_time);
        currentEarn = findViewById(R.id.current_earn);
        giftEarn = findViewById(R.id.gift_earn);
        phoneEarn = findViewById(R.id.phone_earn);
        reviewBtn = findViewById(R.id.btn_review);
        userInfo = (ChatTextMessage.DataBean.UserInfo) getIntent().getSerializableExtra("USER_INFO");
        anchorInfo = (ChatTextMessage.DataBean.AnchorInfo) getIntent().getSerializableExtra("ANCHOR_INFO");
        // callSec must hold a decimal count of seconds whenever both info objects are present,
        // because Long.parseLong throws NumberFormatException on null or non-numeric text.
        callSec = getIntent().getStringExtra("CALLSEC");

        attentionImg.setOnClickListener(v -> {

        });
        if(callType==1){

            leftStr.setText("本次收益");
            midStr.setText("通话收益");
            rightStr.setText("礼物收益");
            reviewBtn.setText("查看钻石明细");
            // Both userInfo and anchorInfo are checked here, since the amounts below come from anchorInfo.
            if(userInfo!=null && anchorInfo!=null) {
                liveTime.setText("通话时长:" + DurationFormatter.formatSeconds(Long.parseLong(callSec)));
                phoneEarn.setText("" + anchorInfo.getTotal_live_dot());
                giftEarn.setText("" + anchorInfo.getGift_dot());
                // The total is the integer sum, e.g. a gift value of 30 plus a call value of 70
                // shows "100"; the leading "" turns each number into text.
                currentEarn.setText("" + (anchorInfo.getGift_dot() + anchorInfo.getTotal_live_dot()));


                ImageLoader.loadImage(this, avatarImg, userInfo.getUser_avatar());
                userName.setText(userInfo.getUser_nickname());
                // A follower status of 1 selects ic_unattention, and any other value selects
                // ic_attention.
                attentionImg.setImageResource(userInfo.getFollower_status()==1?R.drawable.ic_unattention:R.drawable.ic_attention);
                following = userInfo.getFollower_status() == 0;
            }
        }else{
            leftStr.setText("本次消费");
            midStr.setText("通话消费");
            rightStr.setText("礼物消费");
            reviewBtn.setText("查看金币明细");
            // Both anchorInfo and userInfo are checked here, since the amounts below come from userInfo.
            if(anchorInfo!=null && userInfo!=null){
                liveTime.setText("通话时长:"+DurationFormatter.formatSeconds(Long.parseLong(callSec)));
                phoneEarn.setText(""+userInfo.getTotal_coin());
                giftEarn.setText(""+userInfo.getGift_coin());
                // Same sum as in the other branch, but taken from userInfo's coin fields.
                currentEarn.setText(""+(userInfo.getGift_coin()+userInfo.getTotal_coin()));

                ImageLoader.loadImage(this, avatarImg, anchorInfo.getUser_avatar());
                userName.setText(anchorInfo.getUser_nickname());
                attentionImg.setImageResource(anchorInfo.getFollower_status()==1?R.drawable.ic_unattention:R.drawable.ic_attention);
                following = anchorInfo.getFollower_status() == 0;
            }

        }
        // Both branches open the same screen and differ only in the ITEM_CHECK code they pass.
        reviewBtn.setOnClickListener(v -> {
            if(callType==1){
                Intent intent=new Intent(this, WalletDetailActivity.class);
                intent.putExtra("ITEM_CHECK",11112);
                startActivity(intent);
            }else{
                Intent intent=new Intent(this,WalletDetailActivity.class);
                intent.putExtra("ITEM_CHECK",11111);
                startActivity(intent);
            }
        });

        // Replaces the empty listener set earlier in onCreate, since a view keeps only one click
        // listener.
        attentionImg.setOnClickListener(v -> toggleAttention());

    }

    public void toMain(View v){
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Acts only when callType is 1, so for other types a tap does nothing; it reads userInfo's id,
     * so userInfo must be non-null here.
     */
    public void toggleAttention() {
        if (callType==1){
            if (following) {
                //取消关注
                ApiFactory.getInstance().cancelAttention("" + userInfo.getUser_id(), new CancelAttentionCallback2(this));
            } else {
                ApiFactory.getInstance().attention("" + userInfo.getUser_id(), new OneToOneEndObserver(this));
            }
        }
    }

    /** Accessors for OneToOneEndObserver. */
    public static void setFollowing(OneToOneEndActivity activity, boolean following) {
        activity.following = following;
    }

    public static ImageView getAttentionImg(OneToOneEndActivity activity) {
        return activity.attentionImg;
    }
}
