package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.entity.GoodGetGoodsBean;
import com.live.ngjk.R;

/**
 * Cars on sale in the shop grid: picture, name and first price of each car, with the selected car
 * marked. A tap on a car's buy button goes to the item click listener; a tap on the car itself
 * goes to the adapter's ordinary item click listener.
 */
public class GoodsCarAdapter extends BaseQuickAdapter<GoodGetGoodsBean.DataBean, BaseViewHolder> {

    /** Told which car's buy button was tapped. */
    public interface OnCarClickListener {
        void onCarSelected(GoodGetGoodsBean.DataBean goods, int position);
    }

    /** Position of the marked car; -1 marks none. */
    public int selectedPosition = -1;
    public OnCarClickListener itemClickListener;

    public GoodsCarAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setItemClickListener(OnCarClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodGetGoodsBean.DataBean item) {
        int position = helper.getLayoutPosition();
        ImageLoader.load(getContext(), helper.getView(R.id.iv_goods), item.getImg());
        helper.setText(R.id.tv_goods_name, item.getName());
        helper.setText(R.id.tv_goods_price, GoodsDressUpAdapter.priceText(item));
        helper.itemView.setSelected(position == selectedPosition);
        helper.getView(R.id.tv_goods_buy).setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onCarSelected(item, position);
            }
        });
    }
}
