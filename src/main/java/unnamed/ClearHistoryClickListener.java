/*
 * Debounced click handler that asks the SearchActivity to clear its history.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.broadcaster.views.activity.SearchActivity_ViewBinding;

public class ClearHistoryClickListener extends DebouncingOnClickListener {
  public final SearchActivity activity;

  public ClearHistoryClickListener(SearchActivity_ViewBinding viewBinding, SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.clearHistory();
  }
}
