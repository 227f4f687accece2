package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.PayComboResponse;
import com.live.jk.widget.RechargeDialog;

import java.util.List;

/**
 * A tap on a recharge combo checks that combo alone and orders it with the pay type chosen in the
 * dialog. The order carries the current room id, or "0" outside a room, as the pay screen does.
 */
public class ComboItemClickListener implements OnItemClickListener {
    public final RechargeDialog dialog;

    public ComboItemClickListener(RechargeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        List<PayComboResponse> combos = dialog.adapter.getData();
        for (int i = 0; i < combos.size(); i++) {
            combos.get(i).setChecked(i == position);
        }
        adapter.notifyDataSetChanged();
        String roomId = RoomBaseNew.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            roomId = "0";
        }
        String comboId = combos.get(position).getId();
        if (dialog.payType == PayChannel.PAY_TYPE_ALI) {
            dialog.requestAliPayOrder(comboId, roomId);
        } else {
            dialog.requestWxPayOrder(comboId, roomId);
        }
    }
}
