/*
 * Fills each contact list row from a ContactResponse with the avatar, the nickname, a status label
 * picked by the user status ordinal, the affinity text and a relation icon picked by the status
 * ordinal.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.ContactResponse;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ContactAdapter extends BaseQuickAdapter<ContactResponse, BaseViewHolder> {
    public ContactAdapter(List<ContactResponse> list) {
        // Rows are inflated from layout_item_contact_message, and the given list becomes the
        // adapter's data.
        super(R.layout.layout_item_contact_message, list);
    }

    @Override
    public void convert(BaseViewHolder holder, ContactResponse item) {
        // The avatar URL is loaded into the rounded image view through ImageLoader with the
        // adapter's context.
        ImageLoader.loadAvatar(getContext(), (RoundedImageView) holder.getView(R.id.iv_avatar_contact_message), item.getUser_avatar());
        holder.setText(R.id.tv_name_contact_message, item.getUser_nickname());
        TextView status = holder.getView(R.id.tv_status_contact_message);
        // Ordinals 0 to 3 map to the labels offline, online, do not disturb and in a room; any
        // other ordinal leaves the text view unchanged.
        switch (item.getUser_status().ordinal()) {
            case 0:
                status.setText("离线");
                break;
            case 1:
                status.setText("在线");
                break;
            case 2:
                status.setText("勿扰");
                break;
            case 3:
                status.setText("房间中");
                break;
            default:
                break;
        }
        // The affinity value is shown as returned, with no formatting.
        holder.setText(R.id.tv_close_contact_message, item.getAffinity());
        // Ordinal 0 and any ordinal above 3 clear the image so a recycled row shows no stale icon.
        switch (item.getStatus().ordinal()) {
            // Ordinals 1, 2 and 3 select the attention, no-attention and friend icons.
            case 1:
                holder.setImageResource(R.id.iv_friend_status_contact_message, R.drawable.status_attention_contact);
                break;

            case 2:
                holder.setImageResource(R.id.iv_friend_status_contact_message, R.drawable.status_no_attention_contact);
                break;

            case 3:
                holder.setImageResource(R.id.iv_friend_status_contact_message, R.drawable.status_friend_contact);
                break;

            default:
                holder.setImageResource(R.id.iv_friend_status_contact_message, 0);
                break;
        }
    }


}
