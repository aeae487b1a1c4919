/*
 * Fetches one user's projects from the web service on a background thread and reports only whether
 * the fetch succeeded. The optional progress bar is shown in onPreExecute and hidden in
 * onPostExecute. Between those, doInBackground calls loadProjects, which builds the request
 * parameters from the stored userId and hands them to ProjectFactory. The listener gets the
 * Boolean on the UI thread unless the task was cancelled; in that case neither the bar nor the
 * listener is touched.
 */
package com.pelvazo.intellibuild.task;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;

import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectFactory;
import com.pelvazo.intellibuild.businessobjects.ProjectList;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.GenericParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

public class RefreshProjectsTask  extends WebServiceAsyncTask<String, Void, Boolean> {
    private static Logger logger = new Logger(RefreshProjectsTask.class);

    /**
     * onPostExecute calls this without a null check, so the constructor must be given a listener.
     */
    private RefreshProjectsListener listener;
    private ProgressBar searchProgressBar;
    private String userId;

    public RefreshProjectsTask(AppCompatActivity activity,
                               ProgressBar searchProgressBar,
                               RefreshProjectsListener listener, String userId) {
        super(activity);

        this.searchProgressBar = searchProgressBar;
        this.listener = listener;
        this.userId = userId;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (searchProgressBar != null) {
            searchProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected Boolean doInBackground(String... projectlist) {
        // The varargs passed to execute are ignored; the userId given to the constructor alone
        // decides what is fetched.
        Boolean success = loadProjects();
        return success;
    }

    /**
     * Returns true only when the fetch completes without throwing. A null or blank userId skips
     * the request and yields false. The project count is only logged, so an empty list still
     * counts as success.
     */
    private Boolean loadProjects() {
        Boolean success = false;
        if (IntellibuildUtils.isNotNullOrBlank(userId)) {
            logger.debug("Loading user's projects: " + userId);

            // The slash-type parameter carries two path values, the literal activeForUser and the
            // userId. A UserId filter on the same id is added alongside them.
            WebServiceParameter wsp = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
            wsp.addParameter(new GenericParameter("activeForUser"), new GenericParameter(userId));

            wsp.addParameter(new FilterParameter("UserId", userId, true));

            try {
                ProjectFactory factory = new ProjectFactory();
                ProjectList projects = factory.FetchListFromServerAndUpdateLocalDetails(Project.class, ProjectList.class, new WebServiceParameterList(wsp), true, true);
                logger.debug("Refreshed user's projects: " + projects.size());
                success = true;
            } catch (Exception ex) {
                logger.error("Error loading projects from server: ", ex);
            }
        } else {
            logger.error("Invalid userId to refresh projects");
        }
        return success;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);

        if (!this.isCancelled()) {
            if (searchProgressBar != null) {
                searchProgressBar.setVisibility(View.GONE);
            }
            listener.refreshedProjects(result);
        }
    }
}
