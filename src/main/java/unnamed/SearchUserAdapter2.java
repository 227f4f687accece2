/*
 * Binds search user results into list rows showing avatar, gender badge, name, intro, level badge
 * and an action icon. The same room id test picks both the icon and what a tap does. With no
 * camera room id, or an empty one, the tap opens a message session. Otherwise it asks the API for
 * a video call to that user and hands this adapter to the callback. Views are looked up by id on
 * every bind.
 */
package unnamed;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.SearchUserResponse;
import com.live.ngjk.R;

import java.util.List;

public class SearchUserAdapter2 extends BaseQuickAdapter<SearchUserResponse, BaseViewHolder> {

    public SearchUserAdapter2(List<SearchUserResponse> data) {
        super(R.layout.broadcast_user_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchUserResponse item) {
        ImageView img = helper.getView(R.id.user_avatar);
        ImageView imgSex = helper.getView(R.id.user_sex);
        ImageLoader.load(getContext(), img, item.getUser_avatar());
        ImageView imgOpt = helper.getView(R.id.img_opt);
        ImageView imgLevel = helper.getView(R.id.img_level);
        FrameLayout fraSex = helper.getView(R.id.fra_sex);
        // Only the exact string "female" selects the female styling, and any other value,
        // including other letter case, gets the male styling. A null gender throws
        // NullPointerException in a string switch.
        switch (item.getUser_gender()) {
            case "female":
                fraSex.setBackground(getContext().getDrawable(R.drawable.bg_user_dot_female));
                imgSex.setImageResource(R.drawable.ic_search_female);
                break;
            default:
                fraSex.setBackground(getContext().getDrawable(R.drawable.bg_user_dot_male));
                imgSex.setImageResource(R.drawable.ic_search_male);
                break;
        }

        helper.setText(R.id.user_name, item.getUser_nickname());
        helper.setText(R.id.user_intro, item.getUser_intro());

        if (item.getLevel() != null) {

            // Level arrives as a string, so a non-numeric value throws NumberFormatException
            // during binding.
            int lev = Integer.parseInt(item.getLevel());

            // Levels map to badges in bands of ten; for example 15 falls in (10, 20] and gets
            // level_11_20_y. Negative values and anything above 50 reach the last branch and get
            // level_51_60_y.
            if (lev >= 0 && lev <= 10) {
                imgLevel.setImageResource(R.drawable.level_1_10_y);
            } else  if (lev > 10 && lev <= 20) {
                imgLevel.setImageResource(R.drawable.level_11_20_y);
            } else  if (lev > 20 && lev <= 30) {
                imgLevel.setImageResource(R.drawable.level_21_30_y);
            } else  if (lev > 30 && lev <= 40) {
                imgLevel.setImageResource(R.drawable.level_31_40_y);
            } else  if (lev > 40 && lev <= 50) {
                imgLevel.setImageResource(R.drawable.level_41_50_y);
            } else {
                imgLevel.setImageResource(R.drawable.level_51_60_y);
            }
            // The label uses the raw string, so "07" shows as Lv.07.
            helper.setText(R.id.tv_level, "Lv." + item.getLevel());
        }

        // A null or empty room id shows the message icon and a non-empty one shows the video icon,
        // matching the click rule below.
        if (item.getCamera_enter_room_id() != null) {
            if (item.getCamera_enter_room_id().isEmpty()) {
                imgOpt.setImageResource(R.drawable.ic_anchor_msg);
            } else {
                imgOpt.setImageResource(R.drawable.ic_anchor_video);
            }
        } else {
            imgOpt.setImageResource(R.drawable.ic_anchor_msg);
        }

        // Each bind replaces the listener, and the lambda captures this row's item, so a tap acts
        // on the user bound most recently.
        imgOpt.setOnClickListener(v -> {
            if (item.getCamera_enter_room_id() != null) {
                if (item.getCamera_enter_room_id().isEmpty()) {
                    Intent intent = new Intent(getContext(), MessageSessionActivity.class);
                    intent.putExtra("0x001", item.getUser_id());
                    intent.putExtra("0x023", item.getUser_nickname());
                    intent.putExtra("0x024", item.getUser_avatar());
                    getContext().startActivity(intent);
                } else {
                    // Requests a call of type "video" to this user, with the response handled by
                    // VideoToUserCallback built around this adapter.
                    ApiFactory.getInstance()
                            .videoToUser("video", item.getUser_id(), new VideoToUserCallback(this));
                }
            } else {
                Intent intent = new Intent(getContext(), MessageSessionActivity.class);
                intent.putExtra("0x001", item.getUser_id());
                intent.putExtra("0x023", item.getUser_nickname());
                intent.putExtra("0x024", item.getUser_avatar());
                getContext().startActivity(intent);
            }
        });
    }
}
