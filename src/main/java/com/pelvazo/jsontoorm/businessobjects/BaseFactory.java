/*
 * Creates business objects and keeps the local database in step with records read through the web
 * service. Each subclass names one object class and its list class, and the instance methods pass
 * those to static helpers that callers may also use with other classes. A list sync fetches the
 * server list, then loads the matching local rows under a lock shared by all factories of that
 * class. It merges each server object and its child objects into the local rows, then deletes the
 * local rows the server did not return. Progress goes to an optional dbSetupListener in stages:
 * 0–20, 20–40, 40–90 and 90–100.
 */
package com.pelvazo.jsontoorm.businessobjects;

import android.content.Context;
import android.database.SQLException;
import android.util.Log;

import com.pelvazo.jsontoorm.JsonToOrmApp;
import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.annotations.DbReferenceInformation;
import com.pelvazo.jsontoorm.dataaccess.DbAdapter;
import com.pelvazo.jsontoorm.dataaccess.IDbSetupListener;
import com.pelvazo.jsontoorm.exceptions.ListFilteredException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.exceptions.SFAPhoneOfflineException;
import com.pelvazo.jsontoorm.exceptions.SFARuntimeException;
import com.pelvazo.jsontoorm.exceptions.WebServiceConnectionException;
import com.pelvazo.jsontoorm.webservices.WebServiceClient;
import com.pelvazo.jsontoorm.webservices.WebServiceRequest;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.GenericParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.IWebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;
import com.pelvazo.logging.Logging;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.Vector;

public abstract class BaseFactory {
    /**
     * Log tags that group the sync messages by topic: object comparisons, device-id undeletes, the
     * overall fetch, and removal of local rows the server no longer returns.
     */
    private static final String TAG_SYNC_OBJECT_COMPARISON = "Sync Object Comparison";
    private static final String TAG_DEVICE_ID_DELETE = "Device ID Delete Check";
    private static final String TAG_SYNCING = "Syncing";
    private static final String TAG_SERVER_TO_DEVICE_REFRESH_DELETE = "Server to Device Refresh Delete";

    /**
     * Optional receiver of progress and info updates. When it is null, no progress is published
     * and runDbSetupListenerUpdateTimer returns null instead of a timer.
     */
    protected IDbSetupListener dbSetupListener = null;
    /**
     * One lock object per business-object class, created on first request and shared by every
     * factory instance. Synchronizing on it keeps two syncs of the same class from interleaving
     * their local loads, merges and deletes.
     */
    protected static HashMap<Class<? extends BaseBusinessObject>, Object> lockMap = new HashMap<>();
    /**
     * Monitor that guards each read and write of lockMap, because HashMap itself is not
     * synchronized.
     */
    protected static Object lockForLocks = new Object();


    public IDbSetupListener getDbSetupListener() {
        return dbSetupListener;
    }

    public void setDbSetupListener(IDbSetupListener dbSetupListener) {
        this.dbSetupListener = dbSetupListener;
    }

    /**
     * Returns -1 when the web service raises SFAException, so callers can tell a failed count from
     * a real count of zero.
     */
    public int getRecordCount(Date dateChangeAfter) {
        int retVal = -1;
        WebServiceRequest webService = null;
        try {
            // the web service expects the simple class name with a lower case first letter
            String objectName = this.getBusinessObjectType().getSimpleName();
            // For a class named OrderLine, substring(0, 1) gives "O", which is lowered to "o", and
            // "rderLine" is appended, giving "orderLine". Locale.ENGLISH keeps the lowering
            // independent of the device language.
            objectName = objectName.substring(0, 1).toLowerCase(Locale.ENGLISH) + objectName.substring(1);
            webService = JsonToOrmApp.getContext().getWebService();
            retVal = webService.getRecordCount(objectName, dateChangeAfter);
        }
        catch (SFAException sfa) {
            // the record count is unavailable, so -1 is returned
        }
        return retVal;
    }

    /**
     * The two getters bind a subclass to its object and list classes. Every instance overload, the
     * lock lookup and the result list of a sync depend on them.
     */
    public abstract Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType();
    public abstract Class<? extends BaseBusinessObject> getBusinessObjectType();

    /**
     * Returns the same object for the same class on every call, so synchronized blocks on it
     * serialize work on that class across threads and factory instances.
     */
    public static Object getLockObjectForBBOType(Class<? extends BaseBusinessObject> type)
    {
        Object lockObject;
        synchronized(lockForLocks)
        {
            // The check and the insert happen inside one synchronized block, so two threads asking
            // for a new class at once cannot each create a different lock.
            if (!lockMap.containsKey(type))
            {
                lockMap.put(type, new Object());
            }
            lockObject = lockMap.get(type);
        }
        return lockObject;
    }

    /**
     * This method is the base way to create an instance of the specified business object.
     * It creates the instance, and if the key field is a UUID, it generates and sets the guid id for the object.
     * @return T - the new object
     */
    public <T> T CreateInstance() {
        // The new object comes from the class's public constructor. A random UUID is assigned only
        // when the object reports a GUID key; otherwise the id is left as the constructor set it.
        // The cast to T is unchecked, so a caller expecting another type fails at its own
        // assignment.
        BaseBusinessObject newInstance = (BaseBusinessObject) CreateAnyClassInstance(this.getBusinessObjectType());
        if (newInstance.idIsGuid())
            newInstance.setId(UUID.randomUUID());
        return (T)newInstance;
    }


    /**
     * Class.toString() yields "class " followed by the full name. For example, "class
     * com.example.Order" becomes "com.example.Order", the form Class.forName accepts.
     */
    protected static String GetClassNameFromType(Type t) {
        if (t == null)
            return null;
        return t.toString().replace("class ", "");
    }


    /**
     * Creates an instance of the specified class using its first public constructor.
     * @param type the class to instantiate
     * @return the new object, or null if no class was given
     */
    public static Object CreateAnyClassInstance(Class<?> type)
    {
        // A null class gives null rather than an exception. Otherwise the class is looked up again
        // by name in the String overload.
        Object newInstance = null;
        if(type != null)
            newInstance = CreateAnyClassInstance(type.getName());
        return newInstance;
    }

    /**
     * Creates an instance of the named class using its first public constructor.
     * @param type the fully qualified name of the class to instantiate
     * @return the new object, or null if no class name was given
     */
    public static Object CreateAnyClassInstance(String type) {
        Object newInstance = null;
        if (type != null) {
            Class<?> c;
            try {
                c = Class.forName(type);
            } catch (ClassNotFoundException cnfe) {
                // An unknown name is wrapped in SFAException, with the requested name in the
                // message.
                throw new SFAException(String.format(Locale.ENGLISH, "There was an error creating the instance of type %1s.", type), cnfe);
            }
            // getConstructors returns only public constructors, in no guaranteed order, and
            // newInstance() is called with no arguments. So a class passed here needs a public
            // no-argument constructor as its first public constructor; a constructor that takes
            // arguments makes newInstance fail.
            Constructor<?>[] cons = c.getConstructors();

            // Make the constructor accessible before invoking it.
            cons[0].setAccessible(true);
            try {
                newInstance = cons[0].newInstance();
            } catch (Exception e) {
                // Any failure inside the constructor call, including an exception thrown by the
                // constructor itself, is rethrown as SFAException naming the type.
                throw new SFAException(String.format(Locale.ENGLISH, "There was an error creating the instance of type %1s.", type), e);
            }
        }

        return newInstance;
    }

