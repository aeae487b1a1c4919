package com.pelvazo.intellibuild.utils.ui;

import android.widget.CompoundButton;

/**
 * A check listener that the adapter can mute while it binds rows, so restoring a row's checked
 * state is not taken for a tap.
 */
public interface IConfirmedCheckListener extends CompoundButton.OnCheckedChangeListener {
    void setRespondToCheckEvents(Boolean respondToCheckEvents);
}
