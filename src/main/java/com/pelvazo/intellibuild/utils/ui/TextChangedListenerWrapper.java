package com.pelvazo.intellibuild.utils.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands text changes on to the wrapped watcher, but passes afterTextChanged on only when the text
 * really differs from what it was before the change, so rewriting a field with the same value does
 * not count as an edit. The view id names the field the wrapped watcher belongs to.
 */
public class TextChangedListenerWrapper implements TextWatcher {
    private final TextWatcher mTextWatcher;
    private String mTextBefore;

    public TextChangedListenerWrapper(TextWatcher textWatcher, int viewId) {
        mTextWatcher = textWatcher;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        mTextBefore = s.toString();
        mTextWatcher.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mTextWatcher.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!s.toString().equals(mTextBefore)) {
            mTextWatcher.afterTextChanged(s);
        }
    }
}
