/*
 * Loads the label list when the presenter starts and submits the checked labels as a single
 * profile edit.
 */
package unnamed;

import com.live.jk.mine.entity.ChooseLabelEntity;
import com.live.jk.mine.views.activity.ChooseLabelActivity;
import com.live.jk.net.ApiFactory;

import java.util.List;

public class ChooseLabelPresenter extends BasePresenter<ChooseLabelActivity> implements EmptyContract{

    public ChooseLabelPresenter(ChooseLabelActivity view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
        loadLabels();
    }

    /**
     * 获取标签列表
     */
    public void loadLabels() {
        ApiFactory.getInstance().getLabelList(new ChooseLabelObserver(this));
    }

    public void submitLabels(List<ChooseLabelEntity> list) {
        // This check also guards the substring below: at least one label is checked, so the
        // builder is never empty.
        if (!hasCheckedLabel(list)) {
            ToastUtils.show("请先选择形象标签");
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (ChooseLabelEntity labelEntity : list) {
            if (labelEntity.isChecked()) {
                sb.append(labelEntity.getLabelValue()).append("|");
            }
        }
        // Drops the trailing separator; for checked labels "a" and "b" the builder holds "a|b|"
        // and labStr becomes "a|b".
        String labStr=sb.substring(0,sb.length()-1);
        // Only the eighth argument carries data, so this edit changes the labels alone; the
        // observer also gets labStr.
        ApiFactory.getInstance().edit(null, null, null, null, null, null, null, labStr, null, null, null, null, new MessageObserver(this, labStr));
    }

    /**
     * 判断是否选择标签
     */
    public boolean hasCheckedLabel(List<ChooseLabelEntity> list) {
        for (ChooseLabelEntity labelEntity : list) {
            if (labelEntity.isChecked()) {
                return true;
            }
        }
        return false;
    }


}
