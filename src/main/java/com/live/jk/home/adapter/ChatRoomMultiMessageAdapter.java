/*
 * Binds room chat messages of six kinds into a list. The constructor's delegate maps each type
 * string to a view type from 0 to 5 and each view type to a row layout. convert then fills only
 * the views of that layout. Chat rows get the avatar, role badges, a level badge from setLevel,
 * the plain message text and small label icons. Gift rows show the sender, recipient, logo and an
 * "x"-prefixed count. The remaining types show little more than the message text.
 */
package com.live.jk.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ChatTextMessage;
import com.live.ngjk.R;

import java.util.List;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import unnamed.DensityUtils;
import unnamed.ImageLoader;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import unnamed.ViewVisibilityUtil;

/**
 * 消息列表适配器
 */

public class ChatRoomMultiMessageAdapter extends BaseDelegateMultiAdapter<ChatMultiMessage, BaseViewHolder> {

    public ChatRoomMultiMessageAdapter(List<ChatMultiMessage> data, Context context) {
        super(data);
        BaseMultiTypeDelegate delegate = new BaseMultiTypeDelegate<ChatMultiMessage>() {
            @Override
            public int getItemType(List<? extends ChatMultiMessage> beans, int position) {
                ChatMultiMessage multiMessage = beans.get(position);
                // The match is exact. A null type throws NullPointerException in the switch, and
                // any unknown string falls back to 0, the chat layout.
                switch (multiMessage.getType()) {
                    case "send_room_chat":
                        return 0;
                    case "send_gift":
                        return 1;
                    case "system_msg":
                        return 2;
                    case "interaction":
                        return 3;
                    case "welcome_chat":
                        return 4;
                    case "egg":
                        return 5;
                    default:
                        return 0;

                }
            }
        };
        this.setMultiTypeDelegate(delegate);
        // The registered layouts cover exactly the values 0–5 that the delegate can return.
        delegate.addItemType(0, R.layout.layout_item_chat_message)
                .addItemType(1, R.layout.layout_item_chatroom_gift_message)
                .addItemType(2, R.layout.layout_item_chatroom_system_message)
                .addItemType(3, R.layout.layout_item_chatroom_interaction_message)
                .addItemType(4, R.layout.layout_item_chatroom_welcome_message)
                .addItemType(5, R.layout.layout_item_chatroom_egg_message);
    }

