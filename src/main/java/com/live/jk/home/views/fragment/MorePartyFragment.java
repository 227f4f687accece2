/*
 * Drives the party home tab, which has a banner carousel, a tab strip with a ViewPager of room
 * categories, and a looping Lottie match animation. init sets up the banner, asks the presenter to
 * refresh, starts loading the user's own avatar and starts the animation. Presenter callbacks then
 * fill the views: finishRefresh feeds the banner, getRoomLable builds the tabs and pages,
 * getLiveRoomJoinChatSuccess stores candidate avatars and captions, and hasCreateRoomPermission
 * routes to room creation or joining. On each wrap of the animation loop, setAvater and
 * setTextData pick a new random avatar and caption from the stored lists. The two event codes
 * handled in receiveEvent re-request the join-chat data.
 */
package com.live.jk.home.views.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.live.jk.baselibrary.widget.WyLinePagerIndicator;
import com.live.jk.broadcaster.views.activity.RankActivity;
import com.live.jk.home.adapter.HomeBannerAdapter;
import com.live.jk.home.contract.activity.MorePartyContract;
import com.live.jk.home.entity.MorePartyJoinBean;
import com.live.jk.home.views.activity.CreateRoomActivity;
import com.live.jk.home.views.activity.MoreJoinChatActivity;
import com.live.jk.home.views.activity.WebviewActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeBannerResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.room.entity.RoomLableBean;
import com.live.jk.utils.ScaleTransitionPagerTitleView;
import com.live.ngjk.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.RotateYTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unnamed.BaseMvpFragment;
import unnamed.BitmapScaler;
import unnamed.DensityUtils;
import unnamed.EventMessage;
import com.airbnb.lottie.LottieImageAsset;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.IndicatorNavigator;
import com.airbnb.lottie.ImageAssetDelegate;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.live.jk.home.views.adapter.HomeChildPagerAdapter;
import unnamed.TitleAdapter;
import unnamed.ToastUtils;

public class MorePartyFragment extends BaseMvpFragment<MorePartyPresenter> implements MorePartyContract.View, OnBannerListener {
    /**
     * Created empty in init and filled by finishRefresh. OnBannerClick reads banner entries from
     * it by position.
     */
    public HomeBannerAdapter bannerAdapter;
    @BindView(R.id.head_banner_home_main)
    public Banner banner;
    @BindView(R.id.vp_broadcaster_main)
    public ViewPager viewPager;
    @BindView(R.id.indicator_broadcaster)
    public MagicIndicator indicator;
    /**
     * Tab data whose index matches both the ViewPager page and the tab title. getRoomLable orders
     * it as collection, recommend, then the server labels, then "more".
     */
    public List<RoomLableBean> roomLableBeans = new ArrayList<>();
    /**
     * Told the id and index of the tab on a title click or a page selection. When it is null,
     * neither path notifies anyone.
     */
    public HomeFragment.OnChildChangeListener onChildChangeListener;
    /**
     * The user's own avatar, filled in asynchronously by the Glide load in init and null until
     * that load delivers. setAvater's delegate puts it into the "image_1" slot only once it is
     * non-null.
     */
    public Bitmap mBitmap;
    @BindView(R.id.party_one_avatar_lottie)
    public LottieAnimationView party_one_avatar_lottie;
    @BindView(R.id.more_party_join_text)
    public TextView more_party_join_text;
    @BindView(R.id.ll_tobar)
    public RelativeLayout ll_tobar;
    @BindView(R.id.AppFragment_AppBarLayout)
    public AppBarLayout mAppBarLayout;

    @Override
    public int setLayoutRes() {
        return R.layout.more_party_fragment;
    }

