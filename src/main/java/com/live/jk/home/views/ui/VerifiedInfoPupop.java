package com.live.jk.home.views.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.live.jk.name_auth.view.NameAuthActivity;
import com.live.ngjk.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Centred popup shown when the server asks for real-name verification (code 40003). Its go button
 * opens NameAuthActivity with the user's verification state as AUTH_TAG; cancel closes it.
 */
public class VerifiedInfoPupop extends CenterPopupView {
    public final Context mContext;
    /** Verification state handed to NameAuthActivity: "N" means not verified yet. */
    public String userInfostates;

    public VerifiedInfoPupop(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public String getUserInfostates() {
        return userInfostates;
    }

    public void setUserInfostates(String userInfostates) {
        this.userInfostates = userInfostates;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.verified_info_pop;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_verified_go).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(mContext, NameAuthActivity.class);
                intent.putExtra("AUTH_TAG", userInfostates);
                if (!(mContext instanceof android.app.Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                mContext.startActivity(intent);
            }
        });
        findViewById(R.id.tv_verified_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
