/*
 * Shows a project's calculators, its ad hoc requests for quote (listed as material orders) or its
 * jobs in a swipe-to-refresh list, scoped either to a project or to a project RFQ.
 * populateDataSource drops the three cached lists, and reloadDataSourceArrayList rebuilds the
 * shared mDataSourceArrayList from the getter for mType. A getter whose cache is null fills it
 * from local data, or with an empty job list for a project RFQ, and starts a WebServiceAsyncTask;
 * that task's result replaces the cache and, while running is true, rebuilds the list and notifies
 * the adapter. The adapter built in onActivityCreated holds that same ArrayList, so the list is
 * cleared and refilled in place and never replaced. onCreate must read the arguments and
 * onCreateView must set emptyListView before onActivityCreated triggers the first load, and
 * deletes go through deleteBBO, which runs checks before deleting and reloading.
 */
package com.pelvazo.intellibuild.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.BaseIntellibuildNavDrawerActivity;
import com.pelvazo.intellibuild.activities.ProjectListActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.CalculatorListAdapter;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.CalculatorFactory;
import com.pelvazo.intellibuild.businessobjects.CalculatorList;
import com.pelvazo.intellibuild.businessobjects.Job;
import com.pelvazo.intellibuild.businessobjects.JobFactory;
import com.pelvazo.intellibuild.businessobjects.JobList;
import com.pelvazo.intellibuild.businessobjects.JobTender;
import com.pelvazo.intellibuild.businessobjects.JobTenderFactory;
import com.pelvazo.intellibuild.businessobjects.Order;
import com.pelvazo.intellibuild.businessobjects.OrderFactory;
import com.pelvazo.intellibuild.businessobjects.OrderList;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteList;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.exceptions.SyncException;
import com.pelvazo.jsontoorm.exceptions.WebServiceConnectionException;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.GenericParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * A fragment listing a project's calculators, material orders or jobs.
 * <p/>
 * Activities containing this fragment MUST implement the
 * {@link RequestForQuote.RFQCancelListener} interface.
 */
public class CalculatorListFragment extends ListFragment {

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Static
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * The fragment argument representing the page number for a fragment.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    /**
     * Argument key for the ListType, written with putSerializable and read with getSerializable,
     * so a bundle without this key gives a null mType rather than the Calculators default.
     */
    public static final String ARG_TYPE = "ARG_TYPE";

