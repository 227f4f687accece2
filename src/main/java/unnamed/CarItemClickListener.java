package unnamed;

import com.live.jk.mine.entity.UserCarBean;
import com.live.jk.mine.views.fragment.MineCarFragment;

/**
 * Use button of one of the user's cars: marks the car, asks the server to put it in use and posts
 * event 2224 with the car, so the dress-up screen previews it.
 */
public class CarItemClickListener implements CarAdapter.OnCarClickListener {
    public final MineCarFragment fragment;

    public CarItemClickListener(MineCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCarSelected(UserCarBean.ListBean car, int position) {
        fragment.adapter.setSelectedPosition(position);
        fragment.adapter.notifyDataSetChanged();
        fragment.presenter.useGoods(String.valueOf(car.getId()), "car", "apply");
        EventMessage<UserCarBean.ListBean> event = new EventMessage<>(2224);
        event.setData(car);
        EventBusHelper.post(event);
    }
}
