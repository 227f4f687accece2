package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.entity.GoodGetGoodsBean;
import com.live.ngjk.R;

import java.util.List;

/**
 * Headwear on sale in the shop grid: picture, name and first price of each item, with the
 * selected item marked. A tap on an item's buy button goes to the item click listener; a tap on
 * the item itself goes to the adapter's ordinary item click listener.
 */
public class GoodsDressUpAdapter extends BaseQuickAdapter<GoodGetGoodsBean.DataBean, BaseViewHolder> {

    /** Told which item's buy button was tapped. */
    public interface OnGoodsClickListener {
        void onGoodsSelected(GoodGetGoodsBean.DataBean goods, int position);
    }

    /** Position of the marked item; -1 marks none. */
    public int selectedPosition = -1;
    public OnGoodsClickListener itemClickListener;

    public GoodsDressUpAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setItemClickListener(OnGoodsClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodGetGoodsBean.DataBean item) {
        int position = helper.getLayoutPosition();
        ImageLoader.load(getContext(), helper.getView(R.id.iv_goods), item.getImg());
        helper.setText(R.id.tv_goods_name, item.getName());
        helper.setText(R.id.tv_goods_price, priceText(item));
        helper.itemView.setSelected(position == selectedPosition);
        helper.getView(R.id.tv_goods_buy).setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onGoodsSelected(item, position);
            }
        });
    }

    /**
     * The first price of the item, e.g. "100金币/7天"; an item without prices shows nothing.
     */
    public static String priceText(GoodGetGoodsBean.DataBean item) {
        List<GoodGetGoodsBean.PriceBean> prices = item.getPrice();
        if (prices == null || prices.isEmpty()) {
            return "";
        }
        return prices.get(0).getCoin() + "金币/" + prices.get(0).getDay() + "天";
    }
}
