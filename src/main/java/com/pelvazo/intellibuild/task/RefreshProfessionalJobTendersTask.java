/*
 * Loads a professional's jobs from the server, then the job tenders for those jobs, and reports
 * one success flag. doInBackground calls loadJobs first and calls loadJobTenders only when that
 * list is non-empty. This makes the second request depend on the ids gathered by the first.
 * onPreExecute shows the optional progress bar. onPostExecute hides it and calls the listener, but
 * only when the task was not cancelled.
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
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.GenericParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RefreshProfessionalJobTendersTask extends WebServiceAsyncTask<Void, Void, Boolean>
{
    private ProgressBar searchProgressBar;
    /**
     * Sent as a path segment in both requests. String.valueOf turns a null id into the text null.
     */
    private Long mProfessionalId;
    private RefreshProfessionalJobTendersListener listener;
    private static Logger logger = new Logger(RefreshProfessionalJobTendersTask.class);

    public RefreshProfessionalJobTendersTask(AppCompatActivity appCompatActivity, ProgressBar searchProgressBar, Long professionalId, RefreshProfessionalJobTendersListener listener)
    {
        super(appCompatActivity);
        this.searchProgressBar = searchProgressBar;
        this.mProfessionalId = professionalId;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();

        if ( searchProgressBar != null )
            searchProgressBar.setVisibility(View.VISIBLE);
    }


    @Override
    protected Boolean doInBackground(Void... params)
    {
        JobList jobList = loadJobs();
        // loadJobTenders itself returns true for an empty list, so this size check is what makes
        // zero jobs report false. For example, an empty job list gives false without a second
        // request.
        boolean isJobTendersLoaded = (jobList != null && jobList.size() > 0) && loadJobTenders(jobList);
        return isJobTendersLoaded;
    }

    private JobList loadJobs()
    {
        JobFactory jobFactory = new JobFactory();
        // SLASH parameters are sent as path pieces in order: JobsForProfessional, then the
        // professional id.
        WebServiceParameter wp = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
        wp.addParameter(new GenericParameter("JobsForProfessional"));
        wp.addParameter(new GenericParameter(String.valueOf(mProfessionalId)));

        JobList jobList;
        try
        {
            jobList = jobFactory.FetchListFromServerAndUpdateLocalDetails(Job.class, JobList.class, new WebServiceParameterList(new WebServiceParameter[]{wp}), true, true);
        } catch (Exception e) {
            logger.error("Error loading jobs from server: ", e);
            // A failed fetch yields an empty list rather than null, so doInBackground sees size 0
            // and reports false.
            jobList = new JobList();
        }

        return jobList;
    }

    private boolean loadJobTenders(JobList jobList)
    {
        // Starts true when there is nothing to fetch, so a null or empty list counts as loaded
        // when this method is called directly.
        boolean loadedJobTenders = jobList == null || jobList.size() <= 0;
        if(!loadedJobTenders)
        {
            // Collects each job's id to build the JobId filter below.
            List<String> jobIds = new ArrayList<String>();
            for(Job j : jobList)
            {
                jobIds.add(j.getId());
            }

            // fetch the jobTenders for all the loaded jobs
            logger.debug("Getting jobTenders for jobIds: " + Arrays.toString(jobIds.toArray()));
            JobTenderFactory jobTenderFactory = new JobTenderFactory();
            WebServiceParameter wp = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
            wp.addParameter(new GenericParameter("JobTendersForJobIds"));
            wp.addParameter(new GenericParameter(String.valueOf(mProfessionalId)));
            WebServiceParameter wp2 = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
            // The ids are passed with a comma delimiter to an in filter. For example, jobs a and b
            // give JobId in a,b.
            wp2.addParameter(new FilterParameter("JobId", DataHelper.GetDelimiterSeparatedList(jobIds, ",", false), "in", FilterParameter.UseFor.ServerOnly));
            try
            {
                // Two parameter groups go together: path segments from wp and the query-string
                // filter from wp2. The returned list is not used, so success here means only that
                // no exception was thrown.
                jobTenderFactory.FetchListFromServerAndUpdateLocalDetails(JobTender.class, JobTenderList.class, new WebServiceParameterList(new WebServiceParameter[]{wp, wp2}), true, true);
                loadedJobTenders = true;
            } catch (Exception ex) {
                logger.error("Error loading JobTenders from server: ", ex);
                loadedJobTenders = false;
            }
        }

        return loadedJobTenders;
    }

    @Override
    protected void onPostExecute(Boolean isSuccess)
    {
        super.onPostExecute(isSuccess);

        // When the task is cancelled, neither the progress bar nor the listener is touched.
        // Otherwise the listener is called without a null check, so it must be non-null.
        if(!isCancelled())
        {
            if ( searchProgressBar != null )
                searchProgressBar.setVisibility(View.GONE);

            listener.loadedJobTenders(isSuccess);
        }
    }
}
