package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.mine.entity.UserCarBean;
import com.live.ngjk.R;

/**
 * The user's cars in the dress-up grid: name and the day each expires, with the car in use
 * marked. A tap on a car's use button goes to the item click listener; a tap on the car itself
 * goes to the adapter's ordinary item click listener.
 */
public class CarAdapter extends BaseQuickAdapter<UserCarBean.ListBean, BaseViewHolder> {

    /** Told which car's use button was tapped. */
    public interface OnCarClickListener {
        void onCarSelected(UserCarBean.ListBean car, int position);
    }

    /** Position of the marked car; -1 marks none. */
    public int selectedPosition = -1;
    public OnCarClickListener itemClickListener;

    public CarAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setItemClickListener(OnCarClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, UserCarBean.ListBean item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_goods_name, item.getName());
        helper.setText(R.id.tv_goods_time, item.getDueday());
        helper.itemView.setSelected(position == selectedPosition);
        helper.getView(R.id.tv_goods_use).setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onCarSelected(item, position);
            }
        });
    }
}
