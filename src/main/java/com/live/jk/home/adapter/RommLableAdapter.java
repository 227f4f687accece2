/*
 * Binds room label chips with the same layout and logic as RommCpLableAdapter. A checked label is
 * drawn as a left-to-right gradient from its own colours with white text. An unchecked label gets
 * a flat light-grey gradient with grey text, and both use a rounded background.
 */
package com.live.jk.home.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.room.entity.LableBgBean;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class RommLableAdapter extends BaseQuickAdapter<LableBgBean.Labels, BaseViewHolder> {

    public RommLableAdapter() {
        super(R.layout.rv_room_lable_item);
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, LableBgBean.Labels labels) {
        if (labels.isChecked()){
            List<String> room_label_colors  = labels.getColors();
            // Two #EEEEEE entries serve as the fallback, so GradientDrawable always receives a
            // start and an end colour.
            int[] colors = {Color.parseColor("#EEEEEE"), Color.parseColor("#EEEEEE")};// 定义颜色数组
            List<String> s= new ArrayList<>();
            if(room_label_colors!=null && room_label_colors.size()>0){
                for (int i=0;i<labels.getColors().size();i++){
                    // Colours are trimmed and prefixed with "#"; for example "3A7BFF " becomes
                    // "#3A7BFF".
                    s.add("#"+room_label_colors.get(i).trim());
                }
            }

            // The defaults are replaced only when at least one colour was collected, and only the
            // first two entries are read.
            for (int j=0;j<colors.length;j++){
                if (s.size()>0) {
                    colors[j] = Color.parseColor(s.get(j));
                }
            }

            // With an empty name nothing is restyled, and the view keeps its previous background
            // and text.
            if (!TextUtils.isEmpty(labels.getName())) {
                TextView tvLable = baseViewHolder.getView(R.id.tv_lable);
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors); // 创建GradientDrawable对象，并指定渐变色方向和颜色数组
                // The corner radius is 19dp, with 20dp side padding and 12dp top and bottom
                // padding, the same in both branches, so selection changes only colours.
                gd.setCornerRadius(DensityUtils2.dp2px(19.0F));
                gd.setGradientType(GradientDrawable.LINEAR_GRADIENT); // 设置渐变类型
                tvLable.setBackground(gd); // 将GradientDrawable对象设置为TextView的背景
                tvLable.setTextColor(Color.parseColor("#FFFFFF"));
                tvLable.setText(labels.getName());
                tvLable.setPadding(DensityUtils2.dp2px(20.0F),DensityUtils2.dp2px(12.0F),DensityUtils2.dp2px(20.0F),DensityUtils2.dp2px(12.0F));
            }
        }else {
            // The unchecked state never reads the label's colours.
            int[] colors = {Color.parseColor("#EEEEEE"), Color.parseColor("#EEEEEE")};// 定义颜色数组

            if (!TextUtils.isEmpty(labels.getName())){
                TextView tvLable=baseViewHolder.getView(R.id.tv_lable);

                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors); // 创建GradientDrawable对象，并指定渐变色方向和颜色数组
                gd.setCornerRadius(DensityUtils2.dp2px(19.0F));
                gd.setGradientType(GradientDrawable.LINEAR_GRADIENT); // 设置渐变类型
                tvLable.setBackground(gd); // 将GradientDrawable对象设置为TextView的背景


                // Unchecked text is grey (#999999); checked text is white.
                tvLable.setTextColor(Color.parseColor("#999999"));
                tvLable.setText(labels.getName());
                tvLable.setPadding(DensityUtils2.dp2px(20.0F),DensityUtils2.dp2px(12.0F),DensityUtils2.dp2px(20.0F),DensityUtils2.dp2px(12.0F));
             }
        }


    }

}
