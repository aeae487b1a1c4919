/*
 * Drives the material ordering flow end to end against a local server. sendRfq seeds an address
 * and a project, logs in, fills a basket from the product search and sends it as a request for
 * quote to the one supplier left selected. quote then plays the merchant by posting a quote and
 * its material price, linked to the request by ids read from the server's row text. The tests
 * build on these two steps: one shows the quote and writes its PDF, one pays by card, and one
 * orders on account using the wallet. rfq and quoteRow are polled through MaterialJobsTest.until,
 * and type fills every copy of a field across pager pages.
 */
package com.pelvazo.intellibuild.activities;

import static com.pelvazo.intellibuild.activities.MaterialJobsTest.drawer;
import static com.pelvazo.intellibuild.activities.MaterialJobsTest.login;
import static com.pelvazo.intellibuild.activities.MaterialJobsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.WithServer;
import com.pelvazo.intellibuild.businessobjects.OrderFactory;
import com.pelvazo.intellibuild.task.RefreshUserFromServerTask;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import com.sun.net.httpserver.HttpServer;
import server.LocalWebServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** The basket sent as a request for quote, the merchant's quote and its PDF, the card purchase and the orders. */
public class QuoteOrderJobsTest extends WithServer {

    /** The product search's basket of three bags of cement, sent as a request for quote for the user's project Garage, which the server holds with its address. */
    static RFQMaterialListActivity sendRfq(String userType) throws Exception {
        // The address and the project are posted under fixed ids, a1 and p1. The project points at
        // a1 and belongs to user u1, so a request made for the project carries that address.
        MaterialJobsTest.post("Address", "{\"_id\":\"a1\",\"StreetNumberAndName\":\"12 Main Road\",\"TownOrCity\":\"Johannesburg\",\"Country\":\"South Africa\",\"PostalCode\":\"2001\",\"Latitude\":-26.2,\"Longitude\":28.04}");
        MaterialJobsTest.post("Project", "{\"_id\":\"p1\",\"Name\":\"Garage\",\"UserId\":\"u1\",\"Address\":\"a1\",\"isActive\":1,\"DateAdded\":\"2026-12-01\"}");
        MaterialSearchActivity search = MaterialJobsTest.search(login(userType));
        ((EditText) search.findViewById(R.id.materialsearch_edittext_search)).setText("42.5N");
        View cement = MaterialJobsTest.row((RecyclerView) search.findViewById(R.id.materialsearch_listview), "Cement 42.5N, 50 kg");
        // Three clicks put three units in the basket, which the quote later prices at 3 × 92.5 =
        // 277.5.
        for (int i = 0; i < 3; i++) {
            cement.findViewById(R.id.list_item_material_search_add_button).performClick();
        }
        search.findViewById(R.id.button_shopping_cart).performClick();
        RFQMaterialListActivity basket = MaterialJobsTest.next(RFQMaterialListActivity.class);
        // Two seconds of main looper time plus settle let the basket finish loading before its
        // save menu item is used.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        settle();
        shadowOf(basket).clickMenuItem(R.id.menu_save_rfq);
        MaterialJobsTest.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog projects = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first row of the project list dialog is picked, and the request is made for that
        // project.
        shadowOf(projects.getListView()).performItemClick(0);
        // This waits for a dialog other than the project list to show, then confirms it.
        MaterialJobsTest.until(() -> ShadowDialog.getLatestDialog() != projects && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MaterialJobsTest.until(() -> basket.getSupportFragmentManager().findFragmentByTag("SelectSuppliersFragment") != null);
        View suppliers = ((DialogFragment) basket.getSupportFragmentManager().findFragmentByTag("SelectSuppliersFragment")).getDialog().getWindow().getDecorView();
        // Suppliers start selected, so this click on one supplier's selection control unticks it,
        // and only the remaining supplier is asked.
        MaterialJobsTest.row((RecyclerView) suppliers.findViewById(R.id.recycler_view), "Cape Hardware").findViewById(R.id.selection).performClick();
        settle();
        suppliers.findViewById(R.id.send_button).performClick();
        // Sending is complete once the server's row for project p1 reads Requested, so later steps
        // can read its ids.
        MaterialJobsTest.until(() -> rfq().contains("\"Status\":\"Requested\""));
        return basket;
    }

    /** The server's request for quote of the project Garage. */
    static String rfq() {
        // Any failure reading the server gives an empty string instead of throwing, so polling
        // conditions built on rfq stay false and keep waiting.
        try {
            return LoginJobsTest.serverRows("RequestForQuote", "ProjectId", "p1");
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void sendRequestForQuote() throws Exception {
        sendRfq("guest");
        // All suppliers start selected; Cape Hardware was unticked, so only Highveld is asked, at the project's address.
        String rfq = rfq();
        // The trailing comma makes the material check match the whole number, not just the start
        // of a longer one.
        assertTrue(rfq.contains("\"SelectedSupplierIds\":\"3\"") && rfq.contains("\"Address\":\"a1\"") && rfq.contains("\"MaterialId\":5003,"));
    }

    /** Highveld answers the request as a merchant does: a quote with its priced materials. */
    static String quote() throws Exception {
        String rfq = rfq();
        // The lazy match with (?s), which lets "." span line breaks, takes the first 32-hex-digit
        // _id in the row text. If nothing matches, replaceAll returns the whole text unchanged.
        String rfqId = rfq.replaceAll("(?s).*?\"_id\":\"([0-9a-f]{32})\".*", "$1");
        // The greedy prefix backtracks to the last "rfqmaterials":[{ in the text and takes the _id
        // of that array's first element.
        String rfqMaterialId = rfq.replaceAll("(?s).*\"rfqmaterials\":\\[\\{\"_id\":\"([0-9a-f]{32})\".*", "$1");
        // The quote is for merchant 3, the supplier id the request was sent to. Its total of 277.5
        // is the three units at 92.5.
        MaterialJobsTest.post("Quote", "{\"_id\":\"q1\",\"RFQId\":\"" + rfqId + "\",\"MerchantId\":3,\"Status\":\"Proposed\",\"TotalValue\":277.5,\"VAT\":41.63,\"DeliveryFee\":0,\"DeliveryDistance\":0}");
        // The price row links quote q1 to the request's material by the id read above, with
        // total_price = 3 × price_per_unit.
        MaterialJobsTest.post("QuoteMaterialPrice", "{\"quote_id\":\"q1\",\"rfq_material_id\":\"" + rfqMaterialId + "\",\"price_per_unit\":92.5,\"total_price\":277.5}");
        return "q1";
    }

    /** Highveld's quote as the basket's quotes page shows it, once it shows: the root of its row's buttons. */
    static View quoteRow(RFQMaterialListActivity basket) {
        // Matches can pile up in found across passes, but only whether it is empty is checked, and
        // get(0) takes the first match.
        ArrayList<View> found = new ArrayList<View>();
        MaterialJobsTest.until(() -> {
            basket.getWindow().getDecorView().findViewsWithText(found, "Highveld Build Supply", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        // getRootView climbs to the top of the view tree that holds the match, so later
        // findViewById calls search that whole tree and return the first view with the id.
        return ((View) found.get(0).getParent()).getRootView();
    }

    @Test
    public void quoteShowsAndItsPdfIsWritten() throws Exception {
        RFQMaterialListActivity basket = sendRfq("rep");
        quote();
        View row = quoteRow(basket);
        // The server gives the request its code, which the app reads back and shows as the RFQ's number.
        assertEquals("RFQ number " + rfq().replaceAll("(?s).*?\"Code\":\"(\\w+)\".*", "$1"), ((TextView) row.findViewById(R.id.order_number)).getText().toString());
        row.findViewById(R.id.rep_order_pdf_button).performClick();
        MaterialJobsTest.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The PDF's file name is the quote id, placed under the app's document path.
        File file = new File(IntellibuildUtils.getFullDocumentPath() + "q1.pdf");
        MaterialJobsTest.until(() -> file.length() > 0);
        // Decoding as ISO-8859-1 maps each byte to one character, so the raw PDF can be searched
        // for the text-show (Tj) operator of the priced line.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").contains("(Cement 42.5N, 50 kg  3.0 x 92.5 = 277.5) Tj"));
    }

    /** Types the text into every field with the id under the view, as on each page of a pager. */
    static void type(View root, int id, String text) {
        // A view matching the id is cast to EditText, so the id must belong only to edit fields.
        if (root.getId() == id) {
            ((EditText) root).setText(text);
        }
        // The walk is depth-first over all descendants, so matches on pages that are not visible
        // are filled too.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            type(((ViewGroup) root).getChildAt(i), id, text);
        }
    }

    /** The card purchase makes the order only once paid; Orders lists it, from the drawer and from the order-placed notification. */
    @Test
    public void cardPurchaseOrdersOnlyOncePaidAndOrdersListIt() throws Exception {
        RFQMaterialListActivity basket = sendRfq("guest");
        quote();
        quoteRow(basket).findViewById(R.id.checkout_cash_purchase_button).performClick();
        MaterialJobsTest.until(() -> basket.getSupportFragmentManager().findFragmentByTag("CashPurchaseFragment") != null);
        View purchase = ((DialogFragment) basket.getSupportFragmentManager().findFragmentByTag("CashPurchaseFragment")).getDialog().getWindow().getDecorView();
        // One second of main looper time lets the purchase dialog lay out its fields before they
        // are typed into.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        type(purchase, R.id.card_number_input, "4111-1111-1111-1111");
        type(purchase, R.id.name_on_card_input, "S Builder");
        type(purchase, R.id.cvv_input, "123");
        type(purchase, R.id.order_edittext_street_number_and_name_cash, "12 Main Road");
        type(purchase, R.id.order_edittext_town_or_city_cash, "Johannesburg");
        type(purchase, R.id.order_edittext_contact_number_cash, "0115550000");
        // The same pay button is looked up and pressed three times. Only after this does the test
        // wait for the payment result dialog.
        for (int page = 0; page < 3; page++) {
            purchase.findViewById(R.id.pay_button).performClick();
        }
        MaterialJobsTest.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().startsWith("Payment Unsuccessful"));
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().contains("Reason: Declined."));
        // A declined payment leaves no order for the quote, so FindByQuoteId returns null.
        assertEquals(null, new OrderFactory().FindByQuoteId("q1"));
        // The stand-in gateway answers unpaid: for the retry, the test puts a gateway that approves on its path.
        Field server = LocalWebServer.class.getDeclaredField("http");
        server.setAccessible(true);
        ((HttpServer) server.get(null)).removeContext("/pgw");
        ((HttpServer) server.get(null)).createContext("/pgw", exchange -> {
            byte[] approved = "{\"responseCode\":\"00\"}".getBytes("UTF-8");
            // The response length is set to the body's byte count before the body is written, and
            // close ends the exchange.
            exchange.sendResponseHeaders(200, approved.length);
            exchange.getResponseBody().write(approved);
            exchange.close();
        });
        // The same purchase dialog, still holding the typed card and address, is used for the
        // retry against the new handler.
        purchase.findViewById(R.id.pay_button).performClick();
        MaterialJobsTest.until(() -> "Selected quote Accepted and Ordered".equals(ShadowToast.getTextOfLatestToast()));
        AlertDialog paid = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Payment processed successfully.\nExpect an email confirming your order.", ((TextView) paid.findViewById(android.R.id.message)).getText().toString());
        paid.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The order appears in the app's store only after the success dialog is confirmed, so this
        // polls for it.
        MaterialJobsTest.until(() -> new OrderFactory().FindByQuoteId("q1") != null);
        String orderNumber = new OrderFactory().FindByQuoteId("q1").getOrderNumber();
        OrderActivity orders = drawer(basket, R.id.orders, OrderActivity.class);
        // The Orders list's first item is the order number itself.
        assertEquals(orderNumber, ((ListView) orders.findViewById(R.id.order_list)).getItemAtPosition(0));
        // The intent carries the project id and order number as extras, in the same way the
        // notification's intent carries the order number in orderOnAccount.
        OrderActivity notified = open(OrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("projectId", "p1").putExtra("orderNumber", orderNumber));
        // Opened for a single order number, the list holds exactly that one order.
        assertEquals(1, ((ListView) notified.findViewById(R.id.order_list)).getCount());
    }

    /**
     * With an account at Highveld and 50 in the wallet, the quote is ordered on account redeeming 15; the order is saved, a
     * notification names it, and 35 is left in the app and on the server.
     */
    @Test
    public void orderOnAccount() throws Exception {
        // This account belongs to user u1 at merchant 3, the quote's merchant, and its number
        // ACC-77 is the one typed into the order form.
        MaterialJobsTest.post("MerchantAccount", "{\"_id\":\"ma1\",\"AccountNumber\":\"ACC-77\",\"MerchantId\":3,\"UserId\":\"u1\",\"PriceTier\":1}");
        RFQMaterialListActivity basket = sendRfq("guest");
        quote();
        // the server credits the wallet, and the app's refresh of the user (as on a confirmed password) takes it
        http("PUT", "User/u1", "{\"WalletAmount\":50}");
        new RefreshUserFromServerTask(null, null, "sam@example.com", null).execute();
        settle();
        quoteRow(basket).findViewById(R.id.accept_quote_button).performClick();
        MaterialJobsTest.until(() -> basket.getSupportFragmentManager().findFragmentByTag("OrderFragment") != null);
        AlertDialog form = (AlertDialog) ((DialogFragment) basket.getSupportFragmentManager().findFragmentByTag("OrderFragment")).getDialog();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View view = form.getWindow().getDecorView();
        type(view, R.id.order_edittext_company_name, "Builder and Sons");
        type(view, R.id.order_edittext_street_number_and_name, "12 Main Road");
        type(view, R.id.order_edittext_town_or_city, "Johannesburg");
        type(view, R.id.order_edittext_contact_number, "0115550000");
        type(view, R.id.order_edittext_merchant_account_number, "ACC-77");
        // Fifteen of the 50 in the wallet is redeemed, which leaves 50 − 15 = 35.
        type(view, R.id.wallet_amount, "15");
        view.findViewById(R.id.order_textview_date_required).performClick();
        MaterialJobsTest.until(() -> ShadowDialog.getLatestDialog() instanceof android.app.DatePickerDialog);
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick();
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MaterialJobsTest.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && "Do you wish to share or open the PDF?".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Intent[] viewer = new Intent[1];
        MaterialJobsTest.until(() -> (viewer[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(viewer[0].getAction()));
        byte[] pdf = Files.readAllBytes(new File(viewer[0].getData().getPath()).toPath());
        // A PDF file starts with the bytes "%PDF".
        assertEquals("%PDF", new String(pdf, 0, 4, "ISO-8859-1"));
        // the terms close on the row of the two sign-off labels, Authorized By and Date
        assertTrue(new PdfTextExtractor(new PdfReader(pdf)).getTextFromPage(1).endsWith("Authorized ByDate"));
        assertEquals("ACC-77", new OrderFactory().FindByQuoteId("q1").getMerchantAccountNumber());
        assertEquals(15f, new OrderFactory().FindByQuoteId("q1").getWalletAmount(), 0f);
        String orderNumber = new OrderFactory().FindByQuoteId("q1").getOrderNumber();
        // The first notification posted is taken as the order-placed one.
        android.app.Notification placed = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class)).getAllNotifications().get(0);
        // The notification's pending intent holds the order number as an extra, which
        // OrderActivity uses to show that order.
        assertEquals(orderNumber, shadowOf(placed.contentIntent).getSavedIntent().getStringExtra("orderNumber"));
        // The wallet update runs in the background, so it must finish before the app's and the
        // server's amounts are compared.
        awaitBackgroundTasks();
        assertEquals(35f, intellibuildApp.app().getLoggedInUser(true).getWalletAmount(), 0f);
        // The server's row stores the wallet amount as a decimal, so 35 appears as 35.0 in the row
        // text.
        assertTrue(LoginJobsTest.serverRows("User", "_id", "u1").contains("\"WalletAmount\":35.0"));
    }
}
