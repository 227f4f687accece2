/*
 * Connects the views of the room-creation screen to a CreateRoomActivity: the constructor looks up
 * each required view by id, stores it in the activity's fields, and attaches click listeners that
 * forward to the activity's methods. The class keeps its own references to every clickable view so
 * that unbind() can later detach those listeners and clear the activity's fields. Calls must run
 * in order: construct once after the layout is inflated, then unbind at most once.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.ngjk.R;

public class CreateRoomActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks the bindings as already
   * released.
   */
  public CreateRoomActivity target;

  /**
   * Each view* field holds a view that received a click listener, kept only so unbind() can remove
   * that listener later.
   */
  public View viewPwdOpen;

  public View viewPwdLock;

  public View viewMultiplayerVideo;

  public View viewSingleVideo;

  public View viewVoiceDating;

  public View viewSpeedDating;

  public View viewBack;

  public View viewCreateRoom;

  public View viewOpen;

  public View viewLock;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window. The activity's content view must already be set, or the required lookups
   * fail.
   */
  public CreateRoomActivity_ViewBinding(CreateRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id below that is absent from source makes the ButterKnife Utils lookup throw, naming the
   * quoted field or method in the message. So a layout change that drops one of these ids fails
   * here rather than later.
   */
  public CreateRoomActivity_ViewBinding(final CreateRoomActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name_create_room, "field 'etName'", EditText.class);
    target.etNotice = Utils.findRequiredViewAsType(source, R.id.et_notice_create_room, "field 'etNotice'", EditText.class);
    // The password-open row is both stored on the activity and made clickable, so one lookup
    // serves both and then goes through castView for the typed field.
    view = Utils.findRequiredView(source, R.id.ll_pwd_open, "field 'linPwdOpen' and method 'pwdOpen'");
    target.linPwdOpen = Utils.castView(view, R.id.ll_pwd_open, "field 'linPwdOpen'", LinearLayout.class);
    viewPwdOpen = view;
    // ButterKnife's debouncing listener suppresses a rapid repeat click, so pwdOpen is not run
    // twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pwdOpen();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pwd_lock, "field 'linPwdLock' and method 'pwdLock'");
    target.linPwdLock = Utils.castView(view, R.id.ll_pwd_lock, "field 'linPwdLock'", LinearLayout.class);
    viewPwdLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pwdLock();
      }
    });
    target.imgPwdOpen = Utils.findRequiredViewAsType(source, R.id.iv_checked_pwd_open, "field 'imgPwdOpen'", ImageView.class);
    target.imgPwdLock = Utils.findRequiredViewAsType(source, R.id.iv_check_pwd_lock, "field 'imgPwdLock'", ImageView.class);
    target.linPwdSet = Utils.findRequiredViewAsType(source, R.id.lin_pwd_set, "field 'linPwdSet'", LinearLayout.class);
    target.pwdSet = Utils.findRequiredViewAsType(source, R.id.pwd_set, "field 'pwdSet'", LinearLayout.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    // The four room-type radio buttons, and rb_open and rb_lock further down, all call the same
    // onViewClicked(v). The activity has to tell them apart by the passed view.
    view = Utils.findRequiredView(source, R.id.rb_multiplayer_video, "field 'rbMultiplayerVideo' and method 'onViewClicked'");
    target.rbMultiplayerVideo = Utils.castView(view, R.id.rb_multiplayer_video, "field 'rbMultiplayerVideo'", RadioButton.class);
    viewMultiplayerVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_single_video, "field 'rbSingleVideo' and method 'onViewClicked'");
    target.rbSingleVideo = Utils.castView(view, R.id.rb_single_video, "field 'rbSingleVideo'", RadioButton.class);
    viewSingleVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_voice_dating, "field 'rbVoiceDating' and method 'onViewClicked'");
    target.rbVoiceDating = Utils.castView(view, R.id.rb_voice_dating, "field 'rbVoiceDating'", RadioButton.class);
    viewVoiceDating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_speed_dating, "field 'rbSpeedDating' and method 'onViewClicked'");
    target.rbSpeedDating = Utils.castView(view, R.id.rb_speed_dating, "field 'rbSpeedDating'", RadioButton.class);
    viewSpeedDating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups with no listener; the radio group and the label, cover and background lists
    // are only stored for the activity to fill or read.
    target.group = Utils.findRequiredViewAsType(source, R.id.rg_room_type, "field 'group'", RadioGroup.class);
    target.rvLable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvLable'", RecyclerView.class);
    target.rvCpLable = Utils.findRequiredViewAsType(source, R.id.rv_cp_lable, "field 'rvCpLable'", RecyclerView.class);
    target.rvCover = Utils.findRequiredViewAsType(source, R.id.rv_cover, "field 'rvCover'", RecyclerView.class);
    target.rvBackground = Utils.findRequiredViewAsType(source, R.id.rv_background, "field 'rvBackground'", RecyclerView.class);
    target.ll_content_cover = Utils.findRequiredViewAsType(source, R.id.ll_content_cover, "field 'll_content_cover'", LinearLayout.class);
    target.ll_content_background = Utils.findRequiredViewAsType(source, R.id.ll_content_background, "field 'll_content_background'", LinearLayout.class);
    // The close and start buttons get listeners only; the activity has no field for them, so
    // viewBack and viewCreateRoom are the sole references kept.
    view = Utils.findRequiredView(source, R.id.tv_close_create_room, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_create_room, "method 'createRoom'");
    viewCreateRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createRoom();
      }
    });
    // rb_open and rb_lock have no matching activity field; their click is the only binding made.
    view = Utils.findRequiredView(source, R.id.rb_open, "method 'onViewClicked'");
    viewOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_lock, "method 'onViewClicked'");
    viewLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the null check and the later clears act on the same instance
    // even after this.target is nulled.
    CreateRoomActivity target = this.target;
    // A second unbind() call, or one after a failed construction, ends here with an exception
    // instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree once the views are
    // no longer in use.
    target.etName = null;
    target.etNotice = null;
    target.linPwdOpen = null;
    target.linPwdLock = null;
    target.imgPwdOpen = null;
    target.imgPwdLock = null;
    target.linPwdSet = null;
    target.pwdSet = null;
    target.edtPwd = null;
    target.rbMultiplayerVideo = null;
    target.rbSingleVideo = null;
    target.rbVoiceDating = null;
    target.rbSpeedDating = null;
    target.group = null;
    target.rvLable = null;
    target.rvCpLable = null;
    target.rvCover = null;
    target.rvBackground = null;
    target.ll_content_cover = null;
    target.ll_content_background = null;

    // Each anonymous listener holds the activity, so clearing it on the view breaks that link.
    // These calls assume the constructor finished; a null view here would throw.
    viewPwdOpen.setOnClickListener(null);
    viewPwdOpen = null;
    viewPwdLock.setOnClickListener(null);
    viewPwdLock = null;
    viewMultiplayerVideo.setOnClickListener(null);
    viewMultiplayerVideo = null;
    viewSingleVideo.setOnClickListener(null);
    viewSingleVideo = null;
    viewVoiceDating.setOnClickListener(null);
    viewVoiceDating = null;
    viewSpeedDating.setOnClickListener(null);
    viewSpeedDating = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCreateRoom.setOnClickListener(null);
    viewCreateRoom = null;
    viewOpen.setOnClickListener(null);
    viewOpen = null;
    viewLock.setOnClickListener(null);
    viewLock = null;
  }
}