    /**
     * The instance overloads below fill in this factory's object class and call the static
     * versions of the same name.
     */
    public <T extends BaseBusinessObject> T CreatePopulatedInstance(long id, boolean includeDataReferenceFields)
    {
        return CreatePopulatedInstance(this.getBusinessObjectType(), id, includeDataReferenceFields);
    }

    public <T extends BaseBusinessObject> T CreatePopulatedInstance(String id, boolean includeDataReferenceFields)
    {
        return CreatePopulatedInstance(this.getBusinessObjectType(), id, includeDataReferenceFields);
    }

    public <T extends BaseBusinessObject> T CreatePopulatedInstanceWithWhere(String sqlFilter, boolean includeDataReferenceFields)
    {
        return CreatePopulatedInstanceWithWhere(sqlFilter, includeDataReferenceFields, null);
    }

    /**
     * With no order given, the overload above passes null as orderBy.
     */
    public <T extends BaseBusinessObject> T CreatePopulatedInstanceWithWhere(String sqlFilter, boolean includeDataReferenceFields, String orderBy)
    {
        return CreatePopulatedInstanceWithWhere(this.getBusinessObjectType(), sqlFilter, includeDataReferenceFields, orderBy);
    }

    /* Helper functions to ensure we don't write "id = blah" type SQL */

    public static <T extends BaseBusinessObject> T CreatePopulatedInstance(Class<? extends BaseBusinessObject> businessObjectClass, long id, boolean includeDataReferenceFields)
    {
        // For id 42 the filter is "_id = 42". The sentinel Long.MIN_VALUE switches to
        // "is_temporary_save = 1", so no real id can collide with that lookup.
        String idColumnName = "_id";
        long idToUse = id;
        // Long.MIN_VALUE selects the temporarily saved record
        if (id == Long.MIN_VALUE)
        {
            idColumnName = "is_temporary_save";
            idToUse = 1;
        }
        // The width of 1 in %1s and %2s pads nothing, because each value is at least one character
        // long.
        return CreatePopulatedInstanceWithWhere(businessObjectClass, String.format(Locale.ENGLISH, "%1s = %2s", idColumnName, idToUse), includeDataReferenceFields);
    }

    public static <T extends BaseBusinessObject> T CreatePopulatedInstance(Class<? extends BaseBusinessObject> businessObjectClass, String id, boolean includeDataReferenceFields)
    {
        // escape single quotes so the id can't break out of the string literal
        String escapedId = (id == null) ? null : id.replace("'", "''");
        // An id of O'Brien becomes the filter "_id = 'O''Brien'". A null id is formatted by
        // String.format as the text null, giving "_id = 'null'".
        return CreatePopulatedInstanceWithWhere(businessObjectClass, String.format(Locale.ENGLISH, "%1s = '%2s'", "_id", escapedId), includeDataReferenceFields);
    }

    public static <T extends BaseBusinessObject> T CreatePopulatedInstanceWithWhere(Class<? extends BaseBusinessObject> businessObjectClass, String sqlFilter, boolean includeDataReferenceFields)
    {
        return CreatePopulatedInstanceWithWhere(businessObjectClass, sqlFilter, includeDataReferenceFields, null);
    }

    public static <T extends BaseBusinessObject> T CreatePopulatedInstanceWithWhere(Class<? extends BaseBusinessObject> businessObjectClass, String sqlFilter, boolean includeDataReferenceFields, String orderBy)
    {
        // Every static single-object lookup ends here. The filter string is used as written, with
        // no bound arguments.
        return DbAdapter.ObjectCrud.CreatePopulatedInstance(businessObjectClass, sqlFilter, null, includeDataReferenceFields, false, orderBy);
    }

