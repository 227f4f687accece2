/*
 * Shows the invite screen: a diamond count, a list of rule strings with an inflated footer, and a
 * share button that opens a share dialog. init reads three intent extras and hands them to the
 * presenter, which is built with this activity as its InviteView. The data later arrives through
 * showInviteInfo and setShareFiles. Results from other activities go to the QQ and Weibo managers,
 * and Weibo share outcomes return as toasts through the WbShareCallback methods.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.manager.weibo.WeiboManager;
import com.live.jk.mine.entity.ShareFileEntity;
import com.live.jk.net.response.InviteResponse;
import com.live.jk.platforms.qq.QQManager;
import com.live.ngjk.R;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.InviteDetailClickListener;
import unnamed.InvitePresenter;
import unnamed.ShareDialog;
import unnamed.ToastUtil;
import unnamed.InviteView;
import unnamed.InviteRuleAdapter;
import unnamed.ToastUtil2;

public class InviteActivity extends BaseActivity<InvitePresenter> implements InviteView, WbShareCallback {
    @BindView(R.id.tv_diamond_invite)
    public TextView tvDiamond;
    @BindView(R.id.rv_rule_invite)
    public RecyclerView recyclerView;
    @BindView(R.id.content)
    public DefaultTitleLayout titleLayout;

    public InviteRuleAdapter ruleAdapter;
    public List<String> ruleList;
    public List<ShareFileEntity> shareFiles;
    public String inviteExtra;

    /**
     * ruleList is created here so the adapter built in init always receives a non-null list.
     */
    public InviteActivity() {
        ruleList = new ArrayList<>();
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_invite;
    }

    @Override
    public InvitePresenter initPresenter() {
        return new InvitePresenter(this);
    }

    @Override
    public void init() {
        super.init();
        // The extras keyed "0x025", "0x026" and "0x027" reach the presenter before any view setup.
        // inviteExtra is also kept for the share dialog.
        String nickName = getIntent().getStringExtra("0x025");
        String userNum = getIntent().getStringExtra("0x026");
        inviteExtra = getIntent().getStringExtra("0x027");
        presenter.setShareInfo(nickName,userNum,inviteExtra);
        getIntent().getStringExtra("0x002");
        getIntent().getStringExtra("0x003");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ruleAdapter = new InviteRuleAdapter(ruleList);
        ruleAdapter.addFooterView(createFooterView());
        titleLayout.setLeftImg(R.drawable.ic_back_white);
        titleLayout.addRightClickListener(new InviteDetailClickListener(this));
        recyclerView.setAdapter(ruleAdapter);
    }

    public View createFooterView(){
        // Inflating with a null parent means the footer root's layout parameters from the XML are
        // not resolved against any container.
        return LayoutInflater.from(this).inflate(R.layout.layout_invite_bottom,null);
    }

    @OnClick(R.id.back)
    public void back(){
        finish();
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }


    @OnClick(R.id.btn_share_invite)
    public void clickShare(){
        // shareFiles stays null until setShareFiles is called. A tap before then shows a toast
        // asking the user to retry later instead of opening the dialog.
        if (shareFiles==null){
            ToastUtil.show("分享信息未生成，请稍后重试");
            return;
        }
        ShareDialog dialog = new ShareDialog(this,shareFiles,inviteExtra);
        dialog.show();
    }



    public void showInviteInfo(InviteResponse response) {
        response.getDot();
        tvDiamond.setText(response.getInvite_dot());
        // Arrays.asList wraps the rule array as a fixed-size list view, which is passed to
        // replaceData in place of the adapter's current items.
        ruleAdapter.replaceData(Arrays.asList(response.getRule()));
    }

    public void setShareFiles(List<ShareFileEntity> files) {
        this.shareFiles = files;
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        ToastUtil2.show("requestCode"+requestCode);
        ToastUtil2.show("resultCode"+resultCode);
        // Only a RESULT_OK result is forwarded. The same result goes to both the QQ manager and
        // the Weibo share handler, which receives this activity as the callback for the three
        // onWbShare methods below.
        if (resultCode == RESULT_OK){
            QQManager.getInstance().setLoginOnActivityResult(requestCode, resultCode, data);
            WeiboManager.getInstance().getShareHandler().doResultIntent(data, this);
        }


    }

    @Override
    public void onWbShareSuccess() {
        ToastUtil.show("分享成功!");
    }

    @Override
    public void onWbShareCancel() {
        ToastUtil.show("分享取消!");
    }

    @Override
    public void onWbShareFail() {
        ToastUtil.show("分享失败!");
    }


}
