/*
 * Drives the professionals marketplace end to end under Robolectric. Customers search for
 * professionals, review them, post jobs with pictures, and accept or decline quotes; a
 * professional declines or quotes on tenders and adds jobs for their own clients. Server rows are
 * seeded with `http` calls, users log in through the real form, and `next` follows each screen to
 * whatever activity it started. Checks read server rows back through `server`, `find`, `row`,
 * `count` and `status`, which poll until the app's asynchronous saves land, or read local rows
 * through the app's factories. Dialog buttons and activity results are driven by hand with `tap`,
 * `click` and `back`.
 */
package com.pelvazo.intellibuild.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.WithServer;
import com.pelvazo.intellibuild.adapters.ImagePagerAdapter;
import com.pelvazo.intellibuild.businessobjects.AddressFactory;
import com.pelvazo.intellibuild.businessobjects.Job;
import com.pelvazo.intellibuild.businessobjects.JobPicture;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectExtra;
import com.pelvazo.intellibuild.businessobjects.ProjectExtraFactory;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The professionals marketplace, from a logged-in customer's or professional's drawer. */
public class ProfessionalJobsTest extends WithServer {

    /** Runs the main looper, letting the app's web tasks finish, until the condition holds. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        // The condition is tested once before any idling, so a condition that already holds costs
        // no looper time.
        boolean held = done.getAsBoolean();
        // At most 2400 rounds run. Each advances the looper 100 ms and sleeps 25 ms of real time,
        // so a failing wait lasts at least 60 seconds.
        for (int i = 0; i < 2400 && !held; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
            held = done.getAsBoolean();
        }
        // Fails if the last check still did not hold.
        assertTrue(held);
    }

    /** The device stands in Johannesburg, some 12 km from the starting data's builder. */
    static void deviceInJohannesburg() {
        // Places the device at latitude -26.2041, longitude 28.0473.
        deviceAt(-26.2041, 28.0473);
    }

    public static void deviceAt(double latitude, double longitude) {
        // Both location permissions are granted, so the app's permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // The GPS provider is enabled and its last known location set, so a last-known GPS lookup
        // by the app returns this point.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** A user the server holds logs in through the login form; the screen it opens is returned. */
    public static Activity login(String id, String type, String phone) throws Exception {
        // The email is derived from the id. A null phone is written as a JSON `null`, not as a
        // string. `ClientId` is always 1.
        http("POST", "User", "{\"_id\":\"" + id + "\",\"Email\":\"" + id + "@example.com\",\"Password\":\"secret1\",\"FirstName\":\"Pat\",\"LastName\":\"" + id
                + "\",\"TelephoneNumber\":" + (phone == null ? "null" : "\"" + phone + "\"") + ",\"UserType\":\"" + type + "\",\"ClientId\":1,\"UUID\":\"device-" + id + "\"}");
        // Passes no intent.
        LoginActivity login = open(LoginActivity.class, null);
        // Polls until the login button exists before filling the form.
        until(() -> login.findViewById(R.id.button_login) != null);
        ((EditText) login.findViewById(R.id.text_username)).setText(id + "@example.com");
        ((EditText) login.findViewById(R.id.text_password)).setText("secret1");
        login.findViewById(R.id.terms_and_conditions_checkbox).performClick();
        login.findViewById(R.id.button_login).performClick();
        // Returns whichever screen the login screen starts next, skipping an intro.
        return next(login);
    }

    /** Opens the screen that the given one started next; an intro, shown once over a screen, is passed. */
    @SuppressWarnings("unchecked")
    static Activity next(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        // Each poll pops one intent that `from` started, assigned inside the lambda. An
        // `IntroActivity` intent is consumed and the wait goes on to the next one, so the intro
        // screen is never opened.
        until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && !next[0].getComponent().getClassName().equals(IntroActivity.class.getName()));
        // The activity class is loaded from the intent's component name, so callers get whatever
        // screen was started without naming its type.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
        return open(type, next[0]);
    }

    /** Picks a drawer item, once the drawer shows it, and opens the screen it starts. */
    static Activity drawer(Activity from, int item) throws Exception {
        NavigationView navigation = (NavigationView) from.findViewById(R.id.navigation);
        // Polls until the menu item is visible before picking it.
        until(() -> navigation.getMenu().findItem(item).isVisible());
        navigation.getMenu().performIdentifierAction(item, 0);
        // Returns the screen the drawer item started.
        return next(from);
    }

