/*
 * Connects SinglePlayerLiveChatFragment to its layout. The constructor finds the three required
 * views by id, stores them in the fragment's fields and reads the chat_tips string. unbind later
 * clears the view fields.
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

public class SinglePlayerLiveChatFragment_ViewBinding implements Unbinder {
    public SinglePlayerLiveChatFragment target;


    /**
     * findRequiredViewAsType fails if the id is missing from source or if the view has a different
     * type. The field name in quotes is used in that error message.
     */
    public SinglePlayerLiveChatFragment_ViewBinding(SinglePlayerLiveChatFragment target, View source) {
        this.target = target;

        target.roomBottomLayout = Utils.findRequiredViewAsType(source, R.id.rbl, "field 'roomBottomLayout'", RoomBottomLayout.class);
        target.sendLayout = Utils.findRequiredViewAsType(source, R.id.msg_send, "field 'sendLayout'", RoomMsgSendLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_chat_message, "field 'recyclerView'", RecyclerView.class);
        Context context = source.getContext();
        target.chatTips = context.getResources().getString(R.string.chat_tips);
    }

    @Override
    public void unbind() {
        SinglePlayerLiveChatFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.roomBottomLayout = null;
        target.sendLayout = null;
        target.recyclerView = null;


    }
}
