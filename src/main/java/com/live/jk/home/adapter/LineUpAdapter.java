/*
 * Shows the queue of users waiting for a seat, with avatar, nickname, 1-based queue position, sex
 * icon, level badge and an optional take-seat image. The isShow flag is fixed at construction and
 * decides whether that take-seat image is set at all.
 */
package com.live.jk.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.entity.UpSeatListBean;
import com.live.jk.manager.user.EUserSexType;
import com.live.ngjk.R;

import unnamed.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class LineUpAdapter extends BaseQuickAdapter<UpSeatListBean.ListBean, BaseViewHolder> {

    /**
     * When this is false, iv_take_wheat keeps whatever image the layout gives it.
     */
    public boolean isShow;

    public LineUpAdapter(boolean isShow) {
        super(R.layout.rv_line_up_item);
        this.isShow = isShow;
    }

    @Override
    public void convert(BaseViewHolder holder, UpSeatListBean.ListBean seatBean) {

        ImageLoader.loadAvatar((ImageView) holder.getView(R.id.iv_head), seatBean.getUser_avatar());

        holder.setText(R.id.tv_name, seatBean.getUser_nickname());

        // The number comes from the row's layout position, not from the data, so the first row
        // shows 1 and the fifth shows 5.
        holder.setText(R.id.tv_order_number, "" + (holder.getLayoutPosition() + 1));

        // Any gender that does not map to USER_SEX_FEMALE takes the male branch, for both the sex
        // icon and the take-seat image.
        if (EUserSexType.getUserSex(seatBean.getUser_gender()).equals(EUserSexType.USER_SEX_FEMALE)){
            ((ImageView)holder.getView(R.id.iv_sex)).setImageResource(R.mipmap.iv_women);
            if (isShow) ((ImageView)holder.getView(R.id.iv_take_wheat)).setImageResource(R.mipmap.iv_women_take_the_wheat);
        }else {
            ((ImageView)holder.getView(R.id.iv_sex)).setImageResource(R.mipmap.iv_man);
            if (isShow) ((ImageView)holder.getView(R.id.iv_take_wheat)).setImageResource(R.mipmap.iv_man_take_the_wheat);
        }
        holder.setText(R.id.tv_name,seatBean.getUser_nickname());

        if (seatBean.getLevel()!=null) {
            // The level arrives as a string and is parsed here. A null level leaves both the badge
            // and tv_level as they were.
            int level = Integer.parseInt(seatBean.getLevel());
            // Badges are chosen in bands of ten: 0–10, 11–20, 21–30, 31–40 and 41–50. Everything
            // else, such as 55 or a negative value, falls to the 51–60 image, and level 23 picks
            // level_21_30_y.
            if (level>=0&&level<=10){
                ((ImageView)holder.getView(R.id.img_level)).setImageResource(R.drawable.level_1_10_y);
            }else if (level>10&&level<=20){
                ((ImageView)holder.getView(R.id.img_level)).setImageResource(R.drawable.level_11_20_y);
            } else if (level>20&&level<=30){
                ((ImageView)holder.getView(R.id.img_level)).setImageResource(R.drawable.level_21_30_y);
            } else if (level>30&&level<=40){
                ((ImageView)holder.getView(R.id.img_level)).setImageResource(R.drawable.level_31_40_y);
            } else if (level>40&&level<=50){
                ((ImageView)holder.getView(R.id.img_level)).setImageResource(R.drawable.level_41_50_y);
            } else {
                ((ImageView)holder.getView(R.id.img_level)).setImageResource(R.drawable.level_51_60_y);
            }
            holder.setText(R.id.tv_level,"Lv."+seatBean.getLevel());
        }
    }

}
