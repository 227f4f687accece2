/*
 * Runs the adventure egg-smashing panel. It loads the user's egg state and wallet, lets the user
 * smash 1, 10 or 100 eggs or start a repeating one-egg smash, and plays a gift animation when the
 * handler delivers message 10. Network calls go through ApiFactory with callback objects that
 * receive this fragment. Results come back through methods such as applyEggHome and
 * showGiftRecord, and through EggHandler messages that handleMsg processes. eggCount gates every
 * smash, doubleHitArmed and doubleHitOn decide whether message 11 ends a round or fires the next
 * smash, and setButtonsState locks the buttons from the click until that message.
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

import unnamed.AwardSwitchListener;
import unnamed.EggAdventureConfirm;
import unnamed.EggConfigCallback;
import unnamed.EggDetailCallback;
import unnamed.EggHandler;
import com.lxj.xpopup.XPopup;
import unnamed.PurchaseHammerCallback;
import unnamed.PurchaseListener;
import unnamed.SmashEggAnimatorListener;
import unnamed.SmashEggCallback;
import unnamed.SmashEggPopupListener;
import unnamed.SmashEggWalletObserver;
import unnamed.CommonDialog;
import unnamed.ToastHelper;

/**
 * 砸蛋冒险模式
 */
@SuppressLint("ValidFragment")
public class SmashEggAdventrueFragment extends Fragment implements EggHandler.HandlerCallback  {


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
     * Wallet coin balance as text. The charge button parses it with Integer.parseInt, so by then
     * it must hold a plain decimal integer.
     */
    public String coinString;

  /**
   * Typed as the empty CloseListener interface, but every use casts it to SmashEggPopupListener.
   * Any listener set here must also implement that type, or a ClassCastException follows.
   */
  public CloseListener closeListener;

  public PurchasePopup purchasePopup;// 充值弹窗
  /**
   * Quick-setting value taken from the egg home data and handed to AwardSetPupop when the settings
   * popup opens.
   */
  public int eggConfig = 0;
  /**
   * Compared with 1, 10 or 100 before each smash. If there are fewer eggs than needed, the
   * get-eggs dialog opens instead of a smash.
   */
  public int eggCount = 0;  // 砸蛋数量
  public int eggCoin = 0; // 砸蛋价格
  public String ruleUrl; // 规则地址
  /**
   * False means the current round is a plain 1/10/100 smash, so message 11 only resets the gift
   * and re-enables the buttons. True hands message 11 over to the doubleHitOn check.
   */
  public boolean doubleHitArmed = false; // 已调整双击状态
  /**
   * While this is true, each message 11 sends another one-egg smash, which forms the repeat loop.
   */
  public boolean doubleHitOn = false; // 是否已开启双击
  public EggHandler handler;
  /**
   * Window position of ivStart, recorded by playGiftAnimation. handleMsg moves ivGift back to this
   * point after each round.
   */
  public int startX;
  public int startY;
  public final EnterRoomResponse enterRoom;
  /**
   * Set from the room data, then replaced by each applyEggHome. GetEggBtn calls isEmpty on it, so
   * it must not be null.
   */
  public String propsCityUrl;


  /**
   * Takes the room data directly, hence the ValidFragment lint suppression. enterRoom and its
   * egg_risk must be non-null.
   */
  public SmashEggAdventrueFragment(EnterRoomResponse enterRoom) {
    this.enterRoom=enterRoom;
    this.propsCityUrl=enterRoom.getEgg_risk().getProps_city_url();
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // eggCoin is still 0 here. applyEggHome later pushes the real price into this popup through
    // setmEggCoin.
    purchasePopup = new PurchasePopup(getContext(),eggCoin);
    // The handler is created before refreshAll sends any request. Both requests start before
    // onCreateView has bound any views.
    createHandler();
    refreshAll();
  }

    public final void refreshAll() {
        requestEggDetail();
        requestPurse();
    }

    public final void createHandler() {
    handler = new EggHandler(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.smash_egg_adventure_bottom_fragment, container, false);
    ButterKnife.bind(this,rootView);
    return rootView;
  }

