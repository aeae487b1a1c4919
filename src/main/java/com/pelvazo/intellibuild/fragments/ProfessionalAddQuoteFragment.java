/*
 * Gathers a professional's new quote request: a project chosen or created, a job name, client
 * details and optional company details with an address, then saves a ProjectExtra, a Job and a
 * JobTender and opens the quote screen. On view creation the acting professional is looked up
 * locally, with a server refresh when absent, and the project spinner is filled from local data
 * and then refreshed once from the server. The address can come from the device position (fused
 * location plus reverse geocoding) or from the typed fields (forward geocoding), each with a web
 * geocoding fallback, and both end in a confirmation dialog. mLocationFoundBoolean,
 * mLookedUpAddress and usedMapsToGetAddress are shared by the lookups, the dialog callbacks
 * handleAddressSelected and handleNoAddressSelected, and saveProjectExtra.
 */
package com.pelvazo.intellibuild.fragments;

import android.annotation.SuppressLint;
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
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import carbon.widget.Button;
import carbon.widget.CheckBox;
import carbon.widget.EditText;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.EditProjectActivity;
import com.pelvazo.intellibuild.activities.ProfessionalQuoteActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Address;
import com.pelvazo.intellibuild.businessobjects.AddressFactory;
import com.pelvazo.intellibuild.businessobjects.Job;
import com.pelvazo.intellibuild.businessobjects.JobTender;
import com.pelvazo.intellibuild.businessobjects.Professional;
import com.pelvazo.intellibuild.businessobjects.ProfessionalFactory;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectExtra;
import com.pelvazo.intellibuild.businessobjects.ProjectFactory;
import com.pelvazo.intellibuild.businessobjects.ProjectList;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.task.RefreshProfessionalsListener;
import com.pelvazo.intellibuild.task.RefreshProfessionalsTask;
import com.pelvazo.intellibuild.task.RefreshProjectsListener;
import com.pelvazo.intellibuild.task.RefreshProjectsTask;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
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

public class ProfessionalAddQuoteFragment extends ProfessionalBaseFragment{
	private static Logger logger = new Logger(ProfessionalAddQuoteFragment.class);
	private User mUser;
	private View mView;
	private ProgressBar mProgressBar;
	private Professional mProfessional;
	private Spinner mProject;
	private android.widget.EditText mJobName;
	private android.widget.EditText mCompanyName;
	private CheckBox mClientCompany;
	private android.widget.EditText mRegistrationNumber;
	private android.widget.EditText mVatNumber;
	private android.widget.EditText mClientName;
	private android.widget.EditText mClientTelephone;
	private android.widget.EditText mClientEmail;
	private RefreshProjectsTask mRefreshProjectsTask;
	private carbon.widget.EditText flatOrUnitNumberAndBlockOrComplexNameEditText;
	private carbon.widget.EditText streetNumberAndNameEditText;
	private carbon.widget.EditText suburbEditText;
	private carbon.widget.EditText townOrCityEditText;
	private carbon.widget.EditText provinceOrRegionEditText;
	private carbon.widget.EditText countryEditText;
	private carbon.widget.EditText postalCodeEditText;
	
	/**
	 * Set to true once a location fix is accepted or an address is picked in the dialog; it makes
	 * locationChanged ignore further fixes and lets isInputValid skip the confirmation prompt.
	 */
	private boolean mLocationFoundBoolean = false;
	private LocationRequest mLocationRequest;
	private GoogleApiClient mLocationClient;
	private GoogleApiClient.ConnectionCallbacks connectionCallbacks;
	private RefreshProfessionalsTask mRefreshProfessionalsTask;
	private Address mAddress;
	private ProgressDialog mProgressDialog;
	/**
	 * Created anew for each web lookup; carries the background thread's address list back as
	 * Message.obj.
	 */
	private PauseHandler handler;
	/**
	 * The address picked in the confirmation dialog; its latitude and longitude go into the saved
	 * company Address, otherwise both are stored as 0.
	 */
	private android.location.Address mLookedUpAddress = null;
	/**
	 * True after a web geocoding response was parsed, false after the device geocoder's reverse
	 * lookup supplied the list; handleAddressSelected uses it to decide how the street line is
	 * built.
	 */
	private boolean usedMapsToGetAddress = false;
	private ConfirmAddressDialogFragment mConfirmAddressDialogFragment;
	/**
	 * Records whether the prompt was opened by validation (true) or by a position lookup (false).
	 */
	private boolean mCloseOnAddressSelectedBoolean = false;
	/**
	 * Becomes true only after a server refresh reports showMessage true; until then every
	 * setUserProjects call starts another refresh.
	 */
	private boolean mRefreshedProjects = false;
	