    /**
     * Optional argument keys read in onCreate; newInstance sets neither, so they must be put into
     * the argument bundle separately for loading to be scoped. When both are present the project
     * RFQ wins, because PROJECT_RFQ_ID is checked second and sets ListMode.ProjectRFQ.
     */
    public static final String PROJECT_ID = "project_id";
    public static final String PROJECT_RFQ_ID = "project_rfq_id";
    /**
     * Argument key for the flag handed to CalculatorListAdapter as its two-pane setting; when
     * absent the flag stays false.
     */
    public static final String TWO_PANE = "two_pane";

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public static CalculatorListFragment newInstance(int page, ListType type) {
        // Only page and type go into the arguments here; the project or project RFQ id has to
        // reach this bundle before onCreate reads it.
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        args.putSerializable(ARG_TYPE, type);
        CalculatorListFragment fragment = new CalculatorListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Instance Variables
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private static Logger logger = new Logger(CalculatorListFragment.class);

    /**
     * Chooses which of the three cached lists feeds the adapter; the same value also picks the
     * empty-list icon and text in onCreateView.
     */
    public enum ListType {Calculators, MaterialOrders, Jobs};
    /**
     * Project scopes every query by project id; ProjectRFQ scopes by project RFQ id and also turns
     * off long-press delete and activate-on-click. The calculator and ad hoc RFQ getters reset
     * mMode from whether mProjectRFQId is non-empty, so it can change after onCreate.
     */
    private enum ListMode {Project, ProjectRFQ};

    /**
     * Starts as Project, so a fragment created without arguments behaves as a project list with a
     * null project id.
     */
    private ListMode mMode = CalculatorListFragment.ListMode.Project;
    /**
     * Kept only when there are no arguments at all; with arguments it is overwritten from
     * ARG_TYPE, possibly with null.
     */
    private ListType mType = CalculatorListFragment.ListType.Calculators;
    /**
     * True from the end of onCreate until onDetach; a load callback that finishes while it is
     * false still caches its result but leaves the list and adapter alone.
     */
    private boolean running = false;

    private Boolean mTwoPane = false;
    /**
     * Cached lists, where null means not loaded; a getter that finds null reloads from local data
     * and starts a server fetch. populateDataSource sets all three back to null.
     */
    private CalculatorList mCalculatorList;
    private RequestForQuoteList mAdHocRFQList;
    /**
     * The one list instance shared with CalculatorListAdapter; it is created lazily in
     * getDataSourceArrayList and only cleared and refilled afterwards, because assigning a new
     * list would leave the adapter showing the old one.
     */
    private ArrayList<Object> mDataSourceArrayList;
    private JobList mJobList;

    /**
     * Assigned in onCreateView and used without a null check by reloadDataSourceArrayList and
     * updateListAdapter, so neither may run before the view has been created.
     */
    private LinearLayout emptyListView = null;
    private int mPage;

    /**
     * Comes from the arguments, from saved state, or in project RFQ mode from the project RFQ's
     * own record in getCalculatorList; it is sent to the server and used in local queries.
     */
    private String mProjectId;
    /**
     * A non-empty value puts the getters into project RFQ mode; an empty string is treated exactly
     * like null.
     */
    private String mProjectRFQId;

    /**
     * Monitors for the cached lists; calculatorListLock also guards rebuilding the data source,
     * and because Java monitors are reentrant, reloadDataSourceArrayList can call
     * getCalculatorList while already holding it.
     */
    private Object rfqListLock = new Object();
    private Object calculatorListLock = new Object();
    private Object jobListLock = new Object();

    /**
     * The serialization (saved instance state) Bundle key representing the
     * activated item position.
     */
    private static final String STATE_ACTIVATED_POSITION = "activated_position";

    /**
     * The current activated item position.
     */
    private int mActivatedPosition = ListView.INVALID_POSITION;

    /**
     * Used in onCreateView to wire the refresh listener and colours; setSwipeContainerRefreshing
     * looks the layout up again from getView instead of reading this field.
     */
    private SwipeRefreshLayout mSwipeContainer;

    /**
     * Quotes a value for the SQL subqueries built below: sqlEscapeString wraps it in single quotes
     * and doubles any quote inside, so it's becomes 'it''s'. String.valueOf turns a null id into
     * the quoted text 'null', not SQL NULL.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Forces a full reload: shows the spinner, clears all three caches so the getters start new
     * server fetches, and refreshes the adapter; the completion handler of the fetch that was
     * started hides the spinner again.
     */
    public void ReloadList(){
        setSwipeContainerRefreshing(true);
        populateDataSource();
        updateListAdapter();
    }

    /**
     * Both selection setters use the adapter set in onActivityCreated, so they must not be called
     * before it exists.
     */
    public void setSelectedCalculatorId(String id){
        ((CalculatorListAdapter)getListAdapter()).setSelectedCalculatorId(id);
        updateListAdapter();
    }

    /**
     * Same precondition as setSelectedCalculatorId; the adapter decides how the selected id is
     * shown.
     */
    public void setSelectedMaterialOrderId(String id){
        ((CalculatorListAdapter)getListAdapter()).setSelectedMaterialOrderId(id);
        updateListAdapter();
    }

    /**
     * Only affects getter calls that find their cache null; lists already loaded stay as they are
     * until ReloadList or a delete clears them, and mMode is not changed here.
     */
    public void setProjectRFQId(String projectRFQId) {
        mProjectRFQId = projectRFQId;
    }

    /**
     * Does nothing when the list adapter is not an ArrayAdapter, including while onActivityCreated
     * builds the first data source before setListAdapter. The empty panel follows the adapter
     * count, so it matches what the list shows.
     */
    private void updateListAdapter(){
        if(getListAdapter() instanceof ArrayAdapter){
            ((ArrayAdapter)getListAdapter()).notifyDataSetChanged();

            // Needs an attached activity; after detach the notify above still runs, but the list
            // view and empty panel are left untouched.
            if(getActivity() != null && getListView() != null) {
                getListView().invalidate();

                emptyListView.setVisibility(
                        getListAdapter().getCount() > 0
                        ? View.GONE
                        : View.VISIBLE
                );
            }
        }
    }

    /**
     * Returns the cached ad hoc RFQ list, loading it on first use: the local rows are returned at
     * once, and a server fetch is started that later replaces the cache. The mode is recomputed
     * here from mProjectRFQId, and the id sent to the server follows it. Unlike the calculator and
     * job getters, this method takes no lock itself.
     */
    public RequestForQuoteList getAdHocRFQList(){
        if(mAdHocRFQList == null){
            try {
                RequestForQuoteFactory rfqFactory = new RequestForQuoteFactory();


                // Example: mProjectRFQId set to "" falls into the else branch and loads by
                // mProjectId, exactly as null would.
                if (mProjectRFQId != null && !mProjectRFQId.isEmpty()) {
                    mMode = CalculatorListFragment.ListMode.ProjectRFQ;
                    mAdHocRFQList = rfqFactory.PopulateByIsAdHocAndProjectRFQId(mProjectRFQId);
                } else {
                    mMode = CalculatorListFragment.ListMode.Project;
                    mAdHocRFQList = rfqFactory.PopulateByIsAdHocAndProjectId(mProjectId, false);
                }

                // doInBackground passes the id to fetchAdHocRfqs, and onPostExecute passes the
                // result to onAdHocRfqsLoaded, which calls the base onPostExecute first.
                WebServiceAsyncTask<String, Integer, RequestForQuoteList> loadRequestForQuotesTask =
                        new WebServiceAsyncTask<String, Integer, RequestForQuoteList>((AppCompatActivity) getActivity(), (ProgressBar) null) {
                            @Override
                            protected RequestForQuoteList doInBackground(String... params) {
                                return fetchAdHocRfqs(params);
                            }

                            @Override
                            protected void onPostExecute(RequestForQuoteList rfqList) {
                                onAdHocRfqsLoaded(rfqList);
                            }

                            // Builds a slash-separated request from an action name and the id,
                            // plus an IN filter on _id that carries a local SQL subquery. Any
                            // exception leaves the result null, and the completion handler ignores
                            // a null result.
                            protected RequestForQuoteList fetchAdHocRfqs(String... params) {
                                RequestForQuoteList rfqList = null;

                                try {
                                    WebServiceParameter projectRfqsParam = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);

                                    // mMode is read when the task runs rather than when it was
                                    // created, so it reflects the last getter call that set it.
                                    if (mMode == ListMode.Project) {
                                        projectRfqsParam.addParameter(
                                                new GenericParameter("activeAdHocForProject"),
                                                new GenericParameter(params[0])
                                        );

                                        // Local subquery: non-deleted ad hoc RFQs whose ProjectId
                                        // equals the quoted id.
                                        projectRfqsParam.addParameter(
                                                new FilterParameter("_id", String.format("select _id from RequestForQuote where IsDeleted != 1 and IsAdHoc = 1 and ProjectId = %s", sqlLiteral(params[0])), "IN", true));
                                    } else if (mMode == ListMode.ProjectRFQ) {
                                        projectRfqsParam.addParameter(
                                                new GenericParameter("activeAdHocForProjectRfq"),
                                                new GenericParameter(params[0])
                                        );
                                        // Local subquery: non-deleted ad hoc RFQs linked to the
                                        // project RFQ through ProjectRFQCalculatorRFQ rows that
                                        // are included and not deleted.
                                        projectRfqsParam.addParameter(
                                                new FilterParameter("_id",
                                                        String.format("select rfq._id from RequestForQuote rfq join ProjectRFQCalculatorRFQ pc on rfq._id = pc.CalculatorRFQId " +
                                                                "and pc.Include = 1 and pc.IsDeleted = 0 where pc.ProjectRFQId = %s and rfq.IsDeleted != 1 and rfq.IsAdHoc = 1", sqlLiteral(params[0])),
                                                        "IN",
                                                        true));

                                    }

                                    RequestForQuoteFactory rfqFactory = new RequestForQuoteFactory();
                                    WebServiceParameterList params2 = new WebServiceParameterList(projectRfqsParam);
                                    rfqList = rfqFactory.FetchListFromServerAndUpdateLocalDetails(RequestForQuote.class, RequestForQuoteList.class, params2, true, false);

                                } catch (Exception se) {

                                }

                                return rfqList;
                            }

                            // Handles the server result: sorts it, makes it the cache under
                            // rfqListLock, and rebuilds the visible list only while the fragment
                            // is running. A null result keeps the local list in place, and the
                            // spinner is stopped either way.
                            protected void onAdHocRfqsLoaded(RequestForQuoteList rfqList) {
                                super.onPostExecute(rfqList);

                                if(rfqList != null){
                                    synchronized (CalculatorListFragment.this.rfqListLock){
                                        orderRfqList(rfqList);
                                        mAdHocRFQList = rfqList;

                                        // When not running, the sorted list is still cached for
                                        // the next reloadDataSourceArrayList.
                                        if(running) {
                                            // Repopulate from list just loaded
                                            reloadDataSourceArrayList();
                                            updateListAdapter();
                                        }
                                    }
                                }

                                setSwipeContainerRefreshing(false);
                            }
                        };

                // Example: in project mode with mProjectId "p1" the task receives "p1"; in project
                // RFQ mode it receives mProjectRFQId instead.
                loadRequestForQuotesTask.execute((mMode == ListMode.Project ? mProjectId : mProjectRFQId));
            } catch (SFAException sfae) {
                // A local load failure stops the spinner and is reported through the app's
                // handler; mAdHocRFQList stays null, so the next call tries again.
                setSwipeContainerRefreshing(false);
                intellibuildApp.handleException(sfae, (AppCompatActivity) getActivity());
            }catch (DatabaseException dbe){
                setSwipeContainerRefreshing(false);
                intellibuildApp.handleException(dbe, (AppCompatActivity) getActivity());
            }
        }

        // Sorts whatever is cached on every call, including the local list returned before the
        // server answers; orderRfqList skips a null list.
        orderRfqList(mAdHocRFQList);

        return mAdHocRFQList;
    }

