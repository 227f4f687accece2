/*
 * Forwards a debounced click to the session activity's imgSendVideo. Only the activity reference
 * is stored, and it is used on every click.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.message.views.activity.MessageSessionActivity_ViewBinding;

public class SendVideoClickListener extends DebouncingOnClickListener {
  public final MessageSessionActivity activity;

  public SendVideoClickListener(MessageSessionActivity_ViewBinding viewBinding,
      MessageSessionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.imgSendVideo();
  }
}
