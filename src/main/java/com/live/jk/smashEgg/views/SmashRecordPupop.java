/*
 * Centered popup that lists the given gifts under a title taken from the type string and shows
 * their total coin value as a whole number. The total is the sum of each gift's coin value times
 * its count, shown without its fractional part.
 */
package com.live.jk.smashEgg.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.smashEgg.entity.GiftBean;
import com.live.ngjk.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.GiftEggAdapter;

public class SmashRecordPupop extends CenterPopupView {
    public List<GiftBean.GiftListBean> gifts;
    public RecyclerView eggRecordList;
    public ImageView closeButton;
    public TextView titleView;
    public final String type;
    public TextView countView;
    public GiftEggAdapter adapter;

    public SmashRecordPupop(Context context, String type, List<GiftBean.GiftListBean> defaultGifts) {
        super(context);
        // The list is used as given and must not be null, because initViews iterates over it.
        this.gifts = defaultGifts;
        this.type = type;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setFocusableInTouchMode(true);
        initViews();
    }

    public final void initViews() {
        eggRecordList = findViewById(R.id.egg_record);
        closeButton = findViewById(R.id.ic_close);
        titleView = findViewById(R.id.smash_record_title);
        countView = findViewById(R.id.send_allbag_count);
        titleView.setText(type);
        // The adapter starts empty, and setNewInstance below swaps in the gift list.
        adapter = new GiftEggAdapter(new ArrayList<>());
        eggRecordList.setLayoutManager(new LinearLayoutManager(getContext()));
        eggRecordList.setAdapter(adapter);
        closeButton.setOnClickListener(v -> dismiss());
        adapter.setNewInstance(gifts);
        double gift_count = 0;
        for (GiftBean.GiftListBean bagListBean : gifts) {
            // getGift_coin is a string parsed as a double; a non-numeric value throws
            // NumberFormatException.
            double gift_giber_count = Double.parseDouble(bagListBean.getGift_coin()) * bagListBean.getGift_num();
            gift_count = gift_count + gift_giber_count;
            // BigDecimal.valueOf keeps large totals out of scientific notation: 1.0E7 becomes
            // "10000000".
            String str = BigDecimal.valueOf(gift_count).toPlainString();
            // The fraction is cut, not rounded: coin "1.5" times 3 plus "2" times 1 gives 6.5,
            // shown as "6". The text is reset on each pass, so the last pass leaves the full
            // total; with no gifts the count keeps the layout's text.
            if (str.contains(".")) {
                String[] values = str.split("\\.");
                countView.setText(values[0]);
            } else {
                countView.setText(str);
            }
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.smash_record_pupop;
    }
}
