package unnamed;

import com.live.jk.home.entity.GoodGetGoodsBean;
import com.live.jk.mine.views.fragment.GoodsCarFragment;

/**
 * Buy button of a car in the shop: marks the car as the fragment's selection and opens the buy
 * dialog for it at its first price.
 */
public class GoodsCarItemClickListener implements GoodsCarAdapter.OnCarClickListener {
    public final GoodsCarFragment fragment;

    public GoodsCarItemClickListener(GoodsCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCarSelected(GoodGetGoodsBean.DataBean goods, int position) {
        fragment.adapter.setSelectedPosition(position);
        fragment.adapter.notifyDataSetChanged();
        fragment.selectedGoods = goods;
        new BuyGoodsDialog(fragment.getActivity(), goods, "car", 0).show();
    }
}