    @Override
    public void convert(BaseViewHolder helper, ChatMultiMessage multiMessage) {
        switch (helper.getItemViewType()) {
            case 0:
                String avatarnauem = multiMessage.getData().getFrom_account().getUser_avatar() + "=avatar";
                ImageView imgAvatar = helper.getView(R.id.iv_avatar);
                TextView chatContent = helper.getView(R.id.chat_content);

              helper.getView(R.id.lin_left);
                ImageView imgLevel = helper.getView(R.id.img_level);

               String avatar = multiMessage.getData().getFrom_account().getUser_avatar();
                if (TextUtils.isEmpty(avatar)) {
                    ViewVisibilityUtil.setDefaultAvatar(imgAvatar);
                } else {
                    ImageLoader.load(getContext(), imgAvatar, multiMessage.getData().getFrom_account().getUser_avatar());
                }

                if (multiMessage.getData().getFrom_account().getIdentity() != null) {
                    if (multiMessage.getData().getFrom_account().getIdentity().equals("admin")) {
                        helper.setVisible(R.id.tv_admin, true);
                    } else {
                        helper.setGone(R.id.tv_admin, true);
                    }
                    if (multiMessage.getData().getFrom_account().getIdentity().equals("house_admin")) {
                        helper.setVisible(R.id.tv_house_admin, true);
                    } else {
                        helper.setGone(R.id.tv_house_admin, true);
                    }
                } else {
                    helper.setGone(R.id.tv_admin, true);
                    helper.setGone(R.id.tv_house_admin, true);
                }
                // The rich level takes precedence over the plain level. There is no empty-string
                // check, so a non-null value must parse as an integer; an empty or non-numeric
                // string makes Integer.parseInt throw NumberFormatException.
                if (multiMessage.getData().getFrom_account().getUser_rich_level()!=null){
                    setLevel(helper,multiMessage,imgLevel,Integer.parseInt(multiMessage.getData().getFrom_account().getUser_rich_level()));
                }else if (multiMessage.getData().getFrom_account().getLevel()!=null){
                    setLevel(helper,multiMessage,imgLevel,Integer.parseInt(multiMessage.getData().getFrom_account().getLevel()));
                }
                helper.setText(R.id.tv_nick_name, multiMessage.getData().getFrom_account().getUser_nickname());
                // The message is set as plain text, with no extra formatting.
                chatContent.setText(multiMessage.getMsg());
                List<ChatTextMessage.DataBean.FromAccountBean.UserLabelBean> roomUserLabelBean = multiMessage.getData().getFrom_account().getUser_label();
                LinearLayout shi_meng_layout = helper.getView(R.id.shi_meng_layout);
                // The container is cleared on every bind because rows are recycled. A null or
                // empty label list returns here, which skips only the label icons, since they are
                // the last step of this case; the container's visibility is never changed.
                shi_meng_layout.removeAllViews();
                if (roomUserLabelBean == null||roomUserLabelBean.size()<=0) {
                    return;
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                // All icons share one LayoutParams of 18×16 dp and use CENTER_CROP. Every entry
                // gets an icon, even one with an empty sign image.
                layoutParams.width = DensityUtils.dp2px(getContext(), 18);
                layoutParams.height = DensityUtils.dp2px(getContext(), 16);
                for (ChatTextMessage.DataBean.FromAccountBean.UserLabelBean userLabelBean : roomUserLabelBean) {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setLayoutParams(layoutParams);
                    ImageLoader.load(getContext(), imageView, userLabelBean.getSign_image());
                    shi_meng_layout.addView(imageView);
                }
                break;
            case 1:
                String avges = multiMessage.getData().getFrom_account().getUser_avatar();
                helper.setText(R.id.tv_gift_info, multiMessage.getData().getFrom_account().getUser_nickname());
                helper.setText(R.id.tv_to_user, multiMessage.getData().getTo_account().getUser_nickname());
                ImageView giftImage = helper.getView(R.id.gift_log);
                ImageLoader.load(getContext(), giftImage, multiMessage.getData().getGift().getLogo());
                // The count gets an "x" prefix, so a num of "3" shows as "x3".
                helper.setText(R.id.gift_num, "x" + multiMessage.getData().getGift().getNum());
                break;
            case 2:
            case 3:
                helper.setText(R.id.gift_num, multiMessage.getMsg());
                break;
            // Entrance rows here show only the message text, with no sender or car details.
            case 4:
                helper.setText(R.id.gift_num, multiMessage.getMsg());
                break;
            // Egg rows show the sender's avatar, nickname and the message text, and no gift
            // details.
            case 5:
                ImageView img = helper.getView(R.id.iv_avatar);
                ImageLoader.load(getContext(), img, multiMessage.getData().getFrom_account().getUser_avatar());
                helper.setText(R.id.tv_nick_name, multiMessage.getData().getFrom_account().getUser_nickname());
                helper.setText(R.id.gift_num, multiMessage.getMsg());
                break;
        }
    }
    //根据等级设置
    private void setLevel(BaseViewHolder baseViewHolder, ChatMultiMessage multiMessage,ImageView imgLevel,int level){
        // The same bands apply as in setLevel elsewhere. For example, 8 gives level_1_10_y with
        // "Lv.8", while 60, 61 and any negative value all get level_51_60_y.
        String s=level+"=level";
        if (level>=0&&level<=10){
            imgLevel.setImageResource(R.drawable.level_1_10_y);
        }else if (level>10&&level<=20){
            imgLevel.setImageResource(R.drawable.level_11_20_y);
        }else if (level>20&&level<=30){
            imgLevel.setImageResource(R.drawable.level_21_30_y);
        }else if (level>30&&level<=40){
            imgLevel.setImageResource(R.drawable.level_31_40_y);
        }else if (level>40&&level<=50){
            imgLevel.setImageResource(R.drawable.level_41_50_y);
        }else {
            imgLevel.setImageResource(R.drawable.level_51_60_y);
        }
        baseViewHolder.setText(R.id.tv_level,"Lv."+level);
    }
}
