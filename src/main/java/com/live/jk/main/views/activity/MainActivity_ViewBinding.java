/*
 * Wires MainActivity's layout to its fields and click handlers. The constructor looks up each
 * required view under the source root, stores most of them on the target, and attaches a listener
 * built from this binding and the target to six clickable containers. Those six containers are
 * also kept in fields so that unbind can detach their listeners later. The constructor must run
 * before unbind, and unbind works only once: it clears the stored activity and throws
 * IllegalStateException on any later call.
 */
package com.live.jk.main.views.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.widget.EventFrameLayout;
import com.live.ngjk.R;

import unnamed.HomeClickListener;
import unnamed.MainPartyClickListener;
import unnamed.MainActivityCloseListener;
import unnamed.MainFindClickListener;
import unnamed.MessageClickListener;
import unnamed.MineClickListener;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign of a second call.
   */
  public MainActivity activity;

  /**
   * The six View fields below hold the clickable containers that have listeners attached, so
   * unbind can remove those listeners; unbind sets each one to null.
   */
  public View homeView;

  public View partyView;

  public View closeView;

  public View findMainView;

  public View messageView;

  public View mineView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    activity = target;

    // Each required lookup fails with an exception naming the quoted field if the id is missing
    // under source or the view is not of the requested class, so the layout must contain every id
    // used here.
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home_main, "field 'rbHome'", RadioButton.class);
    target.rbMessage = Utils.findRequiredViewAsType(source, R.id.rb_message_main, "field 'rbMessage'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine_main, "field 'rbMine'", RadioButton.class);
    target.rbFindmain = Utils.findRequiredViewAsType(source, R.id.rb_find_main, "field 'rbFindmain'", RadioButton.class);
    target.rbPartyMain = Utils.findRequiredViewAsType(source, R.id.rb_party_main, "field 'rbPartyMain'", RadioButton.class);
    // Required views that are looked up but not kept on the target
    ImageView imgClose = Utils.findRequiredViewAsType(source, R.id.pop_close, "field 'imgClose'", ImageView.class);
    target.imgMinmize = Utils.findRequiredViewAsType(source, R.id.minimize_pop, "field 'imgMinmize'", ImageView.class);
    FrameLayout frameLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'frameLayout'", FrameLayout.class);
    target.imgFirstCharge = Utils.findRequiredViewAsType(source, R.id.img_first_charge, "field 'imgFirstCharge'", ImageView.class);
    target.imgDot = Utils.findRequiredViewAsType(source, R.id.ic_message_dot, "field 'imgDot'", TextView.class);
    target.fraPop = Utils.findRequiredViewAsType(source, R.id.fra_pop, "field 'fraPop'", EventFrameLayout.class);
    RadioGroup radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_bottom, "field 'radioGroup'", RadioGroup.class);
    // A view that is both a field and a click target is found once as a plain View and then cast;
    // that same instance gets the listener and is saved for unbind.
    View view = Utils.findRequiredView(source, R.id.rl_home_main, "field 'rlHomeMain' and method 'clickHome'");
    RelativeLayout rlHomeMain = Utils.castView(view, R.id.rl_home_main, "field 'rlHomeMain'", RelativeLayout.class);
    homeView = view;
    view.setOnClickListener(new HomeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_party_main, "field 'rlPartyMain' and method 'clickParty'");
    target.rlPartyMain = Utils.castView(view, R.id.rl_party_main, "field 'rlPartyMain'", RelativeLayout.class);
    partyView = view;
    view.setOnClickListener(new MainPartyClickListener(this, target));
    RelativeLayout rlBottomMenuMian = Utils.findRequiredViewAsType(source, R.id.rl_bottom_menu_main, "field 'rlBottomMenuMian'", RelativeLayout.class);
    // The remaining four targets are looked up only for their click listeners, and one variable is
    // reused for each of them.
    View methodView = Utils.findRequiredView(source, R.id.img_close, "method 'close'");
    closeView = methodView;
    methodView.setOnClickListener(new MainActivityCloseListener(this, target));
    methodView = Utils.findRequiredView(source, R.id.rl_find_main, "method 'clickFindMain'");
    findMainView = methodView;
    methodView.setOnClickListener(new MainFindClickListener(this, target));
    methodView = Utils.findRequiredView(source, R.id.rl_message_main, "method 'clickMessage'");
    messageView = methodView;
    methodView.setOnClickListener(new MessageClickListener(this, target));
    methodView = Utils.findRequiredView(source, R.id.rl_mine_main, "method 'clickMine'");
    mineView = methodView;
    methodView.setOnClickListener(new MineClickListener(this, target));
  }

  @Override
  public void unbind() {
    MainActivity target = activity;
    // Reading and clearing activity first makes a repeated unbind throw instead of touching fields
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.rbHome = null;
    target.rbMessage = null;
    target.rbMine = null;
    target.rbFindmain = null;
    target.rbPartyMain = null;
    target.imgMinmize = null;
    target.imgFirstCharge = null;
    target.imgDot = null;
    target.fraPop = null;
    target.rlPartyMain = null;

    // Each clickable container loses its listener before the reference to it is dropped, so later
    // clicks reach no handler.
    homeView.setOnClickListener(null);
    homeView = null;
    partyView.setOnClickListener(null);
    partyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    findMainView.setOnClickListener(null);
    findMainView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    mineView.setOnClickListener(null);
    mineView = null;
  }
}
