/*
 * Shows the materials of one request for quote as a list grouped by material, and manages which
 * supplier (merchant) the quote and its materials are tied to. getFragmentArgs builds the
 * arguments and onCreate reads them and creates the adapter. Creating the adapter starts
 * populateDataSource, which loads the material list from local storage through getRFQMaterialList.
 * That load also starts server tasks, and their callbacks rebuild the list and reapply the
 * merchant. mRFQMaterialList is shared between populateDataSource and those callbacks under
 * rfqMaterialListLock. The running flag, set in onCreate and cleared in onDetach, stops late
 * callbacks from touching the list or views.
 */
package com.pelvazo.intellibuild.fragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.BaseIntellibuildNavDrawerActivity;
import com.pelvazo.intellibuild.activities.ProjectListActivity;
import com.pelvazo.intellibuild.activities.RFQMaterialListActivity;
import com.pelvazo.intellibuild.activities.SelectSupplierActivity;
import com.pelvazo.intellibuild.activities.helpers.MaterialListHelper;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.RFQMaterialListAdapter;
import com.pelvazo.intellibuild.adapters.RequestForQuoteMaterialWrapper;
import com.pelvazo.intellibuild.businessobjects.Address;
import com.pelvazo.intellibuild.businessobjects.CalculatorFactory;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.MaterialFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialList;
import com.pelvazo.intellibuild.businessobjects.MaterialVariant;
import com.pelvazo.intellibuild.businessobjects.MaterialVariantFactory;
import com.pelvazo.intellibuild.businessobjects.Merchant;
import com.pelvazo.intellibuild.businessobjects.MerchantFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantList;
import com.pelvazo.intellibuild.businessobjects.MerchantMaterial;
import com.pelvazo.intellibuild.businessobjects.MerchantMaterialFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantMaterialList;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterial;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterialFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterialList;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterial;
import com.pelvazo.intellibuild.task.RefreshMaterialVariantsTask;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.exceptions.SyncException;
import com.pelvazo.jsontoorm.exceptions.WebServiceConnectionException;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.GenericParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Implements OnCancelListener only so that cancelling a dialog dismisses mProgressDialog when one
 * exists.
 */
public class RFQMaterialListFragment extends ListFragment implements DialogInterface.OnCancelListener {
	
	private static Logger logger = new Logger(RFQMaterialListFragment.class);

	/**
	 * Bundle keys written by getFragmentArgs and read back in onCreate; GLOBAL_RFQID_FOR_MATERIALS
	 * carries the quote id whose materials are loaded, whatever the mode.
	 */
	public static final String GLOBAL_RFQID_FOR_MATERIALS = "global_rfqif_for_materials";
	public static final String EDITABLE = "editable";
	public static final String CURRENT_TAB_TITLE = "currentTabTitle";
	public static final String CALCULATOR_ID = "calculator_id";
	public static final String PROJECT_RFQ_ID = "project_rfq_id";
	public static final String AD_HOC_RFQ_ID = "ad_hoc_rfq_id";
	public static final String AD_HOC_RFQ_IS_NEW = "ad_hoc_rfq_is_new";
	public static final String MERCHANT_ID = "merchantId";

	private static String mAdHocRfqIdForUpdate = null;

	private ProgressDialog mProgressDialog;
	/**
	 * Cached material list; null means the next getRFQMaterialList call reloads it from local
	 * storage and starts the server fetches again.
	 */
	private RequestForQuoteMaterialList mRFQMaterialList;
	private RFQMaterialListListener mListener;
	private Boolean mEditableBoolean;
	private String mGlobalRFQIDForMaterials;
	private ProjectListActivity.Mode mMode;

	/**
	 * Wrapper rows handed to the adapter when it is built; populateDataSource clears and refills
	 * it in place.
	 */
	private ArrayList<RequestForQuoteMaterialWrapper> mDataSourceArrayList;
	private RFQMaterialListAdapter mMaterialListAdapter;
	private ProgressBar spinner;
	/**
	 * True from the end of onCreate until onDetach; every asynchronous callback checks it before
	 * rebuilding the list.
	 */
	private boolean running = false;
	/**
	 * -1 means no merchant chosen yet; 0 is stored when no supplier is selected, and the adapter
	 * receives this value on every updateListAdapter.
	 */
	private long mSelectedMerchantId = -1;
	private TextView mSupplierTextView;
	private String mCalculatorId = null;
	private String mProjectRfqId = null;
	private String mAdHocRfqId = null;
	private RequestForQuote mProjectRFQ = null;
	private Boolean mHasNestedCalculator = null;
	/**
	 * Set once updateMerchantSpinner has applied the quote's merchant, so onViewCreated does not
	 * apply it again.
	 */
	private boolean mSetMerchantId = false;
	private HashMap<String, Material> mMaterialsWithImages;
	/**
	 * Guards the clear, sort and refill in populateDataSource against the merchant updates made in
	 * the server callbacks.
	 */
	private Object rfqMaterialListLock = new Object();

	private MaterialListHelper helper;

	/**
	 * At most one variant refresh is kept; it is cancelled before a new one starts and in onPause.
	 */
	private RefreshMaterialVariantsTask mRefreshMaterialVariantsTask;

	/**
	 * Lazily creates the map on first use, so callers never receive null.
	 */
	private HashMap<String, Material> getImageLoadedMaterials()
	{
		if (mMaterialsWithImages == null)
		{
			mMaterialsWithImages = new HashMap<String, Material>();
		}
		return mMaterialsWithImages;
	}

