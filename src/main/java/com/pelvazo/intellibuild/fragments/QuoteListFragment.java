/*
 * Lists supplier quotes for requests for quotation (RFQs) picked by one fragment argument: a
 * calculator id, a project id or an ad-hoc RFQ id. RFQs and quotes are read from the local store
 * into cached fields the first time they are needed. Each such read also starts web-service tasks
 * that fetch fresh copies and merge them into those caches, then rebuild the group and child lists
 * and the adapter. With two or more RFQs an expandable list shows RFQs as groups with their quotes
 * as children; otherwise a recycler list shows the first RFQ's quotes with its code and status. A
 * timer reloads every ten seconds until at least one quote is cached.
 */
package com.pelvazo.intellibuild.fragments;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import carbon.widget.Button;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.ProjectListActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.IQuoteListAdapter;
import com.pelvazo.intellibuild.adapters.QuoteListAdapter;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.CalculatorFactory;
import com.pelvazo.intellibuild.businessobjects.ClientActivation;
import com.pelvazo.intellibuild.businessobjects.ClientActivationFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantList;
import com.pelvazo.intellibuild.businessobjects.Quote;
import com.pelvazo.intellibuild.businessobjects.QuoteFactory;
import com.pelvazo.intellibuild.businessobjects.QuoteList;
import com.pelvazo.intellibuild.businessobjects.QuoteMaterialPrice;
import com.pelvazo.intellibuild.businessobjects.QuoteMaterialPriceFactory;
import com.pelvazo.intellibuild.businessobjects.QuoteMaterialPriceList;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteList;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.utils.ui.CAExpandableListView;
import com.pelvazo.intellibuild.utils.ui.CARecyclerView;
import com.pelvazo.intellibuild.utils.ui.ICAExpandableOrRecyclerListView;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.FilterPredicate;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.exceptions.SyncException;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.GenericParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

public class QuoteListFragment extends Fragment {
    
    /**
     * One logger shared by every instance of the fragment.
     */
    private static Logger logger = new Logger(QuoteListFragment.class);
    //Argument keys
    public static final String CALCULATOR_ID = "calculator_id";
    /**
     * onCreate checks these keys in the order calculator, project, ad hoc, and only the first key
     * present sets the mode and ids.
     */
    public static final String PROJECT_ID = "project_id";
    public static final String ADHOC_RFQ_ID = "ad_hoc_rfq_id";
    /*
     * The fragment's expandable list, used when there are several RFQs.
     */
    private CAExpandableListView mExpandableListView;
    /**
     * The Adapter which will be used to populate the lists with
     * Views.
     */
    private IQuoteListAdapter mAdapter;
    /**
     * One entry per RFQ in mRFQList order, so group index i lines up with child list i in
     * mChildDataSourceList.
     */
    private ArrayList<RequestForQuote> mGroupDataSourceList;
    /**
     * For each RFQ, the quotes that pass QuoteForRfqFilter, sorted by ascending total cost.
     */
    private ArrayList<ArrayList<Quote>> mChildDataSourceList;
    /**
     * Cache of the RFQs for the current mode; null means the next getRFQList call reloads from the
     * local store and starts a server fetch.
     */
    private RequestForQuoteList mRFQList;
    /**
     * Cache of the quotes for the current mode; null means the next getQuoteList call reloads and
     * starts one server fetch per RFQ.
     */
    private QuoteList mQuoteList;

    /**
     * Shown when there is at most one RFQ; it lists the first RFQ's quotes only.
     */
    private CARecyclerView mRecyclerListView;

    /**
     * Vertical, non-reversed layout manager, created in onCreateView.
     */
    LinearLayoutManager mLayoutManager;
    /**
     * Stays null when the fragment has no arguments, and then no local load branch in getRFQList
     * or getQuoteList runs.
     */
    private ProjectListActivity.Mode mMode;
    /**
     * Loaded from mCalculatorId in calculator mode; its project id becomes mProjectId.
     */
    private Calculator mSelectedCalculator = null;
    /**
     * Looked up from the activity on the first getQuoteList call and handed to each web task. The
     * RFQ fetch started from onCreate runs before that lookup and so receives null.
     */
    private ProgressBar spinner = null;
    /**
     * After onCreate at most one of these three ids is non-null, matching mMode.
     */
    private String mCalculatorId = null;
    private String mProjectId = null;
    private String mAdHocRfqId = null;

