/*
 * Binds the live-room message list: each message is drawn with one of eight row layouts, chosen by
 * its type string. The delegate built in the constructor turns the type string into a view type
 * from 0 to 7 and links each view type to a layout. convert then switches on the holder's view
 * type and fills that layout from the message's sender, recipient, gift, room and text fields.
 * Chat and entrance rows share the avatar, role-badge, level-badge and label-icon steps, and
 * setLevel picks the badge image by range. Rows are recycled, so each bind resets the visibility
 * and child views it may have changed on an earlier message.
 */
package com.live.jk.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import unnamed.AppStartupHelper;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import unnamed.DensityUtils;
import unnamed.ImageLoader;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import unnamed.ViewVisibilityUtil;

/**
 * 消息列表适配器
 */

public class ChatMultiMessageAdapter extends BaseDelegateMultiAdapter<ChatMultiMessage, BaseViewHolder> {

    /**
     * The context parameter is not kept; image loading and resources below go through the
     * adapter's own getContext().
     */
    public ChatMultiMessageAdapter(List<ChatMultiMessage> data, Context context) {
        super(data);
        // Type strings are matched exactly. getType() must not return null, because a Java switch
        // on a null String throws NullPointerException.
        BaseMultiTypeDelegate delegate = new BaseMultiTypeDelegate<ChatMultiMessage>() {
            @Override
            public int getItemType(List<? extends ChatMultiMessage> beans, int position) {
                ChatMultiMessage multiMessage = beans.get(position);
                switch (multiMessage.getType()) {
                    case "send_room_chat"://聊天消息
                        return 0;
                    case "send_gift"://礼物消息
                        return 1;
                    case "system_msg"://系统消息
                        return 2;
                    case "interaction":
                        return 3;
                    case "welcome_chat":
                        return 4;
                    case "egg"://扭蛋中奖公告
                        return 5;
                    case "egg_rare"://稀有扭蛋礼物
                        return 6;
                    case "system_bag_msg"://背包全服消息
                        return 7;
                    // An unrecognised type falls back to 0, so it uses the plain chat layout and
                    // goes through the chat branch of convert, which reads the sender account.
                    default:
                        return 0;
                }
            }
        };
        this.setMultiTypeDelegate(delegate);
        // Every id returned by getItemType above has a layout here. For example, an "egg_rare"
        // message gets type 6 and is inflated from layout_item_chatroom_egg_rare_message.
        delegate.addItemType(0, R.layout.layout_item_chat_message)
                .addItemType(1, R.layout.layout_item_chatroom_gift_message)
                .addItemType(2, R.layout.layout_item_chatroom_system_message)
                .addItemType(3, R.layout.layout_item_chatroom_interaction_message)
                .addItemType(4, R.layout.layout_item_chatroom_welcome_message)
                .addItemType(5, R.layout.layout_item_chatroom_egg_message)//彩蛋
                .addItemType(6, R.layout.layout_item_chatroom_egg_rare_message)//扭蛋中奖
                .addItemType(7, R.layout.layout_item_chatroom_all_send_bag_message);//背包的消息
    }

