package com.pelvazo.intellibuild.businessobjects;

import android.support.v7.app.AppCompatActivity;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.GenericParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

import java.util.Date;

/**
 * Loads client activations from local storage and refreshes them from the server by timestamp.
 */
public class ClientActivationFactory extends BaseFactory {

    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType() {
        return ClientActivation.class;
    }

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
        return ClientActivationList.class;
    }


    @SuppressWarnings("unchecked")
    public ClientActivation getLatestTimestamp() {
        ClientActivation latestTimestampObject = null;
        ClientActivationList returnList = null;

        // Try to fetch the client activation from the database if possible
        try {
            // Selects the rows carrying the newest sync date. If several share it, the first one
            // returned is used. A failure or an empty table yields null.
            returnList = (ClientActivationList) this.CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM clientactivation)", null, true);
        } catch (Exception e) {
            // No action
        }

        if (returnList != null && returnList.size() > 0) {
            // We found the latest timestamp object successfully
            latestTimestampObject = returnList.get(0);
        }

        // Return the latest timestamp object, or null if there is none
        return latestTimestampObject;
    }

    public ClientActivationList updateFromServer(AppCompatActivity context) {
        ClientActivationList resultList = null;

        GenericParameter clientActivationListName = new GenericParameter("AllNewClientActivations");

        // Update this list from the server
        // Set up the webservice parameter with the function to run
        WebServiceParameter slashParam = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
        slashParam.addParameter(clientActivationListName);

        // Set up the query at the same time
        WebServiceParameter queryParam = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

        // Get the latest date from the table
        ClientActivation latestTimestamp = this.getLatestTimestamp();

        // Get the last sync date
        Date lastSyncDate = null;
        // A latest row with a null sync date falls back to the same fixed start date as an empty
        // table.
        if (latestTimestamp != null) {
            // Since we have a latest timestamp we will include that one
            lastSyncDate = latestTimestamp.getSyncDate();
        } else {
            // There's no timestamp so get everything
            lastSyncDate = new Date(112, 10, 1);
        }

        // Assign default date if required
        if (lastSyncDate == null) {
            lastSyncDate = new Date(112, 10, 1);
        }

        // Create the filter parameter so only items changed since the last sync are fetched
        FilterParameter filterParam = new FilterParameter("TimeStamp", DataHelper.FormatDate(lastSyncDate, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=", false);
        // ">=" fetches rows stamped at exactly the last sync date again, so rows on the boundary
        // are not missed.
        queryParam.addParameter(filterParam);

        // Add the parameters to the service query
        // Set up the filter parameters
        WebServiceParameterList webServiceParameterList = new WebServiceParameterList(slashParam, queryParam);

        try {
            resultList = this.FetchListFromServerAndUpdateLocalDetails(ClientActivation.class
                    , ClientActivationList.class, webServiceParameterList, true, true);

        } catch (Exception e) {
            // On failure the error is reported against the calling activity and null is returned.
            intellibuildApp.handleException(e, context);
        }

        return resultList;

    }

    public ClientActivation getClientActivation(long clientId) {
        // Get the client activation from the database
        ClientActivation clientActivation = null;

        try {
            // Reads local storage only. Null is returned if the lookup fails.
            clientActivation = (ClientActivation) this.CreatePopulatedInstance(clientId, false);
        } catch (SFAException e) {
            intellibuildApp.handleException(e);
        } catch (DatabaseException e) {
            intellibuildApp.handleException(e);
        }

        return clientActivation;
    }
}
