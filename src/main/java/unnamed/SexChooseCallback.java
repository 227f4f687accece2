package unnamed;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;

/**
 * Gender chosen for the anchor certification: the label (男 or 女) is shown, and it is what the
 * form sends, read back as male or female.
 */
public class SexChooseCallback implements ChooseSexCallback {
    public final BroadcasterCertificationActivity activity;

    public SexChooseCallback(BroadcasterCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSexChosen(String sex, String label) {
        activity.tvSex.setText(label);
    }
}
