/*
 * Runs a one-to-one video call. It logs into a ZEGO room, publishes the local camera into
 * minePreview and plays the peer's stream into userPreview. It also copies chat and gift messages
 * from the IM layer into a message list and a reward animation. IM text messages drive the call's
 * life: enter_camera supplies the two accounts, the room id and the camera id that gift, chat and
 * hang-up later rely on, and finish_camera closes the screen. SDK callbacks write publishState and
 * playState, which the retry runnables poll through the shared handler, and callFinished keeps
 * onDestroy from ending a call that was already ended.
 */
package com.live.jk.single.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.adapter.ChatMultiMessageAdapter;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.ImManager;
import com.live.jk.im.SendBagGiftMessage;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SessionMessageEntity;
import com.live.jk.im.SystemMessageEntity;
import com.live.jk.im.UnReadMsgNumMessage;
import com.live.jk.im.iChatMessageCallback;
import com.live.jk.im.iMessageCallback;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGConfigHelper;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.manager.zego.ZGPublishHelper;
import com.live.jk.mine.views.activity.SkinCareActivity;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.GiftResponse;
import com.live.jk.widget.RoomMsgSendLayout;
import com.live.ngjk.R;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback2;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import com.zhangyf.gift.RewardLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CommonDialog;
import unnamed.CountdownTimerManager;
import unnamed.EnterCameraLoginCallback;
import unnamed.GiftDialogFragment;
import unnamed.KeyboardHeightProvider;
import unnamed.LogUtils2;
import unnamed.OneToOneChatPresenter;
import unnamed.OneToOneChatView;
import unnamed.RechargeDialogListener;
import unnamed.ReloginCallback;
import unnamed.ReplyRechargeDialogListener;
import unnamed.RewardGiftAdapter;
import unnamed.RoomLoginCallback;
import unnamed.RoomPermissionCallback;
import unnamed.SurplusDialogCallback;
import unnamed.ToastHelper;

/**
 * Acts as the presenter's view and as the listener for room, player, publisher, IM and input
 * callbacks, so all of them meet in the fields below.
 */
