/*
 * Binds the views of a MoreJoinDialogActivity layout to the activity's fields, wires two click
 * handlers, and undoes all of it in unbind. The constructor looks up each view by resource id and
 * stops with an exception if one is missing or of the wrong type. The two clicked views are also
 * kept here so unbind can detach their listeners. unbind may run once; a second call throws
 * because target has already been cleared.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MoreJoinDialogActivity_ViewBinding implements Unbinder {
  public MoreJoinDialogActivity target;

  public View startJoinMoreBtnView;
  public View moreJoinCloseView;

  /**
   * Passes the target itself as the source view, so every lookup searches the target's own view
   * tree.
   */
  public MoreJoinDialogActivity_ViewBinding(MoreJoinDialogActivity target) {
    this(target, target);
  }

  public MoreJoinDialogActivity_ViewBinding(final MoreJoinDialogActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.start_join_more_btn, "field 'start_join_more_btn' and method 'MoreJoinBtn'");
    target.start_join_more_btn = Utils.castView(view, R.id.start_join_more_btn, "field 'start_join_more_btn'", RelativeLayout.class);
    startJoinMoreBtnView = view;
    // DebouncingOnClickListener suppresses repeated taps in quick succession, so a burst of clicks
    // reaches MoreJoinBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MoreJoinBtn();
      }
    });
    // The field name differs from the layout id party_dialog_avatar_lottie; only the id decides
    // which view is found.
    target.party_one_avatar_lottie = Utils.findRequiredViewAsType(source, R.id.party_dialog_avatar_lottie, "field 'party_one_avatar_lottie'", LottieAnimationView.class);
    target.more_join_avater = Utils.findRequiredViewAsType(source, R.id.more_join_avater, "field 'more_join_avater'", RoundedImageView.class);
    target.more_join_avater_01 = Utils.findRequiredViewAsType(source, R.id.more_join_avater_01, "field 'more_join_avater_01'", RoundedImageView.class);
    target.lottie_txt = Utils.findRequiredViewAsType(source, R.id.lottie_txt, "field 'lottie_txt'", TextView.class);
    // The close view gets only a listener and is never stored on the target, so moreJoinCloseView
    // is the only reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.more_join_close, "method 'moreJoinClose'");
    moreJoinCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreJoinClose();
      }
    });
  }

  @Override
  public void unbind() {
    MoreJoinDialogActivity target = this.target;
    // Clearing target on the first call is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start_join_more_btn = null;
    target.party_one_avatar_lottie = null;
    target.more_join_avater = null;
    target.more_join_avater_01 = null;
    target.lottie_txt = null;

    // Listeners are removed before the references are dropped, so views that are still attached no
    // longer hold handlers that point at the target.
    startJoinMoreBtnView.setOnClickListener(null);
    startJoinMoreBtnView = null;
    moreJoinCloseView.setOnClickListener(null);
    moreJoinCloseView = null;
  }
}
