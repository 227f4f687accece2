/*
 * Binds each ChooseLabelEntity to one label item, putting its label text into
 * tv_label_choose_label and letting its checked flag pick that view's background.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.mine.entity.ChooseLabelEntity;
import com.live.ngjk.R;

import java.util.List;

public class ChooseLabelAdapter extends BaseQuickAdapter<ChooseLabelEntity, BaseViewHolder> {

    public ChooseLabelAdapter(List<ChooseLabelEntity> data) {
        super(R.layout.layout_item_personal_choose_label, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ChooseLabelEntity chooseLabelEntity) {
        baseViewHolder.setText(R.id.tv_label_choose_label, chooseLabelEntity.getLabelValue());
        // Both branches set the background because recycled holders keep the previous item's
        // drawable.
        if (chooseLabelEntity.isChecked()) {
            baseViewHolder.setBackgroundResource(R.id.tv_label_choose_label, R.drawable.bg_personal_label);
        } else {
            baseViewHolder.setBackgroundResource(R.id.tv_label_choose_label, R.drawable.bg_personal_no_choose_label);
        }
    }
}
