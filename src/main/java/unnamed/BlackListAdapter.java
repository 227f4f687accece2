/*
 * Binds BlackResponse entries to layout_item_black_list rows in a BaseQuickAdapter list, filling
 * the avatar image, the nickname and the affinity text.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.BlackResponse;
import com.live.ngjk.R;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<BlackResponse, BaseViewHolder> {

    public BlackListAdapter(List<BlackResponse> list) {
        super(R.layout.layout_item_black_list, list);
    }

    @Override
    public void convert(BaseViewHolder helper, BlackResponse item) {
        // A null entry returns before binding, so that row's views are not updated for it.
        if (item == null) {
            return;
        }
        ImageLoader.loadAvatar(getContext(), (ImageView) helper.getView(R.id.iv_avatar_black_list_item), item.getUser_avatar());
        helper.setText(R.id.tv_name_black_list_item, item.getUser_nickname())
                .setText(R.id.tv_close_black_list_item, item.getAffinity());
    }
}
