/*
 * Debounced click handler that forwards the click to the SearchActivity's cancel.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.broadcaster.views.activity.SearchActivity_ViewBinding;

public class SearchCancelClickListener extends DebouncingOnClickListener {
    public final SearchActivity activity;

    public SearchCancelClickListener(SearchActivity_ViewBinding searchActivity_ViewBinding, SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.cancel();
    }
}
