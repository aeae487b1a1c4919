/*
 * Base activity for the app's screens that handles lifecycle bookkeeping, location tracking,
 * status bar layout and ad image callbacks. When the subclass's mustGetLocationData returns true,
 * onCreate and onResume fetch a location and register a LocationChangeListener that keeps the
 * location field current. onPause and onDestroy stop those updates. Three flags hold shared state:
 * hasStarted skips the app's resume callback on the first resume, mActivityOpened records whether
 * the last started intent targets this package, and destroyed is set on pause and cleared on
 * resume. onResume also schedules the soft-input mode and a sync service start after short delays.
 */
package com.pelvazo.intellibuild.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.objectsync.IBuildSyncHelper;
import com.pelvazo.intellibuild.utils.Logger;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.lang.reflect.Field;

public abstract class BaseIntellibuildFragmentActivity extends AppCompatActivity implements ImageLoadingListener {
	/**
	 * API level 11. It is compared with DEVICE_VERSION to choose between the menu-key reflection
	 * in onCreate and the manual menu-key handling in onKeyUp.
	 */
	public static final int DEVICE_HONEYCOMB = 11;
	public static final int DEVICE_VERSION = Build.VERSION.SDK_INT;
	private static Logger logger = new Logger(BaseIntellibuildFragmentActivity.class);
	protected LocationManager locationManager;
	protected LocationListener locationListener;
	protected Location location;
	protected Handler adHandler = new Handler();
	/**
	 * Set by onPause and onDestroy, cleared by onResume, and checked by loadNewAd.
	 */
	boolean destroyed = false;
	private boolean hasStarted = false;
	private boolean mActivityOpened = false;
	boolean locationPermissionGrantedCourse = false;
	boolean locationPermissionGrantedFine = false;

	@Override
	public void onPause() {
		// Sent before the superclass call, on every pause and again from onStop.
		sendCloseActivityBroadcast();
		super.onPause();
		// Any exception from stopping updates is ignored so the rest of onPause still runs.
		try{stopWatchingForLocationUpdates();}catch(Exception ex){}
		destroyed = true;
		// The app is told about the pause only when the activity is not finishing and the
		// application object is an intellibuildApp.
		if (!isFinishing()) {
			if (getApplication() instanceof intellibuildApp){
				((intellibuildApp) getApplication()).onActivityPause(this);
			}
		}
	}

	protected void sendCloseActivityBroadcast() {
		Intent closeSystemDialogOpenActivities = new Intent();
		// Sent with sendBroadcast, so any receiver registered for this action string can react to
		// the activity closing.
		closeSystemDialogOpenActivities.setAction("com.pelvazo.activity.closingactivity");
		sendBroadcast(closeSystemDialogOpenActivities);
	}


	@Override
	protected void onStop() {
		sendCloseActivityBroadcast();
		super.onStop();
	}


