/*
 * Lists the acting user's projects in a RecyclerView with pull to refresh and reports taps to the
 * host activity. populateDataSource clears the cached project list, and reloadDataSourceArrayList
 * then calls getProjectList, which rebuilds the list from the local database. When the app must
 * talk to the server, getProjectList also starts a background fetch that merges server projects
 * into the cache. Quotes with status 'Ordered' are loaded locally and, after a server fetch, again
 * from the server, then attached to matching projects off the UI thread. Every rebuild keeps only
 * active projects, and drops archived ones unless showArchivedProjects is set, before filling the
 * row list the adapter shows. projectListLock guards mProjectList, which the UI thread and
 * AsyncTask background work both read and write.
 */
package com.pelvazo.intellibuild.fragments;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import carbon.widget.RecyclerView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.CARecyclerArrayAdapter;
import com.pelvazo.intellibuild.adapters.ProjectListAdapter;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectFactory;
import com.pelvazo.intellibuild.businessobjects.ProjectList;
import com.pelvazo.intellibuild.businessobjects.Quote;
import com.pelvazo.intellibuild.businessobjects.QuoteFactory;
import com.pelvazo.intellibuild.businessobjects.QuoteList;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.utils.ui.CropImageView;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.businessobjects.FilterPredicate;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.exceptions.SyncException;
import com.pelvazo.jsontoorm.exceptions.WebServiceConnectionException;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.GenericParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;
import com.pelvazo.logging.Logging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

public class ProjectListFragment extends Fragment implements ProjectListAdapter.ProjectListAdapterListener
{
	private static Logger logger = new Logger(ProjectListFragment.class);


	/**
	 * Rows backing the adapter: the filtered projects plus, in portrait, one trailing plain
	 * Object. The adapter is built over this same instance, so rows change by mutating it, never
	 * by replacing it.
	 */
	private ArrayList<Object> mDataSourceArrayList;
	
	protected boolean showArchivedProjects = false;
	
	/**
	 * The cached projects. Null means the next getProjectList call rebuilds them from the local
	 * database.
	 */
	private ProjectList mProjectList = null;

	/**
	 * Held on the UI thread and in the quote-mapping background task. Nested synchronized blocks
	 * on it from one thread are fine because Java monitors are reentrant.
	 */
	private Object projectListLock = new Object();
	
	/**
	 * The field is assigned before populateDataSource runs, so that call's own nested
	 * getDataSourceArrayList calls find the list and do not recurse.
	 */
	private ArrayList<Object> getDataSourceArrayList()
	{
		if (this.mDataSourceArrayList == null)
		{
			this.mDataSourceArrayList = new ArrayList<Object>();
			populateDataSource();
		}
		
		return this.mDataSourceArrayList;
	}

	private ProjectListAdapter getListAdapter()
	{
		return this.adapter;
	}
	
	/**
	 * listView is only set in onCreateView, so this can only run after the view is created.
	 */
	private void setListAdapter(ProjectListAdapter listAdapter)
	{
		this.adapter = listAdapter;
		listView.setAdapter(adapter);
	}

	private void populateDataSource()
	{
		this.mProjectList = null;
		reloadDataSourceArrayList();
	}

	private  void reloadDataSourceArrayList()
	{
        // The spinner is turned off later by getProjectList's cached, offline or failure paths, or
        // by the end of the server order refresh.
        if (!swipeContainer.isRefreshing()) swipeContainer.setRefreshing(true);
		this.getDataSourceArrayList().clear();

		synchronized (projectListLock)
		{
		ProjectList projectList = getProjectList();

		if (projectList != null)
		{
			// Sorts by name with String.compareTo, which is case sensitive, so for example "Zeta"
			// sorts before "alpha".
			projectList.OrderList(false, new Comparator<Project>()
			{
				public int compare(Project lhs, Project rhs) 
				{
					return lhs.getName().compareTo(rhs.getName());
				}
			});

			// Stays null when archived projects are shown, and that null is passed straight to
			// filter.
			FilterPredicate<Project> notArchived = null;

			if (!this.showArchivedProjects)
			{
				notArchived = new FilterPredicate<Project>()
				{
					@Override
					public boolean apply(Project item)
					{
						return isNotArchived(item);
					}

					public boolean isNotArchived(Project project)
					{
						return !project.isArchived();
					}
				};
			}

			Collection<Project> filteredProjects = projectList.filter(notArchived);
			
			FilterPredicate<Project> isActive = new FilterPredicate<Project>()
			{
				@Override
				public boolean apply(Project item) 
				{
					return isActive(item);
				}
				
				public boolean isActive(Project project)
				{
					return project.getIsActive() == 1;
				}
			};
			
			// The archive-filtered projects are copied into a new list so the active filter runs
			// only over them. For example, 5 projects with 1 archived and 1 inactive leave 3 rows.
			ProjectList tempList = new ProjectList();
			tempList.addAll(filteredProjects);
			filteredProjects = tempList.filter(isActive);
			
			// False skips clearing, because the rows were already cleared above.
			updateAdapterWithProjects(filteredProjects, false);

			emptyView.setVisibility(filteredProjects == null || filteredProjects.size() == 0 ? View.VISIBLE : View.GONE);
		}
		}

	}

