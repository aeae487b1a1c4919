/*
 * Shows a quote's requested materials with their prices in a list view, drawing first on locally
 * stored data and then refreshing materials and prices from the server through two queued web
 * service tasks. createView reuses the container's first child as the view and calls
 * populateListView, which builds an adapter from local prices and queues a price fetch whose
 * result replaces that adapter. getDataSourceArrayList builds the material rows once, also queuing
 * a server refresh of the materials that rebuilds the rows and repopulates the list when it
 * returns. Each time an adapter is set, the enclosing LinearLayout is resized to the measured
 * height of every row, the header and the dividers.
 */
package com.pelvazo.intellibuild.fragments;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Adapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import carbon.widget.CardView;
import carbon.widget.LinearLayout;

import com.crashlytics.android.Crashlytics;
import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.Price;
import com.pelvazo.intellibuild.adapters.QuoteMaterialListAdapter;
import com.pelvazo.intellibuild.businessobjects.Quote;
import com.pelvazo.intellibuild.businessobjects.QuoteFactory;
import com.pelvazo.intellibuild.businessobjects.QuoteMaterialPrice;
import com.pelvazo.intellibuild.businessobjects.QuoteMaterialPriceFactory;
import com.pelvazo.intellibuild.businessobjects.QuoteMaterialPriceList;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterial;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterialFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterialList;
import com.pelvazo.intellibuild.utils.PauseHandler;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.intellibuild.webservices.WebServiceQueue;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.exceptions.SFAPhoneOfflineException;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;
import com.pelvazo.logging.Logging;

import java.util.ArrayList;
import java.util.List;

public class QuoteMaterialListHelper {
    /**
     * Name of the filter parameter sent with the server price query.
     */
    public static final String QUOTE_ID = "quote_id";
    PauseHandler handler;
    /**
     * Rows shown in the list; null until getDataSourceArrayList first builds it, and replaced by a
     * fresh list when the server material refresh succeeds.
     */
    private ArrayList<RequestForQuoteMaterial> mDataSourceArrayList;
    /**
     * Loaded lazily from mQuoteId by getQuote, or set directly by setQuote.
     */
    private Quote mQuote;
    private String mQuoteId = null;
    /**
     * The reused child view taken in createView; null before that, which several methods check
     * before touching the list.
     */
    private View mView;
    /**
     * Found inside mView on first use by getListView and cached afterwards.
     */
    private ListView mListView;
    /**
     * Holds the material refresh task; price fetches go on mMaterialList instead, keyed by quote
     * id.
     */
    private WebServiceQueue mWebServiceQueue = new WebServiceQueue();
    private WebServiceQueue mMaterialList = new WebServiceQueue();
    private AppCompatActivity activity;
    /**
     * Kept from createView as the layout to resize when mView has no parent yet.
     */
    private ViewGroup container;

    //Need to know the quote id that we are referring to.
    public QuoteMaterialListHelper(AppCompatActivity activity, String quoteId) {

        this.activity = activity;
        this.mQuoteId = quoteId;

    }

    private AppCompatActivity getActivity() {
        return activity;
    }

    private View getView() {
        return mView;
    }

    /**
     * Returns null when there is no view; otherwise the adapter is read from the list view inside
     * it.
     */
    private Adapter getListAdapter() {
        View view = getView();
        if (view != null) {
            return getListView().getAdapter();
        }
        return null;
    }

    /**
     * Without a view or list view the adapter is dropped silently; otherwise setting it also
     * resizes the enclosing layout to the new content.
     */
    private void setListAdapter(ListAdapter listAdapter) {
        View view = getView();
        if (view != null && getListView() != null) {
            getListView().setAdapter(listAdapter);
            adjustHeightForPopulatedListView();
        }

    }

    /**
     * Loads the quote once by id; on an SFA or database exception the app handles the error and
     * mQuote stays null, so the next call tries again.
     */
    private Quote getQuote() {
        if (mQuote == null) {
            try {

                mQuote = (Quote) new QuoteFactory().CreatePopulatedInstance(mQuoteId, false);
            } catch (SFAException sfa) {
                intellibuildApp.handleException(sfa, getActivity());
            } catch (DatabaseException de) {
                intellibuildApp.handleException(de, getActivity());
            }

        }
        return mQuote;
    }

