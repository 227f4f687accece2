/*
 * Builds a white vertical popup in code with one row per entry of SECONDS, labelled in whole
 * minutes, and a cancel row. Tapping a time row sends countDown with those seconds, anchorSeat,
 * the current room id from RoomBaseNew and the action "add"; dismiss is called only from the
 * request's success. anchorSeat is read when a row is tapped, so setAnchorSeat must run before the
 * user taps, otherwise seat 0 is sent.
 */
package com.live.jk.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;

import razerdp.basepopup.BasePopupWindow;

import unnamed.DensityUtil;

/**
 * Lets the host start a countdown on a seat: each choice asks the server to count down that many
 * seconds on the seat (action "add") and closes the dialog once it agrees.
 */
public class CountDownDialog extends BasePopupWindow {
    /** Choices, in seconds. */
    public static final int[] SECONDS = {60, 180, 300, 600};

    /**
     * Seat the countdown is sent for; 0 until setAnchorSeat sets it.
     */
    public int anchorSeat;

    public CountDownDialog(Context context) {
        super(context);
    }

    public void setAnchorSeat(int anchorSeat) {
        this.anchorSeat = anchorSeat;
    }

    public void showDialog() {
        showPopupWindow();
    }

    @Override
    public View onCreateContentView() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The loop value is final so each listener keeps its own seconds; 180 gives the label
        // "3分钟", and the division drops any remainder, so 90 would show as 1.
        for (final int seconds : SECONDS) {
            TextView option = option(context, (seconds / 60) + "分钟");
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    start(seconds);
                }
            });
            root.addView(option);
        }
        // The cancel row only closes the popup and sends nothing.
        TextView cancel = option(context, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel);
        return root;
    }

    /** Asks the server to count down seconds on anchorSeat. */
    public void start(int seconds) {
        ApiFactory.getInstance().countDown(String.valueOf(seconds), anchorSeat,
                RoomBaseNew.getInstance().getRoomId(), "add", new BaseObserver() {
                    @Override
                    public void success() {
                        dismiss();
                    }
                });
    }

    private static TextView option(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        // Each row is full width and 50 dp high, converted to pixels for the screen density.
        int height = DensityUtil.dp2px(context, 50);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        return view;
    }
}
