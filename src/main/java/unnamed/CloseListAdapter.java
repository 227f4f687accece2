/*
 * Binds ranking rows of CloseResponse items to the close-list item layout. Each row shows the
 * nickname, the level with a "Lv." prefix, a value and an avatar loaded through ImageLoader. It
 * then marks the row's rank from its layout position: positions 0, 1 and 2 each show one of three
 * rank images, while every later row hides the images and shows its rank number as text.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.CloseResponse;
import com.live.ngjk.R;

import java.util.List;

public class CloseListAdapter extends BaseQuickAdapter<CloseResponse, BaseViewHolder> {
    public CloseListAdapter(List<CloseResponse> data) {
        super(R.layout.layout_item_close_all_list, data);
    }

    /**
     * Starts empty; the name only tells which ranking list it serves, e.g.
     * "contribution_list_child".
     */
    public CloseListAdapter(String listType) {
        super(R.layout.layout_item_close_all_list);
    }

    @Override
    public void convert(BaseViewHolder holder, CloseResponse item) {
        ImageView rankFirst = (ImageView) holder.findView(R.id.iv_ranking_first);
        ImageView rankSecond = (ImageView) holder.findView(R.id.iv_ranking_second);
        ImageView rankThird = (ImageView) holder.findView(R.id.iv_ranking_third);
        ImageView avatar = (ImageView) holder.findView(R.id.iv_avatar_close_list_item);
        holder.setText(R.id.tv_name_close_list_item, item.getUser_nickname());
        holder.setText(R.id.tv_level_close_list_item, "Lv." + item.getLevel());
        holder.setText(R.id.tv_star_count_close_list_item, item.getValue());
        ImageLoader.load(avatar, item.getUser_avatar());
        // Rank comes from the row's layout position, not from any field of the item, so the order
        // of the data list alone decides which badge a row gets.
        int position = holder.getLayoutPosition();
        // Each branch sets every rank view, not just the one it shows, because holders are
        // recycled: a holder that last showed the first-place image would otherwise keep it on a
        // lower row.
        if (position == 0) {
            rankFirst.setVisibility(View.VISIBLE);
            rankSecond.setVisibility(View.GONE);
            rankThird.setVisibility(View.GONE);
            holder.setGone(R.id.tv_ranking_close_list_item, true);
            return;
        } else if (position == 1) {
            holder.setGone(R.id.tv_ranking_close_list_item, true);
            rankFirst.setVisibility(View.GONE);
            rankSecond.setVisibility(View.VISIBLE);
            rankThird.setVisibility(View.GONE);
            return;
        } else if (position == 2) {
            holder.setGone(R.id.tv_ranking_close_list_item, true);
            rankFirst.setVisibility(View.GONE);
            rankSecond.setVisibility(View.GONE);
            rankThird.setVisibility(View.VISIBLE);
            return;
        } else {
            rankFirst.setVisibility(View.GONE);
            rankSecond.setVisibility(View.GONE);
            rankThird.setVisibility(View.GONE);
            holder.setVisible(R.id.tv_ranking_close_list_item, true);
            // Layout position is zero-based, so the shown rank adds one; position 3 reads "4".
            holder.setText(R.id.tv_ranking_close_list_item, "" + (holder.getLayoutPosition() + 1));
            return;
        }
    }
}
