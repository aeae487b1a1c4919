/*
 * Refreshes ProfessionalQuote records from the server in the background and tells the listener
 * when the work is done. onPreExecute shows the optional progress bar. doInBackground fetches rows
 * whose TimeStamp is at or after the newest local sync date, or a fixed fallback date.
 * onPostExecute hides the bar and calls the listener only when the task was not cancelled.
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
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

import java.util.Date;

public class RefreshProfessionalQuotesTask extends WebServiceAsyncTask<String, Void, Boolean>
{
    private ProgressBar searchProgressBar;
    private static Logger logger = new Logger(RefreshProfessionalQuotesTask.class);
    private RefreshProfessionalQuotesTaskListener listener;

    public RefreshProfessionalQuotesTask(AppCompatActivity appCompatActivity, ProgressBar searchProgressBar, RefreshProfessionalQuotesTaskListener listener)
    {
        super(appCompatActivity);
        this.searchProgressBar = searchProgressBar;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();

        if ( searchProgressBar != null )
            searchProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The String arguments passed to execute are ignored; the request depends only on local sync
     * state.
     */
    @Override
    protected Boolean doInBackground(String... params)
    {
        return loadProfessionalQuotes();
    }

    private boolean loadProfessionalQuotes()
    {
        // Stays false unless the fetch succeeds and returns at least one row.
        boolean isLoaded = false;
        ProfessionalQuoteFactory factory = new ProfessionalQuoteFactory();
        WebServiceParameter wsp = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
        // The newest local quote sets the lower bound for the TimeStamp filter; without one, the
        // fallback date is used.
        ProfessionalQuote pq = factory.getLatestTimestamp();
        Date timestamp = pq != null ? pq.getSyncDate() : new Date(112, 10,1,0,0,0); // defaults to 2012-11-01
        // Applies the same fallback when the newest quote has no sync date, so FormatDate never
        // receives null.
        timestamp = (timestamp == null) ? new Date(112,10,1,0,0,0) : timestamp;

        wsp.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(timestamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=" , false));

        try
        {
            ProfessionalQuoteList pql = factory.FetchListFromServerAndUpdateLocalDetails(ProfessionalQuote.class, ProfessionalQuoteList.class, new WebServiceParameterList(new WebServiceParameter[]{wsp}), true, true);

            // An empty or null result counts as not loaded even though no exception occurred. For
            // example, when nothing changed since the last sync, the result is false.
            if(pql != null && pql.size() > 0)
                isLoaded = true;

        } catch(Exception ex) {
            logger.error("Error loading ProfessionalQuotes from server: ", ex);
        }

        return isLoaded;
    }

    @Override
    protected void onPostExecute(Boolean isSuccess)
    {
        super.onPostExecute(isSuccess);

        // Skips the progress bar and the listener after cancellation. The listener is called
        // unchecked, so it must be non-null, and it receives no success flag.
        if(!isCancelled())
        {
            if ( searchProgressBar != null )
                searchProgressBar.setVisibility(View.GONE);

            listener.loadedProfessionalQuotes();
        }
    }
}
