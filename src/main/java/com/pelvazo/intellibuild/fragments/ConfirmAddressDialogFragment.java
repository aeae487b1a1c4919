package com.pelvazo.intellibuild.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.location.Address;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("FieldCanBeLocal") // we want some local variables to stay local for logical grouping
public class ConfirmAddressDialogFragment extends DialogFragment {

    @NonNull private static final Logger logger = new Logger(ConfirmAddressDialogFragment.class);

    @Nullable
    private Class<? extends Fragment> mCallingFragmentClass;

    @Nullable
    private com.pelvazo.intellibuild.businessobjects.Address mAddressBusinessObject = null;

    @Nullable @SuppressWarnings("deprecation")
    private List<Address> mAddressList;

    @Nullable
    private ArrayList<AddressOption> mDataSourceArrayList;

    @Nullable
    private ListView mAddressListView;

    @Nullable @SuppressWarnings("deprecation")
    private Address mSelectedAddress;

    @Nullable
    private View mView;

    private boolean haveSetAddresses = false;

    /**
     * Builds the options on the first call only. A later setAddressList does not change what the
     * list shows.
     */
    @NonNull
    private ArrayList<AddressOption> getDataSourceArrayList() {
        // The field is assigned before populateDataSource runs, so the getDataSourceArrayList
        // calls nested inside it return this same list instead of recursing.
        if (mDataSourceArrayList == null) {
            mDataSourceArrayList = new ArrayList<>();
            populateDataSource();
        }

        return mDataSourceArrayList;
    }

    private void populateDataSource() {
        getDataSourceArrayList().clear();
        List<Address> addressList = getAddressList();
        if (addressList != null) {
            for (Address a : addressList) {
                // Only addresses with a non-null thoroughfare become options. isValidAddresses,
                // which decides whether the list is shown at all, also rejects a blank
                // thoroughfare.
                if (a.getThoroughfare() != null) {
                    AddressOption addressOption = new AddressOption(a);
                    getDataSourceArrayList().add(addressOption);
                }
            }
        }
    }

    @Nullable @SuppressWarnings("deprecation")
    private List<Address> getAddressList() {
        return mAddressList;
    }

    @SuppressWarnings("deprecation")
    public void setAddressList(@Nullable List<Address> addressList) {
        mAddressList = addressList;
        haveSetAddresses =  true;
    }

    public void setAddressBusinessObject(@Nullable com.pelvazo.intellibuild.businessobjects.Address addressBusinessObject) {
        mAddressBusinessObject = addressBusinessObject;
    }

    @Nullable @SuppressWarnings("deprecation")
    public Address getSelectedAddress() {
        return mSelectedAddress;
    }

    public static interface ConfirmAddressDialogFragmentListener {
        public void onDialogPositiveClick(DialogFragment dialog);
        public void onDialogNegativeClick(DialogFragment dialog);
    }

    @Nullable
    private ConfirmAddressDialogFragmentListener mListener;

