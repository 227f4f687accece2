/*
 * Binds search results into rows of layout_item_search. Each row shows the avatar, the nickname,
 * the user number prefixed with "ID:", a gender badge and one of three follow-state blocks. The
 * gender and status values from the response are first mapped to enums, and each enum value picks
 * the drawables and the visible block.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.manager.user.EContactType;
import com.live.jk.manager.user.EUserSexType;
import com.live.jk.net.response.SearchUserResponse;
import com.live.ngjk.R;

import java.util.List;

public class SearchUserAdapter extends BaseQuickAdapter<SearchUserResponse,BaseViewHolder> {

  public SearchUserAdapter(List<SearchUserResponse> results) {
    super(R.layout.layout_item_search, results);
  }

  @Override
  public void convert(BaseViewHolder baseViewHolder, final SearchUserResponse searchUserResponse) {
    // A null item returns before any binding, so the row keeps whatever its views already showed.
    if (searchUserResponse == null) return;
    ImageLoader.loadAvatar(getContext(), baseViewHolder.getView(R.id.iv_avatar_item_search), searchUserResponse.getUser_avatar());
    baseViewHolder.setText(R.id.tv_name_search, searchUserResponse.getUser_nickname());
    baseViewHolder.setText(R.id.user_id, "ID:" + searchUserResponse.getUser_number());
    //性别
    FrameLayout fraSex = baseViewHolder.getView(R.id.fra_sex);
    EUserSexType sexType = EUserSexType.getUserSex(searchUserResponse.getUser_gender());
    ImageView ivSex = baseViewHolder.getView(R.id.iv_sex_search);
    // The badge frame is shown in every branch; only its background and its icon depend on gender.
    if (sexType == EUserSexType.USER_SEX_MALE) {
      ViewVisibilityUtil.show(baseViewHolder.getView(R.id.fra_sex));
      fraSex.setBackground(getContext().getDrawable(R.drawable.bg_sex_dot_male));
      ImageLoader.loadImage(getContext(), ivSex, R.drawable.ic_search_male);
    } else if (sexType == EUserSexType.USER_SEX_FEMALE) {
      ViewVisibilityUtil.show(baseViewHolder.getView(R.id.fra_sex));
      fraSex.setBackground(getContext().getDrawable(R.drawable.bg_sex_dot_female));
      ImageLoader.loadImage(getContext(), ivSex, R.drawable.ic_search_female);
    } else {
      fraSex.setBackground(getContext().getDrawable(R.drawable.bg_sex_dot_male));
      ViewVisibilityUtil.show(baseViewHolder.getView(R.id.fra_sex));
      ImageLoader.loadImage(getContext(), ivSex, R.drawable.ic_search_male);
    }

    //好友关注
    EContactType contactType = EContactType.getContactType(searchUserResponse.getStatus());
    LinearLayout llFriendSearch = baseViewHolder.getView(R.id.ll_friend_search);
    LinearLayout llAttentionSearch = baseViewHolder.getView(R.id.ll_attention_search);
    LinearLayout llNoAttentionSearch = baseViewHolder.getView(R.id.ll_no_attention_search);

    // Each branch shows one block and hides the other two, so a reused row never keeps a block
    // left over from an earlier item.
    if(contactType == EContactType.CONTACT_FRIEND_TYPE){
      //好友
      ViewVisibilityUtil.show(llFriendSearch);
      ViewVisibilityUtil.hide(llAttentionSearch,llNoAttentionSearch);
    }else if(contactType == EContactType.CONTACT_ATTENTION_TYPE){
      //单向关注
      ViewVisibilityUtil.show(llAttentionSearch);
      ViewVisibilityUtil.hide(llFriendSearch,llNoAttentionSearch);
    }else{
      //未关注
      ViewVisibilityUtil.show(llNoAttentionSearch);
      ViewVisibilityUtil.hide(llFriendSearch,llAttentionSearch);
    }
  }
}
