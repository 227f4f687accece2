/*
 * Bottom-sheet share dialog. The user picks either a card image or a web link, cycles through the
 * card images, and sends the choice to WeChat, QQ, Weibo or the clipboard. The constructor
 * inflates the layout and wires every clickable child to this dialog's single onClick. onCreate
 * sizes the window and shows the first card. onClick reads picMode and cardIndex to decide what
 * each share button sends.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.live.jk.manager.weibo.WeiboManager;
import com.live.jk.mine.entity.ShareFileEntity;
import com.live.jk.platforms.qq.QQManager;
import com.live.jk.platforms.wechat.WeChatManager;
import com.live.ngjk.R;

import java.util.List;

public class ShareDialog extends Dialog implements View.OnClickListener {
    /**
     * cardImageView shows the current card. picCheckIcon and webCheckIcon show which share mode is
     * selected.
     */
    public ImageView cardImageView, picCheckIcon, webCheckIcon;
    /**
     * Kept separately because the QQ branches cast it to Activity. For those branches to work, the
     * dialog must be built with an Activity context.
     */
    public Context context;
    /**
     * Cards that can be shared as images. The list may be null or empty, so each branch that
     * indexes it checks first.
     */
    public List<ShareFileEntity> shareList;
    public String shareUrl;
    /**
     * True shares the current card image and false shares shareUrl. The dialog starts in picture
     * mode.
     */
    public boolean picMode = true;
    /**
     * Index into shareList of the card on screen. The wrap in the card-change branch keeps it
     * within 0 to size-1.
     */
    public int cardIndex = 0;

    public ShareDialog(Context context, List<ShareFileEntity> list, String url) {
        super(context, R.style.TransparentDialog);
        this.context = context;
        this.shareList = list;
        this.shareUrl = url;
        // Must come first, because the lookups below depend on the views this layout inflates.
        setContentView(R.layout.layout_invite_share_dialog);


        findViewById(R.id.ll_pic).setOnClickListener(this);
        findViewById(R.id.ll_web).setOnClickListener(this);
        cardImageView = findViewById(R.id.iv_card);
        picCheckIcon = findViewById(R.id.iv_pic);
        webCheckIcon = findViewById(R.id.iv_web);

        findViewById(R.id.ll0_share).setOnClickListener(this);
        findViewById(R.id.ll1_share).setOnClickListener(this);
        findViewById(R.id.ll2_share).setOnClickListener(this);
        findViewById(R.id.ll3_share).setOnClickListener(this);
        findViewById(R.id.ll4_share).setOnClickListener(this);
        findViewById(R.id.btn_card_change).setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full width plus bottom gravity makes the dialog span the bottom edge of the screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        // Resets to the first card and loads its local file. With no cards, the image view keeps
        // whatever the layout set.
        if (shareList != null && shareList.size() > 0) {
            cardIndex = 0;
            String url = shareList.get(cardIndex).getLocalPath();
            ImageLoader.loadImage(getContext(), cardImageView, url);
        }
    }

    @Override
    public void onClick(View view) {
        // Mode and card-change clicks return and keep the dialog open. Share branches break out to
        // the dismiss at the end. The copy branch returns after its toast, so the dialog stays
        // open.
        switch (view.getId()) {
            case R.id.ll_pic:
                picMode = true;
                picCheckIcon.setImageResource(R.drawable.icon_checked_invite_share);
                webCheckIcon.setImageResource(R.drawable.icon_no_checked_invite_share);
                return;
            case R.id.ll_web:
                picMode = false;
                picCheckIcon.setImageResource(R.drawable.icon_no_checked_invite_share);
                webCheckIcon.setImageResource(R.drawable.icon_checked_invite_share);
                return;
            case R.id.btn_card_change:
                if (shareList == null || 0 == shareList.size()) {
                    ToastUtils.show("没有获取到卡片信息");
                    return;
                }
                // Advances and wraps: with 3 cards, index 2 becomes 3 and is then reset to 0.
                cardIndex++;
                if (cardIndex >= shareList.size()) {
                    cardIndex = 0;
                }
                ImageLoader.loadImage(getContext(), cardImageView, shareList.get(cardIndex).getLocalPath());
                return;
            case R.id.ll0_share:
                // The two WeChat buttons differ only in the boolean passed to sharePic and
                // shareMedia: false here, true for ll1_share.
                if (picMode) {
                    if (shareList == null || shareList.isEmpty()) {
                        ToastUtils.show("没有获取到卡片信息");
                        return;
                    }
                    String path = shareList.get(cardIndex).getLocalPath();
                    WeChatManager.getInstance().sharePic(path, false);
                } else {
                    WeChatManager.getInstance().shareMedia(context, shareUrl, false);
                }
                break;
            case R.id.ll1_share:
                if (picMode) {
                    if (shareList == null || shareList.isEmpty()) {
                        ToastUtils.show("没有获取到卡片信息");
                        return;
                    }
                    String path = shareList.get(cardIndex).getLocalPath();
                    WeChatManager.getInstance().sharePic(path, true);
                } else {
                    WeChatManager.getInstance().shareMedia(context, shareUrl, true);
                }
                break;
            case R.id.ll2_share:
                if (picMode) {
                    if (shareList == null || shareList.isEmpty()) {
                        ToastUtils.show("没有获取到卡片信息");
                        return;
                    }
                    // Casts context to Activity, so a dialog built from a non-Activity context
                    // throws ClassCastException here.
                    QQManager.getInstance().shareImgQQ((Activity) context, shareList.get(cardIndex).getLocalPath());
                } else {
                    QQManager.getInstance().shareMediaQQ((Activity) context, shareUrl);
                }
                String s = " shareList.get(cardIndex).getLocalPath()  ===   " + shareUrl + "=shareUrl";
                break;
            case R.id.ll3_share:

                if (picMode) {
                    if (shareList == null || shareList.isEmpty()) {
                        ToastUtils.show("没有获取到卡片信息");
                        return;
                    }
                    // Each Weibo call takes a callback object holding this dialog, with one class
                    // for pictures and another for links.
                    WeiboManager.getInstance().sharePic(context, shareList.get(cardIndex).getLocalPath(), new WeiboShareCallback(this));
                } else {
                    WeiboManager.getInstance().shareMedia(context, shareUrl, new WeiboShareCallback2(this));
                }
                break;
            case R.id.ll4_share:
                copyToClipboard(shareUrl);
                ToastUtils.show("已经复制到剪切板");
                return;
        }
        // Reached by the share buttons once a share call is made. Picture shares that found no
        // cards returned earlier and leave the dialog open.
        dismiss();
    }

    /**
     * Puts content on the system clipboard as plain text labelled "text". It uses the application
     * context, so it does not depend on this dialog's context.
     */
    public static void copyToClipboard(CharSequence content) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", content));
    }


}
