/*
 * Asks the user to re-enter their password and reports the result to the host activity through
 * ConfirmPasswordDialogListener, which onAttach requires the activity to implement. The Done
 * button, or Enter or Done on the keyboard, hides the keyboard and calls confirm. confirm shows a
 * progress dialog, then takes one of two paths chosen by a caller-supplied argument: it refreshes
 * the user from the server on a worker thread and checks the account is active before handing off
 * to a Handler on the UI thread, or it checks the password locally straight away. Both paths look
 * the typed password up against the stored user; on a match they put it into the arguments under
 * "password", call onPasswordCorrect and dismiss the dialog. mProgressDialog is shared between
 * confirm, onCancel and the button callbacks.
 */
package com.pelvazo.intellibuild.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.LoginActivity;
import com.pelvazo.intellibuild.activities.ProfileActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.businessobjects.UserFactory;
import com.pelvazo.intellibuild.task.RefreshUserFromServerTask;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

import java.util.Date;

@SuppressWarnings("FieldCanBeLocal") // we want some local variables to stay local for logical grouping
public class ConfirmPasswordDialogFragment extends DialogFragment {


    /**
     * Argument key read by isCancelButtonRequired; when true, confirm builds a progress dialog
     * that Back cannot dismiss and that has an explicit Cancel button, instead of a plain
     * cancelable one.
     */
    public static final String CANCEL_BUTTON_ARG = "cancelButtonOnProgressDialog";
    /**
     * Argument key read by isCheckPasswordOnServer; when it is missing, or there are no arguments
     * at all, the server path is used.
     */
    public static final String CHECK_PASSWORD_ON_SERVER_ARG = "checkPasswordOnServer";
    @Nullable
    private View mView;

    private static final String TAG = "ConfirmPasswordDialog";

    public static interface ConfirmPasswordDialogListener {
        public void onPasswordCorrect(DialogFragment dialog);
        public void onPasswordIncorrect(DialogFragment dialog);
    }

    @Nullable
    private ConfirmPasswordDialogListener mListener;

    /**
     * Runs after super.onStart so the dialog exists; SHOW_FORCED raises the soft keyboard without
     * waiting for the password field to be tapped.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Force the soft keyboard open when the dialog starts
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Defaults to false, so a dialog shown without arguments gets the cancelable progress dialog
     * that closes on Back.
     */
    @MainThread
    private boolean isCancelButtonRequired() {
        boolean isRequired = false;

        Bundle arguments = getArguments();
        if (arguments != null)
            isRequired = arguments.getBoolean(CANCEL_BUTTON_ARG, false);
        else
            Log.w(TAG, "No args found for ConfirmPasswordDialog");

        return isRequired;
    }

    @MainThread
    private boolean isCheckPasswordOnServer() {
        // If this is true, the user is refreshed from the server before the password is checked.
        // If false then the password is verified locally (on the device).

        boolean checkPasswordOnServer = true;

        Bundle arguments = getArguments();
        if (arguments != null)
            checkPasswordOnServer = arguments.getBoolean(CHECK_PASSWORD_ON_SERVER_ARG, true);
        else
            Log.w(TAG, "No args found for ConfirmPasswordDialog");

        return checkPasswordOnServer;
    }

    /**
     * Both flags are read once here and captured by the button and editor listeners, so every
     * later confirm from this dialog instance uses the same values.
     */
    @NonNull
    @Override
    @MainThread
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final boolean cancelRequired = isCancelButtonRequired();
        final boolean checkOnServer = isCheckPasswordOnServer();

