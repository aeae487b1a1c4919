package com.pelvazo.jsontoorm;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvazo.jsontoorm.exceptions.SFARuntimeException;
import com.pelvazo.jsontoorm.webservices.WebServiceRequest;
import com.pelvazo.logging.Logging;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;
import java.util.UUID;

/**
 * Application base of an app built on this library. It holds the application singleton, the web
 * service, the app's settings files, the server and sync switches, and the typed preferences.
 * It does not touch the database, so the app can copy or build that first.
 */
public abstract class JsonToOrmApp extends Application {
	/**
	 * The preference file; the app reads some of these keys from the same file directly.
	 */
	private static final String PREFERENCES_NAME = "MyPrefs";
	private static final String SYNC_SERVICE_RUN_KEY = "SyncServiceRun";
	private static final String DEVICE_ID_KEY = "DeviceId";

	private static JsonToOrmApp instance;

	private static boolean appInProduction = false;
	private static boolean appUsingTestingServer = false;
	private static boolean interactWithServer = false;

	private WebServiceRequest webService;
	private final HashMap<String, Properties> appConfigs = new HashMap<String, Properties>();

	/**
	 * Set here, so the singleton exists before any onCreate runs, content providers' included.
	 */
	public JsonToOrmApp() {
		instance = this;
	}

	public static JsonToOrmApp getContext() {
		return instance;
	}

	protected abstract Class<? extends WebServiceRequest> getWebSeviceClass();

	/**
	 * Where photos and documents to upload are kept; null when there is no storage.
	 */
	public abstract File getStorageDir();

	/**
	 * Background and text colour of the toasts.
	 */
	protected abstract int[] getColoursForToasts();

	/**
	 * One instance for the life of the app, since it keeps its host position and client.
	 */
	public synchronized WebServiceRequest getWebService() {
		if (webService == null) {
			try {
				webService = getWebSeviceClass().newInstance();
			} catch (Exception e) {
				throw new SFARuntimeException("Unable to create the web service", e);
			}
		}
		return webService;
	}

	/**
	 * The asset "name.properties", read once. A missing file gives empty settings.
	 */
	public synchronized Properties getAppConfig(String name) {
		Properties config = appConfigs.get(name);
		if (config == null) {
			config = new Properties();
			try {
				InputStream in = getAssets().open(name + ".properties");
				try {
					config.load(in);
				} finally {
					in.close();
				}
			} catch (IOException e) {
				Logging.e("JsonToOrmApp", "Unable to read the settings " + name, e);
			}
			appConfigs.put(name, config);
		}
		return config;
	}

	public static boolean appIsInProduction() {
		return appInProduction;
	}

	public static void setAppInProduction(boolean inProduction) {
		appInProduction = inProduction;
	}

	public static boolean appIsUsingTestingServer() {
		return appUsingTestingServer;
	}

	public static void setAppUsingTestingServer(boolean usingTestingServer) {
		appUsingTestingServer = usingTestingServer;
	}

	public static boolean mustInteractWithServer() {
		return interactWithServer;
	}

	public static void setInteractWithServer(boolean interact) {
		interactWithServer = interact;
	}

	/**
	 * Kept as a preference, so a logged in user's sync still runs after a restart.
	 */
	public static boolean mustSyncServiceRun() {
		return getPreferenceAsBoolean(SYNC_SERVICE_RUN_KEY);
	}

	public static void SetSyncServiceToRun(boolean run) {
		setPreference(SYNC_SERVICE_RUN_KEY, run);
	}

	/**
	 * Debug switch that toasts every request and timeout; off.
	 */
	public static boolean isEasterEggModeOn() {
		return false;
	}

	/**
	 * The id of this installation, made once and kept as the "DeviceId" preference.
	 */
	public static String getDeviceId_2() {
		String deviceId = getPreferenceAsString(DEVICE_ID_KEY);
		if (deviceId == null) {
			deviceId = UUID.randomUUID().toString().replace("-", "");
			setPreference(DEVICE_ID_KEY, deviceId);
		}
		return deviceId;
	}

	public static void ShowToastFromAnyThread(String message) {
		ShowToastFromAnyThread(message, false);
	}

	/**
	 * Shows the toast on the main thread, in the app's toast colours.
	 */
	public static void ShowToastFromAnyThread(final String message, final boolean longDuration) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				JsonToOrmApp app = getContext();
				Toast toast = Toast.makeText(app, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
				int[] colours = app.getColoursForToasts();
				TextView text = new TextView(app);
				int padding = (int) (12 * app.getResources().getDisplayMetrics().density);
				text.setPadding(padding, padding, padding, padding);
				text.setBackgroundColor(colours[0]);
				text.setTextColor(colours[1]);
				text.setText(message);
				toast.setView(text);
				toast.show();
			}
		});
	}

	private static SharedPreferences getPreferences() {
		return getContext().getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE);
	}

	/**
	 * A null value removes the key.
	 */
	public static void setPreference(String key, String value) {
		if (value == null) {
			removePreference(key);
		} else {
			getPreferences().edit().putString(key, value).apply();
		}
	}

	public static void setPreference(String key, boolean value) {
		getPreferences().edit().putBoolean(key, value).apply();
	}

	public static void setPreference(String key, long value) {
		getPreferences().edit().putLong(key, value).apply();
	}

	public static void setPreference(String key, int value) {
		getPreferences().edit().putInt(key, value).apply();
	}

	public static void removePreference(String key) {
		getPreferences().edit().remove(key).apply();
	}

	public static String getPreferenceAsString(String key) {
		return getPreferences().getString(key, null);
	}

	public static boolean getPreferenceAsBoolean(String key) {
		return getPreferences().getBoolean(key, false);
	}

	public static long getPreferenceAsLong(String key) {
		return getPreferences().getLong(key, 0);
	}

	public static int getPreferenceAsInt(String key) {
		return getPreferences().getInt(key, 0);
	}
}
