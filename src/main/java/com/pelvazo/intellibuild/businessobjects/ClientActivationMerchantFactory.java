package com.pelvazo.intellibuild.businessobjects;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.objectsync.IDisplayMerchants;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

import java.lang.ref.WeakReference;
import java.util.Date;

/**
 * Loads merchant-to-activation links. It also runs the chained background refresh of materials,
 * the logged-in user, merchants and these links before asking the screen to show merchants.
 */
public class ClientActivationMerchantFactory extends BaseFactory {

    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType() {
        return ClientActivationMerchant.class;
    }

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
        return ClientActivationMerchantList.class;
    }

    public static ClientActivationMerchant getCAMForMerchantId(long merchantId) {
        // Search by the provided merchant and get the first one
        String sqlString = "MerchantId = " + merchantId;

        ClientActivationMerchantFactory camf = new ClientActivationMerchantFactory();
        // Built from a long, so the where clause holds only digits. The first matching row is
        // returned.
        return (ClientActivationMerchant) camf.CreatePopulatedInstanceWithWhere(sqlString, false);
    }

    public static ClientActivationMerchantList getMerchantsForClientId(long clientActivationId) {
        // Get a list of client activation merchants that are linked to this client activation id
        String sqlString = "ClientActivationId = " + clientActivationId;

        ClientActivationMerchantFactory camf = new ClientActivationMerchantFactory();
        // Reads local storage only. The list may be empty when no merchant is linked.
        return (ClientActivationMerchantList) camf.CreatePopulatedList(sqlString, null, false);
    }

    @SuppressWarnings("unchecked")
    public ClientActivationMerchant getLatestTimestamp() {
        ClientActivationMerchant latestTimestampObject = null;
        ClientActivationMerchantList returnList = null;

        // Try to fetch the client activation merchant from the database if possible
        try {
            // Selects the rows carrying the newest sync date, and ties take the first row. A
            // failure or an empty table yields null.
            returnList = (ClientActivationMerchantList) this.CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM ClientActivationMerchant)", null, true);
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

    /**
     * Fetches only links stamped at or after the newest local sync date and merges them into local
     * storage. On failure it reports the error and returns null.
     */
    public ClientActivationMerchantList updateFromServer() {
        ClientActivationMerchantList resultList = null;

        try {
            // Update this list from the server
            // Set up the query
            WebServiceParameter queryParam = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

            // Now we'll need to add the query parameters to the query to ensure that we only get things that have changed since the last synchronisation
            // Get the latest date from the table
            ClientActivationMerchant latestTimestamp = this.getLatestTimestamp();

            // Get the last sync date
            Date lastSyncDate = null;
            // A latest row with a null sync date falls back to the same fixed start date as an
            // empty table.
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
            // ">=" fetches rows stamped at exactly the last sync date again rather than risk
            // missing them.
            queryParam.addParameter(filterParam);

            // Add the parameters to the service query
            // Set up the filter parameters
            WebServiceParameterList webServiceParameterList = new WebServiceParameterList(queryParam);

            resultList = this
                    .FetchListFromServerAndUpdateLocalDetails(ClientActivationMerchant.class
                            , ClientActivationMerchantList.class, webServiceParameterList, true, true);

        } catch (Exception e) {
            intellibuildApp.handleException(e);
        }

        return resultList;

    }

    /**
     * This method will fetch a list of materials and merchants (or ClientActivationMerchants - but same thing) from the service,
     * and then it will handle the call to the context to put those items onto the screen.
     */
    public void updateFromServerWithAllRelatedObjects(
            AppCompatActivity callingAppCompatActivity,
            IDisplayMerchants contextToUse) {
        // Just call the next method in the series
        this.updateFromServerWithAllRelatedObjects(callingAppCompatActivity, contextToUse, 0);
    }

    /**
     * This method will fetch a list of materials and merchants (or ClientActivationMerchants - but same thing) from
     * the service,
     * and then it will handle the call to the context to put those items onto the screen.
     * The nominated merchantId is passed on when the merchants are displayed.
     */
    public void updateFromServerWithAllRelatedObjects(
            AppCompatActivity callingAppCompatActivity,
            IDisplayMerchants contextToUse,
            long selectedMerchantId) {
        // Call the methods in the series to update all at the same time
        this.getMaterialListFromServer(callingAppCompatActivity, contextToUse, selectedMerchantId);
    }

    /**
     * First step of the chain: materials, then user, then merchants, then client activation
     * merchants, then displayMerchants. Each step starts only from the previous step's completion
     * handler, so no two steps overlap. This step runs whatever mustInteractWithServer returns;
     * every later step checks it.
     */
    public void getMaterialListFromServer(AppCompatActivity callingAppCompatActivity,
                                          IDisplayMerchants callingContext,
                                          final long selectedMerchantId) {
        // Only keep a weak reference to the caller
        final WeakReference<IDisplayMerchants> weakCallingContext = new
                WeakReference<IDisplayMerchants>(callingContext);

        // Create the asynchronous task to fetch the materials
        WebServiceAsyncTask<Void, Object, Object> mergeListAndUpdateIU = new WebServiceAsyncTask<Void, Object, Object>(callingAppCompatActivity) {

            @Override
            protected Object doInBackground(Void... params) {
                return fetchMaterialList(params);
            }

            @Override
            protected void onPostExecute(Object result) {
                // Routes to the typed handler. The cast also passes a null result through.
                onMaterialListLoaded((MaterialList) result);
            }

            protected MaterialList fetchMaterialList(Void... params) {
                // Lower the priority of this thread as it's not urgent
                this.setThreadPriority(13);
                // The material list
                MaterialList materials = null;
                // The task reaches its context through a reference that may already be cleared.
                // Without a context nothing is fetched and null is returned.
                Context context = this.context != null ? this.context.get() : null;
                if (context != null) {
                    // This next line will only ever create a list of materials that have changed, rather than
                    // updating the whole list, so we lose nothing by running it every time
                    MaterialFactory materialFactory = new MaterialFactory();
                    materials = materialFactory.updateFromServer();
                }
                return materials;
            }

            protected void onMaterialListLoaded(MaterialList results) {
                // super runs the base task's completion handling without re-entering the override
                // above.
                super.onPostExecute(results);
                Context context = this.context != null ? this.context.get() : null;
                if (context != null) {
                    IDisplayMerchants materialsAndMerchantsContext = weakCallingContext.get();
                    // The chain continues even when no materials came back. It stops only if the
                    // context or the display target is gone.
                    if (materialsAndMerchantsContext != null) {
                        // Continue with loading the logged in user
                        ClientActivationMerchantFactory.this.getUserFromServer(context, materialsAndMerchantsContext, selectedMerchantId);
                    }
                }
            }
        };

        // Start the operation
        mergeListAndUpdateIU.execute();
    }


    protected void getUserFromServer(Context context,
                                     IDisplayMerchants callingContext,
                                     final long selectedMerchantId) {
        // When server interaction is off the chain ends here and displayMerchants is never called.
        if (intellibuildApp.mustInteractWithServer()) {
            // Only keep a weak reference to the caller
            final WeakReference<IDisplayMerchants> weakCallingContext = new
                    WeakReference<IDisplayMerchants>(callingContext);

            // Create the asynchronous task to fetch the logged in user
            WebServiceAsyncTask<String, Object, Object> mergeListAndUpdateIU = new WebServiceAsyncTask<String, Object, Object>(context) {

                @Override
                protected Object doInBackground(String... params) {
                    return fetchLoggedInUser(params);
                }

                @Override
                protected void onPostExecute(Object result) {
                    onLoggedInUserLoaded((User) result);
                }

                protected User fetchLoggedInUser(String... params) {
                    // Lower the priority of this thread as it's not urgent
                    this.setThreadPriority(11);
                    // The user
                    User userFromServer = null;
                    // We need to load the current user again from the server
                    User currentUser = intellibuildApp.app().getLoggedInUser();
                    // With no logged-in user nothing is requested, and the stored user is kept.
                    if (currentUser != null) {
                        // Set up a parameter to initiate the Id filter
                        WebServiceParameter serviceParameter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
                        // Create a filter for this information to bring back only one specific user
                        serviceParameter.addParameter(new FilterParameter("_id", currentUser.getId()));
                        // Finally add the service parameters to the webservice object
                        WebServiceParameterList serviceParameters = new WebServiceParameterList(serviceParameter);

                        try {
                            UserFactory factory = new UserFactory();
                            // Any failure leaves userFromServer null, which keeps the current
                            // user.
                            userFromServer = factory.CreatePopulatedInstanceFromServer(User.class, serviceParameters, true);
                        } catch (Exception ex) {
                            // No need to do anything here, userFromServer will remain null
                        }
                    }
                    return userFromServer;
                }

                protected void onLoggedInUserLoaded(User results) {
                    super.onPostExecute(results);
                    // A null result leaves the logged-in user unchanged. The chain continues
                    // either way.
                    if (results != null) {
                        // Update the logged in user in the application
                        intellibuildApp.app().setLoggedInUser(results);
                    }
                    Context context = this.context != null ? this.context.get() : null;
                    if (context != null) {
                        IDisplayMerchants materialsAndMerchantsContext = weakCallingContext.get();
                        if (materialsAndMerchantsContext != null) {
                            // At this stage the user is loaded (if it is possible)
                            ClientActivationMerchantFactory.this.getMerchantListFromServer(context, materialsAndMerchantsContext, selectedMerchantId);
                        }
                    }
                }
            };

            // Start the operation
            mergeListAndUpdateIU.execute();
        }
    }


    protected void getMerchantListFromServer(Context context,
                                             IDisplayMerchants callingContext,
                                             final long selectedMerchantId) {
        // Same gate as the user step: when it is off, the chain stops without displaying
        // merchants.
        if (intellibuildApp.mustInteractWithServer()) {
            // Only keep a weak reference to the caller
            final WeakReference<IDisplayMerchants> weakCallingContext = new
                    WeakReference<IDisplayMerchants>(callingContext);

            // Create the asynchronous task to fetch the merchants
            WebServiceAsyncTask<String, Object, Object> mergeListAndUpdateIU = new WebServiceAsyncTask<String, Object, Object>(context) {

                @Override
                protected Object doInBackground(String... params) {
                    return fetchMerchantList(params);
                }

                @Override
                protected void onPostExecute(Object result) {
                    onMerchantListLoaded((MerchantList) result);
                }

                protected MerchantList fetchMerchantList(String... params) {
                    // Lower the priority of this thread as it's not urgent
                    this.setThreadPriority(12);
                    // The merchant list
                    MerchantList merchantList = null;
                    // This next line will only ever create a list of merchants that have changed, rather than
                    // updating the whole list, so we lose nothing by running it every time
                    MerchantFactory merchantFactory = new MerchantFactory();
                    merchantList = merchantFactory.updateFromServer();
                    return merchantList;
                }

                protected void onMerchantListLoaded(MerchantList results) {
                    super.onPostExecute(results);
                    Context context = this.context != null ? this.context.get() : null;
                    // The next step runs even when the merchant list is null.
                    if (context != null) {
                        IDisplayMerchants materialsAndMerchantsContext = weakCallingContext.get();
                        if (materialsAndMerchantsContext != null) {
                            // Continue with loading the client activation merchants
                            ClientActivationMerchantFactory.this.getClientActivationMerchantListFromServer(context, materialsAndMerchantsContext, selectedMerchantId);
                        }
                    }
                }
            };

            // Start the operation
            mergeListAndUpdateIU.execute();
        }
    }

    protected void getClientActivationMerchantListFromServer(Context context,
                                                             IDisplayMerchants callingContext,
                                                             final long selectedMerchantId) {
        // Same gate again: when it is off, displayMerchants is never reached.
        if (intellibuildApp.mustInteractWithServer()) {
            // Only keep a weak reference to the caller
            final WeakReference<IDisplayMerchants> weakCallingContext = new
                    WeakReference<IDisplayMerchants>(callingContext);

            // Create the asynchronous task to fetch the client activation merchants
            WebServiceAsyncTask<String, Object, Object> mergeListAndUpdateIU = new WebServiceAsyncTask<String, Object,
                    Object>(context) {

                @Override
                protected Object doInBackground(String... params) {
                    return fetchClientActivationMerchants(params);
                }

                @Override
                protected void onPostExecute(Object result) {
                    onClientActivationMerchantsLoaded((ClientActivationMerchantList) result);
                }

                protected ClientActivationMerchantList fetchClientActivationMerchants(String... params) {
                    // Lower the priority of this thread as it's not urgent
                    this.setThreadPriority(13);
                    // This next line will only ever create a list of client activation merchants that have changed,
                    // rather than updating the whole list, so we lose nothing by running it every time
                    ClientActivationMerchantFactory camFactory = new ClientActivationMerchantFactory();
                    return camFactory.updateFromServer();
                }

                protected void onClientActivationMerchantsLoaded(ClientActivationMerchantList results) {
                    // super runs the base task's completion handling without re-entering the
                    // override above.
                    super.onPostExecute(results);
                    // Check that a list was loaded and that the contexts are still valid
                    // We also need to have a calling context to update
                    if (results != null && weakCallingContext != null && weakCallingContext.get() != null && this
                            .context != null && this.context.get() != null) {

                        // The only reason we do this in this method is because this is the last
                        // of the chained asynchronous methods
                        try {
                            // Read again because the target may have been cleared after the check
                            // above.
                            IDisplayMerchants materialsAndMerchantsContext = weakCallingContext.get();
                            if (materialsAndMerchantsContext != null) {
                                // Reached only with a non-null link list, so a failed fetch leaves
                                // the screen without this call. Exceptions from the display are
                                // reported, not rethrown.
                                materialsAndMerchantsContext.displayMerchants(selectedMerchantId);
                            }
                        } catch (Exception ex) {
                            intellibuildApp.handleException(ex);
                        }
                    }
                }
            };

            // Start the operation
            mergeListAndUpdateIU.execute();

        }

    }
}
