/*
 * Signature editor. Commit sends the trimmed EditText value to EditSignaturePresenter. On success,
 * submitSignature toasts, returns the signature under extra "0x008" with result code 259, and
 * finishes.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.ngjk.R;

import unnamed.EditSignaturePresenter;
import unnamed.BagListView;
import unnamed.ToastUtils;

public class EditSignatureActivity extends BaseActivity<EditSignaturePresenter> implements BagListView {

    @BindView(R.id.et_signature_edit_signature)
    public EditText etSignature;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_edit_signature;
    }

    @Override
    public EditSignaturePresenter initPresenter() {
        return new EditSignaturePresenter(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @OnClick(R.id.btn_commit_edit_signature)
    public void commit() {
        presenter.saveSignature(etSignature.getText().toString().trim());
    }

    public void submitSignature(String signature) {
        ToastUtils.show("保存成功");
        Intent intent = new Intent();
        // The extra key and result code are what the launching screen receives in its
        // onActivityResult, so both must stay as that screen expects.
        intent.putExtra("0x008", signature);
        setResult(259, intent);
        finish();
    }

}
