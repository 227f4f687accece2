/*
 * Binds the popup's views by id from the inflated source: both radio buttons, each with its own
 * click listener built from this binding and the popup, and the message switcher. findRequiredView
 * and its typed variants throw if an id is missing or the view has the wrong type, so layout
 * mismatches fail at bind time. unbind clears the bound fields and listeners.
 */
package com.live.jk.smashEgg.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.home.views.ui.AutoTextView;
import com.live.ngjk.R;

import unnamed.SmashEggPopupClickListener;

public class SmashEggPopup_ViewBinding implements Unbinder {
  public SmashEggPopup target;

  public View adventureEggView;

  public View normalEggView;

  public SmashEggPopup_ViewBinding(SmashEggPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rb_normal_egg, "field 'rbNormalEgg' and method 'onViewClicked'");
    target.rbNormalEgg = Utils.castView(view, R.id.rb_normal_egg, "field 'rbNormalEgg'", RadioButton.class);
    normalEggView = view;
    view.setOnClickListener(new SmashEggPopupClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_adventure_egg, "field 'rbAdventureEgg' and method 'onViewClicked'");
    target.rbAdventureEgg = Utils.castView(view, R.id.rb_adventure_egg, "field 'rbAdventureEgg'", RadioButton.class);
    adventureEggView = view;
    view.setOnClickListener(new SmashEggPopupClickListener(this, target));
    FrameLayout content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.autoTextView = Utils.findRequiredViewAsType(source, R.id.id_main_switcher, "field 'autoTextView'", AutoTextView.class);
  }

  @Override
  public void unbind() {
    SmashEggPopup target = this.target;
    // target is nulled before anything is cleared, so a second unbind call throws instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbNormalEgg = null;
    target.rbAdventureEgg = null;
    target.autoTextView = null;

    // Listeners are removed through the views stored here, which stay reachable after the popup's
    // fields are nulled.
    normalEggView.setOnClickListener(null);
    normalEggView = null;
    adventureEggView.setOnClickListener(null);
    adventureEggView = null;
  }
}
