/*
 * Connects AboutUsActivity to its inflated views. The constructor looks up required views in the
 * source and stores the version text view on the target. unbind() clears that field and the target
 * reference so the activity's views can be released.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.ngjk.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
    public AboutUsActivity target;

    public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
        this.target = target;

        DefaultTitleLayout layout = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", DefaultTitleLayout.class);
        target.versionNameTv = Utils.findRequiredViewAsType(source, R.id.version_name_tv, "field 'versionNameTv'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutUsActivity target = this.target;
        // target is nulled on the first call, so a second unbind() throws here instead of running
        // the cleanup again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.versionNameTv = null;
    }
}
