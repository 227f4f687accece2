/*
 * Connects a SmashEggActivity to its inflated layout. The constructor looks up three display views
 * and seven clickable views under the source view, writes the display views into the activity's
 * fields, and attaches to each clickable view a listener built from this binding and the activity.
 * The binding keeps each clickable view so that unbind can detach its listener later. unbind must
 * run once, after the constructor, and clears both the activity's fields and the binding's own.
 */
package com.live.jk.smashEgg.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

import unnamed.AddEggClickListener;
import unnamed.IntroduceClickListener;
import unnamed.SetClickListener;
import unnamed.SmashEggClickListener5;
import unnamed.SmashHundredClickListener;
import unnamed.SmashOneClickListener;
import unnamed.SmashTenClickListener;

public class SmashEggActivity_ViewBinding implements Unbinder {
  public SmashEggActivity target;

  public View addEggView;

  public View eggSetView;

  public View introduceView;

  public View eggRecordView;

  public View smashOneView;

  public View smashTenView;

  public View smashHundredView;

  /**
   * Each lookup throws if the id is missing from source, and the typed lookups also throw if the
   * view is of another class. The quoted description only names the field or method in that error
   * message.
   */
  public SmashEggActivity_ViewBinding(final SmashEggActivity target, View source) {
    this.target = target;

    View view;
    target.linSmashEgg = Utils.findRequiredViewAsType(source, R.id.smash_egg, "field 'linSmashEgg'", LinearLayout.class);
    target.txtSmashEgg = Utils.findRequiredViewAsType(source, R.id.tv_smash_egg, "field 'txtSmashEgg'", TextView.class);
    target.tvEggCount = Utils.findRequiredViewAsType(source, R.id.egg_count, "field 'tvEggCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_add_egg, "method 'imgPurchaseEgg'");
    addEggView = view;
    view.setOnClickListener(new AddEggClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_egg_set, "method 'linSet'");
    eggSetView = view;
    view.setOnClickListener(new SetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.egg_introduce, "method 'linIntroduce'");
    introduceView = view;
    view.setOnClickListener(new IntroduceClickListener(this, target));
    // The description names two methods, yet this view gets a single listener like the others.
    view = Utils.findRequiredView(source, R.id.egg_record, "method 'menu' and method 'eggRecord'");
    eggRecordView = view;
    view.setOnClickListener(new SmashEggClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.smash_one, "method 'smashOne'");
    smashOneView = view;
    view.setOnClickListener(new SmashOneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.smash_ten, "method 'smashTen'");
    smashTenView = view;
    view.setOnClickListener(new SmashTenClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.smash_hundred, "method 'smashHundred'");
    smashHundredView = view;
    view.setOnClickListener(new SmashHundredClickListener(this, target));
  }

  @Override
  public void unbind() {
    SmashEggActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linSmashEgg = null;
    target.txtSmashEgg = null;
    target.tvEggCount = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that were built with the activity.
    addEggView.setOnClickListener(null);
    addEggView = null;
    eggSetView.setOnClickListener(null);
    eggSetView = null;
    introduceView.setOnClickListener(null);
    introduceView = null;
    eggRecordView.setOnClickListener(null);
    eggRecordView = null;
    smashOneView.setOnClickListener(null);
    smashOneView = null;
    smashTenView.setOnClickListener(null);
    smashTenView = null;
    smashHundredView.setOnClickListener(null);
    smashHundredView = null;
  }
}
