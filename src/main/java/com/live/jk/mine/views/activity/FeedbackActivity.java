/*
 * Feedback form with a text body, a contact field and an image grid. init sets up the status bar
 * and a RecyclerView of ImageGridAdapter cells backed by an image-only PictureSelectorHelper.
 * Images picked through that helper return via onActivityResult and are handed to the adapter.
 * Commit passes the trimmed content, the contact and the adapter's current images to
 * FeedbackPresenter, which ends the flow through showFeedbackSuccess.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.FullyGridLayoutManager;
import com.live.ngjk.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.PictureSelectorHelper;
import unnamed.ImageItemClickListener;
import unnamed.FeedbackPresenter;
import unnamed.ItemCallback;
import unnamed.ToastUtils;
import unnamed.ImageGridAdapter;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements ItemCallback{

    @BindView(R.id.ed_content_feedback)
    public EditText etContent;
    @BindView(R.id.rv_feedback)
    public RecyclerView recyclerView;
    @BindView(R.id.et_contact_feedback)
    public EditText etContact;

    /**
     * Created in init(), so onActivityResult and clickCommit assume init has already run.
     */
    public ImageGridAdapter imageAdapter;
    @Override
    public int setLayoutRes() {
        return R.layout.activity_feedback;
    }

    @Override
    public FeedbackPresenter initPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        // keyboardEnable lets ImmersionBar adjust the layout for the soft keyboard, and
        // titleBarMarginTop pushes the title layout below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .titleBarMarginTop(getTitleLayout())
                .init();

        // Arguments follow GridLayoutManager's order: span count 3, vertical, not reversed.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(manager);
        imageAdapter = new ImageGridAdapter(this, new PictureSelectorHelper(this,PictureSelectorHelper.AddType.ADD_TYPE_IMAGE, 3));
        recyclerView.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener(new ImageItemClickListener(this, imageAdapter));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns before the switch, so the grid keeps its current
        // images.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // The new selection goes to the adapter, and notifyDataSetChanged redraws every
                // cell, not just the changed ones.
                imageAdapter.setList(selectList);
                imageAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_commit_feedback)
    public void clickCommit() {
        // Validation is left to the presenter. Because both strings are trimmed, whitespace-only
        // input arrives empty.
        presenter.validateAndSubmit(etContent.getText().toString().trim(),
                etContact.getText().toString().trim(),
                imageAdapter.getData());
    }

    public void showFeedbackSuccess() {
        ToastUtils.show("反馈成功");
        finish();
    }
}
