/*
 * Drives a screen that edits or creates a project and its postal address, checking the address
 * against a geocoder before saving. The form is filled from the stored project, from a GPS fix
 * reverse-geocoded by the device Geocoder or the Google Maps geocoding web service, or from a
 * forward lookup of the typed street, town and postal code. Each lookup path ends in
 * promptForLocation, which shows a confirmation dialog with the candidate addresses. The shared
 * flag mLocationFoundBoolean ties these together: any edit of an address field clears it, and
 * handleAddressSelected sets it along with mLookedUpAddress. The save button wired in onStart
 * writes the project through addProjectOkClick only once a confirmed address with non-zero
 * coordinates is held, and otherwise starts a fresh lookup, with network and geocoder work on
 * plain threads handed back to the UI through mView.post or a PauseHandler.
 */
package com.pelvazo.intellibuild.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Message;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import carbon.widget.Button;
import carbon.widget.EditText;

import com.crashlytics.android.Crashlytics;
import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.EditProjectActivity;
import com.pelvazo.intellibuild.activities.ProjectDetailActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Address;
import com.pelvazo.intellibuild.businessobjects.AddressFactory;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectFactory;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.utils.LocationUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.utils.PauseHandler;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.webservices.WebServiceClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditProjectFragment extends Fragment implements DialogInterface.OnCancelListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private static Logger logger = new Logger(EditProjectFragment.class);

    /**
     * Upper bound on candidates asked of the device Geocoder, both for the reverse lookup from a
     * GPS fix and for the forward lookup from typed text; the web-service parser does not apply
     * it.
     */
    private static final int MAX_ADDRESSES = 3;
    private LocationRequest mLocationRequest;
    private ProgressDialog mProgressDialog;
    private PauseHandler handler;
    private String mProjectId;
    private Project mProject;
    private GoogleApiClient mLocationClient;
    private View mView;
    ConfirmAddressDialogFragment dialog;
    FloatingActionButton fab;

    /**
     * Cleared by every address field's text watcher and by lookForLocation; set by a GPS fix, by a
     * confirmed address and by stored non-zero coordinates. It both blocks further GPS fixes and
     * is half of the save condition.
     */
    private Boolean mLocationFoundBoolean = false;
    private Boolean mCloseOnAddressSelectedBoolean = false;
    /**
     * The address the user last confirmed; its latitude and longitude are what addProjectOkClick
     * stores, and isValidProjectAddress requires it before a save can go ahead.
     */
    private android.location.Address mLookedUpAddress = null;
    /**
     * True only when editing an existing project, so addProjectOkClick reloads and updates it
     * rather than inserting a new one; it also becomes true after the first successful save.
     */
    private Boolean mEditModeBoolean = false;
    private boolean creatingProjectFromRfqOrCalculator = false;
    private boolean inactiveProject = false;
    private String unsavedPhotoFilePath;

    /**
     * Static, so it is shared by every instance: records whether the latest candidates came from
     * the web-service parser (true) or the device Geocoder (false), and handleAddressSelected uses
     * it to pick how the street line is built.
     */
    static boolean usedMapsToGetAddress = false;

    private EditText flatOrUnitNumberAndBlockOrComplexNameEditText;
    private EditText streetNumberAndNameEditText;
    private EditText suburbEditText;
    private EditText townOrCityEditText;
    private EditText provinceOrRegionEditText;
    private EditText countryEditText;
    private EditText postalCodeEditText;

    private Button populateCurrentLocationButton;
    private Address mAddress;

    public Boolean getLocationFoundBoolean() {
        return mLocationFoundBoolean;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // The client connects on a worker thread in lookForLocation, so this callback can arrive
        // after the fragment has left its activity; updates are requested only while attached,
        // using the request built in onStart and this fragment as listener.
        if (getActivity() != null) {
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    mLocationClient,
                    mLocationRequest,
                    this          // location listener
            );


        }
    }
    @Override
    public void onConnectionSuspended(int cause) {

    }
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A resolvable failure is handed to Play services to resolve through the activity with the
        // shared request code; anything else gets the standard error dialog instead.
        if (connectionResult.hasResolution()) {
            try {
                connectionResult.startResolutionForResult(getActivity(), LocationUtils.CONNECTION_FAILURE_RESOLUTION_REQUEST);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            showErrorDialog(connectionResult.getErrorCode());
        }
    }
    private void showErrorDialog(int errorCode) {
        // getErrorDialog can return null for a code it has no dialog for, in which case nothing is
        // shown.
        Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(errorCode, getActivity(), LocationUtils.CONNECTION_FAILURE_RESOLUTION_REQUEST);
        if (errorDialog != null) {
            ErrorDialogFragment errorFragment = new ErrorDialogFragment();
            errorFragment.setDialog(errorDialog);
            errorFragment.show(getActivity().getSupportFragmentManager(), "PBSales Location Services");
        }
    }
    @Override
    public void onCancel(DialogInterface dialogInterface) {

    }
    @Override
    public void onLocationChanged(Location location) {
        // Only the first fix after lookForLocation is used: the flag is set at once and the client
        // disconnected, so later callbacks are ignored.
        if  (location != null && !mLocationFoundBoolean) {
            final AppCompatActivity activity = (AppCompatActivity) getActivity();
            if (activity != null) {
                mLocationFoundBoolean = true;
                stopLookingForLocation();
                // Reverse geocoding tries the device Geocoder first; an IOException from it, or no
                // Geocoder at all, falls back to the web-service lookup. A Geocoder result with no
                // addresses shows no dialog at all.
                if (Geocoder.isPresent()) {
                    Geocoder geocoder =  new Geocoder(activity, Locale.ENGLISH);
                    try {
                        List<android.location.Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), MAX_ADDRESSES);
                        if (addresses != null && addresses.size() > 0) {
                            // These candidates come from the device Geocoder, so
                            // handleAddressSelected must use its feature-name street rule.
                            usedMapsToGetAddress = false;
                            // closeOnAddressSelected is false on this GPS path, while the
                            // save-button lookups pass true.
                            promptForLocation(addresses, false);
                        }

                    } catch (IOException e) {
                        doWebAddressLookup(location);
                    }
                } else {
                    doWebAddressLookup(location);
                }
            }
        }
    }
    /**
     * The stored path is copied onto the project at each later save and is not cleared here.
     */
    public void setUnsavedPhotoFilePath(String path) {
        unsavedPhotoFilePath = path;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

// The arguments tell whether the fragment edits an existing project or creates a new one
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing keys default to false. When a project_id comes together with the
            // RFQ-or-calculator flag, the project is loaded but edit mode stays off, so saving
            // goes through the create branch of addProjectOkClick and then finishes with a result
            // for the caller.
            creatingProjectFromRfqOrCalculator = (arguments.containsKey(EditProjectActivity.CREATING_PROJECT_FROM_RFQ_OR_CALCULATOR)
                ? arguments.getBoolean(EditProjectActivity.CREATING_PROJECT_FROM_RFQ_OR_CALCULATOR) : false);
            inactiveProject = (arguments.containsKey("ProjectInactive")
                    ? arguments.getBoolean("ProjectInactive") : false);
            if (arguments.containsKey("project_id")) {
                mProjectId = arguments.getString("project_id");
                try {
                    mProject = (Project) ProjectFactory.CreatePopulatedInstance(Project.class, mProjectId, true);
                    if (!creatingProjectFromRfqOrCalculator) {
                        mEditModeBoolean = true;
                    }
                } catch (Exception e) {
                    // A failed load leaves mProject null, which later means create mode and an
                    // empty form; the log below records which id failed.
                    intellibuildApp.handleException(e);
                }
            }
        }
        if (mProject == null) {
            logger.error("Unable to load current project for id: " + mProjectId);
        } else {
            logger.debug("Loaded current project: " + mProject.getName());
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so the root's layout params are not resolved against the
        // container.
        mView = inflater.inflate(R.layout.fragment_edit_project, null);
        fab = (FloatingActionButton)mView.findViewById(R.id.button_project_save);
        // Placeholder listener; onStart replaces it with the real save handler each time the
        // fragment starts.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        populateCurrentLocationButton = (Button)mView.findViewById(R.id.addprojectdialog_button_populate_current);
        Drawable icon = intellibuildApp.getContext().getResources().getDrawable(R.drawable.ic_gps_fixed_black_24dp);
        // SRC_IN tints only the icon's opaque shape with the app colour before it is placed above
        // the button text.
        icon.setColorFilter(intellibuildApp.getContext().getResources().getColor(R.color.pocketqs_dark_blue), PorterDuff.Mode.SRC_IN);
        populateCurrentLocationButton.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        populateCurrentLocationButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                // Only the GPS provider is checked; if it is off the user is offered the location
                // settings, and any exception from the location manager ends in a toast instead of
                // a lookup.
                String provider = "gps";
                try {
                    LocationManager service = intellibuildApp.getLocationManager();
                    if (!service.isProviderEnabled(provider) ) {
                        buildAlertMessageNoGps();
                    } else {
                        lookForLocation();
                    }
                } catch (Exception e) {
                    intellibuildApp.ShowToastFromAnyThread("Could not establish location - service unavailable");
                }
            }
        });

        flatOrUnitNumberAndBlockOrComplexNameEditText = (EditText)mView.findViewById(R.id.addprojectdialog_edittext_flat_or_unit_number_and_block_or_complex_name);
        streetNumberAndNameEditText = (EditText)mView.findViewById(R.id.addprojectdialog_edittext_street_number_and_name);
        suburbEditText = (EditText)mView.findViewById(R.id.addprojectdialog_edittext_suburb);
        townOrCityEditText = (EditText)mView.findViewById(R.id.addprojectdialog_edittext_town_or_city);
        provinceOrRegionEditText = (EditText)mView.findViewById(R.id.addprojectdialog_edittext_province_or_region);
        countryEditText = (EditText)mView.findViewById(R.id.addprojectdialog_edittext_country);
        postalCodeEditText = (EditText)mView.findViewById(R.id.addprojectdialog_edittext_postal_code);

        // Each field gets its own watcher, and every one clears mLocationFoundBoolean after any
        // change, so editing any part of the address forces a new lookup before saving.
        flatOrUnitNumberAndBlockOrComplexNameEditText.addTextChangedListener(textWatcher());
        streetNumberAndNameEditText.addTextChangedListener(textWatcher());
        suburbEditText.addTextChangedListener(textWatcher());
        townOrCityEditText.addTextChangedListener(textWatcher());
        provinceOrRegionEditText.addTextChangedListener(textWatcher());
        countryEditText.addTextChangedListener(textWatcher());
        postalCodeEditText.addTextChangedListener(textWatcher());

        if (mProject != null) {
            try {
                // Retrieve original copy
                Project originalProjectCopy = (Project) new ProjectFactory().CreatePopulatedInstance(mProject.getId(), false);

                // Populate form with project info
                EditText projectNameEditText = (EditText) getActivity().findViewById(R.id.addprojectdialog_projectname_edittext);
                // The name field is looked up in the activity's view hierarchy, not in mView, so
                // the hosting layout must contain it.
                projectNameEditText.setText(originalProjectCopy.getName());

                if (originalProjectCopy.getAddressObjectModel() != null) {
                    setEditTextWithNullCheck(flatOrUnitNumberAndBlockOrComplexNameEditText, originalProjectCopy.getAddressObjectModel().getFlatOrUnitNumberAndBlockOrComplexName());
                    setEditTextWithNullCheck(streetNumberAndNameEditText, originalProjectCopy.getAddressObjectModel().getStreetNumberAndName());
                    setEditTextWithNullCheck(suburbEditText, originalProjectCopy.getAddressObjectModel().getSuburb());
                    setEditTextWithNullCheck(townOrCityEditText, originalProjectCopy.getAddressObjectModel().getTownOrCity());
                    setEditTextWithNullCheck(provinceOrRegionEditText, originalProjectCopy.getAddressObjectModel().getProvinceOrRegion());
                    setEditTextWithNullCheck(countryEditText, originalProjectCopy.getAddressObjectModel().getCountry());
                    setEditTextWithNullCheck(postalCodeEditText, originalProjectCopy.getAddressObjectModel().getPostalCode());
                    // Must come after the setText calls above, since each one fires a watcher that
                    // clears the flag. Both coordinates must be non-zero, so a stored latitude of
                    // 0 counts as not found whatever the longitude. Even when true, a save still
                    // needs mLookedUpAddress, so an unchanged stored address is looked up again on
                    // save.
                    mLocationFoundBoolean = (Math.abs(originalProjectCopy.getAddressObjectModel().getLongitude()) != 0 && Math.abs(originalProjectCopy.getAddressObjectModel().getLatitude()) != 0);
                } else {
                    logger.verbose("No address for project: " + originalProjectCopy.getName());
                }
            } catch (SFAException e) {
                intellibuildApp.handleException(e);
            } catch (DatabaseException e) {
                intellibuildApp.handleException(e);
            }
        }

        return mView;
    }
    private void setUpLocationClientIfNeeded() {
        // Built once and reused by later lookups; the fragment registers itself for both
        // connection callbacks.
        if (mLocationClient == null) {
            mLocationClient = new GoogleApiClient.Builder(getActivity())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this)
                    .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this)
                    .build();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
