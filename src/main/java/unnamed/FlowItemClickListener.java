package unnamed;

import android.view.View;

import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.broadcaster.views.widget.AutoFlowLayout;

/**
 * Tap on a search history chip: the chip's word goes into the search box and both result tabs
 * search it from page 1, as a search typed by hand does. The history itself is left as it is.
 */
public class FlowItemClickListener implements AutoFlowLayout.OnItemClickListener {
    public final SearchActivity activity;

    public FlowItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view) {
        String word = String.valueOf(SearchActivity.getSearchHistory(activity).get(position));
        activity.etInput.setText(word);
        activity.etInput.setSelection(word.length());
        activity.viewPager.setVisibility(View.VISIBLE);
        activity.relSearchHistory.setVisibility(View.GONE);
        activity.indicator.setVisibility(View.VISIBLE);
        SearchActivity.getUserFragment(activity).searchUsers(false, 1, word);
        SearchActivity.getRoomFragment(activity).search(false, 1, word);
        activity.hideSoftKeyBoard(view);
    }
}
