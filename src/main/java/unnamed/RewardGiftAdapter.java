package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.jk.net.response.GiftResponse;
import com.live.jk.single.views.OneToOneChatActivity;
import com.live.ngjk.R;
import com.zhangyf.gift.RewardLayout;

/**
 * Gift rows of a one-to-one call: sender avatar and name, the gift's name and image, and the
 * running count. The same gift again from the same sender adds its count to the row, e.g. x3 then
 * x2 shows x5.
 */
public class RewardGiftAdapter implements RewardLayout.GiftAdapter<GiftResponse> {
    public final OneToOneChatActivity activity;

    public RewardGiftAdapter(OneToOneChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onInit(View view, GiftResponse bean) {
        View row = LayoutInflater.from(activity).inflate(R.layout.item_reward_gift, (ViewGroup) view, false);
        ImageLoader.loadImage(activity, (ImageView) row.findViewById(R.id.iv_reward_avatar), bean.getSendUserAvatar());
        ImageLoader.loadImage(activity, (ImageView) row.findViewById(R.id.iv_reward_gift), bean.getLogo());
        ((TextView) row.findViewById(R.id.tv_reward_name)).setText(bean.getSendUserName());
        ((TextView) row.findViewById(R.id.tv_reward_gift_name)).setText(bean.getName());
        bean.setTheGiftCount(Integer.parseInt(bean.getGift_num()));
        ((TextView) row.findViewById(R.id.tv_reward_count)).setText("x" + bean.getTheGiftCount());
        return row;
    }

    @Override
    public View onUpdate(View view, GiftResponse oldBean, GiftResponse newBean) {
        newBean.setTheGiftCount(oldBean.getTheGiftCount() + Integer.parseInt(newBean.getGift_num()));
        ((TextView) view.findViewById(R.id.tv_reward_count)).setText("x" + newBean.getTheGiftCount());
        return view;
    }

    @Override
    public boolean checkUnique(GiftResponse o, GiftResponse t) {
        return o.getTheGiftId() == t.getTheGiftId() && o.getTheUserId() == t.getTheUserId();
    }
}
