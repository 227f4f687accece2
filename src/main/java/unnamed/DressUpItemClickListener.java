package unnamed;

import com.live.jk.mine.entity.UserHeadWearBean;
import com.live.jk.mine.views.fragment.MineDressUpFragment;

public class DressUpItemClickListener implements HeadwearAdapter.OnHeadwearClickListener {
    public final MineDressUpFragment fragment;

    public DressUpItemClickListener(MineDressUpFragment fragmentVar) {
        this.fragment = fragmentVar;
    }

    /**
     * Selects the position and redraws the list, then stores getHeadwear_id. The presenter gets
     * getId instead, a different field. Event 2222 carries the bean.
     */
    public void onHeadwearSelected(UserHeadWearBean.ListBean bean, int position) {
        MineDressUpFragment.getAdapter(fragment).setSelectedPosition(position);
        MineDressUpFragment.getAdapter(fragment).notifyDataSetChanged();
        MineDressUpFragment.setHeadwearId(fragment, String.valueOf(bean.getHeadwear_id()));
        ((DressUpPresenter) MineDressUpFragment.getPresenter(fragment)).updateDress(String.valueOf(bean.getId()), "headwear", "apply");
        EventMessage event = new EventMessage<>(2222);
        event.setData(bean);
        EventBusHelper.post(event);
    }
}