    /**
     * Sorts through the list's own OrderList, with true as its first argument. Cancelled RFQs
     * compare lowest, and the rest compare by last accessed timestamp, where an RFQ with a
     * timestamp is lower than one without. Example: A cancelled, B accessed at 10:00 and C never
     * accessed compare as A < B < C.
     */
    private void orderRfqList(RequestForQuoteList rfqList){
        if (rfqList == null) {
            return;
        }

        // Order Ad Hoc Rfq List
        rfqList.OrderList(true, new Comparator() {
            public int compare(Object o1, Object o2) {
                return compareRfqs((RequestForQuote) o1, (RequestForQuote) o2);
            }

            // Only status and last accessed timestamp are consulted; two cancelled RFQs, or two
            // without timestamps, compare equal, so the sort decides their relative order.
            public int compareRfqs(RequestForQuote rfq1, RequestForQuote rfq2) {
                if (IRequestForQuote.Status.Cancelled.equals(rfq1.getStatus())) {
                    // rfq1 is cancelled - it is lower than anything else except another cancelled rfq
                    return IRequestForQuote.Status.Cancelled.equals(rfq2.getStatus()) ? 0 : -1;
                } else if (IRequestForQuote.Status.Cancelled.equals(rfq2.getStatus())) {
                    // rfq2 is cancelled - rfq1 is higher than that
                    return 1;
                } else {
                    // Neither rfq is cancelled - order by last accessed ts
                    if (rfq1.getLastAccessedTimestamp() != null && rfq2.getLastAccessedTimestamp() != null) {
                        // Example: 09:00 against 10:00 gives a negative value, so the RFQ accessed
                        // earlier compares lower.
                        return rfq1.getLastAccessedTimestamp().compareTo(rfq2.getLastAccessedTimestamp());
                    } else if (rfq1.getLastAccessedTimestamp() == null && rfq2.getLastAccessedTimestamp() == null) {
                        // Both have null date time - they are the same
                        return 0;
                    } else if (rfq1.getLastAccessedTimestamp() != null && rfq2.getLastAccessedTimestamp() == null) {
                        // Rfq1 has timestamp but rfq2 does not - rfq1 is earlier
                        return -1;
                    } else if (rfq1.getLastAccessedTimestamp() == null && rfq2.getLastAccessedTimestamp() != null) {
                        // Rfq2 has timestamp but rfq1 does not - rfq2 is earlier
                        return 1;
                    }else{
                        // Both have null date time - they are the same
                        return 0;
                    }
                }
            }
        });
    }

