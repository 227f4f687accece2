/*
 * Connects a MultiPlayerAudioLiveActivity to its layout. The constructor looks up sixteen views by
 * id, stores them in the activity's fields, and attaches click handlers for collection, music,
 * back, notice and menu. The lookups are the required kind, so a missing id or a view of an
 * unexpected class throws at the first failure and leaves the fields after it unset. The five
 * clicked views are also kept in this object, because back, notice and menu are never stored on
 * the activity and unbind needs all five to detach their listeners.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.opensource.svgaplayer.SVGAImageView;

public class MultiPlayerAudioLiveActivity_ViewBinding implements Unbinder {
    public MultiPlayerAudioLiveActivity target;

    public View tvCollectionView;
    public View tvMusicView;
    public View backView;
    public View tvNoticeView;
    public View ivMenuView;

    public MultiPlayerAudioLiveActivity_ViewBinding(MultiPlayerAudioLiveActivity target) {
        // Searches from the window's decor view, so the content view must be set before this
        // constructor runs; otherwise the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public MultiPlayerAudioLiveActivity_ViewBinding(final MultiPlayerAudioLiveActivity target, View source) {
        this.target = target;

        View view;
        // The local view is reused only for lookups that also get a click listener; plain fields
        // go straight through findRequiredViewAsType.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.multiAudioRoomTitle, "field 'tvTitle'", TextView.class);
        target.tvRoomInfo = Utils.findRequiredViewAsType(source, R.id.room_info, "field 'tvRoomInfo'", TextView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'relativeLayout'", RelativeLayout.class);
        target.imgBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'imgBg'", ImageView.class);
        // The description string names both the field and the method, so an error for a missing id
        // says which binding it broke.
        view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollecttion' and method 'setIsCollection'");
        target.tvCollecttion = Utils.castView(view, R.id.tv_collection, "field 'tvCollecttion'", ImageView.class);
        tvCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setIsCollection();
            }
        });
        target.img_svg_car = Utils.findRequiredViewAsType(source, R.id.img_svg_car, "field 'img_svg_car'", SVGAImageView.class);
        target.imgRoomBlock = Utils.findRequiredViewAsType(source, R.id.iv_room_block, "field 'imgRoomBlock'", ImageView.class);
        target.imgSvg = Utils.findRequiredViewAsType(source, R.id.img_svg, "field 'imgSvg'", SVGAImageView.class);
        // relAvatar is the view that the leave-success observer later hides.
        target.relAvatar = Utils.findRequiredViewAsType(source, R.id.lin_avatar, "field 'relAvatar'", RelativeLayout.class);
        target.imgVideoAvatar = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'imgVideoAvatar'", ImageView.class);
        target.imgRefuse = Utils.findRequiredViewAsType(source, R.id.refuse, "field 'imgRefuse'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'tvUserName'", TextView.class);
        target.imgVideo = Utils.findRequiredViewAsType(source, R.id.ic_to_video, "field 'imgVideo'", ImageView.class);
        target.tvRoomGIft = Utils.findRequiredViewAsType(source, R.id.room_gift, "field 'tvRoomGIft'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_music, "field 'tvMusic' and method 'setMusic'");
        target.tvMusic = Utils.castView(view, R.id.tv_music, "field 'tvMusic'", ImageView.class);
        tvMusicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMusic();
            }
        });
        // Back, notice and menu only need click handling, so they are found with findRequiredView
        // and never cast or stored on the activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_notice, "method 'clickNotification'");
        tvNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNotification();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_menu, "method 'menuClick'");
        ivMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menuClick();
            }
        });
    }

    @Override
    public void unbind() {
        MultiPlayerAudioLiveActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first call cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the 16 fields set in the constructor is cleared here, in the same order as it
        // was bound.
        target.mViewPager = null;
        target.tvTitle = null;
        target.tvRoomInfo = null;
        target.relativeLayout = null;
        target.imgBg = null;
        target.tvCollecttion = null;
        target.img_svg_car = null;
        target.imgRoomBlock = null;
        target.imgSvg = null;
        target.relAvatar = null;
        target.imgVideoAvatar = null;
        target.imgRefuse = null;
        target.tvUserName = null;
        target.imgVideo = null;
        target.tvRoomGIft = null;
        target.tvMusic = null;

        // Detaching the listeners removes the handlers' hold on target even if the views outlive
        // the activity.
        tvCollectionView.setOnClickListener(null);
        tvCollectionView = null;
        tvMusicView.setOnClickListener(null);
        tvMusicView = null;
        backView.setOnClickListener(null);
        backView = null;
        tvNoticeView.setOnClickListener(null);
        tvNoticeView = null;
        ivMenuView.setOnClickListener(null);
        ivMenuView = null;
    }
}
