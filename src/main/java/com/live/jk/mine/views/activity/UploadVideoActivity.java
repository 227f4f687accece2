/*
 * Lets the user manage up to nine videos in a two-column grid and returns the final set to the
 * caller. init builds ServerLocalMedia items from the FileResponse list under "0x018", marks them
 * as MP4 and stores them in mediaList. That list backs the shared PicGridAdapter, which the touch
 * helper can drag and delete from. Adding, uploading, removing and committing are passed to
 * UploadVideoPresenter, and the public methods addUploadedMedia, removeMediaAt and
 * showSubmitSuccess change the list or close the screen. Leaving by back or after a successful
 * submit runs finish, which returns the list under the same key with result code 292.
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
import unnamed.ProgressView;
import unnamed.StateListener;
import unnamed.ToastUtils;
import unnamed.UploadVideoDeleteCallback;
import unnamed.UploadVideoLongClickListener;
import unnamed.UploadVideoPresenter;

public class UploadVideoActivity extends BaseActivity<UploadVideoPresenter> implements ProgressView, OnResultCallbackListener<LocalMedia>, PicGridAdapter.PicClickListener {

    @BindView(R.id.rv_upload_video)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_delete_text)
    public TextView tvDelete;

    public List<ServerLocalMedia> mediaList = new ArrayList<>();
    public PicGridAdapter adapter;

    /**
     * Grid limit; onAddClick requests at most maxCount minus the current size, e.g. 9 - 4 = 5 more
     * videos.
     */
    public int maxCount = 9;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_upload_video;
    }

    @Override
    public UploadVideoPresenter initPresenter() {
        return new UploadVideoPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        // A missing or empty extra leaves the grid empty.
        List<FileResponse> videoInfos = (List<FileResponse>) getIntent().getSerializableExtra("0x018");
        if (videoInfos != null && videoInfos.size() > 0) {
            for (FileResponse response : videoInfos) {
                ServerLocalMedia localMedia = new ServerLocalMedia(response.getId(), response.getUrl(), response.getStatus());
                // Server items have only a URL, so each is explicitly given a video mime type
                // along with the URL as its path.
                localMedia.setMimeType(PictureMimeType.ofMP4());
                localMedia.setPath(response.getUrl());
                mediaList.add(localMedia);
            }
        }

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        // The adapter shares the mediaList instance, so edits made here only need a notify to
        // appear.
        adapter = new PicGridAdapter(this, this, mediaList);
        adapter.setSelectMax(maxCount);
        adapter.setList(mediaList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MediaItemClickListener(this, adapter));

        // deleteCallback is a field initializer and is set before init runs. The helper is
        // attached after the long-press listener that uses it.
        MediaItemTouchCallback callback = new MediaItemTouchCallback(adapter, deleteCallback, tvDelete);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        adapter.setItemLongClickListener(new UploadVideoLongClickListener(this, callback, helper));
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

    @OnClick(R.id.btn_commit_upload_video)
    public void commit() {
        // Sends every item in the list's current order to the presenter.
        presenter.rankImages(mediaList);
    }

    @Override
    public void onAddClick() {
        // The picker is limited to video and to the items still free below maxCount.
        PictureLauncher.openGallery(this, PictureMimeType.ofVideo(), maxCount - mediaList.size(), this);
    }

    @Override
    public void onPicClick(int position, ServerLocalMedia localMedia) {
        // Position and server id are passed together so the same row can be removed afterwards
        // through removeMediaAt.
        presenter.removeImage(position, localMedia.getServerId());
    }

    public StateListener deleteCallback = new UploadVideoDeleteCallback(this);

    /** Backing out of the picker leaves the screen as it was. */
    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // Picked videos go straight to the presenter for upload; nothing is added to the grid
        // here.
        presenter.uploadVideos(result);
    }

    /**
     * Adds one entry built from the first picked item, the response id and the given string, then
     * redraws the whole grid.
     */
    public void addUploadedMedia(List<LocalMedia> result, UploadVideoImgResponse response, String status) {
        mediaList.add(MediaHelper.getServerLocalMedia(result.get(0), response.getId(),
                status, "C"));
        adapter.notifyDataSetChanged();
    }

    public void removeMediaAt(int position) {
        // Out-of-range or -1 positions are ignored. After removing index 1 of 3, rows from index 1
        // for the remaining 2 are rebound so their positions stay correct.
        if (position != -1 && position < mediaList.size()) {
            mediaList.remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position, mediaList.size());
        }
    }

    public void showSubmitSuccess() {
        ToastUtils.show("视频信息提交成功");
        finish();
    }


    /**
     * Returns only server id, url and status for each item, with result code 292 and key "0x018".
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        List<FileResponse> videoInfos = new ArrayList<>();
        for (ServerLocalMedia localMedia : mediaList) {
            FileResponse response = new FileResponse();
            response.setId(localMedia.getServerId());
            response.setUrl(localMedia.getServerUrl());
            response.setStatus(localMedia.getServerStatus());
            videoInfos.add(response);
        }
        intent.putExtra("0x018", (Serializable) videoInfos);
        setResult(292, intent);
        super.finish();
    }
}
