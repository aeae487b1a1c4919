/*
 * Pulls material picker alternatives changed since the newest locally stored sync date and passes
 * the count received to an optional listener. The background step reads the latest local record
 * through MaterialPickerAlternativeFactory, turns its sync date into a TimeStamp >= filter and
 * runs the factory's fetch-and-update call. onPostExecute then hides the optional progress bar and
 * reports the count kept in the loaded field.
 */
package com.pelvazo.intellibuild.task;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.pelvazo.intellibuild.businessobjects.MaterialPickerAlternative;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerAlternativeFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerAlternativeList;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

import java.util.Date;

public class RefreshMaterialPickerAlternativesTask extends WebServiceAsyncTask<Void, Void, Void> {
    private static Logger logger = new Logger(RefreshMaterialPickerAlternativesTask.class);

    private ProgressBar searchProgressBar;
    private MaterialPickerAlternativesListener listener;
    /**
     * Set on the background thread and read in onPostExecute; it stays 0 when the fetch throws, so
     * the listener sees the same 0 for a failure as for no changes.
     */
    private int loaded = 0;

    public RefreshMaterialPickerAlternativesTask(Context context, ProgressBar searchProgressBar, MaterialPickerAlternativesListener listener) {
        super(context);

        this.searchProgressBar = searchProgressBar;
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
    protected Void doInBackground(Void... params) {
        // fetch MaterialPickerAlternatives changed since the last sync
        getMaterialPickerAlternatives();

        return null;
    }

    /**
     * Unlike the other tasks here, this does not check isCancelled before hiding the progress bar
     * and calling the listener.
     */
    @Override
    protected void onPostExecute(Void v) {
        super.onPostExecute(v);

        if (searchProgressBar != null) {
            this.searchProgressBar.setVisibility(View.GONE);
        }
        if (listener != null) {
            listener.loadedMaterialPickerAlternatives(loaded);
        }
    }

    private void getMaterialPickerAlternatives() {
        MaterialPickerAlternativeFactory materialPickerAlternativeFactory = new MaterialPickerAlternativeFactory();

        WebServiceParameter parameter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
        // if have alternatives locally then request data based on last update
        MaterialPickerAlternative materialPickerAlternative = materialPickerAlternativeFactory.getLatestTimestamp();

        Date timestamp = null;
        // Two cases fall back to the same fixed start date: no local record at all, and a record
        // whose sync date is null, which is checked just below.
        if (materialPickerAlternative != null) {
            timestamp = materialPickerAlternative.getSyncDate();
        } else {
            timestamp = new Date(112, 10, 1, 0, 0, 0);
        }
        if (timestamp == null) {
            timestamp = new Date(112, 10, 1, 0, 0, 0);
        }

        // now add filter for MaterialPickerAlternative based on latest timestamp
        parameter.addParameter(new FilterParameter("TimeStamp",
                DataHelper.FormatDate(timestamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME),
                ">=",
                false));

        // The TimeStamp filter built above is inclusive, so records stamped exactly at the last
        // sync date are requested again; the date is sent in the SQLLITE_WITH_TIME format.
        try {
            MaterialPickerAlternativeList materialPickerAlternatives = materialPickerAlternativeFactory.FetchListFromServerAndUpdateLocalDetails(MaterialPickerAlternative.class,
                    MaterialPickerAlternativeList.class,
                    new WebServiceParameterList(parameter), true, true);
            // A null list would throw here and be caught, leaving loaded at 0.
            loaded = materialPickerAlternatives.size();
        } catch (Exception ex) {
            logger.error("Error loading MaterialPickerAlternatives from server: ", ex);
        }
    }

    public interface MaterialPickerAlternativesListener {
        void loadedMaterialPickerAlternatives(int materialPickers);
    }
}
