/*
 * Runs the real-name verification screen: depending on the AUTH_TAG extra it shows either the
 * entry form or the audit-status panel that the presenter fills in. Tapping one of the three photo
 * slots records which slot was chosen and opens the gallery. The picked media goes to the
 * presenter for upload, and the returned URL comes back through sendUploadResult. A handler
 * message then hands that URL to handleMsg, which shows it and stores it for the slot. submit
 * checks both text fields and all three stored URLs before passing everything to the presenter.
 */
package com.live.jk.name_auth.view;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.name_auth.entity.IdentityResponse;
import com.live.ngjk.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import unnamed.EggHandler;
import unnamed.IdentityAuthPresenter;
import unnamed.ImageLoader;
import unnamed.PictureLauncher;
import unnamed.TextFormatUtils;
import unnamed.ToastUtils;
import unnamed.TypedCallback;

/**
 * 实名认证页面
 */
public class NameAuthActivity extends BaseActivity<IdentityAuthPresenter> implements TypedCallback,
        OnResultCallbackListener<LocalMedia>, EggHandler.HandlerCallback {

    @BindView(R.id.img_idcard_front)
    public ImageView imgFrontCard;
    @BindView(R.id.img_idcard_reverse)
    public ImageView imgIdcardReverse;
    @BindView(R.id.img_hold_idcard)
    public ImageView imgHoldCard;
    @BindView(R.id.edt_idCard)
    public EditText edtIdCard;
    @BindView(R.id.edt_realName)
    public EditText edtRealName;
    @BindView(R.id.lin_auditing)
    public LinearLayout linAuditing;
    @BindView(R.id.layout_audit)
    public LinearLayout layoutAudit;
    @BindView(R.id.ic_identity)
    public ImageView imgIdentity;
    @BindView(R.id.audit_result)
    public TextView tvAuditResult;
    @BindView(R.id.tv_real_name)
    public TextView tvRealName;
    @BindView(R.id.tv_id_card)
    public TextView tvIdCard;
    @BindView(R.id.re_submit)
    public ImageView imgReSubmit;
    @BindView(R.id.tv_status)
    public TextView tvStatus;

    /**
     * Uploaded URLs for the three slots, set only in handleMsg; submit will not proceed while any
     * of them is null or empty.
     */
    public String frontImagePath;
    public String backImagePath;
    public String holdImagePath;
    // 1: front, 2: reverse, 3: holding the card
    public int selectedImageType;
    /**
     * Created in init with this activity as its callback, so messages posted to it come back to
     * handleMsg.
     */
    public EggHandler uiHandler;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_name_auth;
    }

    @Override
    public IdentityAuthPresenter initPresenter() {
        return new IdentityAuthPresenter(this);
    }

    @OnClick(R.id.img_idcard_front)
    public void clickFront() {
        // Set before the picker opens because the upload result carries only the URL; handleMsg
        // reads this value when the URL arrives, so the slot tapped last receives it.
        selectedImageType = 1;
        //打开相册
        PictureLauncher.openGallery(this, PictureMimeType.ofImage(), 1, this);
    }


    @OnClick(R.id.img_idcard_reverse)
    public void imgReverse() {
        selectedImageType = 2;
        //打开相册
        PictureLauncher.openGallery(this, PictureMimeType.ofImage(), 1, this);
    }

    @OnClick(R.id.img_hold_idcard)
    public void imgHoldCard() {
        selectedImageType = 3;
        //打开相册
        PictureLauncher.openGallery(this, PictureMimeType.ofImage(), 1, this);
    }

    @Override
    public void init() {
        super.init();
        uiHandler = new EggHandler(this);
        // An AUTH_TAG of "N" shows the empty entry form, and any other value loads the existing
        // record and shows the status panel; with no extra, both layouts keep the visibility they
        // were inflated with.
        String authFlag = getIntent().getStringExtra("AUTH_TAG");
        if (authFlag != null) {
            if (authFlag.equals("N")) {
                linAuditing.setVisibility(View.VISIBLE);
                layoutAudit.setVisibility(View.GONE);
            } else {
                presenter.fetchIdentity();
                linAuditing.setVisibility(View.GONE);
                layoutAudit.setVisibility(View.VISIBLE);
            }
        }
    }

    /** Backing out of the picker leaves the screen as it was. */
    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // Hands the picked media to the presenter for upload; the preview and the stored path are
        // set later, in handleMsg.
        presenter.uploadMedia(result);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }


    /**
     * 上传图片成功
     */
    public void sendUploadResult(String url) {
        dismissLoading();
        // Message.obtain takes a pooled message; 22255 is the only code handleMsg acts on, and obj
        // carries the URL to it.
        Message msg = Message.obtain();
        msg.what = 22255;
        msg.obj = url;
        // Posting through uiHandler instead of setting the image here sends the update through
        // handleMsg, which also records the path for the current slot.
        uiHandler.sendMessageDelayed(msg, 1);
    }

    public void onSubmitSuccess() {
        ToastUtils.show("提交成功!");
        finish();
    }

    public void showIdentityInfo(IdentityResponse response) {
        tvAuditResult.setText(response.getRemark());
        // Name and ID number are masked by TextFormatUtils before they are shown.
        tvRealName.setText(TextFormatUtils.maskName(response.getRealname()));
        tvIdCard.setText(TextFormatUtils.maskId(response.getId_card()));
        String status = response.getStatus();
        // Status "C" shows the in-review icon and text and "Y" shows the success ones; any other
        // value shows the failure text and makes the resubmit button visible.
        switch (status) {
            case "C": //审核中
                imgIdentity.setImageResource(R.drawable.ic_identiting);
                tvStatus.setText("实名认证审核中");
                break;
            case "Y": //通过
                imgIdentity.setImageResource(R.drawable.ic_identity_success);
                tvStatus.setText("实名认证成功");
                break;
            default:
                //失败
                tvStatus.setText("实名认证不通过，请重新提交");
                imgIdentity.setImageResource(R.drawable.ic_identity_fail);
                imgReSubmit.setVisibility(View.VISIBLE);
                break;
        }
        // The listener is attached for every status, but only the failure branch makes the button
        // visible here; tapping it switches back to the entry form.
        imgReSubmit.setOnClickListener(v -> {
            linAuditing.setVisibility(View.VISIBLE);
            layoutAudit.setVisibility(View.GONE);
        });
    }


    @OnClick(R.id.img_submit)
    public void submit() {
        // Checks run in order and stop at the first missing item with that item's toast; for
        // example, a name with no ID number gives only the ID-number prompt.
        if (TextUtils.isEmpty(edtRealName.getText())) {
            ToastUtils.show("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(edtIdCard.getText())) {
            ToastUtils.show("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(frontImagePath)) {
            ToastUtils.show("请选择身份证正面照片");
            return;
        }
        if (TextUtils.isEmpty(backImagePath)) {
            ToastUtils.show("请选择身份证反面照片");
            return;
        }
        if (TextUtils.isEmpty(holdImagePath)) {
            ToastUtils.show("请选择手持身份证照片");
            return;
        }
        // The literal "user" is passed as the first argument; the name and ID go as plain strings
        // and the three images as their uploaded URLs.
        presenter.submitIdentityInfo("user", edtRealName.getText().toString(), edtIdCard.getText().toString(),
                frontImagePath, backImagePath, holdImagePath);
    }

    @Override
    public void handleMsg(Message message) {
        if (message.what == 22255) {
            String url = (String) message.obj;
            // A type other than 1, 2 or 3, such as the initial 0, matches no case, so the URL is
            // dropped.
            switch (selectedImageType) {
                case 1:
                    ImageLoader.loadImage(this, imgFrontCard, url);
                    frontImagePath = url;
                    break;
                case 2:
                    ImageLoader.loadImage(this, imgIdcardReverse, url);
                    backImagePath = url;
                    break;
                case 3:
                    ImageLoader.loadImage(this, imgHoldCard, url);
                    holdImagePath = url;
                    break;
            }
        }
    }
}
