package com.live.jk.im;

import android.text.Editable;
import android.widget.EditText;

import unnamed.AppStartupHelper;
import unnamed.FaceEmoji;
import unnamed.FaceFragment;

/**
 * Types the emoji panel's taps into a message input: an emoji goes in as its filter text (such
 * as "[smile]") at the cursor and is drawn as its picture; the delete key removes a whole emoji
 * before the cursor, or else one character.
 */
public class EmojiClickListener implements FaceFragment.FaceClickListener {

    public final EditText input;

    public EmojiClickListener(EditText input) {
        this.input = input;
    }

    @Override
    public void onEmojiClick(FaceEmoji emoji) {
        int index = Math.max(input.getSelectionStart(), 0);
        Editable editable = input.getText();
        editable.insert(index, emoji.getFilter());
        AppStartupHelper.setChatText(input, editable.toString(), true);
    }

    /**
     * Custom faces are sent as their own messages, not typed into the input.
     */
    @Override
    public void onCustomFaceClick(int faceId, FaceEmoji emoji) {
    }

    @Override
    public void onEmojiDelete() {
        int index = input.getSelectionStart();
        Editable editable = input.getText();
        if (index <= 0) {
            return;
        }
        if (editable.charAt(index - 1) == ']') {
            int start = editable.toString().lastIndexOf('[', index - 1);
            if (start >= 0 && isEmoji(editable.subSequence(start, index).toString())) {
                editable.delete(start, index);
                return;
            }
        }
        editable.delete(index - 1, index);
    }

    private static boolean isEmoji(String text) {
        for (FaceEmoji emoji : AppStartupHelper.getEmojiList()) {
            if (emoji != null && text.equals(emoji.getFilter())) {
                return true;
            }
        }
        return false;
    }
}
