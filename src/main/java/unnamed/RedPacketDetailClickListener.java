/*
 * On click, opens the red packet detail screen for the popup's red packet and then dismisses the
 * popup.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.live.jk.message.views.activity.RedPecketInfoActivity;
import com.live.jk.message.views.popup.OpenRedPacketPopup;

public class RedPacketDetailClickListener implements View.OnClickListener {

    public final OpenRedPacketPopup popup;

    public RedPacketDetailClickListener(OpenRedPacketPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(OpenRedPacketPopup.contextOf(popup), RedPecketInfoActivity.class);
        // The id comes from the extra of the popup's session response, so that response and its
        // extra must be set before any click.
        intent.putExtra("red_bag_id", OpenRedPacketPopup.sessionResponseOf(popup).getExtra().getRedbag_id());
        // A fixed "open_red" flag goes along with the id.
        intent.putExtra("red_bag_open_stag", "open_red");
        OpenRedPacketPopup.contextOf(popup).startActivity(intent);
        popup.dismiss();
    }
}
