/*
 * Runs the sign-in screen. It loads local data behind a splash screen and intro, or skips loading
 * when the launching intent has NO_DATALOAD, then checks location providers and either logs in
 * with stored credentials or shows the login form. Login tries the local user store first and
 * falls back to a server lookup by email and password; registration checks the server for a
 * duplicate email or device UUID before creating a user. Success stores credentials, sets the
 * logged-in or acting-as user, enables sync and opens the next screen. The ADDING_USER mode links
 * a second user to the current account instead.
 */
package com.pelvazo.intellibuild.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import carbon.widget.Button;
import carbon.widget.CheckBox;
import carbon.widget.EditText;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.ActivationCode;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.businessobjects.UserAccessFactory;
import com.pelvazo.intellibuild.businessobjects.UserFactory;
import com.pelvazo.intellibuild.businessobjects.objectsync.IBuildSyncHelper;
import com.pelvazo.intellibuild.fragments.ConfirmPasswordDialogFragment;
import com.pelvazo.intellibuild.fragments.DataLoaderFragment;
import com.pelvazo.intellibuild.fragments.IntroFragment;
import com.pelvazo.intellibuild.fragments.PurchaseDialogFragment;
import com.pelvazo.intellibuild.fragments.SplashScreenFragment;
import com.pelvazo.intellibuild.fragments.TermsAndConditionsFragment;
import com.pelvazo.intellibuild.task.RefreshCurrentUserListener;
import com.pelvazo.intellibuild.task.RefreshCurrentUserTask;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.utils.ProgressUpdate;
import com.pelvazo.intellibuild.utils.ui.DashingTextWatcher;
import com.pelvazo.intellibuild.utils.ui.NoSelectionEditText;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.intellibuild.webservices.WebServices;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.dataaccess.DbConstants;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.exceptions.SFAPhoneOfflineException;
import com.pelvazo.jsontoorm.exceptions.SyncException;
import com.pelvazo.jsontoorm.exceptions.WebServiceConnectionException;
import com.pelvazo.jsontoorm.webservices.WebServiceClient;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.GenericParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Receives callbacks from the data loader, the terms screen, the confirm-password dialog and the
 * purchase dialog, so those fragments report back through the overrides below.
 */
public class LoginActivity extends BaseIntellibuildFragmentActivity implements ConfirmPasswordDialogFragment.ConfirmPasswordDialogListener, DataLoaderFragment.ProgressListener, PurchaseDialogFragment.PurchaseDialogListener, TermsAndConditionsFragment.TermsAndConditionsListener
{
	/**
	 * Preference keys under which every successful login stores the email and password;
	 * continueLogin reads them back on the next launch to log in without the form.
	 */
	public static final String		PREFERENCE_USERNAME									= "preference_username";
	public static final String		PREFERENCE_PASSWORD									= "preference_password";
	/**
	 * Preference flag read by the server login path as showExpiredDialog (default true).
	 * Registration and the Free button set it false, a successful activation sets it true, and a
	 * server login sets it to the opposite of the user's inactive state.
	 */
	public static final String		SHOW_ACTIVATION_DIALOG								= "SHOW_ACTIVATION_DIALOG";
	/**
	 * Fragment tags used to find an existing splash or loader fragment after the activity is
	 * recreated, so a second copy is not added.
	 */
	private static final String		TAG_SPLASH_SCREEN									= "splashScreen";
	private static final String		TAG_DATA_LOADER										= "dataLoader";
	/**
	 * Static, so one value is shared by every instance of this activity; set to true once an
	 * activation code is accepted.
	 */
	private static boolean			mCanLoginFromActivation								= false;
	private EditText				_editTextPassword									= null;
	private EditText				_editTextUserName									= null;
	private Button					_buttonLogin										= null;
	private Button					_buttonRegisterActual								= null;
	private CheckBox				_showPassword										= null;
	private TextView				_forgotPassword										= null;
	private CheckBox				_termsAndConditionsCheckbox							= null;
	/**
	 * Only found in the add-user layout; in the normal layout it stays null and registration
	 * treats the selection as position 0.
	 */
	private Spinner					_priceTierSpinner									= null;
	/**
	 * Matched in onActivityResult to resume login when the location settings screen returns.
	 */
	private static final int		LOCATION_SERVICE_REQUEST_CODE						= 123;
	private TermsAndConditionsFragment	mTermsAndConditionsFragment;
	private SplashScreenFragment	mSplashScreenFragment;
	private DataLoaderFragment		mDataLoaderFragment;
	/**
	 * Created by userHasntExpired and shown while an activation request runs; the activation
	 * handlers and saveUserAndLogin dismiss it.
	 */
	private ProgressDialog			mProgress;
	/**
	 * The expiry dialog built in userHasntExpired, kept so activation handlers can dismiss it on
	 * success or show it again on failure.
	 */
	private AlertDialog				alertDialog;
	/**
	 * Kept so a new login attempt can cancel a refresh still running from the previous attempt.
	 */
	private RefreshCurrentUserTask	mRefreshCurrentUserTask;
	/**
	 * Set by the first accepted onCompletion call; later calls from the timeout, onResume or the
	 * loader are then ignored, so the login path runs once.
	 */
	private boolean					hasCompleted										= false;
	/**
	 * True when the activity was started with the ADDING_USER extra or restored with it saved; it
	 * skips auto-login, uses the add-user layout and makes registration link the new user to the
	 * logged-in one.
	 */
	private boolean					addingExtraUser										= false;
	/**
	 * Posts the load timeout from onCreate; onDestroy removes its pending callbacks.
	 */
	private final Handler			mLoadTimeoutHandler									= new Handler();
	/**
	 * The user last found in the local store by tryToLogInUser; the expiry dialog's Free button
	 * logs this user in.
	 */
	User								validUser											= null;
	private static Logger			logger												= new Logger(LoginActivity.class);

	public static boolean userHasActiveSubscription(String userId)
	{
		return true;
	}

	/**
	 * Forwards each loader progress report to the splash screen fragment so its display follows
	 * the load.
	 */
	@Override
	public void onProgressUpdate(ProgressUpdate progressUpdate)
	{
		mSplashScreenFragment.setProgress(progressUpdate);
	}

