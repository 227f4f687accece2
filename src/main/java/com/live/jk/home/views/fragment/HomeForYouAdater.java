/*
 * Binds HomeRoomResponse rows for BaseQuickAdapter. For APP_TYPE 6, 7, 8 and 11 convert draws
 * nothing, so rows stay as inflated. For any other type defaultDraw fires the guide callback,
 * toggles the lock overlay, loads the icon, and shows a label and id badge coloured by
 * room_bg_color. The listener set through setOnItemGuideListener is called only for rows whose
 * room_label is "1".
 */
package com.live.jk.home.views.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.ngjk.BuildConfig;
import com.live.ngjk.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.DensityUtils2;
import unnamed.ImageLoader;
import unnamed.PreferenceHelper;

public class HomeForYouAdater extends BaseQuickAdapter<HomeRoomResponse, BaseViewHolder> {

    /**
     * Optional; while it is null, setHomeGuide skips the callback.
     */
    public OnItemGuideListener mListener;

    public HomeForYouAdater(int layoutResId, List<HomeRoomResponse> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeRoomResponse item) {
        switch (BuildConfig.APP_TYPE) {
            case "6":
            case "8":
            case "7":
            case "11":
                break;
            default:
                defaultDraw(helper, item);
                break;
        }
    }

    private void defaultDraw(BaseViewHolder helper, HomeRoomResponse item) {
        setHomeGuide(helper, item);
        // The lock overlay is shown only when room_auth_flg reads "0" as a string; any other
        // value, null included, hides it.
        if (!TextUtils.isEmpty(String.valueOf(item.getRoom_auth_flg())) && String.valueOf(item.getRoom_auth_flg()).equals("0")) {
            helper.setVisible(R.id.rl_lock_content, true);
        } else {
            helper.setVisible(R.id.rl_lock_content, false);
        }
        ImageLoader.loadImage(getContext(), (ImageView) helper.getView(R.id.iv_type), item.getRoom_icon());

        TextView textView = helper.getView(R.id.tv_lable);
        TextView tv_home_room_id = helper.getView(R.id.tv_home_room_id);
        // Rows are recycled, so the label and id views are cleared before each bind; otherwise a
        // row that returns early would keep the previous item's text.
        textView.setText("");
        tv_home_room_id.setText("");
        tv_home_room_id.setBackground(null);

        String room_bg_color = item.getRoom_bg_color();
        // A row without a colour gets its lock state and icon only. Its label and id views are
        // left empty.
        if (room_bg_color == null) return;
        // Both slots are then overwritten with room_bg_color, so the gradient is one solid colour.
        // The string has to be one that Color.parseColor accepts, such as #RRGGBB, or it throws.
        int[] colors = new int[2];
        colors[0] = Color.parseColor("#999999");
        colors[1] = Color.parseColor("#999999");
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.parseColor(room_bg_color);
        }
        // Without label text the id badge stays blank as well.
        if (TextUtils.isEmpty(item.getRoom_label_text()))
            return;
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        float radius = DensityUtils2.dp2px(2);
        gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        gradientDrawable.setGradientType(GradientDrawable.RECTANGLE);
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView.setText(item.getRoom_label_text());
        // This second setTextColor replaces the white set two lines above, so the label is drawn
        // in the room colour.
        textView.setTextColor(Color.parseColor(room_bg_color));
        tv_home_room_id.setBackground(gradientDrawable);
        tv_home_room_id.setTextColor(Color.parseColor("#FFFFFF"));
        tv_home_room_id.setText(item.getRoom_id());
        tv_home_room_id.setPadding(DensityUtils2.dp2px(1),
                DensityUtils2.dp2px(1), DensityUtils2.dp2px(1), DensityUtils2.dp2px(1));
    }

    private void setHomeGuide(BaseViewHolder helper, HomeRoomResponse item) {
        // room_label has to be non-null, because equals is called on it.
        if (item.getRoom_label().equals("1")) {
            View child_item_view = helper.getView(R.id.kt_circle);
            if (mListener != null) {
                String mLeadRoomId = PreferenceHelper.getInstance().get("lead_room_id", "0");
                // Passes the kt_circle view, its resource id as pos and the stored lead_room_id as
                // imgURL.
                mListener.setHomeGuide(child_item_view, R.id.kt_circle, mLeadRoomId);
            }
        }
    }


    public interface OnItemGuideListener {
        void setHomeGuide(View view, int pos, String imgURL);
    }

    public void setOnItemGuideListener(OnItemGuideListener mListener) {
        this.mListener = mListener;
    }

}