        // Use the AlertDialog.Builder class to instantiate the AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        mView = inflater.inflate(R.layout.fragment_confirm_password_dialog, null);
        final EditText passwordEditText = (EditText) mView.findViewById(R.id.confirmpassworddialog_edittext_password);
        builder.setView(mView)
                .setTitle("Please enter your password to confirm.")
                        // Add action buttons
                .setPositiveButton("Done", new OnClickListener() {
                    // Hides the keyboard using mView's window token before verifying, so the
                    // keyboard does not stay over the progress dialog.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mView.getWindowToken(), 0);
                        confirm(cancelRequired, checkOnServer);
                    }
                })
                .setNegativeButton("Cancel", new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mView.getWindowToken(), 0);
                        dialog.dismiss();
                    }
                });

        // Lets the keyboard's Enter or Done key submit like the Done button. A null event means an
        // IME action, which passes when it is IME_ACTION_DONE; a hardware Enter sends both
        // ACTION_DOWN and ACTION_UP, and only the DOWN passes, so one press calls confirm once.
        passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId,
                                          @Nullable final KeyEvent event) {

                //pressed enter?
                if ((event == null || event.getAction() == KeyEvent.ACTION_DOWN)
                        && ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE)) {
                    InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mView.getWindowToken(), 0);
                    confirm(cancelRequired, checkOnServer);
                }
                // Returning false leaves the action unconsumed, so the editor still runs its
                // default handling after confirm has started.
                return false;
            }
        });

        TextView forgotPasswordTextView = (TextView) mView.findViewById(R.id.confirmpassworddialog_textview_forgot_password);
        forgotPasswordTextView.setPaintFlags(forgotPasswordTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        forgotPasswordTextView.setOnClickListener(forgotPasswordClick());

        return builder.create();
    }

    /**
     * The underlined "forgot password" text opens ProfileActivity on top of the current activity;
     * the dialog itself is left open.
     */
    private View.OnClickListener forgotPasswordClick() {
        return new View.OnClickListener() {
            public void onClick(@NonNull View v) {
                Intent profileIntent = new Intent(ConfirmPasswordDialogFragment.this.getActivity(), ProfileActivity.class);
                ConfirmPasswordDialogFragment.this.startActivity(profileIntent);
            }
        };
    }

    /**
     * This fragment is passed as the cancel listener to ProgressDialog.show, so Back on that
     * progress dialog lands here; the worker thread also calls it directly to close the progress
     * dialog after an exception.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Nullable
    private ProgressDialog mProgressDialog;

    /**
     * Shows a progress dialog first, then verifies through the server thread or
     * checkUserPasswordLocally. Either way, the dialog is dismissed only on a match, so a wrong
     * password leaves it open for another try.
     */
    @SuppressWarnings("WeakerAccess")
    protected void confirm(final boolean cancelRequired,
                           final boolean checkPasswordOnServer) {

        final ConfirmPasswordDialogFragment fragment = this;

        //This handle the callback and actually wraps up this dialog
        final Handler handler = new Handler(new Handler.Callback() {
            // The Handler is created on the thread that calls confirm, which is the UI thread for
            // the click and editor listeners, so this callback runs there once the worker thread
            // sends its message and may touch views.
            @Override
            public boolean handleMessage(final Message msg) {

                // This handler is the second part of the process started by the thread below.
                // This means that we are now back on the UI thread and can update stuff.

                EditText passwordEditText = (EditText) mView.findViewById(R.id.confirmpassworddialog_edittext_password);

                try {
                    String activeUsername = intellibuildApp.getPreferenceAsString("preference_username");
                    // The saved username preference is preferred; the "username" argument is used
                    // only when that preference is null, for example before anyone has logged in.
                    User matchedUser = UserFactory.GetUserWithUsernameAndPassword((activeUsername == null) ? getArguments().getString("username") : activeUsername, passwordEditText.getText().toString());

                    mProgressDialog.dismiss();

                    if(matchedUser != null)
                    {
                        // The matched password is stored in the same arguments Bundle the listener
                        // can read from the fragment it receives in onPasswordCorrect.
                        fragment.getArguments().putString("password", passwordEditText.getText().toString()); // add this here just in case
                        mListener.onPasswordCorrect(fragment);
                        dismiss(); // we close the dialog because we know the password matches
                    }
                    else
                    {
                        mListener.onPasswordIncorrect(fragment);
                    }
                }
                catch (SFAException sfa) {
                    intellibuildApp.handleException(sfa, (AppCompatActivity) getActivity());
                }
                catch (DatabaseException de) {
                    intellibuildApp.handleException(de, (AppCompatActivity) getActivity());
                }
                return false;
            }

        });


        // With cancelRequired false, the dialog is indeterminate and cancelable, and Back reaches
        // onCancel. Otherwise Back is blocked and only the Cancel button closes it.
        if (!cancelRequired) {
            mProgressDialog = ProgressDialog.show(getActivity(),
                    "Please wait (Back to cancel)",
                    "Verifying password...",
                    true,
                    true,
                    this); // this fragment's onCancel dismisses the progress dialog
        }
        else {

            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setTitle(getString(R.string.please_wait));
            mProgressDialog.setMessage(getString(R.string.verifying_password));

            //added to allow for progress dialog to have a working stop
            mProgressDialog.setIndeterminate(true);
            // Cancel only dismisses the progress dialog; verification already under way keeps
            // running and may still call the listener afterwards.
            mProgressDialog.setCancelable(false);

            mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                    getString(R.string.cancel),
                    new OnClickListener() {
                        public void onClick(@NonNull DialogInterface dialog, int which) {
                            if (mProgressDialog != null) {
                                mProgressDialog.dismiss();
                            }
                        }
                    });

            mProgressDialog.show();
        }


        // Decides the path by reading the arguments again rather than using the
        // checkPasswordOnServer parameter.
        if (isCheckPasswordOnServer())
        {

            new Thread(new Runnable() {

                public void run() { //this is wrapped in a thread so the server call doesn't block the UI thread

                    try {

                        // Downloads the user whose Email matches the saved username preference;
                        // when a user comes back it is stamped with the current time as its sync
                        // date and saved, so the later lookups see fresh data.
                        WebServiceParameter whereClause = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
                        whereClause.addParameter(new FilterParameter("Email", intellibuildApp.getPreferenceAsString("preference_username")));
                        User downloadedUser = UserFactory.CreatePopulatedInstanceFromServer(User.class, new WebServiceParameterList(whereClause), true);

                        if (downloadedUser != null) {
                            downloadedUser.setSyncDate(new Date());
                            LoginActivity.saveUser(downloadedUser, (AppCompatActivity) getActivity(), false);
                        }
                        User validatedUser = intellibuildApp.app().getLoggedInUser();

                        // The account counts as active if the caller passed a
                        // "SubscriptionPurchase" argument, or else if the user is active by id, or
                        // else has an active subscription by email; the checks short-circuit in
                        // that order, so with the argument present the other two are not made.
                        boolean userIsActive = getArguments().containsKey("SubscriptionPurchase") || LoginActivity.isUserActive(validatedUser.getId()) || LoginActivity.userHasActiveSubscription(validatedUser.getEmailAddress());
                        // An inactive account ends both dialogs without calling either listener
                        // method; only a toast is shown.
                        if (!userIsActive) {
                            intellibuildApp.ShowToastFromAnyThread("Your account has expired. Please contact Intellibuild for more information.");
                            mProgressDialog.dismiss();
                            dismiss();
                        }
                        else
                        {
                            // Now get to the second part of things - back out to the UI thread
                            // We are still doing this be sending a message to the handler
                            handler.sendMessage(new Message());
                        }
                    } catch (Exception ex) {
                        // On any failure in the server step, the progress dialog is closed through
                        // onCancel before the exception is reported; the password dialog stays
                        // open.
                        fragment.onCancel(mProgressDialog);
                        intellibuildApp.handleException(ex, (AppCompatActivity) getActivity());
                    }
                }
            }).start();
        }
        else {
            checkUserPasswordLocally(fragment);
        }


    }

    /**
     * Runs on the calling thread, so the progress dialog shown by confirm is dismissed again
     * within the same call. On a match it also starts a background refresh of the user before
     * notifying the listener.
     */
    private void checkUserPasswordLocally(@NonNull DialogFragment fragment) {

        Log.d(TAG, "Checking user's password locally...");

        String activeUsername = intellibuildApp.getPreferenceAsString("preference_username");
        EditText passwordEditText = (EditText) mView.findViewById(R.id.confirmpassworddialog_edittext_password);
        String password = passwordEditText.getText().toString();
        try {
            User matchedUser = UserFactory.GetUserWithUsernameAndPassword((activeUsername != null) ? activeUsername : getArguments().getString("username"), password);

            mProgressDialog.dismiss();

            if (matchedUser != null) {
                fragment.getArguments().putString("password", passwordEditText.getText().toString()); // add this here just in case
                new RefreshUserFromServerTask(null, null, activeUsername, null).execute();
                mListener.onPasswordCorrect(fragment);
                dismiss(); // we close the dialog because we know the password matches
            }
            else {
                mListener.onPasswordIncorrect(fragment);
            }
        }
        catch (SFAException sfa) {
            intellibuildApp.handleException(sfa, (AppCompatActivity) getActivity());
        }
        catch (DatabaseException de) {
            intellibuildApp.handleException(de, (AppCompatActivity) getActivity());
        }
    }

    /**
     * The host activity must implement ConfirmPasswordDialogListener. Otherwise attaching fails
     * with a ClassCastException that names the activity, so a wrong host is caught before any
     * button can be pressed.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Verify that the host activity implements the callback interface
        try {
            // Instantiate the ConfirmPasswordDialogListener so we can send events to the host
            mListener = (ConfirmPasswordDialogListener) activity;
        } catch (@NonNull ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString()
                    + " must implement ConfirmPasswordDialogListener");
        }
    }


}
