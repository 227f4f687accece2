/*
 * A popup that shows notice text in a scrolling TextView and closes from a close icon.
 */
package com.live.jk.widget;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.ngjk.R;

import razerdp.basepopup.BasePopupWindow;

public class NoticeDialog extends BasePopupWindow {
    public TextView contentText;
    public ImageView closeImage;


    public NoticeDialog(Context context) {
        super(context);
    }

    /**
     * contentText is only assigned in onCreateContentView, which must have run before this is
     * called.
     */
    public void setContent(String content) {
        this.contentText.setText(content);
    }

    @Override
    public View onCreateContentView() {
        View root = createPopupById(R.layout.notice_dialog);
        this.contentText = root.findViewById(R.id.notice_content);
        // Lets long notices scroll inside the TextView itself.
        contentText.setMovementMethod(new ScrollingMovementMethod());
        closeImage = root.findViewById(R.id.img_close);
        closeImage.setOnClickListener(v -> dismiss());
        return root;
    }

}
