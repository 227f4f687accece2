/*
 * Binds the profile page's bottom-menu items; BaseQuickAdapter inflates
 * layout_item_personal_bottom_menu for each row and calls convert to fill that row from its item.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.widget.entity.PersonalBottomMenuItem;
import com.live.ngjk.R;

import java.util.List;

/**
 * Items of the profile page's bottom menu: an icon above its name.
 */
public class PersonalBottomMenuAdapter extends BaseQuickAdapter<PersonalBottomMenuItem, BaseViewHolder> {

    public PersonalBottomMenuAdapter(List<PersonalBottomMenuItem> data) {
        super(R.layout.layout_item_personal_bottom_menu, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PersonalBottomMenuItem item) {
        // getItemIcon is passed as an image resource id, so it must name a drawable.
        helper.setImageResource(R.id.iv_menu_icon, item.getItemIcon());
        helper.setText(R.id.tv_menu_name, item.getItemName());
    }
}
