/*
 * Shows a room's gift coin totals and lets the user pick a date range before opening the detailed
 * list. init reads the room id, styles the title and asks the presenter for totals. It then works
 * out the earliest pickable day, 90 days back, and fills both date labels with today.
 * roomGiftSucces fills the four total labels and keeps the week total. Tapping a date label opens
 * a picker whose callback moves the other label so the range stays short, and the start button
 * passes the id, the week total and both label texts to RoomGiftDetailsActivity.
 */
package com.live.jk.home.views.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.home.contract.activity.RoomGiftFlowContract;
import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.presenter.activity.RoomGiftFlowPresenter;
import com.live.ngjk.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import unnamed.DatePickerDialog;
import unnamed.DisplayUtils;
import unnamed.TimeUtils;

public class RoomGiftFlowActivity extends BaseActivity<RoomGiftFlowPresenter> implements RoomGiftFlowContract.View {


    @BindView(R.id.default_title)
    public DefaultTitleLayout defaultTitle;
    @BindView(R.id.tv_week_coin)
    public TextView tvWeekCoin;
    @BindView(R.id.tv_yesterday_coin)
    public TextView tvYesterdayCoin;
    @BindView(R.id.tv_prev_week_coin)
    public TextView tvPrevWeekCoin;
    @BindView(R.id.tv_today_coin)
    public TextView tvTodayCoin;
    @BindView(R.id.tv_start_data)
    public TextView tvStartData;
    @BindView(R.id.rl_start_dat)
    public RelativeLayout rlStartDat;
    @BindView(R.id.tv_end_data)
    public TextView tvEndData;
    @BindView(R.id.rl_end_data)
    public RelativeLayout rlEndData;
    @BindView(R.id.tv_start)
    public TextView tvStart;
    public int roomType;
    public String roomId;
    public Calendar now;

    /**
     * Records which label opened the picker; the pick callback reads it to decide which end of the
     * range to change.
     */
    public int DATA_TAG;
    /**
     * START_TIME and END_TIME are only distinct markers compared against DATA_TAG.
     */
    public final int START_TIME = 0x01;
    public final int END_TIME = 0x03;
    public String selectData;
    /**
     * Today as compact yyyyMMdd digits, compared as an integer with computed dates; dataDeaufltSpl
     * holds the same day with dashes for display.
     */
    public String dataDeauflt;

    /**
     * Earliest selectable day for the picker, with a 1-based month, set by initSarttime.
     */
    public int startYear;
    public int startMonth;
    public int startDay;

    public int startSelectYear;
    public int startSelectMonth;
    public int startSelectDay;

    public String selectDataSpl;
    public String dataDeaufltSpl;
    public String start;
    public String startData;
    public String endData;


    public String endDataStr;
    /**
     * Last week total from the presenter, forwarded as an extra to the details screen.
     */
    public int week_coin;

    @Override
    public int setLayoutRes() {
        return R.layout.room_gift_activity;
    }

    @Override
    public void init() {
        super.init();
        roomType = getIntent().getIntExtra("room_type", 0);
        roomId = getIntent().getStringExtra("room_detail_id");
        defaultTitle.setTitle(getString(R.string.room_gift_flow_title));
        defaultTitle.setTitleTextColor(getColor(R.color.color_fffffff));
        defaultTitle.setTitleTextSizeWithUnit(TypedValue.COMPLEX_UNIT_SP, 16);
        defaultTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        defaultTitle.setLeftImg(R.mipmap.ic_white_back);
        now = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();


        // Asks for the totals; the answer arrives in roomGiftSucces.
        presenter.roomGiftDetails(roomId + "", getActions());


        getActions();
        // Must run before any picker opens, because setTime uses the start fields as the picker's
        // lower bound.
        initSarttime();
        setDefaultData();

    }

    /**
     * Both the compact and the dashed form of today come from the same three pieces, and both
     * labels start at today, so the first range is a single day.
     */
    private void setDefaultData() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        SimpleDateFormat format1 = new SimpleDateFormat("MM");
        SimpleDateFormat format2 = new SimpleDateFormat("dd");
        String yearStr = format.format(date);
        String monthStr = format1.format(date);
        String dayStr = format2.format(date);
        dataDeauflt = yearStr + monthStr + dayStr;
        dataDeaufltSpl = yearStr + "-" + monthStr + "-" + dayStr;


