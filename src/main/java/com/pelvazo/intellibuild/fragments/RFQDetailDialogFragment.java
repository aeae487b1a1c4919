/*
 * Dialog fragment that lets the user enter or confirm the delivery address of a request for quote,
 * loaded lazily from the id passed as the rfq_id argument, and saves it with coordinates.
 * onCreateDialog builds the form and fills it from the RFQ's address, the project's address or the
 * acting user's profile before the text watchers are attached, so only later edits set didChange.
 * onStart replaces the Next handler so the dialog stays open: without coordinates it offers
 * matching addresses through promptForLocation, whose continuation callbacks save via
 * saveRfqAndNotifyParent, and with coordinates it saves directly and tells the host activity.
 * saveRFQ writes the address only when it is new or edited, gives it to a project that has none,
 * then saves the RFQ.
 */
package com.pelvazo.intellibuild.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.AddressFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantFactory;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteFactory;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.businessobjects.UserFactory;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.exceptions.SyncException;
import com.pelvazo.jsontoorm.webservices.WebServiceClient;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.List;

/**
 * Also serves as the cancel listener for the progress dialog shown while matching addresses are
 * fetched, and receives the location client's callbacks.
 */
public class RFQDetailDialogFragment extends LocationAwareDialog implements DialogInterface.OnCancelListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
	private static Logger logger = new Logger(RFQDetailDialogFragment.class);
	
    /**
     * Makes sure mAddress is set before the inherited prompt runs: the RFQ's stored address is
     * used first, else a blank business Address, and an address already held is kept as is.
     */
    @Override
	public void promptForLocation(List<Address> matchingAddressList, Boolean closeOnSelection) {
		if (mAddress == null) { 
			mAddress = getRfq().getAddress();
			if (mAddress == null)
				mAddress = new com.pelvazo.intellibuild.businessobjects.Address();
			
			logger.debug("Current address ? " + mAddress);
		}
		
		super.promptForLocation(matchingAddressList, closeOnSelection);
	}

	/**
	 * Read from the rfq_id argument in onCreateDialog; stays null when no argument is given, and
	 * getRfq passes it to the factory as it is.
	 */
	private String mRFQId = null;

    /**
     * Set by any edit to an address field; makes saveRFQ write the form back into an existing
     * address instead of keeping the stored one.
     */
    private boolean didChange = false;
    
    /**
     * Returns false without touching storage when validation fails. When the RFQ already has an
     * address and nothing was edited, only the RFQ itself is saved; for example, opening and
     * pressing Next with unchanged fields skips the address save entirely.
     */
    public Boolean saveRFQ() {
    	Boolean blnSuccess = false;
        if (validate()) {
        	RequestForQuote rfq = getRfq();
        	logger.debug("saveRFQ: Saving RFQ: " + rfq.getId() + " merchantId: " + rfq.getMerchantId());
        	
        	mAddress = rfq.getAddress();
        	logger.verbose("Current RFQ address: " + mAddress);
        	// A new Address is built from the form when none exists; an existing one is
        	// overwritten field by field so it keeps its identity and is updated in place rather
        	// than duplicated.
        	if (mAddress == null || didChange) {
				if (mAddress == null) {
					mAddress = new AddressFactory().CreateInstance(this.flatOrUnitNumberAndBlockOrComplexNameEditText.getText().toString(),
							this.streetNumberAndNameEditText.getText().toString(),
							this.suburbEditText.getText().toString(),
							this.townOrCityEditText.getText().toString(),
							this.provinceOrRegionEditText.getText().toString(),
							this.countryEditText.getText().toString(),
							this.postalCodeEditText.getText().toString(), 
							mLatitude,
							mLongitude);
	        	} else {
					mAddress.setFlatOrUnitNumberAndBlockOrComplexName(flatOrUnitNumberAndBlockOrComplexNameEditText.getText().toString());
					mAddress.setSuburb(suburbEditText.getText().toString());
					mAddress.setCountry(countryEditText.getText().toString());
					mAddress.setPostalCode(postalCodeEditText.getText().toString());
					mAddress.setProvinceOrRegion(provinceOrRegionEditText.getText().toString());
					mAddress.setStreetNumberAndName(streetNumberAndNameEditText.getText().toString());
					mAddress.setTownOrCity(townOrCityEditText.getText().toString());
					mAddress.setLatitude(mLatitude);
					mAddress.setLongitude(mLongitude);
				}
				
				// The address is saved before being attached, so the RFQ and any project refer to
				// a stored record with an id.
				mAddress.Save();
				logger.verbose("Saved RFQ address: " + mAddress.getId() + " " + mAddress.getFormattedDeliveryAddress(", "));
				rfq.setAddress(mAddress);
				
				// Save the address for the project too if it has none yet.
				Project project = rfq.getProject();
				// The project gets the same Address object only when it has none, so a project
				// address that is already set is never overwritten by an RFQ's delivery address.
				if (project != null && project.getAddressObjectModel() == null) {
					project.setAddressObjectModel(mAddress);
					project.Save();
				}
        	}
        		
			rfq.Save();        	
        	logger.debug("Saved RFQ: " + rfq.getId() + " merchantId: " + rfq.getMerchantId() + " selectedMerchantIds: " + rfq.getSelectedSupplierIds());
        	
        	blnSuccess = true;
        }
        
        return blnSuccess;
    }

	/**
     * The activity that creates an instance of this dialog fragment must
     * implement this interface in order to receive event callbacks.
     * Each method passes the DialogFragment in case the host needs to query it.
     */
    public interface RFQDetailDialogListener {
        /**
         * Called from onRfqSent once the RFQ has been saved, either from Next with coordinates or
         * from a selected address with close-on-selection set.
         */
        public void onDialogPositiveClick(DialogFragment dialog);
        /**
         * Called from the Cancel button before the dialog closes.
         */
        public void onDialogNegativeClick(DialogFragment dialog);
    }

    // Use this instance of the interface to deliver action events
    private RFQDetailDialogListener mListener;

	/**
	 * Cached RFQ; cleared in onCreateDialog and rebuilt on the next getRfq call.
	 */
	private RequestForQuote mRfq;
	private View mView;
	/**
	 * Kept so onStart can reach the created dialog's positive button.
	 */
	private AlertDialog mAlertDialog;

    @SuppressLint("InflateParams")
	@Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
    	// Without an rfq_id argument mRFQId keeps its current value.
    	if (getArguments() != null && getArguments().containsKey("rfq_id")) {
    		mRFQId = getArguments().getString("rfq_id");
    	}
    	
        // Clear mRfq so it is rebuilt if rfq_id was passed in.
    	mRfq = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflated without a parent because the AlertDialog supplies the container through
        // setView.
        mView = this.getActivity().getLayoutInflater().inflate(R.layout.fragment_rfqdetail, null);
        
        // Add action buttons
        builder.setView(mView)
               	.setTitle("Request For Quote Delivery Address")
               .setPositiveButton("Next", new DialogInterface.OnClickListener() {
                   // Left empty because AlertDialog dismisses on any builder listener; onStart
                   // replaces this button's click listener with one that can keep the dialog open.
                   public void onClick(DialogInterface dialog, int id) {
                   }
               })
               .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) {
                	   mListener.onDialogNegativeClick(RFQDetailDialogFragment.this);
                   }
               }).setOnCancelListener(this);
        
		populateCurrentLocationButton = (Button) mView.findViewById(R.id.rfqdetail_button_populate_current);

		populateCurrentLocationButton.setOnClickListener(new View.OnClickListener() {
        	@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
        		try {
					// When the GPS provider is off the user is asked to enable it instead of
					// starting a lookup; any exception from the check or the lookup becomes a
					// toast, so the button never crashes the dialog.
					if (!(intellibuildApp.getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER))) {
				        // GPS is disabled, alert the user.
				        buildAlertMessageNoGps();
				    } else {
						lookForLocation();
				    }
				} catch (Exception e) {
					intellibuildApp.ShowToastFromAnyThread("Could not establish location - service unavailable");
				}
			}
		});
        
        flatOrUnitNumberAndBlockOrComplexNameEditText = (EditText)mView.findViewById(R.id.rfqdetail_edittext_flat_or_unit_number_and_block_or_complex_name);
        streetNumberAndNameEditText = (EditText)mView.findViewById(R.id.rfqdetail_edittext_street_number_and_name);
        suburbEditText = (EditText)mView.findViewById(R.id.rfqdetail_edittext_suburb);
        townOrCityEditText = (EditText)mView.findViewById(R.id.rfqdetail_edittext_town_or_city);
        provinceOrRegionEditText = (EditText)mView.findViewById(R.id.rfqdetail_edittext_province_or_region);
        countryEditText = (EditText)mView.findViewById(R.id.rfqdetail_edittext_country);
        postalCodeEditText = (EditText)mView.findViewById(R.id.rfqdetail_edittext_postal_code);
        
        // Initialise controls.
        populateControls();

        // Each field gets its own watcher instance from textWatcher().
        flatOrUnitNumberAndBlockOrComplexNameEditText.addTextChangedListener(textWatcher());
        streetNumberAndNameEditText.addTextChangedListener(textWatcher());
        suburbEditText.addTextChangedListener(textWatcher());
        townOrCityEditText.addTextChangedListener(textWatcher());
        provinceOrRegionEditText.addTextChangedListener(textWatcher());
        countryEditText.addTextChangedListener(textWatcher());
        postalCodeEditText.addTextChangedListener(textWatcher());

        // Built here but shown by DialogFragment only during onStart.
        mAlertDialog = builder.create();
        return mAlertDialog;
    }   
    
    
    @Override
  	public void onPause() {
  		super.onPause();
  		// Disconnects the location client and drops any progress dialog so neither outlives the
  		// visible fragment.
  		if (mLocationClient != null) {
  			mLocationClient.disconnect();
  		}
  		
  		if (mProgressDialog != null)
  			mProgressDialog.dismiss();
  	}

    /**
     * Only place the positive callback is sent from; it does not dismiss the dialog itself.
     */
    private void onRfqSent() {
        // Send the event to the host activity
        mListener.onDialogPositiveClick(RFQDetailDialogFragment.this);
    }
    

    
	@Override
	protected void continueWithAddress() {
		// Both continuations save the same way; the form has already been filled by
		// handleAddressSelected when an address was chosen.
		saveRfqAndNotifyParent();
	}


	@Override
	protected void continueWithoutAddress() {
		saveRfqAndNotifyParent();
	}
	

	@Override
	public void onResume() {
		super.onResume();
		if (handler != null) {
			// The handler is re-bound to the current activity on each resume, since the activity
			// may have been recreated while paused.
			handler.setActivity((AppCompatActivity)getActivity());
			handler.resume();
		}
	}
	
	/**
	 * Any edit marks the form changed and drops the found-location flag, so the next Next press
	 * asks for a location again before the RFQ can be saved.
	 */
	private TextWatcher textWatcher() {
		return new TextWatcher() {
    	    public void afterTextChanged(Editable s) {
    	    	didChange = true;
    	    	mLocationFoundBoolean = false;
    	    }

    	    public void beforeTextChanged(CharSequence s, int start, 
    	            int count, int after) {
    	    }

    	    public void onTextChanged(CharSequence s, int start, 
    	            int before, int count) {
    	    }
    	};
	}

	@Override
	public void onStop() {
		super.onStop();
		// Paused here and resumed in onResume, keeping the handler's work tied to the visible
		// activity.
		if(handler!=null){
			handler.pause();
		}

		// Stop receiving location updates while the client is connected.
		if (mLocationClient != null && mLocationClient.isConnected()) {
			// Updates are removed only while connected; onPause then disconnects the client.
			LocationServices.FusedLocationApi.removeLocationUpdates(mLocationClient, this);
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		// Update merchants in background.
		new WebServiceAsyncTask<Void, Void, Void>(getActivity()) {
			@Override
			protected Void doInBackground(Void... params) {
				new MerchantFactory().updateFromServer();
				return null;
			}
		}.execute();
		
		
        // Create the LocationRequest object
        mLocationRequest = new LocationRequest();
        // 10 * 60 * 1000 ms is a 10-minute update interval; the fastest interval below is 60 *
        // 1000 ms, one minute.
        mLocationRequest.setInterval(10 * 60 * 1000L);

        // Set the accuracy for highest
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        
        mLocationRequest.setFastestInterval(60 * 1000L);
        
		// Held so the inner listener can pass the fragment as the progress dialog's cancel
		// listener.
		final RFQDetailDialogFragment fragment = this;
        //Override the default click listener to prevent the dialog from closing
        //if validation fails
        Button positiveButton = mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                	if (validate()) {
	                	try {
		                	// With no coordinates the RFQ is not saved here; the user must first
		                	// pick a matching address, and the save happens through
		                	// continueWithAddress or continueWithoutAddress.
		                	if (!getLocationFoundBoolean()) {
		                		// Offline with no coordinates, the user is told to reconnect and
		                		// the form stays open unchanged.
		                		if (!WebServiceClient.isOnline()) {
		                			new AlertDialog.Builder(getActivity())
				            			.setMessage("We can't send this RFQ as we don't have a GPS location for this " +
		                					"address, and the phone is offline. Please connect to the " +
		                					"internet, and try again.")
				                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
				                            @Override
				                            public void onClick(DialogInterface dialog, int which) {
				                                dialog.dismiss();
				                            }
				                        }).show();
		                		} else
		                		{
		                			// When a Geocoder is present the address list is fetched and
		                			// the prompt shown on the UI thread; otherwise the fetch runs
		                			// on a new thread behind a cancellable progress dialog.
		                			if (Geocoder.isPresent())
		                				promptForLocation(getAddressList(), true);
		                			else
		                			{
		                				// Arguments: indeterminate and cancellable, with this
		                				// fragment as the cancel listener, so Back calls the
		                				// fragment's onCancel.
		                				mProgressDialog = ProgressDialog.show(getActivity(), "Retrieving matching addresses (Back to cancel)", "Please wait...", true, true, fragment);
		                				new Thread(new Runnable() {
		                					@Override												
		                					public void run() {
		                						List<Address> matchingAddressList = getAddressList();
		                						
		                						// Dismissed before prompting so the progress dialog
		                						// does not sit over the address choices.
		                						mProgressDialog.dismiss();
		                						
		                						promptForLocation(matchingAddressList, true);
		                					}
		                				}).start();
		                			}
		                		}
		                	 } else if (saveRFQ()){
		            			 onRfqSent();
		            		 }
                			// Don't dismiss dialog - user will do this using the positive or negative button.
	                	 } catch (DatabaseException e) {
			        		intellibuildApp.handleException(e, ((AppCompatActivity)getActivity()));
			        	 } catch (SFAException e) {
			        		intellibuildApp.handleException(e, ((AppCompatActivity)getActivity()));
			        	 }
                    }
                }
        });

    }
    
   
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Verify that the host activity implements the callback interface
        try {
            // Instantiate the RFQDetailDialogListener so we can send events to the host
            mListener = (RFQDetailDialogListener) activity;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString() + " must implement RFQDetailDialogListener");
        }
    }
    
    /**
     * Lazily loads the RFQ by mRFQId; on a storage or service error the error is reported, mRfq
     * stays null, and the next call tries again.
     */
    private RequestForQuote getRfq() {
    	
    	if (mRfq == null) {
    		try {
				mRfq = (RequestForQuote)new RequestForQuoteFactory().CreatePopulatedInstance(mRFQId, false);
			} catch (SFAException e) {
				intellibuildApp.handleException(e, ((AppCompatActivity)getActivity()));
			} catch (DatabaseException e) {
				intellibuildApp.handleException(e, ((AppCompatActivity)getActivity()));
			}
    	}
    	
    	return mRfq;
    }

    private void populateControls() {
    	if (getRfq() != null) {
    		// Use the RFQ's own address if it has one
    		if (getRfq().getAddress() != null) {
    			// The RFQ's own address wins; the project address is used only when the RFQ has
    			// none.
    			setAddressFromRfq();
    		} else {
    			// Otherwise fall back to the project's address.
    			Project project = getRfq().getProject();
    			if (project != null) {
    				com.pelvazo.intellibuild.businessobjects.Address projectAddress = project.getAddressObjectModel();
    				if (projectAddress != null) {
    					// Make a copy so we don't save against original.
    					com.pelvazo.intellibuild.businessobjects.Address address = new com.pelvazo.intellibuild.businessobjects.Address();
						try {
							address.updateThisObjectFromAnotherObject(projectAddress, false);
						} catch (SFAException e) {
							intellibuildApp.handleException(e, (AppCompatActivity)getActivity());
						} catch (SyncException e) {
							intellibuildApp.handleException(e, (AppCompatActivity)getActivity());
						}
						
						// Only the in-memory RFQ receives the copy; it is stored later by saveRFQ,
						// and since didChange is still false the copied address is saved only
						// because it is new.
						getRfq().setAddress(address);
						setAddressFromRfq();
    				}
    			}
    		}
    	}
    	
    	// Runs after any RFQ or project address has been applied, so profile values can replace
    	// them when shouldAddInDefaultAddressFromProfile allows.
    	if (shouldAddInDefaultAddressFromProfile()) {
	    	User actingAsUser = intellibuildApp.app().getActingAsUser();
	    	
			if (actingAsUser != null) {
				try {
					// Reloads the user from local storage; if that throws, the error is reported
					// and the earlier acting-as user object is used.
					actingAsUser = (User) UserFactory.CreatePopulatedInstance(User.class, actingAsUser.getId(), true);
				} catch (Exception e) {
					intellibuildApp.handleException(e);
				}
				
				// The form is filled from the local copy at once, then refreshed when the server
				// copy arrives.
				if (actingAsUser.getAddress() != null) {
					populateControlsFromUserAddress(actingAsUser);
					
					// Created on the calling thread, so the user update and repopulation run there
					// rather than on the worker thread below.
					Handler callbackHandler = new Handler(new Handler.Callback() {
						@Override
						public boolean handleMessage(Message inputMessage) {
							// A null message object is ignored, leaving the form and acting-as
							// user unchanged.
							if (inputMessage.obj != null) {
								User user = (User)inputMessage.obj;
								intellibuildApp.app().setActingAsUser(user);
								populateControlsFromUserAddress(user);
							}
				
							return true;
						}
					});
					
					final User userToLoad = actingAsUser;
					new Thread(new Runnable() 
					{
						public void run() {
							try
							{
								WebServiceParameter filter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
								// Looks the user up on the server by its _id, using a slash-style
								// parameter.
								filter.addParameter(new FilterParameter("_id", userToLoad.getId()));
								User user = UserFactory.CreatePopulatedInstanceFromServer(User.class, 
										new WebServiceParameterList(filter), true);
					            // The fetched user is passed back through the handler because the
					            // app state and form must not be changed from this worker thread.
					            Message message = new Message();
					            message.obj = user;
					            callbackHandler.sendMessage(message);
							} catch (Exception e) {
								intellibuildApp.handleException(e, (AppCompatActivity)getActivity());
							}
						}
					}).start();
				}
			}
    	}
    }

    
    /**
     * Copies each stored field into its form field, then sets the coordinates. The location counts
     * as found only when both are non-zero; for example latitude 0 with longitude 28.0 gives
     * false, so Next will ask for an address match.
     */
    private void setAddressFromRfq() {
    	com.pelvazo.intellibuild.businessobjects.Address address = getRfq().getAddress();
    	
    	setEditTextWithNullCheck(this.flatOrUnitNumberAndBlockOrComplexNameEditText, address.getFlatOrUnitNumberAndBlockOrComplexName());
    	setEditTextWithNullCheck(this.streetNumberAndNameEditText, address.getStreetNumberAndName());
    	setEditTextWithNullCheck(this.suburbEditText, address.getSuburb());
    	setEditTextWithNullCheck(this.townOrCityEditText, address.getTownOrCity());
    	setEditTextWithNullCheck(this.provinceOrRegionEditText, address.getProvinceOrRegion());
    	setEditTextWithNullCheck(this.countryEditText, address.getCountry());
    	setEditTextWithNullCheck(this.postalCodeEditText, address.getPostalCode());

    	mLocationFoundBoolean = (address.getLatitude() != 0 && address.getLongitude() != 0);
    	mLatitude = address.getLatitude();
    	mLongitude = address.getLongitude();
    }
    
    @Override
	public void handleAddressSelected(android.location.Address address) {
		// The maps path uses the thoroughfare alone; the geocoder path puts the feature name in
		// front, e.g. feature "12" and thoroughfare "Main Road" give "12 Main Road", while a null
		// feature gives "Main Road".
		if (usedMapsToGetAddress) {
			setEditTextWithNullCheck(this.streetNumberAndNameEditText, address.getThoroughfare());
			setEditTextWithNullCheck(this.townOrCityEditText, address.getLocality());
			// Falls back to the third address line (index 2) when there is no sub-locality.
			setEditTextWithNullCheck(this.suburbEditText, address.getSubLocality() == null ? address.getAddressLine(2) : address.getSubLocality());
			setEditTextWithNullCheck(this.provinceOrRegionEditText, address.getAdminArea());
			setEditTextWithNullCheck(this.countryEditText, address.getCountryName());
			setEditTextWithNullCheck(this.postalCodeEditText, address.getPostalCode());					
		} else {
			setEditTextWithNullCheck(this.streetNumberAndNameEditText, ((address.getFeatureName() == null ? "" : address.getFeatureName() + " ") + (address.getThoroughfare() == null ? "" : address.getThoroughfare())).trim());
			setEditTextWithNullCheck(this.townOrCityEditText, address.getLocality());
			setEditTextWithNullCheck(this.suburbEditText, address.getSubLocality() == null ? address.getAddressLine(2) : address.getSubLocality());
			setEditTextWithNullCheck(this.provinceOrRegionEditText, address.getAdminArea());
			setEditTextWithNullCheck(this.countryEditText, address.getCountryName());
			setEditTextWithNullCheck(this.postalCodeEditText, address.getPostalCode());
		}
		// The unit or complex field is cleared because neither address source fills it.
		setEditTextWithNullCheck(this.flatOrUnitNumberAndBlockOrComplexNameEditText, "");
		
		// The geocoded double coordinates are narrowed to float for storage.
		mLatitude = (float)address.getLatitude();
		mLongitude = (float)address.getLongitude();
		
		// Set after the field updates on purpose: each update fires a text watcher that sets
		// didChange and clears this flag, so setting it earlier would be undone.
		mLocationFoundBoolean = true;
	}

	@Override
	public void onConnectionSuspended(int arg0) {
		// Not implemented
		
	}

	/**
	 * The result of saveRFQ is not checked, so a failed validation still leads to the notification
	 * or the toast below.
	 */
	private void saveRfqAndNotifyParent() {
		try {
			// Read before saving; when set the host is told and the dialog can close, otherwise
			// the user stays on the form with a confirmation toast.
			Boolean dismiss = this.mCloseOnAddressSelectedBoolean;
			saveRFQ();
			if (dismiss)
				onRfqSent();
			else 
				intellibuildApp.ShowToastFromAnyThread("Request For Quote delivery details updated");
		} catch (DatabaseException e) {
			intellibuildApp.handleException(e, ((AppCompatActivity)getActivity()));
    	 } catch (SFAException e) {
    		intellibuildApp.handleException(e, ((AppCompatActivity)getActivity()));
    	 }
	}
}
