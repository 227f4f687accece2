/*
 * Runs the dress-up screen, which has two tabs (head frame and car) and a preview panel above
 * them. init reads the worn frame and car from intent extras, fills the preview, builds both tab
 * fragments and shows the first one. The radio-button handlers switch the tab and the preview
 * panel. Events arriving through receiveEvent update the preview and the cached head-frame text
 * and car fields, which the tab handlers reuse when the user switches back. Events are only
 * received between the register call in init and the unregister call in onDestroy.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.entity.UserCarBean;
import com.live.jk.mine.entity.UserHeadWearBean;
import com.live.jk.mine.views.fragment.MineCarFragment;
import com.live.jk.mine.views.fragment.MineDressUpFragment;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.EventMessage;
import unnamed.EventBusHelper;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ImageLoader;
import com.opensource.svgaplayer.SVGAParser;
import unnamed.SvgaParseCallback;
import unnamed.TimeUtils;
import unnamed.MoneyRecordView;
import unnamed.MineDressUpPresenter;

public class MineDressUpActivity extends BaseActivity<MineDressUpPresenter> implements MoneyRecordView {

    @BindView(R.id.rb_normal_wear)
    public RadioButton rb_normal_wear;
    @BindView(R.id.rb_adventure_car)
    public RadioButton rb_adventure_car; //车辆

    @BindView(R.id.iv_avatar_mine_nowear)
    public RoundedImageView iv_avatar_mine_nowear;

    @BindView(R.id.have_wear_mine_layout)
    public RelativeLayout have_wear_mine_layout;

    @BindView(R.id.iv_avatar_mine)
    public RoundedImageView iv_avatar_mine;

    @BindView(R.id.iv_avatar_headwear_mine)
    public SVGAImageView iv_avatar_headwear_mine;

    @BindView(R.id.mine_headwear_time)
    public TextView mine_headwear_time;

    @BindView(R.id.top_car_bg_layout)
    public RelativeLayout top_car_bg_layout;

    /**
     * The field name differs from its id: this is the head-frame preview panel, and the code
     * always shows it when top_car_bg_layout is hidden and hides it when that one is shown.
     */
    @BindView(R.id.headwear_layout)
    public RelativeLayout top_bg_layout;

    @BindView(R.id.iv_avatar_mine_car)
    public SVGAImageView iv_avatar_mine_car;

    /**
     * fragmentList and radioButtons are index-aligned: index 0 is the head-frame tab and index 1
     * is the car tab. showFragment depends on this order.
     */
    public List<BaseMvpFragment> fragmentList = new ArrayList<>();
    public List<RadioButton> radioButtons = new ArrayList<>();
    /**
     * Holds the fragment currently shown, or null before the first showFragment. It is needed so
     * the next switch can hide it.
     */
    public BaseMvpFragment currentFragment;

    public String headId;
    public String headSvga;
    public String headDueTime;
    /**
     * Caches the head-frame text so clickWear can restore it after the car tab has overwritten
     * mine_headwear_time.
     */
    private String headTimeText;

    /**
     * These fields start as intent extras and are replaced by events 2224 and 2223. clickCar reads
     * them each time the car tab is chosen.
     */
    public String carName;
    public String carSvga;
    public String carDueTime;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_mine_dress_up;
    }

    @Override
    public MineDressUpPresenter initPresenter() {
        return new MineDressUpPresenter(this);
    }

    @OnClick(R.id.mine_dressup_back)
    public void MineDressUpBack() {
        Intent intent = new Intent();
        // Hands an empty result intent with result code 30252 back to the caller, then closes.
        setResult(30252, intent);
        finish();
    }

    @OnClick(R.id.mine_dressup_goods)
    public void MineGoods() {
        startActivity(new Intent(this, BuyGoodsActivity.class));
        // Because this screen finishes after launching the shop, pressing Back in the shop does
        // not return here.
        finish();
    }

    @Override
    public void init() {
        super.init();
        // Registering here is paired with the unregister call in onDestroy.
        EventBusHelper.register(this);

        // A missing extra gives null for that field.
        headId = getIntent().getStringExtra("headid");
        headSvga = getIntent().getStringExtra("headsvga");
        headDueTime = getIntent().getStringExtra("duetime");

        carName = getIntent().getStringExtra("carname");
        carSvga = getIntent().getStringExtra("carsvga");
        carDueTime = getIntent().getStringExtra("carduetime");

        // A non-empty svga means a frame is worn. The remaining days are computed from now to
        // headDueTime, which is read as seconds. Long.valueOf throws if duetime is missing or not
        // numeric.
        if (!TextUtils.isEmpty(headSvga)){
            String timenow = TimeUtils.millisToDate(System.currentTimeMillis());
            String timeend = TimeUtils.secondsToDate(Long.valueOf(headDueTime));
            String expireTime = TimeUtils.remainingDays(timenow, timeend);
            // The raw values 8 and 0 are View.GONE and View.VISIBLE.
            iv_avatar_mine_nowear.setVisibility(8);
            have_wear_mine_layout.setVisibility(View.VISIBLE);
            headTimeText = expireTime;
             mine_headwear_time.setText(expireTime);
            ImageLoader.loadAvatar(this, iv_avatar_mine,UserManager.getInstance().getAvatar());
            playSvga(headSvga,iv_avatar_headwear_mine);
        } else {
            // With no frame worn, the plain avatar is shown and the time text falls back to 默认.
            iv_avatar_mine_nowear.setVisibility(0);
            have_wear_mine_layout.setVisibility(8);
           ImageLoader.loadAvatar(this, iv_avatar_mine_nowear,UserManager.getInstance().getAvatar());
            headTimeText = "默认";
            mine_headwear_time.setText("默认");
        }


        // 头像框
        fragmentList.add(new MineDressUpFragment(headId,headSvga));
        // 座驾
        fragmentList.add(new MineCarFragment(carName,carSvga));

        // This order must match fragmentList.
        radioButtons.add(rb_normal_wear);
        radioButtons.add(rb_adventure_car);
        // Only the head-frame fragment is added now. The car fragment is added on the first
        // clickCar.
        showFragment(0);

        top_car_bg_layout.setVisibility(View.GONE);
        top_bg_layout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.rb_normal_wear)
    public void clickWear() {
        showFragment(0);

        top_car_bg_layout.setVisibility(View.GONE);
        top_bg_layout.setVisibility(View.VISIBLE);
        mine_headwear_time.setVisibility(View.VISIBLE);
        // Restores the cached head-frame text, because the car tab replaces the shared label.
        mine_headwear_time.setText(headTimeText);

    }
    @OnClick(R.id.rb_adventure_car)
    public void clickCar() {
        showFragment(1);

        top_car_bg_layout.setVisibility(View.VISIBLE);
        top_bg_layout.setVisibility(View.GONE);
        mine_headwear_time.setVisibility(View.VISIBLE);
        // The car due time is shown as stored, without the remaining-days conversion used for the
        // head frame.
        mine_headwear_time.setText(carDueTime);
        // After event 2223 has set carSvga to null, playSvga returns at once and nothing is
        // played.
        playSvga(carSvga,iv_avatar_mine_car);
    }

    /**
     * position must be 0 or 1; any other value makes List.get throw. A fragment is added to
     * mine_goods_content only the first time it is shown; after that it is hidden and shown, so it
     * is not recreated.
     */
    public void showFragment(int position) {
        if (fragmentList == null) {
            throw new NullPointerException("fragmentList变量未被初始化");
        }
        BaseMvpFragment targetFragment = fragmentList.get(position);
        if (targetFragment == null) {
            throw new NullPointerException("目标选项卡内容fragment为空");
        }
        if (radioButtons == null) {
            throw new NullPointerException("radioButtons变量未被初始化");
        }
        if (radioButtons.get(position) == null) {
            throw new NullPointerException("目标选项卡控件未空");
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.mine_goods_content, targetFragment).commit();
        } else {
            // This branch assumes currentFragment is set. Choosing the tab that is already shown
            // hides and then reshows the same fragment.
            transaction.hide(currentFragment).show(targetFragment).commit();
        }
        // Checks only the chosen button and unchecks every other one.
        for (int i = 0; i < radioButtons.size(); i++) {
            RadioButton radioButton = radioButtons.get(i);
            if (i == position) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
        }
        currentFragment = targetFragment;
    }

    @Override
    public void receiveEvent(EventMessage msg) {
        // Each case sets which preview panel is visible and updates the cached fields, so a later
        // tab switch shows the newest state. The payload is cast to the bean type of its case, so
        // a different type throws ClassCastException.
        switch (msg.getCode()){
            // 佩戴座驾
            case 2224:
                UserCarBean.ListBean carsBean = (UserCarBean.ListBean)msg.getData();
                top_car_bg_layout.setVisibility(View.VISIBLE);
                top_bg_layout.setVisibility(View.GONE);
                iv_avatar_mine_car.setVisibility(View.VISIBLE);
                carName = carsBean.getName();
                carSvga = carsBean.getSvga();
                carDueTime = carsBean.getDueday();

                mine_headwear_time.setText(carsBean.getDueday());
                playSvga(carsBean.getSvga(),iv_avatar_mine_car);


                break;

            // 取消座驾
            case 2223:
                top_car_bg_layout.setVisibility(View.VISIBLE);
                top_bg_layout.setVisibility(View.GONE);
                mine_headwear_time.setText("");
                iv_avatar_mine_car.setVisibility(View.GONE);
                // A null carSvga stops clickCar from replaying an animation, and an empty
                // carDueTime clears the label on the next clickCar.
                carSvga = null;
                carDueTime = "";

                break;

            // 佩戴头像框
            case 2222:
                top_car_bg_layout.setVisibility(View.GONE);
                top_bg_layout.setVisibility(View.VISIBLE);

                UserHeadWearBean.ListBean data = (UserHeadWearBean.ListBean)msg.getData();
                iv_avatar_mine_nowear.setVisibility(View.GONE);
                have_wear_mine_layout.setVisibility(View.VISIBLE);

                ImageLoader.loadAvatar(this, iv_avatar_mine,UserManager.getInstance().getAvatar());

                // Updated so clickWear shows this frame's due day instead of the older text.
                headTimeText = data.getDueday();
                mine_headwear_time.setText(data.getDueday());

                playSvga(data.getSvga(),iv_avatar_headwear_mine);


                break;
            // 取消头像框
            case 2221:
                top_car_bg_layout.setVisibility(View.GONE);
                top_bg_layout.setVisibility(View.VISIBLE);
                iv_avatar_mine_nowear.setVisibility(View.VISIBLE);
                have_wear_mine_layout.setVisibility(View.GONE);

                ImageLoader.loadAvatar(this, iv_avatar_mine_nowear,UserManager.getInstance().getAvatar());
                headTimeText = "默认";
                mine_headwear_time.setText("默认");



                break;
        }
    }

    /**
     * A new parser is made on each call. An empty URL returns without touching the view, so
     * whatever it showed stays. A malformed URL is printed and ignored. Decoding is asynchronous,
     * and SvgaParseCallback receives the result for the given view.
     */
    public void playSvga(String tempUrl,SVGAImageView svgaImageView){
        SVGAParser sp = new SVGAParser(this);
        sp.init(this);
        try {
            if (TextUtils.isEmpty(tempUrl)){
                return;
            }
            URL url = new URL(tempUrl);
            sp.decodeFromURL(url,new SvgaParseCallback(this,svgaImageView));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in init, so events stop once the activity is destroyed.
        EventBusHelper.unregister(this);
    }
}
