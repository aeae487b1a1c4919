/*
 * Pushes locally changed business objects to a web server, pulls server changes into the local
 * database, and uploads photos and documents, with subclass hooks around each phase.
 * SyncAllToServer runs the push first, then fetches each factory's list with a TimeStamp filter
 * taken from a per-type preference, runs follow-up sync tasks, and uploads photos and then
 * documents. All phases reach the subclass through the static singleton set by the constructor, so
 * a subclass instance must be constructed before they run. Each phase calls its stop hook from a
 * finally block with an error flag. Two AsyncTask subclasses run a full sync or a list refresh off
 * the UI thread.
 */
package com.pelvazo.jsontoorm.businessobjects.objectsync;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.pelvazo.jsontoorm.JsonToOrmApp;
import com.pelvazo.jsontoorm.SyncService;
import com.pelvazo.jsontoorm.annotations.BusinessObjectInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.businessobjects.Factory;
import com.pelvazo.jsontoorm.businessobjects.ParameterizedRunnable;
import com.pelvazo.jsontoorm.businessobjects.objectsync.ObjectSync.ObjectTypeToSync;
import com.pelvazo.jsontoorm.dataaccess.DbAdapter;
import com.pelvazo.jsontoorm.dataaccess.IDbSetupListener;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.exceptions.SFAPhoneOfflineException;
import com.pelvazo.jsontoorm.exceptions.SFARuntimeException;
import com.pelvazo.jsontoorm.tasks.SyncTaskFactory;
import com.pelvazo.jsontoorm.webservices.ObjectToJSONHelper;
import com.pelvazo.jsontoorm.webservices.RequestMethod;
import com.pelvazo.jsontoorm.webservices.WebServiceRequest;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.IWebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;
import com.pelvazo.logging.Logging;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Vector;

public class SyncHelper {
	/**
	 * The key is this prefix followed by the object type's simple class name. It holds the
	 * formatted time that type was last fetched from the server.
	 */
	public static final String SYNC_TO_SERVER_PREFERENCE_PREFIX = "SYNC_TO_SERVER_";
	/**
	 * The key is this prefix followed directly by the simple class name. It holds a
	 * JSON-serialized WebServiceParameterList that seeds that type's fetch parameters.
	 */
	public static final String SYNC_TO_SERVER_PREFERENCE_PREFIX_INITIAL_PARAMS = "SYNC_TO_SERVER_PARAMS";

	/**
	 * 1000 * 60 * 5 = 300,000 ms. The push stores now plus this in GENERAL_SYNC_TIME, and
	 * SyncAllToServer will not start again before that time.
	 */
	public static final long GENERAL_SYNC_WAIT = 1000 * 60 * 5;

	/**
	 * Action of the broadcast sent after each object type is fetched; BROADCAST_SYNC_TYPE carries
	 * that type's simple class name.
	 */
	public static final String BROADCAST_SYNC_COMPLTETE = "SYNC_COMPLETE";
	public static final String BROADCAST_SYNC_TYPE = "SYNC_TYPE";

	/**
	 * Each construction replaces the singleton, so the most recently created instance receives
	 * every hook and override call.
	 */
	public SyncHelper() {
		_singleton = this;
	}

	protected static SyncHelper _singleton = null;

	/**
	 * Returns null until an instance has been constructed; every phase dereferences the result
	 * without a check.
	 */
	protected synchronized static SyncHelper getSyncHelper() {
		return _singleton;
	}

	/**
	 * Returns an empty list whatever types are passed; RefreshLocalListTask hands this result to
	 * each RefreshLocalList call.
	 */
	public static BaseBusinessObjectList<BaseBusinessObject> getActualSyncObjects(ObjectTypeToSync[] objectsToCheck) {
		return new BaseBusinessObjectList<BaseBusinessObject>();
	}

	/**
	 * Each list class must be named as its business object class plus a four-character suffix,
	 * because getListToSyncToServerOfType finds the object class by cutting off the last four
	 * characters.
	 */
	public synchronized ArrayList<Class<? extends BaseBusinessObjectList<? extends BaseBusinessObject>>> getBBOListsToSync() {
		// Override in your own object to choose the business object lists
		// that will be synced to the server
		ArrayList<Class<? extends BaseBusinessObjectList<? extends BaseBusinessObject>>> result = new ArrayList<Class<? extends BaseBusinessObjectList<? extends BaseBusinessObject>>>();
		return result;
	}