    /**
     * Builds the rows once from local data so the list can show at once, then queues a server
     * refresh; later calls return the cached list without refetching.
     */
    private ArrayList<RequestForQuoteMaterial> getDataSourceArrayList() {
        if (mDataSourceArrayList == null) {
            mDataSourceArrayList = new ArrayList<>();
            try {
                //Get the RFQ materials from the database
                addLocalRFQMaterials();
                // The server refresh is queued only when an activity exists, since the task is
                // built from it.
                if (getActivity() != null) {

                    /*Check the up-to-date materials list from the server */
                    WebServiceAsyncTask task = new WebServiceAsyncTask(getActivity()) {
                        @Override
                        protected Object doInBackground(Object[] params) {
                            return fetchMaterialsFromServer(params);
                        }

                        @Override
                        protected void onPostExecute(Object result) {
                            onMaterialsLoaded((RequestForQuoteMaterialList)result);
                        }

                        protected RequestForQuoteMaterialList fetchMaterialsFromServer(Object... params) {
                            // A stopped queue skips the request and yields null, which
                            // onMaterialsLoaded ignores.
                            if (getStartStatus() != WebServiceQueue.status.STOPPED) {
                                //Get most recent results from the server:
                                WebServiceParameter webServiceParameter =
                                        new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

                                // Materials are filtered by the RFQ id of the current quote.
                                webServiceParameter.addParameter(new FilterParameter("RFQId", getQuote().getRfqId()));
                                try {

                                    // The returned list is not shown directly; on a non-null
                                    // result onMaterialsLoaded rereads the local materials.
                                    RequestForQuoteMaterialList requestForQuoteMaterialList = new RequestForQuoteMaterialFactory().
                                            FetchListFromServerAndUpdateLocalDetails(RequestForQuoteMaterial.class, RequestForQuoteMaterialList.class, new WebServiceParameterList(webServiceParameter), true, true);
                                    return requestForQuoteMaterialList;
                                } catch (Exception ex) {
                                    Crashlytics.logException(ex);
                                    Logging.e("RFQMaterials", "Error getting material details", ex);
                                    return null;
                                }

                            }
                            return null;
                        }

                        /** Load up the new RFQ Material list.*/
                        protected void onMaterialsLoaded(RequestForQuoteMaterialList result) {
                            // onPostExecute is overridden to call this method, so the base
                            // post-execute work is run from here.
                            super.onPostExecute(result);
                            if (getStartStatus() != WebServiceQueue.status.STOPPED) {

                                if (result != null) {
                                    // A new list is built rather than appending, because
                                    // addLocalRFQMaterials adds to whatever is there and would
                                    // otherwise duplicate every row, including the delivery row.
                                    mDataSourceArrayList = new ArrayList<>();
                                    try {
                                        addLocalRFQMaterials();
                                        if (mDataSourceArrayList.size() > 0) {
                                            // mDataSourceArrayList is non-null now, so
                                            // populateListView reuses these rows instead of
                                            // queuing another material refresh.
                                            populateListView();
                                        }

                                    } catch (Exception ex) {
                                        Crashlytics.logException(ex);
                                        Logging.e("RFQMaterials", "Error getting material details", ex);

                                    }
                                }
                            }
                        }
                    };
                    mWebServiceQueue.addTask(task);

                }
            } catch (SFAException sfa) {
                intellibuildApp.handleException(sfa, getActivity());
            } catch (DatabaseException de) {
                intellibuildApp.handleException(de, getActivity());
            }
        }
        return mDataSourceArrayList;
    }

    /**
     * Appends to mDataSourceArrayList, so callers must reset it first: the quote's RFQ materials
     * are updated for the quote's merchant, water and deleted items are removed, and the delivery
     * row is added last.
     */
    private void addLocalRFQMaterials() throws SFAException {
        RequestForQuoteMaterialList list = getQuote().getRFQ().getRFQMaterialList();
        list.updateMaterialsForMerchantId(getQuote().getMerchantId());
        mDataSourceArrayList.addAll(list.removeWaterAndDeletedItems());
        //Add this extra one to get the delivery at the end of the list.
        RequestForQuoteMaterial deliveryMaterial = new RequestForQuoteMaterial(getQuote().getRfqId(), -1L, getQuote().getRFQ().getCalculatorId(), 1f, 1f, true, null);
        mDataSourceArrayList.add(deliveryMaterial);
    }

    /**
     * The inflater is not used; the first child of the container is taken as the material list
     * view and filled straight away.
     */
    public View createView(LayoutInflater inflater, ViewGroup container) {
        this.container = container;
        //Can safely assume that the first layout view is the Material list view, so reuse
        mView = container.getChildAt(0);
        populateListView();

        return mView;
    }

    /**
     * Set the Quote whose materials are listed
     *
     * @param mQuote The quote
     */
    public void setQuote(Quote mQuote) {
        // The id is kept in step because price lookups and the queue key use mQuoteId, not mQuote.
        this.mQuote = mQuote;
        this.mQuoteId = mQuote.getId();
    }

