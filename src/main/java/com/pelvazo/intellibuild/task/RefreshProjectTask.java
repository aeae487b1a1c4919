/*
 * Refreshes one project, chosen by id, from the server in the background and reports whether the
 * request went through. onPreExecute shows the optional progress bar. doInBackground sends an _id
 * filter through ProjectFactory. onPostExecute hides the bar and passes the flag to the listener,
 * but only when the task was not cancelled.
 */
package com.pelvazo.intellibuild.task;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;

import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectFactory;
import com.pelvazo.intellibuild.businessobjects.ProjectList;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

public class RefreshProjectTask extends WebServiceAsyncTask<String, Void, Boolean>
{
    private String projectId;
    private ProgressBar searchProgressBar;
    private static Logger logger = new Logger(RefreshProjectTask.class);
    private RefreshProjectListener listener;

    /**
     * The listener comes before projectId in this constructor, unlike the other refresh tasks,
     * which take their id before the listener.
     */
    public RefreshProjectTask(AppCompatActivity appCompatActivity, ProgressBar searchProgressBar, RefreshProjectListener listener, String projectId)
    {
        super(appCompatActivity);
        this.searchProgressBar = searchProgressBar;
        this.listener = listener;
        this.projectId = projectId;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();

        if ( searchProgressBar != null )
            searchProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected Boolean doInBackground(String... params)
    {
        return loadProject();
    }

    private boolean loadProject()
    {
        boolean hasLoaded = false;

        WebServiceParameter wsp = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
        // Filters the request by the _id field, using the id given to the constructor.
        wsp.addParameter(new FilterParameter("_id", projectId, false));

        try
        {
            // A null result makes size throw in the next line, which the catch turns into false.
            ProjectList projectList = new ProjectFactory().FetchListFromServerAndUpdateLocalDetails(Project.class, ProjectList.class, new WebServiceParameterList(new WebServiceParameter[]{wsp}), true, true);
            logger.debug("Refreshed project: " + projectList.size());
            // Success means only that no exception was thrown. An empty list still gives true, and
            // its size of 0 is only logged.
            hasLoaded = true;
        } catch (Exception e) {
            logger.error("Error loading project from server: ", e);
        }

        return hasLoaded;
    }

    @Override
    protected void onPostExecute(Boolean isSuccess)
    {
        super.onPostExecute(isSuccess);

        // The bar and the listener are skipped when the task is cancelled. Since the listener has
        // no null check, it must be non-null.
        if(!isCancelled())
        {
            if ( searchProgressBar != null )
                searchProgressBar.setVisibility(View.GONE);

            listener.refreshedProject(isSuccess);
        }
    }
}
