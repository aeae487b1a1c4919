/*
 * Drives the project screens end to end against a local server, as a user would, from registering
 * on the login screen through the drawer and buttons. Each test logs in with logIn, moves between
 * screens with drawer and next, and checks two things: the app's own store, through
 * ProjectFactory, and the server's rows, through held. Server rows that another device would have
 * made are seeded with post. Background work is awaited by polling in waitFor, which keeps the
 * main looper running. The geocoder is replaced so that an address lookup always yields the same
 * single result.
 */
package com.pelvazo.intellibuild.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.WithServer;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The project jobs: the project list, a new project and a project's page, from the login screen through the drawer and buttons. */
@Config(shadows = ProjectJobsTest.DeviceGeocoder.class)
public class ProjectJobsTest extends WithServer {

    /** The device's geocoder, which finds the typed street at one place. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Reporting the geocoder as present lets app code that checks for it go on to call
         * getFromLocationName.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * The name and max are ignored and exactly one address comes back, so the address
         * confirmation list has a single row at position 0, the one that saveBeachHouse clicks.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            Address found = new Address(Locale.ENGLISH);
            found.setFeatureName("12");
            found.setThoroughfare("Main Rd");
            found.setLocality("Cape Town");
            found.setLatitude(-33.92);
            found.setLongitude(18.42);
            return Arrays.asList(found);
        }
    }

    @Test
    public void newProjectIsSavedLocallyAndOnTheServer() throws Exception {
        // Every test starts by registering a fresh user, so the project list begins with only what
        // the test itself creates or posts.
        ProjectListActivity list = (ProjectListActivity) drawer(logIn(), R.id.projects);
        list.findViewById(R.id.button_project_add).performClick();
        EditProjectActivity edit = (EditProjectActivity) next(list);
        assertEquals("Project name", ((EditText) edit.findViewById(R.id.addprojectdialog_projectname_edittext)).getHint().toString());
        saveBeachHouse(edit);

        ProjectDetailActivity detail = (ProjectDetailActivity) next(edit);
        String projectId = detail.getIntent().getStringExtra("project_id");
        // Reads the project back through ProjectFactory by the id that the detail screen was
        // started with, which shows the save reached the app's store before the server is checked.
        Project project = ProjectFactory.CreatePopulatedInstance(Project.class, projectId, false);
        assertEquals("Beach house", project.getName());
        assertEquals("12 Main Rd", project.getAddressObjectModel().getStreetNumberAndName());
        // The upload runs in the background, so this polls until exactly one server row carries
        // the id rather than checking once.
        waitFor(() -> held("Project", "_id", projectId).length() == 1);
        assertEquals("Beach house", held("Project", "_id", projectId).getJSONObject(0).getString("Name"));
        // The server's address row is looked up by the id held on the local address object, which
        // ties the local and server copies of the address together.
        assertEquals("Cape Town", held("Address", "_id", project.getAddressObjectModel().getId()).getJSONObject(0).getString("TownOrCity"));
    }

    /** Fills in the new project screen, saves it, picks the first address that the lookup offers and saves again. */
    private static void saveBeachHouse(EditProjectActivity edit) throws Exception {
        ((EditText) edit.findViewById(R.id.addprojectdialog_projectname_edittext)).setText("Beach house");
        ((EditText) edit.findViewById(R.id.addprojectdialog_edittext_street_number_and_name)).setText("12 Main Rd");
        ((EditText) edit.findViewById(R.id.addprojectdialog_edittext_town_or_city)).setText("Cape Town");
        // This first save opens the address confirmation dialog rather than finishing, so the
        // dialog's row has to be picked and confirmed before the second save click below completes
        // it.
        edit.findViewById(R.id.button_project_save).performClick();
        // settle lets the dialog actually show, so getLatestDialog returns the confirmation and
        // not an earlier dialog.
        settle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf((ListView) confirm.findViewById(R.id.confirmaddressdialog_address_listview)).performItemClick(0);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        edit.findViewById(R.id.button_project_save).performClick();
    }

