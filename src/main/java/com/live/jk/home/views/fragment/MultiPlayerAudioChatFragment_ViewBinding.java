/*
 * Wires a chat fragment to its layout. The constructor finds the message-send bar, the chat list
 * and the bottom bar by id and stores them in the fragment's fields, then reads the chat-tips
 * string from the view's resources. unbind clears the view fields once; a second call throws
 * because the target reference is already null.
 */
package com.live.jk.home.views.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomMsgSendLayout;
import com.live.ngjk.R;

public class MultiPlayerAudioChatFragment_ViewBinding implements Unbinder {
  public MultiPlayerAudioChatFragment target;

  public MultiPlayerAudioChatFragment_ViewBinding(MultiPlayerAudioChatFragment target, View source) {
    this.target = target;

    target.msgSendLayout = Utils.findRequiredViewAsType(source, R.id.msg_send, "field 'msgSendLayout'", RoomMsgSendLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'recyclerView'", RecyclerView.class);
    target.roomBottomLayout = Utils.findRequiredViewAsType(source, R.id.rbl, "field 'roomBottomLayout'", RoomBottomLayout.class);

    Context context = source.getContext();
    // chatTips is a plain string, not a view, so unbind leaves it in place.
    target.chatTips = context.getResources().getString(R.string.chat_tips);
  }

  @Override
  public void unbind() {
    MultiPlayerAudioChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgSendLayout = null;
    target.recyclerView = null;
    target.roomBottomLayout = null;
  }
}