    /**
     * Returns the cached calculator list, loading it under calculatorListLock on first use: local
     * calculators are returned at once and a server fetch is started. In project RFQ mode it also
     * reads the project RFQ's own record to fill mProjectId, so the project id is known even when
     * only a project RFQ id was given.
     */
    public CalculatorList getCalculatorList(){
        synchronized (this.calculatorListLock) {
            if (mCalculatorList == null) {
                try {
                    final CalculatorFactory calcFactory = new CalculatorFactory();

                    if (mProjectRFQId != null && !mProjectRFQId.isEmpty()) {
                        mMode = CalculatorListFragment.ListMode.ProjectRFQ;

                        mCalculatorList = calcFactory.CreatePopulatedListByProjectRFQId(mProjectRFQId);
                        mProjectId = ((RequestForQuote) (new RequestForQuoteFactory().CreatePopulatedInstance(mProjectRFQId, false))).getProjectId();
                    } else {
                        mMode = CalculatorListFragment.ListMode.Project;
                        mCalculatorList = calcFactory.CreatePopulatedListForProjectId(mProjectId);
                    }

                    // Follows the same task pattern as the ad hoc RFQ loader; the factory is final
                    // so the task's methods can use it.
                    WebServiceAsyncTask<String, Integer, CalculatorList> loadCalculatorsTask =
                            new WebServiceAsyncTask<String, Integer, CalculatorList>((AppCompatActivity) getActivity(), (ProgressBar) null) {
                                @Override
                                protected CalculatorList doInBackground(String... params) {
                                    return fetchCalculators(params);
                                }

                                @Override
                                protected void onPostExecute(CalculatorList calctList) {
                                    onCalculatorsLoaded(calctList);
                                }

                                // Project mode sends a query-string filter on ProjectId; project
                                // RFQ mode sends a forProjectRFQ slash request with a local _id
                                // subquery. Each listed failure is reported through the app's
                                // handler and leaves the result null.
                                protected CalculatorList fetchCalculators(String... params) {
                                    CalculatorList calculatorList = null;

                                    try {
                                        WebServiceParameter projectCalcs;
                                        WebServiceParameterList params2;

                                        if (mMode == ListMode.Project) {
                                            projectCalcs = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
                                            projectCalcs.addParameter(new FilterParameter("ProjectId", params[0])); // Assumes params[0] is project Id
                                            params2 = new WebServiceParameterList(projectCalcs);
                                            calculatorList = calcFactory.FetchListFromServerAndUpdateLocalDetails(Calculator.class, CalculatorList.class, null, false, params2, true, false);
                                        } else if (mMode == ListMode.ProjectRFQ) {
                                            projectCalcs = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
                                            projectCalcs.addParameter(
                                                    new GenericParameter("forProjectRFQ"),
                                                    new GenericParameter(params[0])
                                            );
                                            // Local subquery: calculators whose RFQs are included,
                                            // non-deleted members of the given project RFQ.
                                            projectCalcs.addParameter(
                                                    new FilterParameter("_id",
                                                            String.format("select c._id from Calculator c join RequestForQuote rfq on c._id = rfq.CalculatorId " +
                                                                    "join ProjectRFQCalculatorRFQ pc on rfq._id = pc.CalculatorRFQId and pc.Include = 1 and pc.IsDeleted = 0 where pc.ProjectRFQId = %s", sqlLiteral(params[0])),
                                                            "IN",
                                                            true));
                                            params2 = new WebServiceParameterList(projectCalcs);
                                            calculatorList = calcFactory.FetchListFromServerAndUpdateLocalDetails(Calculator.class, CalculatorList.class, null, false, params2, true, false);
                                        }

                                    } catch (SFAException sfae) {
                                        intellibuildApp.handleException(sfae, (AppCompatActivity) CalculatorListFragment.this.getActivity());
                                    } catch (DatabaseException dbe) {
                                        intellibuildApp.handleException(dbe, (AppCompatActivity) CalculatorListFragment.this.getActivity());
                                    } catch (WebServiceConnectionException wsce) {
                                        intellibuildApp.handleException(wsce, (AppCompatActivity) CalculatorListFragment.this.getActivity());
                                    } catch (SyncException se) {
                                        intellibuildApp.handleException(se, (AppCompatActivity) CalculatorListFragment.this.getActivity());
                                    }

                                    return calculatorList;
                                }

                                // Converts the base list from the server into the specialised
                                // calculator list before caching it; if conversion throws, the
                                // previous cache is kept and the list is still rebuilt from it.
                                protected void onCalculatorsLoaded(CalculatorList calcList) {
                                    super.onPostExecute(calcList);

                                    if (calcList != null) {
                                        synchronized (CalculatorListFragment.this.calculatorListLock){
                                            try {
                                                CalculatorFactory cf = new CalculatorFactory();
                                                mCalculatorList = cf.ConvertBaseListToSpecialisedList(calcList, false);
                                            }catch(SFAException sfae){
                                                intellibuildApp.handleException(sfae, ((AppCompatActivity) CalculatorListFragment.this.getActivity()));
                                            }

                                            // The rebuild calls getCalculatorList again, which now
                                            // finds a non-null cache and so starts no further
                                            // fetch.
                                            if(running) {
                                                reloadDataSourceArrayList();
                                                updateListAdapter();
                                            }
                                        }
                                    }

                                    setSwipeContainerRefreshing(false);
                                }
                            };

                    // The id passed follows the mode just chosen: mProjectId for Project,
                    // mProjectRFQId for ProjectRFQ.
                    loadCalculatorsTask.execute((mMode == ListMode.Project ? mProjectId : mProjectRFQId));
                } catch (SFAException sfae) {
                    // If the project RFQ lookup fails after its calculators were loaded,
                    // mCalculatorList is already set and is returned without any server fetch.
                    setSwipeContainerRefreshing(false);
                    intellibuildApp.handleException(sfae, (AppCompatActivity) getActivity());
                } catch (DatabaseException dbe) {
                    setSwipeContainerRefreshing(false);
                    intellibuildApp.handleException(dbe, (AppCompatActivity) getActivity());
                }
            }

            return mCalculatorList;
        }
    }

    /**
     * Returns the cached job list, loading it under jobListLock on first use. For a project RFQ it
     * caches an empty list and leaves mMode unchanged; the task still starts but fetches nothing,
     * so its handler only stops the spinner. When a cache already exists, this method stops the
     * spinner itself.
     */
    public JobList getJobList() {
        logger.debug("Getting jobList...");

        synchronized (this.jobListLock) {
            if (mJobList == null) {
                final JobFactory factory = new JobFactory();

                if (mProjectRFQId != null && !mProjectRFQId.isEmpty()) {
                    mJobList = new JobList();
                } else {
                    mMode = CalculatorListFragment.ListMode.Project;
                    // Local jobs for mProjectId, shown until the server result arrives.
                    mJobList = factory.getJobsForProject(mProjectId);
                    logger.debug("Got project's jobs: " + mJobList.size());
                }

                WebServiceAsyncTask<String, Integer, JobList> loadCalculatorsTask =
                        new WebServiceAsyncTask<String, Integer, JobList>((AppCompatActivity) getActivity(), (ProgressBar) null) {
                            @Override
                            protected JobList doInBackground(String... params) {
                                return fetchJobs(params);
                            }

                            @Override
                            protected void onPostExecute(JobList jobList) {
                                onJobsLoaded(jobList);
                            }

                            protected JobList fetchJobs(String... params) {
                                JobList jobList = null;

                                try {

                                    // Example: in project RFQ mode with id "r1", this method
                                    // returns null, so onJobsLoaded makes no change.
                                    if (mMode == ListMode.Project) {
                                        WebServiceParameter projectCalcs = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
                                        projectCalcs.addParameter(new FilterParameter("ProjectId", params[0])); // Assumes params[0] is project Id
                                        WebServiceParameterList params2 = new WebServiceParameterList(projectCalcs);
                                        jobList = factory.FetchListFromServerAndUpdateLocalDetails(Job.class, JobList.class, null, false, params2, true, false);
                                    } else if (mMode == ListMode.ProjectRFQ) {
                                        // Jobs are not fetched for a project RFQ
                                    }
                                } catch (SFAException sfae) {
                                    intellibuildApp.handleException(sfae, (AppCompatActivity) CalculatorListFragment.this.getActivity());
                                } catch (DatabaseException dbe) {
                                    intellibuildApp.handleException(dbe, (AppCompatActivity) CalculatorListFragment.this.getActivity());
                                } catch (WebServiceConnectionException wsce) {
                                    intellibuildApp.handleException(wsce, (AppCompatActivity) CalculatorListFragment.this.getActivity());
                                } catch (SyncException se) {
                                    intellibuildApp.handleException(se, (AppCompatActivity) CalculatorListFragment.this.getActivity());
                                }

                                return jobList;
                            }

                            // Uses the returned list only for logging; it then reads the project's
                            // jobs again with getJobsForProject, so the cache holds the same kind
                            // of list as the first local load.
                            protected void onJobsLoaded(JobList jobList) {
                                super.onPostExecute(jobList);

                                if (jobList != null) {
                                    synchronized (CalculatorListFragment.this.jobListLock){
                                        logger.debug("Got project's jobs from server: " + jobList.size());
                                        for(Job j : jobList){
                                            logger.debug("Got project's jobs " + j.getName() + " " + j.isDeleted());

                                        }
                                        // Uses mProjectId rather than the task parameter; the two
                                        // match here because only project mode yields a non-null
                                        // list.
                                        mJobList = factory.getJobsForProject(mProjectId);

                                        if(running) {
                                            reloadDataSourceArrayList();
                                            updateListAdapter();
                                        }
                                    }
                                }

                                setSwipeContainerRefreshing(false);
                            }
                        };

                loadCalculatorsTask.execute((mMode == ListMode.Project ? mProjectId : mProjectRFQId));
            } else {
                // The cached list is returned unchanged; the spinner is stopped here because no
                // task is started to do it.
                logger.debug("Job list is not null");
                setSwipeContainerRefreshing(false);
            }

            return mJobList;
        }
    }

