/*
 * Drives the normal egg-smashing panel. It loads the user's egg count, config switch and rule URL,
 * plus wallet data, through ApiFactory. The user can smash 1, 10 or 100 eggs or start a repeating
 * single-smash loop, and can open popups for buying eggs, win records, rules and settings. Replies
 * come back through observer and callback objects built with this fragment, which call back into
 * its public methods such as bindEggHome. EggHandler message 10 runs the gift flight animation and
 * message 11 its cleanup; while the loop is on, cleanup fires the next single smash.
 */
package com.live.jk.smashEgg.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.live.jk.home.views.activity.WebviewActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.smashEgg.entity.EggHomeBean;
import com.live.jk.smashEgg.entity.GiftBean;
import com.live.ngjk.R;
import com.lxj.xpopup.core.BasePopupView;

import unnamed.AwardSwitchHandler;
import unnamed.CommonDialog;
import unnamed.EggCloseHandler;
import unnamed.EggConfigObserver;
import unnamed.EggHandler;
import unnamed.EggHomeObserver;
import unnamed.EggPurchaseListener;
import unnamed.GetEggConfirmListener;
import unnamed.GiftEndListener;
import com.lxj.xpopup.XPopup;
import unnamed.SmashCallback;
import unnamed.WalletObserver;

/**
 * Lint's ValidFragment check is suppressed because the only constructor takes the room response as
 * an argument.
 */
@SuppressLint("ValidFragment")
public class SmashEggNormalFragment extends Fragment implements EggHandler.HandlerCallback {

    @BindView(R.id.btn_double_hit)
    public RadioButton btnDoubleHit;
    @BindView(R.id.rb_one_time)
    public RadioButton rbOneTime;
    @BindView(R.id.rb_ten_time)
    public RadioButton rbTenTime;
    @BindView(R.id.rb_hundred_time)
    public RadioButton rbHundredTime;
    @BindView(R.id.tv_egg_number)
    public TextView tvEggNumber;
    @BindView(R.id.iv_start)
    public ImageView ivStart;
    @BindView(R.id.iv_gift)
    public ImageView ivGift;
    @BindView(R.id.iv_gift_end)
    public ImageView ivGiftEnd;
    @BindView(R.id.iv_gift_end_bg)
    public ImageView ivGiftEndBg;
    /**
     * Built once in onCreate while eggCoin is still 0. bindEggHome later pushes the real price
     * with setmEggCoin, and the charge click sets the coin balance before each show.
     */
    public PurchasePopup purchasePopup;
    /**
     * 是否开启了自动连击
     */
    public boolean doubleHitMode = false;

    public String ruleUrl;//规则
    /**
     * Copied from the user data in bindEggHome and handed to AwardSetPupop as the current switch
     * value.
     */
    public int eggConfig = 0;//开关
    public int eggNum = 0;//扭蛋数量
    /**
     * Egg price parsed from the server's string in bindEggHome; a non-numeric string throws
     * NumberFormatException there.
     */
    public int eggCoin = 0;
    /**
     * Parsed with Integer.parseInt when the charge button is tapped, so it must hold a decimal
     * integer by then; nothing in this class assigns it.
     */
    public String coinText;

    /**
     * Created in onCreate with this fragment as its HandlerCallback, so messages 10 and 11 arrive
     * in handleMsg.
     */
    public EggHandler handler;
    public OnCloseListener onCloseListener;
    /**
     * Window position of ivStart, captured at each animation start and used by handleMsg to put
     * ivGift back.
     */
    public int startX;
    public int startY;

    /**
     * True while the repeating single-smash loop runs. The double-hit click reads it before
     * flipping it: false starts the loop and true stops it.
     */
    public boolean doubleHitEnabled;
    public final EnterRoomResponse enterRoomResponse;

    public SmashEggNormalFragment(EnterRoomResponse enterRoomResponse) {
        this.enterRoomResponse = enterRoomResponse;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        purchasePopup = new PurchasePopup(getContext(), eggCoin);
        handler = new EggHandler(this);
        // Both loads start at creation, and their results come back through EggHomeObserver and
        // WalletObserver.
        reloadData();
    }