    @Test
    public void turnedNewProjectScreenTakesTheConfirmedAddress() throws Exception {
        ProjectListActivity list = (ProjectListActivity) drawer(logIn(), R.id.projects);
        list.findViewById(R.id.button_project_add).performClick();
        EditProjectActivity turned = (EditProjectActivity) next(list);
        Bundle state = new Bundle();
        // Saving the state into a bundle and building a second controller with the same intent
        // mimics a rotation, and setup(state) restores the new screen from that bundle.
        new Instrumentation().callActivityOnSaveInstanceState(turned, state);
        ActivityController<EditProjectActivity> rotated = Robolectric.buildActivity(EditProjectActivity.class, turned.getIntent());
        try {
            rotated.setup(state).visible();
            settle();
            EditProjectActivity edit = rotated.get();
            saveBeachHouse(edit);
            // Only the class of the next started screen is checked. It shows that the restored
            // screen keeps the confirmed address flow working through to the detail screen.
            assertEquals(ProjectDetailActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Tearing down in finally ends the rotated activity's lifecycle even when an assertion
            // above fails.
            rotated.pause().stop().destroy();
        }
    }

    @Test
    public void projectListOpensTheServersProjectWithItsCalculatorsAndMaterialOrders() throws Exception {
        Activity home = logIn();
        // another device of the user's made a project with a calculator and a material order
        String projectId = post("Project", new JSONObject().put("UserId", intellibuildApp.app().getLoggedInUser().getId()).put("Name", "Beach house")
                .put("isActive", 1).put("isArchived", 0).put("DateAdded", System.currentTimeMillis()));
        post("Calculator", new JSONObject().put("ProjectId", projectId).put("Name", "Garage slab").put("CalculatorTypeId", 8));
        post("RequestForQuote", new JSONObject().put("ProjectId", projectId).put("Name", "Paint order").put("IsAdHoc", 1).put("Status", "New"));

        ProjectListActivity list = (ProjectListActivity) drawer(home, R.id.projects);
        RecyclerView rows = list.findViewById(android.R.id.list);
        // The rows are filled by a background fetch, so findViewHolderForAdapterPosition(0) is
        // only used once the adapter reports at least one item.
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Beach house", ((TextView) row.findViewById(R.id.project_name)).getText().toString());
        row.performClick();
        ProjectDetailActivity detail = (ProjectDetailActivity) next(list);
        assertEquals(projectId, detail.getIntent().getStringExtra("project_id"));
        List<String> shown = new ArrayList<String>();
        // The list is cleared on each pass so that retries rebuild it from scratch instead of
        // appending duplicates.
        waitFor(() -> {
            shown.clear();
            for (Fragment tab : detail.getSupportFragmentManager().getFragments()) {
                // Tabs that are not ListFragments, or that have no adapter yet, add nothing, so
                // the condition stays false until both lists are filled.
                ListAdapter items = tab instanceof ListFragment ? ((ListFragment) tab).getListAdapter() : null;
                for (int i = 0; items != null && i < items.getCount(); i++) {
                    Object item = items.getItem(i);
                    // Each entry is the tab's ARG_TYPE followed by the item. A RequestForQuote is
                    // shown by its name and any other item by its string form, for example
                    // "Calculators: Garage slab".
                    shown.add(tab.getArguments().getSerializable("ARG_TYPE") + ": " + (item instanceof RequestForQuote ? ((RequestForQuote) item).getName() : item));
                }
            }
            return shown.size() == 2;
        });
        // The expected order follows the fragment manager's list of tabs, with calculators before
        // material orders.
        assertEquals(Arrays.asList("Calculators: Garage slab", "MaterialOrders: Paint order"), shown);
    }

    @Test
    public void deletedProjectIsDeletedOnTheServerAndStaysOffTheList() throws Exception {
        Activity home = logIn();
        String projectId = post("Project", new JSONObject().put("UserId", intellibuildApp.app().getLoggedInUser().getId()).put("Name", "Beach house")
                .put("isActive", 1).put("isArchived", 0).put("DateAdded", System.currentTimeMillis()));
        ProjectListActivity list = (ProjectListActivity) drawer(home, R.id.projects);
        RecyclerView rows = list.findViewById(android.R.id.list);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // The long click opens a first dialog, and its positive button leads on to the delete
        // confirmation.
        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the confirmation dialog be shown before getLatestDialog reads it.
        ShadowLooper.idleMainLooper();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete Beach house?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row is still returned after deletion, with IsDeleted set to 1, so getJSONObject(0)
        // has a row to read.
        waitFor(() -> held("Project", "_id", projectId).getJSONObject(0).getInt("IsDeleted") == 1);

        // Opening the list again from home through the drawer forces a fresh load, rather than
        // reusing the first list's adapter.
        RecyclerView refreshed = drawer(home, R.id.projects).findViewById(android.R.id.list);
        settle();
        // No rows are shown, so a project flagged as deleted is left off the list.
        assertEquals(0, refreshed.getAdapter().getItemCount());
    }

    /** Registers a new user on the login screen, as a first-time user does, and returns the screen that follows. */
    public static Activity logIn() throws Exception {
        // Advancing the main looper's clock by 8 seconds runs tasks posted with delays up to that
        // time before the fields are typed.
        LoginActivity login = open(LoginActivity.class, null);
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        ((EditText) login.findViewById(R.id.text_username)).setText("pat@example.com");
        ((EditText) login.findViewById(R.id.text_password)).setText("secret1");
        // performClick toggles the checkbox, so this ticks it only because it starts unticked.
        login.findViewById(R.id.terms_and_conditions_checkbox).performClick();
        login.findViewById(R.id.button_register_actual).performClick();
        return next(login);
    }

    /** Picks a drawer item and starts the screen it opens. */
    public static Activity drawer(Activity from, int item) throws Exception {
        ((NavigationView) from.findViewById(R.id.navigation)).getMenu().performIdentifierAction(item, 0);
        return next(from);
    }

    /**
     * Waits for the next screen the activity starts, past the intro pages, and starts it once the saves that the screen
     * sent have reached the server, as they have by the time a user sees the screens change: the request for quote
     * list's refresh drops a local request that the server's list, answered before its save arrived, lacks.
     */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) throws Exception {
        // A one-element array lets the lambda store the intent it found, since locals captured by
        // a lambda must be effectively final.
        Intent[] intent = new Intent[1];
        // getNextStartedActivity takes each intent off the queue, so an intro intent is dropped
        // when polled and the next poll looks at the following one.
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null
                && !intent[0].getComponent().getClassName().equals(IntroActivity.class.getName()));
        // Waiting for background tasks before opening the screen means its first load already sees
        // the server's rows.
        awaitBackgroundTasks();
        // The screen's class is loaded from the intent's component name, so any activity the app
        // starts can be opened here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent[0].getComponent().getClassName());
        Activity activity = open(type, intent[0]);
        // One second of main looper time runs the new screen's delayed start-up work before the
        // caller uses it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    /** Runs the main looper until the background tasks bring the condition about. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The condition is checked first. Each failed check asserts the deadline, idles the main
        // looper and then sleeps 50 ms, so a condition that is true at once costs nothing, and one
        // never met fails with "timed out" after about 60 seconds.
        for (long end = System.currentTimeMillis() + 60000; !condition.call(); Thread.sleep(50)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Sends a new row to the server as another device of the user would, and returns its id. */
    static String post(String type, JSONObject row) throws Exception {
        // A random UUID with its dashes removed gives a 32-character hex id.
        String id = UUID.randomUUID().toString().replace("-", "");
        // The passed JSONObject itself is given _id and IsDeleted 0 before it is sent.
        http("POST", type, row.put("_id", id).put("IsDeleted", 0).toString());
        return id;
    }

    /** The server's rows of a type that match one property. */
    public static JSONArray held(String type, String property, String value) throws Exception {
        // The filter is a JSON array with one property/value object. For example, held("Project",
        // "_id", id) sends [{"property":"_id","value":id}], URL-encoded into the query.
        String filter = new JSONArray().put(new JSONObject().put("property", property).put("value", value)).toString();
        // Only the response's "data" array is returned, which is empty when no row matches.
        return new JSONObject(http("GET", type + "?filter=" + URLEncoder.encode(filter, "UTF-8"), null)).getJSONArray("data");
    }
}