    @NonNull
    @Override
    @SuppressWarnings("deprecation")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the AlertDialog.Builder class to instantiate the AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Warn user if no address is usable
        if (!isValidAddresses()) {
            // Reached when the address list is null, empty, or has no address with a non-blank
            // thoroughfare. No list is built in this branch, and its only handler reports a
            // negative result to the host.
            builder.setTitle("We cannot find the location for this address, please be more specific.")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            ConfirmAddressDialogFragment.this.mListener.onDialogNegativeClick(ConfirmAddressDialogFragment.this);
                            try {
                                Thread.sleep(500);
                            } catch (Exception e) {}
                        }
                    });
        }
        else {
            // Inflate and set the layout for the dialog
            // Pass null as the parent view because its going in the dialog layout
            mView = inflater.inflate(R.layout.fragment_confirm_address_dialog, null);
            // The "Done" entry gets no listener here. onStart attaches one to the shown button, so
            // a press can keep the dialog open.
            builder.setView(mView)
                    .setTitle("Please confirm which address you mean")
                            // Add action buttons
                    .setPositiveButton("Done", null)
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            ConfirmAddressDialogFragment.this.mListener.onDialogNegativeClick(ConfirmAddressDialogFragment.this);
                            try {
                                Thread.sleep(500);
                            } catch (Exception e) {}
                        }
                    });

            mAddressListView = (ListView) mView.findViewById(R.id.confirmaddressdialog_address_listview);
            // ArrayAdapter labels each row with AddressOption.toString(). The single-choice row
            // layout marks the tapped row.
            mAddressListView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice, android.R.id.text1, getDataSourceArrayList()));
            mAddressListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                    // mSelectedAddress stays null until a row is tapped, and "Done" will not close
                    // the dialog while it is null.
                    AddressOption addressOption = (AddressOption) parent.getItemAtPosition(position);
                    mSelectedAddress = addressOption.getAddress();
                }
            });
        }

        return builder.create();
    }

    @SuppressWarnings("deprecation")
    private boolean isValidAddresses() {
        // The list is usable if at least one address has a non-blank thoroughfare. A null or empty
        // list is never usable.
        boolean anyAddressIsValid = false;

        if (getAddressList() == null || getAddressList().size() == 0) {
            return false;
        }

        for (Address a : getAddressList()) {
            if (IntellibuildUtils.isNotNullOrBlank(a.getThoroughfare())) {
                anyAddressIsValid = true;
                break;
            }
        }
        return anyAddressIsValid;
    }

    @Override
    public void onStart()
    {
        super.onStart();    //super.onStart() is where dialog.show() is actually called on the underlying dialog, so we have to do it after this point

        AlertDialog d = (AlertDialog)getDialog();
        if (d != null) { // getDialog() can return null
            // Stop the button from closing the dialog
            // We don't want the dialog to close from the button press,
            // we manually do this once an address has been selected.
            // Otherwise the dialog must stay open for error to be seen.
            Button positiveButton = d.getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no address or no selected address then don't close
                    if (mAddressBusinessObject == null || mSelectedAddress == null) {
                        // Closing needs both a tapped address and a business object given through
                        // setAddressBusinessObject. If either is missing, the dialog stays open
                        // and shows a toast.
                        logger.debug("No mAddressBusinessObject: " + mAddressBusinessObject + " or mSelectedAddress: " + mSelectedAddress);
                        Toast toast = Toast.makeText(getActivity(), getString(R.string.no_address_selected), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                    else {
                        // The dialog is dismissed before the host is notified. The selection can
                        // still be read through getSelectedAddress() afterwards.
                        dismiss();
                        mListener.onDialogPositiveClick(ConfirmAddressDialogFragment.this);
                        try {
                            Thread.sleep(500);
                        } catch (Exception e) {}
                    }
                }
            });
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Verify that the host activity implements the callback interface
        try {
            // Instantiate the ConfirmAddressDialogFragmentListener so we can send events to the host
            mListener = (ConfirmAddressDialogFragmentListener) activity;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString()
                    + " must implement ConfirmAddressDialogFragmentListener");
        }
    }

    @Nullable
    public Class<? extends Fragment> getCallingFragmentClass() {
        return mCallingFragmentClass;
    }

    public void setCallingFragmentClass(@Nullable Class<? extends Fragment> callingFragmentClass) {
        mCallingFragmentClass = callingFragmentClass;
    }

    /**
     * Row wrapper for one address; the adapter shows its toString().
     */
    public class AddressOption{

        @Nullable @SuppressWarnings("deprecation")
        private Address mAddress;

        public AddressOption(@Nullable @SuppressWarnings("deprecation") Address address) {
            mAddress = address;
        }

        @Nullable @SuppressWarnings("deprecation")
        public Address getAddress() {
            return mAddress;
        }

        @NonNull
        @Override
        @SuppressWarnings("deprecation")
        public String toString(){
            // Joins address lines 0–3: a space before line 1 (skipped if absent), then ", " before each later
            // one. Absent lines come back null, and each ", null" is removed. For example, "12
            // High St", "Springfield", "NSW", null gives "12 High St Springfield, NSW". A null
            // mAddress gives "".
            String label = "";
            if (mAddress != null) {
                String secondLine = mAddress.getAddressLine(1);
                String addressString = mAddress.getAddressLine(0)
                        + (secondLine != null ? " " + secondLine : "") + ", "
                        + mAddress.getAddressLine(2) + ", "
                        + mAddress.getAddressLine(3);

                addressString = addressString.replace(", null", "");
                label = addressString;

            }
            return label;
        }

    }
}
