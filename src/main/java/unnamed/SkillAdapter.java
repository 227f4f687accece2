package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.broadcaster.entity.SkillBean;
import com.live.ngjk.R;

/**
 * Rows of an anchor's skills: the video call skill with its price per minute and a call button
 * (tv_call_viedoe), whose clicks the fragment handles.
 */
public class SkillAdapter extends BaseQuickAdapter<SkillBean, BaseViewHolder> {

    public SkillAdapter() {
        super(R.layout.layout_item_skill);
    }

    @Override
    public void convert(BaseViewHolder helper, SkillBean item) {
        helper.setText(R.id.tv_skill_price, item.getAnchor_coin() + "金币/分钟");
    }
}
