/*
 * Wires a SpeedAudioLiveNewFragment to its inflated layout. The constructor looks up each required
 * view under source by id, casts it, and stores it in the fragment's fields. It also attaches
 * click listeners that forward to the fragment's handlers. The seven views that carry a listener
 * are also kept in this object's own fields, so unbind can detach those listeners later. unbind
 * must be called at most once after construction: it clears the fragment's view fields and the
 * listeners, and a second call throws. The chat tips string is read from resources at bind time,
 * and unbind leaves it in place.
 */
package com.live.jk.home.views.fragment;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.jk.widget.AudioSpeedMicLayout;
import com.live.jk.widget.RippleAnimationView;
import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomMsgSendLayout;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

public class SpeedAudioLiveNewFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. The constructor sets it and unbind nulls it, and unbind uses that null
     * to detect a repeated call.
     */
    public SpeedAudioLiveNewFragment target;

    /**
     * Each of these seven references is set once in the constructor and cleared in unbind right
     * after its click listener is removed.
     */
    public View preparationView;

    public View cardiacSelectionView;

    public View publishView;

    public View introduceView;

    public View rankView;

    public View avatarView;

    public View notificationView;

    /**
     * source is the root view to search. Each required lookup throws an exception naming the
     * quoted field or method when an id is absent or has the wrong type, so the layout must
     * contain every id below.
     */
    public SpeedAudioLiveNewFragment_ViewBinding(final SpeedAudioLiveNewFragment target, View source) {
        this.target = target;

        // Reused for each view that also gets a listener, because that view must be both cast into
        // a fragment field and stored here for unbind.
        View view;
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.rootContent, "field 'frameLayout'", FrameLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_room_avatar_audio_live, "field 'ivAvatar'", RoundedImageView.class);
        target.tvLableHost = Utils.findRequiredViewAsType(source, R.id.tv_lable_host, "field 'tvLableHost'", TextView.class);
        // The eight mic seat layouts ml1 to ml8 are bound one by one from the ids of the same
        // names.
        target.ml1 = Utils.findRequiredViewAsType(source, R.id.ml1, "field 'ml1'", AudioSpeedMicLayout.class);
        target.ml2 = Utils.findRequiredViewAsType(source, R.id.ml2, "field 'ml2'", AudioSpeedMicLayout.class);
        target.ml3 = Utils.findRequiredViewAsType(source, R.id.ml3, "field 'ml3'", AudioSpeedMicLayout.class);
        target.ml4 = Utils.findRequiredViewAsType(source, R.id.ml4, "field 'ml4'", AudioSpeedMicLayout.class);
        target.ml5 = Utils.findRequiredViewAsType(source, R.id.ml5, "field 'ml5'", AudioSpeedMicLayout.class);
        target.ml6 = Utils.findRequiredViewAsType(source, R.id.ml6, "field 'ml6'", AudioSpeedMicLayout.class);
        target.ml7 = Utils.findRequiredViewAsType(source, R.id.ml7, "field 'ml7'", AudioSpeedMicLayout.class);
        target.ml8 = Utils.findRequiredViewAsType(source, R.id.ml8, "field 'ml8'", AudioSpeedMicLayout.class);
        target.msgSendLayout = Utils.findRequiredViewAsType(source, R.id.msg_send, "field 'msgSendLayout'", RoomMsgSendLayout.class);
        target.roomBottomLayout = Utils.findRequiredViewAsType(source, R.id.rbl, "field 'roomBottomLayout'", RoomBottomLayout.class);
        target.imgEmoji = Utils.findRequiredViewAsType(source, R.id.img_emoji, "field 'imgEmoji'", SVGAImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'recyclerView'", RecyclerView.class);
        target.tvHostName = Utils.findRequiredViewAsType(source, R.id.multiAudioHostName, "field 'tvHostName'", TextView.class);
        target.smashEgg = Utils.findRequiredViewAsType(source, R.id.smash_egg, "field 'smashEgg'", ImageView.class);
        target.ivHeartLeft = Utils.findRequiredViewAsType(source, R.id.iv_heart_left, "field 'ivHeartLeft'", ImageView.class);
        target.ivHeartRight = Utils.findRequiredViewAsType(source, R.id.iv_heart_right, "field 'ivHeartRight'", ImageView.class);
        // This view and the next two share selectStep, and the clicked view is passed through, so
        // one handler serves all three step labels.
        view = Utils.findRequiredView(source, R.id.rb_preparation, "field 'rbPreparation' and method 'selectStep'");
        target.rbPreparation = Utils.castView(view, R.id.rb_preparation, "field 'rbPreparation'", TextView.class);
        preparationView = view;
        // ButterKnife's DebouncingOnClickListener drops extra clicks that land in quick succession
        // and calls doClick for the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectStep(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_cardiac_selection, "field 'rbCardiacSelection' and method 'selectStep'");
        target.rbCardiacSelection = Utils.castView(view, R.id.rb_cardiac_selection, "field 'rbCardiacSelection'", TextView.class);
        cardiacSelectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectStep(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_publish, "field 'rbPublish' and method 'selectStep'");
        target.rbPublish = Utils.castView(view, R.id.rb_publish, "field 'rbPublish'", TextView.class);
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectStep(p0);
            }
        });
        target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tvHeartRate'", TextView.class);
        // openIntroduce also receives the clicked view, unlike the rank, avatar and notification
        // handlers, which take no argument.
        view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'openIntroduce'");
        target.tvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        introduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openIntroduce(p0);
            }
        });
        target.imgHostMic = Utils.findRequiredViewAsType(source, R.id.host_mic, "field 'imgHostMic'", ImageView.class);
        target.imgHostHeadWear = Utils.findRequiredViewAsType(source, R.id.iv_headwear, "field 'imgHostHeadWear'", SVGAImageView.class);
        target.rlMultiPlayAudioContain = Utils.findRequiredViewAsType(source, R.id.rl_multi_player_audio_contain, "field 'rlMultiPlayAudioContain'", RelativeLayout.class);
        target.ivSmallIcon = Utils.findRequiredViewAsType(source, R.id.iv_small_icon, "field 'ivSmallIcon'", ImageView.class);
        target.rippleAnimationView = Utils.findRequiredViewAsType(source, R.id.layout_rippleAnimation, "field 'rippleAnimationView'", RippleAnimationView.class);
        target.egg_banner = Utils.findRequiredViewAsType(source, R.id.egg_banner, "field 'egg_banner'", Banner.class);
        target.svg_speed_audio_live_room = Utils.findRequiredViewAsType(source, R.id.svg_speed_audio_live_room, "field 'svg_speed_audio_live_room'", SVGAImageView.class);
        // No fragment field is assigned here. The view is looked up only to attach the toRankList
        // listener, so rankView is the sole reference this binding keeps to it.
        view = Utils.findRequiredView(source, R.id.tv_rank, "method 'toRankList'");
        rankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toRankList();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_avatar, "method 'clickHost'");
        avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickHost();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_notification, "method 'clickNotification'");
        notificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNotification();
            }
        });

        // Resolved once from the source view's context, so chatTips keeps this value until a new
        // binding is made.
        Context context = source.getContext();
        target.chatTips = context.getResources().getString(R.string.chat_tips);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is nulled, so the rest of the method can still clear
        // the fragment after this.target is reset.
        SpeedAudioLiveNewFragment target = this.target;
        // A second unbind finds target null and throws, so each binding must be paired with
        // exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the detached view tree be released while the
        // fragment object itself may live on.
        target.frameLayout = null;
        target.ivAvatar = null;
        target.tvLableHost = null;
        target.ml1 = null;
        target.ml2 = null;
        target.ml3 = null;
        target.ml4 = null;
        target.ml5 = null;
        target.ml6 = null;
        target.ml7 = null;
        target.ml8 = null;
        target.msgSendLayout = null;
        target.roomBottomLayout = null;
        target.imgEmoji = null;
        target.recyclerView = null;
        target.tvHostName = null;
        target.smashEgg = null;
        target.ivHeartLeft = null;
        target.ivHeartRight = null;
        target.rbPreparation = null;
        target.rbCardiacSelection = null;
        target.rbPublish = null;
        target.tvHeartRate = null;
        target.tvIntroduce = null;
        target.imgHostMic = null;
        target.imgHostHeadWear = null;
        target.rlMultiPlayAudioContain = null;
        target.ivSmallIcon = null;
        target.rippleAnimationView = null;
        target.egg_banner = null;
        target.svg_speed_audio_live_room = null;

        // Each listener is removed before its reference is dropped. The anonymous listeners
        // capture the fragment as target, so a view that outlives the binding would otherwise keep
        // the fragment reachable.
        preparationView.setOnClickListener(null);
        preparationView = null;
        cardiacSelectionView.setOnClickListener(null);
        cardiacSelectionView = null;
        publishView.setOnClickListener(null);
        publishView = null;
        introduceView.setOnClickListener(null);
        introduceView = null;
        rankView.setOnClickListener(null);
        rankView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
        notificationView.setOnClickListener(null);
        notificationView = null;
    }
}