    //refresh button
    Button mRefreshRfq;
    /**
     * Made visible by setupAdapter when the adapter reports no items, hidden otherwise.
     */
    LinearLayout emptyListView = null;
    /**
     * Filled only in the single-RFQ layout, from the first RFQ.
     */
    TextView mRfqCode, mRfqStatus;
    /**
     * Set to null once cancelled; both the timer task and its UI runnable check for null so they
     * do nothing after cancellation.
     */
    Timer quoteRefreshTimer = null;
    /**
     * Serialises the merges of server quote results in updateQuotes.
     */
    private Object quoteListLock = new Object();

    /**
     * True only with two or more cached RFQs; it reads the cached field without loading, and
     * decides which widget is shown and gets the adapter.
     */
    public boolean hasMultipleRfqs (){
        return (mRFQList != null && mRFQList.size() > 1);
    }

    /**
     * Returns the widget that matches hasMultipleRfqs, so callers get whichever list is currently
     * shown.
     */
    public ICAExpandableOrRecyclerListView getListView(){

        ICAExpandableOrRecyclerListView ret;
        if (hasMultipleRfqs()){
            ret = mExpandableListView;
        }
        else {
            ret = mRecyclerListView;
        }
        return ret;
    }

    public IQuoteListAdapter getListAdapter() {
        return mAdapter;
    }

    /**
     * Lets the adapter persist its changes, then rebuilds everything from freshly loaded data.
     */
    public void SaveList() {
        this.getListAdapter().SaveList();
        this.ReloadList();
    }

    /**
     * Clears both caches and reloads them, which also starts new server fetches, then hands the
     * rebuilt groups and children to the adapter. populateMaps runs after both lists are set and
     * before the change notice. It expects setupAdapter to have created mAdapter already.
     */
    public void ReloadList(){
        populateDataSource();
        getMerchantForUser();
        getListAdapter().setGroups(this.getGroupDataSourceList());
        getListAdapter().setChildren(this.getChildDataSourceList());
        getListAdapter().populateMaps();
        getListAdapter().notifyDataSetChanged();
    }


    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public QuoteListFragment() {
    }

    /**
     * Merchants of the logged-in user; while it is null QuoteForRfqFilter rejects every quote,
     * because a quote is listed only when its merchant is found here.
     */
    MerchantList merchantsForUser;

    /**
     * Loads the merchants only while the field is null, so a failed load is logged and tried again
     * on the next call.
     */
    private void getMerchantForUser(){
        if (merchantsForUser == null)
        {
            try {
                merchantsForUser = (new MerchantFactory()).populateForCurrentUser();
            } catch (Exception e) {
                com.crashlytics.android.Crashlytics.logException(e);
            }
        }
    }