    /**
     * The server read always goes ahead; the earlier local load only decides what happens with the
     * result. A null server result is returned as null with no local change. Otherwise exactly one
     * of three branches runs: keep the local row unchanged, push the local row back to the server,
     * or overwrite the local row with the server copy.
     */
    @SuppressWarnings("unchecked")
    public static <T extends BaseBusinessObject> T CreatePopulatedInstanceFromServer(Class<T> businessObjectClass, WebServiceParameterList parameters, boolean refreshLocalData) throws SFAException
    {
        List<String> sqlArgs = new ArrayList<String>();
        // The parameters' local filters become a where clause with ? placeholders, and their
        // values are collected in sqlArgs. A null parameter list gives a null filter.
        String sqlFilter = generateWhereClauseFromParameters(parameters, sqlArgs);
        String[] whereArgs = sqlArgs.toArray(new String[0]);
        // The local copy is read before the server call so that it reflects the device state
        // before any refresh the read may trigger.
        BaseBusinessObject localObject = DbAdapter.ObjectCrud.CreatePopulatedInstance(businessObjectClass, sqlFilter, whereArgs, true, false, null);
        WebServiceRequest webService = JsonToOrmApp.getContext().getWebService();
        BaseBusinessObject retVal = webService.ReadObject(businessObjectClass, parameters, refreshLocalData);
        if (retVal != null) {
            Vector<Field> valuesToCompare = DbAdapter.ObjectCrudHelperMethods.getAllFieldsToCompareForChange(businessObjectClass);
            boolean dontUpdate = true;
            // True only when the server marks the object deleted and the deleting device id equals
            // this device's id. Such a deletion is treated as one to undo.
            boolean wasDeviceIdDelete = retVal.usesDeviceIdForDeletePrevention() && retVal.isDeleted() && JsonToOrmApp.getDeviceId_2().equals(retVal.deviceIdForDeletePrevention());
            boolean hasChanged = DbAdapter.ObjectCrudHelperMethods.hasObjectActuallyChanged(localObject, retVal, valuesToCompare);
            // dontUpdate is true when a local copy exists and is not newer than the server copy.
            // The earlier assignment of true is always replaced here.
            dontUpdate = localObject != null && !localObject.isNewerThan(retVal);

            // Local copy present, not newer, with no compared field different, and no device-id
            // delete. The local row is kept, a missing sync date is filled in, the children are
            // merged, and the caller gets a fresh read of the local row.
            if ((localObject != null) && dontUpdate == true && hasChanged == false && wasDeviceIdDelete == false) {
                Logging.d(TAG_SYNC_OBJECT_COMPARISON, "The local " + retVal.getClass().getSimpleName() + " (" + retVal.getNameText() + ") exists locally, and is newer than the server, so we're doing nothing");
                if (localObject.getSyncDate() == null) {
                    localObject.setSyncDate(new Date());
                    DbAdapter.ObjectCrud.GenericTableSetSyncDate(localObject);
                }
                saveChildObjectsForObject(retVal);
                retVal = DbAdapter.ObjectCrud.CreatePopulatedInstance(businessObjectClass, sqlFilter, whereArgs, true, false, null);
            } else if ((localObject != null) && (localObject.isNewerThan(retVal) || wasDeviceIdDelete)) {
                Logging.d(TAG_SYNC_OBJECT_COMPARISON, "The local " + retVal.getClass().getSimpleName() + " (" + retVal.getNameText() + ") exists locally, and is newer than the server, so we're keeping the local one. We need to send this back to the server.");
                if (wasDeviceIdDelete) {
                    Logging.d(TAG_DEVICE_ID_DELETE, "We did an 'undelete' of an object based on its being from this device.");
                    try {
                        // Diagnostic dump of the server object's own declared fields, not
                        // inherited ones. A field that cannot be read is skipped, and a failing
                        // dump never stops the sync.
                        Field[] fields = retVal.getClass().getDeclaredFields();
                        for (int i = 0; i < fields.length; i++) {
                            try {
                                Logging.d(TAG_DEVICE_ID_DELETE, fields[i].getName() + " - " + fields[i].get(retVal));
                            } catch (Exception exc1) {

                            }
                        }
                    } catch (Exception exc) {

                    }
                }
                saveChildObjectsForObject(retVal);
                retVal = DbAdapter.ObjectCrud.CreatePopulatedInstance(businessObjectClass, sqlFilter, whereArgs, true, false, null);
                // Save runs on the freshly reloaded local row, after children were merged, so what
                // goes back to the server is the current local state.
                retVal.Save(true, false, false);
            } else {
                // Reached when there is no local copy, or when it is not newer but differs in a
                // compared field. The server copy is stored, stamped with the current time as sync
                // date, and its children merged.
                Logging.d(TAG_SYNC_OBJECT_COMPARISON, "The local (object from instance) " + retVal.getClass().getSimpleName() + " (" + retVal.getNameText() + ") " + ((localObject == null) ? "didn't exist" : "is old") + ((hasChanged) ? " and has changed" : "") + ((dontUpdate) ? ", and older" : "") + ((wasDeviceIdDelete) ? ", and we've done a DeviceID check" : "") + ", so we're saving a new copy from the server");
                retVal.SaveToLocalDataBase(true, false);
                retVal.setSyncDate(new Date());
                DbAdapter.ObjectCrud.GenericTableSetSyncDate(retVal);
                saveChildObjectsForObject(retVal);
            }
        }
        return (T)retVal;
    }

    /**
     * Reads the object from the server and returns it without touching the local database or
     * comparing it with a local copy.
     */
    @SuppressWarnings("unchecked")
    public static <T extends BaseBusinessObject> T CreatePopulatedInstanceFromServerWithNoSave(Class<T> businessObjectClass, WebServiceParameterList parameters, boolean refreshLocalData) throws SFAException
    {
        String whereClause = generateWhereClauseFromParameters(parameters, new ArrayList<String>());
        WebServiceRequest webService = JsonToOrmApp.getContext().getWebService();
        return webService.ReadObject(businessObjectClass, parameters, refreshLocalData);
    }

    public <T extends BaseBusinessObjectList<?> > T CreatePopulatedList(Vector<Long> idList, String orderBy, boolean includeDataReferenceFields)
    {
        String whereClause = "";
        // The numeric ids are joined by DataHelper into an IN list against _id.
        String idListAsCommaSeparatedString = DataHelper.GetCommaSeparatedList(idList);
        whereClause = String.format(Locale.ENGLISH, "%s IN (%s)", "_id", idListAsCommaSeparatedString);
        return CreatePopulatedList(whereClause, orderBy, includeDataReferenceFields);
    }

    public <T extends BaseBusinessObjectList<?> > T CreatePopulatedList(List<String> idList, String orderBy, boolean includeDataReferenceFields)
    {
        String whereClause = "";
        // A null list leaves the filter empty, the same filter the no-filter overload below
        // passes. An empty list instead gets a filter that matches nothing.
        if (idList != null)
        {
            if (idList.size() > 0)
            {
                // The true flag is the same one saveChildObjectsForObject uses for GUID keys,
                // which fits string ids.
                String idListAsCommaSeparatedString = DataHelper.GetDelimiterSeparatedList(idList, ",", true);
                whereClause = String.format(Locale.ENGLISH, "%s IN (%s)", "_id", idListAsCommaSeparatedString);
            }
            else
            {
                whereClause = "1 = 2"; // Add a black hole here to ensure that no values are returned
            }
        }
        return CreatePopulatedList(whereClause, orderBy, includeDataReferenceFields);
    }

    public <T extends BaseBusinessObjectList<?> > T CreatePopulatedList( boolean includeDataReferenceFields)
    {
        // An empty filter and a null order load every row of this factory's type.
        return CreatePopulatedList("", (String)null, includeDataReferenceFields);
    }

    /**
     * Public static routine to create a populated list of the specified object and/or list types
     * @param businessObjectClass The type of business object in the list
     * @param listClass The class of the list that should be returned
     * @param includeDataReferenceFields Whether or not to include data reference fields
     * @return the populated list
     */
    public static <K extends BaseBusinessObject, T extends BaseBusinessObjectList<?> >
    T CreatePopulatedList(Class<K>
                                  businessObjectClass,  Class<T> listClass, boolean includeDataReferenceFields)
    {
        return CreatePopulatedList(businessObjectClass, listClass, "", (String)null, includeDataReferenceFields);
    }

    /**
     * Public static routine to create a populated list of the specified object and/or list types
     * @param businessObjectClass The type of business object in the list
     * @param listClass The class of the list that should be returned
     * @param whereClause The filter for the records to load
     * @param orderBy The sort order of the records
     * @param includeDataReferenceFields Whether or not to include data reference fields
     * @return the populated list
     */
    public static <K extends BaseBusinessObject, T extends BaseBusinessObjectList<?> >
    T CreatePopulatedList(Class<K> businessObjectClass,
                          Class<T> listClass, String whereClause, String orderBy, boolean includeDataReferenceFields)
    {
        // Every static list load without bound arguments goes through DbAdapter here.
        return DbAdapter.ObjectCrud.CreatePopulatedList(businessObjectClass, listClass, whereClause, orderBy, includeDataReferenceFields);
    }

    public <T extends BaseBusinessObjectList<?> > T CreatePopulatedList(String whereClause, String orderBy, boolean includeDataReferenceFields)
    {
        // Uses this factory's object and list classes with a caller-supplied filter.
        return DbAdapter.ObjectCrud.CreatePopulatedList(this.getBusinessObjectType(), this.getBusinessObjectListType(), whereClause, orderBy, includeDataReferenceFields);
    }

