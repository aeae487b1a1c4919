/*
 * Drives the launcher's login screen end to end against the local server. Helpers open the form,
 * fill its fields and click its buttons, then poll the main looper until a screen, dialog, toast
 * or server row appears. Server state is set up and checked over plain HTTP with the inherited
 * http helper. Each test therefore checks both the app's views or local store and what reached the
 * server.
 */
package com.pelvazo.intellibuild.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.WithServer;
import com.pelvazo.intellibuild.businessobjects.UserFactory;
import com.pelvazo.intellibuild.dataaccess.SQLiteHelper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The start with its splash and intro, logging in, registering and the password reset, on the launcher's form. */
public class LoginJobsTest extends WithServer {

    /**
     * Every serverUser is created with PASSWORD, so login and each test that logs in rely on this
     * pair.
     */
    static final String EMAIL = "sam@example.com", PASSWORD = "secret1";

    /** Runs the main looper, letting the app's web tasks finish, until the condition holds. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // Gives up after 3000 rounds, which is at least 60 s of real sleeping, and then fails the
        // assert below.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            // Moves the looper clock so delayed main-thread posts run, while the real sleep gives
            // background threads time to finish their web calls.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Checked once more so that a timeout fails the test instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    /** The server's rows of a class whose field holds the value. */
    static String serverRows(String type, String field, String value) throws Exception {
        // The filter is a URL-encoded JSON array of one property/value pair; for example, ("User",
        // "_id", "r1") requests User?filter= with [{"property":"_id","value":"r1"}] encoded.
        // Values go into the JSON unescaped, so they must hold no quotes.
        return http("GET", type + "?filter=" + URLEncoder.encode("[{\"property\":\"" + field + "\",\"value\":\"" + value + "\"}]", "UTF-8"), null);
    }

    /** A user registered on the server, as another device would have registered it. */
    static void serverUser(String id, String email, String type) throws Exception {
        // The device UUID comes from the id, so u1 gets u1-device, and users with different ids
        // get different devices.
        http("POST", "User", "{\"_id\":\"" + id + "\",\"Email\":\"" + email + "\",\"Password\":\"" + PASSWORD
                + "\",\"UUID\":\"" + id + "-device\",\"FirstName\":\"Sam\",\"LastName\":\"Builder\",\"TelephoneNumber\":\"0115550000\",\"UserType\":\"" + type + "\"}");
    }

