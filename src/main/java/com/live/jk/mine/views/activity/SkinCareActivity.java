/*
 * Camera preview screen for adjusting beauty and filter effects on the ZegoLiveRoom obtained from
 * ZGManager. onCreate binds the views, starts the preview on the TextureView, turns on beautifying
 * and the camera, and wires fourteen filter images and four sliders to this activity. Each filter
 * tap passes a fixed code to setFilter, and each slider move is converted and passed to a polish,
 * sharpen or whiten setter, so changes apply at once. Two buttons switch between the beauty and
 * filter panels, and both exit paths report RESULT_OK.
 */
package com.live.jk.mine.views.activity;

import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.live.jk.manager.zego.ZGManager;
import com.live.ngjk.R;
import com.zego.zegoliveroom.ZegoLiveRoom;

public class SkinCareActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Fetched from ZGManager in onCreate; every filter and slider call goes to this object.
     */
    public ZegoLiveRoom zegoLiveRoom;

    public ImageView filterNoneView, filterConciseView, filterBlackView, filterOldView, filterGothicView, filterHaloView,
            filterBlueView, filterDreamView, filterDarknessView, filterSharpeView, filterElegantView,
            filterRedMineView, filterLimeView, filterRomanticView;

    @BindView(R.id.preview)
    public TextureView tvPreview;

    @BindView(R.id.lin_beauty_set)
    public LinearLayout linBeautySet;

    @BindView(R.id.lin_filter)
    public LinearLayout linFilter;

    @BindView(R.id.seek_whiten)
    public SeekBar seekWhiten;

    @BindView(R.id.seek_sampling)
    public SeekBar seekSampling;

    @BindView(R.id.seek_sharpen)
    public SeekBar seekSharpen;

    @BindView(R.id.seek_buff)
    public SeekBar seekBuff;

    /**
     * Leaving through the back view reports RESULT_OK, the same as the system back key in
     * onBackPressed, so the caller cannot tell the two apart.
     */
    @OnClick(R.id.back)
    public void cancel(){
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Shows the beauty sliders and hides the filter row; filter does the reverse, so exactly one
     * panel is visible after either tap.
     */
    @OnClick(2131296812)
    public void beautySet(){
        linFilter.setVisibility(View.GONE);
        linBeautySet.setVisibility(View.VISIBLE);
    }

    @OnClick(2131296825)
    public void filter(){
        linFilter.setVisibility(View.VISIBLE);
        linBeautySet.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin_care);
        zegoLiveRoom = ZGManager.getInstance().getZegoLiveRoom();

        // Must come after setContentView and before setPreviewView, because tvPreview and the
        // sliders stay null until ButterKnife fills them.
        ButterKnife.bind(this);

        zegoLiveRoom.setPreviewView(tvPreview);
        zegoLiveRoom.setPreviewViewMode(1);
        zegoLiveRoom.startPreview();

        zegoLiveRoom.enableBeautifying(13);

        ZGManager.getInstance().getZegoLiveRoom().enableCamera(true);

        ImmersionBar.with(this).init();

        filterNoneView = findViewById(R.id.img_filter_none);
        filterConciseView = findViewById(R.id.img_filter_concise);
        filterBlackView = findViewById(R.id.img_filter_black);
        filterOldView = findViewById(R.id.img_filter_old);
        filterGothicView = findViewById(R.id.img_filter_gothic);
        filterHaloView = findViewById(R.id.img_filter_halo);
        filterBlueView = findViewById(R.id.img_filter_blue);
        filterDreamView = findViewById(R.id.img_filter_dream);
        filterDarknessView = findViewById(R.id.img_filter_darkness);
        filterSharpeView = findViewById(R.id.img_filter_sharpe);
        filterElegantView = findViewById(R.id.img_filter_elegant);
        filterRedMineView = findViewById(R.id.img_filter_red_mine);
        filterLimeView = findViewById(R.id.img_filter_lime);
        filterRomanticView = findViewById(R.id.img_filter_romantic);

        filterNoneView.setOnClickListener(this);
        filterConciseView.setOnClickListener(this);
        filterBlackView.setOnClickListener(this);
        filterOldView.setOnClickListener(this);
        filterGothicView.setOnClickListener(this);
        filterHaloView.setOnClickListener(this);
        filterBlueView.setOnClickListener(this);
        filterDreamView.setOnClickListener(this);
        filterDarknessView.setOnClickListener(this);
        filterSharpeView.setOnClickListener(this);
        filterElegantView.setOnClickListener(this);
        filterRedMineView.setOnClickListener(this);
        filterLimeView.setOnClickListener(this);
        filterRomanticView.setOnClickListener(this);

        // The maxima fix each setter's input range: buff and sampling pass 0 to 16 straight
        // through, while sharpen gives 0.0 to 2.0 and whiten 0.0 to 1.0 after division by 10.
        seekWhiten.setMax(10);
        seekSampling.setMax(16);
        seekSharpen.setMax(20);
        seekBuff.setMax(16);
        // One listener serves all four sliders and tells them apart by view id.
        seekBuff.setOnSeekBarChangeListener(this);
        seekSampling.setOnSeekBarChangeListener(this);
        seekSharpen.setOnSeekBarChangeListener(this);
        seekWhiten.setOnSeekBarChangeListener(this);
    }

    /**
     * Reports RESULT_OK before the default back handling finishes the screen.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();

    }


    /**
     * getCallingActivity is non-null only after a startActivityForResult launch; a plain start
     * stops the preview that onCreate began.
     */
    @Override
    public void onDestroy() {
        // Opened for a result from a call, the preview is the call's own and keeps running.
        if (zegoLiveRoom != null && getCallingActivity() == null) {
            zegoLiveRoom.stopPreview();
        }
        super.onDestroy();
    }


    /**
     * Each image sends its own code to setFilter, and the codes do not follow the views' order; a
     * click on an id with no case leaves the current filter in place.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_filter_none:
                zegoLiveRoom.setFilter(0);
                break;
            case R.id.img_filter_concise:
                zegoLiveRoom.setFilter(1);
                break;
            case R.id.img_filter_black:
                zegoLiveRoom.setFilter(2);
                break;
            case R.id.img_filter_old:
                zegoLiveRoom.setFilter(3);
                break;
            case R.id.img_filter_gothic:
                zegoLiveRoom.setFilter(4);
                break;
            case R.id.img_filter_blue:
                zegoLiveRoom.setFilter(11);
                break;
            case R.id.img_filter_dream:
                zegoLiveRoom.setFilter(12);
                break;
            case R.id.img_filter_darkness:
                zegoLiveRoom.setFilter(13);
                break;
            case R.id.img_filter_sharpe:
                zegoLiveRoom.setFilter(5);
                break;
            case R.id.img_filter_elegant:
                zegoLiveRoom.setFilter(6);
                break;
            case R.id.img_filter_red_mine:
                zegoLiveRoom.setFilter(7);
                break;
            case R.id.img_filter_lime:
                zegoLiveRoom.setFilter(8);
                break;
            case R.id.img_filter_romantic:
                zegoLiveRoom.setFilter(9);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
    }

    /**
     * Applied on every progress change, from a drag or from code, since the fromUser flag is not
     * checked. For example, sharpen at 15 becomes 15/10f = 1.5.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        switch (seekBar.getId()){
            case R.id.seek_buff:
                zegoLiveRoom.setPolishStep(progress);
                break;
            case R.id.seek_sampling:
                zegoLiveRoom.setPolishFactor(progress);
                break;
            case R.id.seek_sharpen:
                // Float division keeps the tenths: 7 gives 0.7, where integer division 7/10 would
                // give 0.
                float sharpe = progress/10f;
                zegoLiveRoom.setSharpenFactor(sharpe);
                break;
            case R.id.seek_whiten:
                float white = progress/10f;
                zegoLiveRoom.setWhitenFactor(white);
                break;
        }
    }

    /**
     * The tracking callbacks are empty because values are applied during the drag in
     * onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


}