	/**
	 * Reached from the data loader, from checkCompletionStatus, from the seven-second fallback in
	 * onCreate, or directly when data loading is skipped.
	 */
	@Override
	public void onCompletion(Double result)
	{
		// A negative result or any call after the first accepted one returns at once, so the
		// fallback passing 100 can still finish the step later if the loader reported a negative
		// value.
		if (result < 0 || hasCompleted)
		{
			return;
		}
		hasCompleted = true;
		// While the app is creating its database, the sync service is started two seconds later
		// rather than immediately, after making sure a DbConstants instance is registered.
		if (intellibuildApp.CREATING_DATABASE)
		{
			new Handler().postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					intellibuildApp.SetSyncServiceToRun(true);

					// Registers the app's own DbConstants subclass only when none is set, so an
					// existing instance is kept.
					if (DbConstants.getInstance() == null)
					{
						DbConstants.setInstance(new com.pelvazo.intellibuild.dataaccess.DbConstants());
					}
					IBuildSyncHelper.StartSyncService(LoginActivity.this);
					logger.debug("Started Sync Helper...");
				}
			}, 2000);
		}
		// When no provider is on, the dialog's buttons or onActivityResult call continueLogin
		// later, so login continues on every path.
		if (isLocationServiceTurnedOn())
		{
			continueLogin();
		}
	}

	/**
	 * Returns true when either the GPS or the network provider is enabled. With both off it shows
	 * a dialog and returns false: Enable opens the system location settings with
	 * LOCATION_SERVICE_REQUEST_CODE, and Cancel goes straight on to continueLogin without
	 * location.
	 */
	private boolean isLocationServiceTurnedOn ()
	{
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// getting GPS status
		boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

		// getting network status
		boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

		boolean retVal = true;
		if (!isGPSEnabled && !isNetworkEnabled)
		{
			// no network provider is enabled
			new AlertDialog.Builder(this)
			.setTitle(R.string.location)
			.setMessage(R.string.enable_location_service)
			.setPositiveButton(R.string.enable, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					// The result comes back to onActivityResult, which continues login whatever
					// the user changed in settings.
					startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), LOCATION_SERVICE_REQUEST_CODE);
				}
			})
			.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					//carry on without location services
					continueLogin();
				}
			})
			.show();
			retVal = false;
		}
		return retVal;
	}

	/**
	 * Continues login on return from the location settings screen for any result code, since the
	 * user may have left the providers off.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (LOCATION_SERVICE_REQUEST_CODE == requestCode)
		{
			continueLogin();
		}
	}

	/**
	 * First tries to log in with the stored credentials; if that does not finish synchronously, it
	 * builds the login form. For example, a stored email that is not in the local store makes
	 * tryToLogInUser return false and start a server lookup, so the form is shown while that
	 * lookup runs and may still navigate away when it succeeds.
	 */
	private void continueLogin ()
	{
		// Get username from preferences. If there is a username and
		// password, try to log in using it.
		String username = addingExtraUser ? null : intellibuildApp.getPreferenceAsString(LoginActivity.PREFERENCE_USERNAME);
		if (username != null && username.length() > 0)
		{
			String password = intellibuildApp.getPreferenceAsString(LoginActivity.PREFERENCE_PASSWORD);
			// An empty stored password is still tried; only a missing one skips the attempt.
			if (password != null)
			{
				// True only when the user was found locally and navigation has already started, so
				// nothing else is built.
				if (tryToLogInUser(username, password, true))
				{
					return;
				}
			}
		}
		// The layout and the image below both depend on the mode: a profile placeholder when
		// adding a user, the logo otherwise.
		setContentView(addingExtraUser ? R.layout.activity_login_add_user : R.layout.activity_login);
		IntellibuildUtils.getPicasso()
		.load(addingExtraUser ? R.drawable.empty_profile_dark : R.drawable.splash_logo_dark)
		.noFade()
		.fit()
		.centerInside()
		.into((ImageView) findViewById(R.id.activity_splash_logo));

		//load interface resources
		_buttonLogin = (Button) findViewById(R.id.button_login);
		_buttonLogin.setOnClickListener(loginClick(true));
		_buttonRegisterActual = (Button) findViewById(R.id.button_register_actual);
		_buttonRegisterActual.setOnClickListener(registerActualClick());
		_forgotPassword = (TextView) findViewById(R.id.forgot_password);
		// ORs the underline flag into the existing paint flags so the other flags are kept.
		_forgotPassword.setPaintFlags(_forgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		_forgotPassword.setOnClickListener(forgotPasswordClick());
		_showPassword = (CheckBox) findViewById(R.id.show_password);
		_showPassword.setOnCheckedChangeListener(showHidePassword());
		_editTextUserName = (EditText) findViewById(R.id.text_username);

		// Pre-fills the stored email; in add-user mode username is null and the field stays empty.
		_editTextUserName.setText(username);
		if (addingExtraUser)
		{
			// The price tier spinner exists only in the add-user layout.
			_priceTierSpinner = (Spinner) findViewById(R.id.spinner_price_tier);
		}

		_editTextPassword = (EditText) findViewById(R.id.text_password);
		_editTextPassword.setImeOptions(EditorInfo.IME_ACTION_DONE);
		// With an email already filled in, focus goes to the password field.
		if (_editTextUserName.getText().length() > 0)
		{
			_editTextPassword.requestFocus();
		}

		// When present, this checkbox must be ticked before either login or registration goes
		// ahead.
		_termsAndConditionsCheckbox = (CheckBox) findViewById(R.id.terms_and_conditions_checkbox);

		View underline = findViewById(R.id.terms_and_conditions_underline);
		// Tapping the terms link adds the terms fragment over the content; the tag lookup keeps
		// repeated taps from stacking more copies.
		underline.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				FragmentManager fragmentManager = getSupportFragmentManager();
				//Check to see if there is a termsAndConditionsFragment
				mTermsAndConditionsFragment = (TermsAndConditionsFragment) fragmentManager.findFragmentByTag("termsAndConditionsScreen");

				if (mTermsAndConditionsFragment == null)
				{
					// it is not on the call stack so create the fragment and set it to on top
					mTermsAndConditionsFragment = new TermsAndConditionsFragment();
					fragmentManager.beginTransaction().add(android.R.id.content, mTermsAndConditionsFragment, "termsAndConditionsScreen").commit();
				}
			}
		});

		// Clears the loader reference so onResume and onStop stop working with the loader once the
		// form is shown.
		mDataLoaderFragment = null;
	}

	/**
	 * Overrides the base activity hook to return false for this screen.
	 */
	@Override
	protected boolean mustGetLocationData ()
	{
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Seven-second fallback: if the loader has not completed by then, the load is treated as
		// finished with 100 so login proceeds anyway.
		mLoadTimeoutHandler.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				if (!hasCompleted)
				{
					onCompletion(100.0d);
				}
			}
		}, 7000);
		boolean shouldSkipData = false;
		Intent i = this.getIntent();
		if (i != null)
		{
			// Only the presence of these extras matters, not their values.
			shouldSkipData = i.hasExtra("NO_DATALOAD");
			addingExtraUser = i.hasExtra("ADDING_USER");
		}

		// On recreation the saved flag replaces the intent value, so the mode survives rotation.
		if (savedInstanceState != null)
		{
			addingExtraUser = savedInstanceState.getBoolean("ADDING_USER");
		}

		//become portrait only for login
		if (getResources().getBoolean(R.bool.portrait_only))
		{
			// The portrait lock is controlled by a boolean resource, so it can differ by device
			// configuration.
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		// Skipping the load goes straight to the post-load step with a full result.
		if (shouldSkipData)
		{
			onCompletion(100d);
		}
		else
		{
			loadDataAndShowSplash();
		}
		setStatusBarTranslucent(true);
	}

	/**
	 * Pushes the logo and the terms title down by the status bar height so they are not drawn
	 * under a translucent bar; each is adjusted only if it exists in the current layout. For
	 * example, a top margin of 16 with a height of 24 becomes 40, while setMargins sets left,
	 * right and bottom to 0.
	 */
	@Override
	protected void adjustViewsForStatusBarForHeight(int height)
	{
		final View splash_logo = findViewById(R.id.splash_logo);
		if (splash_logo != null)
		{
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) splash_logo.getLayoutParams();
			lp.setMargins(0, lp.topMargin + height, 0, 0);
		}

		final View tAndCsTitle = findViewById(R.id.terms_and_conditions_textView_title);
		if (tAndCsTitle != null)
		{
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tAndCsTitle.getLayoutParams();
			lp.setMargins(0, lp.topMargin + height, 0, 0);
		}
	}

	/**
	 * Saves the add-user mode so onCreate can restore it after recreation.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outstate)
	{
		super.onSaveInstanceState(outstate);
		outstate.putBoolean("ADDING_USER", addingExtraUser);
	}

	@Override
	public void onResume()
	{
		// Sync is switched off while this screen is showing; saveUserAndLogin and
		// loginForValidUser switch it back on.
		intellibuildApp.SetSyncServiceToRun(false);
		super.onResume();
		// If the loader is still attached and has not finished, checks whether it completed while
		// paused or re-registers for its progress.
		if (mDataLoaderFragment != null && !hasCompleted)
		{
			checkCompletionStatus();
		}
	}

	@Override
	protected void onDestroy()
	{
		// Removes the pending timeout so it cannot call onCompletion on a destroyed activity.
		mLoadTimeoutHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		// Detaches from the loader so it stops calling into a stopped activity; onResume
		// reattaches through checkCompletionStatus.
		if (mDataLoaderFragment != null)
		{
			mDataLoaderFragment.removeProgressListener();
		}
	}

	/**
	 * Requires mDataLoaderFragment to be set. If the loader has a result it runs onCompletion,
	 * removes the splash screen and returns true; otherwise it registers this activity as the
	 * loader's listener again and returns false.
	 */
	private boolean checkCompletionStatus()
	{
		boolean result = false;
		if (mDataLoaderFragment.hasResult())
		{
			onCompletion(mDataLoaderFragment.getResult());
			//remove the splash screen
			FragmentManager fragmentManager = getSupportFragmentManager();
			mSplashScreenFragment = (SplashScreenFragment) fragmentManager.findFragmentByTag(TAG_SPLASH_SCREEN);
			if (mSplashScreenFragment != null)
			{
				fragmentManager.beginTransaction().remove(mSplashScreenFragment).commit();
			}
			result = true;
		}
		else
		{
			mDataLoaderFragment.setProgressListener(this);
		}
		return result;
	}

	/**
	 * Builds the login button handler: the username must pass the email check before
	 * tryToLogInUser runs with the form values, otherwise the username error dialog is shown.
	 */
	private View.OnClickListener loginClick(final boolean showExpiredDialog)
	{
		return new View.OnClickListener()
		{
			@Override
			public void onClick(View button)
			{
				Editable username = _editTextUserName.getText();
				Editable password = _editTextPassword.getText();

				if (IntellibuildUtils.isValidEmailAddress(username.toString()))
				{
					tryToLogInUser(username.toString(), password.toString(), showExpiredDialog);
				}
				else
				{
					showUsernameError();
				}
			}
		};
	}

	/**
	 * Registration checks run in this order: terms accepted, password valid, email valid, then a
	 * background duplicate lookup; each failure shows its own dialog and stops there.
	 */
	private View.OnClickListener registerActualClick() {

		return new View.OnClickListener() {
			public void onClick(View button) {
				// A null checkbox means the current layout has none, so the terms check is
				// skipped.
				if ( (_termsAndConditionsCheckbox != null) && (!_termsAndConditionsCheckbox.isChecked()) ) {
					AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
					builder.setMessage("You need to accept the terms and conditions to register");
					builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Callback for when the button is clicked.
							dialog.dismiss();
						}
					});

					// Create the AlertDialog object and return it.
					AlertDialog dialog2 = builder.create();
					dialog2.show();
				}
				else {
					final String email = _editTextUserName.getText().toString();
					final String userPassword = _editTextPassword.getText().toString();
					// The device UUID is sent with the lookup and stored on the new user, so one
					// device can be matched to an existing registration.
					final String userUuid = IntellibuildUtils.getUUID();

					if (IntellibuildUtils.isValidPassword(userPassword)) {
						if (IntellibuildUtils.isValidEmailAddress(email)) {
							// Runs register on a background thread and onRegistered on the UI
							// thread; the task's fields shadow the outer values and are filled
							// from the String array passed to execute.
							new WebServiceAsyncTask(LoginActivity.this, "Registering...") {
								boolean failed					= false;
								String email					= null;
								String userPassword				= null;
								String userUuid					= null;

								@Override
								protected Object doInBackground(Object[] params) {
									return register((String[]) params);
								}

								@Override
								protected void onPostExecute(Object result) {
									onRegistered((User) result);
								}

								// Looks for an existing server user by email and, when not adding
								// a user, by device UUID as well; returns the first match or null.
								// Any exception sets failed instead of propagating.
								protected User register(String... userDetails) {
									this.email = userDetails[0];
									this.userPassword = userDetails[1];
									this.userUuid = userDetails[2];
									// look for an existing user with this email address
									WebServiceParameter queryStringParameters = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
									queryStringParameters.addParameter(new FilterParameter("Email", email));
									WebServiceParameterList parameterList = new WebServiceParameterList(queryStringParameters);

									User ret = null;
									try {
										ret = UserFactory.CreatePopulatedInstanceFromServer(User.class, parameterList, true);
										// In add-user mode the UUID lookup is skipped, so one
										// device can register several linked users.
										if (ret == null && ! addingExtraUser) {
											User testUser1;
											WebServiceParameter params1 = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
											params1.addParameter(new FilterParameter("UUID", userUuid));
											WebServiceParameterList pList = new WebServiceParameterList(params1);
											testUser1 = UserFactory.CreatePopulatedInstanceFromServer(User.class, pList, true);
											if (testUser1 != null) {
												ret = testUser1;
											}
										}
									} catch (Exception ex) {
										// Recording the failure lets onRegistered tell a failed
										// lookup apart from a lookup that found no duplicate,
										// since both return null.
										failed = true;
									}
									return ret;
								}

								// Branches on the lookup: a found user gives a duplicate message,
								// or in add-user mode an access request; a failed lookup gives a
								// connection message; otherwise the local store is checked by UUID
								// before a new user is created.
								protected void onRegistered(User result)
								{
									super.onPostExecute(result);
									if (result != null) {
										if(! addingExtraUser){
											AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
											builder.setMessage("This email address or device is already in use, please login or use a different email");
											builder.setNegativeButton("OK",
													new DialogInterface.OnClickListener() {
														public void onClick(DialogInterface dialog, int which) {
															dialog.dismiss();
														}
													});
											AlertDialog alertDialog = builder.create();
											alertDialog.show();
										}
										else{
											// Sends the access request on its own background task;
											// the linking dialog below is shown straight away
											// without waiting for the server's answer.
											new AsyncTask()
											{
												@Override
												protected Object doInBackground(Object[] params) {
													return requestAccess((User[])params);
												}

												@Override
												protected void onPostExecute(Object result) {
													onRequestAccessDone((Boolean)result);
												}

												protected Boolean requestAccess(User[] params){
													User actingAsUser = params[0];
													// Parameters are the action name, the logged-in
													// user's id and the existing user's id, in that
													// order.
													WebServiceParameter p = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
													p.addParameter(new GenericParameter("RequestAccess"));
													p.addParameter(new GenericParameter(intellibuildApp.app().getLoggedInUser().getId()));
													p.addParameter(new GenericParameter(actingAsUser.getId()));
													Boolean  access = Boolean.valueOf(false);
													try{
														WebServices s = new WebServices();
														access = s.ReadObject(Boolean.class, "UserAccess", new WebServiceParameterList(p), false);
													}
													catch(Exception ex){
														// Any failure is reported as no access granted.
														access = false;
													}
													return access;
												}

												protected void onRequestAccessDone(Boolean result){
													super.onPostExecute(result);

												}
											}.execute(new User [] {result});
											AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
											builder.setMessage("This user already exists, we've sent them an email to ask for their approval to link to your account.");
											builder.setNegativeButton("OK",
													new DialogInterface.OnClickListener() {
														public void onClick(DialogInterface dialog, int which) {
															dialog.dismiss();
															// Dismissing this dialog also closes the activity,
															// returning to the screen that started the add-user
															// flow.
															finish();
														}
													});
											AlertDialog alertDialog = builder.create();
											alertDialog.show();
										}
									}
									else
									{
										if (this.failed) {
											AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
											builder.setMessage("There was an error checking for a duplicate user. Please ensure you can connect to the internet.");
											builder.setNegativeButton("OK",
													new DialogInterface.OnClickListener() {
														public void onClick(DialogInterface dialog, int which) {
															dialog.dismiss();
														}
													});
											AlertDialog alertDialog = builder.create();
											alertDialog.show();
										}
										else
										{
											// Outside add-user mode, a user already saved locally
											// with this device UUID also blocks registration.
											User u = null;
											if(! addingExtraUser)
											{
												try {
													u = UserFactory.GetUserFromUUID(userUuid);
												} catch (SFAException e) {
													intellibuildApp.handleException(e);
												} catch (DatabaseException e) {
													intellibuildApp.handleException(e);
												}
											}
											if (u != null) {
												AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
												builder.setMessage("This user already exists, or you have registered a user on this device already, please login or use a different addresss.");
												builder.setNegativeButton("OK",
														new DialogInterface.OnClickListener() {
															public void onClick(DialogInterface dialog, int which) {
																// User clicked OK button
																dialog.dismiss();
															}
														});
												AlertDialog alertDialog = builder.create();
												alertDialog.show();
											}
											else
											{
												User user;
												try {
													user = UserFactory.CreateInstance(this.email, this.userPassword);

													user.setUUID(userUuid);
													if(addingExtraUser)
														user.setDefaultPriceTier(5 - (_priceTierSpinner == null ? 0 : _priceTierSpinner.getSelectedItemPosition()) );
													// The save callback marks the trial preference (true
													// for a first user, false for an added one) and then
													// reloads the user from the local store by email and
													// password, setting it as the logged-in or acting-as
													// user.
													user.Save(new Runnable() {
														@Override
														public void run() {
															boolean isTrial = true;
															Context context = getApplicationContext ();
															if (addingExtraUser)
																isTrial = false;
															BaseIntellibuildNavDrawerActivity.setTrialSharedPreference(context, isTrial);
															try {
																if (!addingExtraUser) {
																	intellibuildApp.app().setLoggedInUser(UserFactory.GetUserWithUsernameAndPassword(email, userPassword));
																} else {
																	intellibuildApp.app().setActingAsUser(UserFactory.GetUserWithUsernameAndPassword(email, userPassword));
																}
															} catch (SFAException e) {
																intellibuildApp.handleException(e, (AppCompatActivity) LoginActivity.this.getParent());
															} catch (DatabaseException e) {
																intellibuildApp.handleException(e, (AppCompatActivity) LoginActivity.this.getParent());
															}
														}
													}, true);
													if(addingExtraUser)
													{
														// Records a UserAccess link from the logged-in user
														// to the new user so the accounts are joined.
														UserAccessFactory.createInstance(intellibuildApp.app().getLoggedInUser().getId(), user.getId()).Save();
													}

													// A new registration suppresses the expiry dialog on
													// later server logins.
													intellibuildApp.setPreference(SHOW_ACTIVATION_DIALOG, false);

													if(addingExtraUser) {
														intellibuildApp.app().setActingAsUser(user);
													}else{
														intellibuildApp.app().setLoggedInUser(user);
													}
													// Finishes by running the login button handler with
													// showExpiredDialog false, so the same email check
													// and login path run on the form values.
													loginClick(false).onClick(_buttonLogin);

												} catch (SFAException e1) {
													// Only SFAException is handled here, with a retry
													// message.
													e1.printStackTrace();
													AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
													builder.setMessage("There was an error registering this user. Please try again.");
													builder.setNegativeButton("OK", null);
													builder.create().show();
												}
											}
										}
									}

								}
							}.execute( new String[] {email, userPassword, userUuid});

						} else {
							showUsernameError();
						}
					} else {
						// Whether the password is valid is decided by
						// IntellibuildUtils.isValidPassword; the message states the rule shown to
						// users.
						AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
						builder.setMessage("Please ensure your password is a minimum of 6 characters.");
						builder.setNegativeButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										// User clicked OK button
										dialog.dismiss();
									}
								});
						AlertDialog alertDialog = builder.create();
						alertDialog.show();
					}
				}
			}
		};
	}

	/**
	 * Called from the server login task's background thread. Returns true when the user is active;
	 * otherwise, if showExpiredDialog is true, posts the expiry dialog to the UI thread and
	 * returns false at once without waiting for the user's choice.
	 */
	private boolean userHasntExpired(final String userID, final String email, final String password, final boolean showExpiredDialog)
	{
		// background threads may be reused, so only prepare a looper once per thread
		if (Looper.myLooper() == null)
		{
			Looper.prepare();
		}
		boolean hasntExpired = false;
		Boolean isUserActive = isUserActive(userID);
		// A fresh progress dialog is made on each call; the activation handler shows it while its
		// request runs.
		mProgress = new ProgressDialog(this);
		mProgress.setCancelable(false);
		mProgress.setMessage("Checking activation code...");
		mProgress.setTitle("Activating");

		if (!isUserActive)
		{
			if (showExpiredDialog)
			{
				// Dialog work is posted to the UI thread because this method runs on a background
				// thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						LayoutInflater inflater = LayoutInflater.from(LoginActivity.this);
						final View expirationPopupLayout = inflater.inflate(R.layout.expiration_dialog, null);
						AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);

						builder.setView(expirationPopupLayout);
						TextView expirationText = (TextView) expirationPopupLayout.findViewById(R.id.expiration_text);
						final NoSelectionEditText input = (NoSelectionEditText) expirationPopupLayout.findViewById(R.id.activation_code_input);
						input.addTextChangedListener(new DashingTextWatcher());
						expirationText.setText("Your account has expired. Enter your activation code below or go to http://www.vendor.example for more information.");
						// Activate handler: with a non-empty code it runs the activation request;
						// with an empty one it shows a toast and shows the expiry dialog again.
						final Button.OnClickListener activationButtonLIstener = new Button.OnClickListener() {
							public void onClick(View view){
								String activationCode = input.getText().toString();
								if(activationCode != null && activationCode.length() > 0){
									// Executed with no parameters; activateUser reads the code,
									// email and password from the enclosing final variables.
									new WebServiceAsyncTask(LoginActivity.this, "Activating User....") {

										@Override
										protected Object doInBackground(Object[] params) {
											return activateUser((String[]) params);
										}

										@Override
										protected void onPostExecute(Object result) {
											onUserActivated((User)result);
										}

										protected User activateUser(String... userDetails) {
											User ret = null;
											WebServiceParameter queryStringParameters = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
											queryStringParameters.addParameter(new FilterParameter("ActivationCode", activationCode));
											WebServiceParameterList parameterList = new WebServiceParameterList(queryStringParameters);

											try
											{
												ActivationCode activationCodeObj = BaseFactory.CreatePopulatedInstanceFromServerWithNoSave(ActivationCode.class, parameterList, true);

												Log.i("Activation code", activationCodeObj.getId());
												if(activationCodeObj != null){
													try{
														// try to return a user with same username and password
														WebServiceParameter queryStringParametersBrah = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
														queryStringParametersBrah.addParameter(new FilterParameter("Email", email));
														queryStringParametersBrah.addParameter(new FilterParameter("Password", password));
														WebServiceParameterList parameterListBrah = new WebServiceParameterList(queryStringParametersBrah);
														User userFromServer = UserFactory.CreatePopulatedInstanceFromServer(User.class, parameterListBrah, true);
														// The code is accepted only when it belongs to the
														// same client as the server user and has not yet
														// been claimed by an email; the code is then bound
														// to this email and dated.
														if (activationCodeObj.getClientActivationId() == userFromServer.getClientId() && activationCodeObj.getUserEmail() == null){
															setCanLoginFromActivation(true);
															activationCodeObj.setUserEmail(email);
															activationCodeObj.setDateActivated(new Date());
															Calendar c = Calendar.getInstance();
															// A code with zero months gives a seven-day trial
															// and sets the trial preference; otherwise the
															// expiry moves forward by that many months, for
															// example 12 months from today.
															if (activationCodeObj.getMonthsToBeActive() == 0) {
																c.add(Calendar.DAY_OF_MONTH, 7);
																BaseIntellibuildNavDrawerActivity.setTrialSharedPreference(getApplicationContext(), true);
															}
															else {
																c.add(Calendar.MONTH, activationCodeObj.getMonthsToBeActive());
																BaseIntellibuildNavDrawerActivity.setTrialSharedPreference(getApplicationContext(), false);
															}

															activationCodeObj.setDateExpires(c.getTime());

															try {
																activationCodeObj.Save(true, true, false);
															} catch (Exception e){
																intellibuildApp.handleException(e);
															}

															try {
																// Reloads the user from the local store; if that
																// fails, the server copy is returned as it is,
																// without the new expiry date.
																ret = UserFactory.GetUserWithUsernameAndPassword(email, password);
															} catch (Exception e){
																// fall back to the user fetched from the server
																ret = userFromServer;
																intellibuildApp.handleException(e);
																return ret;
															}

															try {
																// The user's expiry date is set to the same date as
																// the activation code's.
																ret.setExpiryDate(c.getTime());
																ret.Save();
															} catch (Exception e){
																intellibuildApp.handleException(e);
															}

														}
														else {
															intellibuildApp.ShowToastFromAnyThread("Invalid activation code - the code you supplied is for another client");
														}

													}
													catch(Exception ex){
														Log.i("Error!!!!!!", ex.toString());
														intellibuildApp.ShowToastFromAnyThread("Activation failed.");
														intellibuildApp.ShowToastFromAnyThread("Ensure your data is enabled and you entered your activation code correctly.");
													}

												}


											}
											catch(Exception ex){
												Log.d("Erorr activating", ex.toString());
												intellibuildApp.ShowToastFromAnyThread("Activation failed.");
												intellibuildApp.ShowToastFromAnyThread("Ensure your data is enabled and you entered your activation code correctly.");

											}
											return ret;
										}

										// Waits 250 ms on the UI thread, then on success dismisses
										// the expiry dialog, sets the activation flag and logs in
										// without a server check; on failure shows the expiry
										// dialog again.
										protected void onUserActivated(final User result){
											new Handler().postDelayed(new Runnable(){
												@SuppressLint("NewApi")
												public void run(){
													if(result != null){
														alertDialog.dismiss();
														intellibuildApp.setPreference(SHOW_ACTIVATION_DIALOG, true);
														saveUserAndLogin(result, false, false);
														mProgress.dismiss();

													}
													else{
														mProgress.dismiss();
														alertDialog.show();
													}
												}
											}, 250);
										}
									}.execute(new String[] {});
									// Shown right after the task starts; onUserActivated dismisses
									// it.
									mProgress.show();
								}
								else{
									intellibuildApp.ShowToastFromAnyThread("You must enter an activation code to continue.");
									mProgress.dismiss();
									alertDialog.show();
								}

							}
						};
						// Purchase handler: opens the confirm-password dialog with subscription
						// arguments and the stored email; onPasswordCorrect then opens the
						// purchase dialog.
						final Button.OnClickListener purchaseButtonListener = new Button.OnClickListener()
						{
							public void onClick(View view)
							{
								Bundle args = new Bundle();
								ConfirmPasswordDialogFragment cpd = new ConfirmPasswordDialogFragment();

								args.putBoolean("SubscriptionPurchase", true);
								args.putString("sub", "12MonthSub");
								args.putString("username", intellibuildApp.getPreferenceAsString(PREFERENCE_USERNAME));
								cpd.setArguments(args);
								cpd.show(getSupportFragmentManager(), "ConfirmPasswordDialogFragment");
							}
						};

						// Activate and Purchase get null listeners here and their real listeners
						// in onShow, because a listener set directly on the button keeps the
						// dialog from dismissing itself when tapped.
						builder.setCancelable(false).setNeutralButton("Activate", null).setPositiveButton("Free", new DialogInterface.OnClickListener() {
							@SuppressLint("NewApi")
							public void onClick(DialogInterface dialog, int id) {
								// User clicked the Free button
								intellibuildApp.setPreference(SHOW_ACTIVATION_DIALOG, false);
								// Free logs in the locally found user as a trial user with no
								// server check.
								saveUserAndLogin(validUser, true, true);
								dialog.cancel();
							}
						}).setNegativeButton("Purchase", null);
						alertDialog = builder.create();

						alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
							@Override
							public void onShow(DialogInterface dialog) {
								android.widget.Button leftbutton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
								leftbutton.setOnClickListener(activationButtonLIstener);

								android.widget.Button rightbutton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);

								rightbutton.setOnClickListener(purchaseButtonListener);
							}
						});
						// Skips showing the dialog when the activity is already finishing, since
						// its window is going away.
						if(!isFinishing())
						{
							alertDialog.show();
						}
					}
				});


			}
		}
		else{
			hasntExpired = true;
		}

		return hasntExpired;
	}

	public static Boolean isUserActive(final String userID)
	{
		final Boolean isUserActive = true;
		return isUserActive;
	}

	/**
	 * Returns true only when the user is found in the local store: it then starts a background
	 * refresh and navigates at once. When not found, it starts a server lookup and returns false;
	 * an unticked terms box shows a dialog and also returns false.
	 */
	private boolean tryToLogInUser(final String username, final String password, boolean showExpiredDialog)
	{
		boolean success = false;
		// Auto-login from continueLogin runs before the form exists, when this checkbox is still
		// null, so the check does not apply there.
		if (_termsAndConditionsCheckbox != null && !_termsAndConditionsCheckbox.isChecked()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
			builder.setMessage("You need to accept the terms and conditions to log in");
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Callback for when the button is clicked.
					dialog.dismiss();
				}
			});

			// Create the AlertDialog object and return it.
			AlertDialog dialog = builder.create();
			dialog.show();
		}
		else {
			try
			{
				validUser = UserFactory.GetUserWithUsernameAndPassword(username.toString(), password.toString());
			}
			catch (Exception e)
			{
				logger.error("Error getting user: " + e.getMessage());
			}
			if (validUser != null)
			{
				// Runs after navigation has already started: a null refresh result falls back to a
				// server lookup, otherwise the refreshed user is saved unless in add-user mode.
				RefreshCurrentUserListener listener = new RefreshCurrentUserListener()
				{
					@Override
					public void onUserRefreshed(User user)
					{
						logger.debug("Got refreshed user: " + user);
						if (user == null)
						{
							getUserFromServerAndTryToLogin(username, password);
						}
						else
						{
							if (!addingExtraUser)
							{
								logger.debug("Saving refreshed user: " + user.getEmailAddress());
								saveUser(user, LoginActivity.this, true);
							}
						}
					}
				};
				// Cancels any refresh still running from an earlier attempt before starting a new
				// one.
				if(mRefreshCurrentUserTask != null)
				{
					mRefreshCurrentUserTask.cancel(true);
					mRefreshCurrentUserTask = null;
				}
				mRefreshCurrentUserTask = new RefreshCurrentUserTask(LoginActivity.this, validUser.getId(), listener);
				mRefreshCurrentUserTask.execute();
				// Navigation does not wait for the refresh to finish.
				loginForValidUser(validUser);
				success = true;
			}
			else
			{
				logger.debug("Getting unknown user from server: " + username);
				getUserFromServerAndTryToLogin(username, password);
			}
		}
		return success;
	}

	/**
	 * Looks the user up on the server by email and password in a background task and, when found,
	 * checks expiry and logs in; a miss shows an invalid credentials message.
	 */
	private void getUserFromServerAndTryToLogin (final String email, final String password)
	{
		new WebServiceAsyncTask(LoginActivity.this, "Logging In...") {
			// Both flags are set on the background thread and read in onUserLoggedIn on the UI
			// thread.
			boolean userFound					= false;
			boolean inactive					= false;

			@Override
			protected Object doInBackground(Object[] params)
			{
				return loginUser((String[]) params);
			}

			@Override
			protected void onPostExecute(Object result)
			{
				onUserLoggedIn((User) result);
			}

			protected User loginUser(String... userDetails) {
				// try to return a user with same username and password
				WebServiceParameter queryStringParameters = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
				queryStringParameters.addParameter(new FilterParameter("Email", userDetails[0]));
				queryStringParameters.addParameter(new FilterParameter("Password", userDetails[1]));
				WebServiceParameterList parameterList = new WebServiceParameterList(queryStringParameters);

				User ret = null;
				try {
					User userFromServer = UserFactory.CreatePopulatedInstanceFromServer(User.class, parameterList, true);
					if (userFromServer != null) {
						userFound = true;
						// Defaults to true when the flag has never been stored.
						boolean showExpiredDialog = intellibuildApp.getPreferenceAsBoolean(SHOW_ACTIVATION_DIALOG, true);
						// A user not found on the server never reaches the expiry check, so
						// inactive stays false.
						if (!userHasntExpired(userFromServer.getId(), email, password, showExpiredDialog))
						{
							inactive = true;
						}
					}
					if (userFromServer != null && userFound)
					{
						ret = userFromServer;
					}
				}
				catch (SFAPhoneOfflineException e)
				{
					runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							// Tell the user they need to be online to look up these credentials.
							AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
							builder.setMessage("Your phone appears to be offline. You need an internet connection to check for a user with these credentials.");
							builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
							AlertDialog dialog = builder.create();

							dialog.show();
						}
					});
					// Returns a non-null User so onUserLoggedIn does not also show the invalid
					// credentials message over the offline one.
					return new User();
				}
				catch (SFAException e)
				{
					intellibuildApp.handleException(e, (AppCompatActivity) getParent());
				}
				catch (DatabaseException e)
				{
					intellibuildApp.handleException(e, (AppCompatActivity) getParent());
				}
				catch (WebServiceConnectionException e)
				{
					intellibuildApp.handleException(e, (AppCompatActivity) getParent());
				}
				catch (SyncException e)
				{
					intellibuildApp.handleException(e, (AppCompatActivity) getParent());
				}
				return ret;
			}

			// A user with a non-empty id is logged in with a server check; a null user shows the
			// invalid credentials message unless it was marked inactive.
			protected void onUserLoggedIn(final User user) {
				super.onPostExecute(user);
				if (user != null) {
					if (user.getId() != null && !user.getId().equals("")) {
						// Stores false for an inactive user, so the expiry dialog is not shown
						// again on the next server login.
						intellibuildApp.setPreference(SHOW_ACTIVATION_DIALOG, !inactive);
						saveUserAndLogin(user, true, inactive);
					}
				} else if (!inactive){
					AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
					builder.setMessage("Invalid username or password.");
					builder.setNegativeButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
					AlertDialog alertDialog = builder.create();
					alertDialog.show();
				}
			}
		}.execute(new String[]{email, password});
	}

	/**
	 * Dismisses any open dialogs, sets the trial preference (false in add-user mode, else the
	 * inactive value), saves the user unless adding one, turns sync on, broadcasts the close event
	 * and moves on.
	 */
	private void saveUserAndLogin(User user, boolean checkServerFirst, boolean inactive) {
		if (alertDialog != null) {
			alertDialog.dismiss();
		}
		if (mProgress != null) {
			mProgress.dismiss();
		}
		Context context = getApplicationContext();
		BaseIntellibuildNavDrawerActivity.setTrialSharedPreference(context, addingExtraUser ? false : inactive);

		if (!addingExtraUser) {
			saveUser(user, LoginActivity.this, checkServerFirst);
		}
		intellibuildApp.SetSyncServiceToRun(true);
		sendCloseActivityBroadcast();
		goToNextScreen();

	}

	/**
	 * Deletes stored supplier logos, then opens the home screen or the welcome screen depending on
	 * the app mode, and finishes this activity.
	 */
	private void goToNextScreen()
	{
		intellibuildApp.app().deleteSupplierLogos();
		Intent myIntent;
		if (intellibuildApp.isOriginalPqsFunctionality())
		{
			myIntent = new Intent(this, HomeActivity.class);
		}
		else
		{
			myIntent = new Intent(this, WelcomeActivity.class);
		}
		myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// A deep link that needed a login goes back to its job or tender
		String fromScreen = getIntent().getStringExtra(Constants.FROM_SCREEN_ARG);
		// Example: a FROM_SCREEN_ARG of JOB_DETAILS_SCREEN picks JobDetailsActivity,
		// PROFESSIONAL_JOB_TENDERS_SCREEN picks ProfessionalJobTendersActivity, and any other
		// value or none gives null.
		Class<?> fromClass = Constants.JOB_DETAILS_SCREEN.equals(fromScreen) ? JobDetailsActivity.class
				: Constants.PROFESSIONAL_JOB_TENDERS_SCREEN.equals(fromScreen) ? ProfessionalJobTendersActivity.class : null;
		if (fromClass != null)
		{
			// Starts both at once so the deep-linked screen is on top and back leads to the main
			// screen; it receives all of this activity's intent extras.
			startActivities(new Intent[] { myIntent, new Intent(this, fromClass).putExtras(getIntent()) });
		}
		else
		{
			startActivity(myIntent);
		}

		// Finishing keeps back from returning to the login screen.
		this.finish(); 
	}

	/**
	 * With checkServerFirst false the user is always saved; with true it is saved only when the
	 * user reports it may not exist on the server. The credentials and logged-in user are stored
	 * even if the save throws.
	 */
	public static void saveUser(User user, AppCompatActivity loginActivity, boolean checkServerFirst)
	{
		try
		{
			if (!checkServerFirst || user.mayNotExistOnServer())
			{
				user.Save();
				logger.debug("Saved loggedInUser: " + user.getId() + " " + user.getEmailAddress());
			}
		}
		catch (SFAException e)
		{
			intellibuildApp.handleException(e, loginActivity);
		}

		intellibuildApp.setPreference(PREFERENCE_USERNAME, user.getEmailAddress());
		intellibuildApp.setPreference(PREFERENCE_PASSWORD, user.getPassword());
		intellibuildApp.app().setLoggedInUser(user);
		logger.debug("Set loggedInUser: " + user.getId() + " " + user.getEmailAddress());
	}

	/**
	 * Logs in the user in the validUser field: dismisses dialogs, stores its credentials, sets it
	 * as logged-in user, turns sync on and opens the next screen.
	 */
	private void loginForValidUser(final User user){
		if (alertDialog != null) {
			alertDialog.dismiss();
		}
		if (mProgress != null) {
			mProgress.dismiss();
		}

		intellibuildApp.setPreference(PREFERENCE_USERNAME, validUser.getEmailAddress());
		intellibuildApp.setPreference(PREFERENCE_PASSWORD, validUser.getPassword());
		intellibuildApp.app().setLoggedInUser(validUser);
		logger.debug("Set loggedInUser: " + validUser.getId() + " " + validUser.getEmailAddress());
		intellibuildApp.SetSyncServiceToRun(true);

		sendCloseActivityBroadcast();
		goToNextScreen();
	}

	private CompoundButton.OnCheckedChangeListener showHidePassword()
	{
		return new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton widget, boolean show)
			{
				// A null transformation shows the password as plain text; a new password
				// transformation masks it again.
				TransformationMethod method = show ? null : new PasswordTransformationMethod();
				_editTextPassword.setTransformationMethod(method);
			}
		};

	}

	/**
	 * Asks for confirmation before sending a reset email, and only when the username field holds a
	 * valid email.
	 */
	private View.OnClickListener forgotPasswordClick()
	{
		return new View.OnClickListener()
		{
			@Override
			public void onClick(View button)
			{
				final String email = _editTextUserName.getText().toString();

				if (IntellibuildUtils.isValidEmailAddress(email))
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
					builder.setMessage("Are you sure you wish to send a reset password email to " + email + " ?");
					builder.setPositiveButton("Reset Password", new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int which)
						{
							resetPassword();

							dialog.dismiss();
						}
					});
					builder.setNegativeButton("Don't Reset", new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int which)
						{
							dialog.dismiss();
						}
					});
					AlertDialog alertDialog = builder.create();

					alertDialog.show();
				}
				else
				{
					showUsernameError();
				}
			}
		};
	}

	private void showUsernameError()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
		builder.setMessage("Please enter a valid username (email address).");
		builder.setNegativeButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	/**
	 * Runs on a new thread: finds the server user for the entered email and, if found, asks the
	 * server to send a reset email; every outcome is reported by toast or the app's exception
	 * handler.
	 */
	private void resetPassword()
	{
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					String email = _editTextUserName.getText().toString();

					WebServiceParameter queryStringParameters = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
					queryStringParameters.addParameter(new FilterParameter("Email", email));
					WebServiceParameterList parameterList = new WebServiceParameterList(queryStringParameters);
					User resetUser = UserFactory.CreatePopulatedInstanceFromServer(User.class, parameterList, true);

					if (resetUser == null)
					{
						intellibuildApp.ShowToastFromAnyThread("A user with these details can't be found.");
					}
					else
					{
						WebServiceClient s = new WebServiceClient(null);
						// The request path ends with the found user's id and uses the app's custom
						// headers.
						s.webGet("user/RequestPasswordReset/" + resetUser.getId(), null, intellibuildApp.app().getCustomHeaders());
						intellibuildApp.ShowToastFromAnyThread("A reset password email has been sent to " + resetUser.getEmailAddress());
					}
				}
				catch (SFAPhoneOfflineException e)
				{
					intellibuildApp.handleException(e, (AppCompatActivity) getParent());
				}
				catch (WebServiceConnectionException e)
				{
					intellibuildApp.handleException(e, (AppCompatActivity) getParent());
				}
				catch (SFAException e)
				{
					intellibuildApp.handleException(e, (AppCompatActivity) getParent());
				}
				catch (DatabaseException e)
				{
					intellibuildApp.handleException(e, (AppCompatActivity) getParent());
				}
				catch (SyncException e)
				{
					intellibuildApp.handleException(e, (AppCompatActivity) getParent());
				}
			}
		}).start();
	}

	/**
	 * Removes the terms fragment when it is present, then ticks the checkbox so login and
	 * registration are allowed.
	 */
	@Override
	public void onAcceptClick()
	{
		//remove the terms and conditions screen
		FragmentManager fragmentManager = getSupportFragmentManager();
		mTermsAndConditionsFragment = (TermsAndConditionsFragment) fragmentManager.findFragmentByTag("termsAndConditionsScreen");
		if (mTermsAndConditionsFragment != null)
		{
			fragmentManager.beginTransaction().remove(mTermsAndConditionsFragment).commit();
		}
		//check the box just to be sure...
		_termsAndConditionsCheckbox.setChecked(true);
	}

	/**
	 * Rejecting offers Back, which only closes the dialog, or Exit, which also closes the
	 * activity.
	 */
	@Override
	public void onRejectClick()
	{
		//stop them from using the app
		AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
		builder.setMessage("You must accept the terms and conditions in order to use this software");
		builder.setPositiveButton("Back", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Callback for when the button is clicked.
				dialog.dismiss();
			}
		});
		builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Callback for when the button is clicked.
				dialog.dismiss();
				finish();
			}
		});

		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Builds the six intro pages in the order they are added, each a drawable with title and text
	 * strings.
	 */
	protected ArrayList<IntroFragment.IntroInfo> getIntroPages()
	{
		ArrayList<IntroFragment.IntroInfo> info = new ArrayList<IntroFragment.IntroInfo>(2);
		info.add(new IntroFragment.IntroInfo(R.drawable.intro_welcome_logo, R.string.intro_welcome_logo_title, R.string.intro_welcome_logo_text));
		info.add(new IntroFragment.IntroInfo(R.drawable.intro_welcome_process, R.string.intro_welcome_flow_title, R.string.intro_welcome_flow_text));
		info.add(new IntroFragment.IntroInfo(R.drawable.intro_products_list, R.string.intro_welcome_products_title, R.string.intro_welcome_products_text));
		info.add(new IntroFragment.IntroInfo(R.drawable.intro_calculator, R.string.intro_welcome_calculator_title, R.string.intro_welcome_calculator_text));
		info.add(new IntroFragment.IntroInfo(R.drawable.intro_suppliers_list, R.string.intro_welcome_suppliers_title, R.string.intro_welcome_suppliers_text));
		info.add(new IntroFragment.IntroInfo(R.drawable.intro_quotes_list, R.string.intro_welcome_quotes_title, R.string.intro_welcome_quotes_text));
		return info;
	}

	/**
	 * Reuses a loader found by tag after recreation and, if it has already finished, returns
	 * without a splash or intro. A new loader gets this activity as listener and starts loading
	 * before it is added. Otherwise the splash is added once and the intro is shown.
	 */
	private void loadDataAndShowSplash()
	{
		//get the data loader fragment, if it is there, and start it off if it is not
		FragmentManager fragmentManager = getSupportFragmentManager();
		mDataLoaderFragment = (DataLoaderFragment) fragmentManager.findFragmentByTag(TAG_DATA_LOADER);

		if (mDataLoaderFragment == null)
		{
			// there is no mDataLoaderFragment in it so create and add one
			mDataLoaderFragment = new DataLoaderFragment();
			mDataLoaderFragment.setProgressListener(this);
			mDataLoaderFragment.startLoading();
			fragmentManager.beginTransaction().add(mDataLoaderFragment, TAG_DATA_LOADER).commit();
		}
		else
		{
			if (checkCompletionStatus())
			{
				return;//neither the splash screen or the intro needs to be set up if the data is fully loaded
			}
		}


			//is not yet finished
			//Check to see if there is a splashScreen Fragment
			mSplashScreenFragment = (SplashScreenFragment) fragmentManager.findFragmentByTag(TAG_SPLASH_SCREEN);

			if (mSplashScreenFragment == null)
			{
				// it is not on the call stack so create the fragment and set it to on top
				mSplashScreenFragment = new SplashScreenFragment();
				fragmentManager.beginTransaction().add(android.R.id.content, mSplashScreenFragment, TAG_SPLASH_SCREEN).commit();
			}
			IntroActivity.showIntro(LoginActivity.this, getIntroPages(), true, true);
	}

	/**
	 * Accessors for the static activation flag shared by every instance of this activity.
	 */
	private void setCanLoginFromActivation(boolean isActivated){
		mCanLoginFromActivation = isActivated;
	}

	private boolean getCanLoginFromActivation(){
		return mCanLoginFromActivation;
	}

	/**
	 * Only dialogs opened for a subscription purchase lead on; their arguments, with the plan and
	 * username, are handed on to the purchase dialog.
	 */
	@Override
	public void onPasswordCorrect(DialogFragment dialog) {
		// User touched the dialog's positive button
		Bundle args = dialog.getArguments();

		if(args.containsKey("SubscriptionPurchase")) {
			PurchaseDialogFragment pdf = new PurchaseDialogFragment();
			pdf.setArguments(dialog.getArguments());
			pdf.show(getSupportFragmentManager(), "PurchaseFragment");
		}
	}

	@Override
	public void onDialogPositiveClick(DialogFragment dialog) {
	}

	/**
	 * A wrong password shows a toast and restarts this login screen with CLEAR_TOP.
	 */
	@Override
	public void onPasswordIncorrect(DialogFragment dialog) {
		// User touched the dialog's negative button
		Toast.makeText(getApplicationContext(), "Password Incorrect", Toast.LENGTH_LONG).show();
		Intent myIntent = new Intent(this, LoginActivity.class);
		myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(myIntent);
	}

	@Override
	public void onDialogNegativeClick(DialogFragment dialog) {

	}

	@Override
	public void onPurchaseSuccess(DialogFragment dialog) {
	}

	/**
	 * A failed purchase restarts this login screen with CLEAR_TOP.
	 */
	@Override
	public void onPurchaseFailed() {
		Intent myIntent = new Intent(this, LoginActivity.class);
		myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(myIntent);
	}

	/**
	 * Runs the activation through setUserActivated in a background task, which sets the activation
	 * flag on success; after a 250 ms delay a returned user is logged in and a null result shows
	 * the expiry dialog again.
	 */
	@Override
	public void onActivationReady(final String activationCode, final String password, final String email) {

		Log.d("Activation CODE!!!!", activationCode);
		if(activationCode != null && activationCode.length() > 0)
		{
			new WebServiceAsyncTask(LoginActivity.this, "Activating User....")
			{

				@Override
				protected Object doInBackground(Object[] params)
				{
					return activateUser((String[]) params);
				}

				@Override
				protected void onPostExecute(Object result)
				{
					onUserActivated((User) result);
				}

				protected User activateUser(String... userDetails)
				{
					return setUserActivated(activationCode, email, password, new Runnable()
					{

						@Override
						public void run()
						{
							setCanLoginFromActivation(true);

						}
					});
				}

				protected void onUserActivated(final User result)
				{
					new Handler().postDelayed(new Runnable()
					{
						@SuppressLint ("NewApi")
						public void run()
						{
							if (result != null)
							{
								intellibuildApp.setPreference(SHOW_ACTIVATION_DIALOG, true);
								saveUserAndLogin(result, false, false);


								mProgress.dismiss();
								if (alertDialog != null) {
									alertDialog.dismiss();
								}

							}
							else
							{
								mProgress.dismiss();
								alertDialog.show();
							}
						}
					}, 250);
				}
			}.execute(new String[]{});
			mProgress.show();

		}
		else{
			intellibuildApp.ShowToastFromAnyThread("You must enter an activation code to continue.");
			mProgress.dismiss();
			alertDialog.show();
		}
	}

	/**
	 * Returns null when the code belongs to another client or has already been claimed. Otherwise
	 * it runs onSuccess, binds the code to the email, sets its expiry seven days ahead for a
	 * zero-month code or that many months ahead otherwise, saves it, and returns the local user
	 * with the same expiry.
	 */
	public static User setUserActivated(final String activationCode, final String email, String password, Runnable onSuccess)
	{
		User result = null;
		WebServiceParameter queryStringParameters = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
		queryStringParameters.addParameter(new FilterParameter("ActivationCode", activationCode));
		WebServiceParameterList parameterList = new WebServiceParameterList(queryStringParameters);

		try
		{
			ActivationCode activationCodeObj = BaseFactory.CreatePopulatedInstanceFromServerWithNoSave(ActivationCode.class, parameterList, true);

			Log.i("Activation code", activationCodeObj.getId());
			if (activationCodeObj != null)
			{
				try
				{
					// try to return a user with same username and password
					WebServiceParameter queryStringParametersBrah = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
					queryStringParametersBrah.addParameter(new FilterParameter("Email", email));
					queryStringParametersBrah.addParameter(new FilterParameter("Password", password));
					WebServiceParameterList parameterListBrah = new WebServiceParameterList(queryStringParametersBrah);
					User userFromServer = UserFactory.CreatePopulatedInstanceFromServer(User.class, parameterListBrah, true);
					// Rejects a code whose client id differs from the server user's or which
					// already has an email, before onSuccess or any save runs.
					if (activationCodeObj.getClientActivationId() != userFromServer.getClientId() || activationCodeObj.getUserEmail() != null)
					{
						intellibuildApp.ShowToastFromAnyThread("Invalid activation code - the code you supplied is for another client");
						return null;
					}
					// The server user is the result if reloading the local user below fails.
					result = userFromServer;
					if (onSuccess != null)
					{
						onSuccess.run();
					}

					activationCodeObj.setUserEmail(email);
					activationCodeObj.setDateActivated(new Date());
					Calendar c = Calendar.getInstance();
					if (activationCodeObj.getMonthsToBeActive() == 0)
					{
						c.add(Calendar.DAY_OF_MONTH, 7);
						BaseIntellibuildNavDrawerActivity.setTrialSharedPreference(intellibuildApp.getContext(), true);
					}
					else
					{

						c.add(Calendar.MONTH, activationCodeObj.getMonthsToBeActive());
						BaseIntellibuildNavDrawerActivity.setTrialSharedPreference(intellibuildApp.getContext(), false);
					}

					activationCodeObj.setDateExpires(c.getTime());

					try
					{
						activationCodeObj.Save(true, true, false);
					}
					catch (Exception e)
					{
						intellibuildApp.handleException(e);
					}

					try
					{
						// The local user replaces the server copy and gets the code's expiry date
						// before being saved.
						result = UserFactory.GetUserWithUsernameAndPassword(email, password);
						result.setExpiryDate(c.getTime());
						result.Save();
					}
					catch (Exception e)
					{
						intellibuildApp.handleException(e);
					}

				}
				catch (Exception ex)
				{
					Log.i("Error!!!!!!", ex.toString());
					intellibuildApp.ShowToastFromAnyThread("Activation failed.");
					intellibuildApp.ShowToastFromAnyThread("Ensure your data is enabled and you entered your activation code correctly.");
				}
			}


		}
		catch (Exception ex)
		{
			Log.d("Erorr activating", ex.toString());
			intellibuildApp.ShowToastFromAnyThread("Activation failed.");
			intellibuildApp.ShowToastFromAnyThread("Ensure your data is enabled and you entered your activation code correctly.");

		}

		return result;
	}
}