    /**
     * Dropping both caches makes the child rebuild reload RFQs and quotes through their getters.
     * The group rebuild that follows then reuses the just-filled RFQ cache.
     */
    private void populateDataSource(){
        //clear cached lists so they are fetched again
        mRFQList = null;
        mQuoteList = null;
        populateChildDataSource();
        populateGroupDataSourceList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	
        // Mode and ids come from the first argument key found; other keys are ignored.
        if (getArguments() != null){
	        if (getArguments().containsKey(CALCULATOR_ID))
	        {
	            mCalculatorId = getArguments().getString(CALCULATOR_ID);
	            assignSelectedCalculator();
	            mMode = ProjectListActivity.Mode.Calculator;
	            // The project id comes from the calculator when it loaded; otherwise it is null.
	            mProjectId = mSelectedCalculator != null ? mSelectedCalculator.getProjectId() : null;
	            mAdHocRfqId = null;
	        }
	        else if (getArguments().containsKey(PROJECT_ID))
	        { 
	        	mProjectId = getArguments().getString(PROJECT_ID);
		        mCalculatorId = null;
		        mAdHocRfqId = null;
		        mMode = ProjectListActivity.Mode.Project;
	        }
	        else if (getArguments().containsKey(ADHOC_RFQ_ID))
	        { 
	        	mAdHocRfqId = getArguments().getString(ADHOC_RFQ_ID);
		        mCalculatorId = null;
		        mProjectId = null;
		        mMode = ProjectListActivity.Mode.AdHocRfq;
	        }
        }
        else {
        	// Without arguments the ids are cleared and mMode is left unset.
        	mCalculatorId = null;
        	mProjectId = null;
            mAdHocRfqId = null;
        }
        
        // Merchants are loaded before any list is built because QuoteForRfqFilter needs them to
        // accept quotes.
        getMerchantForUser();
        // Building the group list loads the RFQs first, so the quote load that follows starts one
        // server fetch per loaded RFQ.
        getGroupDataSourceList();
        getQuoteList();


        // Polling starts after ten seconds and repeats every ten seconds until quotes are cached.
        quoteRefreshTimer = new Timer();

        // keep reloading until quotes arrive, then stop the timer
        quoteRefreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // This first check runs on the timer thread; the work itself is posted to the UI
                // thread because it touches views and adapters.
                if (quoteRefreshTimer != null){
                    if (getActivity() != null){
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Checked again on the UI thread, since onDestroy may have
                                // cancelled the timer between posting and running.
                                if (quoteRefreshTimer != null){
                                    // getQuoteList reloads on its own when the cache is null. An
                                    // empty or missing list triggers a full reload, which clears
                                    // and refetches both caches.
                                    if (getQuoteList() == null || getQuoteList().size() == 0)
                                    {
                                        ReloadList();
                                    }
                                    else {
                                        // Once any quote is cached the timer is cancelled and
                                        // nulled, so queued runs skip their work.
                                        quoteRefreshTimer.cancel();
                                        quoteRefreshTimer = null;
                                    }
                                }
                            }
                        });
                    }
                }
            }
        }, 10000,//wait 10 seconds before starting
                10000); //repeat every 10 seconds
    }

    /**
     * Builds a new adapter on each call from the first RFQ's quotes and binds it to the widget
     * that matches the RFQ count; it does nothing while detached from an activity. It needs
     * onCreateView to have run, since it sets the empty view's visibility.
     */
    protected void setupAdapter(){
        if (getActivity() != null) {
            Vector<Quote> quotes = null;

            if (mQuoteList != null){
                FilterPredicate f = null;
                // With no RFQ cached the predicate stays null and is passed to filter as is.
                if (getFirstRfq() != null ){
                    f = new QuoteForRfqFilter(getFirstRfq().getId());
                }
                quotes = (Vector<Quote>) mQuoteList.filter(f);
            }

            // PDFs are offered only when the client activation for the logged-in user's client
            // exists and its flag equals 1; any other value or a missing activation leaves it off.
            ClientActivation clientActivation = (new ClientActivationFactory()).getClientActivation(intellibuildApp.app().getLoggedInUser().getClientId());
            boolean showPdf = false;
            if (clientActivation != null ) {
                showPdf = clientActivation.getShowPdf() == 1;
                logger.debug("ClientActivation: " + clientActivation.getId() + " showPdf: " + clientActivation.getShowPdf());
            }
            // The adapter gets only the first RFQ's filtered quotes. Groups and children for the
            // expandable list are supplied later through setGroups and setChildren.
            mAdapter = new QuoteListAdapter(getActivity(), quotes, getFirstRfq(), showPdf, getActivity().getLayoutInflater());

            // Only the widget that will be visible gets the adapter.
            if (hasMultipleRfqs()) {
                if (mExpandableListView != null) {
                    mExpandableListView.setAdapter(mAdapter);
                }
            } else {
                if (mRecyclerListView != null) {
                    mRecyclerListView.setAdapter(mAdapter);
                }

                // The code and status labels are only filled in the single-RFQ layout, when an RFQ
                // exists.
                if (mRfqCode != null && mRfqStatus != null) {
                    if (getFirstRfq() != null) {
                        mRfqCode.setText(getFirstRfq().getCode());
                        mRfqStatus.setText(getRfqStatusString());
                    }
                }
            }

            emptyListView.setVisibility(getListAdapter().getCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Joins the first RFQ's status string with the size of the whole quote cache, not only that
     * RFQ's quotes. For example, with three cached quotes the suffix is " (3 Quotes)". It returns
     * an empty string when no RFQ is cached.
     */
    public String getRfqStatusString(){
        String ret = "";

        if (getFirstRfq() != null) {
            String quoteCountString = String.format(" (%d Quotes)",
                    mQuoteList != null ? mQuoteList.size() : 0);
            ret = getFirstRfq().getStatusString() + (quoteCountString);
        }
        return ret;
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Returns no view when there is no container to host it.
        View ret = null;

        if (container == null)
            return ret;

        // Inflated with a null root, so the layout is not attached to the container here.
        ret = inflater.inflate(R.layout.fragment_quotes, null);

        mExpandableListView = (CAExpandableListView) ret.findViewById(R.id.fragment_quote_list_listview);
        // Lets the list save its own view state, which requires the view to have an id.
        mExpandableListView.setSaveEnabled(true);

        mRecyclerListView = (CARecyclerView) ret.findViewById(R.id.quote_list);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerListView.setLayoutManager(mLayoutManager);
        mRecyclerListView.setSaveEnabled(true);

        //refresh button
        mRefreshRfq = (Button) ret.findViewById(R.id.refresh_button);
        // The refresh icon is tinted with SRC_IN, which keeps the icon's shape and replaces its
        // colours with the chosen colour.
        Drawable refreshDrawable = intellibuildApp.getContext().getResources().getDrawable(R.drawable.ic_refresh_white_24dp);
        refreshDrawable.setColorFilter(intellibuildApp.getContext().getResources().getColor(R.color.pocketqs_dark_blue), PorterDuff.Mode.SRC_IN);
        // The icon sits above the button text.
        mRefreshRfq.setCompoundDrawablesWithIntrinsicBounds(null, refreshDrawable, null, null);

        mRefreshRfq.setOnClickListener(new View.OnClickListener() {
            @Override
    	    public void onClick (View v) {
                // A tap clears and reloads both caches, restarting every server fetch.
                ReloadList();
            }
        });

        mRfqCode = (TextView) ret.findViewById(R.id.rfq_code);
        mRfqStatus = (TextView) ret.findViewById(R.id.rfq_status);

        emptyListView = (LinearLayout) ret.findViewById(R.id.empty_list);

        // Now that the views exist, this creates the adapter and shows the right widget.
        showCorrectListView();

        return ret;
    }

    /**
     * On failure the exception goes to handleException and mSelectedCalculator stays null, so
     * mProjectId also ends up null.
     */
    private void assignSelectedCalculator() {
        try {
            mSelectedCalculator = (Calculator) (new CalculatorFactory()).CreatePopulatedInstance(mCalculatorId, false);
        } catch (SFAException e) {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        } catch (DatabaseException e) {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }

    /*
     * Get the RequestForQuotes for the current mode and refresh them from the server
     */
    public RequestForQuoteList getRFQList() {
        // Reloads only when the cache is null. It returns the local result at once; the server
        // result arrives later through updateRfqs on the UI thread.
        if (mRFQList == null) {
            try {
                if (mMode == ProjectListActivity.Mode.Project) {
                    mRFQList = (new RequestForQuoteFactory()).PopulateProjectRFQsByProjectId(mProjectId);
                } else if (mMode == ProjectListActivity.Mode.Calculator) {
                    mRFQList = (new RequestForQuoteFactory()).PopulateByCalculatorId(mCalculatorId);
                } else if (mMode == ProjectListActivity.Mode.AdHocRfq) {
                    // In ad-hoc mode the list holds just the one RFQ read by its id.
                    mRFQList = new RequestForQuoteList();
                    mRFQList.add((RequestForQuote) new RequestForQuoteFactory().CreatePopulatedInstance(mAdHocRfqId, false));
                }

                // The task receives one id chosen by mode: the project id, the calculator id, or
                // otherwise the ad-hoc RFQ id.
                new WebServiceAsyncTask((AppCompatActivity) getActivity(),
                        spinner) {
                    @Override
                    protected Object doInBackground(Object[] objects) {
                        return fetchRfqs((String[]) objects);
                    }

                    @Override
                    protected void onPostExecute(Object o) {
                        updateRfqs((RequestForQuoteList) o);
                    }

                    protected RequestForQuoteList fetchRfqs(String... Ids) {
                        RequestForQuoteList result = null;
                        try {
                            // SLASH-type parameters carry the query values for this request.
                            WebServiceParameter parameter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
                            if (mMode == ProjectListActivity.Mode.Project) {
                                parameter.addParameter(new GenericParameter("activeProjectRfqsForProject"), new GenericParameter(Ids[0]));

                                // In project mode the request names the project and adds an _id IN
                                // filter. Its subquery selects the project's non-cancelled,
                                // non-deleted, non-ad-hoc RFQs that have no calculator.
                                parameter.addParameter(new FilterParameter("_id", String.format("select _id from RequestForQuote rfq where (CalculatorId is null or CalculatorId = '' or CalculatorId = 'null') and Status != 'Cancelled' and IsDeleted != 1 and IsAdHoc != 1 and ProjectId = '%s'", Ids[0]), "IN", true));
                            } else if (mMode == ProjectListActivity.Mode.Calculator) {
                                parameter.addParameter(new GenericParameter("activeForCalculator"), new GenericParameter(Ids[0]));

                                // In calculator mode the subquery selects the calculator's RFQs
                                // that are neither cancelled nor deleted.
                                parameter.addParameter(new FilterParameter("_id", String.format("select _id from RequestForQuote rfq where Status != 'Cancelled' and IsDeleted != 1 and CalculatorId = '%s'", Ids[0]), "IN", true));
                            } else if (mMode == ProjectListActivity.Mode.AdHocRfq) {
                                // In ad-hoc mode the request filters on that single RFQ id.
                                parameter.addParameter(new FilterParameter("_id", Ids[0], false));
                            }

                            // Any exception is logged and leaves the result null, which updateRfqs
                            // then ignores.
                            result = (new RequestForQuoteFactory()).FetchListFromServerAndUpdateLocalDetails(RequestForQuote.class, RequestForQuoteList.class, new WebServiceParameterList(parameter), true, false);

                        } catch (Exception e) {
                            com.crashlytics.android.Crashlytics.logException(e);
                        }
                        return result;
                    }

                    protected void updateRfqs(RequestForQuoteList result) {
                        // The base task's post-execute step runs first, before the result is
                        // merged.
                        super.onPostExecute(result);
                        if (result != null) {
                            // If the cache was cleared while the task ran, the server list
                            // replaces it. Otherwise each RFQ is updated in place by id, or
                            // appended when new; cached RFQs missing from the result are kept.
                            if (mRFQList == null) {
                                mRFQList = result;
                            } else {
                                for (RequestForQuote rfq : result) {
                                    RequestForQuote existingRfq = mRFQList.FindById(rfq.getId());
                                    if (existingRfq != null) {

                                        try {
                                            existingRfq.updateThisObjectFromAnotherObject(rfq, true);
                                        } catch (SFAException e) {
                                            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
                                        } catch (SyncException e) {
                                            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
                                        }
                                    } else {
                                        mRFQList.add(rfq);
                                    }
                                }
                            }
                            // Groups and children are rebuilt from the merged RFQs.
                            // showCorrectListView then makes a new adapter and switches widgets,
                            // since the RFQ count may now have crossed from one to two.
                            populateGroupDataSourceList();
                            getListAdapter().setGroups(getGroupDataSourceList());
                            populateChildDataSource();
                            getListAdapter().setChildren(getChildDataSourceList());
                            getListAdapter().populateMaps();
                            getListAdapter().notifyDataSetChanged();
                            showCorrectListView();
                        }
                    }

                }.execute(
                        new String[]{mMode == ProjectListActivity.Mode.Project ?
                                this.mProjectId :
                                (mMode == ProjectListActivity.Mode.Calculator ?
                                        this.mCalculatorId :
                                        mAdHocRfqId)});
            } catch (SFAException e) {
                intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
            } catch (DatabaseException e) {
                intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
            }
        }
        return mRFQList;
    }

    /**
     * Recreates the adapter first, then shows exactly one of the two widgets. It calls both
     * widgets directly, so it may only run after onCreateView has assigned them.
     */
    private void showCorrectListView() {
        setupAdapter();
        if (hasMultipleRfqs()) {
            mRecyclerListView.setVisibility(View.GONE);
            mExpandableListView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerListView.setVisibility(View.VISIBLE);
            mExpandableListView.setVisibility(View.GONE);
        }
    }

    /*
	 * Return all RequestForQuotes
	 */
    private ArrayList<RequestForQuote> getGroupDataSourceList() {
        // Created and filled on first use; later calls return the same list object.
        if (mGroupDataSourceList == null) {
            mGroupDataSourceList = new ArrayList<RequestForQuote>();
            populateGroupDataSourceList();
        }
        return mGroupDataSourceList;
    }

    private void populateGroupDataSourceList() {
        // Cleared and refilled in place so the adapter keeps the same list object; getRFQList may
        // reload the RFQs here.
        this.getGroupDataSourceList().clear();

        if (this.getRFQList() != null) {
            for (RequestForQuote rfq : this.getRFQList()) {
                mGroupDataSourceList.add(rfq);
            }
        }
    }


    /**
     * Reloads only when the cache is null, by mode. It then starts one server task per cached RFQ,
     * and each task merges its quotes into the cache on the UI thread.
     */
    public QuoteList getQuoteList() {
        if (mQuoteList == null) {
            try {
                QuoteFactory quoteFactory = new QuoteFactory();
                if (mMode == ProjectListActivity.Mode.Project) {
                    mQuoteList = quoteFactory.PopulateByProjectId(mProjectId);
                } else if (mMode == ProjectListActivity.Mode.Calculator) {
                    mQuoteList = quoteFactory.PopulateByCalculatorId(mCalculatorId);
                } else if (mMode == ProjectListActivity.Mode.AdHocRfq) {
                    logger.debug("Getting quotes for mAdHocRfqId: " + mAdHocRfqId);
                    mQuoteList = quoteFactory.PopulateByRFQId(mAdHocRfqId);
                    if (mQuoteList != null) {
                        logger.debug("Got matching quotes: " + mQuoteList.size());
                    }
                }

                // The progress bar is looked up only once, and only while attached to an activity.
                if (spinner == null && getActivity() != null){
                    spinner = (ProgressBar) getActivity().findViewById(R.id.quoteListLoading);
                }

                // This may itself trigger an RFQ load and its server fetch when the RFQ cache is
                // empty.
                if (getRFQList() != null)
                {
                    for (RequestForQuote rfq : this.getRFQList()) {
                        new WebServiceAsyncTask((AppCompatActivity) getActivity(),
                                spinner) {
                            @Override
                            protected Object doInBackground(Object[] objects) {
                                return fetchQuotes((String[]) objects);
                            }

                            @Override
                            protected void onPostExecute(Object o) {
                                updateQuotes((QuoteList) o);
                            }

                            protected QuoteList fetchQuotes(String... Ids) {
                                QuoteList result = null;
                                try {
                                    WebServiceParameter parameter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
                                    // Each task asks the server only for quotes of its own RFQ.
                                    parameter.addParameter(new FilterParameter("RFQId", Ids[0]));

                                    result = quoteFactory.FetchListFromServerAndUpdateLocalDetails(Quote.class, QuoteList.class, new WebServiceParameterList(parameter), true, false);
                                } catch (Exception e) {
                                    com.crashlytics.android.Crashlytics.logException(e);
                                }
                                return result;
                            }

                            protected void updateQuotes(QuoteList result) {
                                super.onPostExecute(result);
                                if (result != null) {
                                    // Several per-RFQ tasks merge into the same cache, so the
                                    // merge and the rebuild that follows run under one lock.
                                    synchronized (quoteListLock){
                                        if (mQuoteList != null) {
                                            // clearFilter runs before the lookups and additions,
                                            // undoing the filter applied in setupAdapter and
                                            // populateChildDataSource.
                                            mQuoteList.clearFilter();
                                            for (Quote quote : result) {
                                                Quote oldQuote = mQuoteList.FindById(quote.getId());
                                                if (oldQuote != null) {

                                                    try {
                                                        oldQuote.updateThisObjectFromAnotherObject(quote, true);
                                                    } catch (SFAException e) {
                                                        intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
                                                    } catch (SyncException e) {
                                                        intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
                                                    }
                                                } else {
                                                    mQuoteList.add(quote);
                                                }
                                            }
                                        } else {
                                            // If the cache was cleared while the task ran, this
                                            // task's result becomes the whole cache, holding one
                                            // RFQ's quotes until the other tasks merge theirs.
                                            mQuoteList = result;
                                        }
                                        logger.debug("Updated mQuoteList: " + mQuoteList.size());
                                        populateChildDataSource();
                                        getListAdapter().setChildren(getChildDataSourceList());
                                        getListAdapter().populateMaps();
                                        getListAdapter().notifyDataSetChanged();
                                        // The adapter is rebuilt so the single-RFQ view also sees
                                        // the merged quotes.
                                        showCorrectListView();
                                    }
                                }
                            }

                        }.execute(
                                new String[]{rfq.getId()});
                    }
                }

            } catch (SFAException e) {
                intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
            } catch (DatabaseException e) {
                intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
            }
        }

        return mQuoteList;
    }

    /**
     * Created and filled on first use, like the group list.
     */
    private ArrayList<ArrayList<Quote>> getChildDataSourceList() {
        if (mChildDataSourceList == null) {
            mChildDataSourceList = new ArrayList<ArrayList<Quote>>();
            populateChildDataSource();
        }
        return mChildDataSourceList;
    }

    /**
     * Reads the cache without loading; returns null when there are no RFQs.
     */
    private RequestForQuote getFirstRfq() {
        RequestForQuote ret = null;

        if (mRFQList != null && mRFQList.size() > 0) {
            ret = mRFQList.get(0);
        }

        return ret;
    }

    /**
     * Builds one sorted child list per RFQ in the same order as the groups. It leaves the children
     * empty when either cache is still null after loading.
     */
    private void populateChildDataSource() {

        if (mChildDataSourceList == null) {
            mChildDataSourceList = new ArrayList<ArrayList<Quote>>();
        }

        mChildDataSourceList.clear();

        if (this.getRFQList() != null && this.getQuoteList() != null) {
            for (RequestForQuote rfq : this.getRFQList()) {
                QuoteList list = getQuoteList();
                list.clearFilter();
                //Fetch material prices for quotes that are awaiting full pricing
                for (Quote quote : list)
                {
                    // Proposed quotes that are not yet fully priced are hidden by
                    // QuoteForRfqFilter, so their material prices are fetched in the background on
                    // a plain thread.
                    if (quote.getStatus() == Quote.Status.Proposed &&
                            !quote.isFullyPriced()){
                        // The id is copied into a final local so the runnable can capture it.
                        final String quoteId = quote.getId();
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                WebServiceParameter parameter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
                                parameter.addParameter(new FilterParameter("quote_id", quoteId));

                                try {
                                    (new QuoteMaterialPriceFactory()).FetchListFromServerAndUpdateLocalDetails(QuoteMaterialPrice.class, QuoteMaterialPriceList.class, new WebServiceParameterList(parameter), true, true);

                                } catch (Exception e) {
                                    // Failures on this thread are passed to the app's exception
                                    // handler.
                                    intellibuildApp.handleException(e);
                                }
                            }
                        });
                        thread.start();
                    }
                }

                // Keeps only this RFQ's quotes that QuoteForRfqFilter accepts.
                Collection
                        QuotesForRfq =
                        list.filter(
                                new QuoteForRfqFilter(
                                        rfq.getId()));

                ArrayList<Quote> tempList = new ArrayList<Quote>(QuotesForRfq);

                //custom comparison so lower number at the top of the list
                Collections.sort(tempList, new Comparator() {
                    @Override
                    public int compare(Object o, Object o2) {
                        return compareQuotes((BaseBusinessObject) o, (BaseBusinessObject) o2);
                    }

                    public int compareQuotes(BaseBusinessObject o1, BaseBusinessObject o2) {

                        float quote1Price = ((Quote) o1).getTotalValue();
                        float quote1Vat = ((Quote) o1).getVat();
                        float quote1Delivery = ((Quote) o1).getDeliveryFee();

                        float quote2Price = ((Quote) o2).getTotalValue();
                        float quote2Vat = ((Quote) o2).getVat();
                        float quote2Delivery =  ((Quote) o2).getDeliveryFee();

                        float quote1Total = quote1Price + quote1Vat + quote1Delivery;
                        float quote2Total = quote2Price + quote2Vat + quote2Delivery;

                        // Float.compare gives a consistent order even for NaN and signed zero.
                        return Float.compare(quote1Total, quote2Total);
                    }

                });

                mChildDataSourceList.add(tempList);
            }
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Cancelling and nulling the timer stops future runs, and makes any runnable already
        // posted skip its work.
        if (quoteRefreshTimer != null) {
            quoteRefreshTimer.cancel();
            quoteRefreshTimer = null;
        }
        super.onDestroy();
    }

    /**
    * Sets the text shown by the list's empty view when it is a TextView.
    */
    public void setEmptyText(CharSequence emptyText) {
        // Uses whichever widget matches the current RFQ count.
        View emptyView = getListView().getEmptyView();

        if (emptyView instanceof TextView) {
            ((TextView) emptyView).setText(emptyText);
        }
    }

    /**
     * Returns an empty array when the current widget is not an ExpandableListView, and null when
     * it has no adapter. Otherwise it returns the ids of the expanded groups in group order.
     */
    public long[] getExpandedGroupIds() {
        if (!(getListView() instanceof ExpandableListView)) {
            return new long[0];
        }

        ExpandableListView list = (ExpandableListView) getListView();
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        if (adapter == null) {
            return null;
        }
        List<Long> expandedGroupIdsList = new ArrayList<Long>();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (list.isGroupExpanded(i)) {
                expandedGroupIdsList.add(adapter.getGroupId(i));
            }
        }
        return toLongArray(expandedGroupIdsList);
    }

    /**
     * Decides which quotes are listed: those of one RFQ with status Proposed, Accepted or Ordered,
     * from a merchant of the current user, and, when Proposed, fully priced.
     */
    private class QuoteForRfqFilter implements FilterPredicate {
        private String rfqId;

        @Override
        public boolean apply(Object arg0) {
            return this.isListedQuote((Quote)arg0); //cast it
        }

        public QuoteForRfqFilter(String rfqId){
            this.rfqId = rfqId;
        }
        public boolean isListedQuote(Quote quote){
            boolean result = true;

            // The non-short-circuit & still evaluates every later check, but any false result
            // stays false.
            result = result & quote.getRfqId().equals( rfqId);

            result = result &
                    (quote.getStatus() == Quote.Status.Proposed ||
                            quote.getStatus() == Quote.Status.Accepted ||
                            quote.getStatus() == Quote.Status.Ordered);

            // The merchant id is converted to a string because the merchant list is searched by
            // string id.
            boolean merchantIsMatched = merchantsForUser != null && merchantsForUser.FindById(String.valueOf(quote.getMerchantId())) != null;
            result = result & merchantIsMatched;

            //proposed quotes are only listed once they are fully priced
            if (quote.getStatus() == Quote.Status.Proposed){

                // A Proposed quote that is not yet fully priced is excluded.
                result = result && quote.isFullyPriced();
            }

            return result;

        }
    };

    /**
     * Linear scan; returns true on the first element equal to target.
     */
    private static boolean inArray(long[] array, long target) {
        for (long element : array) {
            if (element == target) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unboxes each element in list order into a new array of the same length.
     */
    private static long[] toLongArray(List<Long> list) {
        long[] ret = new long[list.size()];
        int i = 0;
        for (Long e : list)
            ret[i++] = e;
        return ret;
    }

    /**
     * Declares a callback that takes a single id string.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(String id);
    }

}
