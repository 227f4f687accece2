/*
 * A popup showing layout_nopermission_dialog that closes when its content is tapped anywhere.
 */
package com.live.jk.widget;

import android.content.Context;
import android.view.View;

import com.live.ngjk.R;

import razerdp.basepopup.BasePopupWindow;

public class NoPermissonDialog extends BasePopupWindow {

    public NoPermissonDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        View root = createPopupById(R.layout.layout_nopermission_dialog);
        root.setOnClickListener(v -> dismiss());
        return root;
    }

}
