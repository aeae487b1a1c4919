/*
 * Checks the business rules of materials, requests for quotes (RFQs), quotes, suggestions and two
 * UI helpers, under Robolectric so Android classes and the app's local SQLite database can be used
 * in plain JVM tests. Each database test first saves its own rows with SaveToLocalDataBase(true,
 * false), through the merchantSellsCement and variant helpers or inline, and only then queries
 * them through the factory or list method under test. The remaining tests drive a web-method
 * string, a text watcher, a pausable handler and a content provider directly, running the main
 * looper by hand wherever delivery is queued.
 */
package com.pelvazo.intellibuild.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.SearchManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Message;
import android.widget.EditText;

import com.pelvazo.intellibuild.adapters.MaterialVariantSuggestionProvider;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.MaterialDisplayFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialDisplayGroup;
import com.pelvazo.intellibuild.businessobjects.MaterialFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialList;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerCollection;
import com.pelvazo.intellibuild.businessobjects.MaterialVariant;
import com.pelvazo.intellibuild.businessobjects.MerchantMaterial;
import com.pelvazo.intellibuild.businessobjects.Quote;
import com.pelvazo.intellibuild.businessobjects.QuoteMaterialPrice;
import com.pelvazo.intellibuild.businessobjects.QuoteMaterialPriceFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterial;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterialList;
import com.pelvazo.intellibuild.utils.ui.DashingTextWatcher;
import com.pelvazo.intellibuild.webservices.webparameters.PQSWebServiceParameter;
import com.pelvazo.intellibuild.webservices.webparameters.QueryStringParameter;
import com.pelvazo.jsontoorm.dataaccess.DbAdapter;
import com.pelvazo.jsontoorm.webservices.WebServiceClient;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.GenericParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.LimitParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.OffsetParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The rules the material, RFQ and purchase jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class MaterialRulesTest {

    /** The material search's path and plain query string, as MaterialSearchFragment builds them, and their quoting. */
    @Test
    public void materialSearchParametersReachTheServerAsAQueryString() {
        // A SLASH parameter writes each of its values followed by a slash, which gives
        // "Search/0/bricks/2/" in the expected string below.
        WebServiceParameter path = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
        path.addParameter(new GenericParameter("Search"));
        path.addParameter(new GenericParameter("0"));
        path.addParameter(new GenericParameter("bricks"));
        path.addParameter(new GenericParameter("2"));
        // Query-string parameters come out in the order added, joined by "&" after a "?"; the Long
        // 7L prints as 7 and the boolean as true.
        PQSWebServiceParameter query = new PQSWebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
        query.addParameter(new LimitParameter(20));
        query.addParameter(new OffsetParameter(40));
        query.addParameter(new QueryStringParameter("search", "face brick"));
        query.addParameter(new QueryStringParameter("clientId", 7L));
        query.addParameter(new QueryStringParameter("returnAll", true));
        // The list's string form is the path and then the query, appended to the "Material/"
        // prefix.
        String method = "Material/" + new WebServiceParameterList(path, query);
        // Unencoded, the space in "face brick" is still a plain space.
        assertEquals("Material/Search/0/bricks/2/?limit=20&offset=40&search=face brick&clientId=7&returnAll=true", method);
        // Encoding turns only that space into %20; the "/", "?", "&" and "=" separators are left
        // as they are.
        assertEquals("Material/Search/0/bricks/2/?limit=20&offset=40&search=face%20brick&clientId=7&returnAll=true", WebServiceClient.getEncodedMethodName(method));
    }

    /** Merchant 3 sells cement, material 103. */
    private static void merchantSellsCement() {
        MerchantMaterial cement = new MerchantMaterial();
        cement.setId("mm-cement");
        // Material id 103 is what RFQ materials match on; merchant id 3 is what the list and quote
        // tests ask for.
        cement.setMaterialId(103);
        cement.setMerchantId(3);
        cement.setMaterialSerialNumber("103");
        cement.setCode("HB-103");
        cement.setDescription("Cement");
        cement.SaveToLocalDataBase(true, false);
    }

    /** Merchant materials are keyed by material id as a Long and found for each RFQ material; others get none. */
    @Test
    public void rfqMaterialsFindTheirMerchantMaterial() throws Exception {
        merchantSellsCement();
        RequestForQuoteMaterialList list = new RequestForQuoteMaterialList();
        // Material 103 has merchant 3's row from the fixture, while material 104 below has no
        // merchant material at all.
        list.add(new RequestForQuoteMaterial("rfq1", 103, "", 3, 3, 0, true, null));
        list.add(new RequestForQuoteMaterial("rfq1", 104, "", 1, 1, 0, true, null));
        // Looks up merchant 3's materials and attaches to each RFQ material the one with its
        // material id.
        list.updateMaterialsForMerchantId(3, false, null);
        assertEquals("mm-cement", list.get(0).getMerchantMaterial().getId());
        // No merchant material row exists for 104, so it stays without one rather than getting a
        // placeholder.
        assertFalse(list.get(1).hasMerchantMaterial());
    }

    /** Of a quote's non-zero prices, only those of the RFQ materials that the quote's merchant supplies count as supplied. */
    @Test
    public void suppliedPricesOfAQuoteAreThoseOfTheMerchantsMaterials() {
        merchantSellsCement();
        Quote quote = new Quote();
        quote.setRfqId("rfq1");
        quote.setMerchantId(3);
        quote.setStatus(Quote.Status.Proposed);
        // The prices below link to quote.getId(), which is read only after this save.
        quote.SaveToLocalDataBase(true, false);
        for (long materialId : new long[] {103, 104}) {
            RequestForQuoteMaterial material = new RequestForQuoteMaterial("rfq1", materialId, "", 1, 1, 0, true, null);
            // Saved first so that material.getId() gives the price something to link to.
            material.SaveToLocalDataBase(true, false);
            QuoteMaterialPrice price = new QuoteMaterialPrice();
            price.setQuoteId(quote.getId());
            price.setRequestForQuoteMaterialId(material.getId());
            // 90 is non-zero, so both prices count in the first assertion.
            price.setTotalPrice(90);
            price.SaveToLocalDataBase(true, false);
        }
        // Two prices, 90 each, both non-zero: 2.
        assertEquals(2, QuoteMaterialPriceFactory.numberOfNonZeroPricesForQuoteId(quote.getId()));
        // Only material 103 is sold by merchant 3 (the fixture), so of the two prices just 1
        // counts.
        assertEquals(1, QuoteMaterialPriceFactory.numberOfSuppliedMaterialsNonZeroPricesForQuoteId(quote.getId()));
    }

    /** A category's calculator materials are those flagged for the calculators, active or not. */
    @Test
    public void calculatorMaterialsOfACategoryAreThoseFlaggedForTheCalculators() {
        // Each row is {id, isActive, isCalculatorMaterial}: 9001 is active but not flagged, 9002
        // is inactive but flagged, all in category 900.
        for (int[] flags : new int[][] {{9001, 1, 0}, {9002, 0, 1}}) {
            Material material = new Material();
            material.setId((long) flags[0]);
            material.setCode("M" + flags[0]);
            material.setDescription("Material " + flags[0]);
            material.setCategoryId(900);
            material.setIsActive(flags[1]);
            material.setIsCalculatorMaterial(flags[2]);
            material.SaveToLocalDataBase(true, false);
        }
        // Asks category 900 for the calculator flag 1.
        MaterialList calculatorMaterials = new MaterialFactory().populateByIsCalculatorMaterialAndCategoryId(900, 1);
        assertEquals(1, calculatorMaterials.size());
        // Only 9002 is returned although it is inactive; setId took a long, yet getId gives the id
        // back as a String.
        assertEquals("9002", calculatorMaterials.get(0).getId());
    }

    /** The newest material display group is the one last synced. */
    @Test
    public void newestDisplayGroupIsTheOneLastSynced() {
        MaterialDisplayGroup group = new MaterialDisplayGroup();
        group.setName("Timber");
        // The group is saved before its sync date is set, and the date is then written onto the
        // stored row by GenericTableSetSyncDate, which getLatestTimestamp reads.
        group.SaveToLocalDataBase(true, false);
        group.setSyncDate(new Date());
        DbAdapter.ObjectCrud.GenericTableSetSyncDate(group);
        assertEquals("Timber", new MaterialDisplayFactory().getLatestTimestamp().getName());
    }

    /** Activation codes and card numbers are grouped in fours; typed dashes are dropped and put back in place. */
    @Test
    public void dashingTextWatcherGroupsInFours() {
        EditText code = new EditText(RuntimeEnvironment.getApplication());
        code.addTextChangedListener(new DashingTextWatcher());
        // Ten characters are grouped 4, 4 and 2: ABCD-1234-EF.
        code.setText("ABCD1234EF");
        assertEquals("ABCD-1234-EF", code.getText().toString());
        // The dashes typed after the 2nd and 6th characters are dropped, and the remaining eight
        // are regrouped as two fours.
        code.setText("AB-CD12-34");
        assertEquals("ABCD-1234", code.getText().toString());
        // An append goes through the watcher too, so a ninth character opens a new group after a
        // dash.
        code.getText().append("5");
        assertEquals("ABCD-1234-5", code.getText().toString());
    }

    /** Messages sent while paused are held and replayed in order on resume; none are lost or handled twice. */
    @Test
    public void pauseHandlerHoldsMessagesUntilResume() {
        List<Integer> handled = new ArrayList<Integer>();
        PauseHandler handler = new PauseHandler() {
            @Override
            protected void processMessage(Message message) {
                // Records each message's what code, so the assertions check both which messages
                // were handled and in what order.
                handled.add(message.what);
            }
        };
        handler.sendEmptyMessage(1);
        // Runs the queued message 1, sent while the handler was not paused.
        ShadowLooper.idleMainLooper();
        handler.pause();
        handler.sendEmptyMessage(2);
        handler.sendEmptyMessage(3);
        // Messages 2 and 3 are queued while paused; idling the looper still does not hand them to
        // processMessage.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(1), handled);
        handler.resume();
        // After resume the looper runs again, and 2 and 3 follow 1 in the order they were sent,
        // each once.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(1, 2, 3), handled);
    }

    /**
     * Saves one variant into the given picker collection, with the name and code the suggestion
     * query matches on.
     */
    static void variant(long id, long collectionId, String name, String code) {
        MaterialVariant variant = new MaterialVariant();
        variant.setId(id);
        variant.setMaterialPickerCollectionId(collectionId);
        variant.setName(name);
        variant.setCode(code);
        variant.SaveToLocalDataBase(true, false);
    }

    /** The suggestion provider answers a typed query from the local variants of the open picker only, by name or code. */
    @Test
    public void variantSuggestionsForATypedQuery() {
        // Each pair is {collection id, picker id}: collection 11 belongs to picker 5 and
        // collection 12 to picker 6.
        for (long[] collection : new long[][] {{11, 5}, {12, 6}}) {
            MaterialPickerCollection pickerCollection = new MaterialPickerCollection();
            pickerCollection.setId(collection[0]);
            pickerCollection.setMaterialPickerId(collection[1]);
            pickerCollection.setName("Colours " + collection[0]);
            pickerCollection.SaveToLocalDataBase(true, false);
        }
        // For "red": variant 1 matches by name, 2 by code, 3 matches neither, and 4 matches by
        // name but lies in collection 12 of picker 6.
        variant(1, 11, "Brick Red", "BR-01");
        variant(2, 11, "Slate Grey", "RED-02");
        variant(3, 11, "White", "WH-03");
        variant(4, 12, "Red Oxide", "RO-04");
        // Registers the provider under Constants.VARIANTS_SUGGESTION_PROVIDER, so the content
        // resolver query below reaches it.
        MaterialVariantSuggestionProvider provider = Robolectric.setupContentProvider(MaterialVariantSuggestionProvider.class, Constants.VARIANTS_SUGGESTION_PROVIDER);
        // 5 is the picker id of collection 11, so only variants 1 to 3 are searched.
        provider.setMaterialProviderId(5L);
        // The last path segment after SearchManager's suggestion path is the typed query "red".
        Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                Uri.parse("content://" + Constants.VARIANTS_SUGGESTION_PROVIDER + "/" + SearchManager.SUGGEST_URI_PATH_QUERY + "/red"), null, null, null, null);
        List<String> names = new ArrayList<String>();
        while (cursor.moveToNext()) {
            names.add(cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        }
        // Lower-case "red" found "Brick Red" and "RED-02", so matching ignores case; variant 4 is
        // left out by its picker.
        assertEquals(List.of("Brick Red", "Slate Grey"), names);
        cursor.moveToFirst();
        // Each suggestion's intent data ends with the variant's id, here 1 for Brick Red.
        assertEquals("1", Uri.parse(cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_INTENT_DATA))).getLastPathSegment());
    }
}
