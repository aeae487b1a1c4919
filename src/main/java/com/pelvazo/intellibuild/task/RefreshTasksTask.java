/*
 * Runs an incremental sync of professional task packages, task types and tasks, one after another
 * on a background thread, and hands the three outcomes to a RefreshTasksListener. Each loader asks
 * its factory for the local record with the latest timestamp and takes its sync date, or a fixed
 * fallback date when there is none. It then requests only server rows whose TimeStamp is at or
 * after that value. The outcomes travel as a Boolean array ordered packages, types, tasks.
 * onPostExecute hides the optional progress bar and unpacks the array into the listener call,
 * unless the task was cancelled.
 */
package com.pelvazo.intellibuild.task;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;

import com.pelvazo.intellibuild.businessobjects.ProfessionalTask;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskPackage;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskPackageFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskPackageList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskType;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskTypeFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskTypeList;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

import java.util.Date;

public class RefreshTasksTask extends WebServiceAsyncTask<String, Void, Boolean[]> {
    private static Logger logger = new Logger(RefreshTasksTask.class);

    private RefreshTasksListener listener;
    private ProgressBar searchProgressBar;
    public RefreshTasksTask(AppCompatActivity activity, ProgressBar searchProgressBar, RefreshTasksListener listener) {
        super(activity);
        this.searchProgressBar = searchProgressBar;
        this.listener = listener;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (searchProgressBar != null) {
            searchProgressBar.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The three loaders run in sequence and independently, so a failure in one does not stop the
     * next. Each result lands in its fixed slot of the returned array.
     */
    @Override
    protected Boolean[] doInBackground(String... strings) {
        //load the TaskPackages changed since the last sync
        boolean taskPackagesLoaded = loadTaskPackages();

        //load the Task Types changed since the last sync
        boolean taskTypesLoaded = loadTaskTypes();

        //load the Tasks changed since the last sync
        boolean tasksLoaded = loadTasks();


        return new Boolean[]{taskPackagesLoaded, taskTypesLoaded, tasksLoaded};
    }

    /**
     * Returns true only when the server returns at least one package. An empty or null list or any
     * exception gives false, so false can also mean that nothing changed since the last sync.
     */
    private boolean loadTaskPackages() {
        boolean success = false;

        ProfessionalTaskPackageFactory ptpFactory = new ProfessionalTaskPackageFactory();
        WebServiceParameter wspPTP = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

        ProfessionalTaskPackage latestPTP = ptpFactory.getLatestTimestamp();

        // The fixed fallback date is used both when no package is stored locally and when the
        // latest one has no sync date, so the filter always gets a value.
        Date timestamp = latestPTP != null ? latestPTP.getSyncDate() : new Date(112, 10, 1, 0, 0, 0);
        if (timestamp == null) {
            timestamp = new Date(112, 10, 1, 0, 0, 0);
        }


        // The date is formatted in the SQLite date-time form and compared with >=. Rows stamped
        // exactly at the last sync date are therefore fetched again rather than skipped.
        FilterParameter filterTimestamp = new FilterParameter("TimeStamp",
                DataHelper.FormatDate(timestamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME)
                , ">=", false);
        wspPTP.addParameter(filterTimestamp);

        try {
            ProfessionalTaskPackageList ptpList = ptpFactory.FetchListFromServerAndUpdateLocalDetails(
                    ProfessionalTaskPackage.class, ProfessionalTaskPackageList.class, new WebServiceParameterList(wspPTP),
                    true, true);

            if (ptpList != null && ptpList.size() > 0) {
                success = true;
            }
        } catch (Exception ex) {
            logger.error("Error loading ProfessionalTaskPackages from server: ", ex);
        }

        return success;
    }

    /**
     * Unlike the other two loaders, success here means only that the fetch did not throw. An empty
     * or null result still returns true, and the returned list is not kept.
     */
    private boolean loadTaskTypes() {
        boolean success = true;
        ProfessionalTaskTypeFactory ptpFactory = new ProfessionalTaskTypeFactory();
        WebServiceParameter wspPTP = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

        ProfessionalTaskType latestPTP = ptpFactory.getLatestTimestamp();

        // Uses the same fallback rule and the same >= TimeStamp filter as the package loader.
        Date timestamp = latestPTP != null ? latestPTP.getSyncDate() : new Date(112, 10, 1, 0, 0, 0);
        if (timestamp == null) {
            timestamp = new Date(112, 10, 1, 0, 0, 0);
        }


        FilterParameter filterTimestamp = new FilterParameter("TimeStamp",
                DataHelper.FormatDate(timestamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME)
                , ">=", false);
        wspPTP.addParameter(filterTimestamp);

        try {
            ptpFactory.FetchListFromServerAndUpdateLocalDetails(
                    ProfessionalTaskType.class, ProfessionalTaskTypeList.class, new WebServiceParameterList(wspPTP),
                    true, true);
        } catch (Exception ex) {
            success = false;
            logger.error("Error loading ProfessionalTaskTypes from server: ", ex);
        }

        return success;
    }

    /**
     * Returns false on an exception or on an empty or null result, as loadTaskPackages does. It
     * also logs the latest local sync date and the filter value it computed.
     */
    private boolean loadTasks() {
        boolean success = true;
        ProfessionalTaskFactory ptpFactory = new ProfessionalTaskFactory();
        WebServiceParameter wspPTP = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

        ProfessionalTask latestPTP = ptpFactory.getLatestTimestamp();
        if (latestPTP != null) {
            logger.info("Latest ProfessionalTask: " + latestPTP.getSyncDate());
        } else {
            logger.info("No latest ProfessionalTask");
        }

        Date timestamp = latestPTP != null ? latestPTP.getSyncDate() : new Date(112, 10, 1, 0, 0, 0);
        if (timestamp == null) {
            timestamp = new Date(112, 10, 1, 0, 0, 0);
        }

        // The formatted string is built once so the logged filter and the sent filter match
        // exactly.
        String timestampString = DataHelper.FormatDate(timestamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME);
        logger.info("Refreshing ProfessionalTasks: TimeStamp >= " + timestampString);

        FilterParameter filterTimestamp = new FilterParameter("TimeStamp",
                timestampString, ">=", false);

        wspPTP.addParameter(filterTimestamp);

        try {
            ProfessionalTaskList ptpList = ptpFactory.FetchListFromServerAndUpdateLocalDetails(
                    ProfessionalTask.class, ProfessionalTaskList.class, new WebServiceParameterList(wspPTP),
                    true, true);

            if (ptpList == null || ptpList.size() == 0) {
                success = false;
            }
        } catch (Exception ex) {
            logger.error("Error loading ProfessionalTasks from server: ", ex);
            success = false;
        }

        return success;
    }

    /**
     * Slots 0, 1 and 2 follow the order built in doInBackground and are unboxed into the
     * listener's boolean parameters.
     */
    @Override
    protected void onPostExecute(Boolean[] result) {
        super.onPostExecute(result);

        if (!this.isCancelled()) {
            if (searchProgressBar != null) {
                searchProgressBar.setVisibility(View.GONE);
            }
            listener.loadedTasks(result[0], result[1], result[2]);
        }
    }
}