	/**
	 * Uses mMaterialListAdapter directly, so it must be called after onCreate has created the
	 * adapter; the list is then rebuilt to reflect the new mode.
	 */
	public void setEditable(Boolean editable) {
		mEditableBoolean = editable;
		mMaterialListAdapter.setEditable(editable);
		ReloadList(spinner);
	}

	public Boolean getEditable()
	{
		return mEditableBoolean;
	}

	public void setListener(RFQMaterialListListener listener) {
		mListener = listener;
	}

	public void setProjectRFQ(RequestForQuote projectRFQ)
	{
		mProjectRFQ = projectRFQ;
	}

	public void setHelper(MaterialListHelper helper)
	{
		this.helper = helper;
	}

	/**
	 * Discards the cached list so that populateDataSource reloads it and restarts the server
	 * fetches; it does nothing while the fragment has no activity.
	 */
	public void ReloadList(ProgressBar spinner)
	{
		if (getActivity() != null) {
			mRFQMaterialList = null;
			this.spinner = spinner;
			populateDataSource();
			updateListAdapter();
		}
	}

	/**
	 * Same as ReloadList, but first switches the quote id, so the reload reads the materials of
	 * the updated quote.
	 */
	public void ReloadListWithUpdatedRFQId(ProgressBar spinner, String updatedId)
	{
		if (getActivity() != null) {
			mGlobalRFQIDForMaterials = updatedId;
			mRFQMaterialList = null;
			this.spinner = spinner;
			populateDataSource();
			updateListAdapter();
		}
	}

	/**
	 * Records the merchant, saves it on the project quote if there is one, stamps it on every
	 * material and saves the list. The list then updates its materials for that merchant and
	 * refreshes the adapter in the callback. With no list loaded yet, only the adapter is
	 * refreshed. Save errors propagate to the caller.
	 */
	public void setMerchantIdOnRfqAndMaterials(long merchantId) throws SFAException {
		mSelectedMerchantId = merchantId;
		if (mProjectRFQ != null) {
			mProjectRFQ.setMerchantId(merchantId);
			mProjectRFQ.Save();
		}
		if (mRFQMaterialList != null) {
			for (RequestForQuoteMaterial rfqm : mRFQMaterialList) {
				rfqm.setMerchantId(merchantId);
			}
			mRFQMaterialList.SaveList();
			mRFQMaterialList.updateMaterialsForMerchantId(merchantId, true, new Runnable() {
				@Override
				public void run() {
					updateListAdapter();
				}
			});
		} else {
			updateListAdapter();
		}
	}

	/**
	 * Needs the material list to be loaded, because mRFQMaterialList is used without a null check;
	 * the list is then reloaded and redrawn.
	 */
	public void removeNonMerchantMaterials() {
		mRFQMaterialList.removeNonMerchantMaterials();
		ReloadList(spinner);
	}

	/**
	 * Builds the fragment arguments for each mode. Calculator mode is read-only when an existing
	 * quote fails checkCanEdit or the calculator has child calculators. For example, a calculator
	 * with 2 children and no quote gives EDITABLE false and no quote id. Project mode needs a
	 * quote and throws without one. AdHocRfq mode is editable unless an existing quote fails
	 * checkCanEdit. Any other mode returns an empty bundle.
	 */
	public static Bundle getFragmentArgs(ProjectListActivity.Mode mode,
			BaseBusinessObject parentObject, RequestForQuote.RFQCancelListener cancelListener)
			throws Exception
	{
		Bundle args = new Bundle();

		if (mode == ProjectListActivity.Mode.Calculator) {
			args.putString(CALCULATOR_ID, parentObject.getId());
			// Calculator mode - get the available RFQ Materials using this calculatorId
			RequestForQuote rfq = new RequestForQuoteFactory()
					.FindByCalculatorId(parentObject.getId());
			if (rfq != null && !rfq.checkCanEdit(false, cancelListener, null, false)) {
				args.putBoolean(RFQMaterialListFragment.EDITABLE, false);
				args.putString(GLOBAL_RFQID_FOR_MATERIALS, rfq.getId());
			} else {
				// Check whether calculator has child calculators by creating
				// calculator and checking with a factory. If non-zero, then set
				// editable to false
				CalculatorFactory calculatorFactory = new CalculatorFactory();
				// Any child calculator makes the list read-only, whether or not a quote exists.
				if (calculatorFactory
						.CreatePopulatedListForParentCalculatorId(parentObject.getId()).size() > 0) {
					// Non-editable calculator
					args.putBoolean(RFQMaterialListFragment.EDITABLE, false);
					if (rfq != null)
						args.putString(GLOBAL_RFQID_FOR_MATERIALS, rfq.getId());
				} else {
					args.putBoolean(RFQMaterialListFragment.EDITABLE, true);
					if (rfq != null)
						args.putString(GLOBAL_RFQID_FOR_MATERIALS, rfq.getId());
				}
			}
		} else if (mode == ProjectListActivity.Mode.Project) {
			// Project mode - get the RFQ for project
			RequestForQuote rfq = new RequestForQuoteFactory()
					.FindByProjectId(parentObject.getId());
			if (rfq != null) {
				args.putString(PROJECT_RFQ_ID, rfq.getId());
				args.putString(GLOBAL_RFQID_FOR_MATERIALS, rfq.getId());
			} else {
				// Project mode cannot show materials without its quote, so the caller gets an
				// exception instead of a bundle.
				throw new Exception("Project RFQ not found for Project");
			}
		} else if (mode == ProjectListActivity.Mode.AdHocRfq) {
			args.putString(AD_HOC_RFQ_ID, parentObject.getId());
			// The ad hoc quote is loaded by the parent object's own id, which is also stored under
			// AD_HOC_RFQ_ID.
			RequestForQuote rfq = (RequestForQuote) new RequestForQuoteFactory().CreatePopulatedInstance(
					parentObject.getId(), false);
			if (rfq != null && !rfq.checkCanEdit(false, cancelListener, null, false)) {
				args.putBoolean(RFQMaterialListFragment.EDITABLE, false);
				args.putString(GLOBAL_RFQID_FOR_MATERIALS, rfq.getId());
			} else {
				args.putBoolean(RFQMaterialListFragment.EDITABLE, true);
				if(rfq!=null)
					args.putString(GLOBAL_RFQID_FOR_MATERIALS, rfq.getId());
			}
		}
		return args;
	}

