/*
 * Renders voice-sign topic options as rows whose title is wrapped in # marks, and highlights the
 * one row whose adapter position equals mPosition. clickPosition moves the highlight and rebinds
 * every row.
 */
package com.live.jk.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.entity.VoiceSignGetOptionBean;
import com.live.ngjk.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 话题
 */

public class VoiceSignPublishApater extends BaseQuickAdapter<VoiceSignGetOptionBean, BaseViewHolder> {
    public OnItemChangeItemColor mOnItemChangeItemColor;
    public static final int MARGIN = 2;
    /**
     * Starts at 0, so the first row is highlighted before any click. A value outside the list
     * highlights no row.
     */
    public int  mPosition = 0;

    public VoiceSignPublishApater(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, VoiceSignGetOptionBean homeRoomResponse) {
        defaultDraw(baseViewHolder, homeRoomResponse);

    }

    private void defaultDraw(BaseViewHolder baseViewHolder, VoiceSignGetOptionBean homeRoomResponse) {
        baseViewHolder.setText(R.id.find_voice_item_content,"#" + homeRoomResponse.getTitle() + "#" );
        // This holder's adapter position is compared with mPosition to choose between the selected
        // and plain backgrounds. For example, title music at position 0 with mPosition 0 shows
        // #music# on the selected background.
        int position = baseViewHolder.getPosition();
        if (mPosition == position) {
            baseViewHolder.getView(R.id.find_voice_item_layout).setBackground(getContext().getResources().getDrawable(R.drawable.find_voice_item_selector_bg));
        } else {
            baseViewHolder.getView(R.id.find_voice_item_layout).setBackground(getContext().getResources().getDrawable(R.drawable.find_voice_item_bg));
        }
    }

    public void clickPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();

    }

    public void setOnItemChangeItemColor(OnItemChangeItemColor onItemChangeItemColor){
        mOnItemChangeItemColor = onItemChangeItemColor;
    }
    public interface OnItemChangeItemColor{
        void  onChangeItemColor(VoiceSignGetOptionBean item);
    }

}
