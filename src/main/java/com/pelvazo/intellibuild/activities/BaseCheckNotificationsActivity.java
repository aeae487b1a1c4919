/*
 * Base activity that checks Google Play Services and, when they are usable, starts GCM token
 * registration while listening for completion. checkPlayServices returns true or shows a dialog.
 * On an unresolvable failure, the dialog's button stores googlePlayEnabled=false and then runs
 * checkPermissions. Unless that preference or SentGcmToken stops it, checkPermissions registers a
 * local receiver for "GcmRegistrationComplete" and starts RegistrationIntentService. The receiver
 * hides mProgressBar, and onPause unregisters it.
 */
package com.pelvazo.intellibuild.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.notifications.RegistrationIntentService;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.Logger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public abstract class BaseCheckNotificationsActivity extends BaseIntellibuildNavDrawerActivity {
	private static Logger logger = new Logger(BaseCheckNotificationsActivity.class);
	protected ProgressBar mProgressBar;
	protected BroadcastReceiver mRegistrationBroadcastReceiver;
	protected boolean mIsReceiverRegistered = false;

	/**
	 * Returns true only on SUCCESS. Every other result returns false after showing either the
	 * platform resolution dialog, whose result comes back with
	 * PLAY_SERVICES_RESOLUTION_REQUEST_CODE, or the app's own message dialog.
	 */
	protected boolean checkPlayServices() {
		GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
		int result = googleAPI.isGooglePlayServicesAvailable(this);
		if (result != ConnectionResult.SUCCESS) {
			if (googleAPI.isUserResolvableError(result)) {
				logger.info("User needs to install the latest Google Play Services");
				googleAPI.getErrorDialog(this, result, Constants.PLAY_SERVICES_RESOLUTION_REQUEST_CODE).show();
			} else {
				logger.error("This device does not support Google Play Services");

				AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
						.setMessage(getString(R.string.google_play_service_not_supported))
						.setNegativeButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								// checkNotificationsPermission reads this preference with a
								// default of true, so storing false makes it skip GCM setup from
								// now on.
								intellibuildApp.app().setPreference("googlePlayEnabled", false);
								checkPermissions();
							}
						});

				alertDialog.create().show();
			}
			return false;
		} else {
			logger.debug("Google Play Services is already installed");
			return true;
		}
	}

	protected void checkPermissions() {
		checkNotificationsPermission();
	}

	private void checkNotificationsPermission() {
		if (!intellibuildApp.app().getPreferenceAsBoolean("googlePlayEnabled", true)) {
			logger.debug("Google Services not supported on this device, skipping notifications setup...");
		} else {
			if (!isNotificationsPermissionEnabled()) {
			} else {
			}
		}
	}

	/**
	 * The false path also starts registration. The method returns true only when SentGcmToken says
	 * the token already reached the server.
	 */
	private boolean isNotificationsPermissionEnabled() {
		if (intellibuildApp.app().getPreferenceAsBoolean("SentGcmToken", false)) {
			logger.debug("GCM Notification token already sent to the server");
			return true;
		}

		// The receiver is registered before the service starts, so it is already listening when
		// the completion broadcast is sent.
		registerGcmReceiver();
		Intent intent = new Intent(this, RegistrationIntentService.class);
		startService(intent);
		logger.debug("Calling the GCM registration service");
		return false;
	}

	/**
	 * The receiver is built once and reused, and the flag prevents a second registration before
	 * the next onPause.
	 */
	protected void registerGcmReceiver() {
		if (mRegistrationBroadcastReceiver == null) {
			mRegistrationBroadcastReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					logger.debug("Got registration completed broadcast");

					if (mProgressBar != null) {
						mProgressBar.setVisibility(View.GONE);
					}
				}
			};
		}
		if (!mIsReceiverRegistered) {
			LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
					new IntentFilter("GcmRegistrationComplete"));
			mIsReceiverRegistered = true;
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		unregisterGcmReceiver();
	}

	/**
	 * Guarded by the flag, so pausing without an earlier registration does nothing.
	 */
	private void unregisterGcmReceiver() {
		if (mIsReceiverRegistered) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
			mIsReceiverRegistered = false;
		}
	}
}
