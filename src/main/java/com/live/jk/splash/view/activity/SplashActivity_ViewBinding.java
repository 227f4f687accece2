/*
 * Butter Knife binder for SplashActivity. The constructor looks up the four annotated views by id
 * inside the given root view and writes them into the activity's fields. unbind clears those
 * fields again.
 */
package com.live.jk.splash.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;
import com.youth.banner.Banner;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the expected
        // class, and the field name goes into the message.
        target.banner = Utils.findRequiredViewAsType(source, R.id.guide_banner, "field 'banner'", Banner.class);
        target.btnHome = Utils.findRequiredViewAsType(source, R.id.btn_home, "field 'btnHome'", Button.class);
        target.relativeBanner = Utils.findRequiredViewAsType(source,R.id.banner, "field 'relativeBanner'", RelativeLayout.class);
        target.constrainSplash = Utils.findRequiredViewAsType(source,R.id.splash, "field 'constrainSplash'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind call fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.btnHome = null;
        target.relativeBanner = null;
        target.constrainSplash = null;
    }
}
