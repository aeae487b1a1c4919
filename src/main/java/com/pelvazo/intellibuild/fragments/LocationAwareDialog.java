/*
 * Fills and checks a set of address text fields for a dialog, either by geocoding what the user
 * typed or from the device's current position. A current-position lookup connects a Google Play
 * services location client on a background thread and takes the first location update. It then
 * reverse-geocodes that location, using the platform Geocoder when one is present and the Google
 * Maps web service otherwise. The matches go to a ConfirmAddressDialogFragment; once the user
 * picks one, handleAddressSelected copies its fields into the controls and calls the subclass
 * hook. The usedMapsToGetAddress flag records which lookup produced the list, because the two
 * sources fill the street field differently.
 */
package com.pelvazo.intellibuild.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Address;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.utils.LocationUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.utils.PauseHandler;
import com.pelvazo.jsontoorm.webservices.WebServiceClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class LocationAwareDialog extends DialogFragment implements
        GoogleApiClient.ConnectionCallbacks, LocationListener,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Shared by every instance and used only for debug traces of location and address results.
     */
    private static Logger logger = new Logger(LocationAwareDialog.class);
    protected EditText flatOrUnitNumberAndBlockOrComplexNameEditText;
    protected EditText postalCodeEditText;
    protected EditText suburbEditText;
    protected EditText townOrCityEditText;
    protected EditText provinceOrRegionEditText;
    protected EditText countryEditText;
    protected EditText streetNumberAndNameEditText;
    /**
     * Coordinates are stored as float, so the double values from Location and Address are narrowed
     * when they are copied here.
     */
    protected float mLatitude;
    protected float mLongitude;
    protected GoogleApiClient mLocationClient;
    protected LocationRequest mLocationRequest;
    /**
     * Caps how many matches the platform Geocoder returns, both for text searches and for reverse
     * lookups.
     */
    protected static final int MAX_ADDRESSES = 3;
    protected ProgressDialog mProgressDialog;
    protected Location mLocation;
    /**
     * Stays false while a lookup is running and becomes true once an address has been applied, so
     * onLocationChanged acts only on the first update.
     */
    protected Boolean mLocationFoundBoolean = false;
    protected ConfirmAddressDialogFragment dialog;
    protected Address mAddress;
    protected PauseHandler handler;
    /**
     * Tells handleAddressSelected which field layout to expect. getGoogleMapsAddresses sets it to
     * true, and only onLocationChanged sets it back to false.
     */
    protected boolean usedMapsToGetAddress = false;
    protected Button populateCurrentLocationButton;
    /**
     * Records the closeAfterwards argument of the latest promptForLocation call.
     */
    protected Boolean mCloseOnAddressSelectedBoolean = false;

    public Boolean getLocationFoundBoolean() {
        return mLocationFoundBoolean;
    }

    /**
     * Asks for high-accuracy fixes about every 5000 ms, while accepting updates as often as every
     * 16 ms if another client triggers them.
     */
    private static final LocationRequest REQUEST = LocationRequest.create()
            .setInterval(5000L) // 5 seconds
            .setFastestInterval(16L) // 16 milliseconds
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    @SuppressLint("NewApi")
    public ArrayList<android.location.Address> getAddressList() {
        ArrayList<android.location.Address> addressesToDisplay = new ArrayList<android.location.Address>();
        try {
            if (!Geocoder.isPresent()) {
                // If we don't have the inbuilt geocoder present, we will use
                // google maps web services
                addGoogleMapsAddresses(addressesToDisplay);
            } else {
                // Use the inbuilt geocoder
                Geocoder geocoder = new Geocoder(getActivity(), Locale.ENGLISH);
                try {
                    List<android.location.Address> addresses = geocoder.getFromLocationName(getAddressString(), MAX_ADDRESSES);
                    if (addresses != null && addresses.size() > 0) {
                        addressesToDisplay.addAll(addresses);
                    }
                } catch (IOException e) {
                    // Try google maps web services
                    addGoogleMapsAddresses(addressesToDisplay);
                }
            }
        } catch (Exception e) {
            // Ignore, return whatever addresses were collected
        }

        return addressesToDisplay;
    }

    /**
     * Appends web-service matches to the caller's list in place and leaves the list untouched when
     * nothing is found.
     */
    public void addGoogleMapsAddresses(ArrayList<android.location.Address> addressesToDisplay) {
        // Use google maps web services
        List<android.location.Address> addresses = getGoogleMapsAddressesFromString(getAddressString());
        if (addresses != null && addresses.size() > 0) {
            addressesToDisplay.addAll(addresses);
        }
    }

    public List<android.location.Address> getGoogleMapsAddressesFromString(String address) {
        // From google maps webservices
        String url =
                "https://maps.google.com/maps/api/geocode/json?address=" + WebServiceClient.getEncodedMethodName(address) + "&ka&sensor=false";
        return getGoogleMapsAddresses(url);

    }

    protected void buildAlertMessageNoGps() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The dialog cannot be cancelled, so the user must pick a button. "Yes" opens the system
        // location settings without starting a lookup, while "No" goes ahead with a lookup anyway.
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                .setCancelable(false)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    final DialogInterface dialog,
                                    final int id) {
                                startActivity(new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            }
                        })
                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    final DialogInterface dialog,
                                    final int id) {
                                dialog.cancel();
                                lookForLocation();
                            }
                        });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Starts a current-position lookup. The progress dialog is cancelable and uses this fragment
     * as its cancel listener, so pressing Back runs onCancel, which disconnects the client. The
     * result arrives later in onConnected and then onLocationChanged.
     */
    public void lookForLocation() {
        // Look for my current location
        mLocationFoundBoolean = false;

        mProgressDialog = ProgressDialog.show(getActivity(),
                "Retrieving current location (Back to cancel)", "Please wait...",
                true, true, this);

        // Building and connecting the client runs off the calling thread. Because the client is
        // built only once, a Retry reconnects the same instance.
        new Thread(new Runnable() {
            public void run() {
                setUpLocationClientIfNeeded();
                mLocationClient.connect();
            }
        }).start();
    }

    /**
     * Reverse-geocodes coordinates through the web service only. It also sets usedMapsToGetAddress
     * through getGoogleMapsAddresses.
     */
    public List<android.location.Address> getAddressesFromLocation(double lat, double lng) {
        // Get the address for the current location
        String url = LocationUtils.getAddressUrlFromLatLng(lat, lng);

        return getGoogleMapsAddresses(url);
    }

    public List<android.location.Address> getGoogleMapsAddresses(String url) {
        // Gets the addresses for the specified url (using google maps web services)
        List<android.location.Address> addresses = LocationUtils.getGoogleMapsAddresses(url, false, flatOrUnitNumberAndBlockOrComplexNameEditText
                .getText().toString());
        usedMapsToGetAddress = true;

        return addresses;
    }

    /**
     * Writes an empty string instead of null, so the address getters below can return null without
     * leaving stale text in a field.
     */
    protected void setEditTextWithNullCheck(EditText editText, String val) {
        editText.setText(val == null ? "" : val);
    }

    public void populateControlsFromUserAddress(User user) {
        // Populates address controls from supplied user

        if (flatOrUnitNumberAndBlockOrComplexNameEditText != null) {
            Address address = user.getAddress();
            setEditTextWithNullCheck(flatOrUnitNumberAndBlockOrComplexNameEditText, address.getFlatOrUnitNumberAndBlockOrComplexName());
            setEditTextWithNullCheck(streetNumberAndNameEditText, address.getStreetNumberAndName());
            setEditTextWithNullCheck(suburbEditText, address.getSuburb());
            setEditTextWithNullCheck(townOrCityEditText, address.getTownOrCity());
            setEditTextWithNullCheck(provinceOrRegionEditText, address.getProvinceOrRegion());
            setEditTextWithNullCheck(countryEditText, address.getCountry());
            setEditTextWithNullCheck(postalCodeEditText, address.getPostalCode());
            mLatitude = address.getLatitude();
            mLongitude = address.getLongitude();
        }
    }

    /**
     * Text made up only of whitespace counts as empty, because editTextIsEmpty trims before
     * comparing.
     */
    protected boolean shouldAddInDefaultAddressFromProfile() {
        // Returns true if all the address fields are empty
        return (editTextIsEmpty(flatOrUnitNumberAndBlockOrComplexNameEditText) && editTextIsEmpty(streetNumberAndNameEditText) &&
                editTextIsEmpty(suburbEditText) && editTextIsEmpty(townOrCityEditText) && editTextIsEmpty(provinceOrRegionEditText) &&
                editTextIsEmpty(countryEditText) && editTextIsEmpty(postalCodeEditText));
    }

    protected boolean editTextIsEmpty(EditText editText) {
        return editText.getText().toString().trim().equals("");
    }

    /**
     * Both checks always run, so an input that is missing both street and town shows two toasts
     * before returning false.
     */
    public Boolean validate() {
        // Ensures essential fields are supplied
        Boolean valid = true;

        if (editTextIsEmpty(streetNumberAndNameEditText)) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No street number and name has been supplied");
        }
        if (editTextIsEmpty(townOrCityEditText)) {
            valid = false;
            intellibuildApp.ShowToastFromAnyThread("No town or city has been supplied");
        }

        return valid;
    }

    protected void setUpLocationClientIfNeeded() {
        if (mLocationClient == null) {
            mLocationClient = new GoogleApiClient.Builder(getActivity())
                    .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this) // Connection callbacks
                    .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this) // Connection failure listener
                    .addApi(LocationServices.API).build();
        }
    }

    /**
     * Joins the three fields with single spaces, for example "A", "B", "C" becomes "A B C". Empty
     * fields leave extra spaces behind.
     */
    private String getAddressString() {
        return streetNumberAndNameEditText.getText() + " " + townOrCityEditText.getText() + " " + postalCodeEditText.getText();
    }

    /**
     * Offers a retry or a give-up choice when no address could be set. "Retry" is on the negative
     * button and runs lookForLocation again. "Cancel" is on the positive button, clears the
     * coordinates to 0 and dismisses this dialog.
     */
    public void handleNoAddressSelected() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        // Retry
                        lookForLocation();
                        break;

                    case DialogInterface.BUTTON_POSITIVE:
                        // Cancel
                        mLatitude = 0.0f;
                        mLongitude = 0.0f;
                        mLocationFoundBoolean = false;
                        dismiss();
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder
                .setMessage(
                        "We were unable to establish the location and thus are unable to submit your Request For Quote.")
                .setPositiveButton("Cancel", dialogClickListener).setNegativeButton("Retry", dialogClickListener).show();
    }

    /**
     * Copies the chosen match into the fields, records its coordinates, marks the location as
     * found and hands control to the subclass through continueWithAddress.
     */
    public void handleAddressSelected(android.location.Address address) {
        // We have an address selected, extract out the fields for the rfq
        logger.debug("Handle address selected: " + address);
        // Web-service results already hold the full street in the thoroughfare. Platform Geocoder
        // results keep the number separately, usually in the feature name.
        if (usedMapsToGetAddress) {
            //Google maps was used to get address
            setEditTextWithNullCheck(streetNumberAndNameEditText, address.getThoroughfare());
            setEditTextWithNullCheck(townOrCityEditText, address.getLocality());
            setEditTextWithNullCheck(suburbEditText, address.getSubLocality() == null ? address
                    .getAddressLine(2) : address.getSubLocality());
            setEditTextWithNullCheck(provinceOrRegionEditText, address.getAdminArea());
            setEditTextWithNullCheck(countryEditText, address.getCountryName());
            setEditTextWithNullCheck(postalCodeEditText, address.getPostalCode());
        } else {
            // Inbuilt geocoder used
            setEditTextWithNullCheck(streetNumberAndNameEditText, address.getThoroughfare() == null ? address.getFeatureName()
                    : address.getFeatureName() + " " + address.getThoroughfare());
            setEditTextWithNullCheck(townOrCityEditText, address.getLocality());
            // If no sub-locality is given, the third address line (index 2) is used as the suburb
            // instead.
            setEditTextWithNullCheck(suburbEditText, address.getSubLocality() == null ? address
                    .getAddressLine(2) : address.getSubLocality());
            setEditTextWithNullCheck(provinceOrRegionEditText, address.getAdminArea());
            setEditTextWithNullCheck(countryEditText, address.getCountryName());
            setEditTextWithNullCheck(postalCodeEditText, address.getPostalCode());
        }

        mLatitude = (float) address.getLatitude();
        mLongitude = (float) address.getLongitude();

        mLocationFoundBoolean = true;

        continueWithAddress();
    }

    protected abstract void continueWithoutAddress();

    protected abstract void continueWithAddress();

    public boolean onMyLocationButtonClick() {
        return false;
    }

    /**
     * Called when the Back key cancels the progress dialogs shown here, because this fragment is
     * passed as their cancel listener.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        stopLookingForLocation();
    }

    @Override
    public void onLocationChanged(Location location) {
        // The found flag and the activity check let only the first useful update go on. Updates
        // are stopped and the progress dialog is dismissed before any geocoding starts.
        if (location != null && !mLocationFoundBoolean) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            if (activity != null) {
                stopLookingForLocation();
                logger.debug("Location changed: " + location);

                if (!Geocoder.isPresent()) {
                    // Fallback on the a web service call
                    doWebAddressLookup(location);
                } else {
                    Geocoder geocoder = new Geocoder(activity, Locale.ENGLISH);
                    // Get the data
                    try {
                        List<android.location.Address> addresses = geocoder.getFromLocation(location
                                .getLatitude(), location.getLongitude(), MAX_ADDRESSES);
                        // If the platform Geocoder returns no matches, nothing is prompted and
                        // there is no web fallback. The lookup simply ends with the progress
                        // dialog already gone.
                        if (addresses != null && addresses.size() > 0) {
                            // We have address(es) returned, we will prompt to the user if
                            // they met wish to change the location
                            usedMapsToGetAddress = false;
                            promptForLocation(addresses, false);
                        }
                    } catch (IOException e) {
                        // Fallback on the a web service call
                        doWebAddressLookup(location);
                    }
                }
            }
        }
    }

    /**
     * Reverse-geocodes on a background thread and shows the matches through the PauseHandler. Each
     * call replaces the handler and the progress dialog fields.
     */
    public void doWebAddressLookup(Location location) {
        // Use the google maps web service to do a lookup
        mProgressDialog = ProgressDialog.show(getActivity(),
                "Please wait (Back to cancel)", "Retrieving matching addresses...",
                true, true, this);

        // This is needed to get back from the seperate thread into the UI
        // thread
        handler = new PauseHandler() {
            @Override
            protected void processMessage(Message msg) {
                mProgressDialog.dismiss();
                promptForLocation((List<android.location.Address>) msg.obj, false);
            }
        };

        // Use google maps web services to retrieve the address
        new Thread(new Runnable() {
            public void run() {
                List<android.location.Address> addresses = new ArrayList<android.location.Address>();
                Message msg = new Message();
                // A failure is reported through intellibuildApp.handleException, and the message
                // is still sent, with an empty list. This always dismisses the progress dialog and
                // still opens the prompt.
                try {
                    addresses = getAddressesFromLocation(location.getLatitude(), location
                            .getLongitude());
                    logger.debug("Got addresses: " + addresses);
                } catch (Exception e) {
                    intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
                }
                msg.obj = addresses;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Shows the candidate list together with mAddress. The calling class is always set to
     * RFQDetailDialogFragment, whatever the subclass is. Both callers here pass false for
     * closeAfterwards.
     */
    public void promptForLocation(List<android.location.Address> addresses, Boolean closeAfterwards) {
        // The user can choose to accept one of the addresses retrieved for the given location
        mCloseOnAddressSelectedBoolean = closeAfterwards;

        dialog = new ConfirmAddressDialogFragment();
        dialog.setCallingFragmentClass(RFQDetailDialogFragment.class);

        dialog.setAddressList(addresses);
        dialog.setAddressBusinessObject(mAddress);
        dialog.show(getActivity().getSupportFragmentManager(),
                "ConfirmAddressDialogFragment");
    }

    /**
     * Safe to call before any lookup has started, because both fields are null-checked. It stops
     * the updates by disconnecting the client.
     */
    protected void stopLookingForLocation() {
        if (mLocationClient != null) {
            mLocationClient.disconnect();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Wraps a ready-made Dialog so it can be shown through the fragment manager. onCreateDialog
     * returns whatever setDialog stored, so setDialog must be called before show.
     */
    public static class ErrorDialogFragment extends DialogFragment {
        private Dialog mDialog = null;

        public ErrorDialogFragment() {
            super();
        }

        public void setDialog(Dialog dialog) {
            mDialog = dialog;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return mDialog;
        }
    }

    /**
     * Lets Play services start its own resolution activity with the shared request code when it
     * offers one. If that start fails, the exception is only printed, and no error dialog is shown
     * in that case.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        if (result.hasResolution()) {
            // Try to start the resolution offered by Google Play services
            try {
                result.startResolutionForResult(getActivity(), LocationUtils.CONNECTION_FAILURE_RESOLUTION_REQUEST);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            // If no resolution is available, display an error dialog
            showErrorDialog(result.getErrorCode());
        }
    }

    /**
     * getErrorDialog may return null for a code it cannot handle, and then nothing is shown.
     */
    private void showErrorDialog(int code) {
        Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(code,
                getActivity(), LocationUtils.CONNECTION_FAILURE_RESOLUTION_REQUEST);
        // If Google Play services can provide an error dialog
        if (errorDialog != null) {
            // Create a new DialogFragment in which to show the error dialog
            ErrorDialogFragment errorFragment = new ErrorDialogFragment();
            // Set the dialog in the DialogFragment
            errorFragment.setDialog(errorDialog);
            // Show the error dialog in the DialogFragment
            errorFragment.show(getActivity().getSupportFragmentManager(), "PBSales Location Services");
        }
    }

    /**
     * Left to subclasses, which decide how to react when the connection drops.
     */
    public abstract void onConnectionSuspended(int i);

    /**
     * Reached after mLocationClient.connect() succeeds. It asks for updates with mLocationRequest
     * and delivers them to onLocationChanged. It does nothing if the fragment is no longer
     * attached to an activity.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (getActivity() != null) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mLocationClient, mLocationRequest, this);
        }
    }
}
