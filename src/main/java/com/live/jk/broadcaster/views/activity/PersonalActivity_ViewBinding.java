/*
 * Binds the views of a PersonalActivity layout into the activity's fields and attaches click
 * listeners, implementing ButterKnife's Unbinder. The constructor looks up each id under the given
 * source view and assigns typed views to the activity. It also keeps each clickable view in its
 * own field, so that unbind can later detach that view's listener. Construct the binding once,
 * after the layout exists, then call unbind at most once; a second call throws.
 */
package com.live.jk.broadcaster.views.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.broadcaster.views.PersonViewpager;
import com.live.jk.widget.LevelLayout;
import com.live.ngjk.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.AttentionClickListener2;
import unnamed.PersonalBackClickListener;
import unnamed.PersonalGiftListClickListener;
import unnamed.PersonalMoreClickListener;
import unnamed.CloseListClickListener;
import unnamed.InRoomClickListener;
import unnamed.SendGiftClickListener;
import unnamed.TalkClickListener;

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings. unbind sets this to null, and that null is what makes a
   * second unbind call fail.
   */
  public PersonalActivity target;

  /**
   * Each of these eight fields holds a view that got a click listener in the constructor. unbind
   * clears the listener on each one and then drops the reference.
   */
  public View moreView;
  public View attentionView;
  public View backView;
  public View inRoomView;
  public View closeListView;
  public View giftListView;
  public View talkView;
  public View sendGiftView;

  /**
   * Every lookup uses Utils.findRequiredView or findRequiredViewAsType, which throw with the
   * quoted description when the id is missing from source or the view has the wrong type. A layout
   * change that drops or retypes any of these ids therefore fails here at bind time, not later as
   * a null field.
   */
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // The local view is reused for each clickable view, so each one is copied into its own field
    // before it is reassigned; unbind needs all of them to remove the listeners. This view is also
    // the ivMore field, so castView requires it to be an ImageView.
    view = Utils.findRequiredView(source, R.id.more, "field 'ivMore' and method 'more'");
    target.ivMore = Utils.castView(view, R.id.more, "field 'ivMore'", ImageView.class);
    moreView = view;
    // Each listener is built with this binding and the activity, so while the view holds the
    // listener it also references the activity. unbind breaks that link.
    view.setOnClickListener(new PersonalMoreClickListener(this,target));
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_head_personal, "field 'banner'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_personal, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex_personal, "field 'ivSex'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level_personal, "field 'tvLevel'", LevelLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id_personal, "field 'tvId'", TextView.class);
    target.tflLabel = Utils.findRequiredViewAsType(source, R.id.tfl_personal_label_personal, "field 'tflLabel'", TagFlowLayout.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention_personal, "field 'tvAttention'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans_personal, "field 'tvFans'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send_personal, "field 'tvSend'", TextView.class);
    target.ivRoomAvatar = Utils.findRequiredViewAsType(source, R.id.iv_room_avatar_personal, "field 'ivRoomAvatar'", ImageView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name_personal, "field 'tvRoomName'", TextView.class);
    RecyclerView rvCloseList = Utils.findRequiredViewAsType(source, R.id.rv_close_list_personal, "field 'rvCloseList'", RecyclerView.class);
    target.tflDescription = Utils.findRequiredViewAsType(source, R.id.tfl_personal_description_personal, "field 'tflDescription'", TagFlowLayout.class);
    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift_list_personal, "field 'rvGift'", RecyclerView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday_personal, "field 'tvBirthday'", TextView.class);
    target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation_personal, "field 'tvConstellation'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city_personal, "field 'tvCity'", TextView.class);
    TextView tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature_personal, "field 'tvSignature'", TextView.class);
    target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu_personal, "field 'llBottomMenu'", LinearLayout.class);
    // The attention view is both stored as imgPersonal and given its own listener, like the more
    // view. castView makes the bind throw unless the view behind this id is an ImageView.
    view = Utils.findRequiredView(source, R.id.ll_attention_personal, "field 'imgPersonal' and method 'clickAttention'");
    target.imgPersonal = Utils.castView(view, R.id.ll_attention_personal, "field 'imgPersonal'", ImageView.class);
    attentionView = view;
    view.setOnClickListener(new AttentionClickListener2(this,target));
    target.reInRoom = Utils.findRequiredViewAsType(source, R.id.rl_in_room_personal, "field 'reInRoom'", RelativeLayout.class);
    TextView tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.linCoin = Utils.findRequiredViewAsType(source, R.id.lin_coin, "field 'linCoin'", LinearLayout.class);
    target.imgToVideo = Utils.findRequiredViewAsType(source, R.id.ic_to_video, "field 'imgToVideo'", ImageView.class);
    target.fraSex = Utils.findRequiredViewAsType(source, R.id.fram_sex, "field 'fraSex'", FrameLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_broadcaster, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_broadcaster_main, "field 'viewPager'", PersonViewpager.class);

    // These six views only get a click listener and are not stored on the activity.
    // findRequiredView still makes each id mandatory in the layout.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new PersonalBackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_in_room_personal, "method 'clickInRoom'");
    inRoomView = view;
    view.setOnClickListener(new InRoomClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_into_close_list_personal, "method 'clickCloseList'");
    closeListView = view;
    view.setOnClickListener(new CloseListClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_into_gift_list_personal, "method 'clickGiftList'");
    giftListView = view;
    view.setOnClickListener(new PersonalGiftListClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_talk_personal, "method 'clickTalk'");
    talkView = view;
    view.setOnClickListener(new TalkClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_send_gift_personal, "method 'clickSendGift'");
    sendGiftView = view;
    view.setOnClickListener(new SendGiftClickListener(this,target));
  }

  @Override
  public void unbind() {

    // Reading target into a local before clearing the field lets the method null the activity's
    // fields after this.target is gone. The null check turns a repeated call into an
    // IllegalStateException.
    PersonalActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    // Nulls every activity field the constructor assigned, so the activity keeps no view
    // references from this binding after unbind.
    target.ivMore = null;
    target.banner = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvLevel = null;
    target.tvId = null;
    target.tflLabel = null;
    target.tvAttention = null;
    target.tvFans = null;
    target.tvSend = null;
    target.ivRoomAvatar = null;
    target.tvRoomName = null;
    target.tflDescription = null;
    target.rvGift = null;
    target.tvBirthday = null;
    target.tvConstellation = null;
    target.tvCity = null;
    target.llBottomMenu = null;
    target.imgPersonal = null;
    target.reInRoom = null;
    target.linCoin = null;
    target.imgToVideo = null;
    target.fraSex = null;
    target.indicator = null;
    target.viewPager = null;

    // Removing each listener stops the view from holding an object that references both this
    // binding and the activity. The field is then nulled so the binding also lets go of the view.
    moreView.setOnClickListener(null);
    moreView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    backView.setOnClickListener(null);
    backView = null;
    inRoomView.setOnClickListener(null);
    inRoomView = null;
    closeListView.setOnClickListener(null);
    closeListView = null;
    giftListView.setOnClickListener(null);
    giftListView = null;
    talkView.setOnClickListener(null);
    talkView = null;
    sendGiftView.setOnClickListener(null);
    sendGiftView = null;
  }
}
