/*
 * Lets the user pick at most two labels from a three-column grid and submit them. The presenter
 * fills the grid through showLabels(), onItemClick() toggles the checked flag on entries of
 * labels, commit() sends the whole labels list to the presenter, and finishWithResult() returns
 * the saved label string to the caller.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.mine.entity.ChooseLabelEntity;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ChooseLabelAdapter;
import unnamed.ChooseLabelPresenter;
import unnamed.ChooseLabelView;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.ToastUtils;

/***
 * Directions: 选择以及设置标签界面
 */
public class ChooseLabelActivity extends BaseActivity<ChooseLabelPresenter> implements ChooseLabelView, OnItemClickListener {

    @BindView(R.id.rv_choose_label)
    public RecyclerView recyclerView;

    /**
     * Handed to the adapter in init(); onItemClick() and commit() read the checked flags from it
     * by position.
     */
    public List<ChooseLabelEntity> labels = new ArrayList<>();

    public ChooseLabelAdapter adapter;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_choose_label;
    }

    @Override
    public ChooseLabelPresenter initPresenter() {
        return new ChooseLabelPresenter(this);
    }

    @OnClick({R.id.back})
    public void back() {
        finish();
    }


    @OnClick({R.id.btn_commit_choose_label})
    public void commit() {
        presenter.submitLabels(labels);
    }

    @Override
    public void init() {
        super.init();

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ChooseLabelAdapter(labels);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
    }

    public void showLabels(List<ChooseLabelEntity> labels) {
        adapter.replaceData(labels);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChooseLabelEntity labelEntity = labels.get(position);
        if (labelEntity.isChecked()) {
            labelEntity.setChecked(false);
            adapter.notifyDataSetChanged();
        } else {
            int chooseCount = 0;
            for (ChooseLabelEntity item : labels) {
                if (item.isChecked()) {
                    chooseCount++;
                }
            }

            if (chooseCount >= 2) {
                ToastUtils.show("最多仅能选择两个标签");
            } else {
                labelEntity.setChecked(true);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns label in the extra "0x009" with result code 274, then closes the screen.
     */
    public void finishWithResult(String label) {
        ToastUtils.show("保存成功");
        Intent data = new Intent();
        data.putExtra("0x009", label);
        setResult(274, data);
        finish();
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

}