    /**
     * Loads the rows that the field's @DbReferenceInformation refers to through the given factory:
     * those whose foreign column holds the value of this object's column.
     */
    public BaseBusinessObjectList loadDataReference(BaseBusinessObject obj, Class<? extends BaseFactory> factory, Field field, boolean includeDataReferenceFields, boolean unused) {
        // The annotation on the reference field names two columns. thisColumnName is a column on
        // obj, and foreignColumnName is a column on the referenced type.
        DbReferenceInformation reference = field.getAnnotation(DbReferenceInformation.class);
        try {
            Object value = null;
            // Scans obj's fields and its parents' fields. If several carry the same column name,
            // the last one read supplies the value.
            for (Field column : DbAdapter.ObjectCrudHelperMethods.getAllFieldsOnObjectAndParents(obj, null, false)) {
                if (column.getAnnotation(DbInformation.class).value().equals(reference.thisColumnName())) {
                    value = column.get(obj);
                }
            }
            // Factory.getFactory supplies the referenced object and list classes. Its reflection
            // exceptions are rethrown as SFAException naming the field.
            BaseFactory referencedFactory = Factory.getFactory(factory);
            // The value is bound as a ? argument through String.valueOf, so a null value is sent
            // as the text null.
            return DbAdapter.ObjectCrud.CreatePopulatedList(referencedFactory.getBusinessObjectType(), referencedFactory.getBusinessObjectListType(),
                    reference.foreignColumnName() + " = ?", new String[] { String.valueOf(value) }, null, includeDataReferenceFields);
        } catch (IllegalAccessException | InstantiationException e) {
            throw new SFAException("There was an error loading " + field.getName(), e);
        }
    }

    public <K extends BaseBusinessObject, V extends BaseBusinessObjectList<K>> V CreatePopulatedListFromServer(
            Class<K> businessObjectClass,Class<V> listClass,
            WebServiceParameterList parameters, boolean refreshData)
    {
        // Short form with no id restriction.
        return CreatePopulatedListFromServer(businessObjectClass,  listClass, parameters, (List<String>) null, refreshData);
    }

    public <K extends BaseBusinessObject, V extends BaseBusinessObjectList<K>> V CreatePopulatedListFromServer(
            Class<K> businessObjectClass,Class<V> listClass,
            WebServiceParameterList parameters, List<String> ids, boolean refreshData)
    {
        return CreatePopulatedListFromServer( businessObjectClass, listClass,
                parameters, ids, false, null, refreshData);
    }

    public <K extends BaseBusinessObject, V extends BaseBusinessObjectList<K>> V CreatePopulatedListFromServer(
            Class<K> businessObjectClass,Class<V> listClass,
            WebServiceParameterList parameters, List<String> ids, boolean refreshData, Context context, boolean useWebServiceCache)
    {
        // All server list reads end here. The web service request object from the app context
        // performs the fetch and builds the listClass instance.
        WebServiceRequest webService = JsonToOrmApp.getContext().getWebService();
        V retVal = webService.ReadObjects( businessObjectClass,  listClass, parameters, ids, refreshData, context, useWebServiceCache);
        return retVal;
    }

    /**
     * Use this method when you are importing a list of objects from the server, and want to determine which need to be
     * deleted from the local device.
     * @param <KserverObject>
     * @param <KserverList>
     * @param localList The local records; a record matching the server object is removed from it.
     */
    protected static <KserverList extends BaseBusinessObjectList<KserverObject>, KserverObject extends BaseBusinessObject> KserverObject saveOrUpdateServerObjectLocally(KserverList localList, Vector<Field> valuesToCompare, KserverObject serverObject)
    {
        boolean dontUpdate = true;
        boolean isNewEntry = false;
        // Matches the server object to a local row only by id within localList; rows outside that
        // list are not seen.
        BaseBusinessObject localObject = localList.FindById(serverObject.getId());
        // With no local row, the server object is saved as a new entry and returned itself.
        if (localObject == null)
        {
            isNewEntry = true;
            dontUpdate = false;
        }
        else
        {
            boolean canBeModified = localObject.canBeModifiedInApp();
            // The local row may stay as it is only when the app may modify it, it is newer, and
            // none of the compared fields differ. Otherwise the branches below decide.
            dontUpdate = canBeModified && localObject.isNewerThan(serverObject)
                    && !(DbAdapter.ObjectCrudHelperMethods.hasObjectActuallyChanged(localObject, serverObject, valuesToCompare));
            if (!dontUpdate)
            {
                // Here this only controls whether the field dump below is logged; it does not
                // change what is saved.
                boolean wasDeviceIdDelete = localObject.usesDeviceIdForDeletePrevention() && serverObject.isDeleted() && JsonToOrmApp.getDeviceId_2().equals(serverObject.deviceIdForDeletePrevention());
                // A modifiable local row that is newer yet differs in a compared field keeps its
                // values and is pushed to the server. dontUpdate is then set so it is not
                // overwritten afterwards.
                if (canBeModified && localObject.isNewerThan(serverObject))
                {
                    Logging.v(TAG_SYNC_OBJECT_COMPARISON, "The local " + localObject.getClass().getSimpleName() + " (" + localObject.getNameText() + ") exists locally, and is newer than the server, so we're keeping the local one. We need to send this back to the server.");
                    if (wasDeviceIdDelete)
                    {
                        Logging.v(TAG_DEVICE_ID_DELETE, "We did an 'undelete' of an object based on its being from this device.");
                        try
                        {
                            Field[] fields = serverObject.getClass().getDeclaredFields();
                            for (int i=0;i<fields.length;i++)
                            {
                                try
                                {
                                    Logging.v(TAG_DEVICE_ID_DELETE, fields[i].getName() + " - " + fields[i].get(serverObject));
                                }
                                catch (Exception exc1)
                                {

                                }
                            }
                        }
                        catch (Exception exc)
                        {

                        }
                    }
                    // we need to save this to the server.
                    localObject.Save(true, false, false);
                    dontUpdate = true;
                }
                else if (DbAdapter.ObjectCrudHelperMethods.hasObjectActuallyChanged(localObject, serverObject, valuesToCompare))
                {
                    // Otherwise a differing local row takes the server's values in place. Because
                    // the local instance is updated rather than replaced, it keeps any state the
                    // server copy lacks.
                    localObject.updateThisObjectFromAnotherObject(serverObject, true);
                    dontUpdate = false;
                }
                else
                {
                    dontUpdate = true;
                }
            }
            // Removing the match is what lets later code treat whatever remains in localList as
            // local rows the server no longer has. deleteUnnecessaryLocalItems relies on this.
            localList.remove((KserverObject)localObject);
            // From here the local instance stands in for the server object, so the save or
            // sync-date update and the returned value refer to the local row.
            serverObject = (KserverObject)localObject;
        }
        // The row is written locally and its sync date set to now, so a later comparison sees it
        // as synced.
        if (!dontUpdate)
        {
            Logging.v(TAG_SYNC_OBJECT_COMPARISON, "The local (Object from list) " + serverObject.getClass().getSimpleName() + " (" + serverObject.getNameText() + ") " + ((isNewEntry) ? "didn't exist" : "is old") + ", so we're saving a new copy from the server");
            serverObject.SaveToLocalDataBase(true, false);
            serverObject.setSyncDate(new Date());
            DbAdapter.ObjectCrud.GenericTableSetSyncDate(serverObject);
        }
        else
        {
            Logging.v(TAG_SYNC_OBJECT_COMPARISON, "The local " + serverObject.getClass().getSimpleName() + " (" + serverObject.getNameText() + ") exists locally, and is newer than the server, so we're doing nothing");
            // The sync date is refreshed only when it is missing or older than the change date.
            // For example, a change at 10:05 with a sync at 10:00 gets a new sync date; a row
            // synced after its last change keeps the old one.
            if ((serverObject.getSyncDate() == null) || (serverObject.getChangeDate() != null && serverObject.getChangeDate().compareTo(serverObject.getSyncDate()) > 0))
            {
                serverObject.setSyncDate(new Date());
                DbAdapter.ObjectCrud.GenericTableSetSyncDate(serverObject);
            }
        }
        return serverObject;
    }

