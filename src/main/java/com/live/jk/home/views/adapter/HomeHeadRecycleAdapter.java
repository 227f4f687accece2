/*
 * Wraps another RecyclerView adapter and places one "all" header card in front of its items.
 * Position 0 is the header and every other position goes to the wrapped adapter, shifted down by
 * one; the count is the wrapped count plus one. Tapping the header calls the optional
 * OnHomeHeadAllClick.getAll.
 */
package com.live.jk.home.views.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.live.ngjk.R;

public class HomeHeadRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEAD = 0;
    public static final int TYPE_NORMAL = 1;
    /**
     * These load states are a separate set of values from the view types, even though LOADING and
     * TYPE_NORMAL are both 1.
     */
    public static final int LOADING = 1;
    public static final int LOADING_COMPLETE = 2;
    public static final int LOAD_STRAT = 4;
    public static final int PRE_LOAD = 3;

    public int loadState = LOADING_COMPLETE;

    public RecyclerView.Adapter adapter;

    public OnHomeHeadAllClick mOnHomeHeadAllClick;

    public HomeHeadRecycleAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;

    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        }
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_head_friend_all_item, parent, false);
            HeadViewHolder footViewHolder = new HeadViewHolder(view);
            return footViewHolder;
        }
        // The wrapped adapter's onCreateViewHolder always receives TYPE_NORMAL (1), not view types
        // of its own.
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HeadViewHolder) {
            //头部
            ((HeadViewHolder) holder).setData();
            displayLoadingTip(loadState);
        } else {
            // Shifts past the header. For example, position 3 binds the wrapped adapter's item 2.
            adapter.onBindViewHolder(holder, position - 1);
        }

    }

    @Override
    public int getItemCount() {
        // The extra slot is the header, so an empty wrapped adapter still shows one item.
        return adapter.getItemCount() + 1;
    }

    /**
     * Stores the state, which the header bind passes along again on each bind.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        displayLoadingTip(this.loadState);
    }

    private void displayLoadingTip(int loadState) {
    }

    public void setOnHomeHeadAllClick(OnHomeHeadAllClick mOnHomeHeadAllClick) {
        this.mOnHomeHeadAllClick = mOnHomeHeadAllClick;
    }

    public interface OnHomeHeadAllClick {
        void getAll();
    }

    private class HeadViewHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout home_head_all_btn;

        public HeadViewHolder(View itemView) {
            super(itemView);
            home_head_all_btn = itemView.findViewById(R.id.home_head_all_btn);
        }

        public void setData() {
            // The listener field is read at click time, so a listener set after binding still
            // receives clicks.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mOnHomeHeadAllClick != null) {
                        mOnHomeHeadAllClick.getAll();
                    }
                }
            });

        }
    }


}