  @OnClick({R.id.iv_close, R.id.btn_winning_record, R.id.btn_smash_egg_explain,
      R.id.btn_egg_settings, R.id.btn_double_hit, R.id.rb_one_time, R.id.rb_ten_time, R.id.rb_hundred_time,R.id.tv_charge_egg})
  public void onViewClicked(View view) {
    // A fresh builder is made on every click. Each popup branch configures it and then shows its
    // popup.
    XPopup.Builder builder = new XPopup.Builder(getContext());
    switch (view.getId()) {
      case R.id.iv_close:
        if (closeListener != null) {
          ((SmashEggPopupListener)closeListener).onClose();
        }
        break;
      case R.id.btn_winning_record://中奖记录
        builder.setDismissOnTouchOutside(true);
        builder.setShadowBackground(false);
        builder.setDestroyOnDismiss(true);
        BasePopupView winningRecordPopup = new WinningRecordPupop(getContext(),1);
        builder.setPopupView(winningRecordPopup);
        winningRecordPopup.show();
        break;
      case R.id.btn_smash_egg_explain://砸蛋说明
        builder.setShadowBackground(false);
        builder.setDismissOnTouchOutside(true);
        BasePopupView eggeXplainPopup = new EggeXplainPopup(getContext(),ruleUrl);
        builder.setPopupView(eggeXplainPopup);
        eggeXplainPopup.show();
        break;
      case R.id.btn_egg_settings://快速设置
        AwardSetPupop awardSetPupop = new AwardSetPupop(getContext(),eggConfig);
        awardSetPupop.setAwardSwtichListener(new AwardSwitchListener(this));
        builder.setShadowBackground(false);
        builder.setDismissOnTouchOutside(true);
        builder.setPopupView(awardSetPupop);
        awardSetPupop.show();
        break;
      case R.id.rb_one_time:
        // Not enough eggs: a confirm dialog offers to get more, with EggAdventureConfirm as its
        // callback, and nothing is smashed.
        if (eggCount < 1) {
          // 提示
          CommonDialog dialog = new CommonDialog(getContext());
          dialog.setContentText("扭蛋数量不足，请获取扭蛋");
          dialog.setConfirmText("获取");
          dialog.setCallback(new EggAdventureConfirm(this));
          dialog.show();
        } else {
          // Plain smash: disarm the repeat so that message 11 restores the buttons, lock all
          // buttons, then send the request. The 10 and 100 branches take the same steps with their
          // own count and threshold.
          doubleHitArmed = false;
          setButtonsState(1, false);
          smashEgg2(1);
        }
        break;
      case R.id.rb_ten_time:
        if (eggCount < 10) {
          // 提示
          CommonDialog dialog = new CommonDialog(getContext());
          dialog.setContentText("扭蛋数量不足，请获取扭蛋");
          dialog.setConfirmText("获取");
          dialog.setCallback(new EggAdventureConfirm(this));
          dialog.show();
        } else {
          doubleHitArmed = false;
          setButtonsState(10, false);
          smashEgg2(10);
        }
        break;
      case R.id.rb_hundred_time:
        if (eggCount < 100) {
          // 提示
          CommonDialog dialog = new CommonDialog(getContext());
          dialog.setContentText("扭蛋数量不足，请获取扭蛋");
          dialog.setConfirmText("获取");
          dialog.setCallback(new EggAdventureConfirm(this));
          dialog.show();
        } else {
          doubleHitArmed = false;
          setButtonsState(100, false);
          smashEgg2(100);
        }
        break;
      case R.id.btn_double_hit:
        // Out of eggs while toggling the repeat: show the dialog, drop queued 10 and 11 messages,
        // put the button back in its checked idle look and re-enable the buttons. The early return
        // leaves doubleHitOn unchanged.
        if (eggCount < 1) {
          // 提示
          CommonDialog dialog = new CommonDialog(getContext());
          dialog.setContentText("扭蛋数量不足，请获取扭蛋");
          dialog.setConfirmText("获取");
          dialog.setCallback(new EggAdventureConfirm(this));
          dialog.show();
          btnDoubleHit.setChecked(true);
          handler.removeMessages(10);
          handler.removeMessages(11);
          setButtonsState(1, true);
          return;
        }
        doubleHitArmed = true;
        // When the repeat is on, stopping it checks the button, re-enables the others and reports
        // auto-play off. When it is off, starting it unchecks the button and smashes one egg.
        // setButtonsState(2, false) then locks the count buttons but leaves this one enabled, so
        // it can stop the loop. Checked therefore means idle here.
        if (doubleHitOn) {
          btnDoubleHit.setChecked(true);
          setButtonsState(1, true);
          if (closeListener != null) {
            ((SmashEggPopupListener) closeListener).onAutoPlayChanged(false);
          }
        } else {
          btnDoubleHit.setChecked(false);
          smashEgg2(1);
          setButtonsState(2, false);
          if (closeListener != null) {
            ((SmashEggPopupListener) closeListener).onAutoPlayChanged(true);
          }
        }
        // Flipped after the branch, so the branch above reads the state from before this click.
        doubleHitOn = !doubleHitOn;
          break;
          case R.id.tv_charge_egg:
              // Throws NumberFormatException if coinString is null or not an integer.
              purchasePopup.setCoin(Integer.parseInt(coinString));

              purchasePopup.setPurchaseListener(new PurchaseListener(this));
              builder.setDismissOnTouchOutside(true);
              builder.setShadowBackground(true);
              builder.setDestroyOnDismiss(true);
              builder.setPopupView(purchasePopup);
              purchasePopup.show();
              break;
    }
  }


