package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.mine.entity.LevelResponse;
import com.live.jk.widget.LevelLayout;
import com.live.ngjk.R;

import kotlin.jvm.functions.Function0;

/**
 * Makes the level instruction screen's grid adapter on first use (the screen holds it "by lazy"):
 * one cell per level, with the level's badge and the experience it takes.
 */
public class LevelAdapterFactory implements Function0<BaseQuickAdapter<LevelResponse.LevelBean, BaseViewHolder>> {

    @Override
    public BaseQuickAdapter<LevelResponse.LevelBean, BaseViewHolder> invoke() {
        return new BaseQuickAdapter<LevelResponse.LevelBean, BaseViewHolder>(R.layout.layout_item_level_instruction) {
            @Override
            public void convert(BaseViewHolder holder, LevelResponse.LevelBean item) {
                LevelLayout levelLayout = holder.getView(R.id.level_layout_item);
                levelLayout.setLevel(item.getLevel_value());
                holder.setText(R.id.tv_level_exp_item, item.getLevel_exp() + "经验值");
            }
        };
    }
}
