/*
 * Refreshes MaterialVariant records from the server in the background and reports how many came
 * back. The request can optionally be narrowed to one material picker collection. onPreExecute
 * shows the optional progress bar, and doInBackground builds and sends the filtered request.
 * onPostExecute hides the bar and gives the count to the optional listener. The loaded field
 * carries the count from the background step to the post step. Only rows changed since the newest
 * local sync date are asked for.
 */
package com.pelvazo.intellibuild.task;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.pelvazo.intellibuild.businessobjects.MaterialVariant;
import com.pelvazo.intellibuild.businessobjects.MaterialVariantFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialVariantList;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

import java.util.Date;

public class RefreshMaterialVariantsTask extends WebServiceAsyncTask<Void, Void, Void>
{
    private ProgressBar searchProgressBar;
    private static Logger logger = new Logger(RefreshMaterialVariantsTask.class);
    private MaterialVariantsListener listener;
    /**
     * Optional collection filter. It is null when built with the first constructor, and then no
     * collection filter is added to the query.
     */
    private Long mMaterialPickerCollectionId;
    /**
     * Number of variants in the last fetched list. It stays 0 on failure, so the listener receives
     * 0.
     */
    private int loaded = 0;

    public RefreshMaterialVariantsTask(Context context, ProgressBar searchProgressBar, MaterialVariantsListener listener)
    {
        super(context);
        this.searchProgressBar = searchProgressBar;
        this.mMaterialPickerCollectionId = null;
        this.listener = listener;
    }

    public RefreshMaterialVariantsTask(Context context, ProgressBar searchProgressBar, Long materialPickerCollectionId, MaterialVariantsListener listener)
    {
        super(context);
        this.searchProgressBar = searchProgressBar;
        this.mMaterialPickerCollectionId = materialPickerCollectionId;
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
        getMaterialVariants();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid)
    {
        super.onPostExecute(aVoid);

        if ( searchProgressBar != null )
            searchProgressBar.setVisibility(View.GONE);

        if(listener != null)
            listener.loadedMaterialVariants(loaded);
    }

    private void getMaterialVariants()
    {
        MaterialVariantFactory factory = new MaterialVariantFactory();
        WebServiceParameter wsp = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
        // The newest local variant sets the TimeStamp lower bound; with none stored, the fallback
        // date is used.
        MaterialVariant mpc = factory.getLatestTimestamp();
        Date timestamp = mpc != null ? mpc.getSyncDate() : new Date(112, 10,1,0,0,0); // defaults to 2012-11-01
        // Applies the fallback when the newest record has a null sync date, so FormatDate gets a
        // real date.
        timestamp = (timestamp == null) ? new Date(112,10,1,0,0,0) : timestamp;

        wsp.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(timestamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=" , false));

        // Adds an equality filter in the same query string as the TimeStamp filter. For example,
        // id 7 adds MaterialPickerCollectionId = 7, so only that collection's changed variants are
        // requested.
        if(mMaterialPickerCollectionId != null)
            wsp.addParameter(new FilterParameter("MaterialPickerCollectionId", mMaterialPickerCollectionId, "=" , false));

        try
        {
            // The list size becomes the count. A thrown exception, including one from a null
            // result, is logged, and loaded is left as it was.
            this.loaded = factory.FetchListFromServerAndUpdateLocalDetails(MaterialVariant.class, MaterialVariantList.class, new WebServiceParameterList(new WebServiceParameter[]{wsp}), true, true).size();
        } catch (Exception e) {
            logger.error("Error loading MaterialVariants from server: ", e);
        }
    }

    public interface MaterialVariantsListener
    {
        void loadedMaterialVariants(int loaded);
    }
}
