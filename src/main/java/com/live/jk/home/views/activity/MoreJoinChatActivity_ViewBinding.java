/*
 * Connects MoreJoinChatActivity's two annotated view fields and its back-button handler to views
 * in a layout, and undoes this in unbind. The one-argument constructor finds views from the
 * window's decor view, so the activity's content view must already be set.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.live.ngjk.R;

public class MoreJoinChatActivity_ViewBinding implements Unbinder {
  public MoreJoinChatActivity target;

  public View view7f0903fe;

  public MoreJoinChatActivity_ViewBinding(MoreJoinChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreJoinChatActivity_ViewBinding(final MoreJoinChatActivity target, View source) {
    this.target = target;

    View view;
    target.party_one_avatar_lottie = Utils.findRequiredViewAsType(source, R.id.party_one_avatar_lottie, "field 'party_one_avatar_lottie'", LottieAnimationView.class);
    target.party_pipei_txt = Utils.findRequiredViewAsType(source, R.id.party_pipei_txt, "field 'party_pipei_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_join_back, "method 'moreJoinBack'");
    view7f0903fe = view;
    // Clicks are passed through DebouncingOnClickListener to moreJoinBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreJoinBack();
      }
    });
  }

  @Override
  public void unbind() {
    MoreJoinChatActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.party_one_avatar_lottie = null;
    target.party_pipei_txt = null;

    // The listener is detached so the view no longer holds the activity after unbinding.
    view7f0903fe.setOnClickListener(null);
    view7f0903fe = null;
  }
}