	/**
	 * Sets an empty argument Bundle so getArguments() on the new instance is not null.
	 */
	public static ProfessionalAddQuoteFragment getInstance() {
	    ProfessionalAddQuoteFragment f = new ProfessionalAddQuoteFragment();
	    Bundle args = new Bundle();
	    f.setArguments(args);
	    return f;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent, so the container's layout parameters are not applied to the
		// root view.
		mView = inflater.inflate(R.layout.fragment_professional_add_quote, null);
		mProgressBar = (ProgressBar) mView.findViewById(R.id.progress_bar);
		mProject = (Spinner) mView.findViewById(R.id.project);
		mJobName = (android.widget.EditText) mView.findViewById(R.id.job_name);
		mCompanyName = (android.widget.EditText) mView.findViewById(R.id.company_name);
		mClientCompany = (CheckBox) mView.findViewById(R.id.client_company);
		mRegistrationNumber = (android.widget.EditText) mView.findViewById(R.id.company_reg_number);
		mVatNumber = (android.widget.EditText) mView.findViewById(R.id.company_vat_number);
		mClientName = (android.widget.EditText) mView.findViewById(R.id.client_name);
		mClientTelephone = (android.widget.EditText) mView.findViewById(R.id.client_telephone);
		mClientEmail = (android.widget.EditText) mView.findViewById(R.id.client_email);
		flatOrUnitNumberAndBlockOrComplexNameEditText = (carbon.widget.EditText)mView.findViewById(R.id.addprojectdialog_edittext_flat_or_unit_number_and_block_or_complex_name);
		streetNumberAndNameEditText = (carbon.widget.EditText)mView.findViewById(R.id.addprojectdialog_edittext_street_number_and_name);
		suburbEditText = (carbon.widget.EditText)mView.findViewById(R.id.addprojectdialog_edittext_suburb);
		townOrCityEditText = (carbon.widget.EditText)mView.findViewById(R.id.addprojectdialog_edittext_town_or_city);
		provinceOrRegionEditText = (carbon.widget.EditText)mView.findViewById(R.id.addprojectdialog_edittext_province_or_region);
		countryEditText = (carbon.widget.EditText)mView.findViewById(R.id.addprojectdialog_edittext_country);
		postalCodeEditText = (carbon.widget.EditText)mView.findViewById(R.id.addprojectdialog_edittext_postal_code);
		
		View createProjectButton = mView.findViewById(R.id.create_project);
		createProjectButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				createProject();				
			}
		});
		
		// Only visibility changes here; values left in hidden fields stay in the widgets, but
		// saveProjectExtra writes blanks for them when the box is unchecked.
		final View companyFieldsView = mView.findViewById(R.id.company_fields);
		mClientCompany.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked){
					companyFieldsView.setVisibility(View.VISIBLE);
				}else{
					companyFieldsView.setVisibility(View.GONE);
				}				
			}
		});
		
		Button addressBtn = (Button) mView.findViewById(R.id.address_button);
		Drawable drawable = intellibuildApp.getContext().getResources().getDrawable(R.drawable.ic_gps_fixed_black_24dp);
		// SRC_IN keeps the icon's shape and paints it in the dark blue before it is set as the
		// button's top drawable.
		drawable.setColorFilter(intellibuildApp.getContext().getResources().getColor(R.color.pocketqs_dark_blue), PorterDuff.Mode.SRC_IN);  
		addressBtn.setCompoundDrawablesWithIntrinsicBounds(null, drawable , null, null);
		addressBtn.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				LocationManager manager;
				try{
					manager = intellibuildApp.getLocationManager();
					// With GPS off the user is asked first; answering No in that dialog still goes
					// on to lookForLocation.
					if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
						buildAlertMessageNoGps();            
					}else{
						lookForLocation();
					}
				}catch(Exception e){
					// Any failure here, for example in getting the location manager, ends in a
					// toast instead of escaping the click handler.
					intellibuildApp.ShowToastFromAnyThread("Could not establish location - service unavailable");
				}
			}
		});

		mView.findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// false means the address confirmation prompt has not been shown yet, so
				// validation may still open it.
				saveProjectExtra(false);
			}
		});
		
		// Must run after the view fields are bound, because its callbacks use mProgressBar and
		// mProject.
		getProfessional();
		
		return mView;
	}
	
	/**
	 * Resolves the acting user's professional record from local data; if it is missing, a
	 * RefreshProfessionalsTask runs and its callback repeats the same lookup. A null user, a user
	 * not of professional type, or a record still missing after the refresh ends in the
	 * invalid-professional dialog, and the spinner is then left unfilled.
	 */
	private void getProfessional(){
		mUser = intellibuildApp.app().getActingAsUser();
		if (mUser != null && User.UserType.professional.equals(mUser.getUserType())){
			mProfessional = new ProfessionalFactory().getProfessionalForUserId(mUser.getId());
			if (mProfessional != null){
				setUserProjects();
			}else{
				// Any earlier task is cancelled first so only one refresh is tracked in
				// mRefreshProfessionalsTask.
				cancelRefreshProfessionalsTask();
				mRefreshProfessionalsTask = new RefreshProfessionalsTask((AppCompatActivity) getActivity(), mProgressBar, new RefreshProfessionalsListener(){
					@Override
					public void loadedProfessionals(){
						mProfessional = new ProfessionalFactory().getProfessionalForUserId(mUser.getId());
						if (mProfessional != null){
							setUserProjects();
						}else{
							IntellibuildUtils.displayDialog(getActivity(), getString(R.string.professional), getString(R.string.invalid_professional_user), true);
						}
					}
				});
        		mRefreshProfessionalsTask.execute();
			}
		}else{
			IntellibuildUtils.displayDialog(getActivity(), getString(R.string.professional), getString(R.string.invalid_professional_user), true);
		}		
	}
	
	private void cancelRefreshProfessionalsTask(){
		if (mRefreshProfessionalsTask != null){
			mRefreshProfessionalsTask.cancel(true);
			mRefreshProfessionalsTask = null;
		}		
	}
	
	/**
	 * Fills the spinner from local data at once, then asks the server for fresh projects until one
	 * refresh has completed with showMessage true.
	 */
	private void setUserProjects(){
		setLocalProjects();
		if (!mRefreshedProjects){
			refreshProjects();
		}
	}

	/**
	 * Uses the logged-in user rather than the acting-as user; with no logged-in user nothing is
	 * refreshed.
	 */
	private void refreshProjects(){
		User user = intellibuildApp.app().getLoggedInUser();
		if (user != null){
			cancelRefreshProjectsTask();
			mRefreshProjectsTask = new RefreshProjectsTask((AppCompatActivity) getActivity(), mProgressBar, new RefreshProjectsListener(){
				@Override
				public void refreshedProjects(boolean showMessage){
					// A refresh reporting showMessage false neither reloads the spinner nor sets
					// the flag, so the next setUserProjects call refreshes again.
					if (showMessage){
						mRefreshedProjects = true;
						setLocalProjects();
					}
				}
			}, user.getId());
			mRefreshProjectsTask.execute();
		}
	}

	private void cancelRefreshProjectsTask(){
		if (mRefreshProjectsTask != null){
			mRefreshProjectsTask.cancel(true);
			mRefreshProjectsTask = null;
		}
	}

	/**
	 * Builds the spinner list from the local store and puts a placeholder with id "-1" and an
	 * empty name at index 0, which isInputValid rejects. Example: with exactly one stored project
	 * the list size is 2, so that project at index 1 is preselected; with none or several the
	 * blank placeholder stays selected. Without a logged-in user the spinner is left as it was.
	 */
	private void setLocalProjects(){
		if (intellibuildApp.app().getLoggedInUser() != null){
			try{
				//Set up projects
				ProjectList projectList = new ProjectFactory().CreatePopulatedListForUserId(intellibuildApp.app().getLoggedInUser().getId(), false, false);
				Project projectNone = new Project();
				projectNone.setId("-1");
				projectNone.setName("");
				projectList.insertElementAt(projectNone, 0);
				CalculatorDetailFragment.populateSimpleSpinnerWithBBOList(mProject, projectList, (AppCompatActivity) getActivity());
				if (projectList.size() == 2){
					mProject.setSelection(1, false);
				}
			}catch(SFAException e){
				intellibuildApp.handleException(e);
			}catch(DatabaseException e){
				intellibuildApp.handleException(e);
			}
		}
	}
	
	private void createProject(){
		Intent intent = new Intent(getActivity(), EditProjectActivity.class);
		intent.putExtra(EditProjectActivity.CREATING_PROJECT_FROM_RFQ_OR_CALCULATOR, true);
		intent.putExtra("ProjectInactive", true);
		// Started on the host activity, so the result arrives in the activity's onActivityResult
		// under CREATE_PROJECT_REQUEST_CODE rather than in this fragment's.
		getActivity().startActivityForResult(intent, Constants.CREATE_PROJECT_REQUEST_CODE);
	}
	
	/**
	 * Polls the local store for the new project id, once a second for at most three checks, on a
	 * background thread. Example: if the id appears on the second check the loop ends after about
	 * two seconds and returns true; if it never appears the task returns false after three checks
	 * and the spinner is untouched. A null or blank id does nothing.
	 */
	public void createdNewProject(String newProjectId){
		if (IntellibuildUtils.isNotNullOrBlank(newProjectId)){
			final String projectId = newProjectId;
			new AsyncTask<Void, Boolean, Boolean> (){
				@Override
				protected Boolean doInBackground(Void... params) {
					boolean projectCreated = false;
					int seconds = 0;
					int maxSeconds = 3;
					while (!projectCreated && (seconds < maxSeconds)){
						try {
							// The sleep comes before each check, so the first check happens one
							// second after the task starts.
							Thread.sleep(1000);
						} catch (InterruptedException e2) {
							logger.error("Woken up from sleep", e2);
						}
						seconds++;
						try{
							ProjectList projectList = new ProjectFactory().CreatePopulatedListForUserId(intellibuildApp.app().getLoggedInUser().getId(), false, false);
							for (int i=0; i<projectList.size();i++){
								if (projectList.get(i).getId().equals(projectId)){
									projectCreated = true;
								}
							}
						}catch(SFAException e){
							intellibuildApp.handleException(e);
						}catch(DatabaseException e){
							intellibuildApp.handleException(e);
						}
					}
					return projectCreated;
				}
				
				@Override
				protected void onPostExecute(Boolean result){
					onProjectCreated(result);
				}
				
				protected void onProjectCreated(Boolean result) {
					super.onPostExecute(result);
					// The activity check keeps a detached fragment from touching its views;
					// setUserProjects reloads the spinner synchronously from local data, so the
					// new id can be matched in the loop below.
					if (getActivity() != null && result){
						setUserProjects();
						for (int i=0; i<mProject.getCount(); i++){
							Project project = (Project)mProject.getItemAtPosition(i);
							if (project.getId().equals(projectId)){
								mProject.setSelection(i);
							}
						}
					}
				}
			}.execute();
		}		
	}
	
	/**
	 * Runs validation, then saves a ProjectExtra with the client details and optional company
	 * details and address, then a Job and a JobTender; the next screen opens only from the
	 * tender's save callback. handleNoAddressSelected passes true so the typed address can be
	 * saved without a confirmed match. An SFAException from any save is reported and stops the
	 * later saves.
	 */
	private void saveProjectExtra(boolean addressPromptHasBeenShown){
		if (isInputValid(addressPromptHasBeenShown)){
			ProjectExtra projectExtra = new ProjectExtra();
			// isInputValid has already ensured a project other than the "-1" placeholder is
			// selected.
			projectExtra.setProjectId(((Project)mProject.getSelectedItem()).getId());
			projectExtra.setClientName(mClientName.getText().toString());
			projectExtra.setClientEmail(mClientEmail.getText().toString());
			projectExtra.setClientTelephone(mClientTelephone.getText().toString());
			try {
				if (mClientCompany.isChecked()){
					projectExtra.setCompanyName(mCompanyName.getText().toString());
					projectExtra.setRegistrationNumber(mRegistrationNumber.getText().toString());
					projectExtra.setVatNumber(mVatNumber.getText().toString());
					// The address is saved only when a company is set, some address field is
					// filled, and either an address was confirmed, the prompt has already been
					// shown, or the device is offline, where validation skips the prompt and the
					// typed address is stored as entered.
					if (isAddressInput() && (mLocationFoundBoolean || addressPromptHasBeenShown || !WebServiceClient.isOnline())){
						mAddress = new AddressFactory().CreateInstance(
								flatOrUnitNumberAndBlockOrComplexNameEditText.getText().toString(), 
								streetNumberAndNameEditText.getText().toString(), 
								suburbEditText.getText().toString(), 
								townOrCityEditText.getText().toString(), 
								provinceOrRegionEditText.getText().toString(), 
								countryEditText.getText().toString(), 
								postalCodeEditText.getText().toString(), 
								(float)(mLookedUpAddress == null ? 0 : mLookedUpAddress.getLatitude()), 
								(float)(mLookedUpAddress == null ? 0 : mLookedUpAddress.getLongitude()));
						mAddress.Save();
						projectExtra.setCompanyAddressId(mAddress.getId());
						logger.debug("Set companyAddressId: " + mAddress.getId());
					}
				}else{
					// Without the company box checked, company values are cleared and the address
					// id is null even if text remains in the hidden fields.
					projectExtra.setCompanyName("");
					projectExtra.setCompanyAddressId(null);
					projectExtra.setRegistrationNumber("");
					projectExtra.setVatNumber("");
				}
	
				projectExtra.Save();
				
				// The job is saved first because the tender needs its id.
				Job job = createAndSaveJob();
				createAndSaveJobTender(job.getId());
				
			} catch (SFAException e) {
				intellibuildApp.handleException(e);
			}			
		}
	}

	/**
	 * Passes the tender id and a ForceRefresh flag; the result goes to the host activity under
	 * CREATE_PROFESSIONAL_JOB_TENDER_REQUEST_CODE.
	 */
	private void goToNextScreen(String jobTenderId){
		Intent intent = new Intent(getActivity(), ProfessionalQuoteActivity.class);
		intent.putExtra("JobTenderId", jobTenderId);
		intent.putExtra("ForceRefresh", true);
		getActivity().startActivityForResult(intent, Constants.CREATE_PROFESSIONAL_JOB_TENDER_REQUEST_CODE);		
	}
	
	/**
	 * Needs mUser and mProfessional set by getProfessional; the acting user is both owner and last
	 * updater, the status is NEW, the category is null and the free-text fields are empty strings.
	 */
	private Job createAndSaveJob(){
		Job job = new Job();
		job.setName(mJobName.getText().toString());
		job.setStatus(Job.Status.NEW.getName());
		job.setCreatedBy(Constants.CREATED_BY_PROFESSIONAL);
		job.setLastUpdatedBy(mUser.getId());
		job.setUserId(mUser.getId());
		job.setProfessionalId(mProfessional.getIdAsLong());
		job.setProjectId(((Project)mProject.getSelectedItem()).getId());
		job.setProfessionalCategoryId(null);
		job.setType("");
		job.setDescription("");
		job.setInstallationType("");
		job.setSpecialInstructions("");
		job.Save();
		
		return job;
	}
	
	/**
	 * Both requested and last-accessed dates are the current time and the code is a fixed string.
	 * The progress bar stays visible until the save's callback hides it and opens the quote screen
	 * with the id the save assigned.
	 */
	private void createAndSaveJobTender(final String jobId){
		final JobTender jobTender = new JobTender();
		jobTender.setLastAccessed(new Date());
		jobTender.setStatus(JobTender.Status.NEW.getName());
		jobTender.setCode("TempCode");
		jobTender.setJobId(jobId);
		jobTender.setProfessionalId(mProfessional.getIdAsLong());
		jobTender.setRequestedDate(new Date());

		mProgressBar.setVisibility(View.VISIBLE);
		jobTender.Save(new Runnable(){
			@Override
			public void run() {
				logger.debug("After job tender was saved: " + jobTender.getId());
				mProgressBar.setVisibility(View.GONE);
				goToNextScreen(jobTender.getId());
			}}, false);		
	}
	
	/**
	 * Checks in a fixed order and stops at the first failure with one toast: acting user, selected
	 * project, job name, client name, client email, then address rules. The telephone is not
	 * checked. Address rules apply only when any address field is filled: street and town are
	 * required, and if no location was confirmed and the prompt has not been shown, an online
	 * device opens the confirmation prompt and returns false, so saving waits for the dialog's
	 * callback.
	 */
	private boolean isInputValid(boolean addressPromptHasBeenShown){
		boolean inputValid = true;		
		if (intellibuildApp.app().getActingAsUser() == null){
			showToast(getString(R.string.job_login));
			inputValid = false;
		}else{
			Project selectedProject = (Project)mProject.getSelectedItem();
			if (selectedProject == null || selectedProject.getId().equalsIgnoreCase("-1")){
				showToast(getString(R.string.job_project_required));
				inputValid = false;				
			}else if (!IntellibuildUtils.isNotNullOrBlank(mJobName.getText().toString())){
				showToast(getString(R.string.job_name_required));
				inputValid = false;
			}else if (!IntellibuildUtils.isNotNullOrBlank(mClientName.getText().toString())){
				showToast(getString(R.string.client_name_required));
				inputValid = false;				
			}else if (!IntellibuildUtils.isValidEmailAddress(mClientEmail.getText().toString())){
				showToast(getString(R.string.client_email_invalid));
				inputValid = false;
			}			
			else{
				if (isAddressInput()){
					if (IntellibuildUtils.isNullAndBlank(streetNumberAndNameEditText.getText().toString())){
						showToast("No street number and name has been supplied");
						inputValid = false;							
					}else if (IntellibuildUtils.isNullAndBlank(townOrCityEditText.getText().toString())){
						showToast("No town or city has been supplied");
						inputValid = false;														
					}else if (!mLocationFoundBoolean && !addressPromptHasBeenShown){
						// Offline, the prompt is skipped and the typed address passes as valid.
						if (WebServiceClient.isOnline()){
							// With a device geocoder, getAddressList runs on the calling thread
							// before the prompt; otherwise the lookup runs on a new thread behind
							// a progress dialog.
							if (Geocoder.isPresent()){
								logger.debug("Prompting for location...");
									promptForLocation(getAddressList(), true);
									inputValid = false;
								}else{
									DialogInterface.OnCancelListener cl = new DialogInterface.OnCancelListener() {
										@Override
										public void onCancel(DialogInterface dialog) {}
								    };
						
								    mProgressDialog = ProgressDialog.show(getActivity(), "Retrieving matching addresses (Back to cancel)", "Please wait...", true, true, cl);     	
						
								    new Thread(new Runnable() {
						    	     	public void run() {
						    	     		List<android.location.Address> list = getAddressList();
							    	    	// The progress dialog is dismissed before the prompt
							    	    	// is shown with the looked-up list.
							    	    	mProgressDialog.dismiss();
											promptForLocation(list, true);
					    	   		   	}
				    	   		 	}).start();
									inputValid = false;
								}
						}
					}
				}
			}
		}
		
		return inputValid;
	}
	
	/**
	 * True when any of the seven address fields is non-blank; a filled flat field alone is enough,
	 * and validation then fails on the missing street.
	 */
	private boolean isAddressInput(){
		return (IntellibuildUtils.isNotNullOrBlank(flatOrUnitNumberAndBlockOrComplexNameEditText.getText().toString()) ||
				IntellibuildUtils.isNotNullOrBlank(streetNumberAndNameEditText.getText().toString()) ||
				IntellibuildUtils.isNotNullOrBlank(suburbEditText.getText().toString()) ||					
				IntellibuildUtils.isNotNullOrBlank(townOrCityEditText.getText().toString()) || 
				IntellibuildUtils.isNotNullOrBlank(provinceOrRegionEditText.getText().toString()) ||
				IntellibuildUtils.isNotNullOrBlank(countryEditText.getText().toString()) ||
				IntellibuildUtils.isNotNullOrBlank(postalCodeEditText.getText().toString()));
	}
	
	private void showToast(String message){
		Toast toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
		toast.show();
	}
    
    /**
     * The request is rebuilt on every start: 10*60000 = 600000 ms between updates and 60000 ms at
     * fastest. Only the first fix is used, because locationChanged disconnects the client.
     */
    @Override
    public void onStart() {		
    	super.onStart();
        mLocationRequest = new LocationRequest();	//Request high accuracy with time limit and more regular interval	
        mLocationRequest.setInterval(10*60000L);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);	// high accuracy priority
        mLocationRequest.setFastestInterval(1*60000L);
    }
    
    /**
     * The dialog cannot be dismissed without a choice; Yes opens the system location settings
     * without starting a lookup, No continues with lookForLocation.
     */
    private void buildAlertMessageNoGps() {
    	final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());    	
        alertDialogBuilder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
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
		AlertDialog alert = alertDialogBuilder.create();
		alert.show();
    }
    
    /**
     * Clears the found flag so the next fix is accepted, shows a progress dialog whose cancel
     * listener does nothing, and connects the location client on a new thread. The fix then
     * arrives through onConnected, requestLocationUpdates and locationChanged.
     */
    public void lookForLocation(){
    	logger.debug("Looking for location...");
    	mLocationFoundBoolean = false;

    	DialogInterface.OnCancelListener cl = new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {}
	    };

	    mProgressDialog = ProgressDialog.show(getActivity(), "Retrieving current location (Back to cancel)", "Please wait...", true, true, cl);        			

    	new Thread(new Runnable() {
    	     public void run() {
    	    	 setUpLocationClientIfNeeded();
    	    	 // connect() returns at once; the outcome is reported through the connection
    	    	 // callbacks set up below.
    	    	 mLocationClient.connect();
    	     }
    	 }).start();
    }
      
    /**
     * The client is built once and reused, so a later lookup reconnects the same client after
     * stopLookingForLocation disconnected it. On connect it requests updates with
     * mLocationRequest, which onStart must already have built.
     */
    private void setUpLocationClientIfNeeded() {
    	if (mLocationClient == null) {
    		connectionCallbacks = new GoogleApiClient.ConnectionCallbacks(){
				@Override
				public void onConnected(Bundle bundle) {
		    		  LocationServices.FusedLocationApi.requestLocationUpdates(mLocationClient, mLocationRequest, new LocationListener(){
			    				@Override
			    				public void onLocationChanged(Location location) {
									locationChanged(location);
			    				}
			    	    	  });
				}
				@Override
				public void onConnectionSuspended(int cause) {}
    		};
    		
    		mLocationClient = new GoogleApiClient.Builder(getActivity())
    		   			.addApi(LocationServices.API)
    		   			.addConnectionCallbacks(connectionCallbacks).addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener(){
							@Override
							public void onConnectionFailed(ConnectionResult result) {
						        /*
						         * Google Play services can resolve some errors it detects.
						         * If the error has a resolution, try sending an Intent to
						         * start a Google Play services activity that can resolve
						         * error.
						         */
								if (result.hasResolution()) {
									try {
										// Start an Activity that tries to resolve the error
					            		result.startResolutionForResult(getActivity(), LocationUtils.CONNECTION_FAILURE_RESOLUTION_REQUEST); 	
					            	} catch (IntentSender.SendIntentException e) {
					            		logger.error("Unable to send failure resolution request: ", e);
					            	}
					            } else {
					                // Errors with no resolution go to showErrorDialog, which shows
					                // nothing when Play services has no dialog for the code.
					                showErrorDialog(result.getErrorCode());
					            } 	
							}}).build();
    	}
    }
    
	private void showErrorDialog(int errorCode) {
	    // Get the error dialog from Google Play services
	    Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(errorCode, getActivity(), LocationUtils.CONNECTION_FAILURE_RESOLUTION_REQUEST);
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

	// Define a DialogFragment that displays the error dialog
    public static class ErrorDialogFragment extends DialogFragment {

	    // Global field to contain the error dialog
	    private Dialog mDialog;
	    public ErrorDialogFragment() {
	        super();
	        mDialog = null;
	    }
	    public void setDialog(Dialog dialog) {
	        mDialog = dialog;
	    }
	    /**
	     * Returns whatever setDialog stored, so setDialog must be called before show.
	     */
	    @Override
	    public Dialog onCreateDialog(Bundle savedInstanceState) {
	        return mDialog;
	    }
    }

	/**
	 * Accepts only the first non-null fix of a lookup, and only while the fragment has an
	 * activity; otherwise the flag stays false and later fixes are still considered. On acceptance
	 * it disconnects, dismisses the progress dialog and reverse-geocodes up to three addresses in
	 * English. An IOException or a missing geocoder falls back to the web lookup; an empty device
	 * result shows no prompt.
	 */
	private void locationChanged(Location location) {
		if (location != null && !mLocationFoundBoolean){
			AppCompatActivity activity = (AppCompatActivity)getActivity();
			if (activity != null){
				mLocationFoundBoolean = true;
				stopLookingForLocation();	    					
				if (Geocoder.isPresent()){
					Geocoder geocoder = new Geocoder(activity, Locale.ENGLISH);
					try{
						@SuppressWarnings("unchecked")
						List<android.location.Address> listOfAddresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 3);
						if (listOfAddresses != null && listOfAddresses.size() > 0){
							// Device results leave the street number in the feature name, so
							// handleAddressSelected prefixes it to the thoroughfare.
							usedMapsToGetAddress = false;
							promptForLocation(listOfAddresses, false);
						}
					}catch(IOException e){
						doWebAddressLookup(location);								
					}
	    		}else{					
	    			doWebAddressLookup(location);					
				}
	    	}
		}
	}

	/**
	 * Shows a progress dialog, fetches addresses for the fix on a new thread and sends the list
	 * through the PauseHandler, whose processMessage dismisses the dialog and opens the prompt.
	 */
	public void doWebAddressLookup(final Location location){
		DialogInterface.OnCancelListener cl = new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {}
	    };

	    mProgressDialog = ProgressDialog.show(getActivity(), "Please wait (Back to cancel)", "Retrieving matching addresses...", true, true, cl);
	    
	    handler = new PauseHandler(){
			@SuppressWarnings("unchecked")
			@Override
			protected void processMessage(Message msg) {
				mProgressDialog.dismiss();
				promptForLocation((List<android.location.Address>)msg.obj, false);
			}
	    };

	    new Thread(new Runnable() {
	     public void run() {
	    	 	List<android.location.Address> list = new ArrayList<android.location.Address>();
	    	 	try{
	    	 		// On any failure the list stays empty and the prompt is still opened with no
	    	 		// entries.
	    	 		list = getAddressesFromLocation(location.getLatitude(), location.getLongitude());
	    	 	}catch (Exception e){
	    			intellibuildApp.handleException(e, (AppCompatActivity)getActivity());
	    	 	}
	    	 	
				Message message = new Message();
				message.obj = list;
				handler.sendMessage(message);
	     }
	    }).start();
	 }
	
	private List<android.location.Address> getAddressesFromLocation(double latitude, double longitude){
		// Locale.ENGLISH keeps a dot as the decimal separator. %f gives six decimals, so -33.9249,
		// 18.4241 becomes latlng=-33.924900,18.424100. The language parameter takes the default
		// locale's language code.
		String url = String.format(Locale.ENGLISH, "https://maps.googleapis.com/maps/api/geocode/json?latlng=%1$f,%2$f&sensor=true&language=%3$s",
	    		latitude, longitude, Locale.getDefault().getLanguage());
		return getGoogleMapsAddresses(url);
	}
	
	/**
	 * Connect to Google maps to fetch matching addresses
	 */
	private List<android.location.Address> getGoogleMapsAddresses(String url){
		// Fetch the geocoding response
		HttpGet httpGet = new HttpGet(url);
		// Network errors are caught and leave the response empty, so the method then returns an
		// empty list; the stream is closed and the connection manager shut down in every case.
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
		  // Reads one UTF-8 character at a time into the builder.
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
			client.getConnectionManager().shutdown();
		}

		
		// Translate address
		List<android.location.Address> addresses = new ArrayList<android.location.Address>();			
		JSONObject jsonObject = new JSONObject();			
		try{			
			// An empty response returns an empty list and leaves usedMapsToGetAddress as it was.
			if (!stringBuilder.toString().isEmpty()){
				jsonObject = new JSONObject(stringBuilder.toString());
				// A missing "status", "results", "geometry" or component key throws JSONException,
				// as does malformed JSON.
				String status = jsonObject.getString("status");
				// Any status other than OK returns an empty list, yet usedMapsToGetAddress is
				// still set to true below.
				if ("OK".equalsIgnoreCase(status)){
					JSONArray responseResults = jsonObject.getJSONArray("results");
					JSONObject oneAddressInfo;
			
					for (int i = 0; i < responseResults.length(); i++) {
						oneAddressInfo = responseResults.getJSONObject(i);
						JSONObject geometry = oneAddressInfo.getJSONObject("geometry");
						String locationType = geometry.getString("location_type");
						
						//Skip results that are too vague.
						if (!locationType.equals("APPROXIMATE")){						
							// Prepare the new address
							android.location.Address address = new android.location.Address(Locale.getDefault());
							JSONObject location = geometry.getJSONObject("location");
							
							address.setLatitude(location.getDouble("lat"));
							address.setLongitude(location.getDouble("lng"));			
							
							// Get the address components
							JSONArray addressComponents = oneAddressInfo.getJSONArray("address_components");
							
							for (int idx = 0; idx < addressComponents.length(); idx++) {
								JSONObject addressElem = addressComponents.getJSONObject(idx);
								// Each component's long_name becomes the address line at its
								// index, so getAddressLine(2) in handleAddressSelected is the
								// third component.
								address.setAddressLine(idx, addressElem.getString("long_name"));
								// Extract type of address element
								JSONArray types = addressElem.getJSONArray("types");
								
								for (int typeId = 0; typeId < types.length(); typeId++) {
									if (types.getString(typeId).equals("street_number")) {
										// Example: street_number "12" then route "Main Road" gives
										// thoroughfare "12 Main Road"; if the route comes first
										// the street number overwrites it and the result is just
										// "12".
										address.setThoroughfare(addressElem.getString("long_name"));
									} else if (types.getString(typeId).equals("route")) {
										address.setThoroughfare(address.getThoroughfare() == null ? addressElem.getString("long_name") : address.getThoroughfare() + " " + addressElem.getString("long_name"));
									} else if (types.getString(typeId).equals("locality")) {
										address.setLocality(addressElem.getString("long_name"));
									} else if (types.getString(typeId).equals("administrative_area_level_1")) {
										address.setAdminArea(addressElem.getString("long_name"));
									} else if (types.getString(typeId).equals("country")) {
										address.setCountryName(addressElem.getString("long_name"));
									} else if (types.getString(typeId).equals("postal_code")) {
										address.setPostalCode(addressElem.getString("long_name"));
									}
								}
							}
							// The typed flat field is carried as the feature name, though
							// handleAddressSelected ignores it when usedMapsToGetAddress is true.
							address.setFeatureName(flatOrUnitNumberAndBlockOrComplexNameEditText.getText().toString());
							addresses.add(address);			
						}
					}
				}			
				usedMapsToGetAddress = true;
			}
		}catch(JSONException e){
			// Let parse errors reach the caller without declaring them
			throw sneakyThrow(e);
		}		
		
		return addresses;
	}

	/**
	 * T is inferred as RuntimeException at the call site, and the cast is erased at run time, so
	 * the original checked exception is thrown unchanged; the return type lets callers write throw
	 * sneakyThrow(e).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	/**
	 * Opens a new confirmation dialog each time with the given list and the shared mAddress,
	 * creating mAddress first if it is null.
	 */
	public void promptForLocation(List<android.location.Address> listOfAddresses, Boolean closeOnAddressSelected) {
		mCloseOnAddressSelectedBoolean = closeOnAddressSelected;
		mConfirmAddressDialogFragment = new ConfirmAddressDialogFragment();
		mConfirmAddressDialogFragment.setCallingFragmentClass(this.getClass());
		mConfirmAddressDialogFragment.setAddressList(listOfAddresses);
		if (mAddress == null){
			mAddress = new Address();
		}
		mConfirmAddressDialogFragment.setAddressBusinessObject(mAddress);
		mConfirmAddressDialogFragment.show(getActivity().getSupportFragmentManager(), "ConfirmAddressDialogFragment");
	}

	/**
	 * Disconnecting ends the update stream; the progress dialog dismissed is whichever one
	 * mProgressDialog last referenced.
	 */
	private void stopLookingForLocation(){
		if (mLocationClient != null){
			mLocationClient.disconnect();
		}
		if (mProgressDialog != null){
			mProgressDialog.dismiss();
		}
	}
	
	public void handleAddressSelected(android.location.Address selectedAddress){
		String thoroughfare = "";
		String locality = "";
		String subLocality = "";
		String adminArea = "";
		String countryName = "";
		String postalCode = "";
		
		if (usedMapsToGetAddress){			
			thoroughfare = selectedAddress.getThoroughfare();
			locality = selectedAddress.getLocality();
			subLocality = selectedAddress.getSubLocality() == null ? selectedAddress.getAddressLine(2) : selectedAddress.getSubLocality();
			adminArea = selectedAddress.getAdminArea();
			countryName = selectedAddress.getCountryName();
			postalCode = selectedAddress.getPostalCode();
		}else{
			thoroughfare = selectedAddress.getThoroughfare() == null ? selectedAddress.getFeatureName()
					: selectedAddress.getFeatureName() + " " + selectedAddress.getThoroughfare();
			locality = selectedAddress.getLocality();
			subLocality = selectedAddress.getSubLocality() == null ? selectedAddress.getAddressLine(2) : selectedAddress.getSubLocality();
			adminArea = selectedAddress.getAdminArea();
			countryName = selectedAddress.getCountryName();
			postalCode = selectedAddress.getPostalCode();
		}
		
		setEditTextWithNullCheck(flatOrUnitNumberAndBlockOrComplexNameEditText, "");
		setEditTextWithNullCheck(streetNumberAndNameEditText, thoroughfare);
		setEditTextWithNullCheck(townOrCityEditText, locality);
		setEditTextWithNullCheck(suburbEditText, subLocality);
		setEditTextWithNullCheck(provinceOrRegionEditText, adminArea);
		setEditTextWithNullCheck(countryEditText, countryName);
		setEditTextWithNullCheck(postalCodeEditText, postalCode);
		
		// With the flag and address set, the next Next press saves without prompting and stores
		// these coordinates.
		mLocationFoundBoolean = true;
		mLookedUpAddress = selectedAddress;
	}

	/**
	 * A missing widget is skipped and a null value is written as an empty string.
	 */
	private void setEditTextWithNullCheck(EditText editText, String value){
		if (editText != null){
			editText.setText(value == null ? "" : value);
		}
	}
	
	/**
	 * Clears the found flag and retries the save with the prompt marked as shown, so the typed
	 * fields are saved as entered.
	 */
	public void handleNoAddressSelected(){
		logger.debug("No address was selected - use any input if there is any for the address...");
		mLocationFoundBoolean = false;
		saveProjectExtra(true);
	}

	/****
	 * Get possible addresses for the entered address, from the geocoder or Google Maps
	 */
	public ArrayList<android.location.Address> getAddressList(){
		// Forward-geocodes the typed street, town and postal code, taking up to three matches from
		// the device geocoder and falling back to the web service on IOException or when there is
		// no geocoder. Any other exception is logged and whatever was collected, possibly nothing,
		// is returned.
		List<android.location.Address> list = new ArrayList<android.location.Address>();

		try{
			if (Geocoder.isPresent()){
				Geocoder geocoder = new Geocoder(getActivity(), Locale.ENGLISH);
				try{
					@SuppressWarnings("unchecked")
					List<android.location.Address> listOfAddresses = geocoder.getFromLocationName(getAddressString(), 3);
					logger.debug("Got addresses from geocoder: " + listOfAddresses.size());
					if (listOfAddresses != null && listOfAddresses.size() > 0){
						list.addAll(listOfAddresses);			
					}
				}catch(IOException e){
					logger.warn("Error with addresses:" + e.getMessage());
					List<android.location.Address> listOfAddresses = getGoogleMapsAddressesFromString(getAddressString());
					logger.debug("Got addresses from String: " + listOfAddresses.size());
					if (listOfAddresses != null && listOfAddresses.size() > 0){
						list.addAll(listOfAddresses);			
					}							
				}
			}else{
				List<android.location.Address> listOfAddresses = getGoogleMapsAddressesFromString(getAddressString());
				logger.debug("Got addresses from String 2: " + listOfAddresses.size());
				if (listOfAddresses != null && listOfAddresses.size() > 0){
					list.addAll(listOfAddresses);			
				}							
			}
		}catch (Exception e){
			logger.error("Error getting addresses:", e);
		}

		// The cast holds because list is always the ArrayList created above.
		return (ArrayList<android.location.Address>)list;
	}

	/**
	 * Look up the given address with Google Maps and get the address info
	 */
	public List<android.location.Address> getGoogleMapsAddressesFromString(String address){
		// The address text is URL-encoded by getEncodedMethodName before being placed in the
		// query.
		String url = "https://maps.google.com/maps/api/geocode/json?address=" + WebServiceClient.getEncodedMethodName(address) + "&ka&sensor=false";
		return getGoogleMapsAddresses(url);		
	}

	private String getAddressString() {
		// Example: street "12 Main Road", town "Cape Town" and postal code "8001" give "12 Main
		// Road Cape Town 8001"; suburb, province and country are left out.
		return streetNumberAndNameEditText.getText() + " " + townOrCityEditText.getText() + " " + postalCodeEditText.getText();
	}
}
