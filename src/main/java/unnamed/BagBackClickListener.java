/*
 * Debounced click handler that sends a click on the bound view to the bag activity's back method.
 * The binding argument is accepted but not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BagActivity;
import com.live.jk.mine.views.activity.BagActivity_ViewBinding;

public class BagBackClickListener extends DebouncingOnClickListener {
  public final BagActivity activity;

  public BagBackClickListener(BagActivity_ViewBinding binding,
      BagActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.back();
  }
}
