package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.mine.entity.UserHeadWearBean;
import com.live.ngjk.R;

/**
 * The user's headwear in the dress-up grid: name and the day each expires, with the headwear in use
 * marked. A tap on a headwear's use button goes to the item click listener; a tap on the
 * headwear itself goes to the adapter's ordinary item click listener.
 */
public class HeadwearAdapter extends BaseQuickAdapter<UserHeadWearBean.ListBean, BaseViewHolder> {

    /** Told which headwear's use button was tapped. */
    public interface OnHeadwearClickListener {
        void onHeadwearSelected(UserHeadWearBean.ListBean bean, int position);
    }

    /** Position of the marked headwear; -1 marks none. */
    public int selectedPosition = -1;
    public OnHeadwearClickListener itemClickListener;

    public HeadwearAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setItemClickListener(OnHeadwearClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, UserHeadWearBean.ListBean item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_goods_name, item.getName());
        helper.setText(R.id.tv_goods_time, item.getDueday());
        helper.itemView.setSelected(position == selectedPosition);
        helper.getView(R.id.tv_goods_use).setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onHeadwearSelected(item, position);
            }
        });
    }
}