    /** Build the prices list*/
    public static List<Price> getQuotePrices(RequestForQuoteMaterialList requestForQuoteMaterialList, QuoteMaterialPriceList quotePriceList) {
        //Convert Quote prices to local prices
        List<Price> prices = new ArrayList<Price>();
        // Returns an empty list if either input is null, and drops any price whose RFQ material id
        // is not found; for example three prices, one naming a missing material, give two Price
        // entries.
        if (requestForQuoteMaterialList != null && quotePriceList != null) {
            for (QuoteMaterialPrice price : quotePriceList) {
                //We link by RequestForQuoteMaterialID, whereas the list wants to link by variantid
                RequestForQuoteMaterial rfqMaterial = requestForQuoteMaterialList.FindById(price.getRequestForQuoteMaterialId());
                if (rfqMaterial != null)
                    prices.add(new Price(rfqMaterial.getId(), rfqMaterial.getMaterialVariantId(), price.getPricePerUnit()));
            }
        }
        return prices;
    }

    public void populateListView() {
        try {

            final Quote quote = getQuote();

            // With no quote loaded nothing is shown.
            if (quote != null) {
                // Logged for diagnosis, then nothing more is shown since there is no RFQ to read.
                if (getQuote().getRFQ() == null) {
                    Crashlytics.logException(new Exception("Quote " + quote.getId() + " has a null RFQ!"));
                    return;
                }

                //Show the local prices first, then fetch the latest ones.
                if (getActivity() != null) {
                    //Use the local quote material price list straight away.
                    QuoteMaterialPriceList quoteMaterialPriceList = new QuoteMaterialPriceFactory().PopulateByQuoteId(mQuoteId);
                    // Local prices are matched against the full RFQ material list, not the
                    // filtered rows, so filtered items can still have prices.
                    final List<Price> quotePrices = getQuotePrices(quote.getRFQ().getRFQMaterialList(), quoteMaterialPriceList);
                    // On first use getDataSourceArrayList also queues the material refresh.
                    setListAdapter(new QuoteMaterialListAdapter(getActivity(), -1, getDataSourceArrayList(), quotePrices, quote));

                    ProgressBar progress = (ProgressBar) getActivity().findViewById(R.id.quoteListLoading);
                    //Get the prices. The ones from web are the latest, so last in wins:
                    WebServiceAsyncTask task = new WebServiceAsyncTask(getActivity(), progress) {
                        @Override
                        protected Object doInBackground(Object[] params) {
                            // The first parameter is read as the quote id for the filter; the task
                            // is queued below with mQuoteId.
                            return fetchPricesFromServer((String[]) params);
                        }

                        @Override
                        protected void onPostExecute(Object result) {
                            updatePricesView((List<Price>) result);
                        }

                        protected List<Price> fetchPricesFromServer(String... params) {
                            if (getStartStatus() != WebServiceQueue.status.STOPPED) {
                                try {
                                    //Get most recent results from the server:
                                    WebServiceParameter webServiceParameter =
                                            new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

                                    webServiceParameter.addParameter(new FilterParameter(QUOTE_ID, params[0]));
                                    // Defaults to the local prices so an empty server response
                                    // leaves them in place.
                                    List<Price> serverPrices = quotePrices;

                                    QuoteMaterialPriceList prices = new QuoteMaterialPriceFactory().
                                            FetchListFromServerAndUpdateLocalDetails(QuoteMaterialPrice.class, QuoteMaterialPriceList.class, new WebServiceParameterList(webServiceParameter), true, true);

                                    // Only a non-empty server list replaces the local prices.
                                    if (prices != null && prices.size() > 0)
                                        serverPrices = getQuotePrices(quote.getRFQ().getRFQMaterialList(), prices);


                                    return serverPrices;
                                } catch (Exception ex) {
                                    Crashlytics.logException(ex);
                                    Logging.e("QuoteMaterialPriceList", "Problem getting the price list from the server", ex);
                                    // The toast is skipped when the activity is gone or the phone
                                    // is offline; null is then returned below.
                                    if (QuoteMaterialListHelper.this.getActivity() != null && !(ex instanceof SFAPhoneOfflineException))
                                        intellibuildApp.ShowToastFromAnyThread("There was a problem refreshing the prices from the server.");
                                }
                            }
                            return null;
                        }

                        // A null list counts as unpriced, as does any price exactly equal to zero.
                        private boolean hasUnpricedItems(List<Price> prices) {
                            if (prices != null) {
                                for (Price price : prices) {
                                    if (price.getPrice() == 0f)
                                        return true;
                                }
                            } else {
                                return true;
                            }
                            return false;
                        }

                        protected void updatePricesView(List<Price> servicePrices) {
                            super.onPostExecute(servicePrices);

                            if (getStartStatus() != WebServiceQueue.status.STOPPED) {
                                //Replace the first set of prices with the more current one
                                if (servicePrices != null && QuoteMaterialListHelper.this.getActivity() != null) {
                                    // The local-price adapter is replaced by one built from the
                                    // server prices, so the server values win.
                                    setListAdapter(new QuoteMaterialListAdapter(QuoteMaterialListHelper.this.getActivity(), -1, getDataSourceArrayList(), servicePrices, quote));
                                    ((QuoteMaterialListAdapter) getListAdapter()).notifyDataSetChanged();

                                }
                                try {
                                    // The count is taken from the full RFQ material list. For
                                    // example five materials with four prices, or five prices
                                    // where one is 0, both mark the quote as pending.
                                    int rfqItemsCount = quote.getRFQ().getRFQMaterialList().size();
                                    int pricesCount = 0;
                                    if (servicePrices != null)
                                        pricesCount = servicePrices.size();

                                    if (QuoteMaterialListHelper.this.getView() != null && (rfqItemsCount > pricesCount || hasUnpricedItems(servicePrices))) {
                                        //We may need to alter the name of the quote to indicate that there are more prices still to be received.
                                        //Append "Pending". We can only find it if the list is displayed and hence the parent is not null.
                                        ViewParent parentLinearLayout = QuoteMaterialListHelper.this.getView().getParent();
                                        if (parentLinearLayout != null && parentLinearLayout instanceof LinearLayout) {

                                            LinearLayout detailsLayout = (LinearLayout) QuoteMaterialListHelper.this.getView().getParent();
                                            ViewParent parent = detailsLayout.getParent();
                                            if (parent != null && parent instanceof CardView) {
                                                CardView topLevel = (CardView) detailsLayout.getParent();
                                                TextView quoteNameLabel = (TextView) topLevel.findViewById(R.id.list_item_quotes_name);
                                                // The label's tag must match this quote's id, so a
                                                // card showing another quote is left alone.
                                                if (quoteNameLabel != null && quoteNameLabel.getText().length() > 0 && ((String) quoteNameLabel.getTag(R.id.list_item_quotes_name)).equalsIgnoreCase(quote.getId())) {
                                                    // Any existing suffix is removed before appending,
                                                    // so repeated updates leave only one.
                                                    quoteNameLabel.setText(quoteNameLabel.getText().toString().replace(" : Prices Pending", "") + " : Prices Pending");
                                                }

                                            }
                                        }
                                    }

                                } catch (SFAException | DatabaseException ex) {
                                    Crashlytics.logException(ex);
                                    Logging.e("QuoteMaterialPriceList", "Problem parsing the price results", ex);
                                }
                            }

                        }
                    };
                    // Price fetches are queued on their own queue, keyed by the quote id.
                    mMaterialList.addTask(task, mQuoteId);

                }
            }

        } catch (SFAException | DatabaseException sfa) {
            intellibuildApp.handleException(sfa, getActivity());
        }

    }

