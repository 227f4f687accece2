package unnamed;

import android.view.View;

import com.live.jk.mine.entity.SetConfigResponse;
import com.live.jk.mine.views.activity.SettingActivity;

/**
 * Pick of the anchor's price per minute in the settings screen: the picked option is shown in the
 * anchor coin row and saved through the presenter. Only the first option index is used; it
 * indexes the screen's coin options.
 */
public class AnchorCoinSelectListener implements OnPositionChangedListener {

    public final SettingActivity activity;

    public AnchorCoinSelectListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionChanged(int options1, int options2, int options3, View view) {
        SetConfigResponse option = activity.coinOptions.get(options1);
        activity.anchorCoinText.setText(option.getPickerViewText());
        activity.presenter.saveCoinConfig(option.getAnchor_coin());
    }
}
