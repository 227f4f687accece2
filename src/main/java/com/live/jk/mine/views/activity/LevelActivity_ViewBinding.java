/*
 * Binds the eight views of the level screen into the activity's fields and clears them again on
 * unbind. Each view is found by id and cast in one findRequiredViewAsType call, which throws when
 * the id is missing or the view has another type, naming the field in its message. No click
 * listeners are attached here, so target is the only reference this object holds.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.widget.BarPercentView;
import com.live.jk.widget.LevelLayout;
import com.live.ngjk.R;

public class LevelActivity_ViewBinding implements Unbinder {
  public LevelActivity target;

  public LevelActivity_ViewBinding(LevelActivity target, View source) {
    this.target = target;

    target.tvExp = Utils.findRequiredViewAsType(source, R.id.txt_exp, "field 'tvExp'", TextView.class);
    target.tvUpdateTip = Utils.findRequiredViewAsType(source, R.id.upgrade_tip, "field 'tvUpdateTip'", TextView.class);
    target.imgUserAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'imgUserAvatar'", ImageView.class);
    target.levelLayout = Utils.findRequiredViewAsType(source, R.id.level_layout, "field 'levelLayout'", LevelLayout.class);
    target.barPercentView = Utils.findRequiredViewAsType(source, R.id.level_progress, "field 'barPercentView'", BarPercentView.class);
    target.tvStartExp = Utils.findRequiredViewAsType(source, R.id.tv_start_exp, "field 'tvStartExp'", TextView.class);
    target.tvEndExp = Utils.findRequiredViewAsType(source, R.id.tv_end_exp, "field 'tvEndExp'", TextView.class);
    target.defaultTitleLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'defaultTitleLayout'", DefaultTitleLayout.class);
  }

  @Override
  public void unbind() {
    LevelActivity target = this.target;
    // unbind can run only once: it nulls target first, so a repeat call throws before touching the
    // activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExp = null;
    target.tvUpdateTip = null;
    target.imgUserAvatar = null;
    target.levelLayout = null;
    target.barPercentView = null;
    target.tvStartExp = null;
    target.tvEndExp = null;
    target.defaultTitleLayout = null;
  }
}