    public void reloadData() {
        refreshAll();
    }

  /**
   * Drops everything queued on the handler. The null check allows a call before onCreate has
   * created the handler.
   */
  public void clearHandlerMessages() {
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
  }

  /**
   * Forces the idle repeat state: armed but off, button checked, all buttons usable, and the
   * listener told that auto-play is off. In this state message 11 clears pending messages instead
   * of smashing again.
   */
  public void activateDoubleHit() {
    doubleHitArmed = true;
    doubleHitOn = false;
    btnDoubleHit.setChecked(true);
    setButtonsState(1, true);
    if (closeListener != null) {
      ((SmashEggPopupListener) closeListener).onAutoPlayChanged(false);
    }
  }

  public void setOnCloseListener(CloseListener listener) {
    this.closeListener = listener;
  }

  /**
   * Requests a smash of count eggs with a fixed second argument of 1. SmashEggCallback receives
   * this fragment and the same count.
   */
  public void smashEgg2(final int count) {

    ApiFactory.getInstance().smashEgg(count, 1,
        new SmashEggCallback(this, count));
  }

  /**
   * Declares no methods. The methods actually called on the stored listener come from
   * SmashEggPopupListener.
   */
  public interface CloseListener {
  }

  /**
   * Shows the gifts from response in a SmashRecordPupop, titled with the egg-gift label.
   */
  public final void showGiftRecord(GiftBean response) {
    XPopup.Builder builder = new XPopup.Builder(getContext());
    builder.setDismissOnTouchOutside(true);
    BasePopupView giftPopup = new SmashRecordPupop(getContext(),"扭蛋礼物",response.getGift());
    builder.setPopupView(giftPopup);
    giftPopup.show();
  }

  /**
   * Counts 1, 10 and 100 all go to setRadioButtonsState. Any other count sets both enabled and
   * checked on the three count buttons, but only checked on btnDoubleHit. Example:
   * setButtonsState(2, false) disables and unchecks 1, 10 and 100 and unchecks btnDoubleHit, yet
   * leaves it enabled.
   */
  public final void setButtonsState(int count, boolean checked) {
    if (count == 1 || count == 10 || count == 100) {
      setRadioButtonsState(checked);
    } else {
      rbOneTime.setEnabled(checked);
      rbHundredTime.setEnabled(checked);
      rbTenTime.setEnabled(checked);
      rbOneTime.setChecked(checked);
      rbHundredTime.setChecked(checked);
      rbTenTime.setChecked(checked);
      btnDoubleHit.setChecked(checked);
    }
  }

  /**
   * Sets checked on the three count buttons, and enabled on them and on btnDoubleHit.
   * btnDoubleHit's checked state is untouched, so setButtonsState(1, true) re-enables it without
   * changing its look.
   */
  public final void setRadioButtonsState(boolean checked) {
    rbTenTime.setChecked(checked);
    rbOneTime.setEnabled(checked);
    rbHundredTime.setChecked(checked);
    rbHundredTime.setEnabled(checked);
    btnDoubleHit.setEnabled(checked);
    rbOneTime.setChecked(checked);
    rbTenTime.setEnabled(checked);
  }

  /**
   * Sends a quick-setting value to the server. EggConfigCallback receives this fragment to handle
   * the reply.
   */
  public final void requestEggConfig(final int value) {
    ApiFactory.getInstance().eggConfig(value,
        new EggConfigCallback(this));
  }

