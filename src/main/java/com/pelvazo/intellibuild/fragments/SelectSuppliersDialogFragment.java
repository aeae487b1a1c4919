/*
 * Shows a dialog that loads a request for quote (RFQ) by the "rfq_id" argument and lets the user
 * choose which suppliers receive it. It also loads the merchant already stored on that RFQ, if
 * any. The rows come from the current user's merchants, sorted by the RFQ location and capped in
 * number, keeping active merchants that stock at least one RFQ material. The chosen merchant ids
 * live in one list that loadSuppliers and select-all write directly, while the adapter reads and
 * toggles it through mSupplierSelectionListener. Send checks that the list is not empty, saves the
 * ids and a Requested status on the RFQ, and only then calls the host activity's positive
 * callback. onCreateView must load mRfq and mRfqMaterialList before loadSuppliers runs, because
 * filtering and distances depend on them.
 */
package com.pelvazo.intellibuild.fragments;

import android.app.Dialog;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.SupplierSelect;
import com.pelvazo.intellibuild.adapters.SupplierSelectAdapter;
import com.pelvazo.intellibuild.businessobjects.Address;
import com.pelvazo.intellibuild.businessobjects.Merchant;
import com.pelvazo.intellibuild.businessobjects.MerchantFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantList;
import com.pelvazo.intellibuild.businessobjects.MerchantMaterialFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterial;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterialList;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.LocationUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectSuppliersDialogFragment extends DialogFragment
{
    private final static Logger logger = new Logger(SelectSuppliersDialogFragment.class);

    private String mRfqId;
    private RequestForQuote mRfq;
    /**
     * Merchant ids currently ticked; saveRFQ joins them onto the RFQ. Ids are appended in the
     * order they are chosen, and that order carries into the saved string.
     */
    private List<Long> mSelectedSuppliers = new ArrayList<Long>();
    /**
     * Set only when the RFQ has a non-zero merchant id; when set, it becomes the only pre-ticked
     * supplier.
     */
    private Merchant mPreviouslySelectedSupplier;
    /**
     * Stays null when no RFQ loads, which makes isMaterialsStockedByMerchant return false for
     * every merchant.
     */
    private RequestForQuoteMaterialList mRfqMaterialList;
    private MerchantMaterialFactory mMerchantMaterialFactory = new MerchantMaterialFactory();

    private RecyclerView mRecyclerView;
    private SupplierSelectAdapter mAdapter;


    /**
     * Formats kilometres with two decimals, e.g. 2.5 becomes "2.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Without an rfq_id argument mRfq stays null, yet the view is still built; saveRFQ will
        // then return false.
        if (getArguments() != null && getArguments().containsKey("rfq_id"))
        {
            mRfqId = getArguments().getString("rfq_id");

            try
            {
                mRfq = (RequestForQuote) new RequestForQuoteFactory().CreatePopulatedInstance(mRfqId, false);
                // A missing RFQ is only logged; later code checks mRfq for null instead of
                // stopping here.
                if (mRfq != null)
                {
                    mRfqMaterialList = mRfq.getRFQMaterialList();
                    logger.debug("Got RFQ for id: " + mRfqId + " merchantId: " + mRfq.getMerchantId() + " with materials: " + mRfqMaterialList.size());

                    // Get previously selected supplier details
                    if (mRfq.getMerchantId() != 0)
                    {
                        mPreviouslySelectedSupplier = (Merchant) new MerchantFactory().CreatePopulatedInstance(mRfq.getMerchantId(), false);
                        logger.debug("Got mPreviouslySelectedSupplier: " + mPreviouslySelectedSupplier);
                    }
                    else
                    {
                        logger.debug("No previously selected supplier");
                    }
                }
                else
                {
                    logger.error("Unknown RFQ for id: " + mRfqId);
                }
            }
            catch (SFAException sfae)
            {
                // Load failures go to the app handler and view building continues with whatever
                // was loaded before the exception.
                intellibuildApp.handleException(sfae, (AppCompatActivity) getActivity());
            }
            catch (DatabaseException de)
            {
                intellibuildApp.handleException(de, (AppCompatActivity) getActivity());
            }
        }

        // Set listeners on buttons
        View view = inflater.inflate(R.layout.fragment_select_suppliers, null);
        // Select all ticks every row the adapter currently holds.
        view.findViewById(R.id.select_all_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                selectAllSuppliers();
            }
        });
        view.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                logger.debug("cancel button clicked: " + getActivity());
                // An activity that does not implement the listener gets no callback, so nothing
                // closes the dialog.
                if (getActivity() instanceof RFQDetailDialogFragment.RFQDetailDialogListener)
                {
                    ((RFQDetailDialogFragment.RFQDetailDialogListener)getActivity()).onDialogNegativeClick(SelectSuppliersDialogFragment.this);
                }
            }
        });
        view.findViewById(R.id.send_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Short-circuit order matters: a host without the listener skips everything,
                // validate stops an empty selection before saveRFQ writes anything, and the
                // callback runs only after a successful save.
                if (getActivity() instanceof RFQDetailDialogFragment.RFQDetailDialogListener && validate() && saveRFQ())
                {
                    ((RFQDetailDialogFragment.RFQDetailDialogListener)getActivity()).onDialogPositiveClick(SelectSuppliersDialogFragment.this);
                }
            }
        });

        // Setup supplier list
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        Point screenSize = IntellibuildUtils.getScreenSize((AppCompatActivity)getActivity());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();
        // The list gets half the screen height, rounded up for odd heights, e.g. 1921 - 960 = 961.
        layoutParams.height = screenSize.y - screenSize.y/2;
        mRecyclerView.setLayoutParams(layoutParams);
        // The adapter gets mSupplierSelectionListener, so rows read and change mSelectedSuppliers
        // without holding the list themselves.
        mAdapter = new SupplierSelectAdapter(getActivity(), R.layout.list_item_supplier_select, mSupplierSelectionListener);
        mRecyclerView.setAdapter(mAdapter);
        // Needs mAdapter to be set already, since loadSuppliers ends by handing it the rows.
        loadSuppliers();

        return view;
    }

    private void loadSuppliers()
    {
        boolean previousSupplierDisplayed = false;
        MerchantList allMerchants = new MerchantFactory().populateForCurrentUser();
        Location rfqLocation = getRfqLocation();
        allMerchants.sortMerchantsByLocation(rfqLocation);
        int listSize = allMerchants.size();

        // Just take the closest 30 merchants
        final int maxMerchantsDisplayed = Constants.MAX_SUPPLIERS_SELECTION;
        // The cap is applied before filtering, so merchants past it are never examined; if a few
        // of the first ones are inactive or stock nothing, fewer rows than the cap appear.
        listSize = (listSize > maxMerchantsDisplayed ? maxMerchantsDisplayed : listSize);

        List<SupplierSelect> suppliersToSelect = new ArrayList<SupplierSelect>();

        // Add suppliers to supplier select list
        Float distance;
        String distanceStr;
        for (int i = 0; i < listSize; i++)
        {
            Merchant merchant = allMerchants.get(i);
            // A merchant qualifies when it is active and either stocks an RFQ material or, outside
            // original PQS mode, the app runs under one specific white-label client code, in which
            // case stock is not checked.
            if (merchant.isActive() && (isMaterialsStockedByMerchant(merchant) || (!intellibuildApp.isOriginalPqsFunctionality() && "jabula".equalsIgnoreCase(intellibuildApp.app().getWhiteLabelClientCode()))))
            {
                // Create new Supplier Select instances
                if (rfqLocation != null)
                {
                    distance = LocationUtils.getDistanceBetween(rfqLocation.getLatitude(), rfqLocation.getLongitude(), merchant.getLatitude(), merchant.getLongitude());
                    // The distance is divided by 1000 for the label, so it is treated as metres,
                    // e.g. 2500 becomes "2.50km".
                    distanceStr = decimalFormat.format(distance.floatValue()/1000) + "km";
                }
                else
                {
                    distance = null;
                    distanceStr = "";
                }
                SupplierSelect supplierSelect = new SupplierSelect(merchant.getIdAsLong(), merchant.getName(), distance, distanceStr, merchant.getImageName());
                suppliersToSelect.add(supplierSelect);
                // Marks the previous supplier as already shown, so it is not inserted again below.
                if (mPreviouslySelectedSupplier != null && mPreviouslySelectedSupplier.getIdAsLong() == merchant.getIdAsLong())
                {
                    previousSupplierDisplayed = true;
                    logger.debug("Added previous supplier: " + merchant.getName());
                }

                // With the original functionality automatically select the first five suppliers
                if (intellibuildApp.isOriginalPqsFunctionality() && suppliersToSelect.size() <= Constants.INITIAL_SUPPLIERS_SELECTED)
                {
                    mSelectedSuppliers.add(merchant.getIdAsLong());
                }
            }
        }
        if (mPreviouslySelectedSupplier != null)
        {
            // A previous supplier missing from the rows is put at index 0 only if it stocks an RFQ
            // material; its active flag is not checked here.
            if (!previousSupplierDisplayed && isMaterialsStockedByMerchant(mPreviouslySelectedSupplier))
            {
                // Add previously selected supplier to the top of the list
                if (rfqLocation != null)
                {
                    distance = LocationUtils.getDistanceBetween(rfqLocation.getLatitude(), rfqLocation.getLongitude(), mPreviouslySelectedSupplier.getLatitude(), mPreviouslySelectedSupplier.getLongitude());
                    distanceStr = decimalFormat.format(distance.floatValue()/1000) + "km";
                }
                else
                {
                    distance = null;
                    distanceStr = "";
                }
                suppliersToSelect.add(0, new SupplierSelect(mPreviouslySelectedSupplier.getIdAsLong(), mPreviouslySelectedSupplier.getName(), distance, distanceStr, mPreviouslySelectedSupplier.getImageName()));
            }

            // Autoselect previous
            mSelectedSuppliers.clear();
            mSelectedSuppliers.add(mPreviouslySelectedSupplier.getIdAsLong());
        }
        mAdapter.displayData(suppliersToSelect);
    }

    /**
     * Returns true as soon as the merchant stocks any one RFQ material. It returns false for a
     * missing or empty material list, or after a lookup exception has been handled.
     */
    private boolean isMaterialsStockedByMerchant(Merchant merchant)
    {
        if (mRfqMaterialList == null)
        {
            return false;
        }
        try
        {
            Iterator<RequestForQuoteMaterial> iterator = mRfqMaterialList.iterator();
            while (iterator.hasNext())
            {
                RequestForQuoteMaterial materialFromRfq = iterator.next();
                // One lookup per material; the first match ends the loop, so at most one query
                // runs per RFQ material for each merchant.
                if (mMerchantMaterialFactory.getMerchantMaterialForMerchantAndMaterial(merchant.getIdAsLong(), materialFromRfq.getMaterialId()) != null)
                {
                    return true;
                }
            }
        }
        catch (SFAException sfae)
        {
            intellibuildApp.handleException(sfae);
        }
        catch (DatabaseException de)
        {
            intellibuildApp.handleException(de);
        }

        return false;
    }

    /**
     * Returns null when there is no RFQ or address, or when either coordinate is exactly 0.
     * Callers then skip distances.
     */
    private Location getRfqLocation()
    {
        Location rfqLocation = null;
        if (mRfq != null)
        {
            Address rfqAddress = mRfq.getAddress();
            if (rfqAddress != null && rfqAddress.getLatitude() != 0 && rfqAddress.getLongitude() != 0)
            {
                // The provider name is left empty; the Location only carries the two coordinates.
                rfqLocation = new Location("");
                rfqLocation.setLatitude(rfqAddress.getLatitude());
                rfqLocation.setLongitude(rfqAddress.getLongitude());
            }
        }
        return rfqLocation;
    }

    private void selectAllSuppliers()
    {
        // Clearing first keeps ids from being duplicated when select all is pressed twice; the
        // refresh then redraws every row.
        mSelectedSuppliers.clear();
        for (int i = 0; i < mAdapter.getItemCount(); i++)
        {
            mSelectedSuppliers.add(mAdapter.getItem(i).getId());
        }
        mAdapter.notifyDataSetChanged();
    }

    private boolean validate()
    {
        Boolean valid = true;

        // Emptiness is the only check, and it is reported with a short toast.
        if (mSelectedSuppliers.isEmpty())
        {
            Toast.makeText(getActivity(), getString(R.string.no_suppliers_selected), Toast.LENGTH_SHORT).show();
            valid = false;
        }

        return valid;
    }

    /**
     * Stores the selected ids joined by a single space and marks the RFQ as Requested. It returns
     * false if there is no RFQ or if saving throws SFAException.
     */
    public boolean saveRFQ()
    {
        if (mRfq == null)
        {
            return false;
        }
        try
        {
            // The order follows mSelectedSuppliers, e.g. [12, 7] gives "12 7".
            String supplierIdsCommaSeparated = DataHelper.GetDelimiterSeparatedList(mSelectedSuppliers, " ", false);
            mRfq.setSelectedSupplierIds(supplierIdsCommaSeparated);
            logger.debug("Set selectedSupplierIds: " + supplierIdsCommaSeparated);
            // The status is set before Save, so one Save stores both the supplier ids and the
            // status.
            mRfq.setStatus(IRequestForQuote.Status.Requested);
            mRfq.Save();
        }
        catch (SFAException sfae)
        {
            intellibuildApp.handleException(sfae, (AppCompatActivity) getActivity());
            return false;
        }

        return true;
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // safety check
        Dialog dialog = getDialog();
        // getDialog() returns null when this DialogFragment is not shown as a dialog, so the
        // window call is skipped then.
        if (dialog != null)
        {
            // The window takes the full width and wraps its height; the list inside is already
            // capped at half the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private SupplierSelectionListener mSupplierSelectionListener = new SupplierSelectionListener()
    {
        /**
         * Adds the given supplier Id to the selected IDs
         * @param id
         */
        @Override
        public void selectSupplier(Long id)
        {
            mSelectedSuppliers.add(id);
        }

        /**
         * Checks whether the supplier with the given ID is already in the selected IDs
         * @param id
         * @return
         */
        @Override
        public boolean isSupplierSelected(Long id)
        {
            return mSelectedSuppliers.contains(id);
        }

        /**
         * Removes the given supplier Id from the selected IDs
         * @param id
         */
        @Override
        public void unselectSupplier(Long id)
        {
            // With a Long argument this calls List.remove(Object), which removes the first equal
            // id rather than an index.
            mSelectedSuppliers.remove(id);
        }
    };

    /**
     * Passed to SupplierSelectAdapter so rows can query and toggle selection by merchant id.
     */
    public interface SupplierSelectionListener
    {
        /**
         * Adds the given supplier Id to the selected IDs
         * @param id
         */
        void selectSupplier(Long id);

        /**
         * Removes the given supplier Id from the selected IDs
         * @param id
         */
        void unselectSupplier(Long id);

        /**
         * Checks whether the supplier with the given ID is already in the selected IDs
         * @param id
         * @return
         */
        boolean isSupplierSelected(Long id);
    }
}