    @Override
    public MorePartyPresenter initPresenter() {
        return new MorePartyPresenter(this);
    }
    @OnClick(R.id.more_party_join_btn)
    public  void joinWePartyBtn(){
        // The join button and a tap on the Lottie view both open the join chat screen.
        startActivity(new Intent(getContext(), MoreJoinChatActivity.class));
    }
    @OnClick(R.id.party_one_avatar_lottie)
    public  void OnClickLottie (){
        joinWePartyBtn();
    }
    @SuppressLint("RestrictedApi")
    @Override
    public void init() {
        super.init();
        bannerAdapter = new HomeBannerAdapter(activity, new ArrayList<>());
        banner.setAdapter(bannerAdapter);
        banner.setPageTransformer(new RotateYTransformer());
        banner.setIndicatorGravity(1);
        banner.setIndicator(new CircleIndicator(activity));
        banner.setIndicatorNormalColor(Color.parseColor("#d885c9"));
        banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"));
        // Starts the carousel while the adapter is still empty. Pages appear once finishRefresh
        // calls updateData.
        banner.start();
        banner.setOnBannerListener(this);
        presenter.refresh();
        // Loads in the background. mBitmap stays null until onResourceReady runs, so early
        // animation frames keep the packaged image.
        Glide.with(getContext()).asBitmap().load(UserManager.getInstance().getAvatar()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                mBitmap= resource;
            }
        });
        // Lottie resolves the animation's image assets from the "images/" assets folder. The JSON
        // is loaded from assets and loops without end.
        party_one_avatar_lottie.setImageAssetsFolder("images/");
        party_one_avatar_lottie.setAnimation("match_entry_2_new.json");
        party_one_avatar_lottie.loop(true);
        party_one_avatar_lottie.playAnimation();
        party_one_avatar_lottie.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private float lastFraction;

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // When a pass wraps back to the start, pick a new random avatar and caption for
                // the next pass.
                float fraction = valueAnimator.getAnimatedFraction();
                // Within one pass the fraction rises, for example 0.40 then 0.41, so nothing
                // happens. At a wrap, for example 0.97 followed by 0.03, the check fires once.
                // lastFraction starts at 0, so the first pass never fires.
                if (fraction < lastFraction) {
                    setAvater();
                    setTextData();
                }
                lastFraction = fraction;

            }
        });

    }
    @Override
    public View getHomeHeadView() {
        // Inflated with no parent, so the root's XML layout params are not applied.
        return LayoutInflater.from(activity).inflate(R.layout.layout_head_home_main, null);
    }
    @Override
    public void hasCreateRoomPermission(CheckCreateResponse checkCreateResponse) {
        // A null flag shows an error toast. The flag "N" opens CreateRoomActivity with the whole
        // response as an extra. Any other flag joins the room only when id, category and type are
        // all non-null, and otherwise does nothing.
        if (checkCreateResponse.getRoom_open_flg() != null) {

            if (checkCreateResponse.getRoom_open_flg().equals("N")){
                //跳到申请直播页面
                startActivity(new Intent(activity, CreateRoomActivity.class).putExtra("0x031",checkCreateResponse));
            }else {
                if (checkCreateResponse.getRoom_id() != null && checkCreateResponse.getRoom_category() != null && checkCreateResponse.getRoom_type() != null)
                    RoomBaseNew.getInstance().joinRoom(checkCreateResponse.getRoom_id());
            }
        }else{
            ToastUtils.showToast("房间号错误");
        }

    }

    @Override
    public void getRoomLable(List<RoomLableBean> beans) {
        // Rebuilt from scratch on each call. The two fixed tabs, collection and recommend, are
        // always at index 0 and 1.
        roomLableBeans.clear();
        RoomLableBean rLFollowBean = new RoomLableBean();
        rLFollowBean.setId("collection");
        rLFollowBean.setName(getString(R.string.collection_text));
        RoomLableBean recomdBean = new RoomLableBean();
        recomdBean.setId(getString(R.string.room_lable_recommend_id));
        recomdBean.setName(getString(R.string.recommend_text));
        roomLableBeans.add(rLFollowBean);
        roomLableBeans.add(recomdBean);
        RoomLableBean recomdMore = new RoomLableBean();
        recomdMore.setId(getString(R.string.room_labl_more_id));
        recomdMore.setName(getString(R.string.more_text));
        // "more" is appended to the caller's list itself, so it reaches both roomLableBeans and
        // the title loop below. Example: server labels A and B give five pages, in the order
        // collection, recommend, A, B, more.
        beans.add(recomdMore);
        roomLableBeans.addAll(beans);
        // Titles are built in the same order and count as roomLableBeans, so title i always
        // matches page i and label i.
        List<String> table = new ArrayList<>();
        table.add(getString(R.string.collection_text));
        table.add(getString(R.string.recommend_text));
        for (int i = 0; i < beans.size(); i++) {
            table.add(beans.get(i).getName());
        }
        // A new adapter is set each time labels arrive, replacing the earlier pages.
        viewPager.setAdapter(new HomeChildPagerAdapter(getChildFragmentManager(), roomLableBeans));

        TitleAdapter homeIndicatorAdapter = new TitleAdapter(table, viewPager) {
            @Override
            public IPagerIndicator getIndicator(Context context) {
                WyLinePagerIndicator linePagerIndicator = new WyLinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setYOffset(20);
                // Indicator sizes are given in dp and converted to pixels for the current screen
                // density.
                linePagerIndicator.setLineWidth(DensityUtils.dp2px(context, 15));
                linePagerIndicator.setRoundRadius(DensityUtils.dp2px(context, 3));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));

                return linePagerIndicator;
            }

            @Override
            public int getCount() {
                // table is a non-null local, so this returns its size, which equals the number of
                // pages.
                return table == null ? 0 : table.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#444444"));
                simplePagerTitleView.setText(table.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The page is moved first, then the listener gets the id of the label at
                        // the same index.
                        viewPager.setCurrentItem(index);
                        if (roomLableBeans != null && roomLableBeans.size() > 0) {
                            if (onChildChangeListener != null) {
                                onChildChangeListener.setIndex(roomLableBeans.get(index).getId(), index);
                            }
                        }
                    }
                });
                return simplePagerTitleView;
            }
        };

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(homeIndicatorAdapter);
        indicator.setNavigator(commonNavigator);

        // Opens on index 1, the recommend tab. The page-change listener is added after this call,
        // so the initial selection does not notify onChildChangeListener.
        viewPager.setCurrentItem(1);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (roomLableBeans.size() > 0) {
                    if (onChildChangeListener != null) {
                        onChildChangeListener.setIndex(roomLableBeans.get(position).getId(), position);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        IndicatorNavigator indicatorNavigator = new IndicatorNavigator(indicator);
        indicatorNavigator.addIndicator(indicator);
        // Marks index 1 as selected so the strip matches the pager's initial page.
        indicatorNavigator.onPageSelected(1);
        // Forwards the pager's scroll and selection events to the MagicIndicator so the strip
        // follows swipes.
        ViewPagerHelper.bind(indicator, viewPager);

        // Requests page 1 of the recommend list by its id. getRecommendListSuccess in this class
        // does nothing with the result.
        presenter.getRecommendList(1, getString(R.string.room_lable_recommend_id));

    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner runs only between onStart and onStop, following the fragment's visible
        // lifecycle.
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stop();
    }

    @Override
    public void finishRefresh(List<HomeBannerResponse> bannerResponses) {
        // With no banners the whole top bar is hidden, and the adapter keeps whatever data it
        // already had.
        if (bannerResponses!=null&&bannerResponses.size()>0){
            ll_tobar.setVisibility(View.VISIBLE);
            bannerAdapter.updateData(bannerResponses);
        }else{
            ll_tobar.setVisibility(View.GONE);
        }
    }

    @Override
    public void receiveEvent(EventMessage event) {
       switch (event.getCode()){
           // Both codes trigger the same reload of the join-chat data.
           case 111258:
               presenter.getLiveRoomJoinChat();
               break;
           case 111259:
               presenter.getLiveRoomJoinChat();
               break;
       }
    }

    @Override
    public void finishLoadMore(List<HomeRoomResponse> list, boolean isLoadingEnd) {

    }

    @Override
    public void getRecommendListSuccess(List<HomeRoomResponse> bannerResponse) {

    }

    public List<String> mAvater, dataText;

    @Override
    public void getLiveRoomJoinChatSuccess(MorePartyJoinBean data) {
        // Builds a fresh list on each call. A null room list leaves it empty, which makes
        // setAvater return early, so the animation keeps the packaged images.
        mAvater = new ArrayList<>();
        List<MorePartyJoinBean.RoomListBean> room_list = data.getRoom_list();
        for (int i = 0; room_list != null && i < room_list.size(); i++) {
            String user_avatar = room_list.get(i).getUser_avatar();
            mAvater.add(user_avatar);
        }
        // Stored as given. setTextData returns early when the list is null or empty.
        dataText = data.getText();
        setAvater();
        setTextData();
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // position indexes the adapter data. An empty href opens nothing, and the href must be
        // non-null because isEmpty is called on it.
        String url = bannerAdapter.getData(position).getHref();
        String title = bannerAdapter.getData(position).getTitle();
        if (!url.isEmpty()) {
            Intent intent = new Intent(activity, WebviewActivity.class);
            intent.putExtra("BANNER_URL", url);
            intent.putExtra("BANNER_TITLE", title);
            intent.putExtra("BANNER_TYPE", "1");
            startActivity(intent);
        }
    }

    public Bitmap BitmapResource;

    public void setAvater() {
        // Cleared first so the delegate cannot apply the previous avatar while the new one loads.
        // The random index comes from nextInt(size), so a size of 3 gives 0, 1 or 2.
        BitmapResource = null;
        if (mAvater == null) return;
        if (mAvater.size() <= 0) return;
        Random random = new Random();
        int i = random.nextInt(mAvater.size());
        Glide.with(getContext()).asBitmap().load(mAvater.get(i)).fitCenter().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                BitmapResource = resource;
            }
        });
        // Replaces the delegate on each call. Lottie calls fetchBitmap whenever it needs an
        // asset's bitmap, and the call also pushes the loaded avatars into their slots.
        party_one_avatar_lottie.setImageAssetDelegate(new ImageAssetDelegate() {
            @Override
            public Bitmap fetchBitmap(LottieImageAsset asset) {
                // Animation images are replaced only once the other avatar's bitmap has arrived,
                // the own one only if it has loaded; until then the packaged asset bitmaps are returned.
                if (BitmapResource != null) {
                    if (mBitmap != null) setSelfBitMap(mBitmap);
                    setOtherBitMap(BitmapResource);
                }
                return asset.getBitmap();
            }
        });

    }

    /**
     * Chooses the size from the width. Below 219 px the image is scaled to 200×200 by
     * BitmapScaler. Above 500 px it is halved, so 800 becomes 400. From 219 to 500 it is used as
     * is. The result fills the other user's slot, "image_2".
     */
    public void setOtherBitMap(Bitmap bitmap) {
        if (bitmap.getWidth() < 219) {
            Bitmap scale = BitmapScaler.scale(bitmap, 200, 200);
            party_one_avatar_lottie.updateBitmap("image_2", scale);
            return;
        } else if (bitmap.getWidth() > 500) {
            Bitmap scale = small(bitmap);
            party_one_avatar_lottie.updateBitmap("image_2", scale);
            return;
        } else {
            party_one_avatar_lottie.updateBitmap("image_2", bitmap);
            return;
        }
    }

    /**
     * Same width rule as setOtherBitMap, but it fills the own-avatar slot, "image_1".
     */
    public void setSelfBitMap(Bitmap bitmap) {
        if (bitmap.getWidth() < 219) {
            Bitmap scale = BitmapScaler.scale(bitmap, 200, 200);
            party_one_avatar_lottie.updateBitmap("image_1", scale);
            return;
        } else if (bitmap.getWidth() > 500) {
            Bitmap scale = small(bitmap);
            party_one_avatar_lottie.updateBitmap("image_1", scale);
            return;
        } else {
            party_one_avatar_lottie.updateBitmap("image_1", bitmap);
            return;
        }
    }

    /**
     * Returns a new bitmap at twice the width and height with filtering on. Example: 100×80
     * becomes 200×160.
     */
    public static Bitmap big(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postScale(2, 2); // 长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizeBmp;
    }

    /**
     * Returns a new bitmap at half size with filtering. Example: 600×600 becomes 300×300, which
     * lands in the range the two slot setters use as is.
     */
    public static Bitmap small(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postScale(0.5f, 0.5f); // 长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizeBmp;
    }

    public void setTextData() {
        // A null or empty caption list leaves the current text unchanged.
        if (dataText == null) return;
        if (dataText.size() <= 0) return;
        Random random = new Random();
        // Picks a caption at random, so the same caption can come up twice in a row.
        int i = random.nextInt(dataText.size());
        more_party_join_text.setText(dataText.get(i));
    }

    @OnClick(R.id.ll_more_home_ranking)
    public void rankOnclick() {
        launchActivity(RankActivity.class);
    }
}
