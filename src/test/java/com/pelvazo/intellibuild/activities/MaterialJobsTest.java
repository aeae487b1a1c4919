/*
 * Drives the app's material screens end to end under Robolectric. Each test posts a user with
 * `http`, logs in through the real login form, and opens a screen from the navigation drawer. It
 * then taps through product search, the variant picker or supplier selection, and checks what the
 * app stored locally or shows. Three helpers carry most of the work: `until` alternates looper
 * idling with real sleeps until a condition holds; `next` drains started intents until one for the
 * wanted class appears and opens it; `row` lays a list out so its rows exist and finds one by
 * text. Activity results are handed back by hand, innermost screen first.
 */
package com.pelvazo.intellibuild.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.WithServer;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterialFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterialList;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Product search and basket, picking a variant, selecting a supplier, the suppliers list, from a logged-in user's drawer. */
public class MaterialJobsTest extends WithServer {

    /** Runs the main looper, letting the app's web tasks finish, until the condition holds. */
    static void until(BooleanSupplier done) {
        // The deadline is 60000 ms of real uptime. The condition is tested before any idling, so a
        // condition that already holds returns at once with no looper work.
        for (long end = uptime() + 60000; !done.getAsBoolean(); ) {
            // This is checked on every round before idling, so a condition that never holds fails
            // the test after about a minute instead of hanging.
            assertTrue("timed out", uptime() < end);
            // Runs the main-looper tasks that fall due within the next 20 ms of looper time, such
            // as posted callbacks and results that web tasks have delivered.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            // Sleeps 20 ms (20000000 ns) of real time, so background threads doing network work
            // can make progress between idles.
            LockSupport.parkNanos(20000000);
        }
    }

    /** Real time, which the sandbox's clock does not replace. */
    static long uptime() {
        // Returns the JVM's uptime in milliseconds, which keeps advancing while the looper clock
        // is idled by hand.
        return ManagementFactory.getRuntimeMXBean().getUptime();
    }

    /**
     * Sends a GET for the path with no body through the inherited `http` helper.
     */
    static String get(String path) throws Exception {
        return http("GET", path, null);
    }

    /**
     * The `type` argument is used as the request path, so `post("User", json)` sends the JSON to
     * the `User` path.
     */
    static String post(String type, String json) throws Exception {
        return http("POST", type, json);
    }

    /** A registered user logs in through the login form; the screen it opens is returned. */
    static HomeActivity login() throws Exception {
        // Uses the user type `guest`.
        return login("guest");
    }

    static HomeActivity login(String userType) throws Exception {
        // The user row is put on the server before the form is used; the email and password typed
        // below must match this JSON exactly. `userType` is spliced into the JSON unescaped.
        post("User", "{\"_id\":\"u1\",\"Email\":\"sam@example.com\",\"Password\":\"secret1\",\"FirstName\":\"Sam\",\"LastName\":\"Builder\",\"TelephoneNumber\":\"0115550000\",\"UUID\":\"u1-device\",\"UserType\":\"" + userType + "\"}");
        // Passes no intent.
        LoginActivity login = open(LoginActivity.class, null);
        // Polls until the login button exists before filling the form.
        until(() -> login.findViewById(R.id.button_login) != null);
        ((EditText) login.findViewById(R.id.text_username)).setText("sam@example.com");
        ((EditText) login.findViewById(R.id.text_password)).setText("secret1");
        // The terms checkbox is clicked before the login button is pressed.
        login.findViewById(R.id.terms_and_conditions_checkbox).performClick();
        login.findViewById(R.id.button_login).performClick();
        // Any screens the login starts before the home screen are consumed and dropped by `next`.
        return next(HomeActivity.class);
    }

