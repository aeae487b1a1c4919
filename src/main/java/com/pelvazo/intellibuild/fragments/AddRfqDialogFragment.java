/*
 * Dialog that, once shown, waits one second and then creates and saves a new request for quote for
 * the project passed in its arguments, after which it tells the host activity through
 * AddRfqDialogListener. The name field is prefilled with a default RFQ order number, and
 * getSelection builds the request lazily from the project and that field. Dismissing the dialog or
 * destroying its view before the delay ends cancels the pending save. The host activity must
 * implement AddRfqDialogListener, or onAttach throws.
 */
package com.pelvazo.intellibuild.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.OrderFactory;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

public class AddRfqDialogFragment extends DialogFragment {
    private View mView;
    /**
     * Cached result of getSelection; built once and reused for the dialog's life.
     */
    private RequestForQuote mSelection;
    public static final String PROJECT_ID = "project_id";
    /**
     * Set in onCreateDialog from the PROJECT_ID argument, or null when that argument is absent.
     */
    private String mProjectId;

    private AddRfqDialogListener mListener;
    private Handler mHandler;
    private Runnable mSaveRunnable;

    public interface AddRfqDialogListener {
        void onDialogPositiveClick(DialogFragment dialog);
        void onDialogNegativeClick(DialogFragment dialog);
    }



    /**
     * Needs mView, so it only works after onCreateDialog has inflated the layout. On the first
     * call it loads the project; if that fails, the error is reported and the request gets a null
     * address id. The name is read from the field at that moment, so later edits to the field are
     * not picked up.
     */
    public RequestForQuote getSelection(){
        if (mSelection == null) {
            Project project = null;
            try {
                project = (Project) new ProjectFactory().CreatePopulatedInstance(mProjectId, true);
            } catch (Exception e) {
                intellibuildApp.handleException(e);
            }

            mSelection = new RequestForQuoteFactory().CreateInstance(mProjectId, null, true, IRequestForQuote.Status.New, false, null,
                    project != null ? project.getAddressStringId() : null);
            EditText nameEditText = ((EditText) mView.findViewById(R.id.addrfqdialog_edittext_name));
            mSelection.setName(nameEditText.getText().toString());
        }
        return mSelection;
    }




    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getArguments() != null && getArguments().containsKey(PROJECT_ID)) {
            mProjectId = getArguments().getString(PROJECT_ID);
        } else {
            mProjectId = null;
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflated with no parent because the AlertDialog supplies the container.
        mView = getActivity().getLayoutInflater().inflate(R.layout.fragment_add_rfq_dialog, null);

        builder.setView(mView)
                .setMessage("Loading Products...");

        // Must follow the inflate above, since it writes into mView's name field.
        setDefaultName();

        // Save the new request after a one second delay, then notify the host
        mHandler = new Handler();
        mSaveRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    getSelection().Save();
                } catch (SFAException ex) {
                    intellibuildApp.handleException(ex, (AppCompatActivity) getActivity());
                }
                // The host is notified even when the save failed, after the error has been
                // reported.
                mListener.onDialogPositiveClick(AddRfqDialogFragment.this);
            }
        };
        mHandler.postDelayed(mSaveRunnable, 1000);



        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mHandler != null) {
            // Removes the save if it has not run yet, so a dialog closed within the second saves
            // nothing.
            mHandler.removeCallbacks(mSaveRunnable);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        // Same cancellation for the case where the view goes away without onDismiss.
        if (mHandler != null) {
            mHandler.removeCallbacks(mSaveRunnable);
        }
        super.onDestroyView();
    }

    /**
     * Loads the project again by id and asks OrderFactory for the default RFQ number. A lookup or
     * database error is reported and leaves the field as inflated.
     */
    private void setDefaultName(){
        try {
            ((EditText) mView.findViewById(R.id.addrfqdialog_edittext_name)).setText(OrderFactory.getDefaultOrderNumber(OrderDialogFragment.Mode.RFQ, null, null, (Project) ProjectFactory.CreatePopulatedInstance(Project.class, mProjectId, true)));
        } catch (SFAException ex){
            intellibuildApp.handleException(ex, (AppCompatActivity) getActivity());
        } catch (DatabaseException e) {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }

    // Override the Fragment.onAttach() method to instantiate the AddRfqDialogListener
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Verify that the host activity implements the callback interface
        try {
            // Instantiate the AddRfqDialogListener so we can send events to the host
            mListener = (AddRfqDialogListener) activity;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString()
                    + " must implement AddRfqDialogListener");
        }
    }
}
