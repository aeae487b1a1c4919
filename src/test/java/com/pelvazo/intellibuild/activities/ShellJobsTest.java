/*
 * Tests walk a logged-in user from Home's drawer into its screens and dialogs, against the server
 * that WithServer supplies. Each test seeds server users with serverUser, logs in through the
 * LoginJobsTest helpers, and fires drawer items by menu id. It then checks what followed: the
 * latest dialog or toast, the next started activity, the app's user state in intellibuildApp, or
 * server rows read back with serverRows. Work that finishes later is waited for with until
 * conditions rather than asserted at once. One test installs the PlayServicesPresent shadow so
 * that Home starts push registration.
 */
package com.pelvazo.intellibuild.activities;

import static com.pelvazo.intellibuild.activities.LoginJobsTest.EMAIL;
import static com.pelvazo.intellibuild.activities.LoginJobsTest.dialogMessage;
import static com.pelvazo.intellibuild.activities.LoginJobsTest.http;
import static com.pelvazo.intellibuild.activities.LoginJobsTest.login;
import static com.pelvazo.intellibuild.activities.LoginJobsTest.next;
import static com.pelvazo.intellibuild.activities.LoginJobsTest.open;
import static com.pelvazo.intellibuild.activities.LoginJobsTest.serverRows;
import static com.pelvazo.intellibuild.activities.LoginJobsTest.serverUser;
import static com.pelvazo.intellibuild.activities.LoginJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.WithServer;
import com.pelvazo.intellibuild.businessobjects.NotificationTokenFactory;
import com.pelvazo.intellibuild.notifications.RegistrationIntentService;
import com.pelvazo.intellibuild.utils.ui.infiniteviewpager.InfinitePagerAdapter;
import com.pelvazo.intellibuild.utils.ui.infiniteviewpager.InfiniteViewPager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What a logged-in user reaches from Home and its drawer. */
public class ShellJobsTest extends WithServer {

    /**
     * Fires a drawer item through the menu of the NavigationView with id navigation, as a tap on
     * it would, without opening the drawer; flag 0 adds no extra behaviour. A missing view or a
     * view that is not a NavigationView throws rather than doing nothing.
     */
    static void drawer(Activity from, int item) {
        ((NavigationView) from.findViewById(R.id.navigation)).getMenu().performIdentifierAction(item, 0);
    }

