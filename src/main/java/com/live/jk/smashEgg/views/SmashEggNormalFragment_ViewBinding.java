/*
 * Connects the fragment's fields and click handlers to views in the inflated layout. Each required
 * view is looked up by id and cast to its expected type. Clickable views get a
 * DebouncingOnClickListener that forwards to onViewClicked, or to GetEggBtn for the get-egg
 * button. Views the fragment keeps no field for are still looked up and cast, so a missing id or a
 * wrong type fails at bind time. The clickable views are held privately so unbind can detach their
 * listeners and null the fragment's fields, after which the binding cannot be reused.
 */
package com.live.jk.smashEgg.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.ngjk.R;

public class SmashEggNormalFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks a binding that was already released.
   */
  private SmashEggNormalFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View winningRecordView;

  private View explainView;

  private View settingsView;

  private View doubleHitView;

  private View oneTimeView;

  private View tenTimeView;

  private View hundredTimeView;

  private View closeView;

  private View chargeEggView;

  private View getEggView;

  /**
   * Utils.findRequiredView throws IllegalStateException when an id is absent, and castView throws
   * when the view has another type, so a changed layout fails here rather than at click time.
   */
  public SmashEggNormalFragment_ViewBinding(final SmashEggNormalFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_winning_record, "field 'btnWinningRecord' and method 'onViewClicked'");
    // The cast result is discarded; the call only checks the type, since the fragment keeps no
    // field for this button.
    Utils.castView(view, R.id.btn_winning_record, "field 'btnWinningRecord'", ImageView.class);
    winningRecordView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so one tap yields
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_smash_egg_explain, "field 'btnSmashEggExplain' and method 'onViewClicked'");
    Utils.castView(view, R.id.btn_smash_egg_explain, "field 'btnSmashEggExplain'", ImageView.class);
    explainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_egg_settings, "field 'btnEggSettings' and method 'onViewClicked'");
    Utils.castView(view, R.id.btn_egg_settings, "field 'btnEggSettings'", ImageView.class);
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_double_hit, "field 'btnDoubleHit' and method 'onViewClicked'");
    // The double-hit button is both stored on the fragment and wired to the shared dispatcher.
    target.btnDoubleHit = Utils.castView(view, R.id.btn_double_hit, "field 'btnDoubleHit'", RadioButton.class);
    doubleHitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_one_time, "field 'rbOneTime' and method 'onViewClicked'");
    target.rbOneTime = Utils.castView(view, R.id.rb_one_time, "field 'rbOneTime'", RadioButton.class);
    oneTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ten_time, "field 'rbTenTime' and method 'onViewClicked'");
    target.rbTenTime = Utils.castView(view, R.id.rb_ten_time, "field 'rbTenTime'", RadioButton.class);
    tenTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_hundred_time, "field 'rbHundredTime' and method 'onViewClicked'");
    target.rbHundredTime = Utils.castView(view, R.id.rb_hundred_time, "field 'rbHundredTime'", RadioButton.class);
    hundredTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only checks that ll_contain exists as a LinearLayout; nothing is stored.
    Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'llContain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEggNumber = Utils.findRequiredViewAsType(source, R.id.tv_egg_number, "field 'tvEggNumber'", TextView.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.ivGiftEnd = Utils.findRequiredViewAsType(source, R.id.iv_gift_end, "field 'ivGiftEnd'", ImageView.class);
    target.ivGiftEndBg = Utils.findRequiredViewAsType(source, R.id.iv_gift_end_bg, "field 'ivGiftEndBg'", ImageView.class);
    // No field is bound for this view; only its click is routed.
    view = Utils.findRequiredView(source, R.id.tv_charge_egg, "method 'onViewClicked'");
    chargeEggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Routed to GetEggBtn rather than the shared dispatcher.
    view = Utils.findRequiredView(source, R.id.get_egg_btn, "method 'GetEggBtn'");
    getEggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GetEggBtn();
      }
    });
  }

  @Override
  public void unbind() {
    SmashEggNormalFragment target = this.target;
    // A second call throws IllegalStateException because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, fragment code that reads these view fields gets null.
    target.btnDoubleHit = null;
    target.rbOneTime = null;
    target.rbTenTime = null;
    target.rbHundredTime = null;
    target.tvEggNumber = null;
    target.ivStart = null;
    target.ivGift = null;
    target.ivGiftEnd = null;
    target.ivGiftEndBg = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, each of which
    // references the fragment.
    winningRecordView.setOnClickListener(null);
    winningRecordView = null;
    explainView.setOnClickListener(null);
    explainView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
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
