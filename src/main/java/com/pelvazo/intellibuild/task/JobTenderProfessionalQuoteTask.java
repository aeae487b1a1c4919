/*
 * Fetches the professional quotes whose JobTenderId equals the given id through
 * ProfessionalQuoteFactory on a background thread, showing the optional progress bar while it
 * runs. The outcome is a single boolean passed to the listener once the work finishes, provided
 * the task was not cancelled.
 */
package com.pelvazo.intellibuild.task;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;

import com.pelvazo.intellibuild.businessobjects.ProfessionalQuote;
import com.pelvazo.intellibuild.businessobjects.ProfessionalQuoteFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalQuoteList;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

public class JobTenderProfessionalQuoteTask extends WebServiceAsyncTask<String, Void, Boolean> {
    private static Logger logger = new Logger(JobTenderProfessionalQuoteTask.class);

    private ProgressBar searchProgressBar;
    private String jobTenderId;
    private JobTenderProfessionalQuoteTaskListener listener;

    /**
     * searchProgressBar may be null; listener is called without a check, so it must be non-null.
     */
    public JobTenderProfessionalQuoteTask(AppCompatActivity context, ProgressBar searchProgressBar, String jobTenderId, JobTenderProfessionalQuoteTaskListener listener) {
        super(context);
        this.searchProgressBar = searchProgressBar;
        this.jobTenderId = jobTenderId;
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
    protected Boolean doInBackground(String... args) {
        // Starts true and only an exception clears it, so a query that returns no quotes still
        // reports success.
        boolean result = true;
        ProfessionalQuoteFactory professionalQuoteFactory = new ProfessionalQuoteFactory();

        WebServiceParameter parameter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
        parameter.addParameter(new FilterParameter("JobTenderId", jobTenderId, "=", false));

        try {
            ProfessionalQuoteList professionalQuotes = professionalQuoteFactory.FetchListFromServerAndUpdateLocalDetails(ProfessionalQuote.class,
                    ProfessionalQuoteList.class,
                    new WebServiceParameterList(parameter), true, true);

            // A null list would throw here and be reported as failure through the catch below.
            logger.debug("Got professionalQuotes: " + professionalQuotes.size() + " for jobTenderId: " + jobTenderId);
        } catch (Exception ex) {
            logger.error("Error loading ProfessionalQuotes from server: ", ex);
            result = false;
        }

        return result;
    }

    @Override
    protected void onPostExecute(Boolean b) {
        super.onPostExecute(b);

        // When cancelled, the progress bar is left visible and the listener is not called.
        if (!isCancelled()) {
            // hide progress spinner
            if (searchProgressBar != null) {
                this.searchProgressBar.setVisibility(View.GONE);
            }
            listener.onProfessionalQuote(b);
        }
    }
}