    /** The screen that an activity starts next, skipping the intro. */
    static Intent next(Class<? extends Activity> type) throws InterruptedException {
        // Uses a one-element array because the lambda below cannot assign a local variable.
        Intent[] next = new Intent[1];
        until(() -> {
            // Each call takes the next started intent off the application's queue, so intents for
            // other screens, such as the intro, are consumed and passed over.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                next[0] = intent;
            }
            // Once found, next[0] stays set, so the wait ends.
            return next[0] != null;
        });
        return next[0];
    }

    /** The launcher's login form, past the splash. */
    static LoginActivity loginForm() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        // Waits for the login button as the sign that the form has replaced the splash.
        until(() -> login.findViewById(R.id.button_login) != null);
        return login;
    }

    static void fill(Activity form, String email, String password, boolean acceptTerms) {
        ((EditText) form.findViewById(R.id.text_username)).setText(email);
        ((EditText) form.findViewById(R.id.text_password)).setText(password);
        // performClick toggles the box, so two fills with true on the same form untick it again,
        // and a fill with false keeps the earlier tick.
        if (acceptTerms) {
            form.findViewById(R.id.terms_and_conditions_checkbox).performClick();
        }
    }

    /** The text of the dialog shown last, once it shows. */
    static String dialogMessage() throws InterruptedException {
        // Progress dialogs are passed over, so the wait ends only at a message dialog that is
        // showing.
        until(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Dismissed before its text is read, so a later call waits for a new dialog instead of
        // finding this one still showing.
        dialog.dismiss();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** A user the server holds logs in through the login form; Home opens. */
    static HomeActivity login(String email) throws Exception {
        LoginActivity login = loginForm();
        fill(login, email, PASSWORD, true);
        login.findViewById(R.id.button_login).performClick();
        // Waits for the intent that starts Home and opens Home with that intent, as the app would.
        return open(HomeActivity.class, next(HomeActivity.class));
    }

    @Test
    public void startShowsSplashIntroOnceThenLoginForm() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        // The manifest's launcher activity must be the login screen.
        assertEquals(LoginActivity.class.getName(), launcher);
        LoginActivity first = open(LoginActivity.class, main);
        // On the first start the splash fragment shows, and the intro is started with 6 pages.
        assertNotNull(first.getSupportFragmentManager().findFragmentByTag("splashScreen"));
        Intent intro = shadowOf(first).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals(6, ((ArrayList<?>) intro.getSerializableExtra(IntroActivity.INTRO_PAGES_ARRAY)).size());
        until(() -> first.findViewById(R.id.button_login) != null);

        // A second start of the app must not start the intro again, so no activity is left queued
        // after the form shows.
        LoginActivity second = open(LoginActivity.class, main);
        until(() -> second.findViewById(R.id.button_login) != null);
        assertEquals(null, shadowOf(second).getNextStartedActivity());
    }

    /** A database without its bundled copy fails to open and leaves no empty file behind, so that the next open copies again. */
    @Test
    public void aDatabaseWithoutItsBundledCopyFailsToOpen() {
        Context app = RuntimeEnvironment.getApplication();
        // Opening a database name that has no bundled copy must throw SQLiteException.
        assertThrows(SQLiteException.class, () -> new SQLiteHelper(app, "Missing", null, 29).getWritableDatabase());
        assertFalse(app.getDatabasePath("Missing").exists());
    }

    @Test
    public void cancellingTheLocationPromptStillShowsTheLoginForm() throws Exception {
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Both providers are turned off before the screen opens; the test then waits for an
        // AlertDialog and cancels it with its negative button.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        LoginActivity login = open(LoginActivity.class, null);
        until(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        // The form must still appear after that cancel.
        until(() -> login.findViewById(R.id.button_login) != null);
    }

    @Test
    public void loginOpensHome() throws Exception {
        serverUser("u1", EMAIL, "guest");
        HomeActivity home = login(EMAIL);
        // The logged-in user is the one the server held.
        assertEquals(EMAIL, intellibuildApp.app().getLoggedInUser().getEmailAddress());
        // After login the user can also be found in the local store by email and password.
        assertNotNull(UserFactory.GetUserWithUsernameAndPassword(EMAIL, PASSWORD));
        assertEquals(EMAIL, ((TextView) home.findViewById(R.id.user_email)).getText().toString());
    }

    @Test
    public void loginRefusesUntickedTermsAndWrongPassword() throws Exception {
        serverUser("u1", EMAIL, "guest");
        LoginActivity login = loginForm();
        // The underline's left edge lies right of the checkbox's right edge, so the two views do
        // not overlap.
        assertTrue(login.findViewById(R.id.terms_and_conditions_underline).getLeft() > login.findViewById(R.id.terms_and_conditions_checkbox).getRight());
        fill(login, EMAIL, PASSWORD, false);
        login.findViewById(R.id.button_login).performClick();
        // The first click fails on the unticked box and the second on the wrong password;
        // afterwards no user is logged in.
        assertEquals("You need to accept the terms and conditions to log in", dialogMessage());
        fill(login, EMAIL, "wrong-password", true);
        login.findViewById(R.id.button_login).performClick();
        assertEquals("Invalid username or password.", dialogMessage());
        assertEquals(null, intellibuildApp.app().getLoggedInUser());
    }

    /** A password is matched as the text it is, brackets and all. */
    @Test
    public void aPasswordWithABracketedWordLogsIn() throws Exception {
        serverUser("u1", EMAIL, "guest");
        // The server's copy of the password is changed to text with brackets before the app reads
        // the user.
        http("PUT", "User/u1", "{\"Password\":\"(SELECTED)9\"}");
        LoginActivity login = loginForm();
        fill(login, EMAIL, "(SELECTED)9", true);
        login.findViewById(R.id.button_login).performClick();
        open(HomeActivity.class, next(HomeActivity.class));
        assertEquals(EMAIL, intellibuildApp.app().getLoggedInUser().getEmailAddress());
    }

    @Test
    public void registerSavesUserAndRefusesDuplicateEmail() throws Exception {
        serverUser("u1", EMAIL, "guest");
        LoginActivity login = loginForm();
        fill(login, EMAIL, PASSWORD, true);
        login.findViewById(R.id.button_register_actual).performClick();
        // Registering with an address the server already holds shows the in-use message.
        assertEquals("This email address or device is already in use, please login or use a different email", dialogMessage());

        // Passing false keeps the box ticked from the first fill, so this registration passes the
        // terms check.
        fill(login, "new@example.com", PASSWORD, false);
        login.findViewById(R.id.button_register_actual).performClick();
        open(HomeActivity.class, next(HomeActivity.class));
        assertNotNull(UserFactory.GetUserWithUsernameAndPassword("new@example.com", PASSWORD));
        // Polls the server's User row for the new address until it holds the password, since the
        // upload can finish after Home opens.
        until(() -> {
            try {
                return serverRows("User", "Email", "new@example.com").contains("\"Password\":\"" + PASSWORD + "\"");
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void salesRepsNewUserReachesTheServerWithItsAccess() throws Exception {
        serverUser("r1", "rep@example.com", "rep");
        HomeActivity home = login("rep@example.com");
        ShellJobsTest.drawer(home, R.id.add_user);
        // The add-user item in Home's drawer starts a LoginActivity, which is opened here with
        // that intent.
        LoginActivity addUser = open(LoginActivity.class, next(LoginActivity.class));
        fill(addUser, "new@example.com", PASSWORD, true);
        addUser.findViewById(R.id.button_register_actual).performClick();
        // Waits until the new user is in the local store, then takes the id the app gave it.
        until(() -> UserFactory.GetUserWithUsernameAndPassword("new@example.com", PASSWORD) != null);
        String id = UserFactory.GetUserWithUsernameAndPassword("new@example.com", PASSWORD).getId();
        until(() -> {
            try {
                // Both the user row and a UserAccess row granting r1 access to the new id must
                // reach the server.
                return serverRows("User", "_id", id).contains("new@example.com") && serverRows("UserAccess", "HasAccessToUserId", id).contains("\"UserId\":\"r1\"");
            } catch (Exception e) {
                return false;
            }
        });
        // The rep is then acting as the newly added user.
        assertEquals(id, intellibuildApp.app().getActingAsUser().getId());
    }

    @Test
    public void forgotPasswordSendsResetRequest() throws Exception {
        serverUser("u1", EMAIL, "guest");
        LoginActivity login = loginForm();
        // Only the email is filled, and no password is given for the reset.
        fill(login, EMAIL, "", false);
        login.findViewById(R.id.forgot_password).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        until(() -> ("A reset password email has been sent to " + EMAIL).equals(ShadowToast.getTextOfLatestToast()));
        // The request is stored on the server under the user's id, u1.
        assertTrue(serverRows("PasswordResetRequest", "UserId", "u1").contains("\"UserId\":\"u1\""));
    }
}