  public final void requestEggDetail() {
    ApiFactory.getInstance().eggDetail(new EggDetailCallback(this));
  }

  /**
   * Copies the server egg state into the fragment: settings, egg count, price, get-eggs URL and
   * rule URL. The price string goes through Integer.parseInt, so a non-integer value throws.
   * Example: an egg count of 12 reaches the egg_number format string as "12".
   */
  @SuppressLint("StringFormatInvalid")
  public final void applyEggHome(EggHomeBean eggHome) {
    eggConfig = eggHome.getUser().getEgg_config();
    eggCount = eggHome.getUser().getEgg_num_risk();
    eggCoin = Integer.parseInt(eggHome.getEgg_risk().getCoin());
    propsCityUrl = eggHome.getEgg_risk().getProps_city_url();
    ruleUrl = eggHome.getEgg_risk().getRule_url();
    purchasePopup.setmEggCoin(eggCoin);
    tvEggNumber.setText(getContext().getString(R.string.egg_number,String.valueOf(eggCount)));
  }

  /**
   * Requests the wallet with the fields coin, live and invite. SmashEggWalletObserver takes the
   * result.
   */
  public final void requestPurse() {
    ApiFactory.getInstance().getPurse("coin,live,invite", new SmashEggWalletObserver(this));
  }

/**
 * Buys num hammers for roomId, with a fixed third argument of 1.
 */
public final void requestPurchaseHammer(int num, String roomId) {
    ApiFactory.getInstance().purchaseHammer(num,roomId,1,new PurchaseHammerCallback(this));
}

  @Override
  public void handleMsg(Message msg) {
    // Message 10 starts the gift animation. Message 11 ends a round: it hides the end background
    // and the gift and sets ivGift back at the recorded start position. After that, a plain smash
    // re-enables the buttons, a running repeat sends the next one-egg smash, and a stopped repeat
    // discards pending 10 and 11 messages.
    if (msg.what == 10) {
      playGiftAnimation();
    }
    if (msg.what == 11) {
      if (!doubleHitArmed) {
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
        if (doubleHitOn) {
          smashEgg2(1);
        } else {
          handler.removeMessages(10);
          handler.removeMessages(11);
        }
      }
    }
  }

  /**
   * Measures ivStart and ivGiftEnd in window coordinates and slides ivGift by the difference on
   * both axes together over 1000 ms. Example: start (100, 500) and end (300, 200) give
   * translationX 0 to 200 and translationY 0 to -300. SmashEggAnimatorListener is attached to the
   * set.
   */
  public final void playGiftAnimation() {
    int[] start = new int[2];
    ivStart.getLocationInWindow(start);
    startX = start[0];
    startY = start[1];
    int[] end = new int[2];
    ivGiftEnd.getLocationInWindow(end);
    int endX = end[0];
    int endY = end[1];
    float juliX = endX - startX;
    float juliY = endY - startY;
    ObjectAnimator translationX = ObjectAnimator.ofFloat(ivGift, "translationX", 0, juliX);
    ObjectAnimator translationY = ObjectAnimator.ofFloat(ivGift, "translationY", 0, juliY);
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(translationX, translationY);
    animatorSet.setDuration(1000);
    animatorSet.start();
    animatorSet.addListener(new SmashEggAnimatorListener(this));

  }

  @OnClick(R.id.get_egg_btn)
  public void GetEggBtn() {
    // Opens the get-eggs page in WebviewActivity, with ?user_id= and the current user id appended
    // to the URL. onActivityResult matches the same code 2500002. An empty URL shows a toast
    // instead.
    if (!propsCityUrl.isEmpty()) {
      String url=propsCityUrl+"?user_id="+ UserManager.getInstance().getUserId();
      Intent intent=new Intent(getContext(), WebviewActivity.class);
      intent.putExtra("BANNER_URL",url);
      intent.putExtra("BANNER_TYPE","1");
      startActivityForResult(intent,2500002);
    } else {
      ToastHelper.show("暂无获取途径.");
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Refreshes only the egg detail, and only when both the request code and the result code are
    // 2500002. The wallet is not reloaded here.
    if (requestCode==2500002&&resultCode==2500002){
      requestEggDetail();
    }
  }
}
