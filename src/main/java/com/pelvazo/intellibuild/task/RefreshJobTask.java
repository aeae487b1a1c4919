/*
 * Reloads a single job by its _id through JobFactory on a background thread, showing the optional
 * progress bar meanwhile, and reports to the listener whether exactly one job came back.
 */
package com.pelvazo.intellibuild.task;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;

import com.pelvazo.intellibuild.businessobjects.Job;
import com.pelvazo.intellibuild.businessobjects.JobFactory;
import com.pelvazo.intellibuild.businessobjects.JobList;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

public class RefreshJobTask extends WebServiceAsyncTask<Void, Void, Boolean> {
    private static Logger logger = new Logger(RefreshJobTask.class);

    private ProgressBar searchProgressBar;
    private String mJobId;
    private RefreshJobListener listener;

    /**
     * searchProgressBar may be null; listener is called unchecked in onPostExecute.
     */
    public RefreshJobTask(AppCompatActivity context, ProgressBar searchProgressBar, String jobId, RefreshJobListener listener) {
        super(context);
        this.searchProgressBar = searchProgressBar;
        this.mJobId = jobId;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        if (searchProgressBar != null) {
            this.searchProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected Boolean doInBackground(Void... args) {
        boolean result = true;
        JobFactory jobFactory = new JobFactory();

        WebServiceParameter parameter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
        // This uses the two-argument FilterParameter, while the other tasks pass an explicit =
        // operator and a false flag.
        parameter.addParameter(new FilterParameter("_id", mJobId));

        try {
            JobList jobs = jobFactory.FetchListFromServerAndUpdateLocalDetails(Job.class,
                    JobList.class,
                    new WebServiceParameterList(parameter), true, true);

            // Success needs exactly one match: a null list, an empty list or two jobs for the same
            // id all give false.
            if (jobs == null || jobs.size() != 1) {
                result = false;
            }
        } catch (Exception ex) {
            // Any exception is logged and reported as false instead of being propagated.
            logger.error("Error loading Job from server: ", ex);
            result = false;
        }

        return result;
    }

    @Override
    protected void onPostExecute(Boolean b) {
        super.onPostExecute(b);

        // If cancelled, the spinner stays visible and the listener is skipped.
        if (!isCancelled()) {
            // hide progress spinner
            if (searchProgressBar != null) {
                this.searchProgressBar.setVisibility(View.GONE);
            }
            listener.loadedJob(b);
        }
    }
}
