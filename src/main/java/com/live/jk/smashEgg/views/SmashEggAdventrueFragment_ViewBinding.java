/*
 * Connects a SmashEggAdventrueFragment to its inflated layout. The constructor looks up ten
 * clickable views plus the display views and stores the RadioButtons, the TextView and the
 * animation ImageViews into the fragment's fields. It attaches click listeners built from this
 * binding and the fragment: eight clickable views share SmashEggAdventureClickListener, the close
 * icon gets CloseClickListener, and the get-eggs button gets GetEggClickListener. unbind may run
 * once; it nulls the fragment's fields and detaches every listener through the views kept here.
 */
package com.live.jk.smashEgg.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import unnamed.CloseClickListener;
import unnamed.GetEggClickListener;
import unnamed.SmashEggAdventureClickListener;

public class SmashEggAdventrueFragment_ViewBinding implements Unbinder {
  public SmashEggAdventrueFragment fragment;

  public View winningRecordView;

  public View explainView;

  public View eggSettingsView;

  public View doubleHitView;

  public View oneTimeView;

  public View tenTimeView;

  public View hundredTimeView;

  public View closeView;

  public View chargeEggView;

  public View getEggView;

  /**
   * Each findRequiredView throws if the id is absent, and castView throws if the view has another
   * class. The quoted text only feeds those error messages.
   */
  public SmashEggAdventrueFragment_ViewBinding(final SmashEggAdventrueFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_winning_record, "field 'btnWinningRecord' and method 'onViewClicked'");
    // The cast result is discarded, so the call only checks that the view is an ImageView. The
    // explain, settings and close views are handled the same way.
    Utils.castView(view, R.id.btn_winning_record, "field 'btnWinningRecord'", ImageView.class);
    winningRecordView = view;
    view.setOnClickListener(new SmashEggAdventureClickListener(this, fragment));
    view = Utils.findRequiredView(source, R.id.btn_smash_egg_explain, "field 'btnSmashEggExplain' and method 'onViewClicked'");
    Utils.castView(view, R.id.btn_smash_egg_explain, "field 'btnSmashEggExplain'", ImageView.class);
    explainView = view;
    view.setOnClickListener(new SmashEggAdventureClickListener(this, fragment));
    view = Utils.findRequiredView(source, R.id.btn_egg_settings, "field 'btnEggSettings' and method 'onViewClicked'");
    Utils.castView(view, R.id.btn_egg_settings, "field 'btnEggSettings'", ImageView.class);
    eggSettingsView = view;
    view.setOnClickListener(new SmashEggAdventureClickListener(this, fragment));
    view = Utils.findRequiredView(source, R.id.btn_double_hit, "field 'btnDoubleHit' and method 'onViewClicked'");
    // Here the cast result is written into the fragment, as it is for the three count buttons
    // below.
    fragment.btnDoubleHit = (RadioButton) Utils.castView(view, R.id.btn_double_hit, "field 'btnDoubleHit'", RadioButton.class);
    doubleHitView = view;
    view.setOnClickListener(new SmashEggAdventureClickListener(this, fragment));
    view = Utils.findRequiredView(source, R.id.rb_one_time, "field 'rbOneTime' and method 'onViewClicked'");
    fragment.rbOneTime = (RadioButton) Utils.castView(view, R.id.rb_one_time, "field 'rbOneTime'", RadioButton.class);
    oneTimeView = view;
    view.setOnClickListener(new SmashEggAdventureClickListener(this, fragment));
    view = Utils.findRequiredView(source, R.id.rb_ten_time, "field 'rbTenTime' and method 'onViewClicked'");
    fragment.rbTenTime = (RadioButton) Utils.castView(view, R.id.rb_ten_time, "field 'rbTenTime'", RadioButton.class);
    tenTimeView = view;
    view.setOnClickListener(new SmashEggAdventureClickListener(this, fragment));
    view = Utils.findRequiredView(source, R.id.rb_hundred_time, "field 'rbHundredTime' and method 'onViewClicked'");
    fragment.rbHundredTime = (RadioButton) Utils.castView(view, R.id.rb_hundred_time, "field 'rbHundredTime'", RadioButton.class);
    hundredTimeView = view;
    view.setOnClickListener(new SmashEggAdventureClickListener(this, fragment));
    // Only checks that ll_contain exists as a LinearLayout. The result is not stored.
    Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'llContain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    // The close icon gets its own listener type instead of the shared one, even though its
    // description names onViewClicked.
    view.setOnClickListener(new CloseClickListener(this, fragment));
    fragment.tvEggNumber = Utils.findRequiredViewAsType(source, R.id.tv_egg_number, "field 'tvEggNumber'", TextView.class);
    fragment.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    fragment.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    fragment.ivGiftEnd = Utils.findRequiredViewAsType(source, R.id.iv_gift_end, "field 'ivGiftEnd'", ImageView.class);
    fragment.ivGiftEndBg = Utils.findRequiredViewAsType(source, R.id.iv_gift_end_bg, "field 'ivGiftEndBg'", ImageView.class);
    // These two views have no fragment field, only a listener, so no cast is done.
    view = Utils.findRequiredView(source, R.id.tv_charge_egg, "method 'onViewClicked'");
    chargeEggView = view;
    view.setOnClickListener(new SmashEggAdventureClickListener(this, fragment));
    view = Utils.findRequiredView(source, R.id.get_egg_btn, "method 'GetEggBtn'");
    getEggView = view;
    view.setOnClickListener(new GetEggClickListener(this, fragment));
  }

  @Override
  public void unbind() {
    SmashEggAdventrueFragment target = fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.btnDoubleHit = null;
    target.rbOneTime = null;
    target.rbTenTime = null;
    target.rbHundredTime = null;
    target.tvEggNumber = null;
    target.ivStart = null;
    target.ivGift = null;
    target.ivGiftEnd = null;
    target.ivGiftEndBg = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // listeners built with the fragment.
    winningRecordView.setOnClickListener(null);
    winningRecordView = null;
    explainView.setOnClickListener(null);
    explainView = null;
    eggSettingsView.setOnClickListener(null);
    eggSettingsView = null;
    doubleHitView.setOnClickListener(null);
    doubleHitView = null;
    oneTimeView.setOnClickListener(null);
    oneTimeView = null;
    tenTimeView.setOnClickListener(null);
    tenTimeView = null;
    hundredTimeView.setOnClickListener(null);
    hundredTimeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    chargeEggView.setOnClickListener(null);
    chargeEggView = null;
    getEggView.setOnClickListener(null);
    getEggView = null;
  }
}