    @Override
    public void convert(BaseViewHolder helper, ChatMultiMessage multiMessage) {
        // Dispatches on the view type the delegate assigned, so each case reads only view ids that
        // its own layout defines.
        switch (helper.getItemViewType()) {
            case 0:
                ImageView imgAvatar = helper.getView(R.id.iv_avatar);
                TextView chatContent = helper.getView(R.id.chat_content);
                helper.getView(R.id.lin_left);
                ImageView imgLevel = helper.getView(R.id.img_level);
                // A null message ends binding here; the views fetched above are left as they are.
                if (multiMessage == null) return;
                String avatar = multiMessage.getData().getFrom_account().getUser_avatar();
                if (TextUtils.isEmpty(avatar)) {
                    ViewVisibilityUtil.setDefaultAvatar(imgAvatar);
                } else {
                    ImageLoader.load(getContext(), imgAvatar, multiMessage.getData().getFrom_account().getUser_avatar());
                }
                // Both badges are hidden when no identity is present. "admin" and "house_admin"
                // each show their own badge and hide the other one.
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
                // The rich level takes precedence, and the plain level is read only when the rich
                // level is null. An empty string at either step skips the badge. A non-empty value
                // must be a decimal integer, because Integer.parseInt throws NumberFormatException
                // otherwise. For example, "25" selects the 21–30 badge and shows "Lv.25".
                if (multiMessage.getData().getFrom_account().getUser_rich_level() != null) {
                    if (!TextUtils.isEmpty(multiMessage.getData().getFrom_account().getUser_rich_level())) {
                        setLevel(helper, multiMessage, imgLevel, Integer.parseInt(multiMessage.getData().getFrom_account().getUser_rich_level()));
                    }
                } else {
                    if (multiMessage.getData().getFrom_account().getLevel() != null) {
                        if (!TextUtils.isEmpty(multiMessage.getData().getFrom_account().getLevel())) {
                            setLevel(helper, multiMessage, imgLevel, Integer.parseInt(multiMessage.getData().getFrom_account().getLevel()));
                        }
                    }
                }
                // The message text is rendered through AppStartupHelper.setChatText, not by
                // setting the TextView directly.
                AppStartupHelper.setChatText(chatContent, multiMessage.getMsg(), false);
                /**用户头上的name*/
                helper.setText(R.id.tv_nick_name, multiMessage.getData().getFrom_account().getUser_nickname());
                LinearLayout shi_meng_layout = helper.getView(R.id.shi_meng_layout);
                List<ChatTextMessage.DataBean.FromAccountBean.UserLabelBean> roomUserLabelBean = multiMessage.getData().getFrom_account().getUser_label();
                // Rows are recycled, so the label container is emptied and hidden first. Without
                // this, a reused row would keep the icons of the message it showed before.
                shi_meng_layout.removeAllViews();
                shi_meng_layout.setVisibility(View.GONE);
                if (roomUserLabelBean != null && roomUserLabelBean.size() > 0) {
                    shi_meng_layout.removeAllViews();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER;
                    // One LayoutParams instance, 36×36 dp converted to pixels for the screen
                    // density, is shared by every icon added in the loop.
                    layoutParams.width = DensityUtils.dp2px(getContext(), 36);
                    layoutParams.height = DensityUtils.dp2px(getContext(), 36);
                    for (ChatTextMessage.DataBean.FromAccountBean.UserLabelBean userLabelBean : roomUserLabelBean) {
                        // The container becomes visible as soon as the list has an entry, even
                        // when every entry has an empty sign image and no icon is added.
                        shi_meng_layout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(userLabelBean.getSign_image())) {
                            ImageView imageView = new ImageView(getContext());
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            imageView.setLayoutParams(layoutParams);
                            ImageLoader.load(getContext(), imageView, userLabelBean.getSign_image());
                            shi_meng_layout.addView(imageView);
                        }
                    }
                }
                break;
            case 1:
                helper.setText(R.id.tv_gift_info, multiMessage.getData().getFrom_account().getUser_nickname());
                helper.setText(R.id.tv_to_user, multiMessage.getData().getTo_account().getUser_nickname());
                ImageView giftImage = helper.getView(R.id.gift_log);
                ImageLoader.load(getContext(), giftImage, multiMessage.getData().getGift().getLogo());
                // The gift count is shown exactly as the message string, with no prefix.
                helper.setText(R.id.gift_num_send, multiMessage.getData().getGift().getNum());
                break;
            // System and interaction messages show only the message text, in the gift_num view of
            // their layouts.
            case 2:
            case 3:
                helper.setText(R.id.gift_num, multiMessage.getMsg());
                break;
            case 4:
                /**
                 * 进场
                 */
                if (multiMessage.getData() == null) {
                    // With no data payload, the entrance row shows only the gift_num view, hides
                    // the lin_left block that otherwise holds the car image, and binds nothing
                    // else.
                    helper.getView(R.id.gift_num).setVisibility(View.VISIBLE);
                    helper.getView(R.id.lin_left).setVisibility(View.GONE);
                    return;
                }

                // A missing sender account stops binding before any sender field is read.
                if (multiMessage.getData().getFrom_account() == null) return;
                // carBean is dereferenced below without a check, so any sender that reaches this
                // point must carry a car bean.
                ChatTextMessage.DataBean.CarBean carBean = multiMessage.getData().getFrom_account().getCarBean();
                RoundedImageView imgavater = helper.getView(R.id.iv_avatar);
                String useravatar = multiMessage.getData().getFrom_account().getUser_avatar();
                if (TextUtils.isEmpty(useravatar)) {
                    ViewVisibilityUtil.setDefaultAvatar(imgavater);
                } else {
                    ImageLoader.load(getContext(), imgavater, multiMessage.getData().getFrom_account().getUser_avatar());
                }
                LinearLayout shi_layout = helper.getView(R.id.shi_meng_layout);
                List<ChatTextMessage.DataBean.FromAccountBean.UserLabelBean> userLabel = multiMessage.getData().getFrom_account().getUser_label();
                // The label icons are rebuilt the same way as in the chat case: cleared, hidden,
                // then one 36 dp icon added for each non-empty sign image.
                shi_layout.removeAllViews();
                shi_layout.setVisibility(View.GONE);
                if (userLabel != null && userLabel.size() > 0) {
                    shi_layout.removeAllViews();
                    LinearLayout.LayoutParams layouts = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layouts.gravity = Gravity.CENTER;
                    layouts.width = DensityUtils.dp2px(getContext(), 36);
                    layouts.height = DensityUtils.dp2px(getContext(), 36);
                    for (ChatTextMessage.DataBean.FromAccountBean.UserLabelBean userLabelBean : userLabel) {
                        shi_layout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(userLabelBean.getSign_image())) {
                            ImageView imageView = new ImageView(getContext());
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            imageView.setLayoutParams(layouts);
                            ImageLoader.load(getContext(), imageView, userLabelBean.getSign_image());
                            shi_layout.addView(imageView);
                        }
                    }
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

                ImageView img_level = helper.getView(R.id.img_level);
                // The level rule matches the chat case: the rich level first, then the plain
                // level, with empty strings skipped.
                if (multiMessage.getData().getFrom_account().getUser_rich_level() != null) {
                    if (!TextUtils.isEmpty(multiMessage.getData().getFrom_account().getUser_rich_level())) {
                        setLevel(helper, multiMessage, img_level, Integer.parseInt(multiMessage.getData().getFrom_account().getUser_rich_level()));
                    }
                } else {
                    if (multiMessage.getData().getFrom_account().getLevel() != null) {
                        if (!TextUtils.isEmpty(multiMessage.getData().getFrom_account().getLevel())) {
                            setLevel(helper, multiMessage, img_level, Integer.parseInt(multiMessage.getData().getFrom_account().getLevel()));
                        }
                    }
                }

                TextView chat_user_name = helper.getView(R.id.chat_user_name);
                chat_user_name.setText(multiMessage.getData().getFrom_account().getUser_nickname());

                // Whether the car block is visible depends on the svga field, but the thumbnail
                // loaded comes from the image field. An empty svga hides the block whatever the
                // image holds.
                if (!TextUtils.isEmpty(carBean.getSvga())) {
                    helper.getView(R.id.lin_left).setVisibility(View.VISIBLE);
                    ImageView chat_jiazuo = helper.getView(R.id.chat_jiazuo);
                    ImageLoader.load(getContext(), chat_jiazuo, multiMessage.getData().getFrom_account().getCarBean().getImage());
                } else {
                    helper.getView(R.id.lin_left).setVisibility(View.GONE);
                }
                break;
            case 5:
                ImageView img = helper.getView(R.id.iv_avatar);
                ImageLoader.load(getContext(), img, multiMessage.getData().getFrom_account().getUser_avatar());
                helper.setText(R.id.tv_nick_name, multiMessage.getData().getFrom_account().getUser_nickname());
                // gift_num is written again further down with the gift count, and that later value
                // is the one left on screen.
                helper.setText(R.id.gift_num, multiMessage.getMsg());
                // The caption variant depends on whether the message text starts with the fixed
                // prefix tested here. Both variants place egg_pond_type between fixed texts.
                if (multiMessage.getMsg().startsWith("梦幻")) {
                    helper.setText(R.id.gift_num_content, "梦幻扭蛋" + multiMessage.getData().getEgg_pond_type() + "次获得了");
                } else {
                    helper.setText(R.id.gift_num_content, "扭蛋" + multiMessage.getData().getEgg_pond_type() + "次获得了");
                }
                ImageLoader.load(getContext(), (ImageView) helper.getView(R.id.gift_logo), multiMessage.getData().getGift().getLogo());
                helper.setText(R.id.gift_num, multiMessage.getData().getGift().getNum());
                break;
            case 6:
                helper.getView(R.id.rl_egg_rare);
                TextView tv_all = helper.getView(R.id.tv_all);
                String nikename = multiMessage.getData().getFrom_account().getUser_nickname();
                String giftname = multiMessage.getData().getGift().getName();
                String giftnum = multiMessage.getData().getGift().getNum();
                // xxx is 7 characters long, a leading space plus six. With a 4-character gift name
                // the title has 11 characters: [0,7) is white and [7,11) uses color_FFEA87. The
                // nickname and the count go into separate views.
                String xxx = " 在扭蛋中获得";
                String all = xxx + giftname;
                SpannableStringBuilder spannabletitle = new SpannableStringBuilder(all);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.WHITE);
                spannabletitle.setSpan(foregroundColorSpan, 0, xxx.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan xxxforegroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_FFEA87));
                spannabletitle.setSpan(xxxforegroundColorSpan, xxx.length(), all.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_all.setText(spannabletitle);
                helper.setText(R.id.tv_nick_name, nikename);
                helper.setText(R.id.tv_gift_num, giftnum);
                ImageView egg_logo = helper.getView(R.id.chatroom_egg_rare_giftimg);
                ImageLoader.load(getContext(), egg_logo, multiMessage.getData().getGift().getLogo());
                // getRoom_id() must be non-null. The button is hidden when the message's room
                // equals the room currently held by RoomBaseNew, and shown for every other room.
                if (multiMessage.getData().getRoom_id().equals(RoomBaseNew.getInstance().getRoomId())) {
                    helper.getView(R.id.egg_biggift_see_btn).setVisibility(View.GONE);
                } else {
                    TextView egg_biggift_see_btn = helper.getView(R.id.egg_biggift_see_btn);
                    egg_biggift_see_btn.setVisibility(View.VISIBLE);
                }
                break;
            case 7:
                String usernike = multiMessage.getData().getFrom_account().getUser_nickname();
                String yu = " 倾囊相送于 ";
                String touser = multiMessage.getData().getTo_account().getUser_nickname();
                String content = " 情比金坚,感天动地!";
                // The four segments alternate colours by character offset. For example, with
                // sender "Ann" (3), the fixed 7-character yu, recipient "Bo" (2) and the fixed
                // 11-character ending, the string has 23 characters. The ranges are [0,3)
                // color_FFEA87, [3,10) white, [10,12) color_FFEA87 and [12,23) white.
                String allcontent = usernike + yu + touser + content;
                SpannableStringBuilder spannableusernike = new SpannableStringBuilder(allcontent);
                ForegroundColorSpan spannablewhite = new ForegroundColorSpan(Color.WHITE);
                ForegroundColorSpan spannColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_FFEA87));
                spannableusernike.setSpan(spannColorSpan, 0, usernike.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan spannablewhiteyu = new ForegroundColorSpan(Color.WHITE);
                spannableusernike.setSpan(spannablewhite, usernike.length(),
                        usernike.length() + yu.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan spannColorSpantouser = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_FFEA87));
                spannableusernike.setSpan(spannColorSpantouser, usernike.length() + yu.length(),
                        usernike.length() + yu.length() + touser.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                // The closing white span runs to allcontent.length(), so it always covers the
                // fixed ending whatever the name lengths are.
                spannableusernike.setSpan(spannablewhiteyu, usernike.length() + yu.length() + touser.length(), allcontent.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.gift_num, spannableusernike);
                break;
        }
    }

    //根据等级设置
    private void setLevel(BaseViewHolder baseViewHolder, ChatMultiMessage multiMessage, ImageView imgLevel, int level) {
        // Levels fall into bands of ten: 0–10, 11–20, 21–30, 31–40 and 41–50 each have their own
        // drawable. Any other value, including negatives and everything above 50, gets
        // level_51_60_y. For example, 47 gives level_41_50_y and 75 gives level_51_60_y.
        String s = level + "=level";
        if (level >= 0 && level <= 10) {
            imgLevel.setImageResource(R.drawable.level_1_10_y);
        } else if (level > 10 && level <= 20) {
            imgLevel.setImageResource(R.drawable.level_11_20_y);
        } else if (level > 20 && level <= 30) {
            imgLevel.setImageResource(R.drawable.level_21_30_y);
        } else if (level > 30 && level <= 40) {
            imgLevel.setImageResource(R.drawable.level_31_40_y);
        } else if (level > 40 && level <= 50) {
            imgLevel.setImageResource(R.drawable.level_41_50_y);
        } else {
            imgLevel.setImageResource(R.drawable.level_51_60_y);
        }
        // The text always shows the raw number even when it is outside the drawable's band, for
        // example "Lv.75".
        baseViewHolder.setText(R.id.tv_level, "Lv." + level);
    }
}
