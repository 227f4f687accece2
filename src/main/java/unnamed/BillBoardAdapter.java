package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.entity.BillBoardBean;
import com.live.ngjk.R;

/**
 * Ranking rows below the podium, in the ranking row layout. The list starts at the fourth place,
 * so row 0 shows rank 4. Each row shows the rank, avatar, nickname and value.
 */
public class BillBoardAdapter extends BaseQuickAdapter<BillBoardBean, BaseViewHolder> {
    /**
     * Names the list this adapter serves, e.g. "contribution_list_child".
     */
    public final String listType;

    public BillBoardAdapter(String listType) {
        super(R.layout.layout_item_close_all_list);
        this.listType = listType;
    }

    @Override
    public void convert(BaseViewHolder helper, BillBoardBean item) {
        ImageLoader.loadImage(getContext(), helper.getView(R.id.iv_avatar_close_list_item), item.getUser_avatar());
        helper.setText(R.id.tv_ranking_close_list_item, "" + (helper.getLayoutPosition() + 4))
                .setText(R.id.tv_name_close_list_item, item.getUser_nickname())
                .setText(R.id.tv_star_count_close_list_item, "" + item.getValue())
                // Rows below the podium show the rank number, never the medals of places 1 to 3.
                .setGone(R.id.iv_ranking_first, true)
                .setGone(R.id.iv_ranking_second, true)
                .setGone(R.id.iv_ranking_third, true);
    }
}