	@Override
	public void onResume() {
		super.onResume();
		if (mustGetLocationData()) {
			setLocation(getLocation());
		}

		// On the first resume hasStarted is false, so the app callback is skipped and the flag is
		// set. Later resumes report to the app and reset mActivityOpened.
		if (hasStarted && getApplication() instanceof intellibuildApp) {
			((intellibuildApp) getApplication()).onActivityResume(this);
			mActivityOpened = false;
		} else{
			hasStarted = true;
		}
		destroyed = false;
		loadNewAd(4000);

		// One second after resume, the subclass's resize-or-pan choice replaces the always-hidden
		// soft-input mode set in onCreate.
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				getWindow().setSoftInputMode(activityMustAdjustResize() ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
			}
		}, 1000);

		final Handler syncProjectsHandler = new Handler();
		syncProjectsHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The shared DbConstants singleton gets the app's implementation only if none is
				// installed, so the sync service started next finds it set.
				if(com.pelvazo.jsontoorm.dataaccess.DbConstants.getInstance()==null){
					com.pelvazo.jsontoorm.dataaccess.DbConstants.setInstance(new com.pelvazo.intellibuild.dataaccess.DbConstants());
				}
				IBuildSyncHelper.StartSyncService(intellibuildApp.getContext());
			}
		}, 3000);
	}

	/**
	 * Subclasses return false to get SOFT_INPUT_ADJUST_PAN instead of resize.
	 */
	protected boolean activityMustAdjustResize() {
		return true;
	}

	@Override
	public void startActivity(Intent intent) {
		checkIfActivity(intent);

		super.startActivity(intent);
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		checkIfActivity(intent);

		super.startActivityForResult(intent, requestCode);
	}

	/**
	 * mActivityOpened is reset on every start and set only for explicit intents whose component
	 * package is com.pelvazo.intellibuild. Implicit intents have no component and leave it false.
	 */
	private void checkIfActivity(Intent intent) {
		ComponentName cn = intent.getComponent();
		mActivityOpened = false;
		if (cn != null && cn.getPackageName() != null) {
			if (cn.getPackageName().equals("com.pelvazo.intellibuild")) {
				mActivityOpened = true;
			}
		}
	}

	public boolean isActivityOpened() {
		return mActivityOpened;
	}

	public boolean isApplicationInBackground() {
		return ((intellibuildApp) getApplication()).isApplicationInBackground();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (mustGetLocationData()) {
			setLocation(getLocation());
		}

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}

		if (DEVICE_VERSION >= DEVICE_HONEYCOMB) {
			try {
				ViewConfiguration config = ViewConfiguration.get(this);

				// Reflection forces the private sHasPermanentMenuKey flag to false on API 11 and
				// later, so devices with a hardware menu key still show the action bar overflow
				// menu. Any failure is ignored.
				Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");

				if (menuKeyField != null) {
					menuKeyField.setAccessible(true);
					menuKeyField.setBoolean(config, false);
				}
			} catch (Exception ex) {
			}
		}

		// The keyboard starts hidden when the activity opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setStatusBarTranslucent(true);
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String s, View view, FailReason failReason) {
		// A failed load collapses the ad view to height 0.
		ImageView adImage = (ImageView) findViewById(R.id.adLayout);
		if (adImage != null) {
			ViewGroup.LayoutParams params = adImage.getLayoutParams();
			params.height = 0;
			adImage.setLayoutParams(params);
		}
		loadNewAd();
	}

	@Override
	public void onLoadingComplete(final String imageUri, final View view, final Bitmap bitmap) {
		try{
		ImageView adImage = (ImageView) findViewById(R.id.adLayout);
		if (adImage != null) {
			ViewGroup.LayoutParams params = adImage.getLayoutParams();
			// 45 dp converted to pixels. For example, a density of 2.0 gives 90 px.
			int px = (int) (getResources().getDisplayMetrics().density * 45);
			params.height = px;
			adImage.setLayoutParams(params);
		}

		loadNewAd();}catch(Exception ex){
			ImageView adImage = (ImageView) findViewById(R.id.adLayout);
			ViewGroup.LayoutParams params = adImage.getLayoutParams();
			params.height = 0;
			adImage.setLayoutParams(params);
		}
	}


	private void loadNewAd() {
		loadNewAd(10000);
	}

	private void loadNewAd(int length) {
		if (destroyed) return;
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		ImageView adImage = (ImageView) findViewById(R.id.adLayout);
		if (adImage != null) {
			ViewGroup.LayoutParams params = adImage.getLayoutParams();
			params.height = 0;
			adImage.setLayoutParams(params);
		}
		loadNewAd();
	}


	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean flag = true;
		// Before API 11, a released menu key opens the options menu and returns true. All other
		// keys go to the superclass.
		if ((DEVICE_VERSION < DEVICE_HONEYCOMB) && (event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_MENU))
			openOptionsMenu();
		else
			flag = super.onKeyUp(keyCode, event);
		return flag;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The Up button enabled in onCreate simply finishes the activity.
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try{stopWatchingForLocationUpdates();}catch(Exception ex){}
		// destroyed is set and adHandler cleared only when the activity is finishing, not when it
		// is destroyed for recreation.
		if (isFinishing()) {
			destroyed = true;
			adHandler = null;

		}
	}

	protected void stopWatchingForLocationUpdates() {
		if ((locationManager != null) && (locationListener != null)) {
			locationManager.removeUpdates(locationListener);
		}

		// The fields are cleared even when nothing was registered, so the next getLocation builds
		// a fresh manager and listener.
		locationManager = null;
		locationListener = null;

		logger.verbose("Location: Stopped watching for locations");
	}

	/**
	 * With translucency on API 19 and later, the toolbar's height grows by the status bar height
	 * and the same amount is added as top padding. Otherwise the added amount is 0. The toolbar's
	 * parent must be a RelativeLayout for the layout-params cast to succeed.
	 */
	protected void setStatusBarTranslucent(boolean makeTranslucent) {
		View v = findViewById(R.id.toolbar);
		if (v != null) {
			int status_bar_height = 0;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && makeTranslucent) {
				status_bar_height = getStatusBarHeight();
			}
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
			layoutParams.height += status_bar_height;
			v.setPadding(0, status_bar_height, 0, 0);

			adjustViewsForStatusBarForHeight(status_bar_height);

		}

		if (makeTranslucent) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}
	/**
	 * Hook for subclasses to shift other views by the same pixel amount. The base version does
	 * nothing.
	 */
	protected void adjustViewsForStatusBarForHeight(int status_bar_height){

	}

	public int getStatusBarHeight() {
		int result = 0;
		// Looks up the platform dimension by name and returns 0 when no such resource exists.
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	protected abstract boolean mustGetLocationData();

	/**
	 * Creates the manager and listener on first use, then requests updates every 5000 ms or 10 m
	 * from each enabled provider. It returns the last GPS fix if one exists, otherwise the last
	 * network fix when that provider is enabled (possibly null), otherwise null.
	 */
	protected Location getLocation() {
		if (locationManager == null) {
			locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
			locationListener = new LocationChangeListener();
		}

		boolean network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		if (network_enabled)
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, locationListener, Looper.getMainLooper());

		boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		if (gps_enabled)
			locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, locationListener, Looper.getMainLooper());

		if (locationManager != null) {
			Location location;

			// Okay, so we are watching for location updates now - for starters, just
			// take the first location we can get
			if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				if (location != null) {
					logger.debug("Location: Got GPS location? " + location);
					return location;
				}
			}
				if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
					location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
					logger.debug("Location: Got network location? " + location);
					return location;
				}
		}
		return null;
	}

	public Location getTheLocation(){
		return location;
	}

	protected void setLocation(Location location) {
		this.location=location;
	}

	protected void onLocationChanged(Location location) {
		// Override me!
	}

	/**
	 * Passes each fix to the location field and then to the overridable onLocationChanged hook.
	 * Status and provider events are ignored.
	 */
	private class LocationChangeListener implements LocationListener {

		public void onLocationChanged(Location location) {
			setLocation(location);
			BaseIntellibuildFragmentActivity.this.onLocationChanged(location);
		}

		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

		public void onProviderEnabled(String provider) {
		}

		public void onProviderDisabled(String provider) {
		}
	}

}
