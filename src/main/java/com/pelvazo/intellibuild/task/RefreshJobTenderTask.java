/*
 * Refreshes a job tender and the job it belongs to on a background thread, showing the optional
 * progress bar meanwhile. doInBackground first requests the job with a parameter built from
 * JobForJobTender and the tender id, then requests the tender itself with an _id filter; both go
 * through the factories' fetch-and-update call. Only the tender fetch decides the boolean sent to
 * the listener.
 */
package com.pelvazo.intellibuild.task;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;

import com.pelvazo.intellibuild.businessobjects.Job;
import com.pelvazo.intellibuild.businessobjects.JobFactory;
import com.pelvazo.intellibuild.businessobjects.JobList;
import com.pelvazo.intellibuild.businessobjects.JobTender;
import com.pelvazo.intellibuild.businessobjects.JobTenderFactory;
import com.pelvazo.intellibuild.businessobjects.JobTenderList;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.GenericParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

public class RefreshJobTenderTask extends WebServiceAsyncTask<Void, Void, Boolean> {
    private static Logger logger = new Logger(RefreshJobTenderTask.class);

    private ProgressBar searchProgressBar;
    private String mJobTenderId;
    private RefreshJobTenderListener listener;

    /**
     * searchProgressBar may be null; listener must be non-null, since onPostExecute calls it
     * unchecked.
     */
    public RefreshJobTenderTask(AppCompatActivity context, ProgressBar searchProgressBar, String jobTenderId, RefreshJobTenderListener listener) {
        super(context);
        this.searchProgressBar = searchProgressBar;
        this.mJobTenderId = jobTenderId;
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
        boolean result;

        // The job load runs first and its errors are only logged, so a failed job fetch never
        // changes the result.
        loadJobForJobTender();
        result = loadJobTender();
        return result;
    }

    private void loadJobForJobTender() {
        JobFactory jobFactory = new JobFactory();

        // Two GenericParameters, the literal JobForJobTender and then the tender id, are added in
        // that order to a SLASH-type parameter; the list that comes back is not inspected.
        WebServiceParameter parameter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
        parameter.addParameter(new GenericParameter("JobForJobTender"));
        parameter.addParameter(new GenericParameter(String.valueOf(mJobTenderId)));

        try {
            jobFactory.FetchListFromServerAndUpdateLocalDetails(Job.class,
                    JobList.class,
                    new WebServiceParameterList(parameter), true, true);

        } catch (Exception ex) {
            logger.error("Error loading Job from server: ", ex);
        }
    }

    private boolean loadJobTender() {
        JobTenderFactory jobTenderFactory = new JobTenderFactory();

        WebServiceParameter parameter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
        parameter.addParameter(new FilterParameter("_id", mJobTenderId, "=", false));

        try {
            JobTenderList jobs = jobTenderFactory.FetchListFromServerAndUpdateLocalDetails(JobTender.class,
                    JobTenderList.class,
                    new WebServiceParameterList(parameter), true, true);

            // Any non-empty list counts as success, unlike RefreshJobTask, which needs exactly
            // one; a null list, an empty list or an exception falls through to false.
            if (jobs != null && jobs.size() > 0) {
                return true;
            }
        } catch (Exception ex) {
            logger.error("Error loading JobTenders from server: ", ex);
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean b) {
        super.onPostExecute(b);

        // A cancelled task leaves the spinner showing and does not notify the listener.
        if (!isCancelled()) {
            // hide progress spinner
            if (searchProgressBar != null) {
                this.searchProgressBar.setVisibility(View.GONE);
            }
            listener.loadedJobTender(b);
        }
    }
}
