/*
 * Binds RoomDetailFragment's public view fields from a source view and wires the two add icons to
 * addAdmin and addBlack. unbind nulls the target, those fields and the stored icons, and removes
 * their listeners. A second unbind call throws IllegalStateException, because target is already
 * null by then.
 */
package com.live.jk.home.views.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RoomDetailFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, and that null is how a repeated unbind is detected.
     */
    public RoomDetailFragment target;

    /**
     * These two icons are kept only so unbind can detach their click listeners.
     */
    public View addAdminView; // manager
    public View addBlackView; // black

    public RoomDetailFragment_ViewBinding(final RoomDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // the quoted text names the field in that error.
        target.ivRoomAvatar = Utils.findRequiredViewAsType(source, R.id.iv_room_avatar_room_detail, "field 'ivRoomAvatar'", ImageView.class);
        target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name_room_detail, "field 'tvRoomName'", TextView.class);
        target.tvRoomOnline = Utils.findRequiredViewAsType(source, R.id.tv_room_online, "field 'tvRoomOnline'", TextView.class);
        target.ivHostAvatar = Utils.findRequiredViewAsType(source, R.id.iv_host_avatar, "field 'ivHostAvatar'", RoundedImageView.class);

        target.recyAdmin = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rv_manager_room_detail, "field 'recyAdmin'", RecyclerView.class);
        target.recyBlack = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rv_black_room_detail, "field 'recyBlack'", RecyclerView.class);

        View view = Utils.findRequiredView(source, R.id.iv_manager_add_room_detail, "method 'addAdmin'");
        addAdminView = view;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a
        // double tap calls addAdmin once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addAdmin();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_black_add_room_detail, "method 'addBlack'");
        addBlackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addBlack();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the fields below can
        // still be nulled.
        RoomDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRoomAvatar = null;
        target.tvRoomName = null;
        target.tvRoomOnline = null;
        target.ivHostAvatar = null;
        target.recyAdmin = null;
        target.recyBlack = null;

        // Listeners are removed before the references are dropped, so a later click cannot call
        // into an unbound fragment.
        addAdminView.setOnClickListener(null);
        addAdminView = null;
        addBlackView.setOnClickListener(null);
        addBlackView = null;
    }
}