	private void updateAdapterWithProjects(Collection<Project> filteredList, boolean notifyAdapter)
	{
		if (notifyAdapter) this.getDataSourceArrayList().clear();

		if (filteredList != null && filteredList.size() != 0)
		{
			this.getDataSourceArrayList().addAll(filteredList);

			// The extra Object becomes a final row in portrait and is only added when there is at
			// least one project.
			if (intellibuildApp.getContext().getResources().getBoolean(R.bool.is_portrait))
			{
				this.getDataSourceArrayList().add(new Object());
			}
		}

	}
	
	/**
	 * A cache hit just stops the spinner and returns. On a miss, with an acting user whose id
	 * passes the check, the local list is loaded. If the app need not contact the server, the
	 * method returns at once, and that path skips updateOrdersForProjects. Otherwise a server
	 * fetch is started and local orders are loaded. With no acting user, an empty list is cached.
	 */
	public ProjectList getProjectList()
	{
		synchronized (projectListLock)			
		{
			if (mProjectList == null)
			{
				User actingUser = intellibuildApp.app().getActingAsUser();

				if (actingUser != null && !IntellibuildUtils.isNullAndBlank(actingUser.getId()))
				{
					try
					{
						final ProjectFactory projectFactory = new ProjectFactory();
						mProjectList = projectFactory.CreatePopulatedListForUserId(actingUser.getId(), false);

						if (!intellibuildApp.mustInteractWithServer())
						{
							swipeContainer.setRefreshing(false);
							return mProjectList;
						}

						// doInBackground runs off the UI thread, and onPostExecute runs later on
						// the UI thread, after this method has returned and released the lock.
						new WebServiceAsyncTask<User, Void, ProjectList>((AppCompatActivity) getActivity(), (String) null)
						{
							@Override
							protected ProjectList doInBackground(User... users)
							{
								ProjectList refreshedProjectList = null;

								try
								{
									if (users[0] != null)
									{
										// SLASH parameters carry the pair "activeForUser" and the
										// user id, plus a UserId filter.
										WebServiceParameter webServiceParameters = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
										webServiceParameters.addParameter(new GenericParameter("activeForUser"), new GenericParameter(users[0].getId()));
										webServiceParameters.addParameter(new FilterParameter("UserId", users[0].getId(), true));

										refreshedProjectList = projectFactory.FetchListFromServerAndUpdateLocalDetails(Project.class, ProjectList.class,
												new WebServiceParameterList(webServiceParameters), true, false);
									}
								}
								catch (SFAException e)
								{
									// Each failure is reported against the activity and leaves the
									// result null, so onPostExecute only stops the spinner before
									// refreshing orders.
									intellibuildApp.handleException(e, (AppCompatActivity) ProjectListFragment.this.getActivity());
								}
								catch (DatabaseException e)
								{
									intellibuildApp.handleException(e, (AppCompatActivity) ProjectListFragment.this.getActivity());
								}
								catch (WebServiceConnectionException e)
								{
									intellibuildApp.handleException(e, (AppCompatActivity) ProjectListFragment.this.getActivity());
								}
								catch (SyncException e)
								{
									intellibuildApp.handleException(e, (AppCompatActivity) ProjectListFragment.this.getActivity());
								}

								return refreshedProjectList;
							}

							@Override
							protected void onPostExecute(ProjectList result)
							{
								super.onPostExecute(result);

								if (result != null)
								{
									synchronized (projectListLock)
									{
										FilterPredicate<Project> notArchived = null;

										if (!ProjectListFragment.this.showArchivedProjects)
										{
											notArchived = new FilterPredicate<Project>()
											{
												@Override
												public boolean apply(Project item)
												{
													return isNotArchived(item);
												}

												public boolean isNotArchived(Project project)
												{
													return !project.isArchived();
												}
											};
										}

										result.filter(notArchived);

										FilterPredicate<Project> isActive = new FilterPredicate<Project>()
										{
											@Override
											public boolean apply(Project item)
											{
												return isActive(item);
											}

											public boolean isActive(Project project)
											{
												return project.getIsActive() == 1;
											}
										};

										result.filter(isActive);
										logger.debug("Filtered active projects: " + result.size());

										// sizeChanged starts as the server count. If it differs
										// from the cached size, the whole cache is replaced. If
										// the sizes match, each server project whose id matches a
										// cached one is swapped in at the same index and the count
										// drops by one. For example, 3 cached and 3 from the
										// server with 2 matching ids leaves 1, which forces a
										// reload, while 3 from the server against 4 cached
										// replaces the cache and leaves 3.
										int sizeChanged = result.size();

										if (sizeChanged != mProjectList.size())
										{
											mProjectList = result;
										}
										else
										{
											// Replace matching projects in place with the server versions
											for (Project p : result)
											{
												for (int i = 0; i < mProjectList.size(); i++)
												{
													Project pl = mProjectList.elementAt(i);

													if (pl.getId().equals(p.getId()))
													{
														// Removing and then inserting at i keeps the
														// project's position, and break stops after the
														// first cached project with that id.
														mProjectList.remove(pl);
														mProjectList.insertElementAt(p, i);
														sizeChanged--;
														break;
													}
												}
											}
										}

										result.filter(null);

										// Orders are cleared from every cached project before
										// updateOrdersForProjects(true) attaches them again below.
										for (int i = 0; i < mProjectList.size(); i++)
										{
											Project temp = mProjectList.get(i);
											temp.clearOrders(true);
										}

										if (sizeChanged != 0)
										{
											// mProjectList is non-null now, so the nested
											// getProjectList call returns the merged cache instead
											// of starting another fetch.
											reloadDataSourceArrayList();
											logger.debug("We had to reload the project list");
										}

										updateListAdapter();
									}
								}
								else
								{
									swipeContainer.setRefreshing(false);
								}

								// Runs on success and on failure, so the server order refresh, and
								// with it the spinner shutdown, always follows.
								updateOrdersForProjects(true);
							}

						}.execute(intellibuildApp.app().getActingAsUser());
					}
					catch (Exception e)
					{
                        // Any failure while loading locally or starting the task stops the
                        // spinner. The local orders below are still loaded.
                        swipeContainer.setRefreshing(false);
						intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
					}

					updateOrdersForProjects(false);
				}
				else
					mProjectList = new ProjectList();
			}
            else if (swipeContainer.isRefreshing()) swipeContainer.setRefreshing(false);
		}

		return mProjectList;
	}

