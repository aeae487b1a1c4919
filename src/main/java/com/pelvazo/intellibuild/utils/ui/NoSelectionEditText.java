package com.pelvazo.intellibuild.utils.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * An EditText whose cursor always stays at the end of the text, so no part of it can be selected
 * and edited in the middle. DashingTextWatcher relies on this to keep the dashes in place.
 */
public class NoSelectionEditText extends AppCompatEditText {

    public NoSelectionEditText(Context context) {
        super(context);
    }

    public NoSelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }
}
