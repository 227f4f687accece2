/*
 * Binds the video live fragment's four broadcaster slots and its bottom bar. Slot 0 is looked up
 * once for two uses: it is cast to MultiBroadcasterLayout for the field and given a debounced
 * click listener that calls micOnIndex0, which is why its view is kept in bl0View for unbind to
 * detach.
 */
package com.live.jk.home.views.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.jk.widget.MultiBroadcasterLayout;
import com.live.jk.widget.RoomBottomLayout;
import com.live.ngjk.R;

public class MultiPlayerLiveVideoFragment_ViewBinding implements Unbinder {
  public MultiPlayerLiveVideoFragment target;

  public View bl0View;

  public MultiPlayerLiveVideoFragment_ViewBinding(MultiPlayerLiveVideoFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bl_0_multi_player_live_video, "field 'broadcasterLayout0' and method 'micOnIndex0'");
    // castView checks the type of the view already found, so changing slot 0 to another class in
    // the layout fails here with the field description.
    target.broadcasterLayout0 = Utils.castView(view, R.id.bl_0_multi_player_live_video, "field 'broadcasterLayout0'", MultiBroadcasterLayout.class);
    bl0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.micOnIndex0();
      }
    });
    // Slots 1 to 3 and the bottom bar are field-only bindings with no click handlers.
    target.broadcasterLayout1 = Utils.findRequiredViewAsType(source, R.id.bl_1_multi_player_live_video, "field 'broadcasterLayout1'", MultiBroadcasterLayout.class);
    target.broadcasterLayout2 = Utils.findRequiredViewAsType(source, R.id.bl_2_multi_player_live_video, "field 'broadcasterLayout2'", MultiBroadcasterLayout.class);
    target.broadcasterLayout3 = Utils.findRequiredViewAsType(source, R.id.bl_3_multi_player_live_video, "field 'broadcasterLayout3'", MultiBroadcasterLayout.class);
    target.roomBottomLayout = Utils.findRequiredViewAsType(source, R.id.rbl, "field 'roomBottomLayout'", RoomBottomLayout.class);
  }

  @Override
  public void unbind() {
    MultiPlayerLiveVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadcasterLayout0 = null;
    target.broadcasterLayout1 = null;
    target.broadcasterLayout2 = null;
    target.broadcasterLayout3 = null;
    target.roomBottomLayout = null;

    // Only slot 0 carries a listener, so it is the only view unbound this way.
    bl0View.setOnClickListener(null);
    bl0View = null;
  }
}
