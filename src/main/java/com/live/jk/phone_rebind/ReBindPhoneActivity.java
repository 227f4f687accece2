/*
 * Runs a phone number rebinding screen in stages. The current number arrives in the launching
 * intent under PHONE_NUM and is shown on both the first panel and the verification panel. Tapping
 * change swaps the first panel for the verification panel. There the user requests an SMS code for
 * the old number and verifies it with the change_before scene. The user then requests a code for a
 * new number and submits it with the change_bind scene. Each request goes through ApiFactory with
 * an observer built from this activity, and the static getters let code holding the activity reach
 * its code buttons and panels.
 */
package com.live.jk.phone_rebind;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.live.jk.net.ApiFactory;
import com.live.ngjk.R;

import unnamed.OldPhoneCodeObserver;
import unnamed.VerifyOldPhoneObserver;
import unnamed.NewPhoneCodeObserver;
import unnamed.ReBindPhoneObserver;

public class ReBindPhoneActivity extends AppCompatActivity {

    public LinearLayout oldLayout, verifyLayout, newLayout;
    public TextView phoneNumText, verifyPhoneNum, verifyGetCode, newGetCode;
    public String phoneNumber;

    public ImageView changePhone, nextStep, bindPhoneIcon;
    public EditText newPhone;
    private EditText newPhoneCode;
    public EditText verifyPhoneCode;

    /**
     * Each static accessor returns the field as assigned in onCreate, so it returns null if called
     * before onCreate has run.
     */
    public static TextView getVerifyGetCode(ReBindPhoneActivity activity) {
        return activity.verifyGetCode;
    }

    public static LinearLayout getVerifyLayout(ReBindPhoneActivity activity) {
        return activity.verifyLayout;
    }

    public static LinearLayout getNewLayout(ReBindPhoneActivity activity) {
        return activity.newLayout;
    }

    public static TextView getNewGetCode(ReBindPhoneActivity activity) {
        return activity.newGetCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_re_bind_phone);
        // If the extra is absent, this is null: the two TextViews then show empty text, and the
        // same null is sent by the old-number code and verify requests.
        phoneNumber = getIntent().getStringExtra("PHONE_NUM");
        oldLayout = findViewById(R.id.lin_old);
        verifyLayout = findViewById(R.id.lin_verify);
        newLayout = findViewById(R.id.lin_new);

        phoneNumText = findViewById(R.id.phone_num);
        verifyPhoneNum = findViewById(R.id.verify_phone_num);
        verifyPhoneCode = findViewById(R.id.verify_phone_code);

        phoneNumText.setText(phoneNumber);
        verifyPhoneNum.setText(phoneNumber);

        verifyGetCode = findViewById(R.id.tv_verify_get_code);

        changePhone = findViewById(R.id.change_phone);
        nextStep = findViewById(R.id.next_step);
        bindPhoneIcon = findViewById(R.id.ic_bind_phone);
        newPhone = findViewById(R.id.new_phone);
        newGetCode = findViewById(R.id.tv_new_get_code);
        newPhoneCode = findViewById(R.id.new_phone_code);

        findViewById(R.id.back).setOnClickListener(v -> finish());
        changePhone.setOnClickListener(v -> {
            //第一步：点击换绑电话
            oldLayout.setVisibility(View.GONE);
            verifyLayout.setVisibility(View.VISIBLE);
        });
        // Sends the number taken from the intent, not the displayed text, so the old number that
        // receives the code cannot be edited on screen.
        verifyGetCode.setOnClickListener(v -> sendOldPhoneCode(phoneNumber));
        nextStep.setOnClickListener(v -> verifyOldPhone());
        // The new number is read at click time, and verifyNewPhone reads the field again, so
        // editing it between the two taps submits a number other than the one that received the
        // code.
        newGetCode.setOnClickListener(v -> sendNewPhoneCode(newPhone.getText().toString()));
        bindPhoneIcon.setOnClickListener(v -> verifyNewPhone());
    }

    public void sendOldPhoneCode(String phone){
        // The same SMS endpoint serves both stages; only the scene string, change_before here and
        // change_bind for the new number, tells them apart.
        ApiFactory.getInstance().reBindPhoneSms(phone,"change_before",new OldPhoneCodeObserver(this));
    }

    public void verifyOldPhone(){
        // Verifies the intent's number, not a typed one, with whatever code is in the field, empty
        // included.
        ApiFactory.getInstance().rebindVerify("change_before", phoneNumber, verifyPhoneCode.getText().toString(), new VerifyOldPhoneObserver(this));
    }

    public void sendNewPhoneCode(String phone){
        ApiFactory.getInstance().reBindPhoneSms(phone,"change_bind",new NewPhoneCodeObserver(this));
    }

    public void verifyNewPhone(){
        // The final step sends the typed new number and its code under the change_bind scene.
        ApiFactory.getInstance().rebindVerify("change_bind", newPhone.getText().toString(), newPhoneCode.getText().toString(), new ReBindPhoneObserver(this));
    }

}
