/*
 * Shows a modal form for editing a user's first name, last name and cell number, then saves the
 * changes and refreshes the host activity. The helper keeps the activity and an optional listener
 * from construction. showProfileDialog fills the form from the user and builds an AlertDialog. Its
 * button handlers are attached only once the dialog is shown, so a click that fails validation
 * leaves the dialog open. A valid Save copies the fields into the user, persists it, calls
 * setProfileInfo on the activity, dismisses the dialog and then notifies the listener.
 */
package com.pelvazo.intellibuild.activities.helpers;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.BaseIntellibuildNavDrawerActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.jsontoorm.exceptions.SFAException;

public class ProfileDetailDialogHelper {

    private BaseIntellibuildNavDrawerActivity activity;
    /**
     * May be null; it is checked before each call.
     */
    private ProfileSavedListener profileSavedListener;

    /**
     * Called only after a successful save, once the dialog has been dismissed.
     */
    public interface ProfileSavedListener {
        void onProfileSaved();
    }

    public ProfileDetailDialogHelper(BaseIntellibuildNavDrawerActivity activity,ProfileSavedListener profileSavedListener) {
        this.activity=activity;
        this.profileSavedListener=profileSavedListener;
    }

    /**
     * The user must be non-null, because its getters are read right away to prefill the fields.
     */
    public void showProfileDialog(final User user) {

        LayoutInflater li = activity.getLayoutInflater();
        // Inflated with a null parent because the AlertDialog hosts the view through setView.
        View profilePopupLayout = li.inflate(R.layout.dialog_profile_details, null);

        final EditText firstNameField = (EditText) profilePopupLayout.findViewById(R.id.first_name);
        final EditText lastNameField = (EditText) profilePopupLayout.findViewById(R.id.last_name);
        final EditText cellNumberField = (EditText) profilePopupLayout.findViewById(R.id.cell_number);

        firstNameField.setText(user.getFirstName());
        lastNameField.setText(user.getLastName());
        cellNumberField.setText(user.getTelephoneNumber());

        // Both buttons are created with null listeners only so that they exist. The real handlers
        // are set in onShow and replace the dialog's default click handling, which would otherwise
        // dismiss the dialog on any click.
        final  AlertDialog dialog =  new AlertDialog.Builder(activity)
                .setView (profilePopupLayout)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.save, null)
                .create();

        // getButton returns null until the dialog is shown, so the click handlers can only be
        // attached here.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(final DialogInterface dialogInterface) {
                Button negativeButton = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                Button positiveButton = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // All three checks run even after one fails, so each bad field shows its
                        // own toast. For example, blank first and last names give two toasts and
                        // no save.
                        boolean valid = true;
                        if(IntellibuildUtils.isNullAndBlank(firstNameField.getText().toString()))
                        {
                            IntellibuildUtils.showToast(activity, intellibuildApp.getContext().getString(R.string.first_name_required));
                            valid = false;
                        }
                        if(IntellibuildUtils.isNullAndBlank(lastNameField.getText().toString()))
                        {
                            IntellibuildUtils.showToast(activity,intellibuildApp.getContext().getString(R.string.last_name_required));
                            valid = false;
                        }
                        // A cell number that is blank, or that isValidPhoneNumber rejects, gets
                        // the same "required" message.
                        if(IntellibuildUtils.isNullAndBlank(cellNumberField.getText().toString()) || !IntellibuildUtils.isValidPhoneNumber(cellNumberField.getText().toString()))
                        {
                            IntellibuildUtils.showToast(activity,intellibuildApp.getContext().getString(R.string.cell_number_required));
                            valid = false;
                        }
                                     // The fields are copied into the user before Save. If a step
                                     // in this block throws, the in-memory user already holds the
                                     // edited values.
                                     if(valid) {
                                         try{
                                             user.setFirstName(firstNameField.getText().toString());
                                             user.setLastName(lastNameField.getText().toString());
                                             user.setTelephoneNumber(cellNumberField.getText().toString());
                                             user.Save();

                                             // The activity's profile display is refreshed before
                                             // the dialog closes, so it shows the saved values.
                                             activity.setProfileInfo();

                                             dialog.dismiss();
                                             if (profileSavedListener!=null){
                                                 profileSavedListener.onProfileSaved();
                                             }
                                         }catch(SFAException ex){
                                             // The dialog is not dismissed here, so the user can
                                             // correct the input and press Save again.
                                             intellibuildApp.handleException(ex);
                                         }
                        }
                      }
                });
            }
        });
        dialog.show();
        }
}
