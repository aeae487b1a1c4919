/*
 * Robolectric tests that run the app's background work end to end against a local web server on
 * port 8080. Push token registration, GCM message handling, the profile photo upload service, data
 * sync and the offline notification are each started the way the app starts them. The tests share
 * the application object and a user that the @Before method saves and logs in, and paused
 * AsyncTasks run inline. The helpers push, upload and syncAll wrap each flow, so a test only
 * chains them and checks server rows, local rows and posted notifications.
 */
package com.pelvazo.intellibuild.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.support.v4.content.LocalBroadcastManager;
import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.WithServer;
import com.pelvazo.intellibuild.activities.OrderActivity;
import com.pelvazo.intellibuild.activities.ViewMessageActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.MerchantFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantList;
import com.pelvazo.intellibuild.businessobjects.NotificationToken;
import com.pelvazo.intellibuild.businessobjects.NotificationTokenList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskPackageFactory;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectFactory;
import com.pelvazo.intellibuild.businessobjects.ProjectList;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.businessobjects.UserFactory;
import com.pelvazo.intellibuild.dataaccess.dao.TempMediaUploadDao;
import com.pelvazo.intellibuild.notifications.NotificationInstanceIDListenerService;
import com.pelvazo.intellibuild.notifications.NotificationsGcmListenerService;
import com.pelvazo.intellibuild.notifications.RegistrationIntentService;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.webservices.WebServices;
import com.pelvazo.jsontoorm.SyncService;
import com.pelvazo.jsontoorm.businessobjects.objectsync.SyncHelper;
import com.pelvazo.jsontoorm.webservices.WebServiceClient;
import com.pelvazo.jsontoorm.webservices.WebServiceRequest;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import server.LocalWebServer;

/** Push, the upload service, data sync and the offline indicator, each started as the app starts it. */
public class BackgroundJobsTest extends WithServer {

    /**
     * Taken from Robolectric's runtime and cast to the app class, so tests can call
     * setLoggedInUser and the app's static preference and database helpers on the same instance.
     */
    private final intellibuildApp app = (intellibuildApp) RuntimeEnvironment.getApplication();
    private User user;

    /** A registered user, logged in as LoginActivity leaves them; background saves run in line. */
    @Before
    public void logIn() {
        // Paused AsyncTasks then execute on the calling thread, so a Save or sync task has
        // finished by the time the next assertion runs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        user = UserFactory.CreateInstance("thandi@example.com", "secret1", IntellibuildUtils.getUUID());
        user.Save();
        app.setLoggedInUser(user);
        // Set in setup so every test starts with this flag true; the sync tests start SyncService
        // after it.
        intellibuildApp.SetSyncServiceToRun(true);
    }

