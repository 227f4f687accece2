/*
 * Binds chat messages to a list through a multi-type delegate, giving each item one of three
 * layouts: own message, other party's message, or gift. For own and other messages, convert
 * switches on the message type string to show plain text, a call record, an image, a video
 * thumbnail or a red packet. It toggles the visibility of the sections in the shared layout and
 * wires taps to preview, profile and red-packet screens or a popup. Every non-null item then shows
 * or hides its date row.
 */
package unnamed;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.App;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.message.views.activity.MediaPreviewActivity;
import com.live.jk.message.views.activity.RedPecketInfoActivity;
import com.live.jk.message.views.popup.OpenRedPacketPopup;
import com.live.jk.net.response.MessageSessionResponse;
import com.live.ngjk.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

/**
 * 聊天信息Adapter
 */
public class MessageSessionAdapter2 extends BaseDelegateMultiAdapter<MessageSessionResponse, BaseViewHolder> {
    /**
     * Avatar shown on the other party's messages; own messages take the current user's avatar from
     * UserManager instead.
     */
    public String otherAvatar;

    /**
     * Item types: 36 uses the "me" layout, 35 the "other" layout and 37 the gift layout.
     * MessageTypeDelegate2 picks the type for each item.
     */
    public MessageSessionAdapter2(List<MessageSessionResponse> data, String otherAvatar) {
        super(data);
        this.otherAvatar = otherAvatar;
        BaseMultiTypeDelegate<MessageSessionResponse> multiTypeDelegate = new MessageTypeDelegate2(this);

        setMultiTypeDelegate(multiTypeDelegate);

        // Layouts are added to the delegate object that is already installed, keyed by the same
        // type numbers convert branches on.
        multiTypeDelegate.addItemType(36, R.layout.layout_message_session_me);
        multiTypeDelegate.addItemType(35, R.layout.layout_message_session_other);
        multiTypeDelegate.addItemType(37, R.layout.layout_message_session_gift);
    }


    @Override
    public void convert(BaseViewHolder helper, MessageSessionResponse item) {
        // A null item returns before the date row is reached, so that row keeps whatever the
        // recycled holder showed last.
        if (item == null) return;
        // Views are fetched on every bind because the holder may have displayed a different item
        // before.
        if (helper.getItemViewType() == 36) {
            ImageLoader.loadAvatar(getContext(), (ImageView) helper.getView(R.id.iv_avatar_session_me), UserManager.getInstance().getAvatar());
            // 文本信息
            TextView textView = (TextView) helper.getView(R.id.tv_content_session_me);
            ImageView img_content = (ImageView) helper.getView(R.id.img_content_img);
            FrameLayout fraMedia = (FrameLayout) helper.getView(R.id.fra_media);
            ImageView imgPlay = (ImageView) helper.getView(R.id.img_play);

            // 红包
            FrameLayout frameLayout_red_packet = (FrameLayout) helper.getView(R.id.fl_red_pack);
            TextView tvStatus = (TextView) helper.getView(R.id.tv_status);
            ImageView iv_red_packet_status = (ImageView) helper.getView(R.id.iv_red_packet_status);
            // A null type skips the switch, because switching on a null String throws
            // NullPointerException; the views then keep their previous state.
            if (item.getType() != null) {
                switch (item.getType()) {
                    // Any type not listed below lands here, plain text included; clearing the
                    // compound drawables removes a camera icon left by a recycled call item.
                    default:
                        img_content.setVisibility(View.GONE);
                        fraMedia.setVisibility(View.GONE);
                        imgPlay.setVisibility(View.GONE);
                        frameLayout_red_packet.setVisibility(View.GONE);

                        textView.setVisibility(View.VISIBLE);
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        AppStartupHelper.setText(textView, item.getContent(), false);
                        break;
                    // This case reads getExtra() without a null check, so own red-packet items
                    // must carry extra data.
                    case "redbag":
                        textView.setVisibility(View.GONE);
                        frameLayout_red_packet.setVisibility(View.VISIBLE);
                        // Own packets map status as follows: "1" gives the n background with the
                        // draw text, "2" the n background with the expired text, and any other
                        // value the p background with empty text. A null status leaves the image
                        // and text as they were.
                        if (item.getExtra().getBag_status() != null) {
                            if (item.getExtra().getBag_status().equals("1")) {
                                iv_red_packet_status.setImageResource(R.mipmap.red_packet_n_bg);
                                tvStatus.setText(getContext().getString(R.string.draw_text));
                            } else if (item.getExtra().getBag_status().equals("2")) {
                                iv_red_packet_status.setImageResource(R.mipmap.red_packet_n_bg);
                                tvStatus.setText(getContext().getString(R.string.expired_text));
                            } else {
                                iv_red_packet_status.setImageResource(R.mipmap.red_packet_p_bg);
                                tvStatus.setText("");
                            }
                        }
                        // Own packets always open the detail screen with the packet id under
                        // red_bag_id, whatever their status.
                        frameLayout_red_packet.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getContext(), RedPecketInfoActivity.class);
                                intent.putExtra("red_bag_id", item.getExtra().getRedbag_id());
                                getContext().startActivity(intent);
                            }
                        });
                        break;
                    case "camera_video":
                        textView.setVisibility(View.VISIBLE);
                        img_content.setVisibility(View.GONE);
                        fraMedia.setVisibility(View.GONE);
                        imgPlay.setVisibility(View.GONE);
                        frameLayout_red_packet.setVisibility(View.GONE);
                        // Without extra data the call text falls back to the raw content.
                        if (item.getExtra() != null) {
                            //语音视频通话

                            if ("finish".equals(item.getExtra().getStatus())) {
                                String time = DurationFormatter.formatDuration(item.getExtra().getCallsec());
                                //时间格式化处理
                                AppStartupHelper.setText(textView, "通话时长" + time, false);
                            } else {
                                AppStartupHelper.setText(textView, item.getContent(), false);
                            }

                        } else {
                            AppStartupHelper.setText(textView, item.getContent(), false);
                        }