	/**
	 * Does nothing until an adapter is set. Otherwise it pushes the current merchant id to the
	 * adapter, notifies it of changes, and redraws the list view only while the fragment is added.
	 */
	private void updateListAdapter()
	{
		if (getListAdapter() instanceof ArrayAdapter<?>) {
			@SuppressWarnings("unchecked")
			RFQMaterialListAdapter adapter = (RFQMaterialListAdapter) getListAdapter();
			adapter.setSelectedMerchantId(mSelectedMerchantId);
			adapter.notifyDataSetChanged();
			if(isAdded()){
				getListView().invalidate();
			}

		}
	}

	/**
	 * Saving is delegated to the adapter, which returns the resulting quote.
	 */
	public RequestForQuote SaveList()
	{
		return mMaterialListAdapter.Save();
	}

	/**
	 * Returns true for an empty list and false as soon as one material has no merchant material;
	 * it needs mRFQMaterialList to be loaded.
	 */
	public Boolean validateAllMaterialsAvailableAtMerchant()
	{
		for (RequestForQuoteMaterial rfqMaterial : mRFQMaterialList)
		{
			if (rfqMaterial.getMerchantMaterial() == null)
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Loads lazily. It starts a variant refresh, reads the quote's materials from local storage,
	 * and then starts server loads. A non-empty list also fetches merchant materials for its
	 * material ids and reloads quote materials in update mode. An empty list reloads in refresh
	 * mode, whose callback appends rows. If the local read throws, the field stays null and the
	 * next call retries.
	 */
	public RequestForQuoteMaterialList getRFQMaterialList()
	{
		if (mRFQMaterialList == null)
		{
			try {
				// Reads the progress bar from getActivity(), so this path needs an attached
				// activity.
				getMaterialVariantsFromServer();
				mRFQMaterialList = new RequestForQuoteMaterialFactory()
						.CreatePopulatedListForRFQId(mGlobalRFQIDForMaterials);

				if (mRFQMaterialList.size() > 0) {
					getMerchantMaterialListFromServer(mRFQMaterialList.getPropertyValues("getMaterialId"));
					getRFQMaterialListFromServer(false);
				} else {
					getRFQMaterialListFromServer(true);
				}
				if (mListener != null) {
					mListener.setRequestForQuoteMaterialList(mRFQMaterialList);
				}
				// Water and deleted items are stripped after the listener has already received the
				// list.
				mRFQMaterialList.removeWaterAndDeletedItems();
			} catch (DatabaseException e) {
				intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
			} catch (SFAException e) {
				intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
			}
		}
		return mRFQMaterialList;
	}

	/**
	 * Reached only from the refresh-mode callback, when the first load was empty. It appends
	 * whatever local storage now holds. If rows appear, a second round starts with refresh false.
	 * For example, 0 rows at first and 3 after the server load fetch merchant materials for those
	 * 3 ids and reload in update mode, so the chain does not repeat. It does not rebuild the list
	 * itself; the callbacks of the tasks it starts do.
	 */
	private void refreshRFQMaterialList() {
		if (mRFQMaterialList != null) {
			try {
				mRFQMaterialList.addAll(new RequestForQuoteMaterialFactory().
						CreatePopulatedListForRFQId(mGlobalRFQIDForMaterials));

				if (mRFQMaterialList.size() > 0) {
					getMerchantMaterialListFromServer(mRFQMaterialList.getPropertyValues("getMaterialId"));
					getRFQMaterialListFromServer(false);
				} else {
					logger.debug("No RFQMaterials available to refresh!");
				}
			} catch (DatabaseException e) {
				intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
			} catch (SFAException e) {
				intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
			}
		}
	}

	/**
	 * Runs only when the app must talk to the server and the fragment has an activity; refresh
	 * selects whether the callback appends rows or updates merchants in place.
	 */
	protected void getRFQMaterialListFromServer(final boolean refresh) {
		if (intellibuildApp.mustInteractWithServer() &&
				getActivity() != null)
		{
			logger.debug("Loading RFQMaterialList from server: "+ mGlobalRFQIDForMaterials);
			WebServiceAsyncTask<String, Void, Object> task = new WebServiceAsyncTask<String, Void, Object>(getActivity(),
					(ProgressBar) getActivity().findViewById(
							R.id.activity_progress_bar)) {
				@Override
				protected void onPostExecute(Object result) {
					onRequestForQuoteMaterialsLoaded((RequestForQuoteMaterialList) result);
				}

				@Override
				protected RequestForQuoteMaterialList doInBackground(String... params) {
					RequestForQuoteMaterialList requestForQuoteMaterialList = null;
					try {
						// One slash-type parameter carries both the path pieces and a filter built
						// from the quote id.
						WebServiceParameter webServiceParameter = new WebServiceParameter(
								WebServiceParameter.WebServiceParameterType.SLASH);
						webServiceParameter.addParameter(new GenericParameter(
										"activeforcalculator"), new GenericParameter(
										mGlobalRFQIDForMaterials));
						String filterText = String
								.format("select rfqm._id from RequestForQuoteMaterial rfqm WHERE rfqm.RFQId = %s",
										mGlobalRFQIDForMaterials);
						webServiceParameter.addParameter(new FilterParameter(
								"RFQId", filterText));
						WebServiceParameterList webServiceParameters = new WebServiceParameterList(webServiceParameter);

						requestForQuoteMaterialList = new RequestForQuoteMaterialFactory()
								.FetchListFromServerAndUpdateLocalDetails(
										RequestForQuoteMaterial.class,
										RequestForQuoteMaterialList.class,
										webServiceParameters, true, false);
					} catch (SFAException e) {
						intellibuildApp.handleException(e, (AppCompatActivity) RFQMaterialListFragment.this.getActivity());
					} catch (DatabaseException e) {
						intellibuildApp.handleException(e, (AppCompatActivity) RFQMaterialListFragment.this.getActivity());
					} catch (WebServiceConnectionException e) {
						intellibuildApp.handleException(e, (AppCompatActivity) RFQMaterialListFragment.this.getActivity());
					} catch (SyncException e) {
						intellibuildApp.handleException(e, (AppCompatActivity) RFQMaterialListFragment.this.getActivity());
					}
					// Every handled exception leaves the result null, which makes the callback
					// skip all work.
					return requestForQuoteMaterialList;
				}

				protected void onRequestForQuoteMaterialsLoaded(
						RequestForQuoteMaterialList requestForQuoteMaterialList) {
					// onPostExecute is overridden to call this handler, so the base task's
					// post-execute handling runs only through this explicit super call.
					super.onPostExecute(requestForQuoteMaterialList);
					if (requestForQuoteMaterialList != null)
					{
						logger.debug("Loaded RFQMaterials from server: "
								+ (requestForQuoteMaterialList != null ? requestForQuoteMaterialList
								.size() : 0));
						if (refresh)
						{
							refreshRFQMaterialList();
						}
						else
						{
							// Updating the merchants and rebuilding the rows happen under the same
							// lock that populateDataSource takes, so the two cannot interleave.
							synchronized (rfqMaterialListLock)
							{
								try
								{
									mRFQMaterialList
											.updateMaterialsForMerchantId(mSelectedMerchantId);
								}
								catch (Exception e)
								{
									intellibuildApp.handleException(e,
											(AppCompatActivity) RFQMaterialListFragment.this.getActivity());
								}

								// The merchant update above still runs after detach; only the
								// rebuild and redraw are skipped.
								if (running)
								{
									populateDataSource();
									updateListAdapter();
								}
							}
						}
					}
				}
			};
			task.execute();
		}
	}

	/**
	 * Cancels any earlier refresh first, so only the latest task's listener can trigger a rebuild;
	 * the rebuild happens only while running.
	 */
	private void getMaterialVariantsFromServer() {
		cancelRefreshMaterialVariantsTask();
		mRefreshMaterialVariantsTask =
				new RefreshMaterialVariantsTask(getActivity(), (ProgressBar) getActivity().findViewById(
				R.id.activity_progress_bar), new RefreshMaterialVariantsTask.MaterialVariantsListener() {
					@Override
					public void loadedMaterialVariants(int materialVariantsLoaded) {
						if (running) {
							logger.debug("Refreshed variants: "+materialVariantsLoaded);
							populateDataSource();
							updateListAdapter();
						}
					}
				});
		mRefreshMaterialVariantsTask.execute();
	}

	private void cancelRefreshMaterialVariantsTask() {
		if (mRefreshMaterialVariantsTask !=null) {
			mRefreshMaterialVariantsTask.cancel(true);
			mRefreshMaterialVariantsTask = null;
		}
	}

	/**
	 * Fetches MerchantMaterialList from server: uses the passed in
	 * ArrayList<Long> object as a delimited list of IDs for the parameter
	 * "ForMaterials" as well as a filter parameter: MaterialId=IN (id1,
	 * id2,...)
	 */
	protected void getMerchantMaterialListFromServer(final List<Long> materialIds)
	{
		// Skipped entirely when no server interaction is required or the fragment is detached;
		// then the callback never runs and the merchant is not reapplied.
		if (intellibuildApp.mustInteractWithServer() &&	getActivity() != null)
		{
			logger.debug("Loading merchantMaterialList from server: "+ materialIds.toString());
			WebServiceAsyncTask<String, Void, Object> task = new WebServiceAsyncTask<String, Void, Object>(getActivity(),
					(ProgressBar) getActivity().findViewById(
							R.id.activity_progress_bar)) {
				@Override
				protected void onPostExecute(Object result) {
					onMerchantMaterialsLoaded((MerchantMaterialList) result);
				}

				@Override
				protected MerchantMaterialList doInBackground(
						String... params) {
					// Materials are fetched before merchant materials in the same background run.
					// A failure in fetchMaterials is handled there and does not stop the merchant
					// fetch.
					fetchMaterials();
					return fetchMerchantMaterialList();
				}

				private void fetchMaterials() {
					WebServiceParameter materialParameter = new WebServiceParameter(
							WebServiceParameter.WebServiceParameterType.SLASH);

					materialParameter.addParameter(new GenericParameter(
							"ForMaterials"));
					materialParameter.addParameter(new GenericParameter(
							DataHelper
									.GetDelimiterSeparatedList(materialIds,
											"a", false)));
					materialParameter.addParameter(new FilterParameter("_id",
							DataHelper
									.GetCommaSeparatedList(materialIds), "IN",
							FilterParameter.UseFor.LocalOnly));
					WebServiceParameterList materialParameters = new WebServiceParameterList(materialParameter);
					try {
						MaterialList loadedList = new MaterialFactory().FetchListFromServerAndUpdateLocalDetails(
										Material.class, MaterialList.class,
										materialParameters, true, true);
						logger.debug("Loaded materials: "+ (loadedList != null ? loadedList.size() : 0));

					} catch (Exception e) {
						intellibuildApp.handleException(e, (AppCompatActivity) RFQMaterialListFragment.this.getActivity());
					}
				}

				@SuppressWarnings("unchecked")
				private MerchantMaterialList fetchMerchantMaterialList() {
					MerchantMaterialList merchantMaterialList = null;
					try {
						WebServiceParameter webServiceParameter = new WebServiceParameter(
								WebServiceParameter.WebServiceParameterType.SLASH);
						MerchantMaterialFactory factory;
						factory = new MerchantMaterialFactory();
						webServiceParameter.addParameter(new GenericParameter(
								"ForMaterials"));
						webServiceParameter.addParameter(new GenericParameter(
								DataHelper
										.GetDelimiterSeparatedList(
												materialIds, "a", false)));
						// The id list is sent twice: as a delimited path piece and as an IN filter
						// marked LocalOnly.
						webServiceParameter.addParameter(new FilterParameter(
								"MaterialId", DataHelper
								.GetCommaSeparatedList(materialIds),
								"IN", FilterParameter.UseFor.LocalOnly));
						WebServiceParameterList webServiceParameters = new WebServiceParameterList(webServiceParameter);
						merchantMaterialList = factory.FetchListFromServerAndUpdateLocalDetails(
										MerchantMaterial.class,
										MerchantMaterialList.class,
										webServiceParameters, true, true);
					} catch (SFAException e) {
						intellibuildApp.handleException(e, (AppCompatActivity) RFQMaterialListFragment.this.getActivity());
					} catch (DatabaseException e) {
						intellibuildApp.handleException(e, (AppCompatActivity) RFQMaterialListFragment.this.getActivity());
					} catch (WebServiceConnectionException e) {
						intellibuildApp.handleException(e, (AppCompatActivity) RFQMaterialListFragment.this.getActivity());
					} catch (SyncException e) {
						intellibuildApp.handleException(e, (AppCompatActivity) RFQMaterialListFragment.this.getActivity());
					}
					// Null after any handled exception, which makes onMerchantMaterialsLoaded do
					// nothing.
					return merchantMaterialList;
				}

				protected void onMerchantMaterialsLoaded(
						MerchantMaterialList result) {
					// Calls the base post-execute handling that the onPostExecute override would
					// otherwise bypass.
					super.onPostExecute(result);

					if (result != null)
					{
						logger.debug("Loaded the MerchantMaterials: "+ (result != null ? result.size() : 0));
						// The rows are rebuilt only when at least one merchant material came back
						// and the fragment is still running.
						if (result != null && result.size() > 0 &&
								running)
						{
							populateDataSource();
							updateListAdapter();
						}

						synchronized (rfqMaterialListLock)
						{
							if (running) {
								try {
									// Any chosen merchant, including 0, is stamped again on the
									// quote and materials now that merchant materials exist
									// locally; -1 skips this.
									if (mSelectedMerchantId != -1) {
										setMerchantIdOnRfqAndMaterials(mSelectedMerchantId);
									}
								} catch (Exception e) {
									intellibuildApp.handleException(e, (AppCompatActivity) RFQMaterialListFragment.this.getActivity());
								}
							}
						}
					}
				}
			};
			task.execute();
		}
	}

	/**
	 * Rebuilds the wrapper rows under the lock. It sorts the materials by material id, drops water
	 * and deleted items, groups the rest into wrappers and hands the list to the listener. When
	 * the cache is null, getRFQMaterialList also starts the server loads.
	 */
	private void populateDataSource()
	{
		synchronized (rfqMaterialListLock)
		{
			// On the very first call getDataSourceArrayList creates the list and calls back into
			// this method. Java locks are reentrant, so the nested call takes the same lock. The
			// field is already set then, so the recursion stops, and this clear discards what the
			// nested call added before refilling.
			getDataSourceArrayList().clear();
			if (getRFQMaterialList() != null)
			{
				getRFQMaterialList().OrderList(false, new Comparator<Object>() {
					@Override
					public int compare(Object lhs, Object rhs) {
						RequestForQuoteMaterial rfqmat1 = (RequestForQuoteMaterial) lhs;
						RequestForQuoteMaterial rfqmat2 = (RequestForQuoteMaterial) rhs;
						return compareMaterials(rfqmat1, rfqmat2);
					}

					public int compareMaterials(RequestForQuoteMaterial rfqmat1,
							RequestForQuoteMaterial rfqmat2)
					{
						// Returns -1, 0 or 1 from direct comparisons, giving ascending order; for
						// example, ids 7 and 12 give -1.
						return (rfqmat1.getMaterialId() < rfqmat2.getMaterialId())
								? -1 : (rfqmat1.getMaterialId() > rfqmat2.getMaterialId() ? 1 : 0);
					}
				});
				// Only the collection returned here is displayed, so water and deleted items never
				// reach the adapter.
				Collection<RequestForQuoteMaterial> objectModels = getRFQMaterialList().removeWaterAndDeletedItems();

				getDataSourceArrayList().addAll(convertRfqMaterialsToWrappers(objectModels));

				// Notify the listener that the RFQ data has been refreshed
				if (mListener != null) {
					mListener.setRequestForQuoteMaterialList(mRFQMaterialList);
				}
			}
		}
	}

	/**
	 * Groups rows by material id into one wrapper per distinct id. For example, rows with ids 5, 5
	 * and 9 give two wrappers, one for 5 with two rows and one for 9 with one row. Wrappers follow
	 * HashMap key iteration order. Ids whose Material cannot be loaded are logged and left out.
	 */
	private List<RequestForQuoteMaterialWrapper>
		convertRfqMaterialsToWrappers(Collection<RequestForQuoteMaterial> objectModels)
	{
		Map<Long, List<RequestForQuoteMaterial>> mapOfMaterialIds = new HashMap<Long, List<RequestForQuoteMaterial>>();
		List<RequestForQuoteMaterialWrapper> wrappers = new ArrayList<RequestForQuoteMaterialWrapper>();

		for (RequestForQuoteMaterial rfqm : objectModels)
		{
			List<RequestForQuoteMaterial> values = null;
			if (!mapOfMaterialIds.containsKey(rfqm.getMaterialId()))
			{
				values = new ArrayList<RequestForQuoteMaterial>();
				mapOfMaterialIds.put(rfqm.getMaterialId(), values);
			}
			else
			{
				values = mapOfMaterialIds.get(rfqm.getMaterialId());
			}
			values.add(rfqm);
			logger.debug("Added RFQM: "+rfqm.getNameText()+" materialVariantId: "+
					rfqm.getMaterialVariantId());
		}

		for (Long materialId : mapOfMaterialIds.keySet())
		{

			// Each distinct id costs one factory lookup here and possibly one variant lookup
			// below.
			Material mat = getMaterial(materialId);
			if (mat!=null)
			{
				wrappers.add(new RequestForQuoteMaterialWrapper(materialId,
						mat.getMaterialPickerType(),
						getMaterialVariant(mat.getMaterialVariantId()), mapOfMaterialIds.get(materialId)));
			}
			else
			{
				logger.error("Unknown material for id: "+materialId);
			}
		}
		return wrappers;
	}

	/**
	 * Returns null when the factory yields something other than a Material, or when it throws a
	 * CalculatorException after reporting it.
	 */
	private Material getMaterial(Long materialId)
	{
		try {
			IMaterial material = new MaterialFactory()
					.createPopulatedInstance(materialId, false);
			logger.debug("Got material? " + materialId + " " +
					(material != null ? material.getClass() :  "null"));
			if (material instanceof Material) {
				return (Material) material;
			}
		}
		catch (CalculatorException e) {
			intellibuildApp.handleException(e);
		}
		return null;
	}

	/**
	 * A null variant id gives a null variant, which is passed to the wrapper as is.
	 */
	private MaterialVariant getMaterialVariant(Long materialVariantId)
	{
		if (materialVariantId!=null)
		{
			return new MaterialVariantFactory().getVariant(materialVariantId);
		}
		return null;
	}

	/**
	 * Lazily creates the list and fills it on first access; see populateDataSource for how the
	 * nested call ends.
	 */
	private ArrayList<RequestForQuoteMaterialWrapper> getDataSourceArrayList()
	{
		if (mDataSourceArrayList == null)
		{
			mDataSourceArrayList = new ArrayList<>();
			populateDataSource();
		}
		return mDataSourceArrayList;
	}

	/**
	 * Without an injected helper, this casts the host activity, so it needs to be hosted by
	 * RFQMaterialListActivity.
	 */
	protected MaterialListHelper getHelper() {
		if (helper ==null) {
			helper = ((RFQMaterialListActivity) getActivity()).getHelper();
		}
		return helper;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated with a null parent, so the layout's own root layout parameters are not applied
		// against a container.
		View layout = inflater.inflate(
				R.layout.fragment_material_list, null);

		mSupplierTextView = (TextView) layout.findViewById(R.id.supplier);

		mSupplierTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), SelectSupplierActivity.class);
				intent.putExtra("CurrentLocation", getRfqLocation());
				intent.putExtra("MaterialIds", getAddedMaterialIds());
				// Started from the activity, so the supplier result is delivered to the activity's
				// onActivityResult, not to this fragment.
				getActivity().startActivityForResult(intent, Constants.SELECT_SUPPLIER_REQUEST_CODE);
			}
		});

		return layout;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Applies the quote's merchant once; exceptions are reported rather than stopping view
		// creation.
		if (!mSetMerchantId) {
			try {
				updateMerchantSpinner();
			}
			catch (Exception e) {
				intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
			}
		}
	}

	/**
	 * Needs both the supplier view and an activity. It reads the merchant id from the helper's
	 * quote and routes it through setSelectedSupplierId, which saves and displays it.
	 */
	public void updateMerchantSpinner() {
		if (mSupplierTextView != null && getActivity() != null) {
			long merchantId = getHelper().getRfq().getMerchantId();
			logger.debug("Setting selected merchantId: " + merchantId +
					" for RFQ: " + getHelper().getRfq().getId());
			setSelectedSupplierId(merchantId);

			mSetMerchantId = true;
		} else {
			logger.debug("Unable to set merchant spinner yet!");
		}
	}

	/**
	 * Tries three sources in order: the quote's address, then the project's address, then the
	 * activity's current location. An address counts only if both latitude and longitude are
	 * non-zero. For example, latitude 0 with longitude 18 falls through to the next source.
	 */
	private Location getRfqLocation() {
		// Get the RFQ Address location
		Location location;
		Address address = getHelper().getRfq().getAddress();
		if (address != null &&
				address.getLatitude() != 0 &&
				address.getLongitude() != 0) {
			// A Location with an empty provider name, used only to carry the coordinates.
			location = new Location("");
			location.setLatitude(address.getLatitude());
			location.setLongitude(address.getLongitude());
		} else {
			Project project = getHelper().getRfq().getProject();
			if (project != null) {
				address = project.getAddressObjectModel();
				if (address != null &&
						address.getLatitude() != 0 &&
						address.getLongitude() != 0) {
					location = new Location("");
					location.setLatitude(address.getLatitude());
					location.setLongitude(address.getLongitude());
				} else {
					location = ((BaseIntellibuildNavDrawerActivity) getActivity()).getTheLocation();
				}
			} else {
				location = ((BaseIntellibuildNavDrawerActivity) getActivity()).getTheLocation();
			}
		}
		return location;
	}

	/**
	 * One entry per material row, so duplicate material ids stay. Returns an empty array when
	 * there are no rows or when reading the list fails.
	 */
	private long[] getAddedMaterialIds() {
		// Get all added materials (for suppliers who have all selected materials)
		long[] materialIds = new long[0];
		try {
			RequestForQuoteMaterialList rfqMaterialList = getHelper().getRfq().getRFQMaterialList();
			if (rfqMaterialList != null && rfqMaterialList.size() > 0) {
				materialIds = new long[rfqMaterialList.size()];
				for (int i=0; i < rfqMaterialList.size(); i++) {
					materialIds[i] = rfqMaterialList.get(i).getMaterialId();
				}
			}
		} catch (SFAException e) {
			intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
		} catch (DatabaseException e) {
			intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
		}
		return materialIds;
	}

	public long getSelectedMerchantId()
	{
		return mSelectedMerchantId;
	}

	/**
	 * Treats -1 and 0 as no selection: the value is stored unchanged and noSupplierSelected picks
	 * the fallback. Any other id is loaded; if found it is displayed and saved, and if missing it
	 * is handled as no selection.
	 */
	public void setSelectedSupplierId(long merchantId) {
		if (merchantId != -1 && merchantId != 0) {
			try {
				Merchant merchant = (Merchant) new MerchantFactory()
						.CreatePopulatedInstance(merchantId, false);
				if (merchant != null) {
					mSelectedMerchantId = merchant.getIdAsLong();
					mSupplierTextView.setText(merchant.getName());
					saveSelectedSupplier(merchant);
				} else {
					noSupplierSelected();
				}
			}
			catch (Exception e) {
				intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
			}
		} else {
			mSelectedMerchantId = merchantId;
			if (intellibuildApp.isOriginalPqsFunctionality()) {
				mSupplierTextView.setText("Nearest 5");
			}
			noSupplierSelected();
		}
	}

	/**
	 * With isOriginalPqsFunctionality the quote and its materials are reset to merchant 0.
	 * Otherwise refreshMerchantSpinner chooses a default merchant.
	 */
	private void noSupplierSelected() {
		try {
			// Reset materials' merchantId
			if (intellibuildApp.isOriginalPqsFunctionality()) {
				getHelper().getRfq().setMerchantId(0);
				setMerchantIdOnRfqAndMaterials(0);
			} else {
				refreshMerchantSpinner();
			}
		} catch (SFAException e) {
			intellibuildApp.handleException(e);
		} catch (DatabaseException e) {
			intellibuildApp.handleException(e);
		}

	}

	/**
	 * Passing 0 makes populateMerchantSpinner fall back to the quote's merchant, and then to the
	 * first listed merchant.
	 */
	public void refreshMerchantSpinner() {
		populateMerchantSpinner(0);
	}

	/**
	 * Looks among the current user's merchants. A positive match for selectedMerchantId is applied
	 * directly. Otherwise the merchants are sorted by distance to the quote location and matched
	 * against the quote's own merchant id. For example, 0 passed in with quote merchant 42 present
	 * selects 42. With no match, PQS mode shows Nearest 5 and stores 0, and other modes take the
	 * first merchant in the list.
	 */
	private void populateMerchantSpinner(long selectedMerchantId) {
		logger.verbose("populateMerchantSpinner: "+selectedMerchantId);
		int merchantSelect = 0;
		Merchant merchantToSet = null;
		MerchantList merchantsForUser = new MerchantFactory()
				.populateForCurrentUser();
		// Ids of 0 or less skip this lookup, so merchantToSet stays null and the fallback branch
		// runs.
		if (selectedMerchantId > 0) {
			for (Merchant merchant : merchantsForUser) {
				if (merchant.getIdAsLong() == selectedMerchantId) {
					merchantToSet = merchant;
					break;
				}
			}
		}
		if (merchantToSet != null
				&& merchantToSet.getIdAsLong() > 0) {
			if (mSupplierTextView != null) {
				mSupplierTextView.setText(merchantToSet.getName());
			}
			mSelectedMerchantId = merchantToSet.getIdAsLong();

			// Set RFQ and RFQ materials with the new merchantId
			saveSelectedSupplier(merchantToSet);
		} else {	// No supplier set for RFQ - set the nearest supplier merchantId if WL; nearest for PQS
			// Get the RFQ Address location
			Location location = getRfqLocation();
			if (location != null) {
				// Sorting happens only when a location is known; otherwise the first merchant is
				// simply the first in the user's list.
				merchantsForUser.sortMerchantsByLocation(location);
			}

			Vector<Merchant> merchants = merchantsForUser
					.getListAsCollection();

			RequestForQuote rfq = getHelper().getRfq();
			// If no merchant id was passed in, fall back to the RFQ's merchant id
			if (selectedMerchantId <= 0 && rfq != null && rfq.getMerchantId() > 0) {
				selectedMerchantId = rfq.getMerchantId();
				logger.verbose("Looking for rfq merchant: "+selectedMerchantId);
			}
			// The loop does not break, so each merchant whose id matches is displayed and saved in
			// turn.
			for (BaseBusinessObject nextMerchant : merchants) {
				if (nextMerchant.getIdAsLong() == selectedMerchantId) {
					if (mSupplierTextView != null) {
						mSupplierTextView.setText(nextMerchant.getNameText());
					} else {
						logger.verbose("No textView to display merchant's name: "+nextMerchant.getNameText());
					}
					mSelectedMerchantId = nextMerchant.getIdAsLong();
					merchantSelect = 1;

					// Set RFQ and RFQ materials with the new merchantId
					saveSelectedSupplier((Merchant) nextMerchant);
				}
			}

			if (merchantSelect == 0) {
				logger.debug("Did not set merchant for id: " + selectedMerchantId);
				// If using PQS, set the merchant id to 0 and don't do anything else
				if (intellibuildApp.isOriginalPqsFunctionality()) {
					if (mSupplierTextView != null) {
						mSupplierTextView.setText("Nearest 5");
					} else {
						logger.verbose("No textView to display Nearest 5");
					}
					// This path only stores 0 in the field and does not save it on the quote.
					mSelectedMerchantId = 0;
				} else if (merchantsForUser.size() > 0) {
					// Otherwise, if WL, set the RFQ and RFQ materials to first merchant and update adapter
					Merchant merchant = merchantsForUser.get(0);
					if (mSupplierTextView != null) {
						mSupplierTextView.setText(merchant.getName());
					} else {
						logger.verbose("No textView to display WL merchant's name: "+merchant.getName());
					}
					mSelectedMerchantId = merchant.getIdAsLong();
					saveSelectedSupplier(merchantsForUser.get(0));
				} else {
					logger.debug("No WL merchants to set default");
				}
			}
		}
	}

	/**
	 * The merchant is stamped on the quote and its materials first, and then set on the helper's
	 * quote and saved. Errors are reported and not rethrown.
	 */
	private void saveSelectedSupplier(Merchant merchant) {
		try {
			// Set RFQ and RFQ materials with the new merchantId
			setMerchantIdOnRfqAndMaterials(merchant.getIdAsLong());
			getHelper().getRfq().setMerchantId(merchant.getIdAsLong());
			getHelper().getRfq().Save();
			logger.debug("Saved RFQ's supplier: "+getHelper().getRfq().getId()+
					" merchantId: "+merchant.getIdAsLong());
		} catch (SFAException e) {
			intellibuildApp.handleException(e);
		} catch (DatabaseException e) {
			intellibuildApp.handleException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The keys are checked in a fixed order, so a later key overrides the mode set by an
		// earlier one. For example, a bundle with both CALCULATOR_ID and PROJECT_RFQ_ID ends in
		// Project mode.
		if (getArguments() != null) {
			if (getArguments().containsKey(GLOBAL_RFQID_FOR_MATERIALS)) {
				mGlobalRFQIDForMaterials = getArguments().getString(
						GLOBAL_RFQID_FOR_MATERIALS);
				logger.debug("Set mGlobalRFQIDForMaterials: "+mGlobalRFQIDForMaterials);
			}
			if (getArguments().containsKey(CALCULATOR_ID)) {
				mCalculatorId = getArguments().getString(CALCULATOR_ID);
				mProjectRfqId = null;
				mMode = ProjectListActivity.Mode.Calculator;
			}
			if (getArguments().containsKey(PROJECT_RFQ_ID)) {
				mProjectRfqId = getArguments().getString(PROJECT_RFQ_ID);
				mCalculatorId = null;
				try {
					mProjectRFQ = (RequestForQuote) new RequestForQuoteFactory()
							.CreatePopulatedInstance(mProjectRfqId, false);
				} catch (SFAException e) {
					intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
				} catch (DatabaseException e) {
					intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
				}
				mMode = ProjectListActivity.Mode.Project;
			}
			if (getArguments().containsKey(AD_HOC_RFQ_ID)) {
				mProjectRfqId = null;
				mMode = ProjectListActivity.Mode.AdHocRfq;
			}
			// EDITABLE defaults to true when missing, but without any arguments mEditableBoolean
			// keeps its previous value.
			if (getArguments().containsKey(EDITABLE)) {
				mEditableBoolean = getArguments().getBoolean(EDITABLE);
			} else {
				mEditableBoolean = true;
			}
		}
		else {
			mCalculatorId = null;
			mProjectRfqId = null;
		}
		
		// Creating the adapter fills the data source, which loads the materials and starts the
		// server tasks during onCreate.
		setListAdapter(getMaterialListAdapter());
		
		running = true;
	}
	
	/**
	 * Clearing running makes callbacks that are still pending skip their rebuild and merchant
	 * work.
	 */
	@Override
	public void onDetach() {
		super.onDetach();
		running = false;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
	}

	/**
	 * Only the variant refresh is cancelled here; the other server tasks continue, and their
	 * callbacks are gated by running.
	 */
	@Override
	public void onPause() {
		super.onPause();
		cancelRefreshMaterialVariantsTask();
	}

	/**
	 * Receives the current material list from getRFQMaterialList and after every
	 * populateDataSource rebuild.
	 */
	public interface RFQMaterialListListener {
		void setRequestForQuoteMaterialList(
				RequestForQuoteMaterialList objectModels);
	}

	/**
	 * Built once, using the mode, the editable flag and the merchant id as they are at that
	 * moment. Later merchant changes reach it through updateListAdapter. The boolean argument is
	 * true in every mode except AdHocRfq, including when mMode is null.
	 */
	public RFQMaterialListAdapter getMaterialListAdapter() {
		if (mMaterialListAdapter == null) {
			mMaterialListAdapter = new RFQMaterialListAdapter(getActivity(),
					-1, getDataSourceArrayList(), mEditableBoolean,
					mMode != ProjectListActivity.Mode.AdHocRfq, this, mSelectedMerchantId);
		}
		return mMaterialListAdapter;
	}

}
