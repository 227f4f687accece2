package unnamed;

import com.live.jk.mine.views.activity.EditActivity;

/**
 * Sex chosen in the profile editor's dialog: the key ("male" or "female") is saved through the
 * presenter, and its label (男 or 女) is shown once the save succeeds.
 */
public class SexPickerListener implements ChooseSexCallback {

    public final EditActivity activity;

    public SexPickerListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSexChosen(String sex, String label) {
        activity.presenter.updateSex(sex, label);
    }
}
