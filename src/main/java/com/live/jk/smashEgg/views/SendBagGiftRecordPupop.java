/*
 * Centered popup that lists the given bag-gift records under the given title and shows their
 * combined value, the sum of each record's coin times its num. The records go straight into the
 * adapter, and the same list is walked once to build the total.
 */
package com.live.jk.smashEgg.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.im.SendBagGiftMessage;
import com.live.ngjk.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

import unnamed.SendBagGiftRecordAdapter;

public class SendBagGiftRecordPupop extends CenterPopupView {
    public RecyclerView recordList;
    public ImageView btnClose;
    public TextView tvTitle, tvTotalCount;
    public SendBagGiftRecordAdapter adapter;
    public List<SendBagGiftMessage.DataBean.BagListBean> bagList;
    public final String type;

    /**
     * list must be non-null, since initViews hands it to the adapter and iterates it directly.
     */
    public SendBagGiftRecordPupop(Context context, String type, List<SendBagGiftMessage.DataBean.BagListBean> list) {
        super(context);
        this.bagList = list;
        this.type = type;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
    }

    public final void initViews() {
        recordList = findViewById(R.id.egg_record);
        btnClose = findViewById(R.id.ic_close);
        tvTitle = findViewById(R.id.smash_record_title);
        tvTotalCount = findViewById(R.id.send_allbag_count);

        tvTitle.setText(type);

        adapter = new SendBagGiftRecordAdapter(new ArrayList<>());
        recordList.setLayoutManager(new LinearLayoutManager(getContext()));
        recordList.setAdapter(adapter);
        btnClose.setOnClickListener(v -> {
            dismiss();
        });

        // Replaces the empty list the adapter was built with by bagList.
        adapter.setNewInstance(bagList);
        double gift_count = 0;
        // Running total of coin * count, shown without the fractional part
        for(SendBagGiftMessage.DataBean.BagListBean bagListBean:bagList){
            // parseDouble accepts decimal coin text such as 2.5 and throws NumberFormatException
            // on non-numeric text.
            gift_count += Double.parseDouble(bagListBean.getCoin()) * bagListBean.getNum();
            // The long cast truncates toward zero: coin 2.5 with num 3 plus coin 1 with num 1 sums
            // to 8.5 and shows 8. The text is rewritten on every pass, so the last pass leaves the
            // full total, and an empty list leaves the view unchanged.
            String valueOf = String.valueOf((long) gift_count);
            if (valueOf.contains(".")) {
                String[] split = valueOf.split("\\.");
                tvTotalCount.setText(split[0]);
            } else {
                tvTotalCount.setText(valueOf);
            }
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.send_all_bag_record_pupop;
    }
}
