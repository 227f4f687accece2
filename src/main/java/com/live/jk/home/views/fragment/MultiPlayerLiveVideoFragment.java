/*
 * Hosts a four-slot video live room built on the ZGPublishHelper, ZGConfigHelper and ZGManager
 * singletons. The bound fields hold the broadcaster layouts and bottom bar, init registers the
 * fragment as the bottom bar's callback, and tapping slot 0 shows a preview in that slot and
 * starts publishing. onResume cycles camera and mic off and on according to two flags, and
 * onDestroy stops preview and publishing before leaving the room.
 */
package com.live.jk.home.views.fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.home.contract.fragment.MultiPlayerLiveVideoContract;
import com.live.jk.home.presenter.fragment.MultiPlayerLiveVideoPresenter;
import com.live.jk.home.views.ui.HeartDialog;
import com.live.jk.manager.zego.ZGConfigHelper;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.manager.zego.ZGPublishHelper;
import com.live.jk.widget.MultiBroadcasterLayout;
import com.live.jk.widget.RoomBottomLayout;
import com.live.ngjk.R;

import unnamed.BaseMvpFragment;
import unnamed.ToastUtils;

public class MultiPlayerLiveVideoFragment extends BaseMvpFragment<MultiPlayerLiveVideoPresenter> implements MultiPlayerLiveVideoContract.View, RoomBottomLayout.RoomBottomCallback {

    @BindView(R.id.bl_0_multi_player_live_video)
    public MultiBroadcasterLayout broadcasterLayout0;
    @BindView(R.id.bl_1_multi_player_live_video)
    public MultiBroadcasterLayout broadcasterLayout1;
    @BindView(R.id.bl_2_multi_player_live_video)
    public MultiBroadcasterLayout broadcasterLayout2;
    @BindView(R.id.bl_3_multi_player_live_video)
    public MultiBroadcasterLayout broadcasterLayout3;
    @BindView(R.id.rbl)
    public RoomBottomLayout roomBottomLayout;
    /**
     * Both flags start true and are only read within this class, so onResume restarts camera and
     * mic on each resume.
     */
    public boolean cameraIsOpen = true;
    public boolean micIsOpen = true;
    public HeartDialog mHeartDialog;

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_multi_player_live_video;
    }

    @Override
    public MultiPlayerLiveVideoPresenter initPresenter() {
        return new MultiPlayerLiveVideoPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        roomBottomLayout.setClickListener(this);
    }

    /**
     * Runs for a tap on slot 0 only; the other three slots have no click binding. It applies the
     * slot's view state and starts the local preview in that slot's preview view before
     * publishing.
     */
    @OnClick(R.id.bl_0_multi_player_live_video)
    public void micOnIndex0(){
        broadcasterLayout0.applyViewState();
        ZGPublishHelper.sharedInstance().startPreview(broadcasterLayout0.getPreview());
        startPublishing();
    }
    /**
     * startPublishing returns false on failure, which is reported with a toast; a true result
     * gives no feedback here.
     */
    public void startPublishing() {
        boolean isPublishSuccess = ZGPublishHelper.sharedInstance()
                .startPublishing("007",
                        "",
                        0);
        //推流失败，提示
        if(!isPublishSuccess){
            ToastUtils.show("推流失败");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (cameraIsOpen) {
            ZGConfigHelper.sharedInstance().enableCamera(false);//先关闭再打开，重新启用摄像头
            ZGConfigHelper.sharedInstance().enableCamera(true);
        }

        // The mic gets the same off-then-on cycle as the camera, guarded by its own flag.
        if (micIsOpen) {
            ZGConfigHelper.sharedInstance().enableMic(false);
            ZGConfigHelper.sharedInstance().enableMic(true);
        }

        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Preview is stopped before publishing, and the room is left last, after both are down.
        super.onDestroy();
        ZGPublishHelper.sharedInstance().stopPreviewView();
        ZGPublishHelper.sharedInstance().stopPublishing();
        ZGManager.getInstance().loginOutRoom();
        super.onDestroy();
    }

    @Override
    public void clickMsgInput() {
        ToastUtils.show("功能尚未完成");
    }

    @Override
    public void clickHeartValue() {

    }

    @Override
    public void clickSpeaker() {
        ToastUtils.show("功能尚未完成");
    }

    @Override
    public void clickMessageDot() {

    }

    @Override
    public void clickMessage() {
        ToastUtils.show("功能尚未完成");
    }

    @Override
    public void clickMic() {
        ToastUtils.show("功能尚未完成");
    }

    @Override
    public void clickInteraction() {

    }

    @Override
    public void clickJoinBlindDate(String type) {

    }

    @Override
    public void clickGift() {
        ToastUtils.show("功能尚未完成");
    }

    @Override
    public void clickSetting() {
        ToastUtils.show("功能尚未完成");
    }

    @Override
    public void clickLineUpUserRank() {

    }
}
