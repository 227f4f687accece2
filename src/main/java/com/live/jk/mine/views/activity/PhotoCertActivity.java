/*
 * Shows up to five photos in a three-column grid for certification, lets the user add more through
 * the picture selector, and sends the grid's contents to the presenter on submit. A list passed in
 * the launching intent under "sp_list" pre-fills the grid. Each successful pick replaces the
 * grid's list, is cached under the same key and is kept in photoList. Every path that closes the
 * screen goes through the overridden finish, which returns the presenter's result string and the
 * last picked list to the caller.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.FullyGridLayoutManager;
import com.live.ngjk.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.List;

import unnamed.CertPhotoPresenter;
import unnamed.IPhotoCertView;
import unnamed.ImageGridAdapter;
import unnamed.ImageItemClickListener;
import unnamed.PictureSelectorHelper;
import unnamed.PreferenceHelper;

public class PhotoCertActivity extends BaseActivity<CertPhotoPresenter> implements IPhotoCertView {

    @BindView(R.id.rv_photo_cert)
    public RecyclerView recyclerView;
    /**
     * Holds the grid's data; commit reads the photos to upload from here, not from photoList.
     */
    public ImageGridAdapter adapter;
    public String result;
    /**
     * Set only after a successful pick in onActivityResult, so it stays null if the screen was
     * pre-filled and nothing new was picked, and finish then returns null for it.
     */
    public List<LocalMedia> photoList;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_photo_cert;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public CertPhotoPresenter initPresenter() {
        return new CertPhotoPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The first helper allows five additions, which is the limit while the grid is still
        // empty.
        adapter = new ImageGridAdapter(this, new PictureSelectorHelper(this, PictureSelectorHelper.AddType.ADD_TYPE_IMAGE, 5));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImageItemClickListener(this,adapter));

        // When the caller supplies earlier photos, the helper is rebuilt so the selector offers
        // only the free slots: with 2 photos passed in, defaultNum is 5 - 2 = 3, and setSelectMax
        // keeps the grid's total at 5.
        List<LocalMedia> spData = getIntent().getParcelableArrayListExtra("sp_list");
        if (spData != null && spData.size() > 0) {
            adapter.setList(spData);
            int defaultNum = 5 - spData.size();
            adapter.setSelectorHelper(new PictureSelectorHelper(PhotoCertActivity.this, PictureSelectorHelper.AddType.ADD_TYPE_IMAGE, defaultNum));
            adapter.setSelectMax(5);
            adapter.notifyDataSetChanged();
        }

    }



    /**
     * Only a successful CHOOSE_REQUEST is handled; cancelled picks and other request codes leave
     * the grid and photoList unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        photoList = PictureSelector.obtainMultipleResult(data);
                        // 缓存选择的图片集合，方便下次再次进入选择界面后的默认数据显示
                        PreferenceHelper.getInstance().putList("sp_list",photoList);
                        adapter.setList(photoList);
                        // Same slot arithmetic as in init: picking 4 photos leaves 5 - 4 = 1
                        // further selection.
                        int defaultNum = 5 - photoList.size();
                        adapter.setSelectorHelper(new PictureSelectorHelper(PhotoCertActivity.this, PictureSelectorHelper.AddType.ADD_TYPE_IMAGE, defaultNum));
                        adapter.setSelectMax(5);
                        adapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }




    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * Uploads whatever the adapter holds at the moment, so pre-filled photos are sent along with
     * new picks.
     */
    @OnClick(R.id.btn_photo_cert)
    public void commit(){
            presenter.uploadCertPhotos(adapter.getData());
    }




    /**
     * Runs when an upload completes: the result is stored first so that finish can put it into the
     * returned intent.
     */
    public void finishWithResult(String result){
        this.result = result;
        finish();
    }

    /**
     * Overridden so that the back view, finishWithResult and any other finish call all hand back
     * the same extras under result code 288; after a plain back press, result is still null.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("0x013", result);
        intent.putExtra("photo_list",(Serializable) photoList);
        setResult(288,intent);
        super.finish();
    }


}
