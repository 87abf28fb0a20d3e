/*
 * Watches its own text and reports it. Every change goes to the change listener with the whole
 * current text, and when that text's length equals getMaxCharLength the complete listener gets it
 * too. Either listener may be left unset.
 */
package com.miberix.dialer.otpview;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry box for a one-time code. Its length is android:maxLength; the listeners hear every change
 * and the moment the code is complete.
 */
public class OtpEditText extends AppCompatEditText {

    /**
     * Used when the layout sets no android:maxLength.
     */
    private static final int DEFAULT_MAX_CHAR_LENGTH = 6;

    private OnCompleteListener onCompleteListener;
    private OnChangeListener onChangeListener;

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * android:maxLength arrives as a LengthFilter.
     */
    public int getMaxCharLength() {
        // The first LengthFilter wins; any other filters are skipped.
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return DEFAULT_MAX_CHAR_LENGTH;
    }

    /**
     * TextView's constructor may call this before the listener fields exist, hence the null checks.
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        String code = text.toString();
        if (onChangeListener != null) {
            onChangeListener.onChange(code);
        }
        // The check is equality, so it fires again whenever the text returns to full length. For
        // example, with a maximum of 4, deleting the last digit of "1234" and typing "5" reports
        // "1235". The change is always reported before the completion.
        if (onCompleteListener != null && code.length() == getMaxCharLength()) {
            onCompleteListener.onComplete(code);
        }
    }
}
