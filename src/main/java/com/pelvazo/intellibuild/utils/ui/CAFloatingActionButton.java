package com.pelvazo.intellibuild.utils.ui;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;

/**
 * A floating action button that the material list screens slide in and out as the tabs change.
 */
public class CAFloatingActionButton extends FloatingActionButton {

    public CAFloatingActionButton(Context context) {
        super(context);
    }

    public CAFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateIn() {
        show();
    }

    public void animateOut() {
        hide();
    }
}