    /**
     * Creates the shared list on first call and fills it; the field is assigned before
     * populateDataSource, so the nested calls back into this method return the new list instead of
     * recursing.
     */
    private ArrayList<Object> getDataSourceArrayList(){
        if(mDataSourceArrayList == null){
            mDataSourceArrayList = new ArrayList<>();

            populateDataSource();
        }

        return mDataSourceArrayList;
    }

    /**
     * Clears all three caches and rebuilds; the getter for the current type then starts a fresh
     * local load and server fetch. Caches for types not currently shown stay null until requested.
     * The rebuild runs under calculatorListLock only.
     */
    private void populateDataSource(){
        synchronized (calculatorListLock){
            mCalculatorList = null;
            mAdHocRFQList = null;
            mJobList = null;

            reloadDataSourceArrayList();
            updateListAdapter();
        }
    }

    /**
     * Clears the shared list and refills it from the cache for the current type and mode, then
     * shows the empty panel when nothing was added. If the getter starts a fetch, the list may be
     * sparse now and is rebuilt when that fetch completes.
     */
    private void reloadDataSourceArrayList(){
        synchronized (calculatorListLock){
            getDataSourceArrayList().clear();

            if (mType == ListType.Calculators) {
                if(getCalculatorList() == null){
                    // Returns with the data source left cleared; a later reload refills it.
                    return;
                }

                // Sorts the calculator cache through OrderList, passing false as its first
                // argument, unlike the RFQ ordering.
                getCalculatorList().OrderList(false, new Comparator() {
                    public int compare(Object o1, Object o2) {
                        return compareCalculators((Calculator) o1, (Calculator) o2);
                    }

                    // Compares the status of each calculator's highest-status RFQ in reverse, c2
                    // against c1: if calc1's status compares above calc2's, the result is
                    // negative, so calc1 comes first in an ascending sort. A calculator without
                    // such an RFQ compares equal to every other.
                    public int compareCalculators(Calculator calc1, Calculator calc2) {
                        int orderVal = 0;

                        RequestForQuote c1Rfq = calc1.getHighestStatusRFQ();
                        RequestForQuote c2Rfq = calc2.getHighestStatusRFQ();

                        if (c1Rfq != null && c2Rfq != null) {
                            orderVal = c2Rfq.getStatus().compareTo(c1Rfq.getStatus());
                        } else if (c2Rfq != null && c1Rfq != null && c1Rfq.getRequestedDate() != null && c2Rfq.getRequestedDate() != null) {
                            orderVal = c2Rfq.getRequestedDate().compareTo(c1Rfq.getRequestedDate());
                        }

                        return orderVal;
                    }

                    ;
                });
            } else if (mType == ListType.MaterialOrders) {
                // For material orders and jobs these calls only load or sort the cache; the items
                // are copied in the block below.
                orderRfqList(getAdHocRFQList());
            } else if (mType == ListType.Jobs) {
                getJobList();
            }

            // Project mode copies the list matching mType; any other mType, including null from a
            // missing argument, adds nothing and leaves the empty panel showing.
            if (mMode == ListMode.Project) {
                if (mType == ListType.Calculators) {
                    getDataSourceArrayList().addAll(getCalculatorList().filter(null));
                } else if (mType == ListType.MaterialOrders) {
                    getDataSourceArrayList().addAll(getAdHocRFQList().filter(null));
                } else if (mType == ListType.Jobs) {
                    getDataSourceArrayList().addAll(getJobList().filter(null));
                }
            } else if (mMode == ListMode.ProjectRFQ) {
                // Project RFQ mode reads the project RFQ record on each rebuild. When it includes
                // ad hoc RFQs, Calculators shows calculators and both other types show ad hoc
                // RFQs; otherwise calculators are shown for every type. Example: type Jobs with
                // IncludeAdHocRfqs false lists calculators.
                try {
                    RequestForQuote rfq = (RequestForQuote) (new RequestForQuoteFactory().CreatePopulatedInstance(mProjectRFQId, false));

                    if (rfq.getIncludeAdHocRfqs()) {
                        if (mType == ListType.Calculators) {
                            getDataSourceArrayList().addAll(getCalculatorList().filter(null));
                        } else {
                            getDataSourceArrayList().addAll(getAdHocRFQList().filter(null));
                        }
                    } else {
                        getDataSourceArrayList().addAll(getCalculatorList().filter(null));
                    }
                } catch (SFAException sfae) {
                    intellibuildApp.handleException(sfae, (AppCompatActivity) getActivity());
                } catch (DatabaseException dbe) {
                    intellibuildApp.handleException(dbe, (AppCompatActivity) getActivity());
                }
            }

            // Sets the panel here as well, because updateListAdapter skips its own toggle while no
            // adapter is set.
            emptyListView.setVisibility(getDataSourceArrayList().size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Fetches the project's orders through OrderFactory only when
     * intellibuildApp.mustInteractWithServer() is true; this fragment does not store the returned
     * OrderList, and the completion handler only stops the spinner.
     */
    private void updateProjectOrdersFromServer(){

        if(intellibuildApp.mustInteractWithServer()) {

            WebServiceAsyncTask<String, Integer, OrderList> loadOrdersTask =
                    new WebServiceAsyncTask<String, Integer, OrderList>((AppCompatActivity) getActivity(), (ProgressBar) null) {
                        @Override
                        protected OrderList doInBackground(String... params) {
                            return fetchOrders(params);
                        }

                        @Override
                        protected void onPostExecute(OrderList orderList) {
                            onOrdersLoaded(orderList);
                        }

                        protected OrderList fetchOrders(String... params) {
                            OrderList orderList = null;

                            try {
                                // A null project id skips the request and returns null.
                                if (params[0] != null) {
                                    WebServiceParameter projectCalcs;
                                    WebServiceParameterList params2;

                                    projectCalcs = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
                                    projectCalcs.addParameter(
                                            new GenericParameter("activeForProject"),
                                            new GenericParameter(params[0])
                                    );
                                    // Local subquery: non-deleted orders whose RFQ belongs to the
                                    // project, or whose quote's RFQ does; the same quoted id fills
                                    // both placeholders.
                                    projectCalcs.addParameter(
                                            new FilterParameter("_id",
                                                    String.format("SELECT _id FROM [Order] WHERE (RFQId IN (SELECT _id FROM RequestForQuote WHERE ProjectId = %s) OR " +
                                                                    "QuoteId IN (SELECT _id FROM Quote WHERE RFQId IN (SELECT _id FROM RequestForQuote WHERE ProjectId = %s))) AND IsDeleted != 1",
                                                            sqlLiteral(params[0]),
                                                            sqlLiteral(params[0])),
                                                    "IN",
                                                    true));
                                    params2 = new WebServiceParameterList(projectCalcs);
                                    orderList = new OrderFactory().FetchListFromServerAndUpdateLocalDetails(Order.class, OrderList.class, params2, true, false);
                                }
                            } catch (Exception e) {

                            }

                            return orderList;
                        }

                        protected void onOrdersLoaded(OrderList orderList) {
                            super.onPostExecute(orderList);

                            setSwipeContainerRefreshing(false);
                        }
                    };

            // Runs from onCreate with whatever mProjectId the arguments gave; a project RFQ list
            // without PROJECT_ID passes null, so no request is made.
            loadOrdersTask.execute(mProjectId);
        }
    }

    /**
     * Reads page, type, two-pane flag and ids from the arguments, starts the order refresh and
     * marks the fragment running. Without arguments both ids are null and mType keeps its
     * Calculators default.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {

            mPage = getArguments().getInt(ARG_PAGE);
            mType = (ListType) getArguments().getSerializable(ARG_TYPE);

            if(getArguments().containsKey(TWO_PANE)){
                mTwoPane = getArguments().getBoolean(TWO_PANE);
            }

            // Do we have a project id?
            if(getArguments().containsKey(PROJECT_ID)) {
                mProjectId = getArguments().getString(PROJECT_ID);
                mMode = ListMode.Project;
            }

            // Do we have a project rfq id?
            if(getArguments().containsKey(PROJECT_RFQ_ID)) {
                // Read after PROJECT_ID, so when both keys are present the mode ends as
                // ProjectRFQ.
                mProjectRFQId = getArguments().getString(PROJECT_RFQ_ID);
                mMode = ListMode.ProjectRFQ;
            }
        }else{
            mProjectId = null;
            mProjectRFQId = null;
        }

        updateProjectOrdersFromServer();

        running = true;
    }

    /**
     * Looks the layout up by id from the current view on every call, so it does nothing before
     * onCreateView or after the view is gone; a wrong view type or any other error is logged at
     * debug level instead of being thrown.
     */
    protected void setSwipeContainerRefreshing(boolean refreshing){
        try {
            if(getView() != null){
                SwipeRefreshLayout sfl = (SwipeRefreshLayout) getView().findViewById(R.id.list_container);
                if(sfl != null) {
                    sfl.setRefreshing(refreshing);
                    logger.debug("SwipeRefreshLayout set refreshing: " + refreshing);
                }
            }
        }catch(Exception e){
            logger.debug("Error with swipeContainer: " + e.getMessage());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so layout attributes on the layout's root element are not
        // applied.
        View rootView = inflater.inflate(R.layout.fragment_calculators, null);

        mSwipeContainer = (SwipeRefreshLayout) rootView.findViewById(R.id.list_container);

        // A pull rebuilds from the existing caches without clearing them, so a type whose cache is
        // set gets no new server fetch; the spinner is stopped right after the rebuild.
        mSwipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                reloadDataSourceArrayList();
                updateListAdapter();
                setSwipeContainerRefreshing(false);
            }
        });

        // Configure the refreshing colors
        mSwipeContainer.setColorSchemeResources(R.color.pocketqs_dark_blue, R.color.pocketqs_orange);

        emptyListView = (LinearLayout) rootView.findViewById(R.id.empty_list);

        // Example: MaterialOrders gets the credit card icon, Calculators the build icon, and Jobs
        // or a null type the event note icon.
        int drawableResId = (mType == ListType.MaterialOrders
                ? R.drawable.ic_credit_card_black_48dp
                : ( mType == ListType.Calculators
                ? R.drawable.ic_build_black_48dp
                : R.drawable.ic_event_note_24dp));

        ImageView emptyListImage = (ImageView) emptyListView.findViewById(R.id.no_calculators_image);
        emptyListImage.setImageResource(drawableResId);

        // Zero means no text chosen yet; Android resource ids are never zero, so the check below
        // falls back to no_jobs.
        int stringResId = 0;

        if(mType == ListType.MaterialOrders) {
            stringResId = R.string.no_orders;
        }else if(mType == ListType.Calculators) {
            stringResId = R.string.no_calculators;
        }else{
            // For the jobs list, the no-professionals text replaces no_jobs only when the app
            // shows the find-pro feature and a nav drawer activity reports professionals disabled.
            if(intellibuildApp.app().isShowFindPro()){
                if((getActivity() instanceof BaseIntellibuildNavDrawerActivity) && !((BaseIntellibuildNavDrawerActivity) getActivity()).isProfessionalsEnabled()){
                    stringResId = R.string.no_professionals_message;
                }
            }
            if(stringResId == 0){
                stringResId = R.string.no_jobs;
            }
        }

        ((TextView)emptyListView.findViewById(R.id.no_calculators_text)).setText(intellibuildApp.getContext().getResources().getText(stringResId));

        return rootView;
    }

    /**
     * Builds the adapter over the shared data source, which triggers the first load; mProjectId is
     * restored beforehand so that load is scoped. The adapter is told whether the mode is Project
     * and whether the layout is two-pane, and the activity must also implement
     * CalculatorListAdapter.Callbacks for the final cast.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Reads the "PROJECT_ID" key that onSaveInstanceState writes, which is a different string
        // from the "project_id" argument key, and only fills an id that is still null.
        if(mProjectId == null && savedInstanceState != null) {
            mProjectId = savedInstanceState.getString("PROJECT_ID");
        }

        setListAdapter(
                new CalculatorListAdapter(
                        getActivity(),
                        -1,
                        getDataSourceArrayList(),
                        (mMode == ListMode.Project),
                        mTwoPane
                )
        );

        // Long-press delete is offered only for project lists, and it always asks for
        // confirmation.
        if(mMode == ListMode.Project){
            getListView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // Items are read back from the adapter by position and cast to
                    // BaseBusinessObject, so every item type reloadDataSourceArrayList adds must
                    // be one.
                    BaseBusinessObject item = (BaseBusinessObject)CalculatorListFragment.this.getListAdapter().getItem(position);

                    deleteBBO(item, true);

                    return true; // Consume event
                }
            });
        }

        ((CalculatorListAdapter) getListAdapter()).setCallbacks((CalculatorListAdapter.Callbacks)getActivity());
    }

    /**
     * Deletes through the object's own Delete method and shows any error in a dialog. The data
     * source is rebuilt either way, and because populateDataSource clears the caches, this also
     * starts new server fetches.
     */
    public void doDelete(BaseBusinessObject object){
        try {
            object.Delete(null);
        } catch (SFAException sfae) {
            android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(getActivity());

            dialogBuilder.setMessage("There was an error deleting the object. " + sfae.getMessage())
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
        }

        populateDataSource();
    }

    /**
     * With confirmation, the Yes handler first checks the RFQ, each of a calculator's RFQs, or the
     * job, passing the activity as the RFQCancelListener and a map describing the deletion; the
     * object is deleted only if every check passes. Without confirmation the object is deleted at
     * once and no checks run. Jobs go to deleteJob and everything else to doDelete.
     */
    public void deleteBBO(final BaseBusinessObject bbo, Boolean promptForConfirmation){
        String name = "";

        // Example: a Calculator named "Deck" gives the prompt "Delete Deck?", and an object of any
        // other type gives "Delete ?".
        if(bbo instanceof Calculator){
            name = ((Calculator)bbo).getName();
        }else if(bbo instanceof RequestForQuote){
            name = ((RequestForQuote)bbo).getName();
        }else if(bbo instanceof Job){
            name = ((Job)bbo).getName();
        }

        if(promptForConfirmation) {
            String message = String.format(Locale.ENGLISH, "Delete %s?", name);

            android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(getActivity());

            dialogBuilder.setMessage(message)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            HashMap<String, Object> mapRfqDetails = new HashMap<>();
                            boolean deleteRfqs = true;

                            if(bbo instanceof Calculator){
                                Calculator calc = (Calculator)bbo;

                                // The map records the deletion source and the id being deleted;
                                // checkCanEdit receives it together with the activity, which
                                // onAttach guarantees is an RFQCancelListener.
                                mapRfqDetails.put("source", ProjectListActivity.RFQCancellationSource.CalculatorDeleted);
                                mapRfqDetails.put("calculator_id", bbo.getId());

                                // Check all related Rfqs
                                Iterator<RequestForQuote> rfqIterator = calc.getRequestForQuoteList().iterator();
                                // Stops at the first RFQ that refuses. Example: with RFQs r1, r2
                                // and r3 where r2 refuses, r3 is never checked and nothing is
                                // deleted.
                                while(rfqIterator.hasNext()){
                                    RequestForQuote rfq = rfqIterator.next();
                                    // Check on any RFQ's to ensure they can be deleted.
                                    if(!rfq.checkCanEdit(true, (RequestForQuote.RFQCancelListener)getActivity(), mapRfqDetails, true)) {
                                        deleteRfqs = false;
                                        break;
                                    }
                                }
                            }else if(bbo instanceof RequestForQuote){
                                RequestForQuote rfq = (RequestForQuote)bbo;
                                mapRfqDetails.put("source", ProjectListActivity.RFQCancellationSource.AdHocRfqDeleted);
                                mapRfqDetails.put("rfq_id", bbo.getId());

                                // Check on any RFQ's to ensure they can be deleted.
                                if(!rfq.checkCanEdit(true, (RequestForQuote.RFQCancelListener)getActivity(), mapRfqDetails, true)) {
                                    deleteRfqs = false;
                                }
                            }else if(bbo instanceof Job){
                                Job job = (Job)bbo;
                                mapRfqDetails.put("source", ProjectListActivity.RFQCancellationSource.JobDeleted);
                                mapRfqDetails.put("job_id", bbo.getId());

                                // Check on any Jobs to ensure they can be deleted.
                                if(!canEditJob(job, true, (RequestForQuote.RFQCancelListener)getActivity(), mapRfqDetails, true)) {
                                    deleteRfqs = false;
                                }
                            }

                            // When any check fails, nothing is deleted and the list is left as it
                            // is.
                            if(deleteRfqs) {
                                if (bbo instanceof Job) {
                                    deleteJob((Job) bbo);
                                } else {
                                    doDelete(bbo);
                                }

                                dialog.dismiss();
                            }
                        }
                    })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
        }else{
            if(bbo instanceof Job){
                deleteJob((Job)bbo);
            }else {
                doDelete(bbo);
            }
        }
    }


    /**
     * Decides from the job's status text whether it may still change: NEW and REQUESTED may,
     * PROPOSED and ACCEPTED may not, and CANCELLED may not unless allowReedit is true. Any other
     * status, including null, is allowed. The refusal dialogs cast the listener to Context, so it
     * must be one.
     */
    private boolean canEditJob(Job job, Boolean showMessage, RequestForQuote.RFQCancelListener rfqCancelListener, Map<String, Object> postCancelAction, Boolean allowReedit) {
        boolean canEdit = true;

        // Only the CANCELLED comparison ignores case; the other statuses must match their names
        // exactly.
        if(Job.Status.NEW.getName().equals(job.getStatus())){
            ;
        }else if(Job.Status.REQUESTED.getName().equals(job.getStatus())){
            // Requested jobs can still be edited.
        }else if(Job.Status.PROPOSED.getName().equals(job.getStatus())){
            // A tender has been proposed - can't edit
            if(showMessage){
                AlertDialog.Builder builder = new AlertDialog.Builder((Context)rfqCancelListener);

                builder.setMessage(String.format("A job tender has been proposed for this job. No changes may now be made to the job."))
                        .setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

                builder.show();
            }

            canEdit = false;
        }else if(Job.Status.ACCEPTED.getName().equals(job.getStatus())){
            // Job is accepted - can't edit
            if(showMessage){
                AlertDialog.Builder builder = new AlertDialog.Builder((Context)rfqCancelListener);

                builder.setMessage(String.format("A job tender has been accepted for this job. No changes may now be made to the job."))
                        .setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

                builder.show();
            }

            canEdit = false;
        } else if(!allowReedit && Job.Status.CANCELLED.getName().equalsIgnoreCase(job.getStatus())){
            // Job is cancelled. Can't edit.
            if(showMessage){
                AlertDialog.Builder builder = new AlertDialog.Builder((Context)rfqCancelListener);

                builder.setMessage("This Job has been cancelled. No changes may now be made to the job.")
                        .setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

                builder.show();
            }

            canEdit = false;
        }

        return canEdit;
    }

    /**
     * Marks each of the job's tenders deleted and saves it, then marks the job deleted, clears its
     * last-updated user and saves it. Tenders are saved first, so a failure partway leaves earlier
     * tenders deleted while the job is not; any exception is shown in a dialog. A null job does
     * nothing, not even a reload.
     */
    private void deleteJob(final Job job) {
        if(job != null) {
            try {
                for (JobTender jobTender : (new JobTenderFactory()).getJobTendersForJob(job.getId())) {
                    jobTender.setDeleted(true);
                    jobTender.Save(true, false, false);
                }

                job.setDeleted(true);
                job.setLastUpdatedBy(null);
                job.Save(true, false, false);

            } catch (Exception sfae) {
                android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(getActivity());

                dialogBuilder.setMessage("There was an error deleting the object. " + sfae.getMessage())
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
            }

            populateDataSource();
        }
    }

    /**
     * On delete_item, deletes with confirmation the item at the position held in the menu's
     * AdapterContextMenuInfo; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

        switch (item.getItemId()) {
            case R.id.delete_item:
                deleteBBO((BaseBusinessObject)getListAdapter().getItem(info.position), true);
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Single-choice activation is turned on only for project lists, and the activated position is
     * restored from saved state before the list is registered for the context menu.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setActivateOnItemClick(mMode == ListMode.Project);

        // Restore the previously serialized activated item position.
        if (savedInstanceState != null
                && savedInstanceState.containsKey(STATE_ACTIVATED_POSITION)) {
            setActivatedPosition(savedInstanceState
                    .getInt(STATE_ACTIVATED_POSITION));
        }

        registerForContextMenu(getListView());
    }

    /**
     * Refuses any activity that is not an RFQCancelListener, which backs the listener casts in
     * deleteBBO.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (!(activity instanceof RequestForQuote.RFQCancelListener)) {
            throw new IllegalStateException("Activity must implement RFQCancelListener.");
        }
    }

    /**
     * Clearing running stops pending load callbacks from rebuilding the list once the activity is
     * gone.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        running = false;
    }

    /**
     * Routes a tap by item type to the activity, which must implement
     * CalculatorListAdapter.CalculatorListAdapterActivity: calculators and ad hoc RFQs open their
     * material lists, a NEW job opens the job screen, and a job in any other status opens its
     * tender list.
     */
    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);

        // Notify the active callbacks interface (the activity, if the
        // fragment is attached to one) that an item has been selected.
        if(getListAdapter().getItem(position) instanceof Calculator) {
            ((CalculatorListAdapter.CalculatorListAdapterActivity) getActivity()).showMaterialListForCalculator(((Calculator) getListAdapter().getItem(position)).getId());
        }else if(getListAdapter().getItem(position) instanceof RequestForQuote) {
            ((CalculatorListAdapter.CalculatorListAdapterActivity) getActivity()).showMaterialListForRfq(((RequestForQuote) getListAdapter().getItem(position)).getId());
        }else if(getListAdapter().getItem(position) instanceof Job){
            Job j = (Job)getListAdapter().getItem(position);

            if(Job.Status.NEW.getName().equals(j.getStatus())) {
                ((CalculatorListAdapter.CalculatorListAdapterActivity) getActivity()).showJobScreenForJob(j.getId());
            }else{
                ((CalculatorListAdapter.CalculatorListAdapterActivity) getActivity()).showTenderListForJob(j.getId());
            }
        }
    }

    /**
     * Saves the activated position only when one is set; the project id is always saved, even when
     * null, under the "PROJECT_ID" key that onActivityCreated reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mActivatedPosition != ListView.INVALID_POSITION) {
            // Serialize and persist the activated item position.
            outState.putInt(STATE_ACTIVATED_POSITION, mActivatedPosition);
        }

        outState.putString("PROJECT_ID", mProjectId);
    }

    /**
     * Turns on activate-on-click mode. When this mode is on, list items will be
     * given the 'activated' state when touched.
     */
    public void setActivateOnItemClick(boolean activateOnItemClick) {
        // When setting CHOICE_MODE_SINGLE, ListView will automatically
        // give items the 'activated' state when touched.
        getListView().setChoiceMode(
                activateOnItemClick ? ListView.CHOICE_MODE_SINGLE
                        : ListView.CHOICE_MODE_NONE);
    }

    /**
     * INVALID_POSITION unchecks the row activated before; any other position is checked, and in
     * single choice mode that also unchecks the old row. The new value is kept for
     * onSaveInstanceState.
     */
    private void setActivatedPosition(int position) {
        if (position == ListView.INVALID_POSITION) {
            getListView().setItemChecked(mActivatedPosition, false);
        } else {
            getListView().setItemChecked(position, true);
        }

        mActivatedPosition = position;
    }
}
