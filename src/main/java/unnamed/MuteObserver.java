/*
 * After a successful request, shows a toast saying the mute was lifted. It then resets the
 * dialog's mute icon and its "禁言" label so the dialog offers muting again.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.ngjk.R;

public class MuteObserver extends BaseObserver {
  public final RoomPersonDialog owner;

  public MuteObserver(RoomPersonDialog roomPersonDialog) {
    owner = roomPersonDialog;
  }

  @Override
  public void success() {
    ToastUtils.show("已取消禁言");
    owner.muteIcon.setImageResource(R.drawable.icon_mute_dialog);
    owner.muteText.setText("禁言");
  }
}