    /**
     * Clicks one of the latest AlertDialog's buttons, such as Dialog.BUTTON_POSITIVE or
     * BUTTON_NEUTRAL, once that dialog is showing.
     */
    static void press(int button) throws InterruptedException {
        // The isShowing check stops the click from landing on a dialog that is still the latest
        // one recorded but has already been dismissed.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    /**
     * Sets the text directly, with no key events, so any text watchers see a single change.
     */
    static void type(View parent, int field, String text) {
        ((TextView) parent.findViewById(field)).setText(text);
    }

    @Test
    public void activationCodeIsRefused() throws Exception {
        serverUser("u1", EMAIL, "guest");
        HomeActivity home = login(EMAIL);
        drawer(home, R.id.pro);
        // The neutral button of the pro dialog leads to the activation code entry that the next
        // line waits for.
        press(Dialog.BUTTON_NEUTRAL);
        // The code dialog is recognised by its input field, because until it appears the pro
        // dialog is still the latest dialog.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.activation_code_input) != null);
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        // The field is looked up under the dialog window's decor view, because type takes a View
        // and not a Dialog.
        type(codeDialog.getWindow().getDecorView(), R.id.activation_code_input, "ABCD1234EFGH5678");
        ((AlertDialog) codeDialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // This toast comes after "Activation failed.", so waiting for it means both have been
        // shown by the time of the asserts below.
        until(() -> "Ensure your data is enabled and you entered your activation code correctly.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.showedToast("Activation failed."));
        assertFalse(ShadowToast.showedToast("Successfully Activated! Thank you."));
        // A null expiry date shows that the refused code activated nothing on the local user.
        assertEquals(null, intellibuildApp.app().getLoggedInUser(true).getExpiryDate());
    }

    @Test
    public void subscriptionPurchaseAnsweredUnpaidActivatesNothing() throws Exception {
        serverUser("u1", EMAIL, "guest");
        HomeActivity home = login(EMAIL);
        drawer(home, R.id.pro);
        press(Dialog.BUTTON_POSITIVE);
        // The purchase screen is a DialogFragment tagged PurchaseFragment, and its fields live in
        // that dialog's window.
        until(() -> home.getSupportFragmentManager().findFragmentByTag("PurchaseFragment") != null);
        View purchase = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("PurchaseFragment")).getDialog().getWindow().getDecorView();
        // The card fields are waited for separately, since the fragment can be present before its
        // form has been built.
        until(() -> purchase.findViewById(R.id.card_number_input) != null);
        type(purchase, R.id.order_edittext_street_number_and_name_cash, "1 Main Road");
        type(purchase, R.id.order_edittext_town_or_city_cash, "Johannesburg");
        type(purchase, R.id.order_edittext_contact_number_cash, "0825550000");
        type(purchase, R.id.card_number_input, "4000-0000-0000-0002");
        type(purchase, R.id.name_on_card_input, "S Builder");
        type(purchase, R.id.cvv_input, "123");
        purchase.findViewById(R.id.pay_button).performClick();
        purchase.findViewById(R.id.pay_button).performClick();
        // The server's decline reason reaches the user in the dialog message, and the payment
        // leaves the expiry date unset.
        assertTrue(dialogMessage().startsWith("Payment Unsuccessful\n\n Reason: Declined."));
        assertEquals(null, intellibuildApp.app().getLoggedInUser(true).getExpiryDate());
        assertFalse(ShadowToast.showedToast("Successfully Activated! Thank you."));
    }

    @Test
    public void salesRepRequestsAccessAndActsAsLinkedUser() throws Exception {
        serverUser("r1", "rep@example.com", "rep");
        serverUser("u1", EMAIL, "guest");
        serverUser("u2", "linked@example.com", "guest");
        // u2 has approved the rep's earlier request
        http("POST", "UserAccess", "{\"_id\":\"a1\",\"UserId\":\"r1\",\"HasAccessToUserId\":\"u2\"}");
        HomeActivity home = login("rep@example.com");

        // With a rep logged in, Add user opens LoginActivity as the registration form.
        drawer(home, R.id.add_user);
        LoginActivity addUser = open(LoginActivity.class, next(LoginActivity.class));
        Spinner tiers = (Spinner) addUser.findViewById(R.id.spinner_price_tier);
        // Five price tiers are offered, and "Price tier 1" is the fifth, at index 4.
        assertEquals(5, tiers.getCount());
        assertEquals("Price tier 1", tiers.getItemAtPosition(4));
        // Layout check: the terms underline text begins to the right of the checkbox, so the two
        // do not overlap.
        assertTrue(addUser.findViewById(R.id.terms_and_conditions_underline).getLeft() > addUser.findViewById(R.id.terms_and_conditions_checkbox).getRight());
        // Registering the email of the existing user u1 does not create a new account; it sends an
        // access request instead.
        LoginJobsTest.fill(addUser, EMAIL, LoginJobsTest.PASSWORD, true);
        addUser.findViewById(R.id.button_register_actual).performClick();
        assertEquals("This user already exists, we've sent them an email to ask for their approval to link to your account.", dialogMessage());
        // A failed serverRows call counts as false, so an error while reading does not end the
        // wait.
        until(() -> {
            try {
                return serverRows("AccessRequest", "HasAccessToUserId", "u1").contains("\"UserId\":\"r1\"");
            } catch (Exception e) {
                return false;
            }
        });

        drawer(home, R.id.home);
        // A fresh Home is opened so that its drawer is built with the linked accounts of the rep.
        HomeActivity again = open(HomeActivity.class, next(HomeActivity.class));
        NavigationView navigation = (NavigationView) again.findViewById(R.id.navigation);
        // Stays -1 if no item has that title; when several match, the last one is kept.
        int linked = -1;
        for (int i = 0; i < navigation.getMenu().size(); i++) {
            if ("Sam Builder".equals(String.valueOf(navigation.getMenu().getItem(i).getTitle()))) {
                linked = navigation.getMenu().getItem(i).getItemId();
            }
        }
        navigation.getMenu().performIdentifierAction(linked, 0);
        open(ProjectListActivity.class, next(ProjectListActivity.class));
        // Choosing the linked user changes only the acting-as user; the logged-in user stays the
        // rep r1.
        assertEquals("u2", intellibuildApp.app().getActingAsUser().getId());
        assertEquals("r1", intellibuildApp.app().getLoggedInUser().getId());
    }

    @Test
    public void profileOpensFromDrawerHeaderAndSavesUser() throws Exception {
        serverUser("u1", EMAIL, "guest");
        HomeActivity home = login(EMAIL);
        ((View) home.findViewById(R.id.nav_header_background).getParent()).performClick();
        ProfileActivity profile = open(ProfileActivity.class, next(ProfileActivity.class));
        // Waiting for "Sam" ensures the form has been loaded from the user before new values are
        // typed over it.
        until(() -> "Sam".equals(((TextView) profile.findViewById(R.id.first_name)).getText().toString()));
        type(profile.getWindow().getDecorView(), R.id.first_name, "Samuel");
        type(profile.getWindow().getDecorView(), R.id.text_street_number_and_name, "1 Main Road");
        type(profile.getWindow().getDecorView(), R.id.text_town_or_city, "Johannesburg");
        shadowOf(profile).clickMenuItem(R.id.menu_save_profile);
        // Saving updates the local user straight away, while the server row is only waited for
        // below.
        assertEquals("Samuel", intellibuildApp.app().getLoggedInUser(true).getFirstName());
        until(() -> {
            try {
                String user = serverRows("User", "_id", "u1");
                return user.contains("\"FirstName\":\"Samuel\"") && user.contains("\"TownOrCity\":\"Johannesburg\"");
            } catch (Exception e) {
                return false;
            }
        });
    }

    /** A device with Play services, on which Home starts the push registration. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            // Reporting SUCCESS for any context makes Home treat Play services as available.
            return ConnectionResult.SUCCESS;
        }
    }

    @Test
    @Config(shadows = PlayServicesPresent.class)
    public void logoutClearsPushTokenAndReturnsToLogin() throws Exception {
        serverUser("u1", EMAIL, "guest");
        HomeActivity home = login(EMAIL);
        // The registration service is expected to be the first service started after login.
        Intent registration = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), registration.getComponent().getClassName());
        // Runs the registration synchronously; this stores the DeviceId preference and the token
        // that logout has to clear.
        Robolectric.buildIntentService(RegistrationIntentService.class, registration).create().handleIntent();
        String deviceId = intellibuildApp.getPreferenceAsString("DeviceId");

        drawer(home, R.id.logout);
        Intent login = next(LoginActivity.class);
        // Logout starts the login screen with the NO_DATALOAD extra.
        assertTrue(login.hasExtra("NO_DATALOAD"));
        // The local token row for u1 on this device is cleared to a null token, and the server row
        // is then waited for.
        assertEquals(null, new NotificationTokenFactory().getNotificationToken("u1", deviceId).getToken());
        until(() -> {
            try {
                return serverRows("NotificationToken", "DeviceId", deviceId).contains("\"Token\":null");
            } catch (Exception e) {
                return false;
            }
        });
        LoginActivity form = open(LoginActivity.class, login);
        until(() -> form.findViewById(R.id.button_login) != null);
        // Once the login form is showing, no user is logged in.
        assertEquals(null, intellibuildApp.app().getLoggedInUser());
    }

    @Test
    public void homeShowsServerAdverts() throws Exception {
        serverUser("u1", EMAIL, "guest");
        HomeActivity home = login(EMAIL);
        // The adverts come from the server, so the count is waited for rather than asserted at
        // once.
        until(() -> home.adverts.size() == 1);
        assertEquals("background_all.png", home.adverts.get(0).fileName);
        // The inner adapter of InfinitePagerAdapter holds the real pages, and its count must match
        // the single advert.
        until(() -> ((InfiniteViewPager) home.findViewById(R.id.fragment)).getAdapter() != null
                && ((InfinitePagerAdapter) ((InfiniteViewPager) home.findViewById(R.id.fragment)).getAdapter()).getAdapter().getCount() == 1);
    }

    @Test
    public void welcomeOpensWhenNotOriginalPqsBuild() throws Exception {
        // Clears the static flag by reflection (hence the null target) so that login goes to
        // WelcomeActivity instead of Home.
        Field flag = intellibuildApp.class.getDeclaredField("originalPqsFunctionality");
        flag.setAccessible(true);
        flag.set(null, false);
        serverUser("u1", EMAIL, "guest");
        // Logs in through the form itself, so the screen that login opens can be checked.
        LoginActivity login = LoginJobsTest.loginForm();
        LoginJobsTest.fill(login, EMAIL, LoginJobsTest.PASSWORD, true);
        login.findViewById(R.id.button_login).performClick();
        WelcomeActivity welcome = open(WelcomeActivity.class, next(WelcomeActivity.class));
        welcome.findViewById(R.id.branch_locator_layout).performClick();
        next(SupplierActivity.class);
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        serverUser("u1", EMAIL, "guest");
        HomeActivity home = login(EMAIL);
        // Pairs each drawer item id with the activity it is expected to start.
        Object[][] screens = {
            {R.id.projects, ProjectListActivity.class}, {R.id.calculate, CalculatorSelectActivity.class}, {R.id.orders, OrderActivity.class},
            {R.id.products, MaterialSearchActivity.class}, {R.id.suppliers, SupplierActivity.class}, {R.id.professionals, ProfessionalSearchActivity.class},
            {R.id.post_job, PostJobActivity.class}, {R.id.view_job_tenders, ProfessionalJobTendersActivity.class}, {R.id.home, HomeActivity.class},
            {R.id.tutorial, IntroActivity.class},
        };
        // Every item is fired from the same Home, and each one must start its own screen next.
        for (Object[] screen : screens) {
            drawer(home, (Integer) screen[0]);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) screen[1];
            open(type, next(type));
        }
        drawer(home, R.id.register_as_pro);
        // Register as pro opens a web address that carries the user's email in its prosignup
        // query.
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().contains("prosignup?email=" + EMAIL));
        drawer(home, R.id.support);
        // Support starts a chooser, and the mail intent sits inside it under EXTRA_INTENT.
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getDataString().startsWith("mailto:"));
        drawer(home, R.id.wallet);
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.wallet_amount) != null);
        // A new user's wallet dialog shows a zero balance.
        assertEquals("R 0.00", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.wallet_amount)).getText().toString());
    }
}
