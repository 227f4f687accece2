/*
 * Connects SinglePlayerLiveVideoFragment to its layout. The constructor looks up each required
 * view by id, assigns it to the fragment's field, and attaches debounced click listeners that call
 * the fragment's handlers for the avatar, follow button, rank button and notification area. It
 * also reads chat_tips once from resources. The four view fields on this class hold the clickable
 * views so that unbind can detach their listeners after it clears the fragment's fields. Calling
 * unbind a second time throws.
 */
package com.live.jk.home.views.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomMsgSendLayout;
import com.live.jk.widget.VideoMicLayout;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SinglePlayerLiveVideoFragment_ViewBinding implements Unbinder {
  public SinglePlayerLiveVideoFragment target;

  /**
   * Each of these four fields holds a view that has a click listener. unbind uses them to remove
   * that listener.
   */
  public View ivAvatarView;

  public View linAttentionPersonalView;

  public View realRankView;

  public View rlNotificationView;

  public SinglePlayerLiveVideoFragment_ViewBinding(final SinglePlayerLiveVideoFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView lets the same view serve as both the typed ivAvatar
    // field and a click source. The cast fails unless the view is a RoundedImageView.
    view = Utils.findRequiredView(source, R.id.iv_avatar_live_video, "field 'ivAvatar' and method 'clickAvatar'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar_live_video, "field 'ivAvatar'", RoundedImageView.class);
    ivAvatarView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its reset runs, so a
    // quick double tap calls clickAvatar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAvatar();
      }
    });
    target.roomBottomLayout = Utils.findRequiredViewAsType(source, R.id.rbl, "field 'roomBottomLayout'", RoomBottomLayout.class);
    target.micLayout0 = Utils.findRequiredViewAsType(source, R.id.ml_0, "field 'micLayout0'", VideoMicLayout.class);
    target.micLayout1 = Utils.findRequiredViewAsType(source, R.id.ml_1, "field 'micLayout1'", VideoMicLayout.class);
    target.micLayout2 = Utils.findRequiredViewAsType(source, R.id.ml_2, "field 'micLayout2'", VideoMicLayout.class);
    target.micLayout3 = Utils.findRequiredViewAsType(source, R.id.ml_3, "field 'micLayout3'", VideoMicLayout.class);
    target.sendLayout = Utils.findRequiredViewAsType(source, R.id.msg_send, "field 'sendLayout'", RoomMsgSendLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_chat_message, "field 'recyclerView'", RecyclerView.class);
    target.imgEmoji = Utils.findRequiredViewAsType(source, R.id.img_emoji, "field 'imgEmoji'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_attention_personal, "field 'linAttentionPersonal' and method 'onclick'");
    // The follow button is cast to ImageView, and its clicks go to onclick.
    target.linAttentionPersonal = Utils.castView(view, R.id.ll_attention_personal, "field 'linAttentionPersonal'", ImageView.class);
    linAttentionPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    // btn_rank and rl_notification are click targets only. No fragment field holds them, so these
    // binding fields are the only references used to detach them.
    view = Utils.findRequiredView(source, R.id.btn_rank, "method 'rank'");
    realRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rank();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notification, "method 'clickNotification'");
    rlNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNotification();
      }
    });

    // chat_tips is read once, at bind time. A later configuration change does not update the
    // fragment's copy.
    Context context = source.getContext();
    target.chatTips = context.getResources().getString(R.string.chat_tips);
  }

  @Override
  public void unbind() {
    SinglePlayerLiveVideoFragment target = this.target;
    // target is cleared first, so a second unbind fails right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.roomBottomLayout = null;
    target.micLayout0 = null;
    target.micLayout1 = null;
    target.micLayout2 = null;
    target.micLayout3 = null;
    target.sendLayout = null;
    target.recyclerView = null;
    target.imgEmoji = null;
    target.linAttentionPersonal = null;

    // Every listener captures the fragment. Setting the listeners to null and dropping the views
    // means the views no longer refer to the fragment after unbind.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    linAttentionPersonalView.setOnClickListener(null);
    linAttentionPersonalView = null;
    realRankView.setOnClickListener(null);
    realRankView = null;
    rlNotificationView.setOnClickListener(null);
    rlNotificationView = null;
  }
}
