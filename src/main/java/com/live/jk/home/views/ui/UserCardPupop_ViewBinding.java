/*
 * Wires UserCardPupop's views to its fields and to its click handling. The constructor searches
 * the popup's own hierarchy: thirty-four views are stored in target fields, and sixteen get a
 * debounced listener that passes the tapped view to onViewClicked. Fifteen of those sixteen also
 * fill a field; gift is the exception. Each clickable view is kept a second time in a field of
 * this binding, because unbind() nulls the target's fields first and then needs those views to
 * remove the listeners. A missing id throws at the point of its lookup, after the earlier views
 * are already bound.
 */
package com.live.jk.home.views.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.live.jk.widget.CenterTextView;
import com.live.jk.widget.LevelLayout;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binds the user card's views; every action view routes its click to onViewClicked with the
 * tapped view, and unbind() reverses it all.
 */
public class UserCardPupop_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind(); the check there treats null as already unbound.
     */
    public UserCardPupop target;

    /**
     * Views that carry click listeners are kept here so unbind can detach them.
     */
    public View ivCloseView;
    public View ivAvatarView;
    /**
     * A second avatar view, separate from ivAvatarView, that routes to the same handler.
     */
    public View ivAvatarNowearView;
    public View ivChoiseHeartView;
    public View tvCountDownView;
    public View tvSeatDownView;
    public View ivFollowView;
    public View tvForbiddenWordsView;
    public View tvAdminView;
    public View tvReportView;
    public View tvKickOutRoomView;
    public View sendGiftView;
    public View tvClearSweetView;
    /**
     * Holds the view with id seatdwon, which the target stores as tvllSeatDown.
     */
    public View seatdwonView;
    /**
     * Holds the view with id clear, stored in the target as tvllClear.
     */
    public View clearView;
    /**
     * Holds the gift view, which has a listener but no target field, so this is the only reference
     * the binding keeps to it.
     */
    public View giftView;

    /**
     * The popup is its own view root, so ids are looked up within its own hierarchy.
     */
    public UserCardPupop_ViewBinding(UserCardPupop target) {
        // The popup passes itself as source, so it must already hold its inflated layout; a lookup
        // that finds nothing throws IllegalStateException.
        this(target, target);
    }

    /**
     * target is final so the anonymous listeners can capture it; each listener keeps the popup
     * reachable until unbind() removes it.
     */
    public UserCardPupop_ViewBinding(final UserCardPupop target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the handler, so an error for a missing
        // iv_avatar says what needed it.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
        // castView throws if iv_avatar is not a RoundedImageView; the listener is attached only
        // after the cast succeeds.
        target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
        ivAvatarView = view;
        // Debounced: quick repeated taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view on; every listener in this constructor makes this same
                // call with its own view.
                target.onViewClicked(p0);
            }
        });
        // Display-only views such as ivSex and the label texts are just stored; no listener is set
        // on them.
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.tvAnchorLableFirst = Utils.findRequiredViewAsType(source, R.id.tv_anchor_lable_first, "field 'tvAnchorLableFirst'", TextView.class);
        target.tvAnchorLableSecond = Utils.findRequiredViewAsType(source, R.id.tv_anchor_lable_second, "field 'tvAnchorLableSecond'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        // tvSign is checked against the widget class CenterTextView, not a plain TextView.
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", CenterTextView.class);
        // tv_admin is both a stored field and a click source, bound the same way as the avatar.
        view = Utils.findRequiredView(source, R.id.tv_admin, "field 'tvAdmin' and method 'onViewClicked'");
        target.tvAdmin = Utils.castView(view, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
        tvAdminView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
        // This view must be a LevelLayout or the lookup throws.
        target.tvLevelMine = Utils.findRequiredViewAsType(source, R.id.tv_level_mine, "field 'tvLevelMine'", LevelLayout.class);
        target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
        target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
        target.tvConsumeNum = Utils.findRequiredViewAsType(source, R.id.tv_consume_num, "field 'tvConsumeNum'", TextView.class);
        // tv_count_down holds text and is also clickable, so it gets castView plus a listener.
        view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'onViewClicked'");
        target.tvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
        tvCountDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_forbidden_words and the action views that follow use the same four steps: lookup,
        // cast, keep the view, set the listener.
        view = Utils.findRequiredView(source, R.id.tv_forbidden_words, "field 'tvForbiddenWords' and method 'onViewClicked'");
        target.tvForbiddenWords = Utils.castView(view, R.id.tv_forbidden_words, "field 'tvForbiddenWords'", TextView.class);
        tvForbiddenWordsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_seat_down, "field 'tvSeatDown' and method 'onViewClicked'");
        target.tvSeatDown = Utils.castView(view, R.id.tv_seat_down, "field 'tvSeatDown'", TextView.class);
        tvSeatDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_layout, "field 'flexboxLayout'", FlexboxLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onViewClicked'");
        target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
        ivFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
        target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
        tvReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kick_out_room, "field 'tvKickOutRoom' and method 'onViewClicked'");
        target.tvKickOutRoom = Utils.castView(view, R.id.tv_kick_out_room, "field 'tvKickOutRoom'", TextView.class);
        tvKickOutRoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // sendGift is a TextView field and is separate from the gift view bound near the end,
        // which has no field.
        view = Utils.findRequiredView(source, R.id.send_gift, "field 'sendGift' and method 'onViewClicked'");
        target.sendGift = Utils.castView(view, R.id.send_gift, "field 'sendGift'", TextView.class);
        sendGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llweightContain = Utils.findRequiredViewAsType(source, R.id.ll_weight_contain, "field 'llweightContain'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_clear_sweet, "field 'tvClearSweet' and method 'onViewClicked'");
        target.tvClearSweet = Utils.castView(view, R.id.tv_clear_sweet, "field 'tvClearSweet'", TextView.class);
        tvClearSweetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id seatdwon fills the field tvllSeatDown, and its view is kept in seatdwonView; the
        // id, the field and the keeper all have different names.
        view = Utils.findRequiredView(source, R.id.seatdwon, "field 'tvllSeatDown' and method 'onViewClicked'");
        target.tvllSeatDown = Utils.castView(view, R.id.seatdwon, "field 'tvllSeatDown'", TextView.class);
        seatdwonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id clear maps to the field tvllClear, with clearView keeping the view for unbind().
        view = Utils.findRequiredView(source, R.id.clear, "field 'tvllClear' and method 'onViewClicked'");
        target.tvllClear = Utils.castView(view, R.id.clear, "field 'tvllClear'", TextView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The SVGA image view and the avatar frame are stored without a listener.
        target.ivAvatarHeadwearCard = Utils.findRequiredViewAsType(source, R.id.iv_avatar_headwear_card, "field 'ivAvatarHeadwearCard'", SVGAImageView.class);
        target.fraAvatar = Utils.findRequiredViewAsType(source, R.id.fra_avatar, "field 'fraAvatar'", FrameLayout.class);
        // iv_avatar_nowear gets the same handler as iv_avatar; the two are distinct views, and
        // both must exist in the layout.
        view = Utils.findRequiredView(source, R.id.iv_avatar_nowear, "field 'ivAvatarNowear' and method 'onViewClicked'");
        target.ivAvatarNowear = Utils.castView(view, R.id.iv_avatar_nowear, "field 'ivAvatarNowear'", RoundedImageView.class);
        ivAvatarNowearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.haveWearCardLayout = Utils.findRequiredViewAsType(source, R.id.have_wear_card_layout, "field 'haveWearCardLayout'", FrameLayout.class);
        // iv_close is also routed to onViewClicked rather than to a dedicated method.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llContain = Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'llContain'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_choise_heart, "field 'ivChoiseHeart' and method 'onViewClicked'");
        target.ivChoiseHeart = Utils.castView(view, R.id.iv_choise_heart, "field 'ivChoiseHeart'", ImageView.class);
        ivChoiseHeartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // shi_meng_layout and sex_layout are containers stored without listeners; sex_layout must
        // be a RelativeLayout.
        target.shi_meng_layout = Utils.findRequiredViewAsType(source, R.id.shi_meng_layout, "field 'shi_meng_layout'", LinearLayout.class);
        target.sex_layout = Utils.findRequiredViewAsType(source, R.id.sex_layout, "field 'sex_layout'", RelativeLayout.class);
        // gift binds only the handler and sets no field.
        view = Utils.findRequiredView(source, R.id.gift, "method 'onViewClicked'");
        // giftView is therefore the only reference to this view that the binding holds.
        giftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local because the field is nulled next, while the lines below still need
        // the popup.
        UserCardPupop target = this.target;
        // unbind works once, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the thirty-four fields the constructor set; code in UserCardPupop that reads them
        // after unbind() gets null.
        target.ivAvatar = null;
        target.ivSex = null;
        target.tvAnchorLableFirst = null;
        target.tvAnchorLableSecond = null;
        target.tvCity = null;
        target.tvSign = null;
        target.tvAdmin = null;
        target.tvNickName = null;
        target.tvUserId = null;
        target.tvLevelMine = null;
        target.tvFollowNum = null;
        target.tvFansNum = null;
        target.tvConsumeNum = null;
        target.tvCountDown = null;
        target.tvForbiddenWords = null;
        target.tvSeatDown = null;
        target.flexboxLayout = null;
        target.ivFollow = null;
        target.tvReport = null;
        target.tvKickOutRoom = null;
        target.sendGift = null;
        target.llweightContain = null;
        target.tvClearSweet = null;
        target.tvllSeatDown = null;
        target.tvllClear = null;
        target.ivAvatarHeadwearCard = null;
        target.fraAvatar = null;
        target.ivAvatarNowear = null;
        target.haveWearCardLayout = null;
        target.ivClose = null;
        target.llContain = null;
        target.ivChoiseHeart = null;
        target.shi_meng_layout = null;
        target.sex_layout = null;

        // The sixteen listener views are detached in declaration order, not binding order; the
        // order does not matter because each removal is independent.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivAvatarView.setOnClickListener(null);
        ivAvatarView = null;
        ivAvatarNowearView.setOnClickListener(null);
        ivAvatarNowearView = null;
        ivChoiseHeartView.setOnClickListener(null);
        ivChoiseHeartView = null;
        tvCountDownView.setOnClickListener(null);
        tvCountDownView = null;
        tvSeatDownView.setOnClickListener(null);
        tvSeatDownView = null;
        ivFollowView.setOnClickListener(null);
        ivFollowView = null;
        tvForbiddenWordsView.setOnClickListener(null);
        tvForbiddenWordsView = null;
        tvAdminView.setOnClickListener(null);
        tvAdminView = null;
        tvReportView.setOnClickListener(null);
        tvReportView = null;
        tvKickOutRoomView.setOnClickListener(null);
        tvKickOutRoomView = null;
        sendGiftView.setOnClickListener(null);
        sendGiftView = null;
        tvClearSweetView.setOnClickListener(null);
        tvClearSweetView = null;
        seatdwonView.setOnClickListener(null);
        seatdwonView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        // gift has no target field, so this is the only step that undoes its binding.
        giftView.setOnClickListener(null);
        // After this the binding holds no views and no popup, and any further unbind() throws.
        giftView = null;
    }
}