	protected void updateOrdersForProjects(boolean refreshOrders)
	{
		// The template ends with an opening quote, so callers append the user id and a closing
		// quote. For user id "u1" it ends "where p.UserId = 'u1'" and selects the ids of quotes
		// whose RFQ belongs to one of that user's projects.
		final String query = String.format("select quote.%s from Quote quote join RequestForQuote rfq on rfq.%s = quote.%s join Project p on p.%s = rfq.%s where p.%s = '",
				"_id", "_id", "RFQId", "_id", "ProjectId", "UserId");

		User actingUser = intellibuildApp.app().getActingAsUser();
		String userId = actingUser != null ? actingUser.getId() : null;

		try
		{
			QuoteFactory projectOrdersFactory = new QuoteFactory();
			// Local pass: ordered quotes whose id is in the subquery are attached to projects
			// straight away. An exception here is reported and the server refresh below still
			// runs.
			QuoteList projectOrdersList = (QuoteList)projectOrdersFactory.CreatePopulatedList("Status = 'Ordered' AND _id IN (" + query + userId + "')", null, false);
			updateProjectListWithQuotes(projectOrdersList);
		}
		catch (Exception e)
		{
			intellibuildApp.handleException(e);
		}

        if (refreshOrders)
		{

			new WebServiceAsyncTask<String, Void, QuoteList>((AppCompatActivity) getActivity(), (String) null)
			{
				@Override
				protected QuoteList doInBackground(String... strings)
				{
					QuoteList projectsOrdersList = null;

					try
					{
                        WebServiceParameter webServiceParameters = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

						// The user id filter is marked ServerOnly and the id-subquery filter
						// LocalOnly, while the Status filter is given no such marker.
						webServiceParameters.addParameter(new FilterParameter("user._id", strings[0], FilterParameter.UseFor.ServerOnly));
						webServiceParameters.addParameter(new FilterParameter("Status", "Ordered"));

						String userQuery = query + strings[0] + "'";

						webServiceParameters.addParameter(new FilterParameter("_id", userQuery, "IN", FilterParameter.UseFor.LocalOnly));

						QuoteFactory projectOrdersFactory = new QuoteFactory();
						projectsOrdersList = projectOrdersFactory.FetchListFromServerAndUpdateLocalDetails(Quote.class, QuoteList.class, new WebServiceParameterList(webServiceParameters), true, false);
					}
					catch (Exception e)
					{
						// Errors are only logged and return null, which
						// updateProjectListWithQuotes ignores, so only the spinner stops.
						Logging.d("Order Info", "Error getting project orders", e);
					}

					return projectsOrdersList;
				}

				@Override
				protected void onPostExecute(QuoteList quoteList)
				{
					super.onPostExecute(quoteList);
					updateProjectListWithQuotes(quoteList);
                    swipeContainer.setRefreshing(false);
				}

			}.execute(userId);
		}
	}

