/*
 * Collects three ID photos (front, back and in hand) and passes them to IdCardCertPresenter. init
 * restores earlier picks saved in PreferenceHelper and shows them. Each image tap opens a
 * single-image gallery with its own request code; onActivityResult shows the chosen photo, saves
 * it, and stores it in the matching field. clickSave uploads the three fields as they stand, so
 * any of them may be null. The presenter reports back through finishWithResult, and finish()
 * always returns resultPath with result code 278.
 */
package com.live.jk.mine.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.ngjk.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.IdCardCertPresenter;
import unnamed.PreferenceHelper;
import unnamed.ImageLoader;
import unnamed.MediaCache;
import unnamed.PictureLauncher;
import unnamed.IdCardCertView;

public class IdCardCertActivity extends BaseActivity<IdCardCertPresenter> implements IdCardCertView {

    @BindView(R.id.iv_id_card_front)
    public ImageView ivIdCardFront;
    @BindView(R.id.iv_id_card_front_bg)
    public ImageView ivIdCardFrontBg;
    @BindView(R.id.iv_id_card_back)
    public ImageView ivIdCardBack;
    @BindView(R.id.iv_id_card_back_bg)
    public ImageView ivIdCardBackBg;
    @BindView(R.id.iv_id_card_in_hand)
    public ImageView ivIdCardInHand;
    @BindView(R.id.iv_id_card_in_hand_bg)
    public ImageView ivIdCardInHandBg;
    @BindView(R.id.iv_take_photo_front)
    public ImageView ivTakePhotoFront;
    @BindView(R.id.iv_take_photo_back)
    public ImageView ivTakePhotoBack;
    @BindView(R.id.iv_take_photo_in_hand)
    public ImageView ivTakePhotoInHand;

    /**
     * Latest pick for each slot, restored in init or set in onActivityResult; null until one
     * exists.
     */
    public LocalMedia inHandMedia;
    public LocalMedia backMedia;
    public LocalMedia frontMedia;
    /**
     * Stays null unless finishWithResult ran, so leaving through back() returns a null extra.
     */
    public String resultPath;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_id_card_cert;
    }

    @Override
    public IdCardCertPresenter initPresenter() {
        return new IdCardCertPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        // The front slot uses key "id_card_front_request" while the other two use plain slot
        // names. onActivityResult writes with the same keys, so renaming one side means renaming
        // both.
        LocalMedia frontMedia = (LocalMedia) PreferenceHelper.getInstance().get("id_card_front_request", LocalMedia.class);
        LocalMedia backMedia = (LocalMedia) PreferenceHelper.getInstance().get("id_card_back", LocalMedia.class);
        LocalMedia inHandMedia = (LocalMedia) PreferenceHelper.getInstance().get("id_card_in_hand", LocalMedia.class);

        // A slot is restored only when its saved media has a non-empty compress path. Otherwise
        // the field stays null and the placeholder images remain.
        if (null != frontMedia && !TextUtils.isEmpty(frontMedia.getCompressPath())) {
            this.frontMedia = (LocalMedia) PreferenceHelper.getInstance().get("id_card_front_request", LocalMedia.class);
            ImageLoader.loadImage(this, ivIdCardFront, frontMedia.getCompressPath());
            // Resource 0 clears the background and the camera icon so that only the photo shows.
            ivIdCardFrontBg.setImageResource(0);
            ivTakePhotoFront.setImageResource(0);
        }
        if (null != backMedia && !TextUtils.isEmpty(backMedia.getCompressPath())) {
            this.backMedia = (LocalMedia) PreferenceHelper.getInstance().get("id_card_back", LocalMedia.class);
            ImageLoader.loadImage(this, ivIdCardBack, backMedia.getCompressPath());
            ivIdCardBackBg.setImageResource(0);
            ivTakePhotoBack.setImageResource(0);
        }
        if (null != inHandMedia && !TextUtils.isEmpty(inHandMedia.getCompressPath())) {
            this.inHandMedia = (LocalMedia) PreferenceHelper.getInstance().get("id_card_in_hand", LocalMedia.class);
            ImageLoader.loadImage(this, ivIdCardInHand, inHandMedia.getCompressPath());
            ivIdCardInHandBg.setImageResource(0);
            ivTakePhotoInHand.setImageResource(0);
        }
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_id_card_front)
    public void clickFront() {
        // Asks for one image-only item with request code 342. That code is what onActivityResult
        // uses to route the pick to the front slot.
        PictureLauncher.openGallery(this,
                1,
                PictureMimeType.ofImage(),
                true,
                342);
    }

    @OnClick(R.id.iv_id_card_back)
    public void clickBack() {
        // Request code 343 routes the result to the back slot.
        PictureLauncher.openGallery(this,
                1,
                PictureMimeType.ofImage(),
                true,
                343);
    }

    @OnClick(R.id.iv_id_card_in_hand)
    public void clickInHand() {
        // Request code 344 routes the result to the in-hand slot.
        PictureLauncher.openGallery(this,
                1,
                PictureMimeType.ofImage(),
                true,
                344);
    }

    @OnClick(R.id.btn_save_id_card_cert)
    public void clickSave() {
        presenter.uploadIdCardImages(frontMedia, backMedia, inHandMedia);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected item is used, matching the single-item gallery. An empty list or
        // a null first item leaves every slot unchanged.
        List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
        if (localMedias.size()== 0) {
            return;
        }
        LocalMedia media = localMedias.get(0);

        if (media == null) {
            return;
        }

        // The compressed path is what gets displayed, and init relies on it being non-empty to
        // restore the slot later.
        String compressPath = media.getCompressPath();
        // Each branch needs RESULT_OK plus its own request code; any other combination changes
        // nothing. Example: RESULT_OK with 343 loads into ivIdCardBack, saves under "id_card_back"
        // and sets backMedia.
        if (Activity.RESULT_OK == resultCode &&
                requestCode == 342) {
            ImageLoader.loadImage(this, ivIdCardFront, compressPath);
            PreferenceHelper.getInstance().put("id_card_front_request", media);
            // Only the front branch also puts the media into MediaCache.
            MediaCache.getInstance().put("id_card_front_request", media);
            ivIdCardFrontBg.setImageResource(0);
            ivTakePhotoFront.setImageResource(0);
            this.frontMedia = media;
        } else if (Activity.RESULT_OK == resultCode &&
                requestCode == 343) {
            ImageLoader.loadImage(this, ivIdCardBack, compressPath);
            PreferenceHelper.getInstance().put("id_card_back", media);
            ivIdCardBackBg.setImageResource(0);
            ivTakePhotoBack.setImageResource(0);
            this.backMedia = media;
        } else if (Activity.RESULT_OK == resultCode &&
                requestCode == 344) {
            ImageLoader.loadImage(this, ivIdCardInHand, compressPath);
            PreferenceHelper.getInstance().put("id_card_in_hand", media);
            ivIdCardInHandBg.setImageResource(0);
            ivTakePhotoInHand.setImageResource(0);
            this.inHandMedia = media;
        }
    }

    /**
     * Overridden so every exit, including back(), sets result code 278 with the "0x011" extra.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("0x011", resultPath);
        setResult(278, intent);
        super.finish();
    }

    /**
     * resultPath must be set before finish(), since finish reads it into the result intent.
     */
    public void finishWithResult(String resultPath) {
        this.resultPath = resultPath;
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }
}
