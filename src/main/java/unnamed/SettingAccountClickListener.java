/*
 * Debounced click handler that sends a click to the settings activity's account-binding action.
 * The view binding argument is accepted but never kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.mine.views.activity.SettingActivity_ViewBinding;

public class SettingAccountClickListener extends DebouncingOnClickListener {
  public final SettingActivity activity;

  public SettingAccountClickListener(SettingActivity_ViewBinding binding,
      SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.accountBinding();
  }
}
