/*
 * Binds each affinity entry of a personal profile to a list row. The row shows only that entry's
 * user avatar, loaded into its avatar image view.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.PersonalResponse;
import com.live.ngjk.R;

import java.util.List;

public class AffinityAvatarAdapter extends BaseQuickAdapter<PersonalResponse.BelowDetailBean.Affinity, BaseViewHolder> {

    public AffinityAvatarAdapter(List<PersonalResponse.BelowDetailBean.Affinity> data) {
        // Every row inflates the same contribution avatar layout, whatever the entry holds.
        super(R.layout.contribution_avatar_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PersonalResponse.BelowDetailBean.Affinity item) {
        ImageView imgGiftImg = helper.findView(R.id.home_avatar);
        ImageLoader.loadImage(imgGiftImg,item.getUser_avatar());
    }
}
