/*
 * Base for business objects kept both in a local database and on a server as JSON; fields carry
 * DbInformation for their column and JsonProperty or JsonIgnore for the wire format. Save writes
 * the local row through DbAdapter and then, when the object is changed or flagged and
 * JsonToOrmApp.mustInteractWithServer() is true, starts a SaveBusinessObjectTask. That task posts
 * the object to the web service, merges the server's copy back unless the object changed
 * meanwhile, saves locally again and stamps syncDate. Delete removes the local row and sends a
 * changed object through the same task with IsDeleted set. Identity follows _id in equals,
 * hashCode and compareTo, and clone makes a deep copy by serialization.
 */
package com.pelvazo.jsontoorm.businessobjects;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.pelvazo.jsontoorm.JsonToOrmApp;
import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.objectsync.ObjectSync;
import com.pelvazo.jsontoorm.dataaccess.DbAdapter;
import com.pelvazo.jsontoorm.exceptions.AbstractSFAEception;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.exceptions.SFAPhoneOfflineException;
import com.pelvazo.jsontoorm.exceptions.SyncException;
import com.pelvazo.jsontoorm.utils.FastByteArrayOutputStream;
import com.pelvazo.logging.Logging;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.Vector;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

public abstract class BaseBusinessObject implements Serializable, Cloneable, Comparable<BaseBusinessObject>
{
    private static final long serialVersionUID = 7197302162484007525L;

    /**
     * Column and JSON key are both "_id"; the value is either a dash-free UUID string or a decimal
     * long, depending on which setId overload filled it.
     */
    @DbInformation(value = "_id", isGuid = true)
    @JsonProperty(value = "_id")
    protected String _id = null;

    @JsonIgnore
    public String getId() {
        return this._id;
    }

    @JsonIgnore
    public long getIdAsLong() {
        // Returns -1 when _id is null or not a decimal long, such as a 32-character hex GUID; "42"
        // gives 42, because Long.parseLong throws on both null and hex and the exception is
        // swallowed.
        long value = -1;
        try {
            value = Long.parseLong(this._id);
        } catch (Exception e) {}
        return value;
    }

    @JsonIgnore
    public void setId(String id) {
        this._id = id;
    }

    @JsonIgnore
    public void setId(UUID id) {
        // A dashed UUID of 36 characters becomes 32 hex characters; a null argument throws
        // NullPointerException.
        this._id = id.toString().replace("-", "");
    }

    @JsonIgnore
    public void setId(Long id) {
        this._id = id.toString();
    }

    @JsonIgnore
    public abstract boolean idIsGuid();

    /**
     * Local edit time; isNewObjectLocally treats null as never saved, and isNewerThan,
     * isNewSinceLastSync and mayNotExistOnServer compare it with syncDate or another object's
     * changeDate.
     */
    @DbInformation(value = "TimeStamp")
    @JsonProperty(value = "TimeStamp")
    protected Date changeDate;

    /**
     * Kept as an int for the column and JSON; isDeleted() reads any positive value as deleted,
     * while setDeleted writes only 1 or 0.
     */
    @DbInformation(value = "IsDeleted")
    @JsonProperty(value = "IsDeleted")
    protected int isDeleted;

    /**
     * Read-only and left out of JSON, so it never goes to the server; the background tasks set it
     * only after a server call succeeds.
     */
    @DbInformation(value = "SyncDate", isReadOnly = true)
    @JsonIgnore
    protected Date syncDate;

    @JsonIgnore
    public Date getChangeDate() {
        return changeDate;
    }

    @JsonIgnore
    public void setChangeDate(Date changeDate) {
        this.changeDate = changeDate;
    }

    @JsonIgnore
    public Date getSyncDate() {
        return syncDate;
    }

    @JsonIgnore
    public void setSyncDate(Date syncDate) {
        this.syncDate = syncDate;
    }

