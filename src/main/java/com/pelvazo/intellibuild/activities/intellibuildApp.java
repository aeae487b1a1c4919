/*
 * Sets up the application process and holds its shared state. On start it enables crash reporting
 * and the image loader, registers a receiver that shows or clears an offline-mode notification,
 * and reads the server flags from the app config file and resource values. It then prepares the
 * SQLite database by one of two routines, chosen by CREATING_DATABASE. At run time it caches the
 * logged-in and acting-as users, whose ids are kept in preferences. It tracks foreground and
 * background state from activity pause and resume calls, and offers static helpers for dates, view
 * ids, display size and a single exception-handling policy.
 */
package com.pelvazo.intellibuild.activities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.support.multidex.MultiDex;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.L;
import com.crashlytics.android.Crashlytics;
import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.Merchant;
import com.pelvazo.intellibuild.businessobjects.MerchantFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantList;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.businessobjects.UserFactory;
import com.pelvazo.intellibuild.businessobjects.objectsync.IBuildSyncHelper;
import com.pelvazo.intellibuild.dataaccess.DbConstants;
import com.pelvazo.intellibuild.dataaccess.SQLiteHelper;
import com.pelvazo.intellibuild.utils.FileUtils;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServices;
import com.pelvazo.jsontoorm.JsonToOrmApp;
import com.pelvazo.jsontoorm.dataaccess.DbAdapter;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.exceptions.SFAPhoneOfflineException;
import com.pelvazo.jsontoorm.exceptions.SyncException;
import com.pelvazo.jsontoorm.exceptions.WebServiceConnectionException;
import com.pelvazo.jsontoorm.webservices.WebServiceRequest;
import com.pelvazo.logging.Logging;
import com.squareup.leakcanary.RefWatcher;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

public class intellibuildApp extends JsonToOrmApp {
    public static final String INTELLIBUILD_FOLDER = "intellibuild";

    public static final String LOGGED_IN_USER_ID_KEY = "loggedInUserId";
    public static final String ACTING_AS_USER_ID_KEY = "actingAsUserId";

    private static final int OFFLINEMODE_NOTIFICATION = 1;

    /**
     * Built once when the class loads, from the external storage root, the app folder name and a
     * fixed file name. A later change to external storage is not picked up.
     */
    public static String COMPANY_LOGO_PATH = Environment.getExternalStorageDirectory() + File.separator + INTELLIBUILD_FOLDER + File.separator + "CompanyLogo.jpg";

    private static String USER_PREFS_KEY = "com.intellibuild.sharedpreferences";

    /**
     * Read only in onCreate to choose between checkDatabaseForApp and checkDatabaseForSyncing.
     * Setting it after onCreate has run changes nothing for this process.
     */
    public static boolean CREATING_DATABASE = false;
    private static boolean showFindPro = false;
    private static boolean originalPqsFunctionality = false;

    private static Logger logger = new Logger(intellibuildApp.class);

