/*
 * Binds a list of gift recipients to two row layouts, where type 0 is the whole-mic "全麦" row and
 * type 1 is a single recipient. The multi-type delegate picks each item's type, and convert then
 * styles the row by that type. The whole-mic row styles itself from isAll(); recipient rows use
 * isChecked() and show a seat label in place of the nickname when the nickname is a seat number.
 */
package unnamed;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.ngjk.R;

import java.util.List;

public class GiftUserAdapter extends BaseDelegateMultiAdapter<ToUser, BaseViewHolder> {

    public GiftUserAdapter(List<ToUser> data) {
        super(data);
        // The delegate is built with this adapter and registered before the two item types are
        // mapped to their layouts, with 0 for the whole-mic row and 1 for a recipient.
        BaseMultiTypeDelegate<ToUser> delegate=new GiftUserMultiTypeDelegate(this);
        setMultiTypeDelegate(delegate);
        delegate.addItemType(0, R.layout.layout_item_send_all_user);
        delegate.addItemType(1, R.layout.layout_item_send_gift_user);
    }

    /**
     * 自定义数据绑定
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, ToUser user) {
        String itemView = baseViewHolder.getItemViewType() + "=itemView";
        String isAll =  user.isAll() + "=toUser.isAll()";
        String isChecked=  user.isChecked() + "=toUser.isChecked()";
        // 全麦
        if (baseViewHolder.getItemViewType() == 0) {
            String isAll1 = baseViewHolder.getItemViewType() + " = baseViewHolder.getItemViewType()";
            // The whole-mic row always shows a fixed avatar resource and the fixed title, whatever
            // the item holds.
            ImageLoader.loadResource(getContext(), baseViewHolder.getView(R.id.iv_avatar),R.mipmap.gift_all_quanmai_icon);
            baseViewHolder.setText(R.id.tv_name, "全麦");
            // Here isAll() true gives the unchecked look: null is passed as the check image, with
            // the no-check background and c_EE8B9A text. False gives the check icon, the check
            // background and color_fffffff text.
            if (user.isAll()) {
                ImageLoader.loadImage(getContext(), baseViewHolder.getView(R.id.iv_checked), null);
                baseViewHolder.getView(R.id.tv_name).setBackground(getContext().getDrawable(R.drawable.gitf_top_no_check_status));
                baseViewHolder.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.c_EE8B9A));
            } else {
                ImageLoader.loadResource(getContext(), baseViewHolder.getView(R.id.iv_checked), R.mipmap.gift_person_check_icon);
                baseViewHolder.getView(R.id.tv_name).setBackground(getContext().getDrawable(R.drawable.gitf_top_check_status));
                baseViewHolder.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.color_fffffff));

            }

        }
        // 送礼用户。
        else {
            // Recipient rows use the reverse mapping from the whole-mic row: isChecked() true
            // gives the check icon, the check background and color_fffffff text.
            if (user.isChecked()) {
                ImageLoader.loadResource(getContext(), baseViewHolder.getView(R.id.iv_checked), R.mipmap.gift_person_check_icon);
                baseViewHolder.getView(R.id.tv_name).setBackground(getContext().getDrawable(R.drawable.gitf_top_check_status));
                baseViewHolder.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.color_fffffff));
            } else {
                ImageLoader.loadImage(getContext(), baseViewHolder.getView(R.id.iv_checked), null);
                baseViewHolder.getView(R.id.tv_name).setBackground(getContext().getDrawable(R.drawable.gitf_top_no_check_status));
                baseViewHolder.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.c_EE8B9A));

            }
            ImageLoader.loadAvatar(baseViewHolder.getView(R.id.iv_avatar), user.getHeadUrl());
            // The nickname is looked up as a seat number, so a nickname of "3" displays "三麦"; any
            // other nickname gives null and is shown as it is.
            String storeName = getSeatName(user.getNickName());
            // TextUtils.isEmpty treats both null and "" as empty, so an unknown seat falls through
            // to the nickname.
            if (!TextUtils.isEmpty(storeName))
                baseViewHolder.setText(R.id.tv_name, storeName);
            else {
                baseViewHolder.setText(R.id.tv_name, user.getNickName());
            }

        }


    }

    /**
     * 按麦位编号返回麦位名称，未知编号返回 null
     * @param id 麦位编号
     * @return 麦位名称
     */
    public String getSeatName(String id) {
        // Switching on a null String throws NullPointerException, so a recipient with a null
        // nickname fails here. "0" maps to the host label and "1" to "8" to numbered seats.
        switch (id) {
            case "0":
                return "主持";
            case "1":
                return "一麦";

            case "2":
                return "二麦";

            case "3":
                return "三麦";
            case "4":
                return "四麦";

            case "5":
                return "五麦";

            case "6":
                return "六麦";
            case "7":
                return "七麦";

            case "8":
                return "八麦";

            default:
                return null;

        }
    }
}
