/*
 * On Enter key-down in the search box, records the query in a search history capped at ten entries
 * and saves it to preferences. It then switches the screen from the history panel to the result
 * tabs and runs the user and room searches for page one.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.live.jk.broadcaster.views.activity.SearchActivity;

public class SearchKeyListener implements View.OnKeyListener {
    public final SearchActivity activity;

    public SearchKeyListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Returns false in every case, so the event is never marked consumed. Key-up and all other
        // keys do nothing.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.viewPager.setVisibility(View.VISIBLE);

            if (!activity.etInput.getText().toString().isEmpty()) {
                // When the history is non-empty, the trimmed query is inserted at the front if it
                // is absent. After that insert the contains check fails, so the query is added at
                // most once.
                if (SearchActivity.getSearchHistory(activity).size() > 0) {
                    for (int i = 0; i < SearchActivity.getSearchHistory(activity).size(); ++i) {
                        if (!SearchActivity.getSearchHistory(activity).contains(activity.etInput.getText().toString().trim())) {
                            SearchActivity.getSearchHistory(activity).add(0,activity.etInput.getText().toString().trim());
                        }
                    }
                } else {
                    SearchActivity.getSearchHistory(activity).add(0,activity.etInput.getText().toString());
                }
                // Only one entry is dropped from the end. This keeps the list at ten when it held
                // at most ten before the add.
                if (SearchActivity.getSearchHistory(activity).size() > 10) {
                    SearchActivity.getSearchHistory(activity).remove(SearchActivity.getSearchHistory(activity).size() - 1);
                }
                PreferenceHelper.getInstance().put("SEARCH_HISTORY", SearchActivity.getSearchHistory(activity));
            }
            activity.relSearchHistory.setVisibility(View.GONE);
            activity.indicator.setVisibility(View.VISIBLE);
            // Both searches use the raw, untrimmed input, even when it is empty.
            SearchActivity.getUserFragment(activity).searchUsers(false, 1, activity.etInput.getText().toString());
            SearchActivity.getRoomFragment(activity).search(false, 1, activity.etInput.getText().toString());
            activity.hideSoftKeyBoard(view);
        }
        return false;
    }
}