    /** The screen of that class that the app starts next, opened; the screens started before it are passed by. */
    static <T extends Activity> T next(Class<T> type) throws Exception {
        // A one-element array lets the lambda store the match, because a lambda cannot assign a
        // local variable.
        Intent[] next = new Intent[1];
        until(() -> {
            // Each call pops one intent off the application's started list. Intents for other
            // classes are therefore consumed and lost on their round.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A null component (an implicit intent) is passed over instead of dereferenced.
            if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                next[0] = intent;
            }
            // The array slot is only ever set, never cleared, so the wait ends on the first
            // matching intent.
            return next[0] != null;
        });
        // Opens the activity with the captured intent, so it sees the extras the app put there.
        return open(type, next[0]);
    }

    /** Picks a drawer item and opens the screen it starts. */
    static <T extends Activity> T drawer(Activity from, int item, Class<T> type) throws Exception {
        ((NavigationView) from.findViewById(R.id.navigation)).getMenu().performIdentifierAction(item, 0);
        // `performIdentifierAction(item, 0)` runs the menu item's handler as if the user had
        // tapped it. `next` then waits for the screen it starts.
        return next(type);
    }

    /** The product search, opened from the drawer, once its list shows. */
    static MaterialSearchActivity search(Activity from) throws Exception {
        // Opens the product search through the drawer's products item.
        MaterialSearchActivity search = drawer(from, R.id.products, MaterialSearchActivity.class);
        // Polls until the result list view exists before it is returned.
        until(() -> search.findViewById(R.id.materialsearch_listview) != null);
        return search;
    }

    /** The row of a list that shows the text. */
    static View row(RecyclerView list, String text) {
        // Holds the match, because the lambda cannot assign a local variable.
        View[] found = new View[1];
        until(() -> {
            // Robolectric does not lay views out by itself. Measuring at exactly 1080 wide and at
            // most 5000 high makes the RecyclerView create child views for its rows, which
            // `getChildCount` would otherwise report as zero.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
            // Lays the list out at its measured height, so children are bound before they are
            // searched.
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            // Every child is scanned, so if several rows show the text, the last one laid out is
            // returned.
            for (int i = 0; i < list.getChildCount(); i++) {
                ArrayList<View> views = new ArrayList<View>();
                // `FIND_VIEWS_WITH_TEXT` collects the row's descendants whose displayed text
                // matches.
                list.getChildAt(i).findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
                if (!views.isEmpty()) {
                    found[0] = list.getChildAt(i);
                }
            }
            // Re-measures on each round, because the adapter may be filled only after a web task
            // returns.
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void productSearchAndBasket() throws Exception {
        // Logs in as a guest and opens the product search from the home screen's drawer.
        MaterialSearchActivity search = search(login());
        ((EditText) search.findViewById(R.id.materialsearch_edittext_search)).setText("42.5N");
        // Waits until the search typed above has produced the cement row.
        View cement = row((RecyclerView) search.findViewById(R.id.materialsearch_listview), "Cement 42.5N, 50 kg");
        // Three taps on the same row's add button.
        for (int i = 0; i < 3; i++) {
            cement.findViewById(R.id.list_item_material_search_add_button).performClick();
        }
        search.findViewById(R.id.button_shopping_cart).performClick();
        // The basket screen is started with the `ad_hoc_rfq_id` extra, which names the local
        // request the additions went into.
        RFQMaterialListActivity basket = next(RFQMaterialListActivity.class);
        // Reads the basket's rows back through the app's own factory, not the screen.
        RequestForQuoteMaterialList materials = new RequestForQuoteMaterialFactory().CreatePopulatedListForRFQId(basket.getIntent().getStringExtra("ad_hoc_rfq_id"));
        // The three taps must merge into one basket row with quantity 3, not three rows.
        assertEquals(1, materials.size());
        // The single row must carry material id 5003.
        assertEquals(5003, materials.get(0).getMaterialId());
        assertEquals(3f, materials.get(0).getQuantity(), 0);
    }

    @Test
    public void addButtonKeepsATypedFraction() throws Exception {
        MaterialSearchActivity search = search(login());
        ((EditText) search.findViewById(R.id.materialsearch_edittext_search)).setText("42.5N");
        View cement = row((RecyclerView) search.findViewById(R.id.materialsearch_listview), "Cement 42.5N, 50 kg");
        ((EditText) cement.findViewById(R.id.list_item_material_search_quantity)).setText("2.5");
        for (int i = 0; i < 2; i++) {
            cement.findViewById(R.id.list_item_material_search_add_button).performClick();
        }
        search.findViewById(R.id.button_shopping_cart).performClick();
        RFQMaterialListActivity basket = next(RFQMaterialListActivity.class);
        RequestForQuoteMaterialList materials = new RequestForQuoteMaterialFactory().CreatePopulatedListForRFQId(basket.getIntent().getStringExtra("ad_hoc_rfq_id"));
        // The expected 4.5 keeps the half from the typed 2.5, so a quantity parsed or stored as a
        // whole number would fail here.
        assertEquals(4.5f, materials.get(0).getQuantity(), 0);
    }

    @Test
    public void productSearchShowsProductsAgainAfterRotation() throws Exception {
        MaterialSearchActivity search = search(login());
        ((EditText) search.findViewById(R.id.materialsearch_edittext_search)).setText("42.5N");
        row((RecyclerView) search.findViewById(R.id.materialsearch_listview), "Cement 42.5N, 50 kg");
        // The outgoing screen's state is saved into this bundle, as the platform does before
        // recreating an activity on rotation.
        Bundle state = new Bundle();
        new Instrumentation().callActivityOnSaveInstanceState(search, state);
        // A second activity is built from the same intent, standing for the recreated screen.
        ActivityController<MaterialSearchActivity> rotated = Robolectric.buildActivity(MaterialSearchActivity.class, search.getIntent());
        try {
            // `setup(state)` passes the bundle to the new activity's create and restore steps,
            // then makes it visible.
            rotated.setup(state).visible();
            settle();
            // The cement row must reappear in the recreated screen's own list, found by polling as
            // before.
            row((RecyclerView) rotated.get().findViewById(R.id.materialsearch_listview), "Cement 42.5N, 50 kg");
        } finally {
            // Ends the second activity's lifecycle even when the row is never found.
            rotated.pause().stop().destroy();
        }
    }

    /** The screen that started another for a result receives the result that the other finished with. */
    static void back(Activity from, Activity to) {
        // The screen must already have called `finish`, or there is no result to hand on.
        assertTrue(from.isFinishing());
        // `getNextStartedActivityForResult` pops the request that `to` made, and `receiveResult`
        // delivers `from`'s code and data to `to`'s `onActivityResult` under that request. Because
        // each call pops one request, calls must run from the innermost screen outward.
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void pickedVariantGoesIntoTheBasket() throws Exception {
        MaterialSearchActivity search = search(login());
        ((EditText) search.findViewById(R.id.materialsearch_edittext_search)).setText("paint");
        // Typing `paint` filters the list; the row's picker button then opens the collection
        // screen.
        row((RecyclerView) search.findViewById(R.id.materialsearch_listview), "Wall paint, 5 litre").findViewById(R.id.picker).performClick();
        MaterialPickerCollectionActivity collections = next(MaterialPickerCollectionActivity.class);
        // Picks the `Whites` collection row.
        row((RecyclerView) collections.findViewById(R.id.recycler_view), "Whites").performClick();
        MaterialVariantsActivity variants = next(MaterialVariantsActivity.class);
        RecyclerView colours = (RecyclerView) variants.findViewById(R.id.recycler_view);
        until(() -> {
            // The variants list is measured at a fixed 1080 by 1000 so its children exist. The
            // wait continues until exactly two variant rows are laid out.
            colours.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            colours.layout(0, 0, 1080, 1000);
            return colours.getChildCount() == 2;
        });
        // The first variant row opens its details screen.
        colours.getChildAt(0).performClick();
        MaterialVariantDetailsActivity details = next(MaterialVariantDetailsActivity.class);
        details.findViewById(R.id.add_button).performClick();
        // Adding from the details screen must finish it with `RESULT_OK`.
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // Results travel back innermost first: details to variants, variants to collections, then
        // collections to search. Each call consumes the request its parent started.
        back(details, variants);
        back(variants, collections);
        back(collections, search);
        search.findViewById(R.id.button_shopping_cart).performClick();
        RFQMaterialListActivity basket = next(RFQMaterialListActivity.class);
        RequestForQuoteMaterialList materials = new RequestForQuoteMaterialFactory().CreatePopulatedListForRFQId(basket.getIntent().getStringExtra("ad_hoc_rfq_id"));
        assertEquals(1, materials.size());
        // The basket row must name material 5005, with variant id 1 and quantity 1.
        assertEquals(5005, materials.get(0).getMaterialId());
        assertEquals(Long.valueOf(1), materials.get(0).getMaterialVariantId());
        assertEquals(1f, materials.get(0).getQuantity(), 0);
    }

    @Test
    public void selectSupplierReturnsItsId() throws Exception {
        // Calls `drawer` directly, because this test waits for the supplier view rather than the
        // result list.
        MaterialSearchActivity search = drawer(login(), R.id.products, MaterialSearchActivity.class);
        // Polls until the supplier view exists before it is tapped.
        until(() -> search.findViewById(R.id.supplier) != null);
        search.findViewById(R.id.supplier).performClick();
        SelectSupplierActivity select = next(SelectSupplierActivity.class);
        // Tapping the supplier row must finish the selection screen with `RESULT_OK`.
        row((RecyclerView) select.findViewById(R.id.recycler_view), "Highveld Build Supply").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        // A default of -1 makes a missing `SupplierId` extra fail against the expected 3.
        assertEquals(3L, result.getLongExtra("SupplierId", -1));
        // Delivers the selection's result to the search screen under the request the search screen
        // made. The selection screen's finishing state is not checked here.
        shadowOf(search).receiveResult(shadowOf(search).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        // The supplier view then shows the picked supplier's name.
        assertEquals("Highveld Build Supply", ((TextView) search.findViewById(R.id.supplier)).getText().toString());
    }

    @Test
    public void suppliersListTheServersMerchants() throws Exception {
        SupplierActivity suppliers = drawer(login(), R.id.suppliers, SupplierActivity.class);
        RecyclerView list = (RecyclerView) suppliers.findViewById(R.id.supplier_list);
        // Both supplier names must appear as rows; each lookup polls until its row is laid out.
        row(list, "Highveld Build Supply");
        row(list, "Cape Hardware");
        View title = suppliers.findViewById(R.id.suppliers_title);
        // The title must have been laid out with a height and must end at or above the top of the
        // merchant search box, so the two do not overlap.
        assertTrue(title.getHeight() > 0 && title.getBottom() <= suppliers.findViewById(R.id.merchantsearch_edittext_search).getTop());
    }
}