	/**
	 * Each factory is created through newInstance, so it needs an accessible no-argument
	 * constructor.
	 */
	public synchronized ArrayList<Class<? extends BaseFactory>> getFactoriesToSyncFromServer() {
		// Override in your own object to choose the factories
		// that will be synced from the server
		ArrayList<Class<? extends BaseFactory>> result = new ArrayList<Class<? extends BaseFactory>>();
		return result;
	}

	public synchronized ArrayList<Class<? extends SyncTaskFactory>> getTasksToSyncFromServer() {
		// Override in your own object to choose the sync tasks that will be
		// performed after sync
		ArrayList<Class<? extends SyncTaskFactory>> result = new ArrayList<Class<? extends SyncTaskFactory>>();
		return result;
	}

	/**
	 * The start and stop hooks are paired. Each stop hook runs from a finally block, so it is
	 * reached even when its phase throws.
	 */
	public void onSyncAllStart() {
	}

	public void onSyncAllStop(boolean hadErrors) {
	}

	public void onSyncFromPhoneStart() {
	}

	public void onSyncFromPhoneStop(boolean hadErrors) {
	}

	public void onSyncFromServerStart() {
	}

	public void onSyncFromServerStop(boolean hadErrors) {
	}

	public void onSyncPhotosStart() {
	}

	public void onSyncPhotosStop(boolean hadErrors) {
	}

	public void onSyncDocumentsStart() {
	}

	public void onSyncDocumentsStop(boolean hadErrors) {
	}

	/**
	 * Receives the full path of the stored photo and returns the path that is actually uploaded;
	 * by default the path is unchanged.
	 */
	public String correctPhotoSize(final String origImgLocation) {
		return origImgLocation;
	}

	/**
	 * Names are relative to the storage directory. A null or empty result skips photo upload
	 * entirely.
	 */
	public Vector<String> getPhotosToSync() {
		return new Vector<String>();
	}

	/**
	 * Called once per processed photo. success is false when the file is missing or the upload
	 * reports failure.
	 */
	public void setPhotoUploaded(final String imageLocation, final boolean success) {
	}

	public List<String> getDocumentsToSync() {
		return new ArrayList<String>();
	}

	public void setDocumentUploaded(final String docLocation, final boolean success) {
	}

	public static void StartSyncService(final Context context) {
		StartSyncService(context, 0);
	}