    public final void reloadData() {
        loadEggDetail();
        loadPurse();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.smash_egg_normal_bottom_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * One dispatcher for the panel buttons. Each smash size first checks eggNum against that size;
     * when it is short, a dialog whose confirm goes to GetEggConfirmListener is shown instead of
     * smashing.
     */
    @OnClick({R.id.rb_one_time, R.id.rb_ten_time, R.id.rb_hundred_time, R.id.tv_charge_egg, R.id.btn_winning_record, R.id.btn_smash_egg_explain, R.id.btn_egg_settings, R.id.btn_double_hit, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_one_time:
                if (eggNum < 1) {
                    CommonDialog smashOne = new CommonDialog(getContext());
                    smashOne.setContentText("扭蛋数量不足，请获取扭蛋");
                    smashOne.setConfirmText("获取");
                    smashOne.setCallback(new GetEggConfirmListener(this));
                    smashOne.show();
                    return;
                }
                // Clears auto mode so the cleanup in handleMsg re-enables the buttons rather than
                // chaining another smash.
                this.doubleHitMode = false;
                // num 1 takes the setAllButtonsState path, so with false every smash button,
                // including double hit, is unchecked and disabled until message 11 arrives.
                setButtonsState(1, false);
                requestSmash(1);
                break;

            case R.id.rb_ten_time:
                // Example: with eggNum 7 the ten-smash is refused here, while a one-smash would go
                // through.
                if (eggNum < 10) {

                    CommonDialog smashTen = new CommonDialog(getContext());
                    smashTen.setContentText("扭蛋数量不足，请获取扭蛋");
                    smashTen.setConfirmText("获取");
                    smashTen.setCallback(new GetEggConfirmListener(this));
                    smashTen.show();
                    return;
                }
                this.doubleHitMode = false;
                setButtonsState(10, false);
                requestSmash(10);
                break;

            case R.id.rb_hundred_time:
                if (eggNum < 100) {
                    CommonDialog smashTen = new CommonDialog(getContext());
                    smashTen.setContentText("扭蛋数量不足，请获取扭蛋");
                    smashTen.setConfirmText("获取");
                    smashTen.setCallback(new GetEggConfirmListener(this));
                    smashTen.show();
                    return;
                }
                this.doubleHitMode = false;
                setButtonsState(100, false);
                requestSmash(100);
                break;
            case R.id.tv_charge_egg:
                // Throws NumberFormatException unless coinText holds a decimal integer.
                purchasePopup.setCoin(Integer.parseInt(coinText));
                purchasePopup.setPurchaseListener(new EggPurchaseListener(this));
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.dismissOnBackPressed(true);
                builder.dismissOnTouchOutside(Boolean.TRUE);
                builder.isRequestFocus(true);
                builder.asCustom(purchasePopup);
                purchasePopup.show();
                break;

            case R.id.btn_winning_record:
                builder = new XPopup.Builder(getContext());
                builder.dismissOnBackPressed(true);
                builder.dismissOnTouchOutside(Boolean.FALSE);
                builder.isRequestFocus(true);
                BasePopupView basePopupView = new WinningRecordPupop(getContext(), 0);
                builder.asCustom(basePopupView);
                basePopupView.show();
                break;

            case R.id.btn_smash_egg_explain:
                builder = new XPopup.Builder(getContext());
                builder.dismissOnTouchOutside(Boolean.FALSE);
                builder.dismissOnBackPressed(true);
                basePopupView = new EggeXplainPopup(getContext(), ruleUrl);
                builder.asCustom(basePopupView);
                basePopupView.show();
                break;

            case R.id.btn_egg_settings:
                AwardSetPupop settingPopup = new AwardSetPupop(getContext(), eggConfig);
                settingPopup.setAwardSwtichListener(new AwardSwitchHandler(this));
                builder = new XPopup.Builder(getContext());
                builder.dismissOnTouchOutside(Boolean.FALSE);
                builder.dismissOnBackPressed(true);
                builder.asCustom(settingPopup);
                settingPopup.show();
                break;

            case R.id.btn_double_hit:
                if (eggNum < 1) {
                    CommonDialog smashOne = new CommonDialog(getContext());
                    smashOne.setContentText("扭蛋数量不足，请获取扭蛋");
                    smashOne.setConfirmText("获取");
                    smashOne.setCallback(new GetEggConfirmListener(this));
                    smashOne.show();
                    // On an empty stock the loop is forced off: queued animation and cleanup
                    // messages are dropped and all buttons are re-enabled, but doubleHitEnabled is
                    // left as it was.
                    btnDoubleHit.setChecked(true);
                    handler.removeMessages(10);
                    handler.removeMessages(11);
                    setButtonsState(1, true);
                    return;
                }
                this.doubleHitMode = true;
                // Trace from the start: doubleHitEnabled is false, so the else branch sends one
                // smash, calls setButtonsState(2, false) and sets the flag true, and the next
                // message 11 chains requestSmash(1). A second click takes this branch, re-enables
                // everything and flips the flag back to false, so the next message 11 drops queued
                // messages instead of smashing.
                if (doubleHitEnabled) {
                    btnDoubleHit.setChecked(true);
                    setButtonsState(1, true);
                    // The listener must be an EggCloseHandler at runtime, or the cast throws
                    // ClassCastException, since OnCloseListener declares no methods.
                    if (onCloseListener != null)
                        ((EggCloseHandler) onCloseListener).onDoubleHitChanged(false);
                } else {
                    btnDoubleHit.setChecked(false);
                    requestSmash(1);
                    // 2 is not a smash size, so setButtonsState disables and unchecks the three
                    // counts but only unchecks double hit, leaving it clickable to stop the loop.
                    setButtonsState(2, false);
                    if (onCloseListener != null)
                        ((EggCloseHandler) onCloseListener).onDoubleHitChanged(true);
                }
                doubleHitEnabled = !doubleHitEnabled;
                break;

            case R.id.iv_close:
                if (onCloseListener != null)
                    ((EggCloseHandler) onCloseListener).onClose();
                break;
        }
    }

    public void refresh() {
        reloadData();
    }

    /**
     * Drops every queued message and callback, including any pending animation or cleanup, so no
     * smash chain continues.
     */
    public void cancelPendingMessages() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Puts the panel in auto mode with the loop flag off and re-enables all buttons, so the next
     * message 11 clears queued messages rather than smashing.
     */
    public void startDoubleHit() {
        doubleHitMode = true;
        doubleHitEnabled = false;

        btnDoubleHit.setChecked(true);

        setButtonsState(1, true);
        if (onCloseListener != null)
            ((EggCloseHandler) onCloseListener).onDoubleHitChanged(false);
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public void requestSmash(int num) {
        // SmashCallback is given this fragment and num; the middle 0 is passed as is.
        ApiFactory.getInstance().smashEgg(num, 0, new SmashCallback(this, num));
    }

    /**
     * Shows the gifts from data in a SmashRecordPupop under the egg-gift caption.
     */
    public final void showGiftRecord(GiftBean data) {
        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder.dismissOnBackPressed(true);
        BasePopupView basePopupView = new SmashRecordPupop(getContext(), "扭蛋礼物", data.getGift());
        builder.asCustom(basePopupView);
        basePopupView.show();
    }

    /**
     * Only 1, 10 and 100 lock or unlock everything, including double hit's enabled state. Any
     * other value, such as 2 from the double-hit click, leaves double hit enabled as it was and
     * sets only its check.
     */
    public final void setButtonsState(int num, boolean isEnable) {
        if ((num == 1) || (num == 10) || (num == 100)) {
            setAllButtonsState(isEnable);
        } else {
            rbOneTime.setEnabled(isEnable);
            rbTenTime.setEnabled(isEnable);
            rbHundredTime.setEnabled(isEnable);

            rbOneTime.setChecked(isEnable);
            rbTenTime.setChecked(isEnable);
            rbHundredTime.setChecked(isEnable);

            btnDoubleHit.setChecked(isEnable);
        }
    }

    /**
     * Checked and enabled follow the same flag, so a disabled button also shows as unchecked.
     */
    public final void setAllButtonsState(boolean isEnabled) {
        rbOneTime.setChecked(isEnabled);
        rbTenTime.setChecked(isEnabled);
        rbHundredTime.setChecked(isEnabled);

        rbOneTime.setEnabled(isEnabled);
        rbTenTime.setEnabled(isEnabled);
        rbHundredTime.setEnabled(isEnabled);
        btnDoubleHit.setEnabled(isEnabled);
    }

    /**
     * Sends the chosen switch value; EggConfigObserver receives the reply.
     */
    public final void requestEggConfig(int config) {
        ApiFactory.getInstance().eggConfig(config, new EggConfigObserver(this));
    }


    public final void loadEggDetail() {
        ApiFactory.getInstance().eggDetail(new EggHomeObserver(this));
    }

    @SuppressLint("StringFormatInvalid")
    public final void bindEggHome(EggHomeBean data) {

        eggConfig = data.getUser().getEgg_config();

        eggNum = data.getUser().getEgg_num();
        // The price arrives as a string and is parsed, and the popup gets the new value at once so
        // a later purchase uses it.
        eggCoin = Integer.parseInt(data.getEgg().getCoin());
        ruleUrl = data.getEgg().getRule_url();
        purchasePopup.setmEggCoin(eggCoin);

        // Formats the count by passing it as a string argument to the egg_number resource.
        tvEggNumber.setText(getContext().getString(R.string.egg_number, String.valueOf(eggNum)));
    }

    public final void loadPurse() {
        ApiFactory.getInstance().getPurse("coin,live,invite", new WalletObserver(this));
    }

    /**
     * Message 10 starts the flight animation; message 11 resets the gift views and decides what
     * happens next.
     */
    @Override
    public void handleMsg(Message msg) {
        //播放礼物动画
        if (msg.what == 10) {
            playGiftAnimation();
        }

        //礼物动画结束
        if (msg.what == 11) {
            // Both branches hide the end background and return ivGift to the startX/startY saved
            // by playGiftAnimation; only outside auto mode are the buttons re-enabled.
            if (!doubleHitMode) {
                ivGiftEndBg.clearAnimation();
                ivGiftEndBg.setVisibility(View.INVISIBLE);
                ivGift.setVisibility(View.GONE);
                ivGift.setX(startX);
                ivGift.setY(startY);
                ivGift.clearAnimation();
                setButtonsState(1, true);
            } else {
                ivGiftEndBg.clearAnimation();
                ivGiftEndBg.setVisibility(View.INVISIBLE);
                ivGift.setVisibility(View.GONE);
                ivGift.setX(startX);
                ivGift.setY(startY);
                ivGift.clearAnimation();

                // In auto mode the loop continues only while doubleHitEnabled is true. Once it is
                // cleared, pending 10 and 11 messages are removed so no further animation or smash
                // follows.
                if (doubleHitEnabled) {
                    requestSmash(1);

                } else {
                    handler.removeMessages(10);
                    handler.removeMessages(11);
                }
            }
        }
    }

    /**
     * Flies ivGift from ivStart to ivGiftEnd in one second by animating its translation by the
     * difference of their window positions.
     */
    public final void playGiftAnimation() {
        int[] startLoc = new int[2];   //设置起始点
        //getLocationInWindow    获取在当前窗口内的绝对坐标
        ivStart.getLocationInWindow(startLoc);
        startX = startLoc[0];
        startY = startLoc[1];

        int[] endLoc = new int[2];     //设置终止点
        ivGiftEnd.getLocationInWindow(endLoc);
        int endX = endLoc[0];          //在x轴的终点
        int endY = endLoc[1];          //在y轴的终点

        // Example: a start at (100, 800) and an end at (400, 300) give translationX 0 to 300 and
        // translationY 0 to -500.
        float tvJuliX = endX - startX;          //距离差x
        float tvJuliY = endY - startY;              //距离差y

        ObjectAnimator objAnimatorX = ObjectAnimator.ofFloat(ivGift, "translationX", 0, tvJuliX);
        ObjectAnimator objAnimatorY = ObjectAnimator.ofFloat(ivGift, "translationY", 0, tvJuliY);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objAnimatorX, objAnimatorY);
        animatorSet.setDuration(1000);
        animatorSet.start();
        // GiftEndListener is given this fragment to act on the end of the animation.
        animatorSet.addListener(new GiftEndListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears queued messages so no animation or chained smash runs after the view is torn
        // down.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick(R.id.get_egg_btn)
    public void GetEggBtn() {
        // Opens the egg shop page only when the room response has a non-empty props city URL, with
        // the current user id appended as a user_id query parameter.
        if (!enterRoomResponse.getEgg().getProps_city_url().isEmpty()) {
            String url = enterRoomResponse.getEgg().getProps_city_url() + "?user_id=" + UserManager.getInstance().getUserId();
            Intent intent = new Intent(getContext(), WebviewActivity.class);
            intent.putExtra("BANNER_URL", url);
            intent.putExtra("BANNER_TYPE", "1");
            // The same request code is checked in onActivityResult.
            startActivityForResult(intent, 2500002);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Data reloads only when both the request code and the result code equal 2500002; any
        // other result leaves the panel unchanged.
        if (requestCode == 2500002) {
            if (resultCode == 2500002) {
                reloadData();
            }
        }
    }

    /**
     * Declares no methods; callers here cast it to EggCloseHandler before use.
     */
    public interface OnCloseListener {
    }
}