    /**
     * Builds one query-string filter, property equals value, and reads the matching server rows.
     * The unchecked cast means the caller's target must match listType, as in
     * serverRows(Project.class, ProjectList.class, "_id", id) assigned to a ProjectList.
     */
    private static <T> T serverRows(Class type, Class listType, String property, Object value) {
        WebServiceParameter filter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
        filter.addParameter(new FilterParameter(property, value));
        return (T) new WebServices().ReadObjects(type, listType, new WebServiceParameterList(filter), true);
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void tokenRefreshRegistersTheDeviceTokenOnTheServer() {
        // Robolectric records started services instead of running them, so the test takes the
        // intent onTokenRefresh started and drives RegistrationIntentService by hand.
        Robolectric.buildService(NotificationInstanceIDListenerService.class).create().get().onTokenRefresh();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(RegistrationIntentService.class, started).create().handleIntent();

        // Exactly one token row must exist for this user, and its device id must equal the stored
        // DeviceId preference; SentGcmToken records that it was sent.
        NotificationTokenList tokens = serverRows(NotificationToken.class, NotificationTokenList.class, "UserId", user.getId());
        assertEquals(1, tokens.size());
        assertEquals("Android", tokens.get(0).getDeviceType());
        assertEquals(intellibuildApp.getPreferenceAsString("DeviceId"), tokens.get(0).getDeviceId());
        assertFalse(tokens.get(0).getToken().isEmpty());
        assertTrue(intellibuildApp.getPreferenceAsBoolean("SentGcmToken", false));
    }

    /** Hands the listener a pushed message (key, value, ...) as GcmReceiver does; returns the notifications shown. */
    private List<Notification> push(String... extras) {
        // Extras come as key, value pairs, so i steps by 2; an odd count throws
        // ArrayIndexOutOfBoundsException at extras[i + 1]. For example push("msg", "Hi") adds the
        // single extra msg=Hi.
        Intent pushed = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "000000000000");
        for (int i = 0; i < extras.length; i += 2) {
            pushed.putExtra(extras[i], extras[i + 1]);
        }
        new com.google.android.gms.gcm.GcmReceiver().onReceive(app, pushed);
        // The receiver starts a service whose intent is checked through the package manager, and
        // the check passes only if it resolves to NotificationsGcmListenerService.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationsGcmListenerService.class.getName(),
                app.getPackageManager().resolveService(started, 0).serviceInfo.name);
        Robolectric.buildService(NotificationsGcmListenerService.class, started).create().startCommand(0, 1);
        // getAllNotifications accumulates over the test, so each call returns every notification
        // posted so far, not just the new one.
        return shadowOf(notifications()).getAllNotifications();
    }

    @Test
    public void pushedMessagesForTheLoggedInUserShowNotificationsThatOpenTheirScreens() {
        // A message whose userId is another user's posts nothing.
        assertTrue(push("notificationType", "General", "userId", "someone-else", "msg", "Not for you").isEmpty());

        Notification general = push("notificationType", "General", "userId", user.getId(), "msg", "Your quote is ready").get(0);
        assertEquals("Your quote is ready", general.extras.getString(Notification.EXTRA_TEXT));
        Intent opens = shadowOf(general.contentIntent).getSavedIntent();
        assertEquals(ViewMessageActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("Your quote is ready", opens.getStringExtra("Message"));

        List<Notification> shown = push("notificationType", "Order", "userId", user.getId(), "saleRepUserId", user.getId(),
                "orderNumber", "ORD-7", "projectId", "p1");
        // The count covers every notification still posted in this test, so the order one is
        // picked by its text rather than by position.
        assertEquals(2, shown.size());
        Notification order = shown.get(shown.get(0).extras.getString(Notification.EXTRA_TEXT).startsWith("Order") ? 0 : 1);
        assertEquals("Order ORD-7 was placed.", order.extras.getString(Notification.EXTRA_TEXT));
        opens = shadowOf(order.contentIntent).getSavedIntent();
        assertEquals(OrderActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("p1", opens.getStringExtra("projectId"));
    }

    @Test
    public void twoJobNotificationsEachOpenTheirOwnTender() {
        // The user is made a professional before the Job pushes arrive.
        user.setUserType(User.UserType.professional);
        push("notificationType", "Job", "userEmail", user.getEmailAddress(), "jobTenderCode", "JT-1");
        List<Notification> shown = push("notificationType", "Job", "userEmail", user.getEmailAddress(), "jobTenderCode", "JT-2");
        // Two notifications remain after two pushes, so the second did not replace the first. Each
        // content intent carries its own JobTenderCode, and its text must name that code.
        assertEquals(2, shown.size());
        for (Notification job : shown) {
            String code = shadowOf(job.contentIntent).getSavedIntent().getStringExtra("JobTenderCode");
            assertEquals("New job " + code + " is ready for a quote.", job.extras.getString(Notification.EXTRA_TEXT));
        }
    }

    /**
     * Writes a four-byte file into the app's photo folder and returns its full path for the upload
     * extras.
     */
    private String photo(String name) throws Exception {
        String path = IntellibuildUtils.getFullPhotoPath() + name;
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[] {1, 2, 3, 4});
        }
        return path;
    }

    /** Runs UploadService with the extras ProfileFragment gives it; returns the UploadAction status. */
    private String upload(String path, String name) {
        // The status comes back by local broadcast on UploadAction, so a receiver is registered
        // per call with its own list. Receivers are never unregistered, but an earlier receiver
        // only adds to its own list, so a later call still reads its own status.
        final List<String> statuses = new ArrayList<String>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                statuses.add(intent.getStringExtra("UploadStatus"));
            }
        }, new IntentFilter("UploadAction"));
        Intent intent = new Intent(app, UploadService.class).putExtra("UploadType", "ProfilePicture")
                .putExtra("UploadPic", true).putExtra("UploadFile", path).putExtra("UploadName", name);
        Robolectric.buildIntentService(UploadService.class, intent).create().handleIntent();
        // Delivers the posted broadcast; without a status, statuses.get(0) throws
        // IndexOutOfBoundsException.
        ShadowLooper.idleMainLooper();
        return statuses.get(0);
    }

    private List<String> queuedPhotos() {
        // The photos still waiting to upload, as read from the temp media upload table.
        return new TempMediaUploadDao(intellibuildApp.getReadOnlyDatabase()).getImagesToUpload();
    }

    @Test
    public void uploadServiceUploadsAndQueuesAFailureForTheSync() throws Exception {
        String name = user.getId() + ".jpg";
        // A successful upload must also be reachable at the server's image check URL.
        assertEquals("Success", upload(photo(name), name));
        assertTrue(WebServiceRequest.exists(new WebServices().getImageUploadCheckUrl(name)));

        // With the server down, the upload reports Failed and leaves exactly one photo queued.
        LocalWebServer.stop();
        assertEquals("Failed", upload(photo("later.jpg"), "later.jpg"));
        assertEquals(1, queuedPhotos().size());

        // After restarting the server, a sync uploads the queued photo and empties the queue.
        LocalWebServer.start(8080);
        syncAll();
        assertTrue(WebServiceRequest.exists(new WebServices().getImageUploadCheckUrl("later.jpg")));
        assertTrue(queuedPhotos().isEmpty());
    }

    /** A server that answers an upload with an error page has not stored it. */
    @Test
    public void anUploadAnsweredWithAServerErrorPageFails() throws Exception {
        LocalWebServer.stop();
        // Binds its own server to the loopback address on port 8080 after LocalWebServer stops. It
        // answers every path with status 500 and an HTML body, so the upload still receives a page
        // but must report Failed.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8080), 0);
        failing.createContext("/", exchange -> {
            byte[] page = "<html><body><h1>Internal Server Error</h1></body></html>".getBytes("UTF-8");
            exchange.sendResponseHeaders(500, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        failing.start();
        try {
            assertEquals("Failed", upload(photo("later.jpg"), "later.jpg"));
        } finally {
            // Stopped in finally so port 8080 is freed even when the assertion fails.
            failing.stop(0);
        }
    }

    /** A project as EditProjectFragment makes it. */
    private Project project(String name) {
        Project project = new Project();
        project.setName(name);
        project.setDateAdded(new Date());
        project.setUserId(user.getId());
        project.setIsActive(1);
        return project;
    }

    /** Runs a sync as SyncService does and waits for the professionals task it starts. */
    private static void syncAll() throws Exception {
        // Waits for background tasks first, then drains the main looper so callbacks those tasks
        // posted back to the main thread also run.
        SyncHelper.SyncAllToServer();
        awaitBackgroundTasks();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void syncServicePushesUnsyncedRowsAndPullsNewOnesOncePerFiveMinutes() throws Exception {
        Project offline = project("Garage");
        // Saved only to the local database, so it has no sync date yet and is not on the server.
        offline.SaveToLocalDataBase(false, false);
        Project fromOtherDevice = project("Annex");
        fromOtherDevice.setId("annex0001");
        // Written straight to the server with a fixed id, so the sync must pull it into the local
        // database.
        new WebServices().WriteObject(fromOtherDevice, true);

        SyncHelper.StartSyncService(app);
        // Runs what StartSyncService posted. The started intent is then taken from the shadow and
        // SyncService is run by hand, since Robolectric does not run started services.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SyncService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(SyncService.class, started).create().handleIntent();
        awaitBackgroundTasks();

        // Push side: Garage is on the server and has a local sync date. Pull side: Annex is local
        // and exactly two merchants exist.
        ProjectList onServer = serverRows(Project.class, ProjectList.class, "_id", offline.getId());
        assertEquals("Garage", onServer.get(0).getName());
        assertNotNull(new ProjectFactory().getProject(offline.getId()).getSyncDate());
        assertEquals("Annex", new ProjectFactory().getProject("annex0001").getName());
        assertEquals(2, ((MerchantList) new MerchantFactory().CreatePopulatedList(false)).size());

        // A second sync right after the first pushes nothing, so Shed keeps a null sync date and
        // has no server row.
        Project tooSoon = project("Shed");
        tooSoon.SaveToLocalDataBase(false, false);
        syncAll();
        assertNull(new ProjectFactory().getProject(tooSoon.getId()).getSyncDate());
        assertEquals(0, ((ProjectList) serverRows(Project.class, ProjectList.class, "_id", tooSoon.getId())).size());
    }

    @Test
    public void syncPullsTheServersTaskPackages() throws Exception {
        // Posts a task package to the server; the sync must store it locally so a lookup by the
        // name General finds it.
        http("POST", "ProfessionalTaskPackage", "{\"_id\":\"general\",\"Name\":\"General\"}");
        syncAll();
        assertNotNull(new ProfessionalTaskPackageFactory().getProfessionalTaskPackage("General"));
    }

    @Test
    public void offlineBroadcastShowsAndOnlineCancelsTheNotification() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes isOnline report offline, which posts notification id 1 with
        // the offline title once the main looper runs.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WebServiceClient.isOnline();
        ShadowLooper.idleMainLooper();
        ShadowNotificationManager shown = shadowOf(notifications());
        assertEquals(app.getString(R.string.offline_mode_title),
                shown.getNotification(1).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // Going back online cancels that same notification, so id 1 is gone after the looper runs.
        WebServiceClient.setIsOffLine(false);
        ShadowLooper.idleMainLooper();
        assertNull(shown.getNotification(1));
    }
}
