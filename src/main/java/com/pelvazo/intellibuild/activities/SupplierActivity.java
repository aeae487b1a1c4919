/*
 * Shows the current user's merchants as a list of at most twenty, optionally narrowed to one
 * client's merchants and ordered by distance from the device. onCreate loads the local list first,
 * then starts a background sync that fetches merchants changed since the newest local timestamp
 * and rebuilds the list when it finishes. Typing in the search box, and the first location fix,
 * refill the same list in place through doSearch, which filters, orders and trims it again before
 * notifying the adapter. A progress dialog blocks the screen only while the list is short; pausing
 * cancels the sync, and resuming restarts it if that dialog was still up.
 */
package com.pelvazo.intellibuild.activities;

import android.app.ProgressDialog;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import carbon.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;
import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.adapters.MerchantAdapter;
import com.pelvazo.intellibuild.businessobjects.ClientActivationMerchantFactory;
import com.pelvazo.intellibuild.businessobjects.ClientActivationMerchantList;
import com.pelvazo.intellibuild.businessobjects.Merchant;
import com.pelvazo.intellibuild.businessobjects.MerchantFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantList;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.LocationUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.businessobjects.FilterPredicate;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.exceptions.SyncException;
import com.pelvazo.jsontoorm.exceptions.WebServiceConnectionException;
import com.pelvazo.jsontoorm.webservices.WebServiceClient;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

import java.util.Comparator;
import java.util.Date;

public class SupplierActivity extends BaseIntellibuildNavDrawerActivity {

    private TextView mSuppliersTitle;
    private RecyclerView mRecyclerListView;
    private MerchantList mMerchants = null;
    private MerchantAdapter mAdapter;
    private EditText mSearchEditText;
    /**
     * Intent extra holding the client whose merchants alone are shown; FILTER_TEXT is read only
     * when this extra is present.
     */
    public static final String CLIENT_ID = "client_id";
    public static final String FILTER_TEXT = "filter_text";
    /**
     * Cap on how many merchants stay in the list after every load or search, and also the list
     * size below which a sync shows a blocking progress dialog.
     */
    public static final int RESTRICTED_SUPPLIERS_COUNT = 20;
    private ProgressDialog dialog;
    private WebServiceAsyncTask sync;
    private static Logger logger = new Logger(SupplierActivity.class);
    /**
     * Set on the first location fix so that later fixes do not re-sort the list.
     */
    private boolean gotLocation = false;
    /**
     * True when onPause cancelled a sync while its progress dialog was showing.
     */
    private boolean resumeSync = false;
    /**
     * Zero means no client filter; onTextChanged resets it to zero, so any edit of the search text
     * drops the client filter for the rest of the screen's life.
     */
    private long selectedClientId = 0;
    private String filterText = null;

    @Override
    protected boolean hasHamburgerMenu() {
        return true;
    }

    @Override
    protected int getMainContentView() {
        return R.layout.activity_supplier;
    }

    @Override
    protected boolean mustGetLocationData() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read only when CLIENT_ID is present; otherwise the list is unfiltered
        // and the search box starts empty.
        if (getIntent() != null && getIntent().hasExtra(CLIENT_ID)) {
            selectedClientId = getIntent().getLongExtra(CLIENT_ID, 0);
            filterText = getIntent().getStringExtra(FILTER_TEXT);
        }
        mSuppliersTitle = (TextView) findViewById(R.id.suppliers_title);

        if (!intellibuildApp.isOriginalPqsFunctionality()) {
            findViewById(R.id.powered_by).setVisibility(View.VISIBLE);
        }

        mRecyclerListView = (RecyclerView) findViewById(R.id.supplier_list);
        try {
            // populateSources must run before the sync is set up, because
            // syncMerchantsAndPopulateSources reads mMerchants.size() to decide whether to show
            // the dialog.
            populateSources();
            syncMerchantsAndPopulateSources();
            // Happens once while the flag is unset and the device is online: both image variants
            // of each listed merchant are requested at a 64 dp square size, then the flag is set
            // so later launches skip it. Only the merchants left after the trim to twenty are
            // covered.
            if (!intellibuildApp.getPreferenceAsBoolean("PRE_LOADED_MERCHANTS", false) && WebServiceClient.isOnline()) {
                for (Merchant merchant : mMerchants) {
                    int imageSize = IntellibuildUtils.dpToPixel(intellibuildApp.getContext(), 64);
                    IntellibuildUtils.loadImageRemotely(this, merchant.getImageName(), null, IntellibuildUtils.ImageType.image, IntellibuildUtils.ImageLoadType.normalImage_squared, imageSize, imageSize);
                    IntellibuildUtils.loadImageRemotely(this, merchant.getImageName(), null, IntellibuildUtils.ImageType.image, IntellibuildUtils.ImageLoadType.normalImage, imageSize, imageSize);
                }
                intellibuildApp.setPreference("PRE_LOADED_MERCHANTS", true);
            }
        } catch (Exception exception) {
            intellibuildApp.handleException(exception);
        }

