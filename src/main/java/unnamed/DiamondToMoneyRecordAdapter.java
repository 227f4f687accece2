/*
 * Binds each exchange record to a row of layout_item_diamond_to_money_record, with the
 * constructor's list backing the adapter. convert fills three text views per row and turns the
 * record's time into text with the static formatTime.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.DiamondToMoneyRecordResponse;
import com.live.ngjk.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the diamond exchange record: diamonds spent, coins received and the exchange time.
 */
public class DiamondToMoneyRecordAdapter extends BaseQuickAdapter<DiamondToMoneyRecordResponse, BaseViewHolder> {

    public DiamondToMoneyRecordAdapter(List<DiamondToMoneyRecordResponse> list) {
        super(R.layout.layout_item_diamond_to_money_record, list);
    }

    @Override
    public void convert(BaseViewHolder helper, DiamondToMoneyRecordResponse item) {
        // setText returns the holder, so the three texts are set in one chained call.
        helper.setText(R.id.tv_diamond_record, item.getDot())
                .setText(R.id.tv_coin_record, item.getCoin())
                .setText(R.id.tv_time_record, formatTime(item.getCreate_time()));
    }

    /**
     * create_time is in seconds, e.g. 0 gives 1970-01-01 00:00 in UTC.
     */
    public static String formatTime(long seconds) {
        // Seconds are multiplied by 1000 for Date, so 60 gives one minute past the epoch. A new
        // formatter is made on each call, and it uses the device's default time zone, because
        // Locale.CHINA sets only the language rules.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000));
    }
}
