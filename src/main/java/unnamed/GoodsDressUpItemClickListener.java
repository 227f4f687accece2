package unnamed;

import com.live.jk.home.entity.GoodGetGoodsBean;
import com.live.jk.mine.views.fragment.GoodsDressUpFragment;

/**
 * Buy button of a headwear in the shop: marks it as the fragment's selection and opens the buy
 * dialog for it at its first price.
 */
public class GoodsDressUpItemClickListener implements GoodsDressUpAdapter.OnGoodsClickListener {
    public final GoodsDressUpFragment fragment;

    public GoodsDressUpItemClickListener(GoodsDressUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGoodsSelected(GoodGetGoodsBean.DataBean goods, int position) {
        fragment.adapter.setSelectedPosition(position);
        fragment.adapter.notifyDataSetChanged();
        fragment.selectedGoods = goods;
        new BuyGoodsDialog(fragment.getActivity(), goods, "headwear", 0).show();
    }
}
