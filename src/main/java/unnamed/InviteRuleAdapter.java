/*
 * List adapter that shows each invite rule string as the text of one layout_item_invite_rule row,
 * with no other binding.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.ngjk.R;

import java.util.List;

public class InviteRuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public InviteRuleAdapter(List<String> data) {
        super(R.layout.layout_item_invite_rule, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_rule_invite_item, item);
    }
}
