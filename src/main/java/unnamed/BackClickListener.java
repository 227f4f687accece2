/*
 * Sends a debounced click to the back() method of whichever activity was passed in. Each
 * constructor sets exactly one of the two activity fields and leaves the other null. That is what
 * lets doClick pick its target by testing only activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity_ViewBinding;
import com.live.jk.mine.views.activity.ChooseLabelActivity;
import com.live.jk.mine.views.activity.ChooseLabelActivity_ViewBinding;

public class BackClickListener extends DebouncingOnClickListener {
  public final ChooseLabelActivity activity;
  /** Set instead of activity when the certification screen binds its back button. */
  public final BroadcasterCertificationActivity certificationActivity;

  public BackClickListener(ChooseLabelActivity_ViewBinding viewBinding,
      ChooseLabelActivity activity) {
    this.activity = activity;
    this.certificationActivity = null;
  }

  public BackClickListener(BroadcasterCertificationActivity_ViewBinding viewBinding,
      BroadcasterCertificationActivity activity) {
    this.activity = null;
    this.certificationActivity = activity;
  }

  @Override
  public void doClick(View p0) {
    // A null activity means the certification constructor was used, so certificationActivity is
    // the non-null field.
    if (activity != null) {
      activity.back();
    } else {
      certificationActivity.back();
    }
  }
}