// Create the LocationRequest object
        mLocationRequest = new LocationRequest();
// Set the update interval to 10 minutes
        mLocationRequest.setInterval(600000L);
// Use high accuracy
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
// Set the fastest update interval to 1 minute
        mLocationRequest.setFastestInterval(60000L);

       // Kept so the anonymous listener can pass the fragment as the progress dialog's cancel
       // listener.
       final EditProjectFragment fragment = this;
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validate()) {
                    // Worked out before addProjectOkClick runs, because that call sets
                    // mEditModeBoolean to true; read afterwards it would always report edit mode.
                    boolean createMode = (!mEditModeBoolean || mProject == null);
                    // Saving needs both a found location and a confirmed address with non-zero
                    // coordinates. Editing an existing project outside the RFQ or calculator flow
                    // just closes the screen afterwards; creating, or that flow, goes on to
                    // startProjectDetailActivity.
                    if (getLocationFoundBoolean() && isValidProjectAddress()) {
                        addProjectOkClick();
                        if (!createMode && !creatingProjectFromRfqOrCalculator)
                            getActivity().finish();
                        else
                            startProjectDetailActivity();
                    } else {
                        // Without a confirmed address the typed text is geocoded and the
                        // candidates are offered with closeOnAddressSelected true; offline,
                        // nothing is looked up and the user is told to go online.
                        if (WebServiceClient.isOnline()) {
                            if (Geocoder.isPresent()) {
                                // No progress dialog on this branch; the list is handed back to
                                // the UI thread through mView.post before the dialog is shown.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The Geocoder may fall back to the web lookup, which
                                        // must not run on the main thread.
                                        final ArrayList<android.location.Address> addressList = getAddressList();
                                        mView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                promptForLocation(addressList, true);
                                            }
                                        });
                                    }
                                }).start();
                            } else {
                                // Shown cancellable with the fragment as cancel listener; the
                                // posted runnable dismisses it before prompting.
                                mProgressDialog = ProgressDialog.show(getActivity(), "Retrieving matching addresses (Back to cancel)", "Please wait...", true, true, fragment);
                                final Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        final ArrayList<android.location.Address> addressList = getAddressList();
                                        mView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mProgressDialog.dismiss();
                                                promptForLocation(addressList, true);
                                            }
                                        });
                                    }
                                });
                                thread.start();
                            }
                        } else {
                            new AlertDialog.Builder(getActivity())
                                    .setTitle("Project Address")
                                    .setMessage("Unable to verify the project's address at this time. Please check that you are online.")
                                    .setPositiveButton("OK", null)
                                    .create()
                                    .show();
                        }
                    }
                }
            }
        });
    }
    /**
     * Zero in either coordinate counts as no location, e.g. latitude 0.0 with longitude 18.4
     * fails.
     */
    private boolean isValidProjectAddress() {
        return mLookedUpAddress != null && mLookedUpAddress.getLatitude() != 0 && mLookedUpAddress.getLongitude() != 0;
    }
    protected void startProjectDetailActivity() {

        // mProject is null here only when no project was loaded and the save threw before
        // addProjectOkClick assigned it, so there is nothing to open; the context goes to the
        // crash log and the user sees a toast.
        if (mProject == null) {
// The project wasn't saved to the database, report it with some context
            String message = "You need to save the project before you try to edit it.";
            message += " projectId: " + mProjectId ;
            User user = intellibuildApp.app().getActingAsUser();
            if (user != null) {
                message += " user: " + user.getEmailAddress();
            } else {
                message += " No user!";
            }
            Crashlytics.logException(new Exception(message));

            Toast.makeText(getActivity(), getString(R.string.no_project_for_edit), Toast.LENGTH_LONG).show();
        } else {
            if (creatingProjectFromRfqOrCalculator) {
                finishForCreateProject();
            } else {
// Open the project's detail screen and close this one
                Intent detailIntent = new Intent(getActivity(), ProjectDetailActivity.class);
                detailIntent.putExtra("project_id", mProject.getId());
                // CLEAR_TOP reuses a detail activity already in the back stack and drops anything
                // above it, and this activity then finishes.
                detailIntent.setFlags(detailIntent.getFlags() | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(detailIntent);
                getActivity().finish();
            }
        }
    }
    private void finishForCreateProject() {
        // Returns the project's id and name to the activity that started this one, with
        // RESULT_FIRST_USER as the result code; mProject must be non-null, which
        // startProjectDetailActivity checks first.
        Intent intent = new Intent();
        intent.putExtra("PROJECT_ID", mProject.getId());
        intent.putExtra("PROJECT_NAME", mProject.getName());
        getActivity().setResult(Activity.RESULT_FIRST_USER, intent);
        getActivity().finish();
    }
    public void doWebAddressLookup(final Location location) {
        // The dialog and handler are fields, so a new lookup replaces the previous ones; onStop
        // pauses the handler and onResume resumes it with the current activity.
        mProgressDialog = ProgressDialog.show(getActivity(), "Please wait (Back to cancel)", "Retrieving matching addresses...", true, true, this);
        handler = new PauseHandler() {
            @Override
            protected void processMessage(Message msg) {
                // Runs through the handler on the UI side, dismissing the dialog before prompting
                // with the list the worker sent.
                mProgressDialog.dismiss();
                promptForLocation((List<android.location.Address>) msg.obj, false);
            }
        };

        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Starts empty so that a failed request still sends a message, the dialog is
                // dismissed and the prompt gets no candidates.
                List<android.location.Address> addresses = new ArrayList<android.location.Address>();
                try {
                    addresses = getAddressesFromLocation(location.getLatitude(), location.getLongitude());
                } catch (Exception e) {
                    intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
                }
                Message msg = new Message();
                msg.obj = addresses;
                handler.sendMessage(msg);
            }
        });
        thread.start();
    }
    /**
     * Runs on a worker thread from the save button. Forward-geocodes the typed address, e.g. "12
     * Main Road Cape Town 8001", with the device Geocoder when present, falling back to the web
     * service on IOException or when absent. Any other exception, including JSON errors rethrown
     * by the parser, is swallowed and whatever was collected is returned, so the list is never
     * null but may be empty.
     */
    @SuppressLint("NewApi")
    public ArrayList<android.location.Address> getAddressList() {
        ArrayList<android.location.Address> addresses = new ArrayList<android.location.Address>();
        try {
            if (Geocoder.isPresent()) {
                Geocoder geocoder = new Geocoder(getActivity(), Locale.ENGLISH);
                try {
                    List<android.location.Address> fetchedAddresses = geocoder.getFromLocationName(getAddressString(), MAX_ADDRESSES);
                    if (fetchedAddresses != null && fetchedAddresses.size() > 0) {
                        // Only a non-empty Geocoder result sets the flag to false here; the web
                        // fallback sets it to true inside getGoogleMapsAddresses.
                        usedMapsToGetAddress = false;
                        addresses.addAll(fetchedAddresses);
                    }
                } catch (IOException e) {
// Fall back to a manual JSON request for the address
                    List<android.location.Address> fetchedAddresses = getGoogleMapsAddressesFromString(getAddressString());
                    if (fetchedAddresses != null && fetchedAddresses.size() > 0) {
                        addresses.addAll(fetchedAddresses);
                    }
                }
            } else {
                List<android.location.Address> fetchedAddresses = getGoogleMapsAddressesFromString(getAddressString());
                if (fetchedAddresses != null && fetchedAddresses.size() > 0) {
                    addresses.addAll(fetchedAddresses);
                }
            }
        } catch (Exception e) {
// Ignored, whatever was found so far is returned
        }
        return addresses;
    }

    /**
     * Each call builds a new dialog and keeps it in the field. The business Address passed along
     * is created once and reused, and addProjectOkClick later replaces mAddress with the one it
     * saves.
     */
    public void promptForLocation(List<android.location.Address> addresses, Boolean closeOnAddressSelected) {
        mCloseOnAddressSelectedBoolean = closeOnAddressSelected;

// Let the user confirm one of the found addresses
        dialog = new ConfirmAddressDialogFragment();
        dialog.setCallingFragmentClass(this.getClass());
        dialog.setAddressList(addresses);
        if (mAddress == null) mAddress = new Address();
        dialog.setAddressBusinessObject(mAddress);
        dialog.show(getActivity().getSupportFragmentManager(), "ConfirmAddressDialogFragment");
    }
    /**
     * Disconnects the location client and dismisses whichever progress dialog is current, whether
     * from lookForLocation or a web lookup.
     */
    private void stopLookingForLocation() {
        if (mLocationClient != null) {
            mLocationClient.disconnect();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
    public List<android.location.Address> getGoogleMapsAddressesFromString(String address) {
        // The typed address is encoded by WebServiceClient before it is placed in the query
        // string.
        return getGoogleMapsAddresses("https://maps.google.com/maps/api/geocode/json?address=" + WebServiceClient.getEncodedMethodName(address) +"&ka&sensor=false");
    }
    public List<android.location.Address> getAddressesFromLocation(double latitude, double longitude) {
        // Formatted with Locale.ENGLISH so the coordinates always use a dot as decimal separator,
        // six decimals each: -33.9249, 18.4241 gives latlng=-33.924900,18.424100. The language
        // parameter comes from the device's default locale.
        return getGoogleMapsAddresses(String.format(Locale.ENGLISH,"https://maps.googleapis.com/maps/api/geocode/json?latlng=%1$f,%2$f&sensor=true&language=" + Locale.getDefault().getLanguage(), latitude, longitude));
    }
    /**
     * Blocking network call, so it must run off the main thread. The body is parsed into android
     * Address objects; only a status of "OK", in any case, yields results, and results whose
     * geometry location_type is "APPROXIMATE" are dropped.
     */
    public List<android.location.Address> getGoogleMapsAddresses(String url) {
        HttpGet httpGet = new HttpGet(url);
        HttpClient client = new DefaultHttpClient();
        HttpResponse response;
        StringBuilder stringBuilder = new StringBuilder();
        InputStream stream = null;
        try {
            response = client.execute(httpGet);
            HttpEntity entity = response.getEntity();
            stream = entity.getContent();
            Reader reader = new InputStreamReader(stream, "UTF-8");
            int b;
            // Each decoded character is appended in turn. Network errors leave whatever was read
            // so far, and an empty body yields an empty list.
            while ((b = reader.read()) != -1) {
                stringBuilder.append((char) b);
            }
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
            // The connection manager is shut down after every request, successful or not, since
            // each call makes its own client.
            client.getConnectionManager().shutdown();
        }
        ArrayList<android.location.Address> foundAddresses = new ArrayList<android.location.Address>();
        try {
            JSONObject jsonObject = new JSONObject();
            // An empty body skips parsing, returns an empty list and leaves usedMapsToGetAddress
            // unchanged; any non-empty body, even one with a non-OK status, sets it to true.
            if (!stringBuilder.toString().isEmpty()) {
                jsonObject = new JSONObject(stringBuilder.toString());
                String status = jsonObject.getString("status");
                if ("OK".equalsIgnoreCase(status)) {
                    JSONArray results = jsonObject.getJSONArray("results");
                    for (int i = 0; i < results.length(); i++) {
                        JSONObject result = results.getJSONObject(i);
                        JSONObject geometry = result.getJSONObject("geometry");
                        // getString throws if location_type is absent, which ends the whole parse
                        // through the rethrow below.
                        if (!geometry.getString("location_type").equals("APPROXIMATE")) {
                            android.location.Address address = new android.location.Address(Locale.getDefault());
                            JSONObject location = geometry.getJSONObject("location");
                            address.setLatitude(location.getDouble("lat"));
                            address.setLongitude(location.getDouble("lng"));
                            JSONArray addressComponents = result.getJSONArray("address_components");
                            for (int j = 0; j < addressComponents.length(); j++) {
                                JSONObject addressComponent = addressComponents.getJSONObject(j);
                                address.setAddressLine(j, addressComponent.getString("long_name"));
                                JSONArray addressTypes = addressComponent.getJSONArray("types");
                                for (int k = 0; k < addressTypes.length(); k++) {
                                    // street_number replaces the thoroughfare and route appends to
                                    // it, so components in the order "12", "Main Road" give "12
                                    // Main Road".
                                    if (addressTypes.getString(k).equals("street_number")) {
                                        address.setThoroughfare(addressComponent.getString("long_name"));
                                    } else if (addressTypes.getString(k).equals("route")) {
                                        address.setThoroughfare(address.getThoroughfare() == null ? addressComponent.getString("long_name") : address.getThoroughfare() + " " + addressComponent.getString("long_name"));
                                    } else if (addressTypes.getString(k).equals("locality")) {
                                        address.setLocality(addressComponent.getString("long_name"));
                                    } else if (addressTypes.getString(k).equals("administrative_area_level_1")) {
                                        address.setAdminArea(addressComponent.getString("long_name"));
                                    } else if (addressTypes.getString(k).equals("country")) {
                                        address.setCountryName(addressComponent.getString("long_name"));
                                    } else if (addressTypes.getString(k).equals("postal_code")) {
                                        address.setPostalCode(addressComponent.getString("long_name"));
                                    }
                                }
                            }
                            // The feature name carries the flat or unit text the user typed, not
                            // anything from the response.
                            address.setFeatureName(flatOrUnitNumberAndBlockOrComplexNameEditText.getText().toString());
                            foundAddresses.add(address);
                        }
                    }
                }
                usedMapsToGetAddress = true;
            }
        } catch (JSONException e) {
            // The checked JSONException leaves undeclared through rethrow; callers catch it as a
            // general Exception.
            throw EditProjectFragment.<RuntimeException>rethrow(e);
        }
        return foundAddresses;
    }
    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler asks for no throws
        // clause; the cast is erased at run time and the original checked exception is thrown
        // unchanged. The declared return type lets callers write throw rethrow(e) so flow analysis
        // sees the branch end.
        throw (T) thrown;
    }
    private void buildAlertMessageNoGps() {
        // Yes opens the system location-source settings without searching; No dismisses the alert
        // and searches anyway with whatever is enabled.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
            .setCancelable(false)
            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            })
            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                    dialog.cancel();
                    lookForLocation();
                }
            });

        builder.create().show();
    }
    public void lookForLocation() {
        mLocationFoundBoolean = false; // unset the locationFound variable
        // Clearing the flag lets onLocationChanged accept the next fix. The cancellable progress
        // dialog uses this fragment as cancel listener, whose onCancel does nothing.
        mProgressDialog = ProgressDialog.show(getActivity(), "Retrieving current location (Back to cancel)", "Please wait...", true, true, this);
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The client is created on first use; connect returns at once and onConnected
                // follows asynchronously to request updates.
                setUpLocationClientIfNeeded();
                mLocationClient.connect();
            }
        });
        thread.start();
    }
    private String getAddressString() {
        // Only street, town and postal code go into the lookup query, joined by single spaces, so
        // empty fields leave extra spaces.
        return streetNumberAndNameEditText.getText() + " " + townOrCityEditText.getText() + " " + postalCodeEditText.getText();
    }
    private TextWatcher textWatcher() {
        return new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs for programmatic setText as well as typing, which is why code that fills
                // the fields sets the flag afterwards.
                mLocationFoundBoolean = false;
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
    }
    protected boolean editTextIsEmpty(EditText field) {
        // Whitespace-only text counts as empty.
        return field.getText().toString().trim().equals("");
    }
    /**
     * Every check runs even after one fails, so the user may see several toasts in a row. The name
     * must be non-blank and unique among the acting user's projects, ignoring the project being
     * edited; street and town are required, while the other address fields are optional.
     */
    public Boolean validate() {
        logger.debug("Validating the project locationFoundBoolean: " + getLocationFoundBoolean());
        Boolean success = true;
        EditText projectNameEditText = (EditText) getActivity().findViewById(R.id.addprojectdialog_projectname_edittext);

        if (editTextIsEmpty(projectNameEditText)) {
            success = false;
            intellibuildApp.ShowToastFromAnyThread("No project name supplied");
        } else {
            // Passing the current project's id keeps it from clashing with its own stored name.
            String excludeId = null;
            if (mProject != null) {
                excludeId = mProject.getId();
            }

            ProjectFactory projectFactory = new ProjectFactory();
            if (projectFactory.isExistingName(intellibuildApp.app().getActingAsUser().getId(), excludeId, projectNameEditText.getText().toString())) {
                intellibuildApp.ShowToastFromAnyThread("The Project name \"" + projectNameEditText.getText().toString() + "\" already exists, please select another.");
                success = false;
                projectNameEditText.requestFocus();
            }
        }
        if (editTextIsEmpty(streetNumberAndNameEditText)) {
            success = false;
            intellibuildApp.ShowToastFromAnyThread("No street number and name has been supplied");
        }
        if (editTextIsEmpty(townOrCityEditText)) {
            success = false;
            intellibuildApp.ShowToastFromAnyThread("No town or city has been supplied");
        }
        return success;
    }
    /**
     * Writes the form to the database: the address first, then the project that refers to it. On
     * success mProject holds the saved project and edit mode is switched on, so a later save
     * updates the same record; on any exception the error goes to the app's handler and mProject
     * keeps its previous value.
     */
    public void addProjectOkClick() {
        try {
            EditText projectNameEditText = (EditText) getActivity().findViewById(R.id.addprojectdialog_projectname_edittext);
            Project project;
            // Edit mode reloads a fresh copy of the stored project and only renames it; a new
            // project also gets the current date and the acting user's id.
            if (mEditModeBoolean && mProject != null) {
                project = (Project) new ProjectFactory().CreatePopulatedInstance(mProject.getId(), false);
                project.setName(projectNameEditText.getText().toString());
            } else {
                project = new Project();
                project.setName(projectNameEditText.getText().toString());
                project.setDateAdded(new Date());
                project.setUserId(intellibuildApp.app().getActingAsUser().getId());
            }
            // Active state is written on every save, 0 for an inactive project and 1 otherwise;
            // the photo path is only overwritten when one was set.
            if (inactiveProject) {
                project.setIsActive(0);
            } else {
                project.setIsActive(1);
            }
            if (unsavedPhotoFilePath != null) {
                project.setPhotoPath(unsavedPhotoFilePath);
            }

            logger.debug("Saving project with current address: " + project.getAddressObjectModel());
            // With no stored address a new one is built from the form, with coordinates of 0 when
            // nothing was confirmed; an existing address is updated in place and keeps its old
            // coordinates unless a lookup was confirmed.
            if (project.getAddressObjectModel() == null) {
                AddressFactory addressFactory = new AddressFactory();
                mAddress = addressFactory.CreateInstance(flatOrUnitNumberAndBlockOrComplexNameEditText.getText().toString(),
                        streetNumberAndNameEditText.getText().toString(),
                        suburbEditText.getText().toString(),
                        townOrCityEditText.getText().toString(),
                        provinceOrRegionEditText.getText().toString(),
                        countryEditText.getText().toString(),
                        postalCodeEditText.getText().toString(),
                        mLookedUpAddress == null ? 0f : (float)mLookedUpAddress.getLatitude(),
                        mLookedUpAddress == null ? 0f : (float)mLookedUpAddress.getLongitude());
            } else {
                mAddress = project.getAddressObjectModel();
                mAddress.setFlatOrUnitNumberAndBlockOrComplexName(flatOrUnitNumberAndBlockOrComplexNameEditText.getText().toString());
                mAddress.setSuburb(suburbEditText.getText().toString());
                mAddress.setCountry(countryEditText.getText().toString());
                mAddress.setPostalCode(postalCodeEditText.getText().toString());
                mAddress.setProvinceOrRegion(provinceOrRegionEditText.getText().toString());
                mAddress.setStreetNumberAndName(streetNumberAndNameEditText.getText().toString());
                mAddress.setTownOrCity(townOrCityEditText.getText().toString());
                if (mLookedUpAddress != null) {
                    // Coordinates are narrowed from double to float, which keeps about seven
                    // significant digits.
                    mAddress.setLatitude((float) mLookedUpAddress.getLatitude());
                    mAddress.setLongitude((float) mLookedUpAddress.getLongitude());
                }
            }

            logger.debug("Saving project address: " + mAddress.getId() + " " + mAddress.getFormattedDeliveryAddress(", "));
            mAddress.Save();
            project.setAddressObjectModel(mAddress);

            logger.debug("Saving project: " + project.getId());
            project.Save();
            mProject = project;
            mEditModeBoolean = true;
        } catch (Exception e) {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }
    /**
     * Skips a field that is not bound yet and writes an empty string for null, so clear() and
     * missing address parts blank the field.
     */
    private void setEditTextWithNullCheck(EditText editText, String text) {
        if (editText != null) {
            editText.setText(text == null ? "" : text);
        }
    }
    /**
     * Fills the form from the confirmed address and records it as the one to save. Web results
     * already hold number and route in the thoroughfare; for Geocoder results the street is
     * feature name plus thoroughfare, e.g. "12" and "Main Road" give "12 Main Road", or the
     * feature name alone when there is no thoroughfare.
     */
    public void handleAddressSelected(android.location.Address address) {
        String street;
        String city;
        String region;
        String zipCode;
        String suburb;
        String country;

        if (usedMapsToGetAddress) {
            street = address.getThoroughfare();
            city = address.getLocality();
            // Without a sub-locality the third address line stands in for the suburb.
            suburb = address.getSubLocality() == null ? address.getAddressLine(2) : address.getSubLocality();
            region = address.getAdminArea();
            country = address.getCountryName();
            zipCode = address.getPostalCode();
        } else {
            street = address.getThoroughfare() == null ? address.getFeatureName()
                    : address.getFeatureName() + " " + address.getThoroughfare();
            city = address.getLocality();
            suburb = address.getSubLocality() == null ? address.getAddressLine(2) : address.getSubLocality();
            region = address.getAdminArea();
            country = address.getCountryName();
            zipCode = address.getPostalCode();
        }

        // The flat or unit field is blanked because the geocoded address does not supply it.
        setEditTextWithNullCheck(flatOrUnitNumberAndBlockOrComplexNameEditText, "");
        setEditTextWithNullCheck(streetNumberAndNameEditText, street);
        setEditTextWithNullCheck(townOrCityEditText, city);
        setEditTextWithNullCheck(suburbEditText, suburb);
        setEditTextWithNullCheck(provinceOrRegionEditText, region);
        setEditTextWithNullCheck(countryEditText, country);
        setEditTextWithNullCheck(postalCodeEditText, zipCode);

        // Set after all the setText calls, whose watchers clear the flag.
        mLocationFoundBoolean = true;
        mLookedUpAddress = address;
    }
    public void handleNoAddressSelected() {
        new AlertDialog.Builder(getActivity())
                .setTitle("Project Address")
                .setMessage("Unable to verify the project's address at this time. Please make sure the project has a valid address.")
                .setPositiveButton("OK", null)
                .create()
                .show();
    }
    /**
     * Blanking the fields fires the watchers, so the found flag ends false; dropping the project
     * and edit mode makes the next save create a new one.
     */
    public void clear() {
        setEditTextWithNullCheck(flatOrUnitNumberAndBlockOrComplexNameEditText, null);
        setEditTextWithNullCheck(streetNumberAndNameEditText, null);
        setEditTextWithNullCheck(suburbEditText, null);
        setEditTextWithNullCheck(townOrCityEditText, null);
        setEditTextWithNullCheck(provinceOrRegionEditText, null);
        setEditTextWithNullCheck(countryEditText, null);
        setEditTextWithNullCheck(postalCodeEditText, null);

        mProject = null;
        mEditModeBoolean = false;
    }

    /**
     * Requires a loaded or saved project; throws NullPointerException when mProject is null.
     */
    public String getProjectId() {
        return mProject.getId();
    }
    /**
     * Switches to edit mode, so the next save reloads this project by id and updates it.
     */
    public void setProject(Project project) {
        mEditModeBoolean = true;
        mProject = project;
    }
    @Override
    public void onResume() {
        super.onResume();
        // The handler exists only once a web lookup has started; it is given the current activity
        // and resumed.
        if (handler != null) {
            handler.setActivity((AppCompatActivity)getActivity());
            handler.resume();
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        // onPause normally runs first and disconnects the client, so updates are removed only when
        // it is still connected.
        if (handler != null) {
            handler.pause();
        }
        if (mLocationClient != null) {
// Check if already connected
            if (mLocationClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(
                        mLocationClient,
                        this);
            }
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Each pause disconnects the location client and drops any progress dialog, so a search in
        // progress ends on leaving the screen; lookForLocation connects again.
        if (mLocationClient != null) {
            mLocationClient.disconnect();
        }
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }
    /**
     * Hosts a dialog built elsewhere, here the Play services error dialog; setDialog must be
     * called before show, or onCreateDialog returns null.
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
}