	/**
	 * The Handler binds to the calling thread's Looper, so this must be called from a thread that
	 * has one, such as the main thread. Nothing is scheduled when the sync service must not run.
	 */
	public static void StartSyncService(final Context context, final long delayMS) {
		if (JsonToOrmApp.mustSyncServiceRun()) {
			Handler mHandler = new Handler();
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					Logging.v(context.toString(), "Starting sync service");
					Intent i = new Intent(context, SyncService.class);
					context.startService(i);
				}
			}, delayMS);

		}
	}

	/**
	 * Synchronized on the class, so overlapping calls run one after another. It reports hadErrors
	 * as true when the gate refuses to run. Failures inside the push and the server refresh are
	 * caught by those methods, so they do not set this flag.
	 */
	public synchronized static void SyncAllToServer() {
		getSyncHelper().onSyncAllStart();
		boolean hadErrors = false;
		try {
			Logging.v("Syncing...", "Checking if we can run the sync process");
			// For example, if a push stored 1,300,000 ms, a call at 1,200,000 ms returns at once,
			// and onSyncAllStop still runs from the finally block.
			if (!JsonToOrmApp.mustSyncServiceRun()
					|| Calendar.getInstance().getTimeInMillis() < JsonToOrmApp.getPreferenceAsLong("GENERAL_SYNC_TIME")) {
				// We can't run, so we can exit
				Logging.v("Syncing...", "We CAN'T run, so we're exiting...");
				hadErrors = true;
				return;
			}

			// else we can run
			Logging.v("Syncing...", "We can run, so we're starting the sync...");

			// The push itself writes the next GENERAL_SYNC_TIME, so the five-minute gate counts
			// from this point.
			SyncHelper.syncStuffToServerFromApp();

			Logging.v("Syncing...", "Checking if we must get stuff from the server...");
			// Checked again after the push; if the flag is now false, the fetch and both uploads
			// are skipped.
			if (JsonToOrmApp.mustSyncServiceRun()) {
				Logging.v("Syncing...", "getting the stuff from the server...");
				// The fetched lists returned here are discarded; this call is made only for its
				// side effects on the local data.
				SyncHelper.refreshListsFromServer(getSyncHelper().getFactoriesToSyncFromServer(), getSyncHelper()
						.getTasksToSyncFromServer());

				// syncPhotos and syncDocuments return true when they had errors
				if (SyncHelper.syncPhotos()) {
					hadErrors = true;
				}
				if (SyncHelper.syncDocuments()) {
					hadErrors = true;
				}
			}

		} catch (Exception e) {
			Logging.e("Sync Service", "Something went wrong syncing", e);
			hadErrors = true;
		} finally {
			try {
				getSyncHelper().onSyncAllStop(hadErrors);
			} catch (Exception e) {
				Logging.e("Sync Service", "Something went wrong clearing the sync all status", e);
			}
		}
	}

	/**
	 * Returns true only when an exception escapes the loop. A missing file or a failed upload goes
	 * to setPhotoUploaded as false and is not counted as an error.
	 */
	private static boolean syncPhotos() {
		boolean hadErrors = false;
		getSyncHelper().onSyncPhotosStart();
		try {
			Vector<String> photos = getSyncHelper().getPhotosToSync();
			if (photos != null && !photos.isEmpty()) {
				Log.v("Sync", "Sync-ing images: " + Arrays.toString(photos.toArray()));

				for (String photo : photos) {
					// The web service and storage directory are read again for every photo.
					WebServiceRequest webService = JsonToOrmApp.getContext().getWebService();
					File storageDir = JsonToOrmApp.getContext().getStorageDir();
					// Breaking out leaves the remaining photos without a setPhotoUploaded call,
					// and this is not reported as an error.
					if (storageDir == null) {
						// no storage available, stop uploading
						break;
					}

					File img = new File(storageDir + "/" + photo);
					if (img.exists()) {
						// The existence check uses the stored path, but the upload uses whatever
						// path correctPhotoSize returns.
						boolean uploaded = webService.uploadPhoto(getSyncHelper().correctPhotoSize(storageDir + "/" + photo), true);
						getSyncHelper().setPhotoUploaded(photo, uploaded);
					} else {
						Log.e("Sync", "Invalid image path: " + img.getAbsolutePath());
						getSyncHelper().setPhotoUploaded(photo, false);
					}
				}
			}
		} catch (Exception e) {
			Logging.e("Sync Service", "Something went wrong photo syncing", e);
			hadErrors = true;
		} finally {
			try {
				getSyncHelper().onSyncPhotosStop(hadErrors);
			} catch (Exception e) {
				Logging.e("Sync Service", "Something went wrong clearing the photo sync all status", e);
			}
		}
		return hadErrors;
	}

	/**
	 * Same flow as syncPhotos, except the document path is uploaded without a size-correction
	 * step.
	 */
	private static boolean syncDocuments() {
		boolean hadErrors = false;
		getSyncHelper().onSyncDocumentsStart();
		try {
			List<String> documents = getSyncHelper().getDocumentsToSync();
			if (documents != null && !documents.isEmpty()) {
				Log.v("Sync", "Sync-ing documents: " + Arrays.toString(documents.toArray()));

				for (String document : documents) {
					WebServiceRequest webService = JsonToOrmApp.getContext().getWebService();
					File storageDir = JsonToOrmApp.getContext().getStorageDir();
					if (storageDir == null) {
						// no storage available, stop uploading
						break;
					}

					File doc = new File(storageDir + "/" + document);
					if (doc.exists()) {
						boolean uploaded = webService.uploadDocument(storageDir + "/" + document, true);
						getSyncHelper().setDocumentUploaded(document, uploaded);
					} else {
						Log.e("Sync", "Invalid document path: " + doc.getAbsolutePath());
						getSyncHelper().setDocumentUploaded(document, false);
					}
				}
			}
		} catch (Exception e) {
			Logging.e("Sync Service", "Something went wrong document syncing", e);
			hadErrors = true;
		} finally {
			try {
				getSyncHelper().onSyncDocumentsStop(hadErrors);
			} catch (Exception e) {
				Logging.e("Sync Service", "Something went wrong clearing the document sync all status", e);
			}
		}
		return hadErrors;
	}

	/**
	 * Runs even when a list fails: an SFAException from SaveList is logged and the next list is
	 * tried. Any other exception, including one from building a list, stops the remaining lists
	 * and sets hadErrors.
	 */
	public static void syncStuffToServerFromApp() {
		getSyncHelper().onSyncFromPhoneStart();
		boolean hadErrors = false;
		try {
			// Written before anything is sent, so even a failed push blocks SyncAllToServer for
			// five minutes. For example, now = 1,000,000 ms stores 1,300,000 ms.
			JsonToOrmApp.setPreference("GENERAL_SYNC_TIME", Calendar.getInstance().getTimeInMillis() + GENERAL_SYNC_WAIT);
			Logging.v("Syncing...", "Getting all the objects to send to the server...");
			for (Class<? extends BaseBusinessObjectList<? extends BaseBusinessObject>> listType : getSyncHelper()
					.getBBOListsToSync()) {
				BaseBusinessObjectList<? extends BaseBusinessObject> listToSync = getListToSyncToServerOfType(listType);
				if (listToSync != null && listToSync.size() > 0) {
					try {
						listToSync.SaveList(true, true);
					} catch (SFAException e) {
						Logging.e("SyncHelper", e.getFullMessage(true));
					}
				}
			}
		} catch (Exception e) {
			Logging.e("Sync Service", "Something went wrong syncing", e);
			hadErrors = true;
		} finally {
			try {
				getSyncHelper().onSyncFromPhoneStop(hadErrors);
			} catch (Exception e) {
				Logging.e("Sync Service", "Something went wrong clearing the sync all status", e);
			}
		}
	}

	/**
	 * Any failure, such as no class matching the shortened name, is rethrown as
	 * SFARuntimeException. syncStuffToServerFromApp catches it, which ends its loop over the
	 * remaining list types.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static BaseBusinessObjectList<? extends BaseBusinessObject> getListToSyncToServerOfType(
			Class<? extends BaseBusinessObjectList<? extends BaseBusinessObject>> listType) {
		try {
			// the business object class name is the list class name without its
			// four-character suffix
			Class objectType = Class.forName(listType.getName().substring(0, listType.getName().length() - 4));
			// Selects rows never synced, rows changed since their last sync, and rows whose
			// SyncDate holds the text 'null'. For example, CustomerList resolves to Customer.
			BaseBusinessObjectList<? extends BaseBusinessObject> list = BaseFactory.CreatePopulatedList(objectType,
					listType, "SyncDate IS NULL OR SyncDate < TimeStamp or SyncDate = 'null'", null, true);
			if (list != null) {
				Logging.v("Sending Offline Stuff", "We found " + list.size() + " " + objectType.getSimpleName()
						+ "(s) that need to be synced!");
				for (int i = 0; i < list.size(); i++) {
					BaseBusinessObject object = list.get(i);
					Logging.v("Sending Offline Stuff", objectType.getSimpleName() + ": toString:" + object.toString()
							+ ", SyncDate:" + object.getSyncDate() + ", TimeStamp:" + object.getChangeDate()
							+ ", IsDeleted:" + object.isDeleted());
					// Each object's data references are loaded before the list is returned for
					// SaveList.
					DbAdapter.ObjectCrudHelperMethods.LoadUpDataReferencesForObject(object);
				}
			}
			return list;
		} catch (Exception e) {
			throw new SFARuntimeException(e);
		}
	}

	/**
	 * Same as the three-argument overload with no database setup listener.
	 */
	public static ArrayList<BaseBusinessObjectList> refreshListsFromServer(
			ArrayList<Class<? extends BaseFactory>> factories,
			ArrayList<Class<? extends SyncTaskFactory>> syncTasks) {
		return refreshListsFromServer(factories, null, syncTasks);
	}

	/**
	 * Returns the fetched lists in factory order. A factory that throws is logged as a warning and
	 * left out, and its last-sync preference is not updated, so its next run starts from the same
	 * date. When syncing is disabled, it returns an empty list and onSyncFromServerStop still
	 * runs.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static ArrayList<BaseBusinessObjectList> refreshListsFromServer(
			ArrayList<Class<? extends BaseFactory>> factories, IDbSetupListener dbSetupListener,
			ArrayList<Class<? extends SyncTaskFactory>> syncTasks) {
		getSyncHelper().onSyncFromServerStart();
		ArrayList<BaseBusinessObjectList> result = new ArrayList<BaseBusinessObjectList>();
		boolean hadErrors = false;
		try {
			if (!JsonToOrmApp.mustSyncServiceRun()) {
				return result;
			}

			for (Class<? extends BaseFactory> factoryType : factories) {
				try {
					BaseFactory factory = factoryType.newInstance();
					if (dbSetupListener != null) {
						factory.setDbSetupListener(dbSetupListener);
					}
					Class objectType = factory.getBusinessObjectType();
					Class listType = factory.getBusinessObjectListType();

					// last time this object type was fetched from the server
					String lastSyncDate = JsonToOrmApp.getPreferenceAsString(SYNC_TO_SERVER_PREFERENCE_PREFIX
							+ objectType.getSimpleName());
					// With no stored date, the epoch is used, so the first fetch asks for every
					// row with a TimeStamp at or after it.
					if (DataHelper.stringIsNullOrEmpty(lastSyncDate, true)) {
						lastSyncDate = DataHelper.FormatDate(new Date(0L), DataHelper.DateFormatToUse.SQLLITE_WITH_TIME);
					}

					String initialParams = JsonToOrmApp.getPreferenceAsString(SYNC_TO_SERVER_PREFERENCE_PREFIX_INITIAL_PARAMS
							+ objectType.getSimpleName());
					WebServiceParameterList parameters;
					// The stored parameters are parsed fresh on every run. Changes to the
					// timestamp filter below affect only this in-memory copy and are not written
					// back to the preference.
					if (!DataHelper.stringIsNullOrEmpty(initialParams, true)) {
						parameters = ObjectToJSONHelper.JSONStringtoObject(initialParams, WebServiceParameterList.class,
								false);
					} else {
						parameters = new WebServiceParameterList();
					}

					// find the first parameter holding filters and any existing time stamp filter
					FilterParameter timeStampFilter = null;
					WebServiceParameter filterHolder = null;
					boolean hasFilterHolder = false;
					searchFilters:
					for (WebServiceParameter parameter : parameters) {
						for (IWebServiceParameter subParameter : parameter.getParameters()) {
							if (subParameter instanceof FilterParameter) {
								if (!hasFilterHolder) {
									hasFilterHolder = true;
									filterHolder = parameter;
								}
								if (((FilterParameter) subParameter).getProperty().equalsIgnoreCase("timestamp")) {
									timeStampFilter = (FilterParameter) subParameter;
									break searchFilters;
								}
							}
						}
					}

					// When no parameter holds a filter, a new query-string parameter is created to
					// carry the TimeStamp filter, and it is appended at the add below.
					if (filterHolder == null) {
						filterHolder = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
					}
					if (timeStampFilter != null) {
						// only move the filter forward to a later sync date
						if (lastSyncDate.compareTo((String) timeStampFilter.getValue()) > 0) {
							timeStampFilter.setValueForJson(lastSyncDate);
						}
					} else {
						// Adds TimeStamp >= lastSyncDate to the chosen holder.
						filterHolder.addParameter(new FilterParameter("TimeStamp", lastSyncDate, ">=", false));
					}
					if (!hasFilterHolder) {
						parameters.add(filterHolder);
					}

					// A throwaway instance of the object type is created only to ask whether the
					// JSON wrapper is used, so the type needs an accessible no-argument
					// constructor.
					result.add(factory.FetchListFromServerAndUpdateLocalDetails(objectType, listType, parameters,
							((BaseBusinessObject) objectType.newInstance()).mustUseJsonWrapper(), true));

					// Sent after each successful type, so listeners can react to one type at a
					// time.
					Intent intent = new Intent(BROADCAST_SYNC_COMPLTETE);
					intent.putExtra(BROADCAST_SYNC_TYPE, objectType.getSimpleName());
					JsonToOrmApp.getContext().sendBroadcast(intent);

					// store the sync time a minute back, so nothing changed meanwhile is missed
					GregorianCalendar syncTime = (GregorianCalendar) GregorianCalendar.getInstance();
					syncTime.setTime(new Date());
					syncTime.add(Calendar.MINUTE, -1);
					JsonToOrmApp.setPreference(SYNC_TO_SERVER_PREFERENCE_PREFIX + objectType.getSimpleName(),
							DataHelper.FormatDate(syncTime.getTime(), DataHelper.DateFormatToUse.SQLLITE_WITH_TIME));
				} catch (Exception e) {
					Logging.w("SyncHelper", "Trying to sync factories", e);
				}
			}

			// Tasks run after all factories, even if some factories failed. A task that throws is
			// logged and the next one still runs.
			for (Class<? extends SyncTaskFactory> taskType : syncTasks) {
				try {
					taskType.newInstance().getSyncTask().execute();
				} catch (Exception e) {
					Logging.w("SyncHelper", "Error with sync task: ", e);
				}
			}
		} catch (Exception e) {
			Logging.e("Sync Service", "Something went wrong syncing", e);
			hadErrors = true;
		} finally {
			try {
				getSyncHelper().onSyncFromServerStop(hadErrors);
			} catch (Exception e) {
				Logging.e("Sync Service", "Something went wrong clearing the sync all status", e);
			}
		}
		return result;
	}

	/**
	 * This overload has an empty body and does nothing.
	 */
	public synchronized static void SyncAllToServer(ObjectTypeToSync[] objectTypesToSync) {
	}

	/**
	 * Copies the server object's values into the local object, then saves it to the local
	 * database. Any failure is rethrown as SFAException.
	 */
	protected static void UpdateLocalObjectAndSave(BaseBusinessObject serverEntity,
			BaseBusinessObject localEntity) throws SFAException {
		try {
			localEntity.updateThisObjectFromAnotherObject(serverEntity, true);
			localEntity.SaveToLocalDataBase(false, false);
		} catch (Exception e) {
			throw new SFAException(
					"Can't update the local object properly, and save it", e);
		}
	}

	/**
	 * A negative object id returns null without querying the database.
	 */
	protected static BaseBusinessObject LoadLocalObject(ObjectSync entityToSync)
			throws SFAException {
		try {
			long id = entityToSync.getObjectId();

			if (id >= 0) {
				return BaseFactory.CreatePopulatedInstance(entityToSync.getObjectTypeAsClass(), id, true);
			}
			return null;
		} catch (Exception e) {
			throw new SFAException("Cannot cast the sync object to a business object", e);
		}
	}

	/**
	 * The enum constant's field is found by name, and its BusinessObjectInformation annotation
	 * supplies the class to deserialize into. The result is cast to K unchecked, so the caller's K
	 * must match that class.
	 */
	protected static <K> K DeserializeResponse(String sJson,
			ObjectTypeToSync eObjectTypeToDeserialise) throws SFAException {
		try {
			// get the type of the object
			Class<? extends BaseBusinessObject> objectType = ObjectTypeToSync.class
					.getField(eObjectTypeToDeserialise.toString())
					.getAnnotation(BusinessObjectInformation.class)
					.serverObjectType();
			return ObjectToJSONHelper.JSONStringtoObject(sJson, objectType);
		} catch (Exception e) {
			throw new SFAException("Error converting JSON response to entity", e);
		}
	}

	/**
	 * Sends the sync object's JSON to its URI using the given request method and returns the
	 * response body.
	 */
	protected static String InvokeWebService(ObjectSync entityToSync, RequestMethod requestType)
			throws SFAException {
		try {
			// invoke the web service
			return JsonToOrmApp.getContext().getWebService().InvokeWebService(
					entityToSync.getJsonString(), entityToSync.getUri(),
					requestType);
		} catch (Exception e) {
			throw new SFAException("Something when wrong invoking the web service", e);
		}
	}

	protected static void deleteSyncObject(ObjectSync objectToDelete)
			throws SFAException {
		try {
			objectToDelete.Delete(null);
		} catch (Exception e) {
			throw new SFAException("Can't delete sync object", e);
		}
	}

	/**
	 * Loads the sync queue with the where clause built from the requested types; any failure
	 * becomes SFAException.
	 */
	protected static ObjectSyncQueue getObjectsToSync(
			ObjectTypeToSync[] objectTypesToSync)
			throws SFAException {
		try {
			// start loading the list
			return Factory
					.getFactory(ObjectSyncFactory.class)
					.CreatePopulatedList(generateSyncObjectWhereClause(objectTypesToSync),
							null, false);
		} catch (Exception e) {
			throw new SFAException("Error getting objects to sync", e);
		}
	}

	/**
	 * Returns null for every input.
	 */
	public static String generateSyncObjectWhereClause(
			ObjectTypeToSync[] objectTypesToSync, List<Integer> lSubLocationIDs) {
		return null;
	}

	protected static String generateSyncObjectWhereClause(
			ObjectTypeToSync[] objectTypesToSync) {
		return generateSyncObjectWhereClause(objectTypesToSync, null);
	}

	/**
	 * Ignores its arguments and runs a full SyncAllToServer. Any exception is returned wrapped in
	 * SFAException instead of being thrown.
	 */
	public static class SyncTask extends AsyncTask<ObjectTypeToSync, Void, SFAException> {

		@Override
		protected SFAException doInBackground(ObjectTypeToSync... params) {
			SFAException exception = null;
			try {
				SyncHelper.SyncAllToServer();
			} catch (Exception e) {
				exception = new SFAException(e);
				Logging.e(toString(), "", exception);
			}
			return exception;
		}

		@Override
		protected void onPostExecute(SFAException runtimeException) {
			Logging.e(toString(), "Post Execute Save Async Task");
		}
	}

	/**
	 * Runs each ISyncFunctions in order and hands the last refreshed list to the post-refresh
	 * function on the UI thread.
	 */
	public static class RefreshLocalListTask<T extends BaseBusinessObjectList<?>> extends
			AsyncTask<ISyncFunctions<T>, Void, T> {

		ParameterizedRunnable postRefreshFunction = null;
		boolean mustCheckAccountInformationFirst = false;

		public void setMustCheckAccountInformationFirst(boolean mustCheckAccountInformationFirst) {
			this.mustCheckAccountInformationFirst = mustCheckAccountInformationFirst;
		}

		public void setPostRefreshFunction(ParameterizedRunnable postRefreshFunction) {
			this.postRefreshFunction = postRefreshFunction;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected T doInBackground(ISyncFunctions<T>... params) {
			T resultList = null;
			try {
				if (params != null && params.length > 0) {
					for (ISyncFunctions<T> parameter : params) {
						// Each call overwrites resultList, so only the last parameter's list is
						// returned. If a later parameter throws, the earlier result is still
						// returned.
						resultList = parameter.RefreshLocalList(SyncHelper
								.getActualSyncObjects(parameter.getSyncObjectsToCheck()));
					}
				}
			} catch (SFAPhoneOfflineException pf) {
				// phone is offline, only warn about it
				Logging.w(toString(), "Phone is offline");
			} catch (Exception e) {
				Logging.e(toString(), "", new SFAException(e));
				JsonToOrmApp.ShowToastFromAnyThread(
						"There has been an error refreshing the local lists!", false);
			}
			return resultList;
		}

		@Override
		protected void onPostExecute(T runtimeException) {
			Logging.d(toString(), "Post Execute Refresh Async Task");
			// The argument is null when no parameters were given or the first refresh failed.
			if (postRefreshFunction != null) {
				postRefreshFunction.setParameters(runtimeException);
				postRefreshFunction.run();
			}
			postRefreshFunction = null;
		}
	}
}
