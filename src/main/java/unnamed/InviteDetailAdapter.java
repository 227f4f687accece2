/*
 * List adapter that fills the invite-detail item layout for each InviteDetailResponse. The avatar
 * is loaded through ImageLoader, and the nickname, formatted creation time, action remark and
 * value are set as text.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.InviteDetailResponse;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class InviteDetailAdapter extends BaseQuickAdapter<InviteDetailResponse, BaseViewHolder> {
    public InviteDetailAdapter(List<InviteDetailResponse> inviteDetailResponseList) {
        super(R.layout.layout_item_invite_detail, inviteDetailResponseList);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, InviteDetailResponse inviteDetailResponse) {
        // The avatar view is cast to RoundedImageView, so iv_avatar_invite_detail in the item
        // layout must be one.
        ImageLoader.loadAvatar(getContext(), (RoundedImageView) baseViewHolder.getView(R.id.iv_avatar_invite_detail), inviteDetailResponse.getUser_avatar());
        // setText returns the holder, so the four text fields are set as one chained expression.
        baseViewHolder.setText(R.id.tv_name_invite_detail, inviteDetailResponse.getUser_nickname())
                .setText(R.id.tv_date_invite_detail, DateFormatter.format(inviteDetailResponse.getCreate_time()))
                .setText(R.id.tv_description_invite_detail, inviteDetailResponse.getAction_remark())
                .setText(R.id.tv_description_value_invite_detail, inviteDetailResponse.getValue());
    }
}