    /**
     * Counter behind generateViewId. Starting at 1 means the first id handed out is 1.
     */
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);
    private static LocationManager mLocationManager;
    /**
     * Built once in setupNotifications and reused for every offline notification shown by
     * showOffLineModeNotification.
     */
    private static NotificationCompat.Builder mNotificationBuilder;
    private static NotificationManager mNotificationManager;

    /**
     * A null value means the next getter call reloads the user by the id stored in preferences.
     * The checkDb getters force this by clearing the field.
     */
    private User loggedInUser;
    private User actingAsUser;
    private String whiteLabelClientCode = "";

    private boolean jobsRefreshed = false;
    private boolean professionalsRefreshed = false;
    private boolean withinProfessionalDistance = false;
    private Location lastLocationChecked = null;

    /**
     * Written only by onActivityPause and onActivityResume, and read through
     * isApplicationInBackground.
     */
    private boolean mInBackground = false;
    private ArrayList<ApplicationLifecycleCallbacks> mListeners;

    private Map<String, String> headers;
    private RefWatcher refWatcher;
    private ReceiveMessages mReceiver = null;

    /**
     * Turns off the image loader's internal logging before any loader is configured in onCreate.
     */
    public intellibuildApp() {
        L.disableLogging();
    }

    /**
     * The cast holds only while the base class's context is this application instance.
     */
    public static intellibuildApp app() {
        return (intellibuildApp) getContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Crash reporting is started before the remaining setup, so failures in the later steps of
        // onCreate can be captured.
        Fabric.with(this, new Crashlytics());

        // Uses a default configuration. ImageLoader has to be initialised before any screen asks
        // it to load an image.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getContext()).build();
        ImageLoader.getInstance().init(config);

        setupNotifications();

        // Boolean.parseBoolean returns false for a missing key, so any flag absent from the config
        // file is treated as false.
        Properties props = getAppConfig(intellibuildApp.INTELLIBUILD_FOLDER);

        boolean useProductionWebServer = Boolean.parseBoolean(props.getProperty("useProductionWebServer"));
        setAppInProduction(useProductionWebServer);

        final boolean productionSiteTesting = Boolean.parseBoolean(props.getProperty("productionSiteTesting"));
        setAppUsingTestingServer(productionSiteTesting);

        final boolean interactWithServer = Boolean.parseBoolean(props.getProperty("interactWithServer"));
        setInteractWithServer(interactWithServer);

        // whiteLabelClientCode has to be read before the first getCustomHeaders call, because that
        // method caches the value in its map.
        whiteLabelClientCode = getResources().getString(R.string.white_label_client_code);
        showFindPro = getResources().getBoolean(R.bool.professionals_enabled);
        originalPqsFunctionality = getResources().getBoolean(R.bool.original_pqs_functionality);

        if (!CREATING_DATABASE) {
            checkDatabaseForApp();
        } else {
            checkDatabaseForSyncing();
        }

        // The created helper is not stored; only its constructor runs here.
        new IBuildSyncHelper();
    }

    @SuppressWarnings("unused")
    public void deleteSupplierLogos() {
        // Runs on a background thread so that the merchant query and file deletion stay off the UI
        // thread. The task returns nothing and nothing waits for it.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    logger.debug("Deleting merchant logos...");
                    MerchantList merchants = (MerchantList) new MerchantFactory().CreatePopulatedList(true);
                    for (Merchant merchant : merchants) {
                        // For a merchant whose image name is abc, the pattern passed is abc.* ,
                        // which covers that logo's temp files with any suffix. The result of each
                        // delete is ignored. Any exception stops the whole loop and is only
                        // logged, so logos after the failing merchant are left in place.
                        File[] filesToDelete = FileUtils.findTempFilesMatching(merchant.getImageName() + ".*");
                        for (File file : filesToDelete) {
                            //noinspection ResultOfMethodCallIgnored
                            file.delete();
                        }
                    }
                    logger.debug("Deleted merchant logos");
                } catch (Exception e) {
                    logger.error("Error clearing supplier logos: ", e);
                }
                return null;
            }
        }.execute();
    }

    /**
     * Built on first call and then reused, so the header keeps the client code held at that
     * moment. If called before onCreate, it would be stored as an empty string.
     */
    public Map<String, String> getCustomHeaders() {
        if (headers == null) {
            headers = new HashMap<>();
            headers.put("X-WhiteLabel-ClientCode", whiteLabelClientCode);
        }
        return headers;
    }

    private void checkDatabaseForApp() {
        logger.debug("Upgrading the initial db");
        // The app's own DbConstants is installed as the singleton only when none is set yet, so an
        // instance that is already set is kept.
        if (com.pelvazo.intellibuild.dataaccess.DbConstants.getInstance() == null) {
            com.pelvazo.intellibuild.dataaccess.DbConstants.setInstance(new DbConstants());
        }
        // The name Intellibuild and version 29 are repeated in getDBHelper, getReadOnlyDatabase
        // and checkDatabaseForSyncing. They have to change together, or helpers would open the
        // database with different versions.
        SQLiteHelper databaseHelper = new SQLiteHelper(this, "Intellibuild", null, 29);
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        // onUpgrade is called directly from version 1 to 29 on every start, whatever version the
        // stored database reports. The full upgrade path therefore runs on each launch, in
        // addition to any upgrade that getWritableDatabase triggers itself.
        databaseHelper.onUpgrade(database, 1, 29);
        database.close();
        logger.debug("Upgraded the initial db");
    }

    private void checkDatabaseForSyncing() {
        logger.debug("checkDatabaseForSyncing: Upgrading the database");
        if (com.pelvazo.intellibuild.dataaccess.DbConstants.getInstance() == null) {
            com.pelvazo.intellibuild.dataaccess.DbConstants.setInstance(new DbConstants());
        }
        try {
            // A DatabaseException here goes to handleException. Unless it is one of the types that
            // method tolerates, it is rethrown wrapped in a RuntimeException and stops onCreate.
            DbAdapter.ensureDatabaseHasBeenCreated();
        } catch (DatabaseException ex) {
            handleException(ex);
        }
        SQLiteDatabase database;
        try {
            SQLiteHelper databaseHelper = new SQLiteHelper(this, "Intellibuild", null, 29);
            // Unlike checkDatabaseForApp, this opens the database through
            // getWritableDatabaseWithoutCopying, and any failure while opening or upgrading goes
            // through handleException.
            database = databaseHelper.getWritableDatabaseWithoutCopying();
            databaseHelper.onUpgrade(database, 1, 29);
            database.close();
            logger.debug("checkDatabaseForSyncing: Upgraded the database");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    public static RefWatcher getRefWatcher() {
        intellibuildApp app = (intellibuildApp) intellibuildApp.getContext();
        return app.refWatcher;
    }

    @Override
    public File getStorageDir() {
        return new File(IntellibuildUtils.getFullPhotoPath());
    }

    public SQLiteHelper getDBHelper() {
        // Each call returns a new helper; the caller owns it and any database it opens.
        return new SQLiteHelper(this, "Intellibuild", null, 29);
    }

    public static SQLiteDatabase getReadOnlyDatabase() {
        // Opens a new readable database on every call; the caller is responsible for closing it.
        return new SQLiteHelper(getContext(), "Intellibuild", null, 29).getReadableDatabase();
    }

    public static boolean isShowFindPro() {
        return showFindPro;
    }

    public static boolean isOriginalPqsFunctionality() {
        return originalPqsFunctionality;
    }

    public String getWhiteLabelClientCode() {
        return whiteLabelClientCode;
    }

    public boolean isJobsRefreshed() {
        return jobsRefreshed;
    }

    public void setJobsRefreshed(boolean jobsRefreshed) {
        this.jobsRefreshed = jobsRefreshed;
    }

    public void setProfessionalsRefreshed(boolean professionalsRefreshed) {
        this.professionalsRefreshed = professionalsRefreshed;
    }

    public boolean isProfessionalsRefreshed() {
        return professionalsRefreshed;
    }

    public boolean isWithinProfessionalDistance() {
        return withinProfessionalDistance;
    }

    public void setWithinProfessionalDistance(boolean withinProfessionalDistance) {
        this.withinProfessionalDistance = withinProfessionalDistance;
    }

    public Location getLastLocationChecked() {
        return lastLocationChecked;
    }

    public void setLastLocationChecked(Location lastLocationChecked) {
        this.lastLocationChecked = lastLocationChecked;
    }

    public static LocationManager getLocationManager() {
        if (mLocationManager == null) {
            // Created on first use from the application context and then cached in a static field
            // for the life of the process.
            mLocationManager = (LocationManager) intellibuildApp.getContext().getSystemService(Context.LOCATION_SERVICE);
        }
        return mLocationManager;
    }

    @Override
    protected Class<? extends WebServiceRequest> getWebSeviceClass() {
        return WebServices.class;
    }

    @Override
    protected int[] getColoursForToasts() {
        // Returns a two-element array that the base class uses for toasts. Element 0 is parsed
        // from a hex colour string and element 1 is white.
        int[] colours = new int[2];
        colours[0] = Color.parseColor("#212121");
        colours[1] = Color.WHITE;
        return colours;
    }

    public User getLoggedInUser(boolean checkDb) {
        // Passing true drops the cached user, so the getter below reloads it from the database by
        // the stored id.
        if (checkDb) {
            loggedInUser = null;
        }
        return getLoggedInUser();
    }

    public User getLoggedInUser() {
        if (loggedInUser == null) {
            // The id comes from preferences and may be null if setLoggedInUser(null) was the last
            // call. The factory then gets that null id.
            String id = getPreferenceAsString(intellibuildApp.LOGGED_IN_USER_ID_KEY);
            try {
                if (com.pelvazo.jsontoorm.dataaccess.DbConstants.getInstance() == null) {
                    // The library's DbConstants singleton is filled with the app's DbConstants
                    // subclass before the factory queries. A failure here is only logged and the
                    // load is still attempted.
                    com.pelvazo.jsontoorm.dataaccess.DbConstants.setInstance(new DbConstants());
                }
            } catch (Exception ex) {
                logger.error("Error setting DbConstants: " + ex.getMessage());
            }
            try {
                loggedInUser = (User) new UserFactory().CreatePopulatedInstance(id, false);
            } catch (Exception ex) {
                // Most exception types are rethrown wrapped by handleException. For the tolerated
                // ones, loggedInUser stays null and the next call tries the load again.
                handleException(ex);
            }
        }
        return loggedInUser;
    }

    public User getActingAsUser(boolean checkDb) {
        if (checkDb) {
            actingAsUser = null;
        }
        return getActingAsUser();
    }

    public User getActingAsUser() {
        // Only a rep can act as another user. The test reads the cached field, so it passes only
        // once the logged-in user has already been loaded. Until then the logged-in user is
        // returned.
        if (loggedInUser == null || loggedInUser.getUserType() != User.UserType.rep) {
            return getLoggedInUser();
        }
        if (actingAsUser == null) {
            String id = getPreferenceAsString(ACTING_AS_USER_ID_KEY);

            // A null or empty stored id means no acting-as user is selected, and the logged-in
            // user is used instead.
            if (id == null || id.equalsIgnoreCase(""))
                return getLoggedInUser();

            try {
                if (com.pelvazo.jsontoorm.dataaccess.DbConstants.getInstance() == null) {
                    com.pelvazo.jsontoorm.dataaccess.DbConstants.setInstance(new DbConstants());
                }
            } catch (Exception ignored) {
            }

            try {
                actingAsUser = (User) new UserFactory().CreatePopulatedInstance(id, false);
            } catch (Exception ex) {
                handleException(ex);
            }
            // Falls back to the logged-in user when the load failed or found no user. The field
            // stays null, so the next call retries.
            if (actingAsUser == null) {
                return getLoggedInUser();
            }
        }
        return actingAsUser;
    }

    public static boolean getPreferenceAsBoolean(String key, boolean defaultValue) {
        // Reads the private preferences file named MyPrefs and returns defaultValue when the key
        // is absent.
        return getContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public User getUserForActivatrionPurchase(String userName, String pass) {
        // Credentials are only checked when no user is cached. Otherwise the cached user is
        // returned whatever the arguments are. The result is cached but its id is not written to
        // preferences, unlike setLoggedInUser.
        if (loggedInUser == null) {
            try {
                loggedInUser = UserFactory.GetUserWithUsernameAndPassword(userName, pass);
            } catch (Exception e) {
                handleException(e);
            }
        }
        return loggedInUser;
    }

    public void setLoggedInUser(User loggedInUser) {
        this.loggedInUser = loggedInUser;
        // Keeps the cached user and the stored id in step. Passing null clears the stored id, so a
        // later reload finds no user id.
        if (loggedInUser != null) {
            setPreference(LOGGED_IN_USER_ID_KEY, loggedInUser.getId());
        } else {
            setPreference(LOGGED_IN_USER_ID_KEY, null);
        }
        logger.debug("Set loggedInUser: " + loggedInUser);
    }

    public void setActingAsUser(User actingAsUser) {
        this.actingAsUser = actingAsUser;
        // Same pairing as setLoggedInUser. Clearing it makes getActingAsUser fall back to the
        // logged-in user.
        if (actingAsUser != null) {
            setPreference(ACTING_AS_USER_ID_KEY, actingAsUser.getId());
        } else {
            setPreference(ACTING_AS_USER_ID_KEY, null);
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String dateToString(Date dateTime) {
        // A null date gives an empty string rather than an exception.
        if (dateTime == null) {
            return "";
        }
        // A new formatter on each call means no SimpleDateFormat state is shared between threads.
        // With no locale given, month abbreviations follow the device's default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
        return formatter.format(dateTime);
    }

    @SuppressLint("SimpleDateFormat")
    public static String dateTimeToString(Date dateTime) {
        if (dateTime == null) {
            return "";
        }
        // Same as dateToString, with the time added in 24-hour hours and minutes.
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy HH:mm");
        return formatter.format(dateTime);
    }

    /**
     * Generate a value suitable for use as a view id. Values stay below the range
     * used by aapt for R.id.
     *
     * @return a generated ID value
     */
    public static int generateViewId() {
        for (; ; ) {
            final int result = sNextGeneratedId.get();
            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            // If another thread changed the counter since the read, compareAndSet fails and the
            // loop retries with the fresh value, so no id is handed out twice. For example, with
            // the counter at 0x00FFFFFF, that value is returned and the counter is reset to 1.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    public static boolean isUIThread() {
        // True only when called on the thread that owns the main looper.
        return (Looper.getMainLooper().getThread() == Thread.currentThread());
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static boolean activityIsDestroyed(AppCompatActivity activity) {
        // Activity.isDestroyed exists only from API 17. Older devices always get false here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return false;
        } else {
            return activity.isDestroyed();
        }
    }

    public static void handleException(final Exception ex, final AppCompatActivity activity) {
        // Logs and then delegates to the single-argument version, which logs again and applies the
        // same rethrow policy. The activity argument is not used.
        Logging.e("Exception", ex.getClass().getSimpleName(), ex);
        handleException(ex);
    }

    public static void handleException(Exception ex) {
        Logging.e("Exception", ex.getClass().getSimpleName(), ex);

        // Connection and sync failures are reported to crash reporting and swallowed. An offline
        // exception only shows a toast. Every other exception is rethrown wrapped in a
        // RuntimeException that keeps it as the cause, so callers continue only in the first two
        // cases.
        if (ex instanceof WebServiceConnectionException || ex instanceof SyncException) {
            Crashlytics.logException(ex);
        } else if (!(ex instanceof SFAPhoneOfflineException)) {
            RuntimeException wrapper = new RuntimeException(ex);
            throw wrapper;
        } else {
            ShowToastFromAnyThread("Your phone appears to be offline! Connect and try again.");
        }
    }

    private static void killApp() {
        // Ends the current process at once, with no further lifecycle callbacks.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private static String getErrorMessage(Exception ex, Boolean includeClassName) {
        SFAException sfaException;
        // Non-SFA exceptions are wrapped so that getFullMessage can be used for every case.
        if (ex instanceof SFAException) {
            sfaException = (SFAException) ex;
        } else {
            sfaException = new SFAException(ex);
        }

        if (ex instanceof WebServiceConnectionException || ex instanceof SyncException) {
            // Connection and sync failures get a fixed text instead of the full message, for
            // example "SyncException has occurred. Check connectivity".
            return String.format(Locale.ENGLISH, "%s has occurred. Check connectivity", ex.getClass().getSimpleName());
        }
        return sfaException.getFullMessage(includeClassName);
    }

    /**
     * Implemented by listeners added through addApplicationLifecycleCallbacks and notified from
     * onActivityPause and onActivityResume.
     */
    public interface ApplicationLifecycleCallbacks {
        void onApplicationPause();

        void onApplicationResume();
    }

    public static String getUserPrefsKey() {
        return USER_PREFS_KEY;
    }

    public static boolean isTrialModeActive() {
        // Always false, so trial-mode branches elsewhere never run.
        return false;
    }

    public void addApplicationLifecycleCallbacks(ApplicationLifecycleCallbacks listener) {
        // The list is created on first add. Duplicates are allowed, so a listener added twice is
        // notified twice, and one remove call drops only its first occurrence.
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        mListeners.add(listener);
    }

    public void removeApplicationLifecycleCallbacks(ApplicationLifecycleCallbacks listener) {
        if (mListeners != null) {
            mListeners.remove(listener);
        }
    }

    /**
     * Called when an activity has been paused, i.e. used to determine
     * when the application is in the background.
     */
    public void onActivityPause(BaseIntellibuildFragmentActivity fragmentActivity) {
        // App in background
        if (!fragmentActivity.isActivityOpened()) {
            // The flag is set before the listeners run, so they already see
            // isApplicationInBackground as true. Listeners must not add or remove listeners during
            // the callback, because the list is iterated directly.
            mInBackground = true;
            if (mListeners != null) {
                for (ApplicationLifecycleCallbacks callback : mListeners) {
                    callback.onApplicationPause();
                }
            }
        }
    }

    /**
     * Called when an activity has been resumed, i.e. used to determine
     * when the application has resumed operation.
     */
    public void onActivityResume(BaseIntellibuildFragmentActivity fragmentActivity) {
        // App in foreground again
        if (!fragmentActivity.isActivityOpened()) {
            // Listeners run before the flag is cleared, so isApplicationInBackground still returns
            // true inside onApplicationResume.
            if (mListeners != null) {
                for (ApplicationLifecycleCallbacks callback : mListeners) {
                    callback.onApplicationResume();
                }
            }
            mInBackground = false;
        }
    }

    public boolean isApplicationInBackground() {
        return mInBackground;
    }

    @SuppressLint("NewApi")
    public static Point getDisplaySize(AppCompatActivity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        try {
            // Display.getSize is missing on old platform versions. The NoSuchMethodError leads to
            // the older width and height getters instead.
            display.getSize(size);
        } catch (NoSuchMethodError ignore) { // Older device
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    private boolean isDeviceOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Having no active network gives false, while a network that is still connecting counts as
        // online.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public String getMaterialPickerType(String picker) {
        return getMaterialPickerType(picker, false);
    }

    public String getMaterialPickerType(String picker, boolean plural) {
        // Only the value colour, in any letter case, selects the colour strings. Null, blank or
        // any other value selects the type strings. For example, Colour with plural true returns
        // variant_colours.
        if (IntellibuildUtils.isNotNullOrBlank(picker) && "colour".equalsIgnoreCase(picker)) {
            if (plural) {
                return getString(R.string.variant_colours);
            } else {
                return getString(R.string.variant_colour);
            }
        } else {
            if (plural) {
                return getString(R.string.variants_type);
            } else {
                return getString(R.string.variant_type);
            }
        }
    }


    private void setupNotifications() {
        mReceiver = new ReceiveMessages();
        // The same receiver instance is registered for both actions, so one onReceive handles
        // going offline and coming back online.
        registerReceiver(mReceiver, new IntentFilter("isOffline"));
        registerReceiver(mReceiver, new IntentFilter("isOnline"));

        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Built once and reused. setWhen records the time at setup, so every later offline
        // notification shows that time.
        mNotificationBuilder = new NotificationCompat.Builder(this);
        mNotificationBuilder.setSmallIcon(R.drawable.ic_stat_offline_not_pqs)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher))
                .setCategory(Notification.CATEGORY_SERVICE)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setContentTitle(getText(R.string.offline_mode_title))
                .setWhen(System.currentTimeMillis())
                .setContentText(getText(R.string.offline_mode_content))
                .setTicker(getText(R.string.offline_mode_title))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(getText(R.string.offline_mode_content)))
                .setOngoing(false);
    }

    public class ReceiveMessages extends BroadcastReceiver {

        // Called when the BroadcastReceiver gets an Intent it's registered to
        // receive
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // Actions are compared ignoring case. An isOnline broadcast always removes the offline
            // notification.
            if (action.equalsIgnoreCase("isOnline")) {
                mNotificationManager.cancel(OFFLINEMODE_NOTIFICATION);
            } else if (action.equalsIgnoreCase("isOffline")) {
                Log.i("PocketQS", "JsonToOrm is offline");
                // An isOffline broadcast alone does not show the notification. The device's own
                // connectivity must also be down; otherwise any notification already shown is
                // removed. Every notification uses the same id, so repeated offline broadcasts
                // replace it rather than stacking.
                if (!isDeviceOnline()) {
                    showOffLineModeNotification();
                } else {
                    mNotificationManager.cancel(OFFLINEMODE_NOTIFICATION);
                }
            }
        }
    }

    public void showOffLineModeNotification() {
        // Does nothing if called before setupNotifications has created the manager and builder.
        if (mNotificationManager != null && mNotificationBuilder != null) {
            mNotificationManager.notify(OFFLINEMODE_NOTIFICATION, mNotificationBuilder.build());
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            // Runs right after the base context is attached, before onCreate and before any class
            // loaded from secondary dex files is used. An exception with a null message is
            // rethrown.
            MultiDex.install(this);
        } catch (RuntimeException e) {
            // Only a failed multidex installation is tolerated
            if (e.getMessage() == null || !e.getMessage().contains("MultiDex installation failed")) {
                throw e;
            }
        }
    }
}
