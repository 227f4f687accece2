/*
 * Edit field that holds at most CODE_LENGTH characters and passes the text to the registered
 * listener whenever an edit leaves it exactly that long. The constructor sets the number keyboard,
 * the length filter and the watcher. The listener may be set before or after construction, and
 * nothing is reported while it is null.
 */
package com.live.jk.widget.verifyedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for a numeric code of CODE_LENGTH digits. When the last digit is typed, the whole code
 * goes to the OnVCodeCompleteListener.
 */
public class PhoneCode extends AppCompatEditText {
    public static final int CODE_LENGTH = 4;

    /** Receives the code once all its digits are typed. */
    public interface OnVCodeCompleteListener {
        void onComplete(String code);
    }

    public OnVCodeCompleteListener listener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter stops typing and pasting past CODE_LENGTH. With 4, pasting 123456
        // keeps 1234 and the watcher reports it once.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires on every edit that ends at full length, so deleting and retyping the
                // last digit reports the code again.
                if (s.length() == CODE_LENGTH && listener != null) {
                    listener.onComplete(s.toString());
                }
            }
        });
    }

    public void setOnVCodeCompleteListener(OnVCodeCompleteListener listener) {
        this.listener = listener;
    }
}
