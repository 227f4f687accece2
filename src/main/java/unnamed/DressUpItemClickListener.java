/*
 * Handles choosing a headwear in the dress-up list. It moves the selection highlight, redraws the
 * whole list, records the headwear id, asks the presenter to apply the item, then posts event code
 * 2222 carrying the chosen bean.
 */
package unnamed;

import com.live.jk.mine.entity.UserHeadWearBean;
import com.live.jk.mine.views.fragment.MineDressUpFragment;

public class DressUpItemClickListener implements HeadwearAdapter.OnHeadwearClickListener {
    public final MineDressUpFragment fragment;

    public DressUpItemClickListener(MineDressUpFragment fragmentVar) {
        this.fragment = fragmentVar;
    }

    public void onHeadwearSelected(UserHeadWearBean.ListBean bean, int position) {
        fragment.adapter.setSelectedPosition(position);
        fragment.adapter.notifyDataSetChanged();
        // Two different ids are involved: headwear_id is kept on the fragment, while the bean's
        // own id is sent to useGoods.
        fragment.headwearId = String.valueOf(bean.getHeadwear_id());
        fragment.presenter.useGoods(String.valueOf(bean.getId()), "headwear", "apply");
        EventMessage event = new EventMessage<>(2222);
        event.setData(bean);
        EventBusHelper.post(event);
    }
}
