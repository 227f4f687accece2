/*
 * Centered dialog for picking male or female. The constructor preselects the radio button that
 * matches the given "male" or "female" string. The two rows toggle the radio buttons as an
 * exclusive pair, confirm hands the choice to chooseSexCallback and then dismisses, and cancel
 * only dismisses.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;

import com.live.ngjk.R;

public class ChooseSexDialog extends Dialog implements View.OnClickListener {
    public RadioButton maleRadio, femaleRadio;
    /**
     * Optional; when it is null, confirming still dismisses but reports nothing.
     */
    public ChooseSexCallback chooseSexCallback;

    public void setChooseSexCallback(ChooseSexCallback chooseSexCallback) {
        this.chooseSexCallback = chooseSexCallback;
    }

    public ChooseSexDialog(Context context, String sex) {
        super(context, R.style.TransparentDialog);
        setContentView(R.layout.layout_personal_choose_sex);

        maleRadio = findViewById(R.id.rb_man_choose_sex_dialog);
        femaleRadio = findViewById(R.id.rb_woman_choose_sex_dialog);
        findViewById(R.id.rl_man_choose_sex_dialog).setOnClickListener(this);
        findViewById(R.id.rl_woman_choose_sex_dialog).setOnClickListener(this);
        findViewById(R.id.tv_cancel_choose_sex_dialog).setOnClickListener(this);
        findViewById(R.id.tv_confirm_choose_sex_dialog).setOnClickListener(this);

        if ("male".equals(sex)) {
            maleRadio.setChecked(true);
            femaleRadio.setChecked(false);
        } else if ("female".equals(sex)) {
            maleRadio.setChecked(false);
            femaleRadio.setChecked(true);
        } else {
            maleRadio.setChecked(false);
            femaleRadio.setChecked(false);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        // Tapping outside dismisses like cancel, without calling the callback.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clicks land on the row layouts rather than on the radio buttons, so each case sets
            // both buttons explicitly to keep exactly one checked.
            case R.id.rl_man_choose_sex_dialog:
                maleRadio.setChecked(true);
                femaleRadio.setChecked(false);
                break;
            case R.id.rl_woman_choose_sex_dialog:
                maleRadio.setChecked(false);
                femaleRadio.setChecked(true);
                break;
            case R.id.tv_cancel_choose_sex_dialog:
                dismiss();
                break;
            case R.id.tv_confirm_choose_sex_dialog:
                // While nothing is selected, confirm shows a toast and keeps the dialog open.
                if (!maleRadio.isChecked() && !femaleRadio.isChecked()) {
                    ToastUtil.show("请选择性别");
                    return;
                }

                if (maleRadio.isChecked()) {
                    // The callback gets the code "male" or "female" plus its display label.
                    if (chooseSexCallback != null) chooseSexCallback.onSexChosen("male", "男");
                } else if (femaleRadio.isChecked()) {
                    if (chooseSexCallback != null) chooseSexCallback.onSexChosen("female", "女");
                }
                dismiss();
                break;
        }
    }
}
