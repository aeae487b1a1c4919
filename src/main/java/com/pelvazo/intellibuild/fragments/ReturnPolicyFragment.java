/*
 * Shows the return policy as a full-screen text dialog titled with the item name, and reports the
 * done button to an optional listener set through setListener.
 */
package com.pelvazo.intellibuild.fragments;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;

public class ReturnPolicyFragment extends BaseFullScreenTextDialogFragment
{
    private ReturnDialogDialogListener mListener;
    
    @Override
	protected String getTitle()
	{
		return "Return Policy - " + bodyItemName;
	}
	
	@Override
	protected DialogInterface.OnClickListener getDoneButtonListener()
	{
		return new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// Notify the listener of the positive button event
	            if (mListener != null)
	            {
	                mListener.onDialogPositiveClick(ReturnPolicyFragment.this);
	            }
			}
		};
	}
	
    /**
     * Callback for the done button; with no listener set, the tap notifies nobody.
     */
    public interface ReturnDialogDialogListener
    {
        public void onDialogPositiveClick(DialogFragment dialog);
    }
    
    public void setListener(ReturnDialogDialogListener listener)
    {
        mListener = listener;
    }
}
