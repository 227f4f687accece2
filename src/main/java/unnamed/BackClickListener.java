package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.ChooseLabelActivity;
import com.live.jk.mine.views.activity.ChooseLabelActivity_ViewBinding;

/**
 * Debounced click handler that calls the activity's back; the view binding argument is not kept.
 */
public class BackClickListener extends DebouncingOnClickListener {
  public final ChooseLabelActivity activity;

  public BackClickListener(ChooseLabelActivity_ViewBinding viewBinding,
      ChooseLabelActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.back();
  }
}
