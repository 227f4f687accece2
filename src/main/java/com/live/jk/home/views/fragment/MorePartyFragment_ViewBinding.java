/*
 * Binds a MorePartyFragment to its inflated layout. The constructor looks up each required view
 * under the given root, stores it into the fragment's fields, and wires three click targets to
 * fragment methods through debouncing listeners. unbind is meant to run once, after the
 * constructor, when the fragment's view goes away. It nulls the fragment's view fields and
 * detaches the listeners. A second unbind throws.
 */
package com.live.jk.home.views.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.live.ngjk.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MorePartyFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also makes it the marker that the bindings were cleared.
     */
    public MorePartyFragment target;
    /**
     * Kept only so unbind can remove this view's click listener; the other two view fields serve
     * the same purpose.
     */
    public View viewPartyOneAvatarLottie;
    public View viewJoinWePartyBtn;
    public View viewAddHomeRank;

    public MorePartyFragment_ViewBinding(final MorePartyFragment target, View source) {
        this.target = target;
        // Each required lookup throws, naming the quoted field, if the id is absent or the view
        // has another type. A layout change therefore breaks binding at construction rather than
        // later.
        target.banner = Utils.findRequiredViewAsType(source, R.id.head_banner_home_main, "field 'banner'", Banner.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_broadcaster, "field 'indicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_broadcaster_main, "field 'viewPager'", ViewPager.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.ll_tobar = Utils.findRequiredViewAsType(source, R.id.ll_tobar, "field 'll_tobar'", RelativeLayout.class);
        // This view is both a field and a click target, so it is found once untyped, then cast,
        // and the same reference is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.party_one_avatar_lottie, "field 'party_one_avatar_lottie' and method 'OnClickLottie'");
        target.party_one_avatar_lottie = Utils.castView(view, R.id.party_one_avatar_lottie, "field 'party_one_avatar_lottie'", LottieAnimationView.class);
        this.viewPartyOneAvatarLottie = view;
        // The debouncing base class drops taps that arrive before the first one is handled, so a
        // double tap does not run OnClickLottie twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickLottie();
            }
        });
        target.more_party_join_text = Utils.findRequiredViewAsType(source, R.id.more_party_join_text, "field 'more_party_join_text'", TextView.class);
        // Click-only target: no fragment field receives this view.
        View joinWePartyView = Utils.findRequiredView(source, R.id.join_we_party_btn, "method 'joinWePartyBtn'");
        this.viewJoinWePartyBtn = joinWePartyView;
        joinWePartyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.joinWePartyBtn();
            }
        });
        View rankView = Utils.findRequiredView(source, R.id.iv_add_home_rank, "method 'rankOnclick'");
        this.viewAddHomeRank = rankView;
        rankView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rankOnclick();
            }
        });
    }

    @Override
    public void unbind() {
        MorePartyFragment morePartyFragment = this.target;
        if (morePartyFragment == null) {
            // Guards against a second unbind, after which target and the view fields are already
            // null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        morePartyFragment.banner = null;
        morePartyFragment.indicator = null;
        morePartyFragment.viewPager = null;
        morePartyFragment.mAppBarLayout = null;
        morePartyFragment.ll_tobar = null;
        morePartyFragment.party_one_avatar_lottie = null;
        morePartyFragment.more_party_join_text = null;
        // Listeners are cleared before the references are dropped. The anonymous listeners capture
        // target, so leaving them attached would keep the fragment reachable from its views.
        this.viewPartyOneAvatarLottie.setOnClickListener(null);
        this.viewPartyOneAvatarLottie = null;
        this.viewJoinWePartyBtn.setOnClickListener(null);
        this.viewJoinWePartyBtn = null;
        this.viewAddHomeRank.setOnClickListener(null);
        this.viewAddHomeRank = null;
    }
}