    @JsonIgnore
    public boolean isDeleted() {
        return isDeleted > 0;
    }
    @JsonIgnore
    public void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted ? 1 : 0;
    }

    /**
     * Used internally to determine whether object will be saved to or deleted from server. Does not have DbField attribute
     */
    @JsonIgnore
    protected boolean objectChanged;
    /**
     * This flag gates server work: Save and Delete only touch the local database while it is false
     * (unless saveToServerFlagged), and the tasks reset it to false after a successful server
     * call.
     */
    @JsonIgnore
    public boolean hasObjectChanged() {
        return this.objectChanged;
    }

    @JsonIgnore
    public void setObjectChanged(boolean objectChanged) {
        this.objectChanged = objectChanged;
    }

    @JsonIgnore
    public abstract String getNameText();

    @JsonIgnore
    public abstract String getDetailText();

    @JsonIgnore
    public abstract String getSummaryText();

    @JsonIgnore
    public boolean canBeModifiedInApp()
    {
        return true;
    }

    /**
     * Default hooks for subclasses: no delete-prevention device id, and setDeviceId ignores its
     * argument.
     */
    @JsonIgnore
    public boolean usesDeviceIdForDeletePrevention() { return false; }

    @JsonIgnore
    public String deviceIdForDeletePrevention() { return null; }

    @JsonIgnore
    public void setDeviceId(String id)
    {}

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Without an id the hash is per instance; setting an id later changes the hash, so the id
        // should be set before the object goes into a hash-based collection.
        result = prime * result + ((_id == null) ? System.identityHashCode(this) : _id.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        BaseBusinessObject other = (BaseBusinessObject) obj;
        // An object with a null id equals only itself through the reference check above, which
        // matches the identity-hash fallback; classes must match exactly, so two subclasses with
        // the same id are not equal.
        if (_id == null) {
            return false;
        } else if (!_id.equals(other._id))
            return false;
        return true;
    }

    @Override
    public int compareTo(BaseBusinessObject another) {
        // Yields 0 for equal objects; otherwise orders by id, then class name, then identity hash.
        if (this.equals(another)) return 0;
        // Null ids compare as the empty string, so an object without an id sorts before one with
        // id "A".
        int result = (_id == null ? "" : _id).compareTo(another._id == null ? "" : another._id);
        if (result == 0) result = getClass().getName().compareTo(another.getClass().getName());
        if (result == 0) {
            // The identity hashes are compared rather than subtracted so the result cannot
            // overflow int; two objects whose identity hashes coincide still compare as 0.
            int a = System.identityHashCode(this), b = System.identityHashCode(another);
            result = a < b ? -1 : (a > b ? 1 : 0);
        }
        return result;
    }

    @JsonIgnore
    public Boolean mustUsePlural()
    {
        // Boolean rather than boolean so that null can mean the object gives no answer; subclasses
        // may return true or false.
        return null;
    }

    @JsonIgnore
    public boolean isNewObjectLocally() {
        // An object with id "5" but no change date still counts as new here.
        return TextUtils.isEmpty(getId()) || getChangeDate() == null;
    }

    public <T extends BaseBusinessObject> void updateThisObjectFromAnotherObject(T otherObject, boolean keepExistingId)
    {
        updateThisObjectFromAnotherObject(otherObject, keepExistingId, null);
    }

    public <T extends BaseBusinessObject> void updateThisObjectFromAnotherObject(T otherObject, boolean keepExistingId, Vector<Field> fields)
    {
        // The id is captured first because the field copy may overwrite _id; it is put back below
        // when it was non-empty.
        String originalId = this.getId();

        // When no field list is passed, the fields come from otherObject's type, so this object
        // must declare or inherit those fields, or field.set fails and the failure is rethrown as
        // SFAException.
        if (fields == null) fields = DbAdapter.ObjectCrudHelperMethods.getAllFieldsOnObjectAndParents(otherObject, null, DbAdapter.ObjectCrudHelperMethods.thisObjectTypeHasEquivalentServerObject(otherObject));
        for(Field field: fields)
        {
            boolean isAccessible = field.isAccessible();
            // Access is forced so that private fields can be copied, then reset to its former
            // state; values are copied by reference, so mutable fields such as Date end up shared
            // with otherObject.
            field.setAccessible(true);
            try
            {
                Object newFieldValue = field.get(otherObject);
                field.set(this, newFieldValue);
            }
            catch(Exception e)
            {
                throw new SFAException(e);
            }
            field.setAccessible(isAccessible);
        }

        // The original id is always restored when there was one
        if (!TextUtils.isEmpty(originalId))
        {
            this.setId(originalId);
        }
    }

    /**
     * For each object this runs the pre-web-service checks, asks the web service to delete it,
     * stamps its syncDate, saves it locally and clears objectChanged; the first non-offline
     * failure stops the loop and is returned.
     */
    protected class DeleteBusinessObjectTask extends AsyncTask<BaseBusinessObject, Void, SFAException>
    {
        Runnable postRefreshFunction = null;

        @Override
        protected SFAException doInBackground(BaseBusinessObject ... objToSave)
        {
            SFAException exceptionToThrow = null;

            try
            {
                Logging.d(this.toString(), "Kicking off delete async task");

                // Delete each object on the server
                for (BaseBusinessObject curObj: objToSave)
                {
                    exceptionToThrow = PerformPreWebServiceChecks();
                    // A non-null check result skips the web call for this object and the loop goes
                    // on to the next one.
                    if (exceptionToThrow != null) continue;

                    try
                    {
                        Logging.d(this.toString(), "Calling web servince for delete for " + curObj.getClass().getSimpleName());
                        boolean outcome = JsonToOrmApp.getContext().getWebService().DeleteObject(curObj,mustUseJsonWrapper());

                        if (!outcome) {
                            throw new SFAException("There was an error deleting the business object from the server");
                        }

                        Logging.d(this.toString(), "Looks like object was deleted");
                        Date syncDate = new Date();
                        // The sync date is set half a second ahead; with changeDate at
                        // 10:00:00.000 and now at 10:00:00.100, syncDate becomes 10:00:00.600, so
                        // isNewSinceLastSync reports false.
                        syncDate.setTime(syncDate.getTime() + 500);
                        curObj.setSyncDate(syncDate);

                        //Save object to disk
                        curObj.SaveToLocalDataBase(true, false);

                        curObj.setObjectChanged(false);
                    }
                    catch (SFAPhoneOfflineException offlineEx)
                    {
                        // Offline errors are only logged, and the loop continues; since clearing
                        // objectChanged is the last step, an offline object keeps objectChanged
                        // true.
                        Logging.e(this.toString(), "Phone is offline");
                    }
                    catch (Exception ex)
                    {
                        exceptionToThrow = new SFAException(ex);
                        Logging.e(this.toString(), "", exceptionToThrow);
                        // Any other failure ends the task at once, so objects later in the
                        // argument list are not processed.
                        return exceptionToThrow;
                    }
                }
            }
            catch (Exception ex)
            {
                exceptionToThrow = new SFAException(ex);
                Logging.e(this.toString(), "", exceptionToThrow);
            }
            return exceptionToThrow;
        }

        @Override
        protected void onPostExecute(SFAException result)
        {
            Logging.e(this.toString(), "Post Execute Delete Async Task");

            // The callback runs on the UI thread whatever the result was.
            if (postRefreshFunction != null)
            {
                postRefreshFunction.run();
            }
        }
    }

    /**
     * Posts each object to the web service, merges the returned copy, saves locally, writes
     * syncDate and clears objectChanged; once the task finishes, its onPostExecute queues saves
     * for child lists.
     */
    protected class SaveBusinessObjectTask extends AsyncTask<BaseBusinessObject, Void, SFAException>
    {
        Runnable postRefreshFunction = null;

        @Override
        protected SFAException doInBackground(BaseBusinessObject... objToSave)
        {
            SFAException exceptionToThrow = null;

            try
            {
                Logging.d(this.toString(), "Kicking off save async task");

                for (BaseBusinessObject curObj: objToSave)
                {
                    // An object without an id ends the whole task with null, so objects after it
                    // in the argument list are not sent either.
                    if (TextUtils.isEmpty(curObj.getId()))
                    {
                        Logging.d(this.toString(), "No need to save object based on weird ID " + curObj.getId());
                        return null;
                    }

                    if (curObj instanceof BaseBusinessObjectWithTemporarySave)
                    {
                        if (((BaseBusinessObjectWithTemporarySave)curObj).isTemporarySave())
                        {
                            Logging.d(this.toString(), "No need to save object based on temporary object");
                            return null;
                        }
                    }

                    // A subclass's check result stops the web call for this object, and the loop
                    // moves on.
                    exceptionToThrow = curObj.PerformPreWebServiceChecks();
                    if (exceptionToThrow != null) continue;

                    try
                    {
                        Logging.d(this.toString(), "Calling web servince for save for " + curObj.getClass().getSimpleName() + " with ID " + curObj.getId());
                        Date changeDateSent = curObj.getChangeDate();
                        // The web service returns the server's version of the object;
                        // mustUseJsonWrapper decides the payload form for each subclass.
                        BaseBusinessObject returnedObject = JsonToOrmApp.getContext().getWebService().WriteObject(curObj, curObj.mustUseJsonWrapper());
                        Logging.d(this.toString(), "Updating local object after server save for " + curObj.getClass().getSimpleName());
                        // The server's copy overwrites the local fields, but the local id is kept
                        // when there was one. An object saved again while this write was on its
                        // way has a new change date: it keeps that change, which its own save sends.
                        if (curObj.getChangeDate() == changeDateSent) {
                            // The check is by reference: setChangeDate with any new Date instance,
                            // even one holding the same time, counts as a new change and skips the
                            // merge.
                            curObj.updateThisObjectFromAnotherObject(returnedObject, true);
                        }

                        //Save object to disk
                        curObj.SaveToLocalDataBase(true, false);

                        // Store the sync date separately in the local table
                        Date syncDate = new Date();
                        // The local save runs first; the sync date is then set one second ahead
                        // and written on its own, so for a save at 12:00:00.000 syncDate becomes
                        // 12:00:01.000.
                        syncDate.setTime(syncDate.getTime() + 1000);
                        curObj.setSyncDate(syncDate);
                        DbAdapter.ObjectCrud.GenericTableSetSyncDate(curObj);

                        curObj.setObjectChanged(false);
                    }
                    catch (SFAPhoneOfflineException offlineEx)
                    {
                        // Offline errors are only logged; objectChanged stays true, so the object
                        // counts as changed for a later Save.
                        Logging.e(this.toString(), "Phone is offline");
                    }
                    catch (Exception ex)
                    {
                        exceptionToThrow = new SFAException(ex);
                        Logging.e(this.toString(), "", exceptionToThrow, true);
                        return exceptionToThrow;
                    }
                }
            }
            catch (Exception ex)
            {
                exceptionToThrow = new SFAException(ex);
                Logging.e(this.toString(), "", exceptionToThrow);
            }
            return exceptionToThrow;
        }

        @Override
        protected void onCancelled()
        {
            // The no-argument cancel path passes null, so handleResult does nothing; only the
            // refresh callback runs.
            handleResult(null);

            if (postRefreshFunction != null)
            {
                postRefreshFunction.run();
            }
            super.onCancelled();
        }

        /**
         * onCancelled(result) only exists from Honeycomb (API 11). Its base version calls
         * onCancelled() again, so only the no-argument super method is called.
         */
        @SuppressLint("NewApi")
        @Override
        protected void onCancelled(SFAException result)
        {
            handleResult(result);

            if (postRefreshFunction != null)
            {
                postRefreshFunction.run();
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
            {
                super.onCancelled();
            }
            else
            {
                super.onCancelled();
            }
        }

        @Override
        protected void onPostExecute(SFAException result)
        {
            handleResult(result);

            // Children are queued only after this task ends, so their server writes start after
            // the parent's; this happens even when result holds a failure.
            for (BaseBusinessObjectList curList: getChildListsToSaveToServerAfterThisSaved())
            {
                for (Object childItem: curList)
                {
                    // Each list element is cast to BaseBusinessObject; any other element type
                    // throws ClassCastException on the UI thread.
                    BaseBusinessObject childObject = (BaseBusinessObject) childItem;
                    Logging.d(this.toString(), "Calling Save Async Task for child object " + childObject.getClass().getSimpleName());
                    new SaveBusinessObjectTask().execute(childObject);
                }
            }

            if (postRefreshFunction != null)
            {
                postRefreshFunction.run();
            }
        }

        /**
         * A non-null result is logged; a null result does nothing.
         */
        private void handleResult(SFAException result)
        {
            if (result != null)
            {
                Logging.e(this.toString(), "Post Execute Save Async Task");
                Throwable innerException = result.getCause();
                if (innerException != null && innerException instanceof SyncException)
                {
                }
            }
        }
    }

    public BaseBusinessObject()
    {
    }

    @JsonIgnore
    public abstract boolean mustUseJsonWrapper();

    public <T extends BaseBusinessObject> boolean isNewerThan(T other)
    {
        // Returns true if this object has no change date or other is null, or if both dates are
        // set and this one is later; equal dates give false, and so does a null date on other
        // while this one is set.
        return changeDate == null || other == null || (other.changeDate != null && changeDate.compareTo(other.changeDate) > 0);
    }

    @JsonIgnore
    public boolean isNewSinceLastSync()
    {
        // True when the object was never synced, when syncDate is negative, or when changeDate is
        // after syncDate; a null changeDate with a valid syncDate gives false.
        return (syncDate == null || syncDate.getTime() < 0) || (changeDate == null ? false : changeDate.compareTo(syncDate) > 0);
    }
    public void EnsureDbHasContext(Context context)
    {
    }

    @SuppressWarnings({ "unchecked", "unused" })
    public <T extends BaseBusinessObject> boolean Delete(String forcePlural)
    {
        Logging.d(this.toString(), "Deleting Object " + this._id + ", " + getNameText());
        try
        {
            // The local row is removed before any server work, and a local failure is rethrown, so
            // no server call is made.
            DeleteFromLocalDataBase();

            if (!(this instanceof ObjectSync) && this.objectChanged)
            {
                Logging.d(this.toString(), "Calling Delete Async Task");
                // Deletion reaches the server as a save with IsDeleted set to 1; after the server
                // call succeeds the task saves the object locally again with that flag.
                this.setDeleted(true);

                if (JsonToOrmApp.mustInteractWithServer())
                {
                    new SaveBusinessObjectTask().execute(this);
                }
            }
            return true;
        }
        catch (Exception ex)
        {
            SFAException sfaEx = new SFAException(String.format(Locale.ENGLISH, "There was a problem deleting the object %1s.", this.getClass().getName()), ex);
            Logging.e(this.toString(), "", sfaEx);
            throw sfaEx;
        }
    }

    /**
     * Each Save overload passes down to the five-argument version; this one uses no plural, no
     * callback, no server flag, does the local save, and sets saveChanges to false.
     */
    public <T extends BaseBusinessObject> boolean Save()
    {
        return Save(null, (Runnable)null, false);
    }
    public <T extends BaseBusinessObject> boolean Save(boolean saveToServerFlagged, boolean skipLocalSave, boolean saveChanges)
    {
        return Save(null, (Runnable)null, saveToServerFlagged, skipLocalSave, saveChanges);
    }

    @SuppressWarnings({ "unchecked", "unused" })
    public <T extends BaseBusinessObject> boolean Save(Runnable postRefreshFunction, boolean saveChanges)
    {
        return Save(null, postRefreshFunction, saveChanges);
    }

    public <T extends BaseBusinessObject> boolean Save(String forcePlural, boolean saveChanges)
    {
        return Save(forcePlural, (Runnable)null, saveChanges);
    }

    public <T extends BaseBusinessObject> boolean Save(String forcePlural, boolean saveToServerFlagged, boolean skipLocalSave, boolean saveChanges)
    {
        return Save(forcePlural, (Runnable)null, saveToServerFlagged, skipLocalSave, saveChanges);
    }

    @SuppressWarnings({ "unchecked", "unused" })
    public <T extends BaseBusinessObject> boolean Save(String forcePlural, Runnable postRefreshFunction, boolean saveChanges)
    {
        return Save(forcePlural, postRefreshFunction, false, false, saveChanges);
    }

    @SuppressWarnings({ "unchecked", "unused" })
    public <T extends BaseBusinessObject> boolean Save(String forcePlural, Runnable postRefreshFunction, boolean saveToServerFlagged, boolean skipLocalSave, boolean saveChanges)
    {
        try
        {
            // skipLocalSave lets a caller push only to the server; the task still saves locally
            // after a server call succeeds.
            if (!skipLocalSave)
            {
                SaveToLocalDataBase(saveChanges, saveToServerFlagged);
            }
            // ObjectSync objects never reach the server from here; the method returns true before
            // the background task finishes, so server failures never show in the return value.
            if (!(this instanceof ObjectSync) && ((objectChanged || saveToServerFlagged) && JsonToOrmApp.mustInteractWithServer()))
            {
                Logging.d(this.toString(), "Calling Save Async Task");

                SaveBusinessObjectTask task = new SaveBusinessObjectTask();
                task.postRefreshFunction = postRefreshFunction;
                task.execute(this);
            }
            return true;
        }
        catch (Exception ex)
        {
            // Only local failures reach here; a DatabaseException from SaveToLocalDataBase is
            // wrapped again as SFAException.
            SFAException sfaEx = new SFAException(String.format(Locale.ENGLISH, "There was a problem saving the object %1s.", this.getClass().getName()), ex);
            Logging.e(this.toString(), "", sfaEx);
            throw sfaEx;
        }
    }

    public boolean mayNotExistOnServer()
    {
        // syncDate is checked for null first, so compareTo is only called on a set date; synced at
        // 10:00 and changed at 10:05 gives true.
        return this.syncDate == null || (changeDate != null && syncDate.compareTo(changeDate) < 0);
    }

    public void DeleteFromLocalDataBase() {
        Logging.d(this.toString(), "Deleting object from Local DB");
        try {
            String tableName = DbAdapter.ObjectCrudHelperMethods.getTableName(this);
            // A type with no table name is skipped without any error.
            if (tableName != null) {
                Logging.v(this.toString(), "Doing Delete Locally of " + tableName);
                DbAdapter.ObjectCrud.DeleteObject(this);
            }
        } catch (Exception ex) {
            SFAException sfaEx = new SFAException(String.format(Locale.ENGLISH, "There was a problem deleting the object %1s from the mobile DB.", this.getClass().getName()), ex);
            Logging.e(this.toString(), "", sfaEx);
            throw sfaEx;
        }
    }

    public void SaveToLocalDataBase(boolean saveChanges, boolean saveToServerFlagged) {
        Logging.d(this.toString(), "Saving Object to Local DB");
        try {
            String tableName = DbAdapter.ObjectCrudHelperMethods.getTableName(this);
            if (tableName != null) {
                Logging.v(this.toString(), "Doing Save Locally of " + tableName);
                DbAdapter.ObjectCrud.SaveObject(this, saveChanges, saveToServerFlagged);
            }
        } catch (Exception ex) {
            // Local save failures surface as DatabaseException, whereas local delete failures
            // surface as SFAException.
            AbstractSFAEception sfaEx = new DatabaseException(String.format(Locale.ENGLISH, "There was a problem saving the object %1s to the mobile DB.", this.getClass().getName()), ex);
            Logging.e(this.toString(), "", sfaEx);
            throw sfaEx;
        }
    }

    public void LoadSaveBusinessObjectTask()
    {
        new SaveBusinessObjectTask();
    }

    /**
     * Subclasses override this check; a non-null result makes the tasks skip the web call for the
     * object.
     */
    protected SFAException PerformPreWebServiceChecks() {
        return null;
    }

    public Object getProperty(String property) throws SFAException {
        try {
            // property must name a public method that takes no arguments, such as "getNameText";
            // getMethod also finds public methods inherited from superclasses.
            Method method = getClass().getMethod(property);
            boolean isAccessible = method.isAccessible();
            // Forcing access lets invoke work on a public method declared in a non-public class;
            // any failure, including one thrown by the method itself, becomes SFAException.
            method.setAccessible(true);
            Object value = method.invoke(this);
            method.setAccessible(isAccessible);
            return value;
        } catch (final Exception e) {
            throw new SFAException("Problem getting the value of " + property + " on " + getClass());
        }
    }

    @JsonIgnore
    public ArrayList<BaseBusinessObjectList> getChildListsToSaveOnSync()
    {
        // A new list is made on each call, so callers may change it; subclasses override to add
        // children.
        return new ArrayList<BaseBusinessObjectList>();
    }

    @JsonIgnore
    public ArrayList<BaseBusinessObject> getChildObjectsToSaveOnSync()
    {
        return new ArrayList<BaseBusinessObject>();
    }

    @JsonIgnore
    public ArrayList<BaseBusinessObjectList> getChildListsToSaveToServerAfterThisSaved()
    {
        // The lists returned here are saved, one background task per element, after this object's
        // save task completes.
        return new ArrayList<BaseBusinessObjectList>();
    }

    @Override
    public Object clone()
    {
        // Deep copy through Java serialization: every field reachable from this object must be
        // Serializable, or writeObject throws an IOException that is logged, and null is returned.
        Object theClone = null;
        FastByteArrayOutputStream byteArrayOut;
        ObjectOutputStream objectOut;

        try
        {
            byteArrayOut = new FastByteArrayOutputStream();
            objectOut = new ObjectOutputStream(byteArrayOut);

            objectOut.writeObject(this);
            objectOut.flush();
            objectOut.close();

            ObjectInputStream objIn = new ObjectInputStream(byteArrayOut.getInputStream());
            // Reading the bytes back builds a new object graph that shares no references with this
            // one, flags such as objectChanged included.
            theClone = objIn.readObject();
        }
        catch (IOException e)
        {
            Logging.e("Base Business Object", "Clone failed with an IOException", e);
        }
        catch (ClassNotFoundException e)
        {
            Logging.e("Base Business Object", "Clone failed with a ClassNotFoundException", e);
        }

        return theClone;
    }
}
