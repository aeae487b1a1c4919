/*
 * Lets a dialog fragment report a positive or negative button press to its host.
 */
package com.pelvazo.intellibuild.activities;

import android.support.v4.app.DialogFragment;

public interface AddProjectDialogListener {
	void onDialogPositiveClick(DialogFragment dialog);
	void onDialogNegativeClick(DialogFragment dialog);
}
