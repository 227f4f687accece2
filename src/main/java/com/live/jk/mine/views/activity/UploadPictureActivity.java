/*
 * Lets the user manage up to eight images in a three-column grid and hands the final set back to
 * the caller. init turns the FileResponse list passed under "0x017" into ServerLocalMedia items in
 * mediaList. That same list backs the PicGridAdapter, and the touch helper works on it for
 * dragging and deleting. Picking, uploading, removing and committing go to UploadPicturePresenter,
 * and the public methods addUploadedMedia, removeMediaAt and showSubmitSuccess update the list or
 * close the screen. Leaving by back or after a successful submit runs finish, which returns
 * mediaList as FileResponse objects with result code 290.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.FullyGridLayoutManager;
import com.live.jk.mine.entity.MediaHelper;
import com.live.jk.mine.entity.ServerLocalMedia;
import com.live.jk.net.response.FileResponse;
import com.live.jk.net.response.UploadVideoImgResponse;
import com.live.ngjk.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.ItemTouchHelper;
import unnamed.MediaItemClickListener;
import unnamed.MediaItemTouchCallback;
import unnamed.PicGridAdapter;
import unnamed.PictureLauncher;
import unnamed.StateListener;
import unnamed.ToastUtils;
import unnamed.UploadPictureDeleteCallback;
import unnamed.UploadPictureLongClickListener;
import unnamed.UploadPicturePresenter;
import unnamed.UploadPictureView;

public class UploadPictureActivity extends BaseActivity<UploadPicturePresenter> implements UploadPictureView, OnResultCallbackListener<LocalMedia>, PicGridAdapter.PicClickListener {

    @BindView(R.id.rv_upload_picture)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_delete_text)
    public TextView tvDelete;

    public List<ServerLocalMedia> mediaList = new ArrayList<>();
    public PicGridAdapter adapter;

    /**
     * Upper bound for the grid. onAddClick asks the picker only for the remainder: with 3 images
     * already present it requests 8 - 3 = 5.
     */
    public int maxCount = 8;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_upload_picture;
    }

    @Override
    public UploadPicturePresenter initPresenter() {
        return new UploadPicturePresenter(this);
    }

    @Override
    public void init() {
        super.init();
        // The extra may be missing or empty, and then the grid simply starts with no items.
        List<FileResponse> list = (List<FileResponse>) getIntent().getSerializableExtra("0x017");
        if (list != null && list.size() > 0) {
            for (FileResponse response : list) {
                ServerLocalMedia localMedia = new ServerLocalMedia(response.getId(), response.getUrl(), response.getStatus());
                // Items from the server carry no local file, so their URL is also used as the
                // media path.
                localMedia.setPath(response.getUrl());
                mediaList.add(localMedia);
            }
        }
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new PicGridAdapter(this, this, mediaList);
        // The adapter holds the same list instance as mediaList, so later adds and removals here
        // appear once the adapter is notified.
        adapter.setSelectMax(maxCount);
        adapter.setList(mediaList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MediaItemClickListener(this, adapter));

        // deleteCallback is declared below, but as a field initializer it is already set by the
        // time init runs. A long press hands the item to helper, which is attached to the grid
        // last.
        MediaItemTouchCallback callback = new MediaItemTouchCallback(adapter, deleteCallback, tvDelete);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        adapter.setItemLongClickListener(new UploadPictureLongClickListener(this, callback, helper));
        helper.attachToRecyclerView(recyclerView);

    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_commit_upload_picture)
    public void commit() {
        // The whole list is sent in its current order, including items that came from the server.
        presenter.rankImages(mediaList);
    }

    @Override
    public void onAddClick() {
        PictureLauncher.openGallery(this, PictureMimeType.ofImage(), maxCount - mediaList.size(), this);
    }

    @Override
    public void onPicClick(int position, ServerLocalMedia localMedia) {
        // The position travels with the server id so that the matching row can later be dropped
        // through removeMediaAt.
        presenter.removeImage(position, localMedia.getServerId());
    }

    public StateListener deleteCallback = new UploadPictureDeleteCallback(this);

    /** Backing out of the picker leaves the screen as it was. */
    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        presenter.uploadImages(result);
    }

    /**
     * Only the first picked item is added, combined with the id from the upload response and the
     * given url, so each call grows the list by exactly one.
     */
    public void addUploadedMedia(List<LocalMedia> result, UploadVideoImgResponse response, String url) {
        mediaList.add(MediaHelper.getServerLocalMedia(result.get(0), response.getId(),
                url, "C"));
        adapter.notifyDataSetChanged();
    }

    /**
     * Positions of -1 or past the end are ignored, so a stale position leaves the list untouched.
     * The range notify rebinds the rows after the gap: removing index 2 of 5 refreshes from index
     * 2 for the 4 that remain.
     */
    public void removeMediaAt(int position) {
        if (position != -1 && position < mediaList.size()) {
            mediaList.remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position, mediaList.size());
        }
    }

    public void showSubmitSuccess() {
        ToastUtils.show("照片信息提交成功");
        finish();
    }

    /**
     * Only server id, url and status are copied back; local paths chosen in the picker are not
     * returned. The extra key and result code 290 are what the caller receives.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        List<FileResponse> list = new ArrayList<>();
        for (ServerLocalMedia localMedia : mediaList) {
            FileResponse response = new FileResponse();
            response.setId(localMedia.getServerId());
            response.setUrl(localMedia.getServerUrl());
            response.setStatus(localMedia.getServerStatus());
            list.add(response);
        }
        intent.putExtra("0x017", (Serializable) list);
        setResult(290, intent);
        super.finish();
    }
}
