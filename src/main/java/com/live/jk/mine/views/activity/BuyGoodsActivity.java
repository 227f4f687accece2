/*
 * Shows a two-tab dress-up screen: a tab bar switches between a dress-up fragment and a car
 * fragment, and a preview area above shows the user's avatar with the chosen item. The tab clicks
 * and init() all go through showFragment(), which adds each fragment once and afterwards only
 * hides and shows them, while the caller toggles which of the two preview layouts is visible.
 * Events that arrive between the EventBusHelper registration in init() and the unregistration in
 * onDestroy() switch the preview and play the item's SVGA animation through playSvga(). The buy
 * button asks the presenter for user info, and getUserInfoSuccess() opens MineDressUpActivity and
 * closes this screen.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.entity.GoodGetGoodsBean;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.views.fragment.GoodsCarFragment;
import com.live.jk.mine.views.fragment.GoodsDressUpFragment;
import com.live.jk.net.response.UserInfoResponse;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.BuyGoodsPresenter;
import unnamed.BuyGoodsView;
import unnamed.EventBusHelper;
import unnamed.EventMessage;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ImageLoader;
import com.opensource.svgaplayer.SVGAParser;
import unnamed.SvgaPlayCallback;

public class BuyGoodsActivity extends BaseActivity<BuyGoodsPresenter> implements BuyGoodsView {

    @BindView(R.id.rb_normal_wear)
    public RadioButton rb_normal_wear;
    @BindView(R.id.rb_adventure_car)
    public RadioButton rb_adventure_car;
    @BindView(R.id.iv_avatar_mine_nowear)
    public RoundedImageView iv_avatar_mine_nowear;
    @BindView(R.id.have_wear_mine_layout)
    public RelativeLayout have_wear_mine_layout;
    @BindView(R.id.iv_avatar_mine)
    public RoundedImageView iv_avatar_mine;
    @BindView(R.id.iv_avatar_headwear_mine)
    public SVGAImageView iv_avatar_headwear_mine;
    @BindView(R.id.headwear_layout)
    public RelativeLayout top_bg_layout;
    @BindView(R.id.top_car_bg_layout)
    public RelativeLayout top_car_bg_layout;
    @BindView(R.id.iv_avatar_mine_car)
    public SVGAImageView iv_avatar_mine_car;

    /**
     * Index 0 is the dress-up fragment and index 1 the car fragment, paired by position with
     * radioButtons; showFragment() depends on both lists keeping this order.
     */
    public List<BaseMvpFragment> fragments = new ArrayList<>();
    public List<RadioButton> radioButtons = new ArrayList<>();
    /**
     * Null until the first showFragment() call, which is why that call skips hide().
     */
    public BaseMvpFragment mCurrentfragment;

    @OnClick({R.id.rb_normal_wear})
    public void clickWear() {
        // 普通装扮
        showFragment(0);
        top_car_bg_layout.setVisibility(View.GONE);
        top_bg_layout.setVisibility(View.VISIBLE);//高级装扮
    }

    @OnClick({R.id.rb_adventure_car})
    public void clickCar() {
        showFragment(1);
        //座驾
        top_car_bg_layout.setVisibility(View.VISIBLE);
        top_bg_layout.setVisibility(View.GONE);//高级装扮
    }

    @OnClick({R.id.mine_dressup_back})
    public void MineDressUpBack() {
        finish();
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_buy_goods;
    }

    @Override
    public BuyGoodsPresenter initPresenter() {
        return new BuyGoodsPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        EventBusHelper.register(this);
        fragments.add(new GoodsDressUpFragment());
        fragments.add(new GoodsCarFragment());
        radioButtons.add(rb_normal_wear);
        radioButtons.add(rb_adventure_car);

        // The preview starts with the plain avatar loaded from UserManager and the worn-item
        // layout hidden; only a 3222 event swaps them.
        iv_avatar_mine_nowear.setVisibility(View.VISIBLE);
        have_wear_mine_layout.setVisibility(View.GONE);
        ImageLoader.loadImage(this, iv_avatar_mine_nowear, UserManager.getInstance().getAvatar());

        showFragment(0);
        top_car_bg_layout.setVisibility(View.GONE);
        top_bg_layout.setVisibility(View.VISIBLE);//高级装扮

    }

    /**
     * Index must be 0 or 1, else get() throws IndexOutOfBoundsException; the explicit null checks
     * throw NullPointerException with a message. A fragment not yet added is added into
     * mine_goods_content after the current one is hidden; an added one is shown while the current
     * one is hidden. Example: init() adds fragment 0, clickCar() adds 1 and hides 0, and
     * clickWear() then hides 1 and shows 0 without adding it again.
     */
    public void showFragment(int index) {
        if (fragments == null) {
            throw new NullPointerException("fragmentList变量未被初始化");
        }
        BaseMvpFragment targetFragment = fragments.get(index);
        if (targetFragment == null) {
            throw new NullPointerException("目标选项卡内容fragment为空");
        }
        if (radioButtons == null) {
            throw new NullPointerException("radioButtons变量未被初始化");
        }
        RadioButton targetButton = radioButtons.get(index);
        if (targetButton == null) {
            throw new NullPointerException("目标选项卡控件未空");
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            // 第一次使用showFragment()时mCurrentfragment为null，所以要判断一下
            if (mCurrentfragment != null) {
                transaction.hide(mCurrentfragment);
            }
            transaction.add(R.id.mine_goods_content, targetFragment)
                    .commit();
        } else {
            // In the shown flow a fragment is only added by an earlier call here, so
            // mCurrentfragment is already set; if index is the current tab, the same fragment is
            // hidden and shown again and stays visible.
            transaction
                    .hide(mCurrentfragment)
                    .show(targetFragment)
                    .commit();
        }
        // Afterwards only the button at index is checked.
        for (int i = 0; i < radioButtons.size(); i++) {
            RadioButton radioButton = radioButtons.get(i);
            // 按钮选中、图片及文字变色使用
            if (i == index) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
        }
        mCurrentfragment = targetFragment;
    }

    /**
     * Event codes other than 3224 and 3222 are ignored. Both cases cast getData() to
     * GoodGetGoodsBean.DataBean, so a sender of these codes must attach that type or a
     * ClassCastException follows. 3224 switches to the car preview and plays the item's SVGA in
     * iv_avatar_mine_car; 3222 switches to the headwear preview, replaces the plain avatar with
     * the worn layout, reloads the avatar and plays the SVGA in iv_avatar_headwear_mine.
     */
    @Override
    public void receiveEvent(EventMessage event) {
        switch (event.getCode()) {
            case 3224:
                GoodGetGoodsBean.DataBean headBean = (GoodGetGoodsBean.DataBean) event.getData();
                top_car_bg_layout.setVisibility(View.VISIBLE);
                top_bg_layout.setVisibility(View.GONE);//高级装扮
                SVGAParser svgaParser2 = new SVGAParser(this);
                svgaParser2.init(this);
                playSvga(headBean.getSvga(), iv_avatar_mine_car);
                break;
            case 3222:
                top_car_bg_layout.setVisibility(View.GONE);
                top_bg_layout.setVisibility(View.VISIBLE);//高级装扮
                GoodGetGoodsBean.DataBean bean = (GoodGetGoodsBean.DataBean) event.getData();
                iv_avatar_mine_nowear.setVisibility(View.GONE);
                have_wear_mine_layout.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(this, iv_avatar_mine, UserManager.getInstance().getAvatar());
                playSvga(bean.getSvga(), iv_avatar_headwear_mine);
                break;
        }
    }

    /**
     * Decodes the SVGA file at url and hands the result to a SvgaPlayCallback bound to svgView. A
     * null or empty url returns before any decode, and a malformed url is caught and only printed,
     * so in both cases nothing is played.
     */
    public void playSvga(String url, SVGAImageView svgView) {
        SVGAParser svgaParser = new SVGAParser(this);
        svgaParser.init(this);
        try {
            if (TextUtils.isEmpty(url)) return;
            svgaParser.decodeFromURL(new URL(url), new SvgaPlayCallback(this, svgView));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @OnClick({R.id.mine_goods_buy})
    public void GoodsBuy() {
        presenter.getUserInfo();
    }

    /**
     * Passes the current headwear id, SVGA and due time and the car name and SVGA to
     * MineDressUpActivity as string extras; getHeadwear() and getCar() are both dereferenced, so
     * neither may be null. finish() then removes this screen from the back stack.
     */
    public void getUserInfoSuccess(UserInfoResponse response) {
        startActivity(new Intent(BuyGoodsActivity.this, MineDressUpActivity.class)
                .putExtra("headid", String.valueOf(response.getHeadwear().getHeadwear_id()))
                .putExtra("headsvga", response.getHeadwear().getSvga())
                .putExtra("duetime", String.valueOf(response.getHeadwear().getDue_time()))
                .putExtra("carname", response.getCar().getName())
                .putExtra("carsvga", response.getCar().getSvga()));
        finish();
    }
}
