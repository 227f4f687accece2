/*
 * Screen for smashing eggs with hammers. onResume asks the UserPresenter for the home data and the
 * first record page, and updateEggHome stores the hammer count and price and refreshes the count,
 * the auto button label and the smash area background. The 1, 10 and 100 buttons compare
 * hammerCount with their batch size and offer the purchase dialog when short. Otherwise they set
 * isSmashing and call presenter.smashEgg, and the result callbacks clear it, reloading home data
 * except on failure. Auto smashing posts AutoSmashTask every autoSmashDelay ms until hammerCount
 * reaches 0 or the user stops it.
 */
package com.live.jk.smashEgg.views;

import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.smashEgg.entity.EggHomeBean;
import com.live.jk.smashEgg.entity.GiftBean;
import com.live.jk.smashEgg.entity.GiftRecordBean;
import com.live.ngjk.R;

import java.util.List;

import unnamed.CommonDialog;
import unnamed.EggIntroduceDialog;
import unnamed.HammerPurchaseDialog;
import unnamed.LogUtils2;
import unnamed.PresenterContract;
import unnamed.SmashEggPurchaseListener;
import unnamed.SmashRecordDialogFragment;
import unnamed.SmashRecordOptionListener;
import unnamed.ToastUtils;
import unnamed.UserPresenter;

public class SmashEggActivity extends BaseActivity<UserPresenter> implements PresenterContract {

    /**
     * Static, so the flag is shared by all instances and outlives the activity. It is set before a
     * manual smash request and cleared in onSmashResult, onSmashSuccess and onSmashFailed.
     */
    public static boolean isSmashing = false;
    @BindView(R.id.smash_egg)
    public LinearLayout linSmashEgg;
    @BindView(R.id.egg_count)
    public TextView tvEggCount;
    @BindView(R.id.tv_smash_egg)
    public TextView txtSmashEgg;

    public SmashRecordDialogFragment popupMenu;

    public HammerPurchaseDialog purchaseDialog;
    /**
     * Only updateEggHome writes it, from user.egg_num, so between a smash and the next home
     * refresh it still holds the older count.
     */
    public int hammerCount = 0;
    /**
     * Per-hammer price from egg.coin, passed to the purchase dialog; it is 0 until the first
     * updateEggHome.
     */
    public int eggCoin = 0;
    /**
     * True while AutoSmashTask is scheduled; while set, updateEggHome leaves the stop label on the
     * button.
     */
    public boolean autoSmashing;

    public List<GiftRecordBean> giftRecords;

    /**
     * Built with the no-argument constructor while the framework constructs the activity on the
     * main thread, so posted tasks run there and may touch views.
     */
    public Handler handler = new Handler();

