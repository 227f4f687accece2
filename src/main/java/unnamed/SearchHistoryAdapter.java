/*
 * Builds one row per search history entry. Each call inflates a fresh item layout and fills its
 * tag text from the activity's stored history.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.ngjk.R;

import java.util.List;

public class SearchHistoryAdapter extends ListDataAdapter {

    public final SearchActivity mActivity;

    public SearchHistoryAdapter(SearchActivity activity, List datas) {
        super(datas);
        mActivity = activity;
    }

    @Override
    public View getView(int position) {
        View vItemLayout = LayoutInflater.from(mActivity).inflate(R.layout.auto_history_item, null);
        TextView tvAttrTag = vItemLayout.findViewById(R.id.tv_attr_tag);
        // Text is read from the activity's history at this position, not from the list given to
        // the constructor, so both need matching order and size.
        tvAttrTag.setText((CharSequence) SearchActivity.getSearchHistory(mActivity).get(position));
        return vItemLayout;
    }
}
