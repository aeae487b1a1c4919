package com.pelvazo.intellibuild.utils.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Groups typed characters in fours separated by dashes, as activation codes and card numbers are
 * written: "12345678" becomes "1234-5678". Dashes typed by the user are dropped and put back in
 * their places.
 */
public class DashingTextWatcher implements TextWatcher {
    private static final int GROUP_SIZE = 4;
    private boolean mReformatting = false;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Replacing the text calls this method again; that call has nothing to do.
        if (mReformatting) {
            return;
        }
        String plain = s.toString().replace("-", "");
        StringBuilder dashed = new StringBuilder();
        for (int i = 0; i < plain.length(); i++) {
            if (i > 0 && i % GROUP_SIZE == 0) {
                dashed.append('-');
            }
            dashed.append(plain.charAt(i));
        }
        if (!dashed.toString().equals(s.toString())) {
            mReformatting = true;
            s.replace(0, s.length(), dashed);
            mReformatting = false;
        }
    }
}