        tvStartData.setText(yearStr + "-" + monthStr + "-" + dayStr);
        tvEndData.setText(yearStr + "-" + monthStr + "-" + dayStr);
    }

    private void initSarttime() {
        Calendar calendar = Calendar.getInstance();
        // Subtracting 90 by day of year also crosses a year boundary, since Calendar rolls the
        // year along.
        calendar.add(Calendar.DAY_OF_YEAR, -90);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = calendar.getTime();
            String s = simpleDateFormat.format(date);
            // Formatting and then parsing drops the time of day, leaving midnight of that day.
            Date parse = simpleDateFormat.parse(s);
            Calendar _calendar = Calendar.getInstance();
            _calendar.setTime(parse);
            startYear = _calendar.get(Calendar.YEAR);
            // Calendar months count from 0, so 1 is added to match the 1-based months the picker
            // takes.
            startMonth = _calendar.get(Calendar.MONTH) + 1;
            startDay = _calendar.get(Calendar.DAY_OF_MONTH);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Turns a yyyyMMdd integer into a count of days since the epoch so two dates can be
     * subtracted. Dividing by 10000 leaves the year, dividing by 100 and taking modulo 100 leaves
     * the month, reduced by one for Calendar's zero-based months, and modulo 100 leaves the day.
     * UTC and clear() put every result at exact midnight, so two days a week apart differ by
     * exactly 7, with no daylight-saving drift.
     */
    private static long toEpochDay(int compact) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(compact / 10000, compact / 100 % 100 - 1, compact % 100);
        return c.getTimeInMillis() / 86400000L;
    }

    /**
     * Same comma-joined list of five action names the details screen sends.
     */
    private String getActions() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("detail");
        stringBuffer.append(",");
        stringBuffer.append("today");
        stringBuffer.append(",");
        stringBuffer.append("yesterday");
        stringBuffer.append(",");
        stringBuffer.append("week");
        stringBuffer.append(",");
        stringBuffer.append("prev_week");
        return stringBuffer.toString().trim();
    }

    @Override
    public boolean isUseImmersion() {
        return true;
    }

    @Override
    public RoomGiftFlowPresenter initPresenter() {
        return new RoomGiftFlowPresenter(this);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void roomGiftSucces(GiftFlowBean flowBean) {

        int prev_week_coin = flowBean.getPrev_week_coin();
        week_coin = flowBean.getWeek_coin();

        tvWeekCoin.setText(String.valueOf(week_coin));

        // The today, yesterday and previous-week values are put into format strings, while the
        // week total is shown as a bare number.
        tvTodayCoin.setText(getString(R.string.today_coin_text, String.valueOf(flowBean.getToday_coin())));
        tvYesterdayCoin.setText(getString(R.string.yesterday_coin_text, String.valueOf(flowBean.getYesterday_coin())));
        tvPrevWeekCoin.setText(getString(R.string.prev_week_coin_text, String.valueOf(flowBean.getPrev_week_coin())));
    }

    @OnClick({R.id.tv_start_data, R.id.tv_end_data, R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_data:
                setTime();
                DATA_TAG = START_TIME;


                break;
            case R.id.tv_end_data:
                DATA_TAG = END_TIME;
                setTime();
                break;

            case R.id.tv_start:
                // Passes the label texts as they stand, in dashed form; the details screen
                // forwards them to its presenter as the range.
                Intent intent = new Intent(this, RoomGiftDetailsActivity.class);
                 intent.putExtra("room_detail_id",roomId);
                intent.putExtra("room_week_coin",week_coin);
                intent.putExtra("start_data", tvStartData.getText().toString());
                intent.putExtra("end_data", tvEndData.getText().toString());
                startActivity(intent);


                break;
        }
    }

    /**
     * Opens a picker that starts at today, with initSarttime's day as the lower bound;
     * setCurrentDate takes a 1-based month, matching startMonth.
     */
    private void setTime() {
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog picker = null;

        picker = new DatePickerDialog(this);
        picker.setCyclic(true);
        picker.setShowLabel(true);
        picker.setTextColor(getResources().getColor(R.color.color_444444));
        picker.setDividerColor(getResources().getColor(R.color.color_99999));
        picker.setSelectedTextColors(getResources().getColor(R.color.color_444444), getResources().getColor(R.color.color_444444));
        picker.setTextSize(DisplayUtils.dp2px(this, 36.0F));
        picker.setCurrentDate(nowYear, nowMonth, nowDay);

        picker.setStartDate(startYear, startMonth, startDay);


        picker.setCancelable(false);
        picker.setOnDatePickListener(new DatePickerDialog.OnDatePickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Both a compact and a dashed form of the picked day are built, but only the
                // dashed form is shown.
                selectData = year + month + day;
                selectDataSpl = year + "-" + month + "-" + day;

                if (DATA_TAG == START_TIME) {


                    tvStartData.setText(selectDataSpl);
                    // Both labels are turned into integers through getCompactDate so toEpochDay
                    // can measure the gap in days.
                    int endInter = Integer.parseInt(TimeUtils.getCompactDate(tvEndData.getText().toString(), true));
                    int startThanEnd = Integer.parseInt(TimeUtils.getCompactDate(tvStartData.getText().toString(), true));

                    long dayDiff = toEpochDay(endInter) - toEpochDay(startThanEnd);
                    // A new start from 0 to 7 days before the current end keeps the range as it
                    // is, including a start equal to the end; any other gap moves the end.
                    if (dayDiff <= 7 && dayDiff >= 0) {
                        //不做任何的处理
                        tvEndData.setText(tvEndData.getText().toString());
                        tvStartData.setText(selectDataSpl);
                    } else {
                        // The moved end comes from offsetDate with 6 and the new start. Its
                        // compact digits are compared with today's, and a later value sets the end
                        // to today instead, so the range never ends in the future.
                        String intervalTime = TimeUtils.offsetDate(6, selectDataSpl, true);
                        if (Integer.parseInt(intervalTime) > Integer.parseInt(dataDeauflt)) {
                            tvEndData.setText(dataDeaufltSpl);

                        } else {

                            tvEndData.setText(TimeUtils.offsetDate(6, selectDataSpl, false));
                        }
                    }


                } else if (DATA_TAG == END_TIME) {
                    // Picking an end sets it directly, and the start moves to offsetDate with -6
                    // only when that day's compact digits fall before today's; otherwise the start
                    // label is left unchanged.
                    tvEndData.setText(selectDataSpl);

                    //结束时间
                    String intervalTime = TimeUtils.offsetDate(-6, selectDataSpl, true);
                    if (Integer.parseInt(intervalTime) < Integer.parseInt(dataDeauflt)) {
                        tvStartData.setText(TimeUtils.offsetDate(-6, selectDataSpl, false));
                    }
                }

            }
        });
        picker.show();
    }
}
