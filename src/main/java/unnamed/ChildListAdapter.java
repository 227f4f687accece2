package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.CloseResponse;
import com.live.ngjk.R;

/**
 * Rows below the podium of a charm or intimacy list tab, in the ranking row layout. The tab shows
 * places 1 to 3 itself, so row 0 shows rank 4. Each row shows the rank, avatar, nickname, level
 * and value.
 */
public class ChildListAdapter extends BaseQuickAdapter<CloseResponse, BaseViewHolder> {
    /**
     * Names the list this adapter serves, e.g. "charm_list_child" or "close_list_child".
     */
    public final String listType;

    public ChildListAdapter(String listType) {
        super(R.layout.layout_item_close_all_list);
        this.listType = listType;
    }

    @Override
    public void convert(BaseViewHolder helper, CloseResponse item) {
        ImageLoader.loadImage(getContext(), helper.getView(R.id.iv_avatar_close_list_item), item.getUser_avatar());
        helper.setText(R.id.tv_ranking_close_list_item, "" + (helper.getLayoutPosition() + 4))
                .setText(R.id.tv_name_close_list_item, item.getUser_nickname())
                .setText(R.id.tv_level_close_list_item, "Lv." + item.getLevel())
                .setText(R.id.tv_star_count_close_list_item, "" + item.getValue())
                .setGone(R.id.iv_ranking_first, true)
                .setGone(R.id.iv_ranking_second, true)
                .setGone(R.id.iv_ranking_third, true);
    }
}
