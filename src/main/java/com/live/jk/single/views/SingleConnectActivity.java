/*
 * Screen on BaseActivity with a SingleConnectPresenter that shows a caller's name and avatar with
 * hang-up and answer buttons. init reads the connect type, name, avatar, camera id, room id and
 * timeout from the intent. It then wires each button to presenter calls chosen by connect type and
 * room id. A handler schedules a task that reports the timeout through the presenter.
 * onCallTimeout shows a toast and finishes, and onDestroy removes the pending task.
 */
package com.live.jk.single.views;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.ngjk.R;

import unnamed.CancelCallDialogListener;
import unnamed.CommonDialog;
import unnamed.ImageLoader;
import unnamed.SingleConnectPresenter;
import unnamed.SingleConnectView;
import unnamed.ToastUtils;

public class SingleConnectActivity extends BaseActivity<SingleConnectPresenter> implements SingleConnectView {
    @BindView(R.id.iv_avatar)
    public ImageView imgAvatar;
    @BindView(R.id.iv_hang_up)
    public ImageView imgHangUp;
    @BindView(R.id.iv_answer)
    public ImageView imgAnswer;
    @BindView(R.id.user_name)
    public TextView tvUserName;
    public int connectType;
    public String cameraId;
    public int roomId;
    public int timeOut;

    public Handler handler=new Handler();
    /**
     * Kept in a field so onDestroy can remove this same Runnable from the handler.
     */
    public TimeoutRunnable timeoutTask=new TimeoutRunnable();

    @Override
    public int setLayoutRes() {
        return R.layout.activity_single_connect;
    }

    @Override
    public SingleConnectPresenter initPresenter() {
        return new SingleConnectPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        connectType=getIntent().getIntExtra("CONNECT_TYPE",0);
        String userName=getIntent().getStringExtra("0x023");
        String userAvatar=getIntent().getStringExtra("0x024");
        cameraId=getIntent().getStringExtra("CAMERA_ID");
        roomId=getIntent().getIntExtra("room_id",0);

        tvUserName.setText(userName);
        ImageLoader.loadImage(this,imgAvatar,userAvatar);

        // Connect type 111 hides the answer button, and hang-up then cancels instead of refusing.
        if(connectType==111){
            imgAnswer.setVisibility(View.GONE);
        }


        imgHangUp.setOnClickListener(v -> {
            if(connectType==111){
                presenter.cancelCamera(cameraId);
            }else{
                presenter.refuseCamera(cameraId);
            }
        });

        imgAnswer.setOnClickListener(v -> {
            // With a non-zero roomId, answering first shows a confirmation dialog; with 0 the
            // camera request goes out straight away.
            if(roomId!=0){
                CommonDialog commonChooseDialog=new CommonDialog(this);
                commonChooseDialog.setContentText("是否退出当前房间?");
                commonChooseDialog.setCallback(new CancelCallDialogListener(this));
                commonChooseDialog.show();
            }else{
                presenter.applyForCamera(cameraId);
            }

        });
        timeOut=getIntent().getIntExtra("TIME_OUT",0);
        // TIME_OUT is in seconds, e.g. 30 becomes 30000 ms for postDelayed; 0 or a missing extra
        // schedules nothing.
        long timeFinish=timeOut*1000;
        if(timeOut!=0){
            handler.postDelayed(timeoutTask,timeFinish);
        }


    }

    public void closeActivity(){
        finish();
    }
    public void onRoomJoined(String url){
    }

    @Override
    public void onCallTimeout() {
        ToastUtils.showToast("请求通话超时");
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending task keeps it from calling the presenter after the activity is
        // destroyed.
        handler.removeCallbacks(timeoutTask);
    }

    class TimeoutRunnable implements Runnable{
        public TimeoutRunnable() {}

        @Override
        public void run() {
            presenter.timeoutCamera(cameraId);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent with connect type 113 closes this screen; any other type leaves it open and
        // unchanged.
        if(intent.getIntExtra("CONNECT_TYPE",0)==113)
        finish();
    }
}
