/*
 * Fragment for browsing and searching materials for an ad hoc request for quote, filtered by
 * display group, category, supplier and free text, with results shown in a paged RecyclerView
 * grid. onCreate and onCreateView restore the RFQ id, project id and flags from saved state or
 * arguments, and onActivityCreated fills the spinners and attaches listeners. Category and text
 * changes call doSearch, which cancels earlier SearchTask instances and starts a new one. That
 * task fetches from the server on a background thread, queries the local database and hands
 * results to a Handler, which replaces or appends to mMaterialList and redraws through
 * repopulateDataSource. Searches are blocked by preparingScreen until onResume's delayed runnable
 * clears it, and the chosen supplier is written back to the RFQ by saveSelectedMerchantId.
 */
package com.pelvazo.intellibuild.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.BaseIntellibuildNavDrawerActivity;
import com.pelvazo.intellibuild.activities.MaterialSearchActivity;
import com.pelvazo.intellibuild.activities.SelectSupplierActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.BaseMaterialListAdapter;
import com.pelvazo.intellibuild.adapters.CARecyclerArrayAdapter;
import com.pelvazo.intellibuild.adapters.EndlessRecyclerViewScrollListener;
import com.pelvazo.intellibuild.adapters.MaterialListAdapter;
import com.pelvazo.intellibuild.businessobjects.Address;
import com.pelvazo.intellibuild.businessobjects.AddressFactory;
import com.pelvazo.intellibuild.businessobjects.ClientActivationMerchantFactory;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.MaterialDisplay;
import com.pelvazo.intellibuild.businessobjects.MaterialDisplayCategory;
import com.pelvazo.intellibuild.businessobjects.MaterialDisplayCategoryFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialDisplayCategoryList;
import com.pelvazo.intellibuild.businessobjects.MaterialDisplayFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialDisplayGroup;
import com.pelvazo.intellibuild.businessobjects.MaterialDisplayGroupFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialDisplayGroupList;
import com.pelvazo.intellibuild.businessobjects.MaterialDisplayList;
import com.pelvazo.intellibuild.businessobjects.MaterialFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialImage;
import com.pelvazo.intellibuild.businessobjects.MaterialImageFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialImageList;
import com.pelvazo.intellibuild.businessobjects.MaterialList;
import com.pelvazo.intellibuild.businessobjects.Merchant;
import com.pelvazo.intellibuild.businessobjects.MerchantFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantList;
import com.pelvazo.intellibuild.businessobjects.MerchantMaterial;
import com.pelvazo.intellibuild.businessobjects.MerchantMaterialFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantMaterialImage;
import com.pelvazo.intellibuild.businessobjects.MerchantMaterialImageFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantMaterialImageList;
import com.pelvazo.intellibuild.businessobjects.MerchantMaterialList;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterialFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterialList;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.businessobjects.objectsync.IDisplayMerchants;
import com.pelvazo.intellibuild.task.RefreshMaterialPickersTask;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.intellibuild.webservices.webparameters.PQSWebServiceParameter;
import com.pelvazo.intellibuild.webservices.webparameters.QueryStringParameter;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.GenericParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.LimitParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.OffsetParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;
import com.squareup.leakcanary.RefWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class MaterialSearchFragment
		extends Fragment
	implements
	        BaseMaterialListAdapter.MaterialListListener,
            IDisplayMerchants{
	/**
	 * Page size for every search request, used as the limit for both the server calls and the
	 * local queries. With 20, the first page covers rows 0 to 19 and the next page starts at
	 * whatever offset the local query reached.
	 */
	private static int LISTVIEW_ITEM_CHUNK_SIZE = 20;
	private static Logger logger = new Logger(MaterialSearchFragment.class);
	/**
	 * Records whether the automatic first search has run. It is kept in the saved instance state,
	 * can also come from the arguments, and onResume checks it before searching on its own.
	 */
	private boolean doneInitialSearch = false;

	/**
	 * Every task started by doSearch goes here. The last entry is the one loadMoreResults
	 * continues, and cancelAllSearchTasks empties the list before each new search, so normally
	 * only one live task remains.
	 */
	private ArrayList<SearchTask> mSearchTasks;
	private View mView;

	private RecyclerView mListView;
	private EndlessRecyclerViewScrollListener mScrollListener;
	private Spinner mGroupSpinner;
	private Spinner mCategorySpinner;
	private EditText mSearchEditText;
    private TextView mSupplierTextView;
	private TextView noMaterialsTextView;
	/**
	 * Holds the current results. A first page replaces it and later pages are appended;
	 * repopulateDataSource copies it into mDataSourceArrayList for display.
	 */
	private MaterialDisplayList mMaterialList;
	/**
	 * Passed to the adapter once and afterwards only cleared and refilled, never reassigned, so
	 * the adapter's reference stays valid.
	 */
	private ArrayList<Object> mDataSourceArrayList;
	private String mAdHocRfqId;
	private String mProjectId;
	private RequestForQuote mAdHocRfq;
	private boolean mIsNew = true;

	private RequestForQuoteMaterialList mRfqMaterialList;

	private MaterialListAdapter mAdapter;

	private ProgressBar searchProgressBar;
	/**
	 * Shared counter that gives each SearchTask an increasing id.
	 */
	private int mSearchTaskId = 0;

	private RefreshMaterialPickersTask mTask;
	public static final String ADHOC_RFQ_ID = "adhoc_rfq_id";
	public static final String MERCHANT_ID = "merchant_id";
	/**
	 * Null means no supplier has been decided yet, 0 means the "Nearest 5" mode, and a positive
	 * value is a merchant id. doSearch sends 0 to the server when this is null or -1.
	 */
	private Long mSelectedMerchantId = null;
	/**
	 * True from onCreate/onCreateView until 500 ms after onResume. While it is set, doSearch and
	 * SearchTask.execute return early, so listeners firing during setup start no searches.
	 */
	private boolean preparingScreen;
	/**
	 * Category spinner position restored from saved state and reapplied in onResume.
	 */
	private int mSelectedTypePosition;
	GridLayoutManager mLayoutManager;
    /**
     * Coordinates of the project's address when it has them. When this is null, the host
     * activity's location is used instead.
     */
    private Location mProjectLocation;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		// Saved state takes priority: the arguments are read only when no RFQ id was restored.
		// onCreateView still reads the RFQ id from the arguments again whenever they hold it.
		super.onCreate(savedInstanceState);
		preparingScreen = true;
		if (savedInstanceState != null) {
			mAdHocRfqId = savedInstanceState.getString("RFQ_ID");
			mSelectedTypePosition = savedInstanceState.getInt("TYPE");
			mProjectId = savedInstanceState.getString(PROJECT_ID);
			mIsNew = savedInstanceState.getBoolean("ad_hoc_rfq_is_new");
		}
		if (mAdHocRfqId == null) {
			if (getArguments() != null && getArguments().containsKey(ADHOC_RFQ_ID)) {
				mAdHocRfqId = getArguments().getString(ADHOC_RFQ_ID);
			} else {
				mAdHocRfqId = null;
			}
			if (getArguments() != null) {
				mProjectId = getArguments().getString(PROJECT_ID);
			} else {
				mProjectId = null;
			}
			if (getArguments() != null) {
				mIsNew = getArguments().getBoolean("ad_hoc_rfq_is_new");
			} else {
				mIsNew = true;
			}
		}

        logger.debug("Starting MaterialSearch with mAdHocRfqId: " + mAdHocRfqId + " mProjectId: " + mProjectId);
	}

    /**
     * Set Project location from the address
     */
    private void setProjectLocation() {
        // Reset first, so a missing project, a missing address or an exception leaves null rather
        // than an earlier location.
        mProjectLocation = null;
        if (IntellibuildUtils.isNotNullOrBlank(mProjectId)) {
            try {
                Project project = (Project) (new ProjectFactory()).CreatePopulatedInstance(mProjectId, false);
                if (project != null && IntellibuildUtils.isNotNullOrBlank(project.getAddressStringId())) {
                    Address address = (new AddressFactory()).FindById(project.getAddressStringId());
                    // A latitude or longitude of exactly 0 counts as missing, so such an address
                    // sets no location.
                    if (address != null && address.getLatitude() != 0 && address.getLongitude() != 0) {
                        // The provider string is empty because only the latitude and longitude are
                        // used.
                        mProjectLocation = new Location("");
                        mProjectLocation.setLatitude(address.getLatitude());
                        mProjectLocation.setLongitude(address.getLongitude());
                        logger.debug("Set project location: " + address.getStreetNumberAndName());
                    }
                }
            } catch (Exception e) {
                logger.error("Error getting project or address: " + mProjectId);
                Crashlytics.logException(e);
            }
        }
    }

    @Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Adapter changes are persisted before the ids are written. "TYPE" stores the live
		// category spinner position, which onCreate reads back into mSelectedTypePosition.
		saveAdapter();
		outState.putString("RFQ_ID", mAdHocRfqId);
		outState.putInt("TYPE",
				mCategorySpinner.getSelectedItemPosition());
		outState.putString(PROJECT_ID, mProjectId);
		outState.putBoolean("ad_hoc_rfq_is_new", mIsNew);
		outState.putBoolean("doneInitialSearch", doneInitialSearch);
	}

	private void loadMaterialPickers() {
		// Any earlier picker refresh is cancelled so only one runs; the listener only logs how
		// many were loaded.
		cancelTask();
		mTask = new RefreshMaterialPickersTask(getActivity(),
				null,
				new RefreshMaterialPickersTask.MaterialPickersListener() {
					@Override
					public void loadedMaterialPickers(int materialPickers) {
						logger.debug("Loaded materialPickers: " + materialPickers);
					}
				});
		mTask.execute();
	}

	private void cancelTask() {
		if (mTask != null) {
			mTask.cancel(true);
			mTask = null;
		}
	}

	/**
	 * Lifecycle callback, do some cleanup
	 */
	@Override
	public void onPause() {
		super.onPause();
		cancelTask();
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		// Reset here as well, because the view can be recreated for a fragment whose onCreate
		// already ran.
		preparingScreen = true;
		mView = inflater.inflate(R.layout.fragment_material_search,
				null);

		// The RFQ id is taken from the arguments on every view creation, while the project id is
		// replaced only when the key is present.
		if (getArguments() != null && getArguments().containsKey(ADHOC_RFQ_ID)) {
			mAdHocRfqId = getArguments().getString(ADHOC_RFQ_ID);
		} else {
			mAdHocRfqId = null;
		}
		if (getArguments() != null && getArguments().containsKey(PROJECT_ID)) {
			mProjectId = getArguments().getString(PROJECT_ID);
		}
		// Saved state wins; otherwise the arguments decide, and without either the field keeps its
		// current value.
		if (savedInstanceState != null) {
			doneInitialSearch = savedInstanceState.getBoolean("doneInitialSearch");
		} else {
			if (getArguments() != null) {
				doneInitialSearch = getArguments().getBoolean("doneInitialSearch");
			}
		}

		// Must run before onActivityCreated populates the merchant list, which sorts merchants by
		// this location, and before the supplier picker can be opened.
		setProjectLocation();
		loadMaterialPickers();

		mListView = (RecyclerView) mView.findViewById(R.id.materialsearch_listview);
		// In the non-original mode the list is a single column and only its bottom padding is
		// kept. In original mode the grid has 2 columns in portrait and 4 in landscape.
		if (!intellibuildApp.isOriginalPqsFunctionality()) {
			// Keep only the bottom padding
			mListView.setPadding(0,
					0,
					0,
					mListView.getPaddingBottom());
		}
		boolean isPortrait = getResources().getBoolean(R.bool.is_portrait);
		mLayoutManager = new GridLayoutManager(getActivity(),
				intellibuildApp.isOriginalPqsFunctionality() ? (isPortrait
                        ? 2
                        : 4) : 1,
				GridLayoutManager.VERTICAL,
				false);
        mListView.setLayoutManager(mLayoutManager);

        //Set adapter
		mAdapter = new MaterialListAdapter(getActivity(),
				getDataSourceArrayList(),
				mAdHocRfqId,
				mProjectId,
				mIsNew,
				getRfqMaterialList(),
				this);
		mAdapter.addMaterialListLister(this);
		mListView.setAdapter(mAdapter);

		// Scroll listener loads more when reaches end of recycler view
		mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager,
				"MaterialSearch") {
			@Override
			public void onLoadMore(int page,
					int totalItemsCount) {
				loadMoreResults();
			}
		};

		mListView.addOnScrollListener(mScrollListener);

		mGroupSpinner = (Spinner) mView.findViewById(R.id.materialsearch_spinner_material_category_group);
		mCategorySpinner = (Spinner) mView.findViewById(R.id.materialsearch_spinner_material_category);
        mSupplierTextView = (TextView) mView.findViewById(R.id.supplier);
        // The picker is started from the activity, so its result arrives in the activity's
        // onActivityResult under SELECT_SUPPLIER_REQUEST_CODE. It receives the project location
        // (or the activity's location when there is none) and the ids already on the RFQ.
        mSupplierTextView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), SelectSupplierActivity.class);
                        if (mProjectLocation != null) {
                            intent.putExtra("CurrentLocation", mProjectLocation);
                        } else {
                            BaseIntellibuildNavDrawerActivity activity = (BaseIntellibuildNavDrawerActivity) getActivity();
                            intent.putExtra("CurrentLocation", activity.getTheLocation());
                        }
                        intent.putExtra("MaterialIds", getAddedMaterialIds());
                        getActivity().startActivityForResult(intent, Constants.SELECT_SUPPLIER_REQUEST_CODE);
                    }
                }
        );

		// The search field belongs to the activity's layout rather than this fragment's view, so
		// it is looked up through getActivity.
		mSearchEditText = (EditText) getActivity().findViewById(R.id.materialsearch_edittext_search);

		// Touching anywhere in the fragment's view hides the keyboard.
		addHideKeyBoardListeners(mView);

		return mView;
	}

	/**
	 * The IDs of the materials already added to the RFQ.
	 */
	private long[] getAddedMaterialIds () {
		// Stays empty when the RFQ list is null or empty. Otherwise it holds one id per RFQ
		// material in list order, so repeated materials give repeated ids.
		long[] ids = new long[]{};
		RequestForQuoteMaterialList rfqMaterialList = getRfqMaterialList();
		if (rfqMaterialList != null && rfqMaterialList.size() > 0) {
			ids = new long[rfqMaterialList.size()];
			for (int i = 0; i < rfqMaterialList.size(); i++) {
				ids[i] = rfqMaterialList.get(i).getMaterialId();
			}
		}

		return ids;
	}

	private ArrayList<SearchTask> getSearchTasks() {
		if (mSearchTasks == null) {
			mSearchTasks = new ArrayList<SearchTask>();
		}

		return mSearchTasks;
	}

	private ArrayList<Object> getDataSourceArrayList() {
		// Created and filled on the first call only.
		if (mDataSourceArrayList == null) {
			mDataSourceArrayList = new ArrayList<>();
			populateDataSource();
		}

		return mDataSourceArrayList;
	}

	private void populateDataSource() {
		// Dropping the results makes getMaterialList return a new empty list, so the grid starts
		// empty.
		mMaterialList = null;
		repopulateDataSource();
	}

	private RequestForQuote getAdHocRfq() {
		// Loaded once and cached. If loading throws or returns null, the field stays null and the
		// next call tries again; exceptions go to handleException and null is returned.
		if (mAdHocRfq == null) {
			try {
				logger.debug("Trying to load RFQ for mAdHocRfqId: " + mAdHocRfqId);
				mAdHocRfq = (RequestForQuote) (new RequestForQuoteFactory()).CreatePopulatedInstance(mAdHocRfqId, true);
				if (mAdHocRfq != null) {
					logger.debug("Loaded adhoc RFQ: " + mAdHocRfq.getId() + " projectId: " + mAdHocRfq.getProjectId() + " merchantId: " + mAdHocRfq.getMerchantId());
				}
			} catch (Exception e) {
				intellibuildApp.handleException(e,
                        ((AppCompatActivity) getActivity()));
			}
		}

		return mAdHocRfq;
	}

	@SuppressLint("UseSparseArrays")
	private void repopulateDataSource() {
		// The list's string form is taken before and after refilling, so the adapter is notified
		// only when the contents change. Loading the same results twice causes no redraw.
		String oldData = getDataSourceArrayList().toString();
		getDataSourceArrayList().clear();
		Vector<MaterialDisplay> listAsCollection = getMaterialList().getListAsCollection();
		getDataSourceArrayList().addAll(listAsCollection);

		final String TAG = "ProductList";

		// No adapter exists yet during the first fill from onCreateView, so this check skips
		// notification then.
		if (mListView.getAdapter() instanceof CARecyclerArrayAdapter) {
			String newData = getDataSourceArrayList().toString();
			if (newData == null || !newData.equals(oldData)) {
				Log.i(TAG, newData);
				mListView.getAdapter().notifyDataSetChanged();
			}
		}

		noMaterialsTextView = ((TextView) mView.findViewById(R.id.materialsearch_textview_nomaterials));
		// When there are no results, the text is shown and the list hidden. The text says loading
		// while the progress bar has not been looked up yet or is visible, and otherwise says
		// nothing matched.
		noMaterialsTextView.setVisibility(getDataSourceArrayList().size() == 0
                ? View.VISIBLE
                : View.GONE);

		mListView.setVisibility(!(getDataSourceArrayList().size() > 0)
                ? View.GONE
                : View.VISIBLE);
		if (noMaterialsTextView.getVisibility() == View.VISIBLE) {
			noMaterialsTextView.setText(searchProgressBar == null || searchProgressBar.getVisibility() == View.VISIBLE
			                            ? getString(R.string.loading_products)
			                            : getString(R.string.no_matching_products));
		}
	}

	private MaterialDisplayList getMaterialList() {
		// Lazily created, so callers never receive null.
		if (mMaterialList == null) {
			mMaterialList = new MaterialDisplayList();
		}

		return mMaterialList;
	}

	private RequestForQuoteMaterialList getRfqMaterialList() {
		// Loaded once for mAdHocRfqId. After a failure the field stays null, the exception is
		// handled, and the next call retries.
		if (mRfqMaterialList == null) {
			try {
				mRfqMaterialList = (new RequestForQuoteMaterialFactory()).CreatePopulatedListForRFQId(mAdHocRfqId);
			} catch (SFAException e) {
				intellibuildApp.handleException(e, ((AppCompatActivity) getActivity()));
			} catch (DatabaseException e) {
				intellibuildApp.handleException(e, ((AppCompatActivity) getActivity()));
			}
		}

		return mRfqMaterialList;
	}

	public void saveAdapter() {
		// If the adapter is missing or saving fails, the exception goes to handleException instead
		// of propagating out of onSaveInstanceState.
		try {
			((MaterialListAdapter) mListView.getAdapter()).save();
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}
	}

	/**
	 * Lifecycle callback, select previous useful state
	 */
	@Override
	public void onResume() {
		super.onResume();

		// Searches stay blocked for 500 ms after resume, so spinner selection events delivered
		// during the first layout are ignored. Restoring a category position later fires the
		// category listener, which runs the search.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				preparingScreen = false;
				if (mSelectedTypePosition > 0) {
					mCategorySpinner.postDelayed(new Runnable() {
						@Override
						public void run() {
							mCategorySpinner.setSelection(mSelectedTypePosition,
									false);
						}
					},
							0);
				}
				// doneInitialSearch comes from saved state or the arguments, so a recreated
				// fragment that already searched does not search again on its own, unless this
				// instance has run no search and no category restore above will start one.
				if (!doneInitialSearch || (mSelectedTypePosition <= 0 && getSearchTasks().isEmpty())) {
					doneInitialSearch = true;
					doSearch();
				}
			}
		},
				500);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// A missing or null argument leaves 0, meaning no merchant was requested. The string is
		// parsed as an int.
		long merchantId = 0;
		if (getArguments() != null && getArguments().containsKey(MERCHANT_ID)) {
			String merchantString = getArguments().getString(MERCHANT_ID);
			if (merchantString != null) {
				merchantId = Integer.parseInt(merchantString);
			}
		}
		// The spinners are filled before their listeners are attached. The server refresh receives
		// this fragment as its IDisplayMerchants.
		populateSpinners(merchantId);
		(new ClientActivationMerchantFactory()).updateFromServerWithAllRelatedObjects((AppCompatActivity) getActivity(), this, merchantId);

		// Setup event listeners
		mGroupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
				MaterialDisplayGroup group = (MaterialDisplayGroup) adapterView.getSelectedItem();
				// The synthetic "All" group has id "0", which is mapped to "" so every category is
				// listed.
				populateCategorySpinner((!group.getId().equalsIgnoreCase("0")
                        ? group.getId()
                        : ""));
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
				populateCategorySpinner("");
			}
		});
		mCategorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
				logger.debug("Category selected...");
				doSearch();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
				logger.debug("No Category selected...");
				doSearch();
			}
		});
		mSearchEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
				logger.debug("Search text changed...");
				doSearch();
			}

			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {  }
			@Override
			public void afterTextChanged(Editable s) {   }
		});
	}

    /**
     *
     * @param supplierId -1 or 0 means no supplier
     */
    @Override
    public void displayMerchants(long supplierId) {
        User loggedInUser = intellibuildApp.app().getLoggedInUser();
        if (loggedInUser != null) {
            setSelectedSupplierId(supplierId);
        }
    }

    /**
     * With current 0 and incoming -1, or current 42 and incoming 42, nothing happens. Incoming 0
     * or -1 otherwise clears the supplier. A positive id that loads shows the name, searches and
     * saves to the RFQ; one that does not load clears the supplier.
     */
    public void setSelectedSupplierId(long supplierId) {
        //Ignore null merchant changes
        if (mSelectedMerchantId != null && mSelectedMerchantId == 0 && (supplierId == -1 || supplierId == 0)) {
            logger.verbose("No selected supplier is the current supplier");
            return;
        }
        //Ignore same merchant changes
        if (mSelectedMerchantId != null && mSelectedMerchantId == supplierId) {
            logger.verbose("New supplier is the current supplier");
            return;
        }

        if (supplierId == -1 || supplierId == 0) {
            noSupplierSelected();
        } else {
            try {
                Merchant merchant = (Merchant) (new MerchantFactory()).CreatePopulatedInstance(supplierId, false);
                if (merchant != null) {
                    mSelectedMerchantId = merchant.getIdAsLong();
                    mSupplierTextView.setText(merchant.getName());

                    logger.verbose("setSelectedSupplierId: " + supplierId);
                    doSearch();

                    saveSelectedMerchantId();
                } else {
                    noSupplierSelected();
                }
            } catch (Exception e) {
                intellibuildApp.handleException(e,
                        ((AppCompatActivity) getActivity()));
            }

        }
    }

    private void noSupplierSelected() {
        // In original mode the supplier becomes "Nearest 5" with id 0. Otherwise the merchant list
        // is rebuilt, which picks the RFQ's merchant or the first merchant. A new search then runs
        // with the result.
        mSelectedMerchantId = null;
        if (intellibuildApp.isOriginalPqsFunctionality()) {
            mSupplierTextView.setText("Nearest 5");
            mSelectedMerchantId = 0L;
        } else {
            refreshMerchantSpinner();
        }

        logger.verbose("No supplier selected...");
        doSearch();
    }

    public static final String PROJECT_ID = "projectId";

    /**
	 * Starts a new search task for the selected group, category, supplier and search text.
	 */
    private void doSearch() {
		// The existing comment says what starts; this adds that both spinners must have a selected
		// item. The "All" entries inserted at position 0 guarantee that once they are populated.
		if (preparingScreen) {
			logger.verbose("Preparing screen, no searching will be done");
			return;
		}

		logger.verbose("Searching...");
		if (searchProgressBar == null) {
			searchProgressBar = (ProgressBar) mView.findViewById(R.id.materialListLoading);
		}
		// Earlier tasks are cancelled so their late results are dropped by the canceled check in
		// the Handler.
		cancelAllSearchTasks();
		noMaterialsTextView.setText("Loading Products...");
		// Merchant id 0 is sent when no supplier is chosen or the id is -1.
		long merchantId = 0;
		if (mSelectedMerchantId != null && mSelectedMerchantId != -1) {
			merchantId = mSelectedMerchantId;
		}

		SearchTask searchTask = new SearchTask(searchProgressBar,
                ((MaterialDisplayGroup) mGroupSpinner.getSelectedItem()).getId(),
                ((MaterialDisplayCategory) mCategorySpinner.getSelectedItem()).getId(),
                merchantId,
                mSearchEditText.getText().toString());
		getSearchTasks().add(searchTask);
		searchTask.execute();
	}

	/**
	 * Cancels every running search task and forgets them.
	 */
	public void cancelAllSearchTasks() {
		for (SearchTask task : getSearchTasks()) {
			task.cancel();
		}
		getSearchTasks().clear();
	}

	private void populateSpinners(long merchantId) {
		// Groups first, then every category (no group filter), then the supplier for the requested
		// merchant id.
		logger.verbose("populateSpinners");
		populateGroupSpinner();
		populateCategorySpinner("");
		populateMerchantSpinner(merchantId);
	}

	private void populateGroupSpinner() {
		try {
			// Groups are sorted by "Name", and a synthetic "All" entry with id "0" is put first.
			MaterialDisplayGroupList materialDisplayGroups = (MaterialDisplayGroupList) (new MaterialDisplayGroupFactory()).CreatePopulatedList((String) null, "Name", false);
			MaterialDisplayGroup materialDisplayGroup = new MaterialDisplayGroup();
			materialDisplayGroup.setName("All");
			materialDisplayGroup.setId("0");
			materialDisplayGroups.insertElementAt(materialDisplayGroup, 0);
			CalculatorDetailFragment.populateSpinnerWithBBOList(mGroupSpinner,
                    materialDisplayGroups,
                    ((AppCompatActivity) getActivity()));
		} catch (SFAException e) {
			intellibuildApp.handleException(e,
                    ((AppCompatActivity) getActivity()));
		} catch (DatabaseException e) {
			intellibuildApp.handleException(e,
                    ((AppCompatActivity) getActivity()));
		}
	}

	private void populateCategorySpinner(String groupId) {
		// An "All" entry with id "0" always goes first. An empty groupId loads every category
		// sorted by name; any other value loads only that group's categories.
		try {
			MaterialDisplayCategory materialDisplayCategory = new MaterialDisplayCategory();
			materialDisplayCategory.setName("All");
			materialDisplayCategory.setId("0");
			if (groupId.equals("")) {
				MaterialDisplayCategoryList materialDisplayCategories = (MaterialDisplayCategoryList) (new MaterialDisplayCategoryFactory()).CreatePopulatedList((String) null, "Name", false);
				String category = "";
				for (int index = 0; index < materialDisplayCategories.size(); index++) {
					MaterialDisplayCategory materialDisplayCategory1 = materialDisplayCategories.get(index);
					String categoryNopunctuation = materialDisplayCategory1.getName().replace(".", "").replace(",", "").trim();
					if (categoryNopunctuation.equalsIgnoreCase(category) && index > 0) {
						if (materialDisplayCategory1.getDisplayGroup() != materialDisplayCategories.get(index - 1).getDisplayGroup()) {
						}
					}
					category = categoryNopunctuation;
				}
				materialDisplayCategories.insertElementAt(materialDisplayCategory,
                        0);
				CalculatorDetailFragment.populateSpinnerWithBBOList(mCategorySpinner,
                        materialDisplayCategories,
                        ((AppCompatActivity) getActivity()));
			} else {
				MaterialDisplayCategoryList materialDisplayCategories = (new MaterialDisplayCategoryFactory()).populateByGroupId(groupId);
				materialDisplayCategories.insertElementAt(materialDisplayCategory,
                        0);
				CalculatorDetailFragment.populateSpinnerWithBBOList(mCategorySpinner,
                        materialDisplayCategories,
                        ((AppCompatActivity) getActivity()));
			}
		} catch (SFAException e) {
			intellibuildApp.handleException(e,
                    ((AppCompatActivity) getActivity()));
		} catch (DatabaseException e) {
			intellibuildApp.handleException(e,
                    ((AppCompatActivity) getActivity()));
		}
	}

	public void refreshMerchantSpinner() {
		// Requesting id 0 skips the direct match, so the choice falls to the RFQ's merchant, then
		// "Nearest 5" or the first merchant.
		populateMerchantSpinner(0);
	}

	private void populateMerchantSpinner(long requestedMerchantId) {
		// The order is: the requested id if it is among the user's merchants; else the RFQ's
		// merchant after sorting; else "Nearest 5" (id 0) in original mode or the first sorted
		// merchant. Example: requested 0 and the RFQ has merchant 7 in the list, so 7 is selected.
		logger.verbose("populateMerchantSpinner: " + requestedMerchantId);
		Merchant merchant = null;

		MerchantFactory merchantFactory = new MerchantFactory();
		MerchantList merchants = merchantFactory.populateForCurrentUser();

		if (requestedMerchantId > 0) {
			for (Merchant merchantItem : merchants) {
				if (merchantItem.getIdAsLong() == requestedMerchantId) {
					merchant = merchantItem;
					break;
				}
			}
		}

		if (merchant != null && merchant.getIdAsLong() > 0) {
			if (mSupplierTextView != null) {
				mSupplierTextView.setText(merchant.getName());
			}
			mSelectedMerchantId = merchant.getIdAsLong();
			saveSelectedMerchantId();
		} else {
			// Sorting by project location takes priority over the host activity's own ordering,
			// which matters for the first-merchant fallback.
			if (mProjectLocation != null) {
				merchants.sortMerchantsByLocation(mProjectLocation);
			} else {
				if (getActivity() instanceof MaterialSearchActivity) {
					((MaterialSearchActivity) getActivity()).sortMerchants(merchants);
				}
			}
			Vector<Merchant> merchantVector = merchants.getListAsCollection();
			RequestForQuote rfq = getAdHocRfq();
			if (requestedMerchantId <= 0 && rfq != null && rfq.getMerchantId() > 0) {
				requestedMerchantId = rfq.getMerchantId();
				logger.verbose("Looking for rfq merchant: " + requestedMerchantId);
			}
			boolean set = false;
			// The loop does not stop at a match, so if an id appears twice the last one wins, and
			// each match saves to the RFQ.
			for (BaseBusinessObject merchantItem : merchantVector) {
				if (merchantItem.getIdAsLong() == requestedMerchantId) {
					if (mSupplierTextView != null) {
						mSupplierTextView.setText(merchantItem.getNameText());
					} else {
						logger.verbose("No textView to display merchant's name: " + merchantItem.getNameText());
					}
					mSelectedMerchantId = merchantItem.getIdAsLong();
					set = true;
					saveSelectedMerchantId();
				}
			}
			if (!set) {
				logger.debug("Did not set merchant for id: " + requestedMerchantId);
				if (intellibuildApp.isOriginalPqsFunctionality()) {
					if (mSupplierTextView != null) {
						mSupplierTextView.setText("Nearest 5");
					} else {
						logger.verbose("No textView to display Nearest 5");
					}
					mSelectedMerchantId = 0L;
				} else {
					if (merchants.size() > 0) {
						Merchant merchantItem = merchants.get(0);
						if (mSupplierTextView != null) {
							mSupplierTextView.setText(merchantItem.getName());
						} else {
							logger.verbose("No textView to display WL merchant's name: " + merchantItem.getName());
						}
						mSelectedMerchantId = merchantItem.getIdAsLong();
						saveSelectedMerchantId();
					} else {
						logger.debug("No WL merchants to set default");
					}
				}
			}
		}
	}

	private void saveSelectedMerchantId() {
		// Writes and saves the RFQ only when an RFQ is loaded and its merchant differs from the
		// selection. Failures go to handleException.
		if (getAdHocRfq() != null && getAdHocRfq().getMerchantId() != mSelectedMerchantId) {
			try {
				getAdHocRfq().setMerchantId(mSelectedMerchantId);
				getAdHocRfq().Save();
				logger.debug("Saved RFQ: " + getAdHocRfq().getId() + " with supplierId: " + mSelectedMerchantId);
			} catch (Exception e) {
				intellibuildApp.handleException(e, ((AppCompatActivity) getActivity()));
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pending tasks are flagged so results arriving after destruction are not applied. The
		// fragment is then handed to the leak watcher when one is installed.
		cancelAllSearchTasks();
		RefWatcher refWatcher = intellibuildApp.getRefWatcher();
		if (refWatcher != null) {
			refWatcher.watch(this);
		}

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host activity must implement AddMaterialDialogListener; otherwise attaching fails
		// with a ClassCastException naming the activity.
		try {
			mListener = (AddMaterialDialogListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement AddMaterialDialogListener");
		}
	}

	public static void hideSoftKeyboard(Activity activity,
			View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
				0);
	}

	/**
	 * Walks the whole view tree recursively. Each non-EditText view gets a touch listener that
	 * hides the keyboard and returns false, so the view still handles the touch itself. Any touch
	 * listener already set is replaced.
	 */
	public void addHideKeyBoardListeners(View view) {
		if (!(view instanceof EditText)) {
			view.setOnTouchListener(new View.OnTouchListener() {
				@SuppressLint("ClickableViewAccessibility")
				@Override
				public boolean onTouch(View v,
						MotionEvent event) {
					hideSoftKeyboard(getActivity(),
							v);
					return false;
				}
			});
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View innerView = ((ViewGroup) view).getChildAt(i);

				addHideKeyBoardListeners(innerView);
			}
		}
	}

	/**
	 * Set from the host activity in onAttach.
	 */
	private AddMaterialDialogListener mListener;

	@Override
	public void onMaterialsUpdated(int noMaterialsAdded) {

	}

	/**
	 * Continues the latest search task, or starts a new search if there is none.
	 */
	@Override
	public void loadMoreResults() {
		// The last task keeps its own offsets, so continuing it fetches the next page with the
		// same filters. After cancellation the list is empty, which leads to a fresh search.
		if (mSearchTasks.size() > 0 && !mSearchTasks.get(mSearchTasks.size() - 1).canceled) {
			logger.debug("loadMoreResults: researching...");
			mSearchTasks.get(mSearchTasks.size() - 1).loadMore();
		} else {
			logger.debug("loadMoreResults: have to do a new search...");
			doSearch();
		}
	}

	/**
	 * Update any materials that have been checked.
	 */
	public void setMaterials(ArrayList<MaterialDetailsFragment.MaterialQuantity> selectedMaterialQuantities) {
		// Nothing happens when either the list or the adapter is null. Each failure is handled
		// separately, so the remaining quantities are still applied.
		if (selectedMaterialQuantities != null && mAdapter != null) {
			for (MaterialDetailsFragment.MaterialQuantity materialQuantity : selectedMaterialQuantities) {
				try {
					mAdapter.updateRfqMaterial(materialQuantity.getMaterialId(),
                            materialQuantity.getQuantity(),
                            materialQuantity.getVariantId());
					logger.verbose("Set material's quantity: " + materialQuantity);
				} catch (SFAException e) {
					intellibuildApp.handleException(e);
				}
			}
		}
	}

	/**
	 * Updates materials from the server in another thread, then loads the matching local results.
	 * If the search text field has text, materials and then their variants are searched.
	 * Materials are listed first, then variants.
	 */
	public class SearchTask {
		public int limit;
		/**
		 * Start row of the next material page. It is advanced to the total rows returned locally
		 * so far, so materials and variants page independently.
		 */
		private int offset;
		/**
		 * Start row of the next variant page, advanced the same way as offset.
		 */
		private int variantsOffset;
		private String materialCategoryGroupId;
		private String materialCategoryId;
		private long merchantId;
		private String searchText;
		private ProgressBar loadingSpinner;
		private boolean canceled = false;
		private int id;

		public SearchTask(ProgressBar loadingSpinner,
				String materialCategoryGroupId,
				String materialCategoryId,
				long merchantId,
				String searchText) {
			this.loadingSpinner = loadingSpinner;
			this.materialCategoryGroupId = materialCategoryGroupId;
			this.materialCategoryId = materialCategoryId;
			this.merchantId = merchantId;
			this.searchText = searchText;
			this.limit = LISTVIEW_ITEM_CHUNK_SIZE;
			this.offset = 0;
			this.variantsOffset = 0;
			// Taken from the fragment-wide counter, so each task gets a distinct increasing id.
			id = mSearchTaskId++;
			logger.debug("SearchTask: offset: " + offset + " and variantsOffset: " + variantsOffset);
		}

		public void cancel() {
			// A one-way flag; a cancelled task is never restarted, and loadMoreResults starts a
			// new search instead.
			this.canceled = true;
		}

		// Loads the next page from the current offsets
		public void loadMore() {
			logger.debug("Loading more with offset: " + offset + " variantsOffset: " + variantsOffset);
			execute();
		}

		public void execute() {
			// Page loads are also blocked while the screen is being prepared.
			if (preparingScreen) {
				return;
			}

			// Created on the thread calling execute, which for doSearch and the scroll listener is
			// the UI thread, so handleMessage can update views.
			final Handler handler = new Handler(new Handler.Callback() {
				@Override
				public boolean handleMessage(Message msg) {
					try {
						// Results from a cancelled task, and null payloads, are discarded.
						if (!canceled && msg.obj != null) {
							MaterialDisplayList searchResults = (MaterialDisplayList) msg.obj;
							Long updateMerchantId = mSelectedMerchantId;
							// With no supplier chosen, each item is stamped with this task's
							// merchant id. Otherwise the list is updated for the selected
							// supplier.
							if (updateMerchantId == null) {
								// No supplier selected, use the task's merchant id
								for (MaterialDisplay item : searchResults) {
									item.setMerchantId(merchantId);
								}
							} else {
								try {
									searchResults.updateMaterialsForMerchantId(updateMerchantId);
								} catch (Exception e) {
									intellibuildApp.handleException(e, ((AppCompatActivity) getActivity()));
								}
							}

							// arg1 1 marks a later page, which is appended; 0 marks the first
							// page, which replaces the list. Example: the first page has offset 0
							// and gives 0; once offset reaches 20, the next page gives 1.
							if (msg.arg1 == 1) {
								mMaterialList.addAll(searchResults,
										true);
								logger.debug("Adding more search results: " + mMaterialList.size());
							} else {
								mMaterialList = searchResults;

								logger.debug("Setting new search results: " + mMaterialList.size());
							}
							repopulateDataSource();
						}
					} catch (Exception e) {
						intellibuildApp.handleException(e, ((AppCompatActivity) getActivity()));
					}

					return false;
				}
			});
			// Shown here and hidden in populateLocalResults, or in the thread's failure paths.
			loadingSpinner.setVisibility(android.view.View.VISIBLE);
			// Make the call to WS in another thread, then populate local after with matching results
			new Thread(new Runnable() {
				@Override
				public void run() {
					android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_MORE_FAVORABLE);
					Looper.prepare();
					try {
						if (!canceled) {
							final MaterialDisplayFactory factory = new MaterialDisplayFactory();
							// When the fragment has lost its activity, nothing is fetched and only
							// the progress bar is hidden on the UI thread.
							if (getActivity() != null) {
								new WebServiceAsyncTask<Void, Object, Boolean>(getActivity()) {
									@Override
									protected void onPostExecute(Boolean aBoolean) {
										populateLocalResults(aBoolean);
									}

									@Override
									protected Boolean doInBackground(Void... voids) {
										setThreadPriority(android.os.Process.THREAD_PRIORITY_MORE_FAVORABLE);
										// Both loads always run, and the result is true only when
										// both succeed. populateLocalResults queries the local
										// database either way, so local results still appear after
										// a server failure.
										boolean materialsLoaded = loadMaterials();
										boolean variantsLoaded = loadVariants();

										return (materialsLoaded && variantsLoaded);
									}

									/**
									 * Load all materials that match the search term
									 */
									private boolean loadMaterials () {
										// The path is "Search", group, category and merchant. The
										// query string holds limit, offset, search text, client id
										// (-1 with no logged-in user) and returnAll.
										WebServiceParameter wsParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
										wsParams.addParameter(new GenericParameter("Search"));
										wsParams.addParameter(new GenericParameter(materialCategoryGroupId));
										wsParams.addParameter(new GenericParameter(materialCategoryId));
										wsParams.addParameter(new GenericParameter(String.valueOf(merchantId)));

                                        User user = intellibuildApp.app().getLoggedInUser();
                                        long clientId = user != null ? user.getClientId() : -1;
										PQSWebServiceParameter pqsWSParams = new PQSWebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
										pqsWSParams.addParameter(new LimitParameter(limit));
										pqsWSParams.addParameter(new OffsetParameter(offset));
										pqsWSParams.addParameter(new QueryStringParameter("search",
                                                searchText));
										pqsWSParams.addParameter(new QueryStringParameter("clientId", clientId));
										pqsWSParams.addParameter(new QueryStringParameter("returnAll", true));

										try {
											MaterialList materials = (new MaterialFactory()).FetchListFromServerAndUpdateLocalDetails(Material.class,
                                                    MaterialList.class,
                                                    new WebServiceParameterList(wsParams,
                                                            pqsWSParams),
                                                    true,
                                                    true,
                                                    true);

											// Images are requested only for a non-empty page. An
											// exception there is caught below and makes this load
											// return false.
											if (materials != null && materials.size() > 0) {
												loadMaterialImages(materials.getIdsAsList());
											}

											return true;
										} catch (Exception e) {
											logger.error("Error loading materials: ", e);
											return false;
										}

									}

									/**
									 * If there is a search term, load any variants that match, continuing on from the variant offset
									 */
									private boolean loadVariants () {
										// Variants are searched only for non-blank text; a blank
										// search counts as success.
										if (IntellibuildUtils.isNotNullOrBlank(searchText)) {
											WebServiceParameter wsParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
											wsParams.addParameter(new GenericParameter("SearchVariants"));
											wsParams.addParameter(new GenericParameter(materialCategoryGroupId));
											wsParams.addParameter(new GenericParameter(materialCategoryId));
											wsParams.addParameter(new GenericParameter(String.valueOf(merchantId)));

                                            User user = intellibuildApp.app().getLoggedInUser();
                                            long clientId = user != null ? user.getClientId() : -1;
											PQSWebServiceParameter pqsWSParams = new PQSWebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
											pqsWSParams.addParameter(new LimitParameter(limit));
											pqsWSParams.addParameter(new OffsetParameter(variantsOffset));
											pqsWSParams.addParameter(new QueryStringParameter("search",
                                                    searchText));
											pqsWSParams.addParameter(new QueryStringParameter("clientId", clientId));
											pqsWSParams.addParameter(new QueryStringParameter("returnAll", true));

											try {
												MaterialList materials = (new MaterialFactory()).FetchListFromServerAndUpdateLocalDetails(Material.class,
                                                        MaterialList.class,
                                                        new WebServiceParameterList(wsParams,
                                                                pqsWSParams),
                                                        true,
                                                        true,
                                                        true);

												if (materials != null && materials.size() > 0) {
													loadMaterialImages(materials.getIdsAsList());
												}

												return true;
											} catch (Exception e) {
												logger.error("Error loading materials for variants: ", e);
												return false;
											}

										} else {
											logger.debug("Skipping variant search");
											return true;
										}
									}

									// Material ids are joined with "a" into one path segment.
									// Exceptions are not caught here, so they fail whichever load
									// called this.
									private void loadMaterialImages (List<String> materialIds) {
										WebServiceParameter wsParams;
										wsParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);

										MaterialImageFactory materialImageFactory = new MaterialImageFactory();
										wsParams.addParameter(new GenericParameter("ForMaterials"));
										wsParams.addParameter(new GenericParameter(DataHelper.GetDelimiterSeparatedList(materialIds,
                                                "a",
                                                false)));
										materialImageFactory.FetchListFromServerAndUpdateLocalDetails(MaterialImage.class,
                                                MaterialImageList.class,
                                                new WebServiceParameterList(wsParams),
                                                true,
                                                true);

										// Load the merchant's materials and their images
										if (merchantId > 0) {
											wsParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
											MerchantMaterialFactory materialFactory = new MerchantMaterialFactory();
											wsParams.addParameter(new GenericParameter("ForMaterials"));
											wsParams.addParameter(new GenericParameter(DataHelper.GetDelimiterSeparatedList(materialIds,
                                                    "a",
                                                    false)));
											wsParams.addParameter(new GenericParameter(String.valueOf(merchantId)));
											wsParams.addParameter(new FilterParameter("MerchantId",
                                                    String.valueOf(merchantId),
                                                    FilterParameter.UseFor.LocalOnly));
											wsParams.addParameter(new FilterParameter("MaterialId",
                                                    DataHelper.GetCommaSeparatedList(materialIds),
                                                    "IN",
                                                    FilterParameter.UseFor.LocalOnly));

											MerchantMaterialList merchantMaterials = materialFactory.FetchListFromServerAndUpdateLocalDetails(MerchantMaterial.class,
                                                    MerchantMaterialList.class,
                                                    new WebServiceParameterList(wsParams),
                                                    true,
                                                    true);

											if (merchantMaterials != null && merchantMaterials.size() > 0) {
												List<String> loadedMerchantMaterialIds = merchantMaterials.getIdsAsList();

												wsParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
												MerchantMaterialImageFactory merchantMaterialImageFactory = new MerchantMaterialImageFactory();

												wsParams.addParameter(new GenericParameter("ForMerchantMaterials"));
												PQSWebServiceParameter queryString = new PQSWebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
												queryString.addParameter(new QueryStringParameter("merchantMaterialsIds",
                                                        DataHelper.GetDelimiterSeparatedList(loadedMerchantMaterialIds,
                                                                ",",
                                                                false)));

												merchantMaterialImageFactory.FetchListFromServerAndUpdateLocalDetails(MerchantMaterialImage.class,
                                                        MerchantMaterialImageList.class,
                                                        new WebServiceParameterList(wsParams,
                                                                queryString),
                                                        true,
                                                        true);
											}
										}
									}

									// Called from onPostExecute, so it runs on the UI thread. It
									// queries one page of local materials at offset and one page
									// of variants at variantsOffset, keeps only items that are not
									// deleted and are active, lists materials before variants, and
									// posts the combined list to the Handler.
									protected void populateLocalResults(Boolean materialsLoaded) {
										super.onPostExecute(materialsLoaded);

										logger.debug("onPostExecute: Loading matching local materials...");
										try {
											int offsetInt = offset;
											// True for any page after the first; it becomes arg1
											// 1, which the Handler treats as an append.
											boolean clearExistingList = offsetInt > 0;
											Message message = new Message();
											MaterialDisplayList originalList2 = null;

											originalList2 = factory.populateByCategoryGroupIdAndCategoryIdAndSearchText(materialCategoryGroupId, materialCategoryId, merchantId, searchText, offsetInt, limit, true);
											// The offset advances by the rows the query returned,
											// before filtering, so dropped rows are not fetched
											// again. Example: offset 20 and 15 rows returned gives
											// offset 35.
											setLastMaterialsCount(offsetInt + originalList2.size());
											logger.debug("Set local2 materials offset: " + offset);

											MaterialDisplayList combinedResults = new MaterialDisplayList();
											for (MaterialDisplay item : originalList2) {
												if (!item.isDeleted() && item.getIsMaterialActive()) {
													combinedResults.add(item);
												}
											}

											MaterialDisplayList variantList = factory.populateVariantsByCategoryGroupIdAndCategoryIdAndSearchText(materialCategoryGroupId, materialCategoryId, merchantId, searchText, variantsOffset, limit, true);
											setLastVariantsCount(variantsOffset + variantList.size());
											logger.debug("Set local2 variants offset: " + variantsOffset);
											for (MaterialDisplay item : variantList) {
												if (!item.isDeleted() && item.getIsMaterialActive()) {
													combinedResults.add(item);
												}
											}

											message.obj = combinedResults;
											message.arg1 = clearExistingList
                                                    ? 1
                                                    : 0;
											handler.sendMessage(message);
										} catch (Exception e) {
											logger.error(e);
										}
										// Hidden even when the local query throws.
										if (loadingSpinner != null) {
											loadingSpinner.setVisibility(android.view.View.GONE);
										}
									}
								}.execute();
							} else {
								if (loadingSpinner != null && getActivity() != null) {
									getActivity().runOnUiThread(new Runnable() {
										@Override
										public void run() {
											loadingSpinner.setVisibility(View.GONE);
										}
									});
								}
							}
						}
					} catch (Exception e) {
						// Any failure in the thread hides the progress bar on the UI thread and is
						// then reported.
						if (loadingSpinner != null && getActivity() != null) {
							getActivity().runOnUiThread(new Runnable() {
								@Override
								public void run() {
									loadingSpinner.setVisibility(View.GONE);
								}
							});
						}
						intellibuildApp.handleException(e, ((AppCompatActivity) getActivity()));
					}
				}
			})
                                            .start();
		}

		private void setLastMaterialsCount(int lastloadedMaterialsCount) {
			// The loaded count becomes the start row of the next material page.
			this.offset = lastloadedMaterialsCount;
		}

		private void setLastVariantsCount(int lastVariantsCount) {
			// The loaded count becomes the start row of the next variant page.
			this.variantsOffset = lastVariantsCount;
		}
	}

	/**
	 * Dialog callbacks the host activity must implement, as enforced in onAttach.
	 */
	public interface AddMaterialDialogListener {
		void onDialogPositiveClick(DialogFragment dialog);

		void onDialogNegativeClick(DialogFragment dialog);
	}
}
