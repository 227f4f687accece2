/*
 * Binds each BroadcasterResponse to a broadcaster row: loads the avatar, picks a status label,
 * pill colour and avatar border colour from the user status ordinal and, for ordinal 1, the camera
 * status, then fills name, level and intro when present. applyStatusStyle draws the label's
 * rounded background and is used by every status branch.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.BroadcasterResponse;
import com.live.jk.widget.LevelLayout;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BroadcasterListAdapter extends BaseQuickAdapter<BroadcasterResponse, BaseViewHolder> {

    /**
     * The row layout is fixed, so every item inflates layout_item_broadcaster; the list is handed
     * to BaseQuickAdapter as the adapter's data.
     */
    public BroadcasterListAdapter(List<BroadcasterResponse> data) {
        super(R.layout.layout_item_broadcaster, data);
    }

    /**
     * Runs once per bound row. Status styling is applied on every bind, but name, level and intro
     * are only written and shown when non-empty; an empty one leaves that view as the layout or an
     * earlier binding left it.
     */
    @Override
    public void convert(BaseViewHolder helper, BroadcasterResponse item) {
        ImageLoader.load(getContext(), (ImageView) helper.getView(R.id.iv_avatar), item.getUser_avatar());
        helper.getView(R.id.ll_status_broadcaster_item);
        helper.getView(R.id.tv_status_broadcaster_item);
        TextView tvOnline = helper.getView(R.id.tv_online);
        RoundedImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // 1: online, the camera status decides the label; 2: do not disturb; 3: in a room
        switch (item.getUser_status().ordinal()) {
            // Camera status must be non-null here, since equals is called on it; "D" and any
            // unmatched code both get the green online style.
            case 1:
                if (item.getCamera_status().equals("D")) {
                    tvOnline.setText("在线");
                    // Both gradient stops are the same colour, so the pill is a flat fill rather
                    // than a visible gradient.
                    int[] colorsOnline = new int[]{Color.parseColor("#48C97C"), Color.parseColor("#48C97C")};
                    applyStatusStyle(tvOnline, colorsOnline,14);
                    ivAvatar.setBorderColor(getContext().getColor(R.color.color_48C97C));
                } else if (item.getCamera_status().equals("B")) {
                    tvOnline.setText("忙线中");
                    int[] colorsBusy = new int[]{Color.parseColor("#E0E0E0"), Color.parseColor("#E0E0E0")};
                    applyStatusStyle(tvOnline, colorsBusy,14);
                    ivAvatar.setBorderColor(getContext().getColor(R.color.color_E0E0E0));
                } else if (item.getCamera_status().equals("Y")) {
                    tvOnline.setText("通话中");
                    int[] colorsBusy = new int[]{Color.parseColor("#E0E0E0"), Color.parseColor("#E0E0E0")};
                    applyStatusStyle(tvOnline, colorsBusy,14);
                    ivAvatar.setBorderColor(getContext().getColor(R.color.color_E0E0E0));
                } else {
                    tvOnline.setText("在线");
                    int[] colorsOnline = new int[]{Color.parseColor("#48C97C"), Color.parseColor("#48C97C")};
                    applyStatusStyle(tvOnline, colorsOnline,14);
                    ivAvatar.setBorderColor(getContext().getColor(R.color.color_48C97C));
                }
                break;
            // Do-not-disturb gets the same grey styling as the default branch.
            case 2:
                tvOnline.setText("勿扰");
                int[] colorsOnline = new int[]{Color.parseColor("#E0E0E0"), Color.parseColor("#E0E0E0")};
                applyStatusStyle(tvOnline, colorsOnline,14);
                ivAvatar.setBorderColor(getContext().getColor(R.color.color_E0E0E0));
                ivAvatar.setBorderColor(getContext().getColor(R.color.color_E0E0E0));
                break;
            // Room status is the only branch using the pink colour.
            case 3:
                tvOnline.setText("房间");
                ivAvatar.setBorderColor(getContext().getColor(R.color.color_E99CC0));
                int[] colorsFLH = new int[]{Color.parseColor("#E99CC0"), Color.parseColor("#E99CC0")};
                applyStatusStyle(tvOnline, colorsFLH,14);
                break;
            // Any ordinal other than 1, 2 or 3 is shown as do-not-disturb in grey.
            default:
                tvOnline.setText("勿扰");
                ivAvatar.setBorderColor(getContext().getColor(R.color.color_E0E0E0));
                int[] colorsGone = new int[]{Color.parseColor("#E0E0E0"), Color.parseColor("#E0E0E0")};
                applyStatusStyle(tvOnline, colorsGone,14);
                break;
        }

        String name = item.getUser_nickname();
        if (!TextUtils.isEmpty(name)) {
            helper.setVisible(R.id.tv_name_broadcaster_item, true).setText(R.id.tv_name_broadcaster_item, name);
        }

        // The level arrives as a string and must parse as an int, otherwise Integer.parseInt
        // throws NumberFormatException.
        String level = item.getIntLevel();
        if (!TextUtils.isEmpty(level)) {
            helper.setVisible(R.id.tv_level_broadcaster_item, true);
            LevelLayout tvLevel = helper.getView(R.id.tv_level_broadcaster_item);
            tvLevel.setLevel(Integer.parseInt(level));
        }

        String description = item.getUser_intro();
        if (!TextUtils.isEmpty(description)) {
            helper.setVisible(R.id.tv_description_broadcaster_item, true).setText(R.id.tv_description_broadcaster_item, description);
        }
    }

    /**
     * Builds a left-to-right linear gradient from currentColors, rounds its corners by corner dp
     * converted to pixels, sets white text and pads 8dp left and right, 2dp top and 3dp bottom;
     * every call here passes a corner of 14.
     */
    public final void applyStatusStyle(TextView tv, int[] currentColors, int corner) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, currentColors);
        drawable.setCornerRadius(DensityUtils.dip2px(corner));
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        tv.setBackground(drawable);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setPadding(DensityUtils.dip2px(8.0F), DensityUtils.dip2px(2.0F), DensityUtils.dip2px(8.0F), DensityUtils.dip2px(3.0F));
    }
}
