package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.single.entity.PhoneRecordBean;
import com.live.ngjk.R;

import java.util.List;

/**
 * Adapter of the call record list. Each row shows the other party and the call's time and length;
 * the handle set with a() starts a new call to a row's user.
 */
public class LiveRoomFactory extends BaseQuickAdapter<PhoneRecordBean, BaseViewHolder> {

    /**
     * Starts a call to the user with the given id.
     */
    public interface LiveRoomHandle {
        void load(String userId);
    }

    public LiveRoomHandle handle;

    public LiveRoomFactory(List<PhoneRecordBean> list) {
        super(R.layout.layout_item_phone_record, list);
    }

    /**
     * Sets the handle that starts calls from this list.
     */
    public void a(LiveRoomHandle handle) {
        this.handle = handle;
    }

    public static LiveRoomHandle getHandle(LiveRoomFactory factory) {
        return factory.handle;
    }

    @Override
    public void convert(BaseViewHolder helper, PhoneRecordBean item) {
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_avatar_phone_record), item.getUser_avatar());
        helper.setText(R.id.tv_name_phone_record, item.getUser_nickname())
                .setText(R.id.tv_time_phone_record, item.getCreate_time())
                .setText(R.id.tv_duration_phone_record, "通话时长 " + formatCallsec(item.getCallsec()));
    }

    /**
     * Seconds as m:ss, e.g. 65 gives 1:05.
     */
    public static String formatCallsec(long seconds) {
        return (seconds / 60) + ":" + String.format("%02d", seconds % 60);
    }
}