    /**
     * Needs mView to be set, since the list is looked up inside it.
     */
    private ListView getListView() {
        if (mListView == null) {
            mListView = (ListView) mView.findViewById(R.id.materialList);
        }
        return mListView;
    }


    /**
     * Resizes the view's parent, or the stored container when the view is not attached yet, to fit
     * every row plus the header.
     */
    public void adjustHeightForPopulatedListView() {
        View view = getView();
        if (view != null) {
            LinearLayout container = (LinearLayout) getView().getParent();
            if (container == null && this.container instanceof LinearLayout)
                container = (LinearLayout) this.container;

            if (container != null) {

                // Width wraps its content; height is the total from getTotalHeightofListView.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        getTotalHeightofListView(getListView()));
                container.setLayoutParams(params);
            }
        }

    }

    /**
     * Measures each row by creating it fresh from the adapter with unconstrained specs, so the sum
     * is the rows' natural height.
     */
    public int getTotalHeightofListView(ListView listView) {

        ListAdapter mAdapter = listView.getAdapter();

        int totalHeight = 0;

        for (int i = 0; i < mAdapter.getCount(); i++) {
            View mView = mAdapter.getView(i, null, listView);
            mView.measure(

                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));
            totalHeight += mView.getMeasuredHeight();

        }

        // The list's own height is set only while it has not been measured, giving it room for all
        // rows.
        if (listView.getMeasuredHeight() == 0) {
            //Set the height explicitly
            android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams)listView.getLayoutParams();
            params.height = totalHeight;
            listView.setLayoutParams(params);
        }

        //Add the Header
        android.widget.LinearLayout headerView = (android.widget.LinearLayout)getView().findViewById(R.id.quote_material_list_header);
        headerView.measure(
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));

        // Dividers are counted once per row; for example three rows of 60 px, a 40 px header and a
        // 2 px divider give 180 + 40 + 6 = 226.
        return totalHeight + headerView.getMeasuredHeight() + (listView.getDividerHeight() * (mAdapter.getCount()));

    }

}
