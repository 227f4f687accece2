/*
 * Debounced click handler that sends each accepted tap to the stored SettingActivity's
 * toBlackListActivity method. The view binding argument is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.mine.views.activity.SettingActivity_ViewBinding;

public class ToBlackListClickListener extends DebouncingOnClickListener {
  public final SettingActivity activity;

  public ToBlackListClickListener(SettingActivity_ViewBinding ViewBinding, SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Rapid repeated taps are filtered by DebouncingOnClickListener before reaching here.
    activity.toBlackListActivity();
  }
}
