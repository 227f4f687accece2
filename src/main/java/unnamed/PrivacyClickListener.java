/*
 * Debounced click handler that calls the settings activity's privacy method. The view-binding
 * argument is accepted but not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.mine.views.activity.SettingActivity_ViewBinding;

public class PrivacyClickListener extends DebouncingOnClickListener {
  public final SettingActivity activity;

  public PrivacyClickListener(SettingActivity_ViewBinding viewBinding, SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.privacy();
  }
}