                        // 通话消息右边要加上相机的icon
                        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_mine_white_camera, 0);
                        break;
                    case "image":

                        //隐藏文本消息模块
                        textView.setVisibility(View.GONE);

                        //显示图片模块
                        img_content.setVisibility(View.VISIBLE);
                        imgPlay.setVisibility(View.GONE);
                        frameLayout_red_packet.setVisibility(View.GONE);
                        fraMedia.setVisibility(View.VISIBLE);
                        // For images, the content string is the image URL, loaded into img_content
                        // inside the clickable media frame.
                        ImageLoader.loadImage(getContext(), img_content, item.getContent());
                        fraMedia.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getContext(), MediaPreviewActivity.class);
                                // Image and video previews are told apart only by mediaType, 12345
                                // here and 12346 for video, with the same mediaUrl extra.
                                intent.putExtra("mediaType", 12345);
                                intent.putExtra("mediaUrl", item.getContent());
                                getContext().startActivity(intent);
                            }
                        });


                        break;
                    case "video":
                        //隐藏文本消息模块
                        textView.setVisibility(View.GONE);

                        //显示图片模块
                        img_content.setVisibility(View.VISIBLE);
                        fraMedia.setVisibility(View.VISIBLE);
                        imgPlay.setVisibility(View.VISIBLE);
                        frameLayout_red_packet.setVisibility(View.GONE);
                        Uri uri = Uri.parse(item.getContent());
                        // Video content is parsed as a Uri and loaded by Glide with the
                        // application context, so the load is not tied to this screen's lifecycle;
                        // the play icon marks the item as a video.
                        Glide.with(App.getAppContext()).load(uri).into(img_content);
                        fraMedia.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getContext(), MediaPreviewActivity.class);
                                intent.putExtra("mediaType", 12346);

                                intent.putExtra("mediaUrl", item.getContent());
                                getContext().startActivity(intent);
                            }
                        });
                        break;
                }
            }
        } else if (helper.getItemViewType() == 35) {
            // Incoming messages use the stored otherAvatar; tapping it opens the sender's profile,
            // with the sender id passed under the key 0x001.
            ImageLoader.loadAvatar(getContext(), (ImageView) helper.getView(R.id.iv_avatar_session_other), otherAvatar);
            ImageView imageView = (ImageView) helper.getView(R.id.iv_avatar_session_other);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), PersonalActivity.class);
                    intent.putExtra("0x001", item.getSend_user_id());
                    getContext().startActivity(intent);
                }
            });
            TextView textView = (TextView) helper.getView(R.id.tv_content_session_other);
            ImageView img_content = (ImageView) helper.getView(R.id.img_content_img);
            FrameLayout fraMedia = (FrameLayout) helper.getView(R.id.fra_media);
            ImageView imgPlay = (ImageView) helper.getView(R.id.img_play);

            // 红包
            FrameLayout frameLayout_red_packet = (FrameLayout) helper.getView(R.id.fl_red_pack);
            TextView tvStatus = (TextView) helper.getView(R.id.tv_status);
            ImageView iv_red_packet_status = (ImageView) helper.getView(R.id.iv_red_packet_status);
            if (item.getType() != null) {
                switch (item.getType()) {
                    default:
                        img_content.setVisibility(View.GONE);
                        fraMedia.setVisibility(View.GONE);
                        imgPlay.setVisibility(View.GONE);
                        frameLayout_red_packet.setVisibility(View.GONE);

                        textView.setVisibility(View.VISIBLE);
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        AppStartupHelper.setText(textView, item.getContent(), false);
                        break;
                    case "camera_video":
                        //语音视频通话
                        img_content.setVisibility(View.GONE);
                        fraMedia.setVisibility(View.GONE);
                        imgPlay.setVisibility(View.GONE);
                        frameLayout_red_packet.setVisibility(View.GONE);
                        textView.setVisibility(View.VISIBLE);
                        if (item.getExtra() != null) {
                            if ("finish".equals(item.getExtra().getStatus())) {
                                String time = DurationFormatter.formatDuration(item.getExtra().getCallsec());
                                //时间格式化处理
                                AppStartupHelper.setText(textView, "通话时长" + time, false);
                            } else {
                                AppStartupHelper.setText(textView, item.getContent(), false);
                            }

                        } else {
                            AppStartupHelper.setText(textView, item.getContent(), false);
                        }

                        // 通话消息右边要加上相机的icon
                        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_mine_white_camera, 0);
                        break;
                    case "image":

                        //隐藏文本消息模块
                        textView.setVisibility(View.GONE);

                        //显示图片模块
                        img_content.setVisibility(View.VISIBLE);
                        imgPlay.setVisibility(View.GONE);
                        frameLayout_red_packet.setVisibility(View.GONE);
                        fraMedia.setVisibility(View.VISIBLE);
                        // Unlike own messages, incoming images and videos get no preview click
                        // listener in this branch.
                        ImageLoader.loadImage(getContext(), img_content, item.getContent());

                        break;
                    case "video":
                        //隐藏文本消息模块
                        textView.setVisibility(View.GONE);

                        //显示图片模块
                        img_content.setVisibility(View.VISIBLE);
                        fraMedia.setVisibility(View.VISIBLE);
                        imgPlay.setVisibility(View.VISIBLE);
                        frameLayout_red_packet.setVisibility(View.GONE);
                        Uri uri = Uri.parse(item.getContent());
                        Glide.with(App.getAppContext()).load(uri).into(img_content);

                        break;
                    case "redbag":

                        //隐藏文本消息模块
                        String data = "getBag_status()=" + item.getExtra().getBag_status();
                        // getExtra() is read here without a null check, so incoming red-packet
                        // items need extra data.
                        textView.setVisibility(View.GONE);
                        frameLayout_red_packet.setVisibility(View.VISIBLE);
                        // The mapping differs from own messages: "1" shows draw, "0" shows the p
                        // background, and anything else, including "2" or a null status, shows
                        // expired.
                        if ("1".equals(item.getExtra().getBag_status())) {
                            iv_red_packet_status.setImageResource(R.mipmap.red_packet_n_bg);
                            tvStatus.setText(getContext().getString(R.string.draw_text));
                        } else if ("0".equals(item.getExtra().getBag_status())) {
                            iv_red_packet_status.setImageResource(R.mipmap.red_packet_p_bg);
                            tvStatus.setText("");
                        } else {
                            iv_red_packet_status.setImageResource(R.mipmap.red_packet_n_bg);
                            tvStatus.setText(getContext().getString(R.string.expired_text));
                        }
                        // The tap branches on status: "1" opens the detail screen with the packet
                        // id, while any other value, null included, opens the open-packet popup
                        // for this item.
                        frameLayout_red_packet.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if ("1".equals(item.getExtra().getBag_status())) {
                                    Intent intent = new Intent(getContext(), RedPecketInfoActivity.class);
                                    intent.putExtra("red_bag_id", item.getExtra().getRedbag_id());
                                    getContext().startActivity(intent);
                                } else {
                                    //其他人 聊天展示 领取红包弹窗
                                    XPopup.Builder builder = new XPopup.Builder(getContext());
                                    // Outside touches are intercepted but do not dismiss the
                                    // popup; the back key dismisses it.
                                    builder.setTouchOutsideEnabled(true);
                                    builder.setDismissOnTouchOutside(false);
                                    builder.setDismissOnBackPressed(true);
                                    builder.setBackPressedEnabled(true);
                                    BasePopupView containPopup = new OpenRedPacketPopup(getContext(), item);
                                    // asCustom attaches the builder's options to the popup before
                                    // show() displays it.
                                    builder.asCustom(containPopup);
                                    containPopup.show();
                                }


                            }
                        });


                        break;

                }
            }

            // Runs for type-35 call items with extra data after the switch. The left camera icon
            // and text colour are set here: white for "finish",
            // #E56363 otherwise.
            if ("camera_video".equals(item.getType()) && item.getExtra() != null && item.getExtra().getStatus() != null) {
                if (item.getExtra().getStatus().equals("finish")) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_user_white_camera, 0, 0, 0);
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                } else {

                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_user_red_camera, 0, 0, 0);
                    textView.setTextColor(Color.parseColor("#E56363"));
                }
            }

        } else if (helper.getItemViewType() == 37) {
            // A gift needs both a description and a value to fill its two fields; if either is
            // empty, only the raw content goes into the description view.
            if (TextUtils.isEmpty(item.getGiftDescription()) || TextUtils.isEmpty(item.getGiftValue())) {
                helper.setText(R.id.tv_gift_description, item.getContent());
            } else {
                helper.setText(R.id.tv_gift_description, item.getGiftDescription())
                        .setText(R.id.tv_gift_value, item.getGiftValue());
            }
        }

        // A date of 0 means no timestamp and hides the date row; any other value is formatted by
        // DateFormatter, for all three layouts.
        if (item.getDate() != 0) {
            helper.setVisible(R.id.tv_date_session_message, true);
            helper.setText(R.id.tv_date_session_message, DateFormatter.format(item.getDate()));
        } else {
            helper.setVisible(R.id.tv_date_session_message, false);
        }

    }
}