    /*
     * Use this method when a single object from the server is compared with its local copy,
     * rather than with a list of local objects.
     */
    protected static <KserverObject extends BaseBusinessObject> void saveOrUpdateServerObjectLocally(
            KserverObject serverObject, KserverObject localObject, Vector<Field> valuesToCompare) {
        // Same decisions as the list version, but the local copy is passed in directly and nothing
        // is removed from any list or returned.
        boolean dontUpdate = true;
        boolean isNewEntry = false;

        if (localObject == null) {
            isNewEntry = true;
            dontUpdate = false;
            // A missing local copy is replaced by the server object, so the save below stores the
            // server copy as a new row.
            localObject = serverObject;
        } else {
            boolean canBeModified = localObject.canBeModifiedInApp();
            // Only a modifiable, newer and unchanged local copy is left alone outright; every
            // other case goes through the branches below.
            dontUpdate = canBeModified && localObject.isNewerThan(serverObject)
                    && !(DbAdapter.ObjectCrudHelperMethods.hasObjectActuallyChanged(localObject, serverObject, valuesToCompare));
            if (!dontUpdate) {
                boolean wasDeviceIdDelete = localObject.usesDeviceIdForDeletePrevention() && serverObject.isDeleted() && JsonToOrmApp.getDeviceId_2().equals(serverObject.deviceIdForDeletePrevention());
                if (canBeModified && localObject.isNewerThan(serverObject)) {
                    Logging.v(TAG_SYNC_OBJECT_COMPARISON, "The local " + localObject.getClass().getSimpleName() + " (" + localObject.getNameText() + ") exists locally, and is newer than the server, so we're keeping the local one. We need to send this back to the server.");
                    if (wasDeviceIdDelete) {
                        Logging.v(TAG_DEVICE_ID_DELETE, "We did an 'undelete' of an object based on its being from this device.");
                        try {
                            Field[] fields = serverObject.getClass().getDeclaredFields();
                            for(int i=0; i < fields.length; i++ ) {
                                try {
                                    Logging.v(TAG_DEVICE_ID_DELETE, fields[i].getName() + " - " + fields[i].get(serverObject));
                                } catch (Exception exc1) {
                                }
                            }
                        } catch (Exception exc) {
                        }
                    }
                    // we need to save this to the server.
                    localObject.Save(true, false, false);
                    dontUpdate = true;
                } else if (DbAdapter.ObjectCrudHelperMethods.hasObjectActuallyChanged(localObject, serverObject, valuesToCompare))  {
                    // update the local object with the server's values
                    localObject.updateThisObjectFromAnotherObject(serverObject, true);
                    dontUpdate = false;
                } else {
                    dontUpdate = true;
                }
            }
        }

        // Stores whichever object now holds the chosen values, either the updated local copy or
        // the new server object, and marks it synced now.
        if (!dontUpdate) {
            Logging.v(TAG_SYNC_OBJECT_COMPARISON, "The local (Object) " + localObject.getClass().getSimpleName() + " (" + localObject.getNameText() + ") " + ((isNewEntry) ? "didn't exist" : "is old") + ", so we're saving a new copy from the server");
            localObject.SaveToLocalDataBase(true, false);
            localObject.setSyncDate(new Date());
            DbAdapter.ObjectCrud.GenericTableSetSyncDate(localObject);
        } else {
            Logging.v(TAG_SYNC_OBJECT_COMPARISON, "The local " + localObject.getClass().getSimpleName() + " (" + localObject.getNameText() + ") exists locally, and is newer than the server, so we're doing nothing");
            // As in the list version, the sync date moves forward only when it is missing or older
            // than the last change.
            if ((localObject.getSyncDate() == null) || (localObject.getChangeDate() != null && localObject.getChangeDate().compareTo(localObject.getSyncDate()) > 0)) {
                localObject.setSyncDate(new Date());
                DbAdapter.ObjectCrud.GenericTableSetSyncDate(localObject);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <KserverObject extends BaseBusinessObject> void saveChildObjectsForObject(KserverObject serverObject)
    {
        // Child lists are merged first, then single child objects, then the data-reference mapping
        // tables of the parent.
        List <BaseBusinessObjectList> childLists = serverObject.getChildListsToSaveOnSync();
        for(BaseBusinessObjectList childRecords: childLists) {
            if (childRecords != null) {
                // Null and empty child lists are skipped, because the first element is needed to
                // learn the child class and key kind.
                if(childRecords.size()>0) {
                    Class listType = childRecords.getClass();
                    BaseBusinessObject localChildObject = childRecords.get(0);
                    // The first element's class stands for the whole list when loading existing
                    // rows and choosing the fields to compare.
                    Class childType = localChildObject.getClass();

                    List<String> localChildKeys = childRecords.getIdsAsList();

                    BaseBusinessObjectList existingChildRecords = null;
                    // The key kind of the first child picks the DataHelper flag used for GUID keys
                    // or for numeric keys when building the IN list of ids.
                    if (localChildObject.idIsGuid()) {
                        existingChildRecords = CreatePopulatedList(childType, listType,String.format("_id in (%s)", DataHelper.GetDelimiterSeparatedList(localChildKeys, ",", true)), null, true);
                    } else {
                        existingChildRecords = CreatePopulatedList(childType, listType,String.format("_id in (%s)", DataHelper.GetDelimiterSeparatedList(localChildKeys, ",", false)), null, true);
                    }
                    Vector<Field> valuesToCompare = DbAdapter.ObjectCrudHelperMethods.getAllFieldsToCompareForChange(childType);
                    // Each server child is merged against the existing local children. Matches are
                    // removed from existingChildRecords as they are found.
                    for (BaseBusinessObject childObject: (BaseBusinessObjectList<BaseBusinessObject>) childRecords) {
                        saveOrUpdateServerObjectLocally(existingChildRecords, valuesToCompare, childObject);
                    }
                }
            }
        }

        List<BaseBusinessObject> childObjects = serverObject.getChildObjectsToSaveOnSync();
        for (BaseBusinessObject childObject: childObjects)
        {
            if (childObject != null)
            {
                Class childType = childObject.getClass();
                Vector<Field> valuesToCompare = DbAdapter.ObjectCrudHelperMethods.getAllFieldsToCompareForChange(childType);

                // getId returns a string, so this uses the String overload, which escapes quotes
                // in the id before querying.
                BaseBusinessObject existingChildObject = CreatePopulatedInstance(childType, childObject.getId(), true);
                saveOrUpdateServerObjectLocally(childObject, existingChildObject, valuesToCompare);
            }
        }

        // The checked reflection and filtered-list exceptions from saving mapping tables are
        // rethrown unchecked as SFARuntimeException.
        try {
            DbAdapter.ObjectCrudHelperMethods.saveAllDataReferenceFieldsWithMappingTables(serverObject, true);
        }
        catch(IllegalAccessException ex) {
            throw new SFARuntimeException(ex);
        }
        catch(ListFilteredException lfe) {
            throw new SFARuntimeException(lfe);
        }
    }

    /**
     * Returns null for null parameters. Otherwise only the FilterParameter entries not marked
     * ServerOnly contribute, joined with " AND ". For example, "a = 1" and "b = 2" become "a = 1
     * AND b = 2". The ids path segment adds nothing here. The filters' values go into sqlArgs.
     */
    private static String generateWhereClauseFromParameters(WebServiceParameterList parameters, List<String> sqlArgs)
    {
        if (parameters == null) {
            return null;
        }
        ArrayList<String> allFilters = new ArrayList<String>();
        if (parameters.size() > 0) {
            for (WebServiceParameter wsParam : parameters) {
                List<? extends IWebServiceParameter> params = wsParam.getParameters();
                for (IWebServiceParameter filterIWsp : params) {
                    if (filterIWsp instanceof FilterParameter) {
                        FilterParameter filter = (FilterParameter) filterIWsp;
                        // Filters marked ServerOnly are kept out of the local where clause.
                        // Parameters that are not FilterParameter, such as the generic ids
                        // segment, contribute nothing.
                        if (filter.useFor() != FilterParameter.UseFor.ServerOnly) {
                            allFilters.add(filter.getSqlFilter(sqlArgs));
                        }
                    }
                }
            }
        }
        return DataHelper.GetDelimiterSeparatedList(allFilters, " AND ", false);
    }

    /**
     * localGuideList holds local rows no server object matched. Rows that are new since the last
     * sync, or tagged with this device's id, are moved from it into localDeleteList, which is the
     * list returned to the caller. The rows left in the guide list are deleted locally.
     */
    private <KserverObject extends BaseBusinessObject, KserverList extends BaseBusinessObjectList<KserverObject>> void deleteUnnecessaryLocalItems(KserverList localDeleteList, KserverList localGuideList, boolean setProgress)
    {
        try {
            if (localGuideList.size() > 0)
            {
                Logging.v(TAG_SERVER_TO_DEVICE_REFRESH_DELETE, "We found " + localGuideList.size() + " objects in the local list of " + localGuideList.getClass().getSimpleName() + " that may need to be deleted.");
                int i = 0;
                // The index advances only when a row stays. After remove(i), the next row has
                // shifted into position i.
                while (i < localGuideList.size())
                {
                    KserverObject localObject = localGuideList.get(i);
                    if ((setProgress == true) && (dbSetupListener != null))
                    {
                        // Fills the 90–100 band. For i = 5 of 20 remaining rows the update is 90 +
                        // 10 × 0.25 = 92.5. The ratio uses the current size, which shrinks as rows
                        // are removed.
                        float progessWidth = ((float)i / (float)localGuideList.size());
                        float progressBarOffset = 90;
                        float progressBarTotal = 10f;
                        dbSetupListener.publishProgressUpdate(progressBarOffset + (progressBarTotal * progessWidth));
                    }
                    // Unlike the checks in the merge methods, this does not test isDeleted; any
                    // row whose delete-prevention id equals this device's id is kept.
                    boolean wasDeviceIdDelete = localObject.usesDeviceIdForDeletePrevention() && JsonToOrmApp.getDeviceId_2().equals(localObject.deviceIdForDeletePrevention());
                    // A row that existed at the last sync and is not tagged with this device's id
                    // is one the server dropped, so it stays in the guide list and is deleted.
                    if ((localObject.isNewSinceLastSync() == false) && (wasDeviceIdDelete == false))
                    {
                        // this one stays in the list and is deleted
                        i++;
                        continue;
                    }
                    if (wasDeviceIdDelete)
                    {
                        Logging.v(TAG_DEVICE_ID_DELETE, "We did an 'undelete' of an object based on its being from this device.");
                        try
                        {
                            Field[] fields = localObject.getClass().getDeclaredFields();
                            for (int f=0;f<fields.length;f++)
                            {
                                try
                                {
                                    Logging.v(TAG_DEVICE_ID_DELETE, fields[f].getName() + " - " + fields[f].get(localObject));
                                }
                                catch (Exception exc1)
                                {

                                }
                            }
                        }
                        catch (Exception exc)
                        {

                        }
                    }
                    localGuideList.remove(i);
                    // A null localDeleteList still keeps the row from deletion; the row is just
                    // not reported back.
                    if (localDeleteList != null)
                    {
                        localDeleteList.add(localObject);
                    }
                }
                Logging.v(TAG_SERVER_TO_DEVICE_REFRESH_DELETE, "We now have " + localGuideList.size() + " objects in the local list of " + localGuideList.getClass().getSimpleName() + " that ARE TO BE deleted.");
                // Deletes the remaining rows from the local database, then stamps each deleted
                // row's sync date. Any failure in that stamping is rethrown as SFAException.
                localGuideList.deleteFromLocalDatabase();
                for (BaseBusinessObject bbo : localGuideList) {
                    try {
                        DbAdapter.ObjectCrud.GenericTableSetSyncDate(bbo);
                    } catch (Exception ex) {
                        throw new SFAException(ex);
                    }
                }
            }
        }
        catch(ListFilteredException lfe)
        {
            // deleteFromLocalDatabase raises ListFilteredException for a filtered list; the local
            // list built by the sync is not expected to be filtered.
            throw new SFARuntimeException("This shouldn't happen! Deleting a list that shouldn't have a filter.", lfe);
        }
    }

    public <KserverObject extends BaseBusinessObject, KserverList extends BaseBusinessObjectList<KserverObject>> KserverList FetchListFromServerAndUpdateLocalDetails(Class<KserverObject> businessObjectClass,  Class<KserverList> listClass, boolean refreshFromServer, boolean getDeletedFromServer)
    {
        // Shortest form: no ids, no parameters, local rows chosen by the empty parameter filter.
        return this.FetchListFromServerAndUpdateLocalDetails(businessObjectClass,  listClass, (WebServiceParameterList)null, refreshFromServer, getDeletedFromServer);
    }

    public <KserverObject extends BaseBusinessObject, KserverList extends BaseBusinessObjectList<KserverObject>> KserverList FetchListFromServerAndUpdateLocalDetails(Class<KserverObject> businessObjectClass,  Class<KserverList> listClass, WebServiceParameterList parameters, boolean refreshFromServer, boolean getDeletedFromServer)
    {
        // No ids and no /ids segment; local rows are chosen by the parameter filter unless the
        // caller asks for server ids.
        return FetchListFromServerAndUpdateLocalDetails( businessObjectClass, listClass,(List<String>)null, false, parameters, refreshFromServer, getDeletedFromServer, false);
    }

    public <KserverObject extends BaseBusinessObject, KserverList extends BaseBusinessObjectList<KserverObject>> KserverList FetchListFromServerAndUpdateLocalDetails(Class<KserverObject> businessObjectClass,  Class<KserverList> listClass, WebServiceParameterList parameters, boolean refreshFromServer, boolean getDeletedFromServer, boolean useServerListForIds)
    {
        return FetchListFromServerAndUpdateLocalDetails( businessObjectClass, listClass,(List<String>)null, false, parameters, refreshFromServer, getDeletedFromServer, useServerListForIds);
    }

    public <KserverObject extends BaseBusinessObject, KserverList extends BaseBusinessObjectList<KserverObject>> KserverList FetchListFromServerAndUpdateLocalDetails(Class<KserverObject> businessObjectClass,  Class<KserverList> listClass, List<String> ids, boolean refreshFromServer, boolean getDeletedFromServer)
    {
        // Ids given this way also add the /ids path segment to the request.
        return FetchListFromServerAndUpdateLocalDetails( businessObjectClass, listClass,ids, true, null, refreshFromServer, getDeletedFromServer, false);
    }

    public <KserverObject extends BaseBusinessObject, KserverList extends BaseBusinessObjectList<KserverObject>> KserverList FetchListFromServerAndUpdateLocalDetails(Class<KserverObject> businessObjectClass,  Class<KserverList> listClass, List<String> ids, boolean useIdsInUrl, WebServiceParameterList parameters, boolean refreshFromServer, boolean getDeletedFromServer)
    {
        return FetchListFromServerAndUpdateLocalDetails( businessObjectClass, listClass, ids, useIdsInUrl, parameters, refreshFromServer, getDeletedFromServer, false);
    }


    /**
     * Makes a stage's progress bar advance steadily while a call with no progress of its own runs.
     * The caller cancels the returned timer when the stage ends.
     */
    protected Timer runDbSetupListenerUpdateTimer(final int currentValue, final int maxValue, final int delayIntervalMs)
    {
        Timer updateTimer = null;
        if (dbSetupListener != null)
        {
            updateTimer = new Timer();
            //schedules the task to be run in an interval
            try {
                final Timer t = updateTimer;
                // Timer.schedule with a period runs with fixed delay, starting at once. For (0,
                // 20, 25) it publishes 0, 1, … 20, one value about every 25 ms, which is about
                // half a second, then stops itself.
                updateTimer.schedule(new TimerTask() {
                    int updateCount = currentValue;
                    public void run() {
                        try {
                            // Thread.interrupted reads and clears the flag of the timer thread. An
                            // interrupt jumps the bar to maxValue and ends the timer.
                            boolean interrupted = Thread.interrupted();
                            if (interrupted) {
                                if (dbSetupListener != null)
                                    dbSetupListener.publishProgressUpdate(maxValue);
                                t.cancel();
                                return;
                            }

                            // An exception thrown while publishing is dropped. The finally block
                            // still runs, so the count check below happens on every tick.
                            dbSetupListener.publishProgressUpdate(updateCount);
                            updateCount++;
                        } catch (Exception e) {

                        } finally {
                            // The count passes maxValue right after maxValue itself is published,
                            // so the last value shown is maxValue.
                            if (updateCount > maxValue) {
                                // stop the timer once the maximum value has been reached
                                t.cancel();
                            }
                        }
                    }
                }, 0, delayIntervalMs);
            } catch (Exception exc) {
                // If scheduling fails, the timer is cancelled but still returned, and cancelling
                // it again later is harmless.
                updateTimer.cancel();
            }
        }

        return updateTimer;
    }

    /**
     * Complex method that takes the input and uses it to allow you to read a list of business objects from a
     * dataset, and have the local database synchronised with the data from the server.
     * <p>The flow is:
     * <ul>
     * <li>Get the business object type, and the list type to use a entry parameters.</li><br/>
     * <li>Download items using the link parameters sent.
     * <li><br/>If useIdsInUrl is true, the generic lookup '/ids/' is added to the URI, and is
     * set to a comma separated list of values sent in '<code>ids</code>'.</li><br/>
     *
     * @param <KserverObject>    - The server list item type.
     * @param <KserverList>      - The server list record type.
     * @param businessObjectClass The server object being read from the remote db.
     * @param listClass          - The list generated from <code>businessObjectClass</code>.
     * @param ids                - The ids used to restrict the returned records.
     * @param useIdsInUrl        - Indicates whether the output link should contain the '<b>/ids</b>'.
     *                           <code>true </code> means that it is added,
     *                           <code>false</code> means that it is not.
     * @param parameters         - The WebServiceParameterList. If <code>null</code>,
     *                           this is instantiated to a new instance.
     * @param forceRefresh       - Indicates if the data should come from the local db
     *                           or if it should be taken directly from the server and updated in the local db.
     * @param getDeletedFromServer - Indicates if all deleted objects should also be downloaded from the server
     *                               so that their status can be updated locally.
     * @param useServerListForIds -  Indicates if the server list objects can be used to find the local records.
     *                               'true' = use the server objects' ids,
     *                               'false' = use the where clause generated from the parameters.
     * @return KserverList - a list of the server objects synchronised with the local db.
     */
    @SuppressWarnings("unchecked")
    public <KserverObject extends BaseBusinessObject, KserverList extends BaseBusinessObjectList<KserverObject>> KserverList
    FetchListFromServerAndUpdateLocalDetails(Class<KserverObject> businessObjectClass, Class<KserverList> listClass, List<String> ids, boolean useIdsInUrl, WebServiceParameterList parameters, boolean forceRefresh, boolean getDeletedFromServer, boolean useServerListForIds) {
        // The ids travel separately to ReadObjects; this only appends a SLASH parameter named ids.
        // A caller-supplied parameter list is changed in place.
        if (useIdsInUrl && ((ids != null) && (ids.size() > 0))) {
            if (parameters == null) {
                parameters = new WebServiceParameterList();
            }
            WebServiceParameter wsParamIds = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
            wsParamIds.addParameter(new GenericParameter("ids"));
            parameters.add(wsParamIds);
        } else parameters = (parameters == null) ? new WebServiceParameterList() : parameters;

        KserverList serverList = null;
        KserverList localList = null;
        boolean phoneIsOffLine = false;
        // Stage 0–20 runs during the server read, at one step every 25 ms.
        Timer updateTimer = runDbSetupListenerUpdateTimer(0,20, 25);
        try {
            // Either connection failure marks the device offline, both in the isOffLine preference
            // and in WebServiceClient below. The sync then goes on with an empty server list.
            serverList = CreatePopulatedListFromServer(businessObjectClass, listClass, parameters, ids, forceRefresh);
        } catch (SFAPhoneOfflineException ex) {
            phoneIsOffLine = true;
            Logging.w(TAG_SYNCING, "Exception getting server list", ex);
            JsonToOrmApp.setPreference("isOffLine", true);
        } catch (WebServiceConnectionException ex) {
            phoneIsOffLine = true;
            Logging.w(TAG_SYNCING, "Exception getting server list", ex);
            JsonToOrmApp.setPreference("isOffLine", true);
        }

        // When the app must talk to the server, a missing list counts as being offline, even
        // without an exception.
        if (JsonToOrmApp.mustInteractWithServer() && (serverList == null)) {
            phoneIsOffLine = true;
        }

        // Sets the flag on every run, so a successful read clears an earlier offline state.
        WebServiceClient.setIsOffLine(phoneIsOffLine);
        if (updateTimer != null)
            updateTimer.cancel();

        if (dbSetupListener != null) {
            dbSetupListener.publishInfoUpdate("webservicedone");
            dbSetupListener.publishProgressUpdate(20);
        }

        // Stage 20–40 runs during the local load, at one step every 10 ms.
        updateTimer = runDbSetupListenerUpdateTimer(20,40, 10);
        // After this step serverList is never null: every path that leaves it null also meets this
        // condition and gets an empty list.
        if ((JsonToOrmApp.mustInteractWithServer() == false && serverList == null)
                || phoneIsOffLine
                ) {// We can't do anything, as we have no connection
            Logging.w(TAG_SYNCING, "Creating an empty list since we have no list, or the phone is offline");
            serverList = (KserverList) CreateAnyClassInstance(listClass);
        }

        // Result list built from this factory's list class. It collects the merged objects and,
        // later, the local rows kept from deletion.
        KserverList serverDeleteList = (KserverList) CreateAnyClassInstance(this.getBusinessObjectListType());
        // Holds the per-class lock through the local load, the merge and the delete, and returns
        // from inside it.
        synchronized (BaseFactory.getLockObjectForBBOType(this.getBusinessObjectType())) {
            // Explicit ids take priority, even when they were not put in the URL. An empty id list
            // loads no local rows.
            if ((ids != null)) {
                localList = CreatePopulatedList(ids, "", getDeletedFromServer);
            } else if (useServerListForIds) { // load the local records matching the ids of the server objects
                List<String> allIds = new ArrayList<String>();
                for (KserverObject obj : serverList) {
                    allIds.add(obj.getId());
                }
                Log.v(TAG_SYNCING, "Loading local using serverIds: " + allIds.toString());
                localList = CreatePopulatedList(allIds, "", getDeletedFromServer);
            } else {
                // Otherwise the local rows come from the parameters' local filters, with their
                // values bound as arguments.
                List<String> sqlArgs = new ArrayList<String>();
                String whereClause = generateWhereClauseFromParameters(parameters, sqlArgs);
                localList = DbAdapter.ObjectCrud.CreatePopulatedList(getBusinessObjectType(), getBusinessObjectListType(), whereClause, sqlArgs.toArray(new String[0]), "", false);
            }
            if (updateTimer != null)
                updateTimer.cancel();
            if (dbSetupListener != null)
                dbSetupListener.publishProgressUpdate(40);

            Logging.v("Sync from Server: ", "Begins! " + getClass().getSimpleName() + ": " + serverList.size());

            // The comparison fields are computed once for the whole list instead of per item.
            Vector<Field> valuesToCompare = DbAdapter.ObjectCrudHelperMethods.getAllFieldsToCompareForChange(businessObjectClass);
            Long startTime = System.currentTimeMillis();
            try {
                Logging.v("SyncingThreadPriority", "Thread Priority " + getClass().getSimpleName() + ": " + android.os.Process.getThreadPriority(android.os.Process.myTid()));
                int listCounter = 0;
                for (KserverObject item : serverList) {
                    // Merges the item and removes its match from localList, so after the loop
                    // localList holds only unmatched local rows.
                    KserverObject objInList = saveOrUpdateServerObjectLocally(localList, valuesToCompare, item);
                    // Children are saved from the server item itself, not from the merged local
                    // object returned above.
                    saveChildObjectsForObject(item);
                    // Deleted objects are returned only when the caller asked for them; otherwise
                    // they are merged locally but left out of the result.
                    if (getDeletedFromServer) {
                        serverDeleteList.add(objInList);
                    } else {
                        if (!objInList.isDeleted()) {
                            serverDeleteList.add(objInList);
                        }
                    }
                    // Fills the 40–90 band every tenth item. For item 30 of 100 the update is 40 +
                    // 50 × 0.3 = 55.
                    if ((dbSetupListener != null) && ((listCounter % 10) == 0)) {
                        float progressWidth = (float) listCounter / (float) serverList.size();
                        float progressBarOffset = 40;
                        float progressBarTotal = 50f;
                        dbSetupListener.publishProgressUpdate(progressBarOffset + (progressBarTotal * progressWidth));
                    }
                    listCounter++;
                }
            } catch (SQLException sqle) {
                throw new SFAException(sqle);
            }

            // timing information for speed testing
            Long endTime = System.currentTimeMillis();
            Logging.v("Sync from Server: ", "Complete");
            Float elapsedTime = ((float) (endTime - startTime)) / 1000;
            Logging.v("Sync from Server: ", "Time taken: " + elapsedTime.toString());

            // Offline, the server list is empty, so nothing was removed from localList, and the
            // caller receives every loaded local row.
            if (phoneIsOffLine) {
                // without a connection we can't compare against the server, so the local items are kept.
                serverDeleteList = localList;
            } else {
                // Deletion of unmatched local rows runs only online and only when deleted records
                // were not requested; rows it keeps are appended to the result.
                if (getDeletedFromServer == false) {
                    deleteUnnecessaryLocalItems(serverDeleteList, localList, true);
                }
            }
            // Holds the merged objects, filtered by deletion state, plus any local rows kept from
            // deletion, or all local rows when offline.
            return serverDeleteList;
        }
    }

}
