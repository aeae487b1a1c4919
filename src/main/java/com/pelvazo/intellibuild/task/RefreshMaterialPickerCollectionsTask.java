/*
 * Refreshes MaterialPickerCollection records from the server in the background and reports how
 * many came back. onPreExecute shows the optional progress bar, and doInBackground runs
 * getMaterialPickerCollections. onPostExecute then hides the bar and passes the count to the
 * optional listener. The count moves from the background step to the post step through the loaded
 * field. The request is incremental: it filters on TimeStamp starting from the newest locally
 * stored sync date.
 */
package com.pelvazo.intellibuild.task;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.pelvazo.intellibuild.businessobjects.MaterialPickerCollection;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerCollectionFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerCollectionList;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

import java.util.Date;

public class RefreshMaterialPickerCollectionsTask extends WebServiceAsyncTask<Void, Void, Void>
{
    private ProgressBar searchProgressBar;
    private static Logger logger = new Logger(RefreshMaterialPickerCollectionsTask.class);
    private MaterialPickerCollectionsListener listener;
    /**
     * Number of records in the list the last fetch returned. It stays 0 when the fetch throws, so
     * the listener then receives 0 rather than an error.
     */
    private int loaded = 0;

    public RefreshMaterialPickerCollectionsTask(Context context, ProgressBar searchProgressBar, MaterialPickerCollectionsListener listener)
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
        getMaterialPickerCollections();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid)
    {
        super.onPostExecute(aVoid);

        if ( searchProgressBar != null )
            searchProgressBar.setVisibility(View.GONE);

        if(listener != null)
            listener.loadedMaterialPickerCollections(loaded);
    }

    private void getMaterialPickerCollections()
    {
        MaterialPickerCollectionFactory factory = new MaterialPickerCollectionFactory();
        WebServiceParameter wsp = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
        // The factory's newest local record supplies the lower bound for the TimeStamp filter.
        // With no local record, the fixed fallback date is used instead.
        MaterialPickerCollection mpc = factory.getLatestTimestamp();
        Date timestamp = mpc != null ? mpc.getSyncDate() : new Date(112, 10,1,0,0,0); // defaults to 2012-11-01
        // A record can exist without a sync date, so this second check applies the same fallback;
        // without it, FormatDate would receive null.
        timestamp = (timestamp == null) ? new Date(112,10,1,0,0,0) : timestamp;

        // Requests only rows whose TimeStamp is at or after the bound, written in the
        // SQLLITE_WITH_TIME format. For example, a local sync date one day old asks for one day of
        // changes.
        wsp.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(timestamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=" , false));

        try
        {
            // The size of the returned list becomes the count. A null result throws inside this
            // try; the catch logs it and leaves loaded unchanged.
            this.loaded = factory.FetchListFromServerAndUpdateLocalDetails(MaterialPickerCollection.class, MaterialPickerCollectionList.class, new WebServiceParameterList(new WebServiceParameter[]{wsp}), true, true).size();
        } catch (Exception e) {
            logger.error("Error loading MaterialPickerCollections from server: ", e);
        }
    }

    public interface MaterialPickerCollectionsListener
    {
        void loadedMaterialPickerCollections(int loaded);
    }
}