    /** The rows the server holds of a class, as the app would read them. */
    static JsonNode server(String type) throws Exception {
        // The server's response is parsed with Jackson's tree model, and only its `data` field,
        // the array of rows, is kept.
        return new ObjectMapper().readTree(http("GET", type, null)).get("data");
    }

    /** The row of a class whose field holds the value, once the app's save has reached the server. */
    static JsonNode row(String type, String field, String value) throws Exception {
        JsonNode[] found = new JsonNode[1];
        // Each round queries the server afresh until a matching row appears.
        until(() -> (found[0] = find(type, field, value)) != null);
        return found[0];
    }

    /**
     * Counts the rows of the class whose field's text equals the value.
     */
    static int count(String type, String field, String value) {
        int count = 0;
        try {
            for (JsonNode row : server(type)) {
                // `path` is used instead of `get`, so a row lacking the field is compared rather
                // than throwing a null pointer error.
                count += value.equals(row.path(field).asText()) ? 1 : 0;
            }
        } catch (Exception e) {
            // Checked exceptions are wrapped in `AssertionError`, so this can be called inside
            // `BooleanSupplier` lambdas, which cannot throw them.
            throw new AssertionError(e);
        }
        return count;
    }

    static JsonNode find(String type, String field, String value) {
        try {
            for (JsonNode row : server(type)) {
                // Returns the first row in server order whose field's text equals the value, or
                // null if none does.
                if (value.equals(row.path(field).asText())) {
                    return row;
                }
            }
        } catch (Exception e) {
            // Wraps checked exceptions for use inside lambdas, like `count`.
            throw new AssertionError(e);
        }
        return null;
    }

    /** Waits for the server's row of the id to show the status the app sent. */
    static void status(String type, String id, String status) throws Exception {
        // Each round makes two GET requests, one to find the row and one to read its `Status`. The
        // wait holds only once the row exists and its status text matches.
        until(() -> find(type, "_id", id) != null && status.equals(find(type, "_id", id).path("Status").asText()));
    }

    /** The list laid out, its row at the position. */
    static View item(RecyclerView list, int position) {
        // Measures the list at exactly 480 by 4000 and lays it out, so rows are created.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // The child index is used as the adapter position, which matches while the list is laid
        // out from its first row.
        return list.getChildAt(position);
    }