	/**
	 * Does nothing unless both lists exist. Each project's orders are cleared, then every quote
	 * whose RFQ project id or project object id equals the project's id is attached. The rows are
	 * rebuilt on the UI thread, applying the archive and active filters.
	 */
	private void updateProjectListWithQuotes(final QuoteList quoteList)
	{
		Logging.d("Project Orders Loading", "Calling updateProjectListWithQuotes");
		
		if (quoteList != null && this.mProjectList != null)
		{
			AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>()
			{
				@Override
				protected Void doInBackground(Void... params)
				{
					// Mapping runs in the background while holding the lock, so no merge in
					// getProjectList can change mProjectList halfway through.
					synchronized (projectListLock)
					{
						if (ProjectListFragment.this.mProjectList != null)
						{
                            if (ProjectListFragment.this.mProjectList != null)
								ProjectListFragment.this.mProjectList.filter(null);

							for (int i = 0; mProjectList != null && i < ProjectListFragment.this.mProjectList.size(); i++)
							{
								Project projectFromList = ProjectListFragment.this.mProjectList.get(i);
								projectFromList.clearOrders(false);
								
								for (Quote orderedQuote : quoteList)
								{
									String projectId = projectFromList.getId();
									String quotesProjectId = orderedQuote.getRFQ() != null ? orderedQuote.getRFQ().getProjectId() : null;
									String quotesProjectObjectId = orderedQuote.getProjectObject() != null ? orderedQuote.getProjectObject().getId() : null;
									
									Logging.v("Project Orders", "Trying to map: " + projectId + " to " + quotesProjectId + ", and " + quotesProjectObjectId);
									
									// A quote matching on both ids is still added only once per
									// project, because || stops at the first match. A quote with
									// neither an RFQ nor a project object compares against null
									// and never matches.
									if (projectId.equals(quotesProjectId) || projectId.equals(quotesProjectObjectId))
                                    {
										Logging.v("Project Orders", "Mapped " + projectId + " (" + projectFromList.getName() + ") for " + orderedQuote.getId() + " value " + orderedQuote.getTotalValueIncl());

                                        projectFromList.addQuoteToOrderedQuotes(orderedQuote);
									}
								}
							}
						}
					}
					
					return null;
				}

				@Override
				protected void onPostExecute(Void aVoid)
				{
					super.onPostExecute(aVoid);
					// Runs on the UI thread, where rebuilding the rows and notifying the adapter
					// is allowed.
					synchronized (projectListLock)
					{
						if (mProjectList != null)
						{
							FilterPredicate<Project> notArchived = null;

							if (!showArchivedProjects)
							{
								notArchived = new FilterPredicate<Project>()
								{
									@Override
									public boolean apply(Project item)
									{
										return isNotArchived(item);
									}

									public boolean isNotArchived(Project project)
									{
										return !project.isArchived();
									}
								};
							}

							// The archive-filtered projects are copied into a fresh list so the
							// active filter can be applied on top. True clears the data source
							// before the projects are re-added.
							ProjectList tempList = new ProjectList();
							tempList.addAll(mProjectList.filter(notArchived));
							updateAdapterWithProjects(tempList.filter(new FilterPredicate<Project>()
							{
								@Override
								public boolean apply(Project item)
								{
									return item.getIsActive() == 1;
								}
							}), true);
							updateListAdapter();
						}
					}
				}
			};
			task.execute();
		}
	}
	


	@Override
	public void onArchivedProject()
	{
		// Adapter callbacks and ReloadList all drop the cache and reload from the database before
		// refreshing the adapter.
		this.populateDataSource();
		updateListAdapter();
	}

