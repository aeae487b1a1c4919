/*
 * Shows a body text, passed in the fragment arguments, in an alert dialog with an overridable
 * title and Done action. onCreateDialog reads the arguments, inflates the text layout and builds
 * the dialog; getLayoutInflater then turns the built dialog's window white and fullscreen.
 */
package com.pelvazo.intellibuild.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;

public class BaseFullScreenTextDialogFragment extends DialogFragment {
	protected View mView;
	
	protected String bodyText;
	protected String bodyItemName;
	
	public static final String BODY_TEXT = "bodyText";
	public static final String BODY_ITEM_NAME = "bodyItem";
	
	@SuppressLint("InflateParams")
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Each key is read only when present, so a missing key leaves its field unchanged, which
		// is null on a fresh instance.
		if (this.getArguments() != null) {
			if (this.getArguments().containsKey(BODY_TEXT)) {
				this.bodyText = this.getArguments().getString(BODY_TEXT);
			}
			
			if (this.getArguments().containsKey(BODY_ITEM_NAME)) {
				this.bodyItemName = this.getArguments().getString(BODY_ITEM_NAME);
			}
		}
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated without a parent because the dialog supplies the container through setView,
        // which is why the inflate lint warning is suppressed above.
        mView = getActivity().getLayoutInflater().inflate(R.layout.fragment_text_dialog, null);
        
        builder.setView(mView)
				.setTitle(getTitle())
               .setPositiveButton("Done", getDoneButtonListener());
        
        TextView text = (TextView) mView.findViewById(R.id.dialog_text);
        text.setText(this.bodyText);
        
        Dialog dialog = builder.create();
        // Keeps the soft keyboard hidden when the dialog first appears.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return dialog;
	}
	
	/**
	 * Subclasses override this to give a title; the default is an empty string.
	 */
	protected String getTitle() {
		return "";
	}
	
	/**
	 * The default listener does nothing, so pressing Done only closes the dialog.
	 */
	protected DialogInterface.OnClickListener getDoneButtonListener() {
		return new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {}
		};
	}
	
	@Override
    public LayoutInflater getLayoutInflater(Bundle savedInstanceState) {
		// The super call is where DialogFragment creates the dialog through onCreateDialog, so
		// getDialog is read only after it.
		LayoutInflater layoutInflater = super.getLayoutInflater(savedInstanceState);
		Dialog dia = getDialog();
        dia.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dia.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                               WindowManager.LayoutParams.FLAG_FULLSCREEN);

    return layoutInflater;
    }
}