    /** Hands the result that a finished screen set back to the screen that started it. */
    static void back(Activity to, Activity from) {
        // Note that the arguments run in the opposite order from the material tests' `back`.
        assertTrue(from.isFinishing());
        // The finished screen's own intent is passed as the request, so `receiveResult` can look
        // up the request code under which `to` started it.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Presses a button of the dialog the app shows, whichever AlertDialog it built. */
    static void click(Dialog dialog, int button) {
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(button)
                : ((android.support.v7.app.AlertDialog) dialog).getButton(button)).performClick();
        // Runs the work the button posted to the main looper, such as dismissal and listener
        // callbacks.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view, then waits for the dialog that the tap opens. */
    static Dialog tap(View view) throws InterruptedException {
        // Remembers the current latest dialog, so one shown before the tap is not mistaken for the
        // new one.
        Dialog previous = ShadowDialog.getLatestDialog();
        view.performClick();
        // Polls until a different dialog is the latest and is showing.
        until(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper(); // its OnShowListener
        return ShadowDialog.getLatestDialog();
    }

    /** The user's own project, as the project screen saves it. */
    static Project project(String userId) throws Exception {
        // The project is saved locally through the business object's `Save`, active, dated now and
        // owned by the given user.
        Project project = new Project();
        project.setName("Home extension");
        project.setUserId(userId);
        project.setDateAdded(new Date());
        project.setIsActive(1);
        project.Save();
        return project;
    }

    /** A job the customer has posted (on the server), with a tender for each professional. */
    static void postedJob(String status, long... professionalIds) throws Exception {
        // Seeds the server with project `prj1` and job `job1` owned by user `c1`. The given status
        // is used for the job and for every tender.
        http("POST", "Project", "{\"_id\":\"prj1\",\"Name\":\"Kitchen\",\"UserId\":\"c1\",\"DateAdded\":1796119200000,\"isActive\":1}");
        http("POST", "Job", "{\"_id\":\"job1\",\"UserId\":\"c1\",\"ProjectId\":\"prj1\",\"ProfessionalCategoryId\":1,\"Name\":\"Garden wall\",\"Description\":\"A 20 m brick wall\","
                + "\"TenderCloseDate\":1893456000000,\"Status\":\"" + status + "\",\"CreatedBy\":\"User\"}");
        for (long id : professionalIds) {
            // Each tender's id is `tender` plus the professional id and its code is `JT00` plus
            // the id, so professional 1 gets `tender1` and `JT001`.
            http("POST", "JobTender", "{\"_id\":\"tender" + id + "\",\"JobId\":\"job1\",\"ProfessionalId\":" + id + ",\"Status\":\"" + status + "\",\"Code\":\"JT00" + id
                    + "\",\"RequestedDate\":1796119200000}");
        }
    }

    /** A professional's user, linked to the starting data's builder as the pro sign-up does. */
    static Activity loginAsBuilder() throws Exception {
        // Sets professional 1's `UserId` to `p1` before `p1` logs in with type `professional`.
        http("PUT", "Professional/1", "{\"UserId\":\"p1\"}");
        return login("p1", "professional", "0825550303");
    }

    @Test
    public void findAProfessional() throws Exception {
        deviceInJohannesburg();
        // Logs in as customer `c1` and opens the professionals search from the drawer.
        Activity search = drawer(login("c1", "guest", "0115550000"), R.id.professionals);
        RecyclerView list = (RecyclerView) search.findViewById(R.id.recycler_view);
        // With the device placed as above and the default filters, exactly one professional must
        // be listed.
        until(() -> list.getAdapter().getItemCount() == 1);
        ((Spinner) search.findViewById(R.id.location)).setSelection(5); // Anywhere
        // Changing the location filter widens the list to two.
        until(() -> list.getAdapter().getItemCount() == 2);
        ((Spinner) search.findViewById(R.id.category)).setSelection(2); // Plumber
        // The category filter narrows the list to one.
        until(() -> list.getAdapter().getItemCount() == 1);
        ((Spinner) search.findViewById(R.id.category)).setSelection(0);
        ((EditText) search.findViewById(R.id.search_professional_text)).setText("Solid");
        // With the category filter cleared, the text filter alone must leave one professional.
        until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Solid Walls Builders", ((TextView) item(list, 0).findViewById(R.id.company_name)).getText().toString());
        // A positive width shows the company name was actually laid out within the row.
        assertTrue(item(list, 0).findViewById(R.id.company_name).getWidth() > 0);
    }

    /** Opens the builder's profile from the search list. */
    static Activity builderProfile(Activity home) throws Exception {
        Activity search = drawer(home, R.id.professionals);
        RecyclerView list = (RecyclerView) search.findViewById(R.id.recycler_view);
        // Waits for the single search result, then opens its profile.
        until(() -> list.getAdapter().getItemCount() == 1);
        item(list, 0).performClick();
        Activity profile = next(search);
        // Waits until the profile has loaded the builder's company name.
        until(() -> "Solid Walls Builders".equals(((TextView) profile.findViewById(R.id.company_name)).getText().toString()));
        return profile;
    }

    @Test
    public void professionalProfileRequestsAQuote() throws Exception {
        deviceInJohannesburg();
        Activity profile = builderProfile(login("c1", "guest", "0115550000"));
        // The request-a-quote button must start `PostJobActivity` with `ProfessionalId` 1 in its
        // intent.
        profile.findViewById(R.id.request_a_quote).performClick();
        Activity postJob = next(profile);
        assertTrue(postJob instanceof PostJobActivity);
        assertEquals(1, postJob.getIntent().getLongExtra("ProfessionalId", -1));
    }

    @Test
    public void reviewAProfessional() throws Exception {
        deviceInJohannesburg();
        // Logs in with a null telephone number, which the first submit below depends on.
        Activity profile = builderProfile(login("c1", "guest", null));
        profile.findViewById(R.id.review_me).performClick();
        Activity review = next(profile);
        ((RatingBar) review.findViewById(R.id.rating)).setRating(4);
        ((Spinner) review.findViewById(R.id.relationship)).setSelection(1); // Client
        ((EditText) review.findViewById(R.id.review_title)).setText("Solid work");
        ((EditText) review.findViewById(R.id.review_comment)).setText("Built our wall on time.");
        // no telephone number yet: the profile must be completed first
        click(tap(review.findViewById(R.id.submit_review_button)), DialogInterface.BUTTON_POSITIVE);
        // The positive button of the first dialog must lead to the profile screen.
        assertTrue(next(review) instanceof ProfileActivity);
        intellibuildApp.app().getActingAsUser().setTelephoneNumber("0115550000"); // as the profile screen completes it

        // The second submit's dialog is answered with the negative button, after which the review
        // screen must be finishing.
        click(tap(review.findViewById(R.id.submit_review_button)), DialogInterface.BUTTON_NEGATIVE);
        // Hands the review screen's result back to the professional's profile.
        back(profile, review);
        // Polls the server until a review for professional 1 exists; a numeric field's `asText`
        // yields `1`.
        JsonNode saved = row("ProfessionalReview", "ProfessionalId", "1");
        assertEquals("Solid work", saved.get("Title").asText());
        assertEquals(4, saved.get("Rating").asInt());
        assertEquals("Client", saved.get("Relationship").asText());
        assertEquals("c1", saved.get("UserId").asText());
    }

    @Test
    public void postAJob() throws Exception {
        deviceInJohannesburg();
        Activity home = login("c1", "guest", "0115550000");
        // The project is saved locally before the post-job screen opens.
        project("c1");
        Activity postJob = drawer(home, R.id.post_job);
        ((EditText) postJob.findViewById(R.id.job_name)).setText("Garden wall");
        ((EditText) postJob.findViewById(R.id.job_description)).setText("A 20 m brick wall");
        postJob.findViewById(R.id.job_category).performClick();
        // The category button opens the category picker.
        Activity category = next(postJob);
        ((RadioButton) category.findViewById(1)).setChecked(true); // Builder
        category.findViewById(R.id.select_button).performClick();
        // Hands the picked category back, after which the button shows the category's name.
        back(postJob, category);
        assertEquals("Builder", ((Button) postJob.findViewById(R.id.job_category)).getText().toString());

        // Storage permissions are granted before the picture button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        postJob.findViewById(R.id.job_add_picture).performClick();
        // Pops the picker request the screen started, for use as the request intent below.
        Intent pick = shadowOf(postJob).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        // Returns two picture URIs through `ClipData`, as a multiple-selection picker would.
        picked.setClipData(new ClipData("pictures", new String[] {"image/png"}, new ClipData.Item(picture("wall1.png"))));
        picked.getClipData().addItem(new ClipData.Item(picture("wall2.png")));
        shadowOf(postJob).receiveResult(pick, Activity.RESULT_OK, picked);
        // Polls until the screen counts both pictures.
        until(() -> "2 pictures".equals(((TextView) postJob.findViewById(R.id.job_picture_count)).getText().toString()));

        postJob.findViewById(R.id.button_post_job).performClick();
        // Posting must finish the screen immediately, before the server rows below appear.
        assertTrue(postJob.isFinishing());
        JsonNode job = row("Job", "Name", "Garden wall");
        assertEquals("Requested", job.get("Status").asText());
        assertEquals("c1", job.get("UserId").asText());
        // The tender is found through the job's server id, and then polled until its status reads
        // `Requested`.
        JsonNode tender = row("JobTender", "JobId", job.get("_id").asText());
        status("JobTender", tender.get("_id").asText(), "Requested");
        assertEquals(1, tender.get("ProfessionalId").asLong());
        // Polls until both pictures have reached the server under the job's id.
        until(() -> count("JobPicture", "JobId", job.get("_id").asText()) == 2);
    }

    static Uri picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Writes an 8-by-8 ARGB bitmap as a PNG into the app's cache directory and returns a
        // `file:` URI to it.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Each of the two pros has quoted on the customer's job, as their app sends it. */
    static void quoted() throws Exception {
        // Seeds a job with tenders for professionals 1 and 2, both in `Proposed`.
        postedJob("Proposed", 1, 2);
        http("POST", "ProfessionalTask", "{\"_id\":\"task1\",\"PQSCode\":\"BW1\",\"ItemCode\":\"BW1\",\"Description\":\"Brick wall, per m2\",\"ProfessionalTaskTypeId\":1,\"UnitName\":\"m2\",\"BaseRate\":350,\"IsActive\":1}");
        for (int id = 1; id <= 2; id++) {
            // Quote n totals 7000·n with VAT 1050·n. Its single task is 20 units at 350·n, so
            // quote 1 is 7000 and quote 2 is 14000.
            http("POST", "ProfessionalQuote", "{\"_id\":\"quote" + id + "\",\"JobTenderId\":\"tender" + id + "\",\"Status\":\"Proposed\",\"Total\":" + (7000 * id) + ",\"Vat\":" + (1050 * id) + ",\"TasksCount\":1}");
            http("POST", "ProfessionalQuoteTask", "{\"_id\":\"qt" + id + "\",\"ProfessionalQuoteId\":\"quote" + id + "\",\"ProfessionalTaskId\":\"task1\",\"Description\":\"Brick wall, per m2\",\"Quantity\":20,\"Rate\":" + (350 * id) + ",\"Total\":" + (7000 * id) + "}");
        }
    }

    @Test
    public void customerAcceptsOneQuoteAndDeclinesTheOther() throws Exception {
        quoted();
        Activity home = login("c1", "guest", "0115550000");
        // the jobs the drawer refreshed open the professionals' items
        until(() -> ((NavigationView) home.findViewById(R.id.navigation)).getMenu().findItem(R.id.post_job).isVisible());
        // Opens the job details through a view intent whose URL carries `id=job1`.
        Activity details = open(JobDetailsActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/job?id=job1")));
        RecyclerView tenders = (RecyclerView) details.findViewById(R.id.tenders_list);
        // Polls until both tenders are listed.
        until(() -> tenders.getAdapter().getItemCount() == 2);

        item(tenders, 1).performClick();
        Activity second = next(details);
        // A total containing `14` identifies quote 2, which is 14000, before it is declined.
        until(() -> ((TextView) second.findViewById(R.id.total)).getText().toString().contains("14"));
        Dialog sure = tap(second.findViewById(R.id.decline_quote_button));
        // Pressing the decline dialog's positive button opens a second dialog, which is answered
        // with its negative button.
        click(tap(sure.findViewById(android.R.id.button1)), DialogInterface.BUTTON_NEGATIVE);
        back(details, second);
        // The decline must reach the server for both the tender and its quote.
        status("JobTender", "tender2", "Declined");
        status("ProfessionalQuote", "quote2", "Declined");

        item(tenders, 0).performClick();
        Activity first = next(details);
        // A total containing `7` identifies quote 1, which is 7000.
        until(() -> ((TextView) first.findViewById(R.id.total)).getText().toString().contains("7"));
        click(tap(first.findViewById(R.id.accept_quote_button)), DialogInterface.BUTTON_NEGATIVE);
        // Accepting must set `Accepted` on the quote, its tender and the job.
        status("ProfessionalQuote", "quote1", "Accepted");
        status("JobTender", "tender1", "Accepted");
        status("Job", "job1", "Accepted");
    }

    @Test
    public void professionalDeclinesATenderWithAReason() throws Exception {
        // Seeds one `Requested` tender for professional 1, the builder that `loginAsBuilder`
        // links.
        postedJob("Requested", 1);
        Activity inbox = drawer(loginAsBuilder(), R.id.view_job_tenders);
        RecyclerView tenders = (RecyclerView) inbox.findViewById(R.id.recycler_view);
        // Waits both for the adapter to hold one tender and for the screen's own layout to have
        // created its row, since the checks below use that layout and not `item`'s.
        until(() -> tenders.getAdapter().getItemCount() == 1 && tenders.getChildCount() == 1);
        // on the screen's own 320 dp, the row's Decline and Quote buttons are whole
        for (int button : new int[] {R.id.decline_button, R.id.quote_button}) {
            View shown = tenders.getChildAt(0).findViewById(button);
            int[] at = new int[2];
            shown.getLocationInWindow(at);
            // Each button must be at least its minimum width and end within the window's decor
            // width.
            assertTrue(shown.getWidth() >= shown.getMinimumWidth() && at[0] + shown.getWidth() <= inbox.getWindow().getDecorView().getWidth());
        }
        // `JT001` is the code `postedJob` gives professional 1's tender.
        assertEquals("JT001", ((TextView) item(tenders, 0).findViewById(R.id.code)).getText().toString());
        // Tapping decline opens the reason dialog.
        Dialog reason = tap(item(tenders, 0).findViewById(R.id.decline_button));
        ((RadioButton) reason.findViewById(R.id.no_capacity)).setChecked(true);
        // Checks the no-capacity reason, then confirms with the positive button.
        click(reason, DialogInterface.BUTTON_POSITIVE);
        // The declined tender must leave the inbox list.
        until(() -> tenders.getAdapter().getItemCount() == 0);
        status("JobTender", "tender1", "Declined");
        // The tender's server comment must equal the app's own string for the no-capacity reason.
        assertEquals(inbox.getString(R.string.no_capacity_reason), row("JobTender", "_id", "tender1").get("Comment").asText());
    }

    /** The builder's own task catalogue, as the server holds it, in the packages every professional shares. */
    static void tasks() throws Exception {
        // Seeds a `General` package, task `task1` owned by professional 1 at base rate 350, and a
        // link row joining the two.
        http("POST", "ProfessionalTaskPackage", "{\"_id\":\"general\",\"Name\":\"General\"}");
        http("POST", "ProfessionalTask", "{\"_id\":\"task1\",\"ProfessionalId\":1,\"PQSCode\":\"BW1\",\"ItemCode\":\"BW1\",\"Description\":\"Brick wall, per m2\",\"ProfessionalTaskTypeId\":1,\"UnitName\":\"m2\",\"BaseRate\":350,\"IsActive\":1}");
        http("POST", "ProfessionalTaskTaskPackages", "{\"_id\":1,\"ProfessionalTaskId\":\"task1\",\"ProfessionalTaskPackageId\":\"general\"}");
    }

    /** On the quote screen: the task added from the builder's catalogue, then the quote submitted. */
    static void quoteOneTask(Activity quote) throws Exception {
        // The add-task button opens the task search screen.
        quote.findViewById(R.id.add_task_button).performClick();
        Activity search = next(quote);
        RecyclerView list = (RecyclerView) search.findViewById(R.id.recycler_view);
        // Polls until the one seeded task is listed.
        until(() -> list.getAdapter().getItemCount() == 1);
        ((CheckBox) item(list, 0).findViewById(R.id.add_remove_button)).setChecked(true);
        // Checks the task and presses finished.
        search.findViewById(R.id.finished_button).performClick();
        // Hands the picked task back to the quote screen.
        back(quote, search);
        // The quote's total must be the task's base rate of 350, shown with two decimals.
        assertEquals("350.00", ((TextView) quote.findViewById(R.id.total)).getText().toString());
        // Submitting through the dialog's positive button must finish the quote screen.
        click(tap(quote.findViewById(R.id.submit_quote_button)), DialogInterface.BUTTON_POSITIVE);
        assertTrue(quote.isFinishing());
    }

    @Test
    public void professionalQuotesOnATender() throws Exception {
        postedJob("Requested", 1);
        tasks();
        Activity inbox = drawer(loginAsBuilder(), R.id.view_job_tenders);
        RecyclerView tenders = (RecyclerView) inbox.findViewById(R.id.recycler_view);
        until(() -> tenders.getAdapter().getItemCount() == 1);
        // The tender row's quote button opens the quote screen.
        item(tenders, 0).findViewById(R.id.quote_button).performClick();
        // Adds the task and submits the quote.
        quoteOneTask(next(inbox));
        // The server's quote for the tender must total 350, within 0.001.
        assertEquals(350, row("ProfessionalQuote", "JobTenderId", "tender1").get("Total").asDouble(), 0.001);
        // Submitting must move the quote, the tender and the job to `Proposed` on the server.
        status("ProfessionalQuote", row("ProfessionalQuote", "JobTenderId", "tender1").get("_id").asText(), "Proposed");
        status("JobTender", "tender1", "Proposed");
        status("Job", "job1", "Proposed");
    }

    @Test
    public void newTaskRateAddsAFractionalMarkUpExactly() throws Exception {
        Activity home = loginAsBuilder();
        // Opens the add-task screen directly with an explicit intent.
        Activity add = open(ProfessionalAddTaskActivity.class, new Intent(home, ProfessionalAddTaskActivity.class));
        ((EditText) add.findViewById(R.id.labour)).setText("100");
        ((EditText) add.findViewById(R.id.mark_up)).setText("12.5");
        // Labour 100 with a 12.5% mark-up gives 100 + 12.50 = 112.50, shown to two decimals.
        assertEquals("112.50", ((TextView) add.findViewById(R.id.base_rate)).getText().toString());
    }

    /** The builder's screen for a job of their own client, with the job and client filled in. */
    static Activity addQuote() throws Exception {
        Activity home = loginAsBuilder();
        // Saves a project for `p1` before the add-quote screen opens.
        project("p1");
        Activity inbox = drawer(home, R.id.view_job_tenders);
        inbox.findViewById(R.id.add_quote_button).performClick();
        Activity add = next(inbox);
        Spinner projects = (Spinner) add.findViewById(R.id.project);
        // Polls until the project spinner holds two entries.
        until(() -> projects.getCount() == 2);
        ((EditText) add.findViewById(R.id.job_name)).setText("Boundary wall");
        ((EditText) add.findViewById(R.id.client_name)).setText("Sam Client");
        ((EditText) add.findViewById(R.id.client_email)).setText("sam@example.com");
        return add;
    }

    @Test
    public void professionalAddsAJobForTheirOwnClient() throws Exception {
        tasks();
        Activity add = addQuote();
        // Pressing next must create the job and its tender on the server and then open the quote
        // screen.
        add.findViewById(R.id.next_button).performClick();
        Activity quote = next(add);
        assertTrue(quote instanceof ProfessionalQuoteActivity);
        JsonNode job = row("Job", "Name", "Boundary wall");
        // A job the professional adds starts as `New` and is marked created by `Professional`, and
        // so is its tender.
        assertEquals("New", job.get("Status").asText());
        assertEquals("Professional", job.get("CreatedBy").asText());
        assertEquals("New", row("JobTender", "JobId", job.get("_id").asText()).get("Status").asText());
        // The client's details are stored as a `ProjectExtra` row found by the client's email.
        assertEquals("Sam Client", row("ProjectExtra", "ClientEmail", "sam@example.com").get("ClientName").asText());
    }

    @Test
    public void offlineTheClientsCompanyKeepsItsTypedAddress() throws Exception {
        Activity add = addQuote();
        ((CheckBox) add.findViewById(R.id.client_company)).setChecked(true);
        ((EditText) add.findViewById(R.id.company_name)).setText("Sam Builds");
        ((EditText) add.findViewById(R.id.addprojectdialog_edittext_street_number_and_name)).setText("12 Main Road");
        ((EditText) add.findViewById(R.id.addprojectdialog_edittext_town_or_city)).setText("Paarl");
        // Clears the active network, so the app reports no connection.
        shadowOf(add.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Pressing next now happens while the app sees no network.
        add.findViewById(R.id.next_button).performClick();
        // Reads the `ProjectExtra` back from the local database by the client's email.
        ProjectExtra extra = new ProjectExtraFactory().CreatePopulatedInstanceWithWhere("ClientEmail = 'sam@example.com'", false);
        // The extra's company address id must resolve locally to an address with the typed street.
        assertEquals("12 Main Road", new AddressFactory().FindById(extra.getCompanyAddressId()).getStreetNumberAndName());
    }

    @Test
    public void imageViewersShowTheirPictures() throws Exception {
        // Logs in as customer `c1`.
        login("c1", "guest", "0115550000");
        Project project = project("c1");
        // Saves the job locally, along with two pictures, with no server calls.
        Job job = new Job();
        job.setName("Garden wall");
        job.setUserId("c1");
        job.setProjectId(project.getId());
        job.setStatus(Job.Status.REQUESTED.getName());
        job.setCreatedBy(Constants.CREATED_BY_USER);
        job.Save();
        for (String name : new String[] {"wall1.jpg", "wall2.jpg"}) {
            JobPicture picture = new JobPicture();
            picture.setJobId(job.getId());
            picture.setOriginalFilename(name);
            picture.setFilename(name);
            picture.Save();
        }
        // `Index` 1 must open the pager on the second of the job's two pictures.
        Activity pictures = open(JobPicturesActivity.class, new Intent().putExtra("id", job.getId()).putExtra("Index", 1));
        ViewPager pager = (ViewPager) pictures.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // The slide screen is given a `TabInfo` naming a drawable resource and a normal-image load
        // type.
        Activity slide = open(FullImageSlideActivity.class, new Intent().putExtra("TabInfo",
                new ImagePagerAdapter.TabInfo(R.drawable.no_available_image, "Wall", IntellibuildUtils.ImageLoadType.normalImage)));
        assertTrue(slide.findViewById(R.id.container) != null);

        // The viewer is given an image by name; the test polls until its view has a drawable.
        Activity viewer = open(ImageViewerActivity.class, new Intent().putExtra("image", "no_available_image").putExtra("name", "Wall"));
        until(() -> ((ImageView) viewer.findViewById(R.id.imageView)).getDrawable() != null);
    }
}