	@Override
	public void onDeletedProject()
	{
		this.populateDataSource();
		updateListAdapter();
	}
	
	public void ReloadList(ProgressBar pb, boolean showArchivedProjects)
	{
		this.showArchivedProjects = showArchivedProjects;
		this.populateDataSource();
		updateListAdapter();
	}
	

	private void updateListAdapter()
	{
        // Only a CARecyclerArrayAdapter is notified. The empty view is still updated from getCount
        // either way.
        if (getListAdapter() instanceof CARecyclerArrayAdapter) getListAdapter().notifyDataSetChanged();

		emptyView.setVisibility(getListAdapter() == null || getListAdapter().getCount() == 0 ? View.VISIBLE : View.GONE);
	}

	private ProjectListAdapter adapter;
    private RecyclerView listView;
	private View emptyView;
    private SwipeRefreshLayout swipeContainer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.fragment_project_list, null);
		listView = (RecyclerView) fragmentView.findViewById(android.R.id.list);
		emptyView = fragmentView.findViewById(android.R.id.empty);

        CropImageView cropImageView = (CropImageView) fragmentView.findViewById(R.id.background_image);
        cropImageView.setOffset(0.f, 1.0f);

        // Two panes is simply the opposite of the is_portrait resource: a two-column grid when it
        // is false, and a single vertical list when it is true.
        boolean isTwoPane = !intellibuildApp.getContext().getResources().getBoolean(R.bool.is_portrait);

        if (isTwoPane)
        {
            listView.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        }
        else
            listView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        swipeContainer = (SwipeRefreshLayout) fragmentView.findViewById(R.id.list_container);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // Pull to refresh does a full reload, including the server fetch when one is
                // needed.
                populateDataSource();
            }
        });
        swipeContainer.setColorSchemeResources(R.color.pocketqs_dark_blue, R.color.pocketqs_orange);

		this.setHasOptionsMenu(true);
		
		return fragmentView;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) 
	{
		super.onViewCreated(view, savedInstanceState);

		// The adapter wraps the same list instance getDataSourceArrayList returns. Its first call
		// populates the list, so a load can start here.
		this.adapter = new ProjectListAdapter(getActivity(), -1, getDataSourceArrayList(), this);
		this.setListAdapter(adapter);
	
	}


	@Override
	public void onResume() {
		super.onResume();
		// Reloads every time the fragment resumes. On first display this is a second load after
		// the one started in onViewCreated.
		this.populateDataSource();
	}

	/**
	 * A callback interface that all activities containing this fragment must
	 * implement. This mechanism allows activities to be notified of item
	 * selections.
	 */
	public interface Callbacks {
		/**
		 * Callback for when an item has been selected.
		 */
		public void onItemSelected(String id);
	}

	/**
	 * A dummy implementation of the {@link Callbacks} interface that does
	 * nothing. Used only when this fragment is not attached to an activity.
	 */
	private static Callbacks sDummyCallbacks = new Callbacks() {
		@Override
		public void onItemSelected(String id) {
		}
	};

	/**
	 * The current activated item position.
	 */
	private int mActivatedPosition = ListView.INVALID_POSITION;

	/**
	 * The fragment's current callback object, which is notified of list item
	 * clicks.
	 */
	private Callbacks mCallbacks = sDummyCallbacks;

    public static final String PROJECT_ID = "project_id";

	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the
	 * fragment (e.g. upon screen orientation changes).
	 */
	public ProjectListFragment()
	{
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Activities containing this fragment must implement its callbacks.
		if (!(activity instanceof Callbacks)) {
			throw new IllegalStateException(
					"Activity must implement fragment's callbacks.");
		}

		mCallbacks = (Callbacks) activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();

		// Reset the active callbacks interface to the dummy implementation.
		mCallbacks = sDummyCallbacks;
	}

	@Override
	public void onListItemClick(int position) {
		// Positions at or past the project list size are ignored. getProjectList rebuilds the
		// cache first if it is null.
		if (position < this.getProjectList().size())
			// Notify the active callbacks interface (the activity, if the
			// fragment is attached to one) that an item has been selected.
			mCallbacks.onItemSelected(this.getProjectList().get(position).getId());
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) 
	{
		super.onSaveInstanceState(outState);
		if (mActivatedPosition != ListView.INVALID_POSITION) {
			// Serialize and persist the activated item position.
			outState.putInt(STATE_ACTIVATED_POSITION, mActivatedPosition);
		}
	}

	private static final String STATE_ACTIVATED_POSITION = "activated_position";
}
