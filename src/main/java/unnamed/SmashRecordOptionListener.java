package unnamed;

import com.live.jk.smashEgg.views.SmashEggActivity;

/**
 * The smash screen's option for its record dialog. SmashRecordOption declares no methods, so this
 * only ties the dialog to the activity.
 */
public class SmashRecordOptionListener implements SmashRecordDialogFragment.SmashRecordOption {
    public final SmashEggActivity activity;

    public SmashRecordOptionListener(SmashEggActivity activity) {
        this.activity = activity;
    }
}
