/*
 * Shows an update prompt as a non-cancelable dialog. The constructor stores the download URL,
 * message, version label and force flag, then sets the layout and binds its views at once, so they
 * exist before onCreate runs. The force flag decides whether the close button is shown. The
 * message is rendered from HTML with a custom tag handler, and separate listeners are attached to
 * the close and update buttons.
 */
package com.live.jk.main.views.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.live.ngjk.R;

import unnamed.CloseImageClickListener;
import unnamed.TextTagHandler;
import unnamed.UpdateClickListener;

public class UpdateVersionActivity extends Dialog {
    public TextView contenttext;
    public ImageView update_btn;
    public String url;          //下载地址
    public String content;      //弹框的提示信息
    public final Context context;            //上下文
    public final String isForce;
    public final String versionCode;
    public TextView versionText;

    public ImageView closeButton;

    /**
     * Both static getters return the matching field of the given dialog, which must be non-null.
     */
    public static String getUrl(UpdateVersionActivity dialog) {
        return dialog.url;
    }

    public static Context getDialogContext(UpdateVersionActivity dialog) {
        return dialog.context;
    }

    public UpdateVersionActivity(Context context, String isForce, String URL, String content, String versionCode) {
        super(context, R.style.TransparentDialog);
        this.context = context;
        this.url = URL;
        this.content = content;
        this.isForce = isForce;
        this.versionCode = versionCode;

        setContentView(R.layout.activity_update_version); //绑定布局
        initViews();  //绑定视图
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancel off, neither the back key nor a touch outside dismisses the dialog.
        setCancelable(false);  //点击后是否可以取消
    }

    public final void initViews() {
        contenttext = (TextView) findViewById(R.id.update_content);
        update_btn = (ImageView) findViewById(R.id.update_btn);
        ProgressBar progressbar = (ProgressBar) findViewById(R.id.progressBar_update_version);
        versionText = (TextView) findViewById(R.id.tv_version_code);

        closeButton = findViewById(R.id.iv_close);

        // isForce must be non-null because equals is called on it. Only the exact value "Y" hides
        // the close button; any other value shows it.
        if (isForce.equals("Y")) {
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }

        closeButton.setOnClickListener(new CloseImageClickListener(this));

        // When versionCode is null or empty, the label keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(this.versionCode)) {
            versionText.setText(versionCode);
        }
        contenttext.setText(Html.fromHtml(content, null, new TextTagHandler(this)));
        update_btn.setOnClickListener(new UpdateClickListener(this));
    }

}