    /**
     * Milliseconds between auto smash ticks; the first tick also waits this long after the start
     * tap.
     */
    public int autoSmashDelay = 4000;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_smash_egg;
    }

    @Override
    public boolean isOrientation() {
        return false;
    }


    @Override
    public void init() {
        super.init();
        // Finishes the activity when the user touches outside its window bounds.
        setFinishOnTouchOutside(true);
        purchaseDialog = new HammerPurchaseDialog();
        txtSmashEgg.setOnClickListener(v -> {
            // A pending manual smash blocks both starting and stopping auto smashing.
            if (isSmashing) {
                ToastUtils.show("砸蛋进行中..");
                return;
            }

            // Stopping removes the pending tick; a request already sent still completes, and its
            // callback refreshes the count.
            if (autoSmashing) {
                autoSmashing = false;
                txtSmashEgg.setText("自动砸蛋x" + hammerCount);
                handler.removeCallbacks(autoSmashTask);
            } else {
                // With no hammers, the dialog's confirm button opens the purchase dialog instead
                // of starting auto smashing.
                if (hammerCount == 0) {
                    CommonDialog commonDialog = new CommonDialog(SmashEggActivity.this);
                    commonDialog.setContentText("锤子数量不足，请购买锤子");
                    commonDialog.setCallback(new CommonDialog.CallBack() {
                        @Override
                        public void cancelOnClick() {

                        }

                        @Override
                        public void sureOnClick() {
                            imgPurchaseEgg();
                            return;
                        }
                    });
                    commonDialog.show();
                    return;
                }
                txtSmashEgg.setText("停止砸蛋");
                autoSmashing = true;
                // No smash is sent on the tap itself; the first one goes out after autoSmashDelay.
                handler.postDelayed(autoSmashTask, autoSmashDelay);
            }
        });
    }

    // Smashes one egg per tick while hammers remain
    class AutoSmashTask implements Runnable {

        @Override
        public void run() {
            // Sends one smash without checking hammerCount or setting isSmashing. The reschedule
            // check below sees the count from the latest home refresh, not one less.
            presenter.smashEgg(1);

            if (hammerCount > 0) {
                handler.postDelayed(this, autoSmashDelay);
            } else {
                // Out of hammers: stop rescheduling and show a zero count on the button.
                autoSmashing = false;
                handler.removeCallbacks(this);
                txtSmashEgg.setText("自动砸蛋X" + 0);
            }
        }
    }

    /**
     * A single instance, so removeCallbacks in the stop branch, onPause and onDestroy cancels the
     * same Runnable that was posted.
     */
    public AutoSmashTask autoSmashTask = new AutoSmashTask();

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so hammer count and price are reloaded after returning from any
        // other screen.
        presenter.getEggHome();

        presenter.getEggRecord(1);
    }

    @Override
    public UserPresenter initPresenter() {
        return new UserPresenter(this);
    }

    @OnClick(R.id.img_finish)
    public void linIntroduce() {
        EggIntroduceDialog dialog = new EggIntroduceDialog();
        dialog.show(getSupportFragmentManager(), "22");
    }

    @OnClick(R.id.img_purchase_bag)
    public void imgPurchaseEgg() {
        // The same dialog instance is reused; the listener and eggCoin argument are set again
        // before each show, so the price is the one from the last updateEggHome.
        purchaseDialog.setPurchaseListener(new SmashEggPurchaseListener(this));
        Bundle bundle = new Bundle();
        bundle.putInt("eggCoin", eggCoin);
        purchaseDialog.setArguments(bundle);
        purchaseDialog.show(getSupportFragmentManager(), "11");
    }

    @OnClick(R.id.egg_record)
    public void menu() {
        popupMenu = new SmashRecordDialogFragment();
        Bundle records = new Bundle();
        records.putSerializable("EGG_RECORD", (java.io.Serializable) giftRecords);
        popupMenu.setArguments(records);
        popupMenu.show(getSupportFragmentManager(), "33");
        popupMenu.showRecords(giftRecords);
        popupMenu.applyOption(new SmashRecordOptionListener(this));
    }

    @OnClick(R.id.egg_record)
    public void eggRecord() {

    }


    @OnClick(R.id.lin_smash_one)
    public void smashOne() {
        LogUtils2.log("smashOne");

        // Needs at least 1 hammer; the ten and hundred buttons below follow the same pattern with
        // their batch size.
        if (hammerCount < 1) {
            CommonDialog commonDialog = new CommonDialog(SmashEggActivity.this);
            commonDialog.setContentText("锤子数量不足，请购买锤子");
            commonDialog.setCallback(new CommonDialog.CallBack() {
                @Override
                public void cancelOnClick() {

                }
                @Override
                public void sureOnClick() {
                    imgPurchaseEgg();
                }
            });
            commonDialog.show();
            return;
        } else {
            // Set before the request, so taps on the auto button are refused until a result
            // callback clears it.
            isSmashing = true;
            presenter.smashEgg(1);
        }

    }

    @OnClick(R.id.lin_smash_ten)
    public void smashTen() {
        LogUtils2.log("smashTen");

        // e.g. with 9 hammers the ten button shows the purchase prompt and sends nothing.
        if (hammerCount < 10) {
            CommonDialog commonDialog = new CommonDialog(SmashEggActivity.this);
            commonDialog.setContentText("锤子数量不足，请购买锤子");
            commonDialog.setCallback(new CommonDialog.CallBack() {
                @Override
                public void cancelOnClick() {

                }

                @Override
                public void sureOnClick() {
                    imgPurchaseEgg();
                    return;
                }
            });
            commonDialog.show();
            return;
        } else {
            isSmashing = true;
            presenter.smashEgg(10);
        }
    }

    @OnClick(R.id.lin_smash_hundred)
    public void smashHundred() {
        LogUtils2.log("smashHundred");

        if (hammerCount < 100) {
            CommonDialog commonDialog = new CommonDialog(SmashEggActivity.this);
            commonDialog.setContentText("锤子数量不足，请购买锤子");
            commonDialog.setCallback(new CommonDialog.CallBack() {
                @Override
                public void cancelOnClick() {

                }

                @Override
                public void sureOnClick() {
                    imgPurchaseEgg();
                    return;
                }
            });
            commonDialog.show();
            return;
        } else {
            isSmashing = true;
            presenter.smashEgg(100);
        }

    }

    @OnClick({R.id.lin_set})
    public void linSet() {
    }


    public void onPurchaseSuccess() {
        ToastUtils.show("购买成功");
        // Reloads home data so the bought hammers reach hammerCount and the labels.
        presenter.getEggHome();
    }

    @Override
    public void onSmashResult(GiftBean giftBean) {
        // Refreshes the hammer count after the smash, then allows further smashing.
        presenter.getEggHome();
        isSmashing = false;
    }

    @Override
    public void onSmashFailed(GiftBean giftBean) {
        // No home refresh on failure, so hammerCount keeps its previous value.
        isSmashing = false;
    }

    @Override
    public void onSmashSuccess(GiftBean giftBean) {
        presenter.getEggHome();
        isSmashing = false;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancels the next auto tick while the activity is not in front. autoSmashing is left as
        // it is, so after resuming, a tap on the button goes to the stop branch.
        handler.removeCallbacks(autoSmashTask);
    }

    @Override
    public void updateEggHome(EggHomeBean userGift) {
        int egg_config = userGift.getUser().getEgg_config();
        hammerCount = userGift.getUser().getEgg_num();
        // Integer.parseInt throws NumberFormatException unless coin is integer text, and both
        // getUser() and getEgg() must return non-null.
        eggCoin = Integer.parseInt(userGift.getEgg().getCoin());

        tvEggCount.setText("" + hammerCount);

        // While auto smashing, the button keeps its stop label instead of the count.
        if(!autoSmashing){
            txtSmashEgg.setText("自动砸蛋x" + hammerCount);
        }

        // Zero or fewer hammers switch the smash area to the disabled background.
        if (hammerCount <= 0) {
            linSmashEgg.setBackgroundResource(R.drawable.smash_bg_disenable);
        } else {
            linSmashEgg.setBackgroundResource(R.drawable.smash_bg_enable);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the pending tick before teardown, so it does not run after the activity is
        // destroyed.
        handler.removeCallbacks(autoSmashTask);
        super.onDestroy();
        LogUtils2.log("onDestroy");
    }
}
