/*
 * Refreshes MaterialPicker records from the server in the background and reports how many were
 * returned. onPreExecute shows the optional progress bar, and doInBackground runs
 * getMaterialPickers. onPostExecute hides the bar and hands the count to the optional listener.
 * The loaded field carries that count from the background step to the post step. Only records
 * changed since the newest local sync date are requested.
 */
package com.pelvazo.intellibuild.task;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.pelvazo.intellibuild.businessobjects.MaterialPicker;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerList;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

import java.util.Date;

public class RefreshMaterialPickersTask extends WebServiceAsyncTask<Void, Void, Void>
{
    private ProgressBar searchProgressBar;
    private static Logger logger = new Logger(RefreshMaterialPickersTask.class);
    private MaterialPickersListener listener;
    /**
     * Count taken from the last fetch's list. It remains 0 if the fetch throws, so a failure
     * reaches the listener as 0.
     */
    private int loaded = 0;

    public RefreshMaterialPickersTask(Context context, ProgressBar searchProgressBar, MaterialPickersListener listener)
    {
        super(context);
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

    @Override
    protected Void doInBackground(Void... params)
    {
        getMaterialPickers();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid)
    {
        super.onPostExecute(aVoid);

        if ( searchProgressBar != null )
            searchProgressBar.setVisibility(View.GONE);

        if(listener != null)
            listener.loadedMaterialPickers(loaded);
    }

    private void getMaterialPickers()
    {
        MaterialPickerFactory factory = new MaterialPickerFactory();
        WebServiceParameter wsp = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
        // The newest local picker provides the TimeStamp lower bound. When there is none, the
        // fallback date below is used.
        MaterialPicker mpc = factory.getLatestTimestamp();
        Date timestamp = mpc != null ? mpc.getSyncDate() : new Date(112, 10,1,0,0,0); // defaults to 2012-11-01
        // Covers a local record whose sync date is null, so FormatDate never receives null.
        timestamp = (timestamp == null) ? new Date(112,10,1,0,0,0) : timestamp;

        // TimeStamp at or after the bound, formatted with SQLLITE_WITH_TIME, limits the request to
        // newer rows.
        wsp.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(timestamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=" , false));

        try
        {
            // Stores the returned list's size. Any exception, including a null result, is logged,
            // and loaded keeps its prior value.
            this.loaded = factory.FetchListFromServerAndUpdateLocalDetails(MaterialPicker.class, MaterialPickerList.class, new WebServiceParameterList(new WebServiceParameter[]{wsp}), true, true).size();
        } catch (Exception e) {
            logger.error("Error loading MaterialPickers from server: ", e);
        }
    }

    public interface MaterialPickersListener
    {
        void loadedMaterialPickers(int loaded);
    }
}