        mRecyclerListView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        mRecyclerListView.setAdapter(mAdapter);

        mSearchEditText = (EditText) findViewById(R.id.merchantsearch_edittext_search);
        // The initial text is set before the listener is attached, so it neither triggers doSearch
        // nor clears selectedClientId.
        mSearchEditText.setText(filterText);
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit drops the client filter before searching, so the results cover all of
                // the user's merchants.
                selectedClientId = 0;
                doSearch();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A first sync that onPause cancelled, with its dialog, runs again.
        if (resumeSync) {
            resumeSync = false;
            syncMerchantsAndPopulateSources();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must be read before cancelSync, which dismisses the dialog and sets it to null; the
        // dialog exists only for a sync started with fewer than RESTRICTED_SUPPLIERS_COUNT
        // merchants listed.
        resumeSync = dialog != null && dialog.isShowing();
        cancelSync();
    }

    private void cancelSync() {
        if (sync != null) {
            // The task and dialog fields are cleared after cancelling so a later call to this
            // method or onPause sees no leftover sync.
            sync.cancel(true);
            sync = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void syncMerchantsAndPopulateSources() {
        final MerchantFactory merchantFactory = new MerchantFactory();
        // Any running sync and its dialog are cancelled first, so at most one sync runs at a time.
        cancelSync();
        sync = new WebServiceAsyncTask(null) {

            @Override
            protected Object doInBackground(Object[] objects) {
                WebServiceParameter slashParameter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
                WebServiceParameter queryStringParameter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
                // The newest local merchant's sync date bounds the fetch: only merchants with
                // TimeStamp at or after it are requested. With no local merchant, or one without a
                // sync date, a fixed early date is used so the server returns everything after it.
                Merchant merchant = merchantFactory.getLatestTimestamp();
                Date syncDate;
                if (merchant != null) {
                    syncDate = merchant.getSyncDate();
                } else {
                    syncDate = new Date(112, 10, 1, 0, 0, 0);
                }
                if (syncDate == null) {
                    syncDate = new Date(112, 10, 1, 0, 0, 0);
                }
                queryStringParameter.addParameter(new FilterParameter("TimeStamp",
                        DataHelper.FormatDate(syncDate, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=", false));
                try {
                    merchantFactory.FetchListFromServerAndUpdateLocalDetails(Merchant.class,
                            MerchantList.class, new WebServiceParameterList(slashParameter, queryStringParameter), true, true);
                } catch (SFAException | DatabaseException | WebServiceConnectionException | SyncException e) {
                    intellibuildApp.handleException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                // A cancelled sync leaves the dialog and list alone; cancelSync has already
                // dismissed the dialog.
                if (!isCancelled()) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    populateSources();
                }
            }
        };

        // Example: with 12 merchants listed the dialog shows; with 20, the most the trimmed list
        // can hold, the sync runs without one.
        if (mMerchants.size() < RESTRICTED_SUPPLIERS_COUNT) {
            dialog = ProgressDialog.show(SupplierActivity.this,
                    getString(R.string.suppliers), getString(R.string.loading_suppliers), true);
        }

        sync.execute();
    }

    private void populateSources() {
        // Rebuilds the list from the local store into a new list object and a new adapter; the
        // title reads as nearest suppliers only when sort ordered the list by location.
        MerchantFactory companyFactory = new MerchantFactory();
        mMerchants = companyFactory.populateForCurrentUser();
        logger.debug("Populated mMerchants: " + mMerchants.size());

        if (sort(mMerchants)) {
            mSuppliersTitle.setText(getString(R.string.nearest_suppliers));
        } else {
            mSuppliersTitle.setText(getString(R.string.suppliers));
        }
        // Trimming after sorting keeps the twenty nearest merchants when a location is known.
        restrictSuppliers();
        mAdapter = new MerchantAdapter(this, mMerchants);
        mRecyclerListView.setAdapter(mAdapter);
        mRecyclerListView.invalidate();
    }

    private void restrictSuppliers() {
        // Example: 35 merchants gives removals at indices 34 down to 20, fifteen in all, leaving
        // indices 0 to 19. Going from the end keeps the indices still to be removed from shifting.
        int count = mMerchants.size();
        if (count > RESTRICTED_SUPPLIERS_COUNT) {
            for (int i = mMerchants.size() - 1; i >= RESTRICTED_SUPPLIERS_COUNT; i--) {
                mMerchants.remove(i);
            }
            logger.debug("Restricted suppliers to: " + RESTRICTED_SUPPLIERS_COUNT + " from " + count);
        }
    }

    /**
     * Returns true only when ordering by location ran; filtering by client alone returns false.
     */
    private boolean sort(MerchantList merchants) {
        boolean ordered = false;
        if (selectedClientId > 0 && merchants != null) {
            try {
                final ClientActivationMerchantList clientMerchants = ClientActivationMerchantFactory.getMerchantsForClientId(selectedClientId);
                // Keeps only merchants whose id appears among the selected client's activation
                // merchants.
                merchants.filter(new FilterPredicate() {

                    @Override
                    public boolean apply(Object obj) {
                        return isForClient((Merchant) obj);
                    }

                    public boolean isForClient(Merchant merchant) {
                        boolean result = true;
                        try {
                            result = clientMerchants.FindByPropertyValue("getMerchantId", merchant.getIdAsLong()) != null;
                        } catch (SFAException e) {
                            // keep the merchant when the lookup fails
                        }
                        return result;
                    }

                });
                logger.debug("Filtered merchants by selectedClientId: " + selectedClientId + " " + merchants.size());
            } catch (Exception ex) {
                // On failure the error is logged and a toast is shown, and ordering by location
                // still goes ahead on the list as it stands.
                Crashlytics.logException(ex);
                intellibuildApp.ShowToastFromAnyThread("There was an error filtering the " + getString(R.string.suppliers));
            }
        }
        if (location != null) {
            merchants.OrderList(false, new Comparator() {
                @Override
                public int compare(Object lhs, Object rhs) {
                    return compareByDistance((Merchant) lhs, (Merchant) rhs);
                }

                public int compareByDistance(Merchant lhs, Merchant rhs) {
                    // Falls back to ordering by name when there is no usable location; a latitude
                    // or longitude of exactly zero counts as unusable.
                    if (SupplierActivity.this.location == null || SupplierActivity.this.location.getLatitude() == 0 || SupplierActivity.this.location.getLongitude() == 0) {
                        return lhs.getName().compareTo(rhs.getName());
                    } else {
                        // Distances from the device to each merchant are compared so the nearest
                        // merchant comes first.
                        float lhsDistance = LocationUtils.getDistanceBetween(SupplierActivity.this.location.getLatitude(), SupplierActivity.this.location.getLongitude(), lhs.getLatitude(), lhs.getLongitude());
                        float rhsDistance = LocationUtils.getDistanceBetween(SupplierActivity.this.location.getLatitude(), SupplierActivity.this.location.getLongitude(), rhs.getLatitude(), rhs.getLongitude());
                        return Float.compare(lhsDistance, rhsDistance);
                    }
                }
            });
            logger.debug("Ordering suppliers by location: " + location + " " + merchants.size());
            ordered = true;
        }
        return ordered;
    }

    private void doSearch() {
        logger.debug("Searching: " + mSearchEditText.getText());
        MerchantList result;
        // Non-empty text searches merchants by name; empty text reloads the user's full list.
        if (mSearchEditText.getText().length() > 0) {
            MerchantFactory merchantFactory = new MerchantFactory();
            result = merchantFactory.searchByNameForCurrentUser(mSearchEditText.getText().toString());
            logger.debug("After search, got mMerchants: " + mMerchants.size());
        } else {
            MerchantFactory companyFactory = new MerchantFactory();
            result = companyFactory.populateForCurrentUser();
            logger.debug("Got all mMerchants: " + mMerchants.size());
        }
        // The result is copied into the existing list rather than replacing it, so the adapter is
        // only notified.
        resetMerchants(result);
        if (sort(mMerchants)) {
            mSuppliersTitle.setText(getString(R.string.nearest_suppliers));
        } else {
            mSuppliersTitle.setText(getString(R.string.suppliers));
        }
        restrictSuppliers();

        mAdapter.notifyDataSetChanged();
    }

    private void resetMerchants(MerchantList result) {
        // Clears from the end, then appends the result in order, keeping the same mMerchants
        // object that the current adapter was built with.
        for (int i = mMerchants.size() - 1; i >= 0; i--) {
            mMerchants.remove(i);
        }
        for (int i = 0; i < result.size(); i++) {
            mMerchants.add(result.get(i));
        }
    }

    @Override
    protected void onLocationChanged(Location location) {
        // Only the first fix is acted on.
        if (!gotLocation) {
            gotLocation = true;
            // sort reads the inherited location field, not this parameter. doSearch reloads the
            // full list first, so the nearest merchants survive the trim.
            doSearch();
            try {
                // A failure to stop updates is ignored; gotLocation still keeps later fixes from
                // re-sorting.
                stopWatchingForLocationUpdates();
            } catch (Exception ex) {
                //ignore
            }
        }
    }

}