public class OneToOneChatActivity extends BaseActivity<OneToOneChatPresenter>
	implements IZegoRoomCallback, OneToOneChatView,
	           iChatMessageCallback,
	           iMessageCallback,
	           RoomMsgSendLayout.MsgSendCallback,
	           GiftDialogFragment.SendGiftCallback,
	           IZegoLivePlayerCallback,
	           IZegoLivePlayerCallback2,
	           IZegoLivePublisherCallback {
	
	@BindView(R.id.msg_send)
	public RoomMsgSendLayout msgSendLayout;
	@BindView(R.id.big_blur)
	public ImageView         imgBigBlur;
	@BindView(R.id.img_small_blur)
	public ImageView         imgBlur;
	@BindView(R.id.msg_list)
	public RecyclerView      recyclerView;
	@BindView(R.id.reward)
	public RewardLayout      rewardLayout;
	@BindView(R.id.preview_mine)
	public TextureView       minePreview;
	@BindView(R.id.user_preview)
	public SurfaceView       userPreview;
	@BindView(R.id.ic_switch)
	public ImageView         imgSwitch;
	@BindView(R.id.timer)
	public Chronometer timer;
	@BindView(R.id.lin_coin)
	public LinearLayout      linCoin;
	@BindView(R.id.user_coin)
	public TextView          tvUserCoin;
	@BindView(R.id.blur_switch)
	public LinearLayout      linBlur;
	public KeyboardHeightProvider roomHelper;
	public ChatMultiMessageAdapter      messageAdapter;
	/**
	 * Starts true, so the first tap on the switch turns the local camera off and stops publishing.
	 */
	public boolean                      cameraEnabled     = true;
	/**
	 * Set true when onRemoteCameraStatusUpdate reports 0, and false on any other status or when
	 * the peer's stream is deleted.
	 */
	public boolean                      peerCameraEnabled = true;
	public String                       roomId;
	/**
	 * Starts false, so the first tap on the camera button sends true to setFrontCam.
	 */
	public boolean                      frontCamera       = false;
	/**
	 * True while the local preview is drawn in userPreview and the peer stream in minePreview; the
	 * camera toggle reads it to pick which blur image to show.
	 */
	public boolean                      previewSwapped    = false;
	/**
	 * Each tap on minePreview sets this to the opposite of previewSwapped; the stream-deleted
	 * branch reads it to pick a blur image.
	 */
	public boolean                      isBigViewMine     = true;
	/**
	 * Both states start at 1, so a retry task treats its stream as not yet running until an SDK
	 * callback writes 0.
	 */
	public int                          publishState      = 1;
	public int                          playState         = 1;
	/**
	 * One counter shared by both retry tasks and never reset, so publish and play retries count
	 * toward the same limit.
	 */
	public int                          retryCount        = 0;
	public int                          maxRetryCount     = 5;
	/**
	 * Created on the thread that builds the activity, so posted retry tasks run on that thread's
	 * looper; onDestroy clears everything posted to it.
	 */
	public Handler                      handler           = new Handler();
	public OneToOneChatActivity.PlayRetryTask    playRetryTask     = new PlayRetryTask();
	public GiftDialogFragment                    giftDialog        = new GiftDialogFragment();
	public SendGiftMessage.DataBean.ToAccountBean toAccount;
	public ChatTextMessage.DataBean.FromAccountBean fromAccount;
	public boolean callFinished = false;
	/**
	 * Stays null until an enter_camera message arrives, so a call ended before then passes null to
	 * finishCall2.
	 */
	public String  cameraId;
	/**
	 * The last stream handed to playStreams, playStream or onStreamUpdated; the swap listener and
	 * PlayRetryTask both act on it.
	 */
	public ZegoStreamInfo currentStream;
	
	@Override
	public void init() {
		super.init();
		// The first room id comes from the launching intent; enter_camera later replaces it.
		roomId = getIntent().getStringExtra("room_id");
		permission(new RoomPermissionCallback(this));
		ImManager.getInstance().addChatMessageCallback(presenter, this);
		ImManager.getInstance().addMessageCallback(presenter, this);
		// Registers for room callbacks, including onStreamUpdated, which starts and stops the peer
		// stream.
		ZGManager.getInstance().getZegoLiveRoom().setZegoRoomCallback(this);
		msgSendLayout.bind(this, this);
		timer.setFormat("已通话: %s");
		setIgnoreTheInterceptView(msgSendLayout);
		// The keyboard height provider reports to msgSendLayout and is dismissed in onDestroy.
		roomHelper = new KeyboardHeightProvider(this);
		roomHelper.start();
		roomHelper.setKeyboardObserver(msgSendLayout);
		messageAdapter = new ChatMultiMessageAdapter(new ArrayList<>(), this);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(messageAdapter);
		//点击切换主副布局
		minePreview.setOnClickListener(v -> {
			// A tap swaps which view holds the local preview and which holds the peer stream; with
			// no currentStream the tap does nothing and both flags keep their values.
			if (previewSwapped) {
				if(currentStream != null) {
					previewSwapped = false;
					isBigViewMine = true;
					ZGManager.getInstance().getZegoLiveRoom().setPreviewView(minePreview);
					ZGManager.getInstance().getZegoLiveRoom().updatePlayView(currentStream.streamID, userPreview);
				}
			} else {
				if(currentStream != null){
					previewSwapped = true;
					isBigViewMine = false;
					ZGManager.getInstance().getZegoLiveRoom().setPreviewView(userPreview);
					ZGManager.getInstance().getZegoLiveRoom().updatePlayView(currentStream.streamID, minePreview);
				}
			}
		});
		//开关摄像头
		imgSwitch.setOnClickListener(v -> {
			// cameraEnabled is only written by this toggle, so it always holds the own camera
			// state; the peer camera state is kept in peerCameraEnabled.
			cameraEnabled = !cameraEnabled;
			LogUtils2.log("isSwitch" + cameraEnabled);
			ZGManager.getInstance().getZegoLiveRoom().enableCamera(cameraEnabled);
			if (!cameraEnabled) {
				stopPublishing2();
			} else {
				startPublishing2();
			}
			imgSwitch.setImageResource(cameraEnabled ? R.drawable.ic_switch_close : R.drawable.ic_switch_open);
			// The blur covers whichever view holds the local preview: imgBigBlur when swapped,
			// imgBlur otherwise.
			if (previewSwapped){
				imgBigBlur.setVisibility(cameraEnabled ? View.GONE : View.VISIBLE);
			}else{
				imgBlur.setVisibility(cameraEnabled ? View.GONE : View.VISIBLE);
			}
		});
		rewardLayout.setGiftAdapter(new RewardGiftAdapter(this));
		LogUtils2.log("isAnchor" + UserManager.getInstance().isAnchor());
		boolean isAnchor = UserManager.getInstance().isAnchor();
		// Only non-anchors see the blur switch row.
		if (isAnchor) {
			linBlur.setVisibility(View.GONE);
		} else {
			linBlur.setVisibility(View.VISIBLE);
		}
		// The first login uses the intent's roomId; enter_camera and onPublishStateUpdate log in
		// again later with the current value.
		ZGManager.getInstance().loginRoom(roomId, 2, new RoomLoginCallback(this));
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Forwards resume to the reward layout; onDestroy forwards destroy the same way.
		if (null != rewardLayout) {
			rewardLayout.onResume();
		}
	} /*********************************************************拉流*******************************************************************/
	
	/**
	 * Plays every listed stream into userPreview, so currentStream ends as the last entry; for two
	 * streams, both start and currentStream is the second. The call timer restarts from zero only
	 * when at least one stream was given, so an empty array changes nothing.
	 */
	public final void playStreams(final ZegoStreamInfo[] myStreamList) {
		LogUtils2.log("开始拉流数组" + myStreamList.length);
		for (ZegoStreamInfo allStream : myStreamList) {
			currentStream = allStream;
			ZGManager.getInstance().getZegoLiveRoom().startPlayingStream(allStream.streamID, userPreview);
			ZGManager.getInstance().getZegoLiveRoom().setViewMode(1, allStream.streamID);
			ZGManager.getInstance().getZegoLiveRoom().setZegoLivePlayerCallback(this);
			ZGManager.getInstance().getZegoLiveRoom().updatePlayView(allStream.streamID, userPreview);
		}
		if(myStreamList.length >= 1){
			timer.setBase(SystemClock.elapsedRealtime());
			timer.start();
		}
	}
	
	/**
	 * Retries publishing every 3000 ms while publishState is non-zero. Each run calls
	 * startPublishing2, reposts itself and raises retryCount, and once the count passes
	 * maxRetryCount the just-posted run is removed and a toast shown. With retryCount at 0, runs
	 * one to five repost, and the sixth raises it to 6, above 5, and stops. A publishState of 0
	 * ends the loop with no toast.
	 */
	public class PublishRetryTask implements Runnable {
		@Override
		public void run() {
			if (publishState != 0) {
				startPublishing2();
				handler.postDelayed(publishRetryTask, 3000);
				retryCount++;
				if (retryCount > maxRetryCount) {
					ToastHelper.show("推流失败,请退出重试!");
					handler.removeCallbacks(publishRetryTask);
				}
			} else {
				handler.removeCallbacks(publishRetryTask);
			}
		}
	}
	
	public PublishRetryTask publishRetryTask = new PublishRetryTask();
	
	/**
	 * The same loop as PublishRetryTask, but it replays currentStream and is keyed on playState.
	 * It shares retryCount, so earlier publish retries reduce how many play retries remain.
	 */
	class PlayRetryTask implements Runnable {
		
		@Override
		public void run() {
			if (playState != 0) {
				
				playStream(currentStream);
				handler.postDelayed(playRetryTask, 3000);
				retryCount++;
				if (retryCount > maxRetryCount) {
					ToastHelper.show("拉流失败,请退出重试!");
					handler.removeCallbacks(playRetryTask);
				}
			} else {
				handler.removeCallbacks(playRetryTask);
			}
		}
	}
	
	/**
	 * Records the stream as currentStream, renders it into userPreview and sets this activity as
	 * player callback, so onPlayStateUpdate feeds playState.
	 */
	public void playStream(ZegoStreamInfo stream) {
		currentStream = stream;
		ZGManager.getInstance().getZegoLiveRoom().startPlayingStream(stream.streamID,
			userPreview);
		// 设置 ZegoLivePlayerCallback 实现拉流回调
		ZGManager.getInstance().getZegoLiveRoom().setZegoLivePlayerCallback(this);
		ZGManager.getInstance().getZegoLiveRoom().setViewMode(1,
			stream.streamID);
		//设置显示的View
		ZGManager.getInstance().getZegoLiveRoom().updatePlayView(stream.streamID,
			userPreview);
	} /*********************************************************推流*******************************************************************/
	
	/**
	 * Restarts the local preview in minePreview with mirroring and the camera on, then publishes
	 * under the current user's id as stream id. A false return only shows a toast; the real
	 * outcome arrives later through onPublishStateUpdate.
	 */
	public final void startPublishing2() {
		//开始推流
		LogUtils2.log("开始推流");
		ZGConfigHelper.sharedInstance().setPreviewViewMode(1);
		ZGPublishHelper.sharedInstance().startPreview(minePreview);
		ZGConfigHelper.sharedInstance().enablePreviewMirror(true);
		ZGConfigHelper.sharedInstance().enableCamera(true);
		// 设置 ZegoLivePublisherCallback 实现推流回调
		ZGManager.getInstance().getZegoLiveRoom().setZegoLivePublisherCallback(this);
		if (!ZGPublishHelper.sharedInstance().startPublishing(UserManager.getInstance().getUserId(), "", 0)) {
			ToastHelper.show("推流失败");
		}
	}
	
	/**
	 * Stops only the outgoing stream; the switch listener turns the camera off separately.
	 */
	public final void stopPublishing2() {
		//停止推流
		LogUtils2.log("停止推流");
		ZGPublishHelper.sharedInstance().stopPublishing();
	}
	
	@Override
	public int setLayoutRes() {
		return R.layout.activity_one_to_one_chat;
	}
	
	@OnClick(R.id.finish_call)
	public void finishCall() {
		// Set before asking the presenter, so onDestroy does not request finishCall2 a second
		// time.
		callFinished = true;
		presenter.finishCall2(cameraId);
	}
	
	@OnClick(R.id.msg)
	public void clickMsg() {
		msgSendLayout.show();
	}
	
	@OnClick(R.id.camera)
	public void switchCamera() {
		frontCamera = !frontCamera;
		ZGConfigHelper.sharedInstance().setFrontCam(frontCamera);
	}
	
	@OnClick(R.id.beauty)
	public void beauty() {
		// Opens the beauty settings with request code 111; onActivityResult reacts to any
		// RESULT_OK without checking that code.
		startActivityForResult(new Intent(this, SkinCareActivity.class), 111);
	}
	
	@OnClick(R.id.gift)
	public void gift() {
		// Does nothing until enter_camera has set toAccount.
		if (toAccount != null) {
			// The current user counts as the anchor here when their id matches the to_account id.
			// The gift then goes to the other side: to to_account when the user is not it, to
			// from_account otherwise.
			boolean anchor = UserManager.getInstance().getUserId().equals(toAccount.getUser_id() + "");
			if (!anchor) {
				int id = toAccount.getUser_id();
				//礼物弹框
				giftDialog.setSendCallback(this);
				ToUser toUser = new ToUser(id + "", toAccount.getUser_avatar(), toAccount.getUser_nickname());
				// For the non-anchor, a second tap closes an open dialog instead of reopening it;
				// the anchor branch shows the dialog without that check.
				if (giftDialog.isAdded()) {
					giftDialog.dismiss();
				} else {
					giftDialog.showForUser(toUser);
				}
				giftDialog.setPayCallback(new RechargeDialogListener(this));
			} else {
				String id = fromAccount.getUser_id();
				//礼物弹框
				giftDialog.setSendCallback(this);
				ToUser toUser = new ToUser(id + "", fromAccount.getUser_avatar(), fromAccount.getUser_nickname());
				giftDialog.showForUser(toUser);
				giftDialog.setPayCallback(new ReplyRechargeDialogListener(this));
			}
		}
	}
	
	@Override
	public OneToOneChatPresenter initPresenter() {
		return new OneToOneChatPresenter(this);
	}
	
	@Override
	public void onKickOut(int i, String s, String s1) {
		
	}
	
	@Override
	public void onDisconnect(int i, String s) {
		
	}
	
	@Override
	public void onReconnect(int i, String s) {
		
	}
	
	@Override
	public void onTempBroken(int i, String s) {
		
	}
	
	/**
	 * Every stream in the update becomes currentStream in turn. Type 2001 is handled as a stream
	 * that appeared: it is played, PlayRetryTask is posted to run at once, and both blur images
	 * are hidden. Type 2002 is handled as a stream that went away: playback stops,
	 * peerCameraEnabled is cleared and one blur image is shown. Any other type only changes
	 * currentStream.
	 */
	@Override
	public void onStreamUpdated(int type, ZegoStreamInfo[] zegoStreamInfos, String roomId) {
		LogUtils2.log("onStreamUpdated" + zegoStreamInfos.length);
		LogUtils2.log("type" + type);
		for (ZegoStreamInfo streamInfo : zegoStreamInfos) {
			currentStream = streamInfo;
			switch (type) {
				case 2001:
					playStream(currentStream);
					handler.post(playRetryTask);
					imgBigBlur.setVisibility(View.GONE);
					imgBlur.setVisibility(View.GONE);
					break;
				case 2002:
					ZGManager.getInstance().getZegoLiveRoom().stopPlayingStream(streamInfo.streamID);
					peerCameraEnabled = false;
					if (isBigViewMine){
						imgBigBlur.setVisibility(View.VISIBLE);
					}else{
						imgBlur.setVisibility(View.VISIBLE);
					}
                    break;
			}
		}
	}
	
	@Override
	public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String s) {
		
	}
	
	@Override
	public void onRecvCustomCommand(String s, String s1, String s2, String s3) {
		
	}
	
	@Override
	public void clearStreams() {
		
	}
	
	@Override
	public void onGiftSent(GiftResponse reponse, String msg) {
		
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Two clicks swap the views and then swap them back, leaving the layout as it was while
		// rebinding both preview and play view; with no currentStream both clicks do nothing.
		if (resultCode == Activity.RESULT_OK) {
			minePreview.performClick();
			minePreview.performClick();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		roomHelper.dismiss();
		// Drops pending retry tasks so none runs after the activity is gone.
		handler.removeCallbacksAndMessages(null);
		// Ends the call through the presenter only if neither the hang-up button nor a
		// finish_camera message already did.
		if (!callFinished) {
			presenter.finishCall2(cameraId);
		}
		if (null != rewardLayout) {
			rewardLayout.onDestroy();
		}
		ZGManager.getInstance().loginOutRoom();
		CountdownTimerManager.cancelPollTimer();
	}
	
	@Override
	public void textMessage(ChatTextMessage message) {
		// Switching on a null type throws NullPointerException, and any type not listed below is
		// ignored.
		String type = message.getType();
		switch (type) {
			case "finish_camera":
				//挂断通话,退出房间
				callFinished = true;
				ToastHelper.show("通话已结束");
				RoomBaseNew.getInstance().exitOneToOneRoom();
				finish();
				// The end screen opens only when the message carries anchor info. AUTH_TAG is 1
				// when the anchor's id equals the current user's id and 2 otherwise, with the same
				// three extras in both cases.
				if (message.getData().getAnchorInfo() != null) {
					if (String.valueOf(message.getData().getAnchorInfo().getUser_id()).equals(UserManager.getInstance().getUserId())) {
						//当前用户是主播,跳到通话结束页面
						Intent intent = new Intent(OneToOneChatActivity.this, OneToOneEndActivity.class);
						intent.putExtra("ANCHOR_INFO", message.getData().getAnchorInfo());
						intent.putExtra("USER_INFO", message.getData().getUserInfo());
						intent.putExtra("CALLSEC", message.getData().getCallsec());
						intent.putExtra("AUTH_TAG", 1);
						startActivity(intent);
					} else {
						//当前用户不是主播,跳到结束页面
						Intent intent = new Intent(OneToOneChatActivity.this, OneToOneEndActivity.class);
						intent.putExtra("USER_INFO", message.getData().getUserInfo());
						intent.putExtra("ANCHOR_INFO", message.getData().getAnchorInfo());
						intent.putExtra("CALLSEC", message.getData().getCallsec());
						intent.putExtra("AUTH_TAG", 2);
						startActivity(intent);
					}
				}
				break;
			case "surplus_camera":
				//显示提示弹框
				CommonDialog commonChooseDialog = new CommonDialog(OneToOneChatActivity.this);
				commonChooseDialog.setContentText(message.getMsg());
				commonChooseDialog.setCallback(new SurplusDialogCallback(this, commonChooseDialog));
				// The dialog is skipped once the activity is finishing.
				if (!isFinishing()) {
					commonChooseDialog.show();
				}
				break;
			case "balance_camera":
				break;
			case "enter_camera":
				// gift and sendMsg check these two accounts before doing anything.
				fromAccount = message.getData().getFrom_account();
				toAccount = message.getData().getTo_account();
				// roomId and cameraId from this message replace the intent values. finishCall uses
				// cameraId, as does onDestroy.
				roomId = message.getData().getRoomId();
				cameraId = message.getData().getCamera_id() + "";
				ZGManager.getInstance().loginRoom(roomId, 2, new EnterCameraLoginCallback(this));
				// The timer restarts from zero here, even if playStreams already started it.
				timer.setBase(SystemClock.elapsedRealtime());
				timer.start();
				boolean anchor = UserManager.getInstance().isAnchor();
				if (!anchor) {
					//可见
					linCoin.setVisibility(View.VISIBLE);
					tvUserCoin.setText(message.getData().getUser_config().getCoin() + "金币");
				} else {
					// For an anchor, an is_show_coin of 0 makes the coin row INVISIBLE, keeping
					// its space; any other value shows the anchor coin.
					if (message.getData().getAuthor_config().getIs_show_coin() == 0) {
						linCoin.setVisibility(View.INVISIBLE);
					} else {
						linCoin.setVisibility(View.VISIBLE);
						tvUserCoin.setText(message.getData().getAuthor_config().getAnchor_coin() + "金币");
					}
				}
				break;
		}
	}
	
	
	@Override
	public void unreadMsgNum(UnReadMsgNumMessage message) {
		
	}
	
	@Override
	public void sessionMessage(SessionMessageEntity message) {
		// Both handled types append a ChatMultiMessage typed send_room_chat that copies the
		// sender's id, avatar and nickname, then scroll to the newest item; other types are
		// dropped.
		String type = message.getData().getType();
		switch (type) {
			case "word":
				//消息
				ChatMultiMessage multiMessage = new ChatMultiMessage();
				ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
				ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
				fromAccountBean.setUser_id(message.getData().getFrom_account().getUser_id());
				fromAccountBean.setUser_avatar(message.getData().getFrom_account().getUser_avatar());
				fromAccountBean.setUser_nickname(message.getData().getFrom_account().getUser_nickname());
				dataBean.setFrom_account(fromAccountBean);
				multiMessage.setType("send_room_chat");
				multiMessage.setMsg(message.getMsg());
				multiMessage.setData(dataBean);
				messageAdapter.addData(multiMessage);
				LinearLayoutManager lin = (LinearLayoutManager) recyclerView.getLayoutManager();
				if (lin != null) {
					// getItemCount() - 1 is the item just added, and Integer.MIN_VALUE is
					// LinearLayoutManager's invalid-offset value, so the item is scrolled into
					// view with no set offset.
					lin.scrollToPositionWithOffset(messageAdapter.getItemCount() - 1, Integer.MIN_VALUE);
				}
				break;
			case "gift":
				//礼物
				GiftResponse giftResponse = new GiftResponse();
				giftResponse.setGift_num(message.getData().getExtra().getGift_num());
				giftResponse.setId(message.getData().getExtra().getGift_id() + "");
				giftResponse.setLogo(message.getData().getExtra().getGift_logo());
				giftResponse.setName(message.getData().getExtra().getGift_name());
				// Integer.parseInt throws NumberFormatException when the sender id is not a
				// number, and then neither the animation nor the chat line below is added.
				giftResponse.setTheUserId(Integer.parseInt(message.getData().getFrom_account().getUser_id()));
				giftResponse.setSendUserName(message.getData().getFrom_account().getUser_nickname());
				giftResponse.setSendUserAvatar(message.getData().getFrom_account().getUser_avatar());
				// The gift plays in the reward animation and is also listed as a chat line with
				// the message text.
				rewardLayout.put(giftResponse);
				ChatMultiMessage giftMsg = new ChatMultiMessage();
				ChatMultiMessage.DataBean giftBean = new ChatMultiMessage.DataBean();
				ChatTextMessage.DataBean.FromAccountBean giftAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
				giftAccountBean.setUser_id(message.getData().getFrom_account().getUser_id());
				giftAccountBean.setUser_avatar(message.getData().getFrom_account().getUser_avatar());
				giftAccountBean.setUser_nickname(message.getData().getFrom_account().getUser_nickname());
				giftBean.setFrom_account(giftAccountBean);
				giftMsg.setType("send_room_chat");
				giftMsg.setMsg(message.getMsg());
				giftMsg.setData(giftBean);
				messageAdapter.addData(giftMsg);
				LinearLayoutManager lin2 = (LinearLayoutManager) recyclerView.getLayoutManager();
				if (lin2 != null) {
					lin2.scrollToPositionWithOffset(messageAdapter.getItemCount() - 1, Integer.MIN_VALUE);
				}
				break;
		}
	}
	
	@Override
	public void giftMessage(SendGiftMessage giftMessage) {
		
	}
	
	@Override
	public void systemMessage(SystemMessageEntity systemMessageEntity) {
		
	}
	
	@Override
	public void redPacdketMessage(SessionMessageEntity redPacket) {
		
	}
	
	@Override
	public void allSendBagGiftMessage(SendBagGiftMessage giftMessage) {
		
	}
	
	@Override
	public void sendMsg(String msg) {
		//消息发送
		if (toAccount != null) {
			// Uses the same anchor test as gift: the message goes to from_account when the current
			// user is to_account, and to to_account otherwise.
			boolean anchor = UserManager.getInstance().getUserId().equals(toAccount.getUser_id() + "");
			if (anchor) {
				String id = fromAccount.getUser_id();
				presenter.sendMessage(id + "", msg);
			} else {
				String id = toAccount.getUser_id() + "";
				presenter.sendMessage(id, msg);
			}
		}
		// Input is cleared and the keyboard hidden even when nothing was sent because toAccount is
		// still null.
		msgSendLayout.clearInput();
		msgSendLayout.hideKeyboard();
	}
	
	@Override
	public void sendGiftClickCallback(boolean payGift, CheckGiftResponse dataBean, String count, List<ToUser> ids) {
		// Only the first recipient is used, together with the current roomId; an empty list sends
		// nothing.
		if (ids.size() > 0) {
			presenter.sendGift2(dataBean, count, ids.get(0), roomId);
		}
	}
	
	@Override
	public void sendBagAllGiftClickCallback(boolean isLuck, CheckGiftResponse mGift, String toString, ToUser toUser) {
		
	}
	
	@Override
	public void onPlayStateUpdate(int i, String s) {
		// Feeds PlayRetryTask, which stops once this becomes 0.
		playState = i;
	}
	
	@Override
	public void onPlayQualityUpdate(String s, ZegoPlayStreamQuality zegoPlayStreamQuality) {
		
	}
	
	@Override
	public void onInviteJoinLiveRequest(int i, String s, String s1, String s2) {
		
	}
	
	@Override
	public void onRecvEndJoinLiveCommand(String s, String s1, String s2) {
		
	}
	
	@Override
	public void onVideoSizeChangedTo(String s, int i, int i1) {
		
	}
	
	@Override
	public void onPublishStateUpdate(int state, String streamId, HashMap<String, Object> info) {
		LogUtils2.log("code" + state);
		LogUtils2.log("onPublishStateUpdate" + streamId);
		// Feeds PublishRetryTask; on state 10000105 the room is logged into again with the current
		// roomId through ReloginCallback.
		publishState = state;
		if (publishState == 10000105) {
			//登录房间
			ZGManager.getInstance().loginRoom(roomId, 2, new ReloginCallback(this));
		}
	}
	
	@Override
	public void onJoinLiveRequest(int i, String s, String s1, String s2) {
		
	}
	
	@Override
	public void onPublishQualityUpdate(String s, ZegoPublishStreamQuality zegoPublishStreamQuality) {
		
	}
	
	@Override
	public void onCaptureVideoSizeChangedTo(int i, int i1) {
		
	}
	
	@Override
	public void onCaptureVideoFirstFrame() {
		
	}
	
	@Override
	public void onCaptureAudioFirstFrame() {
		
	}
	
	@Override
	public void onRemoteCameraStatusUpdate(String s, int i, int i1) {
		LogUtils2.log("onRemoteCameraStatusUpdate" + i);
		// A status of 0 counts as the peer camera on and any other value as off; only imgBigBlur
		// is toggled, whatever the swap state.
		if (i == 0) {
			peerCameraEnabled = true;
		} else {
			peerCameraEnabled = false;
		}
		imgBigBlur.setVisibility(peerCameraEnabled ? View.GONE : View.VISIBLE);
	}
	
	@Override
	public void onRemoteMicStatusUpdate(String s, int i, int i1) {
	
	}
	
	@Override
	public void onRecvRemoteAudioFirstFrame(String s) {
		
	}
	
	@Override
	public void onRecvRemoteVideoFirstFrame(String s) {
		
	}
	
	@Override
	public void onRenderRemoteVideoFirstFrame(String s) {
		
	}
}
