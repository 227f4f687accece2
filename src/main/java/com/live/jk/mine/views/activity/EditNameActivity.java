/*
 * Nickname editor. Commit passes the trimmed text to EditNamePresenter. On success, saveNameResult
 * toasts, returns the name under extra "0x007" with result code 257, and closes.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.ngjk.R;

import unnamed.ResultCallback;
import unnamed.ToastUtils;
import unnamed.EditNamePresenter;

public class EditNameActivity extends BaseActivity<EditNamePresenter> implements ResultCallback {
    @BindView(R.id.et_name_edit_name)
    public EditText etName;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_edit_name;
    }

    @Override
    public EditNamePresenter initPresenter() {
        return new EditNamePresenter(this);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_commit_edit_name)
    public void commit() {
        // Trimming means a name of only spaces reaches the presenter as an empty string.
        presenter.saveName(etName.getText().toString().trim());
    }

    public void saveNameResult(String name) {
        ToastUtils.show("保存成功");
        Intent intent = new Intent();
        intent.putExtra("0x007", name);
        setResult(257, intent);
        finish();
    }
}
