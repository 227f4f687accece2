/*
 * Binds views and a string resource onto SpeedAudioChatFragment: the constructor finds three
 * required views in source by id and assigns them, along with the chat tips string, to the
 * fragment's fields. unbind clears the references to those views.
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

public class SpeedAudioChatFragment_ViewBinding implements Unbinder {
    public SpeedAudioChatFragment target;

    public SpeedAudioChatFragment_ViewBinding(SpeedAudioChatFragment target, View source) {
        this.target = target;
        target.msgSendLayout = Utils.findRequiredViewAsType(source, R.id.msg_send, "field 'msgSendLayout'", RoomMsgSendLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'recyclerView'", RecyclerView.class);
        target.roomBottomLayout = Utils.findRequiredViewAsType(source, R.id.rbl, "field 'roomBottomLayout'", RoomBottomLayout.class);
        Context context = source.getContext();
        // Read from source's Context at bind time; unbind does not clear this string.
        target.chatTips = context.getResources().getString(R.string.chat_tips);
    }

    @Override
    public void unbind() {
        SpeedAudioChatFragment target = this.target;
        // The target is nulled on the first unbind, so a second call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.msgSendLayout = null;
        target.recyclerView = null;
        target.roomBottomLayout = null;
    }
}
