/*
 * Shows a paged list of gift records for one room over a date range chosen on the previous screen.
 * init reads the room id, week total and range from the Intent, sends a first request to the
 * presenter, sets up the list adapter and pull gestures, then calls autoRefresh. Pull-to-refresh
 * and load-more go to the presenter, which answers through finishRefresh and finishLoadMore. The
 * first replaces the adapter's rows and the second appends to them.
 */
package com.live.jk.home.views.activity;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.home.adapter.RoomGiftDetaiAdapter;
import com.live.jk.home.contract.activity.RoomGiftDetailsContract;
import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.presenter.activity.RoomGiftDetailsPresenter;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class RoomGiftDetailsActivity extends BaseActivity<RoomGiftDetailsPresenter> implements RoomGiftDetailsContract.View,OnRefreshListener,OnLoadMoreListener {

    @BindView(R.id.default_title)
    public DefaultTitleLayout defaultTitle;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_week_coin)
    public TextView tvWeek_coin;

    public RoomGiftDetaiAdapter detaiAdapter;
    public int week_coin;
    /**
     * Range bounds arrive as the dashed date strings shown on the flow screen.
     */
    public String start_time;
    public String end_time;
    public String roomId;
    @Override
    public int setLayoutRes() {
        return R.layout.room_gift_details_activity;
    }

    @Override
    public RoomGiftDetailsPresenter initPresenter() {
        return new RoomGiftDetailsPresenter(this);
    }

    @Override
    public void init() {
        super.init();

        // These extra keys must match the ones RoomGiftFlowActivity puts; a missing week total
        // falls back to 0, and missing strings stay null.
        week_coin = getIntent().getIntExtra("room_week_coin",0);
       roomId =  getIntent().getStringExtra("room_detail_id" );
       start_time = getIntent().getStringExtra("start_data");
       end_time = getIntent().getStringExtra("end_data");

        // Initial request with the five action names and the chosen range; later pages go through
        // refresh and loadMore, which take no arguments here.
        presenter.roomGiftDetails(roomId,getActions(),start_time,end_time);

         detaiAdapter = new RoomGiftDetaiAdapter();
        refresh.setOnRefreshListener((OnRefreshListener) this);
        refresh.setOnLoadMoreListener((OnLoadMoreListener) this);


        defaultTitle.setTitle(getString(R.string.room_gift_flow_title));
        defaultTitle.setTitleTextColor(getColor(R.color.color_fffffff));
        defaultTitle.setTitleTextSizeWithUnit(TypedValue.COMPLEX_UNIT_SP, 16);
        defaultTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        defaultTitle.setLeftImg(R.mipmap.ic_white_back);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(detaiAdapter);

        // autoRefresh fires onRefresh, so a refresh-driven request follows the one sent above.
        refresh.autoRefresh();
    }
    /**
     * Joins the five action names with commas into one request parameter, the same string
     * RoomGiftFlowActivity builds.
     */
    private String getActions(){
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
    public void onLoadMore(RefreshLayout refreshLayout) {
       presenter.loadMore();
    }

    @Override
    public void finishRefresh(GiftFlowBean flowBean) {
        if (flowBean!=null){
            // A successful refresh replaces every row with the returned page, and the week label
            // is rewritten from the same answer.
            detaiAdapter.setList(flowBean.getDetail().getData());
            refresh.finishRefresh(true);
            tvWeek_coin.setText(""+flowBean.getWeek_coin());
        }else {
            // A null answer ends the refresh as failed so the header stops spinning.
            refresh.finishRefresh(false);
        }

    }

    @Override
    public void finishLoadMore(GiftFlowBean flowBean, boolean hasLoadData) {
        if (flowBean!=null){
            // More pages remain only while last_page is above current_page: current 2 of last 3
            // keeps load-more open, while current 3 of 3 shows the no-more-data footer.
            if (flowBean.getDetail().getLast_page()>flowBean.getDetail().getCurrent_page()){
                refresh.finishLoadMore(true);
            }else {
                refresh.finishLoadMoreWithNoMoreData();
            }
            // Rows are appended, not replaced, so earlier pages stay visible.
            detaiAdapter.addData(flowBean.getDetail().getData());
        }else {
            refresh.finishLoadMore(false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Delegates to the presenter, which answers through finishRefresh.
        presenter.refresh();
    }
}
