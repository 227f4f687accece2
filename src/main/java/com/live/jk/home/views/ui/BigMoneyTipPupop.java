/*
 * A centered popup built on XPopup's CenterPopupView. It shows a tip line whose second phrase is
 * colored and offers a confirm button and a close button. onCreate binds the views with
 * ButterKnife before setting the text. Each button notifies the optional ItemOnclickGift callback
 * and then dismisses the popup.
 */
package com.live.jk.home.views.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.live.ngjk.R;
import com.lxj.xpopup.core.CenterPopupView;

public class BigMoneyTipPupop extends CenterPopupView {

    @BindView(R.id.big_money_tiptxt)
    public TextView big_money_tiptxt;
    public final Context mContext;
    /**
     * Optional. When it is null, both buttons only dismiss the popup.
     */
    public ItemOnclickGift mItemOnclickGift;

    public BigMoneyTipPupop(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.big_money_pop;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding must happen before big_money_tiptxt is used below, or the field would still be
        // null.
        ButterKnife.bind(this);
        String txt1 = "点击【继续打赏】即";
        String txt2 = "表示已阅读风险提示";
        SpannableStringBuilder spannabletitle = new SpannableStringBuilder(txt1 + txt2);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_FE7576));
        // The span covers only txt2. It starts at txt1.length(), which is 9, and ends at the
        // combined length, which is 18, so txt1 keeps the default text color.
        spannabletitle.setSpan(foregroundColorSpan, txt1.length(), txt1.length() + txt2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        big_money_tiptxt.setText(spannabletitle);
    }


    /**
     * sendGift runs before dismiss, so the callback fires while the popup is still showing.
     */
    @OnClick(R.id.big_money_sure_btn)
    public void onSureOnClick() {
        if (mItemOnclickGift != null) {
            mItemOnclickGift.sendGift();
        }
        dismiss();
    }

    @OnClick(R.id.big_money_close_btn)
    public void onCloseOnclick() {
        if (mItemOnclickGift != null) {
            mItemOnclickGift.close();
        }
        dismiss();
    }

    /**
     * The callback is read at click time, so it can be set before or after the popup is shown.
     */
    public void setItemOnclickGift(ItemOnclickGift itemOnclickGift) {
        this.mItemOnclickGift = itemOnclickGift;
    }

    public interface ItemOnclickGift {
        void sendGift();

        void close();
    }
}
