package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.live.jk.broadcaster.views.activity.SearchActivity;

import java.util.List;

/**
 * Search box of the search screen: once the text is cleared, the results give way to the search
 * history again (if there is any), with its chips rebuilt from the stored list.
 */
public class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            return;
        }
        activity.viewPager.setVisibility(View.GONE);
        activity.indicator.setVisibility(View.GONE);
        List history = SearchActivity.getSearchHistory(activity);
        if (history.size() > 0) {
            activity.relSearchHistory.setVisibility(View.VISIBLE);
            SearchActivity.updateHistory(activity, history);
        }
    }
}
