package com.pelvazo.jsontoorm.webservices;

import android.content.Context;
import android.util.Log;

import com.pelvazo.jsontoorm.JsonToOrmApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;
import com.pelvazo.logging.Logging;

import java.io.File;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public abstract class WebServiceRequest {

	/**
	 * The UPDATE, READ and DELETE formats take the object name plus a key or parameters. CREATE
	 * takes the name only.
	 */
	private static final String UPDATE_OBJECT_URI_FORMAT = "%s/%s";
	private static final String CREATE_OBJECT_URI_FORMAT = "%s";
	private static final String READ_OBJECT_URI_FORMAT = "%s/%s";
	private static final String READ_OBJECTS_URI_FORMAT = "%s/%s";
	private static final String DELETE_OBJECT_URI_FORMAT = "%s/%s";
	
	private static final String LAST_WORKING_WEB_SERVICE_HOST = "LastWebServiceHost";
	private static final String LAST_WORKING_WEB_SERVICE_PORT = "LastWebServicePort";

	/**
	 * Shared by every instance and subclass in the process. The first call that resolves them
	 * fixes the lists until setupWebServiceForUnitTesting replaces them.
	 */
	private static String[] hostNames = null;
	private static String[] hostPorts = null;
	
	/**
	 * Per-instance cursor into the host and port lists. Both getLastWorkingUrl and
	 * getWebServiceUrl move it.
	 */
	private int hostNamePosition = 0;
	private int hostPosition = 0;
	
	private WebServiceClient _webService;
	
	/*
	 * Web service url format: host, port and application sub path.
	 * E.g. http://127.0.0.1:9080/asset-app/rest/assets
	 * where "asset-app" is the application path returned by getUrlSubPath().
	 */
	protected String WEB_SERVICE_URL(){
		return "http://%s%s/%srest/";
	};
	
	protected abstract String getUrlSubPath();

	/**
	 * Production with the testing flag uses the testing names, production without it uses the
	 * production names, and anything else uses the local names.
	 */
	private String[] getHostNames(){
		if(hostNames == null){
			hostNames = (
					JsonToOrmApp.appIsInProduction()) 
					? 
					JsonToOrmApp.appIsUsingTestingServer() ? getTestingServerNames() : getProductionServerNames() 
					: 
					getLocalServerNames()
					;
		}
		return hostNames;
	}
	
	/**
	 * Replaces both shared lists for every instance. It does not reset any instance's positions or
	 * an already created client.
	 */
	public static void setupWebServiceForUnitTesting(String hostName, String hostDeployment){
		hostNames = new String[] {hostName};
		hostPorts = new String[] {hostDeployment};
	}

	/**
	 * Override this if the web service requires the pluralisation of object names in the url path.
	 * E.g. object assets would have the url /assets/ if this is true.
	 * @return true if object names in the url must be plural
	 */
	protected boolean serverUrlMustUsePlurals(){
		return false;
	}
	
	/**
	 * Override this if the web service requires additional string to be added to every url.
	 * E.g. ?callback=? object assets would have the url path /assets/?callback=? if this is set to be ?callback=?.
	 * @note Make sure the syntax is correct otherwise the url will be problematic.
	 * 
	 * @return string appended to every url
	 */
	protected String additionalUrlString(){
		return "";
	}

	protected abstract String[] getLocalServerNames();
	
	protected abstract String[] getProductionServerNames();
	
	protected abstract String[] getTestingServerNames();
	
	private String[] getPortNumbers() {
		if(hostPorts == null){
			// There is no separate testing port list; the testing server uses the production
			// ports.
			hostPorts = 
			(
				JsonToOrmApp.appIsInProduction())
				? 
				getProductionPortNumbers()
				:
				getLocalServerPortNumbers()
			;
		}
		return hostPorts;
	};
	
	protected abstract String[] getLocalServerPortNumbers();
	
	protected abstract String[] getProductionPortNumbers();

	/**
	 * Get any headers if necessary.
	 * @return map of headers, if existing.
	 */
	protected Map<String, String> getHeaders(){
		// Called for every request and upload, so an override is read afresh each time.
		return new HashMap<String, String>();
	};
	
	/**
	 * Returns the object name as used in the url, pluralised if the server requires it.
	 * @param objectName
	 */
	protected String getCorrectObjectNameUsingPluralsOrNot(String objectName){
		//Make use of plurals in URL or not
		if(serverUrlMustUsePlurals() && objectName != null && objectName.length() != 0){
			// The test is case-insensitive, so "Category" becomes "Categories" and "Asset" becomes
			// "Assets". Null or empty names are returned unchanged.
			if(objectName.substring(objectName.length() - 1, objectName.length()).equalsIgnoreCase("y")){
				// if the last character of the url is "y", make it "ies"
				objectName = objectName.substring(0, objectName.length() - 1) + "ies";
			}else{
				// simply add the "s"
				objectName += "s";
			}
		}
		return objectName;
	}
	
	/**
	 * Reuses working url
	 * @return the url built from the saved host and port, or null if none is saved
	 */
	private String getLastWorkingUrl(){
		String webServiceUrl = null;
		String host = JsonToOrmApp.getPreferenceAsString(LAST_WORKING_WEB_SERVICE_HOST);
		String port = JsonToOrmApp.getPreferenceAsString(LAST_WORKING_WEB_SERVICE_PORT);
			
		if(host != null && port != null){
			int i = 0;
			for(i = 0; i < getHostNames().length; i++){
				// If the saved host or port is not in its list, that position keeps its current
				// value, so the URL may pair the saved port with a different host.
				if(getHostNames()[i].equals(host)){
					hostNamePosition = i;
					break;
				}
			}
			for(i = 0; i < getPortNumbers().length; i++){
				if(getPortNumbers()[i].equals(port)){
					hostPosition = i;
					break;
				}
			}
			webServiceUrl = 
				String.format(
					Locale.ENGLISH, 
					WEB_SERVICE_URL(),
					getHostNames()[hostNamePosition],
					getPortNumbers()[hostPosition],
					getUrlSubPath()
				);
		}

		return webServiceUrl;
	}
	/**
	 * Returns the last working URL. When looking for a new URL is forced, or there is no
	 * last working URL, the saved host and port are cleared and the next permutation of
	 * host name and port is returned.
	 * 
	 * The permutations are the number of host names multiplied by the number of ports.
	 * 
	 * @param forceLookingForNewUrl If true, then the next URL is returned, else the last working
	 * URL is returned.
	 * @return
	 */
	public String getWebServiceUrl(boolean forceLookingForNewUrl){
		
		String webServiceUrl = getLastWorkingUrl();
			
		// Both saved preferences are cleared before stepping, so getLastWorkingUrl returns null
		// after this until both keys are set again.
		if(forceLookingForNewUrl || webServiceUrl == null){
			JsonToOrmApp.setPreference(LAST_WORKING_WEB_SERVICE_HOST, null);
			JsonToOrmApp.setPreference(LAST_WORKING_WEB_SERVICE_PORT, null);
			//webServiceUrl will now contain the next URL to try based on whats already been tried.
			if(hostNamePosition < getHostNames().length - 1){
				hostNamePosition++;
			}else{
				//Max name length reached so rather advance number, but reset name.
				hostNamePosition = 0;
				if(hostPosition < getPortNumbers().length - 1){
					hostPosition++;
				}else{
					//Max num length reached as well, so rather start all over again.
					hostPosition = 0;
				}
			}
			webServiceUrl = 
				String.format(
						Locale.ENGLISH, 
						WEB_SERVICE_URL(),
						getHostNames()[hostNamePosition],
						getPortNumbers()[hostPosition],
						getUrlSubPath()
						);
		}
		
		return webServiceUrl;
	}

	/**
	 * Get the record count of a table on the server since the given date.
	 * 
	 * @param tableName
	 * @param date
	 * @return
	 * @throws SFAException
	 */
	public int getRecordCount(String tableName, java.util.Date date) throws SFAException{
		int count = 0;
		this.getWebService();
		HashMap<String, String> headers = new HashMap <String, String>();
		// date must not be null and is sent as milliseconds since the epoch. E.g. table "Asset"
		// and a date of 1000 ms give "Asset/recordCountForTable/asset/1000".
		String dateString = String.valueOf(date.getTime());
		String connectionString = tableName + "/recordCountForTable/"+ tableName.toLowerCase() + "/" + dateString; 
		
		try{
			String response = getWebService().webGet(connectionString, headers, getHeaders());
			Logging.v("info", "publishProgressUpdate " + tableName + " json response : " + response);
			JSONObject jsonResponse = new JSONObject(response);
			// A false "success" returns 0, the same as an empty table. Parse errors and a missing
			// "data" or "totalCount" throw SFAException.
			if (jsonResponse.getBoolean("success")) {
				JSONObject jsonData = jsonResponse.getJSONObject("data");
				count = jsonData.getInt("totalCount");
			}
		}catch(Exception x){
			throw new SFAException(x);
		}
		
		return count;
	}
	
	/**
	 * Gets the web service url to use.
	 */
	public String getWorkingWebServiceUrl(){
		int maxUrlAttempts = getHostNames().length * getPortNumbers().length;
		
		//Configure timeout.
	    BasicHttpParams httpParameters = new BasicHttpParams();
	    int timeoutConnection = 10000; // 10 seconds;
	    HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
	    // Set the default socket timeout (SO_TIMEOUT) 
	    // in milliseconds which is the timeout for waiting for data.
	    int timeoutSocket = 10000;     
	    HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
	    

		/* Timeout in milliseconds for getting a connection from the connection manager. */
	    long timeoutDefault = 10000;    
	    ConnManagerParams.setTimeout(httpParameters, timeoutDefault);
	    
		// Not forced, so a saved host and port are reused when both are set.
		String url = getWebServiceUrl(false);
		
		return url;
	}
	
	/**
	 * Returns the shared web service client, creating it on first use.
	 * @return
	 */
	private WebServiceClient getWebService(){
		return getWebService(false, null);
	}
	
	/**
	 * Returns the shared web service client, creating it on first use.
	 * @return
	 */
	private WebServiceClient getWebService(boolean finalRetry, Context context){
		// This field is never replaced once set, so the base URL is fixed when the client is first
		// made. Later rotation through getWebServiceUrl does not change this instance's client.
		if(_webService == null){
			_webService = new WebServiceClient(getWebServiceUrl(false));
		}
		return _webService;
	}

	/**
	 * Read a list of objects from the web service based on the URL parameters.
	 * This is a generic list method.
	 * 
	 * @param listClass
	 * @param idsClass
	 * @param ids
	 * @return
	 * @throws SFAException
	 */
	public <T> T ReadList(Class<T> listClass, Class <? extends BaseBusinessObject> idsClass, Object[] ids, boolean ignoreUnknownProperties) throws SFAException{
		HashMap<String, String> headers = new HashMap <String, String>();
		//Currently supports a single list parameter for GET using the list class and ids parameter type
		
		String objectClassNamePluralisation = 
			getCorrectObjectNameUsingPluralsOrNot(
					idsClass.getName().substring(idsClass.getName().lastIndexOf(".") + 1));
		
		String connectionString = 
				String.format(
						Locale.ENGLISH, 
						READ_OBJECTS_URI_FORMAT, 
						objectClassNamePluralisation,
						DataHelper.GetDelimiterSeparatedList(ids, "/", false) + "/")
					+ 
					additionalUrlString();
		
		String response = getWebService().webGet(connectionString, headers, getHeaders());
		try
		{
			T list = ObjectToJSONHelper.JSONStringtoObject(response, listClass, ignoreUnknownProperties);
			return list;
		}
		catch (Exception x)
		{
			SFAException sfaException = new SFAException(x);
			throw sfaException;
		}
	}

	/**
	 * Get a single object back based on the object type.
	 * 
	 * @param objectClass
	 * @param webServiceParameters
	 * @return
	 */
	public <T extends BaseBusinessObject> T ReadObject(Class<T> objectClass, 
		WebServiceParameterList webServiceParameters, boolean ignoreUnknownProperties) throws SFAException{
		
		String objectClassNamePluralisation = 
				getCorrectObjectNameUsingPluralsOrNot(
						objectClass.getName().substring(objectClass.getName().lastIndexOf(".") + 1));
		
		return 
			ReadObject(
				objectClass, 
				objectClassNamePluralisation, 
				webServiceParameters,
				ignoreUnknownProperties
				);
	}

	/**
	 * Get a single object back based on any object type.
	 * 
	 * @param <T> Any object type.
	 * @param objectClass Object to return.
	 * @param objectDescription Name of object type on server.
	 * @param webServiceParameters Query parameters.
	 * @return
	 */
	public <T> T ReadObject(Class<T> objectClass,
			String objectDescription, WebServiceParameterList webServiceParameters, boolean ignoreUnknownProperties) throws SFAException {
		HashMap<String, String> headers = new HashMap <String, String>();
		// A null parameter list leaves the second part empty, so the path ends in "Name/".
		String additionalQueryStrings = webServiceParameters != null ? webServiceParameters.toString().trim() : "";
		String connectionString = String.format(Locale.ENGLISH, READ_OBJECT_URI_FORMAT, objectDescription, additionalQueryStrings) + additionalUrlString();
		
		String response = getWebService().webGet(connectionString, headers, getHeaders());
		
		// A body lacking both "success" and "rows" is logged as an error only when
		// ignoreUnknownProperties is set. Conversion is tried regardless.
		if(response == null || 
		(ignoreUnknownProperties
		&&
		!response.contains("success") // builder responses
		&&
		!response.contains("rows") // lite responses
		)
				){
		    Logging.e("WebServiceCallError!", connectionString + ": " + response, true);
		}else{
			if(response.contains("success\":false")){
				Logging.w("WebServiceCallError!", connectionString + ": " + response, true);
			}
		}
		try
		{
			T list = ObjectToJSONHelper.JSONStringtoObject(response, objectClass, ignoreUnknownProperties);
			return list;
		}
		catch (Exception x)
		{
			SFAException sfaException = new SFAException(x);
			throw sfaException;
		}
	}
	
	/**
	 * Get a list of all objects for the type. This used the default properties for the object type,
	 * and has a default call to the server, without context.
	 * 
	 * @param objectClass
	 * @param webServiceParameters
	 * @return
	 */
	public <T extends BaseBusinessObjectList<K>, K extends BaseBusinessObject> T ReadObjects(Class <K> objectClass,
			Class<T> listClass, WebServiceParameterList webServiceParameters, boolean ignoreUnknownJSONProperties)
	{
		return ReadObjects(objectClass, listClass, webServiceParameters, null, ignoreUnknownJSONProperties);
	}

	/**
	 * Get a list of all objects for the type. This use the object property array passed, and has a default call to the web service.
	 * 
	 * @param objectClass
	 * @param webServiceParameters
	 * @param objectProperties List of properties the object should contain
	 * @return
	 */
	public <T extends BaseBusinessObjectList<K>, K extends BaseBusinessObject> T ReadObjects(Class <K> objectClass,
			Class<T> listClass, WebServiceParameterList webServiceParameters,
			List<String> objectProperties, boolean ignoreUnknownJSONProperties)
	{
		return ReadObjects(objectClass, listClass, webServiceParameters, objectProperties, false, null, ignoreUnknownJSONProperties);
	}

	/**
	 * Get a list of all objects for the type.
	 * 
	 * @param objectClass
	 * @param webServiceParameters
	 * @param objectProperties List of properties the object should contain
	 * @return
	 */
	public <T extends BaseBusinessObjectList<K>, K extends BaseBusinessObject> T ReadObjects(Class <K> objectClass,
			Class<T> listClass, WebServiceParameterList webServiceParameters,
			List<String> objectProperties, boolean force, Context context, 
			boolean ignoreUnknownJSONProperties)
	{
		try
		{
			HashMap<String, String> headers = new HashMap <String, String>();
			//Currently supports a single list parameter for GET using the list class and ids parameter type
			String objectClassNamePluralisation =
				this.getCorrectObjectNameUsingPluralsOrNot(
					objectClass.getName().substring(objectClass.getName().lastIndexOf(".") + 1)
					);
			// webServiceParameters must not be null here, since toString is called on it directly.
			String queryParameters = webServiceParameters.toString().trim();
			// Path-style parameters get a trailing slash, so "123/xyz" gives "Assets/123/xyz/".
			// "?high=123", query-string parameters and filter objects stay as given.
			if(/* if there are query parameters */
					queryParameters.length() > 0 
					&&
					/* and the first parameter is NOT a url query string parameter (?) */
					!queryParameters.substring(0, 1).equals("?")
					&&
					/* and the query parameters do NOT contain query string variables */
					!webServiceParameters.hasQueryStringParameter()
					&&
					/* and the query parameters do NOT contain a filter object */
					!queryParameters.contains("filter=[")
				)
			{
				//Adding trailing forward slash to parameters
				queryParameters += "/";
			}
			
			String connectionString = String.format(Locale.ENGLISH, READ_OBJECTS_URI_FORMAT, objectClassNamePluralisation, 
						//webServiceParameters is whatever the caller passed. So use /123/xyz or ?high=123&low=xyz
						queryParameters);
			
			//If there are parameters in the url, add the 
			//additional string with an ampersand, else with a question mark...
			String additionalPath = additionalUrlString();
			
			// When the path already has a query string, every "?" in the extra string becomes "&".
			// E.g. "Assets/?high=1" with "?callback=?" gives "Assets/?high=1&callback=&".
			if(connectionString.indexOf("?") >= 0 && additionalPath.indexOf("?") >= 0){
				additionalPath = additionalPath.replace("?", "&");
			}
			connectionString += additionalPath;
			
			String response = 
				this.getWebService(force, context).webGet(connectionString, headers, getHeaders());
			
			if(response == null || 
			(!response.contains("success") // builder responses
			&&
			 !response.contains("rows") // lite responses 
			 )
					){
			    Logging.e("WebServiceCallError!", connectionString + ": " + response, true);
			}else{
				if(response.contains("success\":false")){
					Logging.w("WebServiceCallError!", connectionString + ": " + response, true);
				}
			}
			try
			{
				Logging.v("Web Service Call", "Converting WS Response to " + listClass.getSimpleName());
				T list = ObjectToJSONHelper.JSONStringtoObject(response, listClass, ignoreUnknownJSONProperties);
				return list;
			}
			catch (Exception x)
			{
				Logging.e("Error: ", "Something went wrong reading server objects with response " + response, x);
				SFAException sfaException = new SFAException(x);
				throw sfaException;
			}
		}
		catch(Exception x)
		{
			// Checked exceptions leave through sneakyThrow, so this method declares none yet can
			// throw SFAException.
			throw sneakyThrow(x);
		}
	}
	
	/**
	 * Read an object from the web service based on its ID. The result class can use different
	 * JSON classes as the result, making web service dependency possible.
	 * 
	 * @param id
	 * @param resultClass
	 * @return the object, or null if the response could not be converted
	 */
	public <T> T ReadObject(int id, Class<T> resultClass, boolean ignoreUnknownJSONProperties)
	{
		Map<String, String> headers = new HashMap <String, String>();
		
		headers.put("var", "");
		String objectClassNamePluralisation = getCorrectObjectNameUsingPluralsOrNot(
				resultClass.getName().substring(resultClass.getName().lastIndexOf(".") + 1));
		String connectionString = String.format(Locale.ENGLISH, READ_OBJECT_URI_FORMAT, objectClassNamePluralisation, id) + additionalUrlString();
		
		String response = getWebService().webGet(connectionString, headers, getHeaders());
		
		try
		{
			T resultObject = (T) ObjectToJSONHelper.JSONStringtoObject(response, resultClass, ignoreUnknownJSONProperties);
			return resultObject;
		}
		catch (Exception x)
		{
			// Conversion failures return null instead of throwing.
			return null;
		}
	}

	/**
	 * Writes a single entity to the web service. This results in an update, or insert as per 
	 * business entity framework logic.
	 * 
	 * If it is a new entity, then entities readid value should be set to 0 or -1
	 * Else, it should be greater than 0
	 * 
	 * If the sync date is null, the insert version of the service is used, so make sure your entities sync date is not null.
	 * 
	 * The result can be a sub-class of the business entity itself.
	 * 
	 * @param businessEntity
	 * @param ignoreUnknownJSONProperties
	 * @return the result, or null if the entity is not a business object
	 */
	public <T> T WriteObject(T businessEntity, boolean ignoreUnknownJSONProperties)
	{
		Logging.v("", "Writing object to web service");
		T resultObject = null;
		Map<String, String> headers = new HashMap <String, String>();
		Class<?> businessEntityClass = null;
		
		headers.put("var", "");
		Serializable primaryKey = null; 
		// Objects that are not a BaseBusinessObject return null without any request.
		if(businessEntity instanceof BaseBusinessObject){
			BaseBusinessObject baseBusinessObject = (BaseBusinessObject) businessEntity;

			Logging.v(baseBusinessObject.toString(), "Writing Base Entity");
			primaryKey = (Serializable)baseBusinessObject.getId();			
			
			Logging.v(baseBusinessObject.toString(), "Object ID " + primaryKey);
			businessEntityClass = baseBusinessObject.getClass();
			resultObject = WriteObjectToWebService(businessEntity, (Class<T>)businessEntityClass, primaryKey, ignoreUnknownJSONProperties);
		}
		
		return resultObject;
	}

	/**
	 * Writes - via JSON - an object to the web service. The parameters indicate if the
	 * update method or insert of the web service is called.
	 * 
	 * If it is a new entity, then entities readid value should be set to 0 or -1
	 * Else, it should be greater than 0
	 * 
	 * If the sync date is null, the insert version of the service is used, so make sure your entities sync date is not null.
	 * 
	 * The result can be a sub-class of the object itself.
	 * 
	 * @param <T>
	 * @param object
	 * @param resultClass Cannot be an array
	 * @param primaryKey
	 * @return
	 */
	protected <T> T WriteObjectToWebService(T object, Class<T> resultClass, Serializable primaryKey, boolean ignoreUnknownJSONProperties)
	{
		try
		{
			String response;
			/* Update only when the key indicates an existing record and the business object has a sync date. */
			boolean updating = primaryKeyIndicatesUpdate(primaryKey)
					&& object instanceof BaseBusinessObject
					&& ((BaseBusinessObject)object).getSyncDate() != null;
			Logging.v(resultClass.toString(), "Doing " + ((updating) ? "Update" : "Insert"));

			// CREATE_OBJECT_URI_FORMAT has one placeholder, so the key passed to String.format
			// below is ignored on inserts. "Asset" posts to "Asset", while an update of key 7 puts
			// to "Asset/7".
			String connectionString = (updating) ? UPDATE_OBJECT_URI_FORMAT : CREATE_OBJECT_URI_FORMAT;
			String jsonObject = "";
			
			try
			{
				jsonObject = ObjectToJSONHelper.ObjectToJSONString(object);
				Logging.v(resultClass.toString(), "JSON " + jsonObject);
			}
			catch (Exception x)
			{
				SFAException sfaException = new SFAException(x);
				Logging.e(resultClass.toString(), "", sfaException);
				throw sfaException;
			}
			
			String objectName = object.getClass().getName();
			// Calculator classes are found by their package in the full class name. They use the
			// fixed path "calculator" or "calculator/<key>" and are never pluralised.
			if(objectName.contains("businessobjects.calculators")){
				connectionString = "calculator" + ((updating) ? ("/" + primaryKey) : "");
			}else{
				objectName = getCorrectObjectNameUsingPluralsOrNot(objectName.substring(objectName.lastIndexOf(".") + 1));
				connectionString = String.format(Locale.ENGLISH, connectionString, objectName, primaryKey);
			}

			RequestMethod method = (updating) ? RequestMethod.PUT : RequestMethod.POST;
			// This overload of InvokeWebService does not append additionalUrlString, so it is
			// appended here. The Context overload appends it itself and would add it twice.
			response = InvokeWebService(jsonObject, connectionString + additionalUrlString(), method);

			// The check is plain text. A body with neither "success" nor "rows" is logged as an
			// error, and success":false only matches with no space after the colon. The response
			// is still converted either way.
			if(response == null
					|| 
					(!response.contains("success") // builder responses
					&&
					 !response.contains("rows") // lite responses 
					 )
					){
			    Logging.e("WebServiceCallError!", connectionString + " " + method + ": " + jsonObject + "\n" + response, true);
			}else{
				if(response.contains("success\":false")){
					Logging.w("WebServiceCallError!", connectionString + " " + method + ": " + jsonObject + "\n" + response, true);
				}
			}
			
			// An insert whose response contains success":false is retried once as a PUT. The sync
			// date of the caller's object is set to now first, so the object is changed even if
			// the retry fails.
			if(!updating && response != null && response.contains("success\":false") && object instanceof BaseBusinessObject){
				//A failed insert is retried as an update, with a sync date set on the object.
				String updateJson = "";
				String updateConnectionString = "";
				BaseBusinessObject baseBusinessObject = (BaseBusinessObject)object;
				baseBusinessObject.setSyncDate(new java.util.Date());
				
				updateJson = ObjectToJSONHelper.ObjectToJSONString(object);
				// objectName still holds the full class name only in the calculator case, since
				// the other branch above replaced it with the short name. So this test picks out
				// the same objects.
				if(objectName.contains("businessobjects.calculators")){
					updateConnectionString = "calculator/" + primaryKey;
				}else{
					objectName = getCorrectObjectNameUsingPluralsOrNot(object.getClass().getName().substring(object.getClass().getName().lastIndexOf(".") + 1));
					updateConnectionString = String.format(Locale.ENGLISH, "%s/%s", objectName, primaryKey);
				}

				response = InvokeWebService(updateJson, updateConnectionString + additionalUrlString(), RequestMethod.PUT);

				Logging.w("WebServiceCallError RETRY!", updateConnectionString + " " + method + ": " + updateJson + "\n" + response, true);
			}
			
			Logging.v(resultClass.toString(), "JSON response " + response);
			return ObjectToJSONHelper.JSONStringtoObject(response, resultClass, ignoreUnknownJSONProperties);
		}
		catch (Exception x)
		{
			throw sneakyThrow(x);
		}
	}
	
	/**
	 * Invoke a web service and return the entire response. The caller can then decide what to do.
	 * 
	 * @param postData
	 * @param uRi
	 * @param webMethod
	 * @return
	 */
	public String InvokeWebService(String postData, String uRi, RequestMethod webMethod)
	{
		return getWebService().webInvoke(uRi, postData, webMethod, getHeaders());
	}
	
	/**
	 * Invoke a web service and return the entire response. The caller can then decide what to do.
	 * 
	 * @param postData
	 * @param uRi
	 * @param webMethod
	 * @return
	 */
	public String InvokeWebService(String postData, String uRi, RequestMethod webMethod, Context context, boolean force)
	{
		WebServiceClient client; 
		client = getWebService(force, context);
		return client.webInvoke(uRi + additionalUrlString(), postData, webMethod, getHeaders());
	}

	/**
	 * Simple web service method that gets a response back as a string.
	 * 
	 * @param uRi
	 * @param context
	 * @param force
	 * @return
	 */
	public String WebServiceGet(String uRi, Context context, boolean force)
	{
		WebServiceClient client; 
		client = getWebService(force, context);
		// The request header map is passed as null here, where the typed reads pass an empty map.
		return client.webGet(uRi + additionalUrlString(), null, getHeaders());
	}

	/**
	 * Simple web service method that gets a response back as a string.
	 * 
	 * @param uRi
	 * @return
	 */
	public String WebServiceGet(String uRi)
	{
		WebServiceClient client; 
		client = getWebService();
		return client.webGet(uRi + additionalUrlString(), null, getHeaders());
	}
	
	/**
	 * Allow overriding, but supply default setup.
	 * 
	 * @param primaryKey
	 * @return
	 */
	protected boolean primaryKeyIndicatesUpdate(Serializable primaryKey)
	{		

		// A null key, a blank or "-1" string, a Long or Integer of 0 or less, and any other key
		// type all mean insert. A string "0" counts as an update.
		boolean indicatesUpdate = true;
		
		if(primaryKey == null){
			indicatesUpdate = false;
		}else{
			if(primaryKey instanceof String){
				String stringId = (String)primaryKey;
				if(stringId == null || stringId.trim().length() <= 0 || stringId.equals("-1")){
					indicatesUpdate = false;
				}
			}else if(primaryKey instanceof Long){
				if((Long)primaryKey <= 0){
					indicatesUpdate = false;
				}
			}else if(primaryKey instanceof Integer){
				if((Integer)primaryKey <= 0){
					indicatesUpdate = false;
				}
			}else{
				indicatesUpdate = false;
			}
		}
		return indicatesUpdate;
	}

	/**
		Deletes a single entity from the web service. 
		We only send over the id.
		
		@param businessEntity
		@param ignoreUnknownJSONProperties
		@return
	 */
	public <T> Boolean DeleteObject(T businessEntity, boolean ignoreUnknownJSONProperties)
	{
		Logging.v("", "Deleting object to web service");
		Boolean success = false;
		Map<String, String> headers = new HashMap <String, String>();
		Class<?> businessEntityClass = null;
		
		headers.put("var", "");
		Serializable primaryKey = null; 
		// Objects that are not a BaseBusinessObject return false without any request.
		if(businessEntity instanceof BaseBusinessObject){
			BaseBusinessObject baseBusinessObject = (BaseBusinessObject) businessEntity;

			String primaryKeyString = "";
			
			primaryKey = (Serializable)baseBusinessObject.getId();
			// String.valueOf turns a null id into the text "null" in the path.
			primaryKeyString = String.valueOf(primaryKey);
			
			businessEntityClass = baseBusinessObject.getClass();
			success = DeleteObjectFromWebService((Class<T>)businessEntityClass, primaryKeyString, ignoreUnknownJSONProperties);
		}
		
		return success;
	}
	/**
		Deletes the object with the given primary key from the web service.
		
		@param <T>
		@param objectClass
		@param primaryKey
		@return true if the response was positive
	 */
	protected <T> Boolean DeleteObjectFromWebService(Class<T> objectClass, Serializable primaryKey, boolean ignoreUnknownJSONProperties)
	{		
		String connectionString = DELETE_OBJECT_URI_FORMAT;
		RequestMethod method = RequestMethod.DELETE;
		
		String objectClassNamePluralisation = getCorrectObjectNameUsingPluralsOrNot(
				objectClass.getName().substring(objectClass.getName().lastIndexOf(".") + 1));
		
		connectionString = String.format(Locale.ENGLISH, connectionString, objectClassNamePluralisation, primaryKey);

		String response = getWebService().webInvoke(
					connectionString + additionalUrlString(), 
					null, 
					method, 
					getHeaders()
				);
		
		Logging.v(objectClass.toString(), "JSON response " + response);
		try
		{
			return IsResponsePositive(response, ignoreUnknownJSONProperties);
		}
		catch (Exception x)
		{
			SFAException sfaException = new SFAException(x);
			Logging.e(objectClass.toString(), "", sfaException);
			throw sneakyThrow(sfaException);
		}
	}
	
	public boolean IsResponsePositive(String response, boolean ignoreUnknownJSONProperties) {
		boolean success = false;
		if(response != null){
			try
			{
				// The whole response is first read as a JSON boolean, and the text is searched
				// only if that fails. Both success":false and an unrecognised body give false, but
				// only the latter logs a warning. A null response is false.
				success = ObjectToJSONHelper.JSONStringtoObject(response, boolean.class, ignoreUnknownJSONProperties);
			}
			catch (Exception ex)
			{
				if(response.indexOf("success\":true") >= 0){
					success = true;
				}else if(response.indexOf("success\":false") >= 0){
				}else{
					Logging.w(this.getClass().getName(), "Unable to determine if response was positive: " + ex.getMessage());
				}
			}
		}
		return success;
	}
	
	/**
	 * Upload a photo to the server.
	 * 
	 * @param fileName The path to a photo.
	 */
	public boolean uploadPhoto(String fileName){
		return uploadPhoto(fileName, false);
	}
	/**
	 * Upload a photo to the server.
	 * 
	 * @param fileName The path to a photo.
	 */
	public boolean uploadPhoto(String fileName, boolean checkExistenceFirst){
		
		// Stays true when the upload is skipped because the file already exists. It becomes false
		// only on an exception, a status other than 200 or a body containing "error uploading".
		boolean success = true;
		
		// Every "file:" is removed, and the name after the last "/" is passed to the URL builders.
		// E.g. "file:/sdcard/p/a.jpg" gives path "/sdcard/p/a.jpg" and name "a.jpg".
		String fileNameTrimmed = fileName.replace("file:", "");
		String partialFileName = fileNameTrimmed.substring(fileNameTrimmed.lastIndexOf("/") + 1);
		String imageUrl = "";
		imageUrl = getImageUploadUrl(partialFileName);
		
		String existingImageUrl = getImageUploadCheckUrl(partialFileName);
		
		Log.v("Image Upload", "Image url is: "+ imageUrl + " Check existing url is: " + existingImageUrl);
		if(checkExistenceFirst && exists(existingImageUrl)){
			Logging.v("Image Upload", "Not uploading as the file already exists on the server");
		}else{
		
			BasicHttpContext localContext = new BasicHttpContext();
	        try {
	
	            HttpClient httpClient = new DefaultHttpClient();
	            httpClient.getParams().setParameter("http.protocol.version", HttpVersion.HTTP_1_1);
	
	            HttpPost httpPost = new HttpPost(imageUrl);
	            
	            setHeaders(httpPost);
	            
	            File myFile = new File(fileNameTrimmed);
	            Logging.v("Image Upload", "File to upload " + ((myFile.exists()) ? "exists" : "DOESN'T EXIST") + ". And is " + myFile.length() + " bytes.");
	            
			    MultipartEntityBuilder builder = MultipartEntityBuilder.create();
			    builder.setMode(HttpMultipartMode.STRICT);
			    builder.build();
			    ContentBody cbFile = new FileBody(myFile);
			    builder.addPart("uploadedfile", cbFile);
			    Logging.v("Image Upload", "Body to upload " + cbFile.getFilename() + ". And is " + cbFile.getContentLength() + " bytes. Type: " + cbFile.getMimeType());
	
				httpPost.setEntity(builder.build());
	            
				Logging.v("Image Upload",  "executing request " + httpPost.getRequestLine());
	            HttpResponse httpResponse = httpClient.execute(httpPost, localContext);
	            HttpEntity httpEntity = httpResponse.getEntity();
	
	            
	            String response = EntityUtils.toString(httpEntity);
	            Logging.v("Image Upload", "Response: " + response);
	            
				if(httpResponse.getStatusLine().getStatusCode() != HttpURLConnection.HTTP_OK || response.indexOf("error uploading") > -1){
					Logging.e("Document Upload", "Error uploading file: " + response);
					success = false;
				}
	
	        } catch (Exception e) {
	        	Logging.e("FileUpload", "Cannot upload file", e);
				success = false;
	        }
			
		}
		return success;
	}
	

	/**
	 * Checks to see if the Url exists
	 * @param URLName
	 * @return
	 */
	public static boolean exists(String URLName){
	    try {
	    	// This is a static setting, so it turns redirects off for every HttpURLConnection
	    	// created afterwards in the process. A redirect then counts as not existing, since
	    	// only 200 returns true.
	    	HttpURLConnection.setFollowRedirects(false);
	    	HttpURLConnection con =
	    	       (HttpURLConnection) new URL(URLName).openConnection();
	    	con.setRequestProperty("Accept-Encoding", "musixmatch");
	    	con.setRequestMethod("HEAD");
	    	return (con.getResponseCode() == HttpURLConnection.HTTP_OK);
	    }
	    catch (Exception e) {
	       e.printStackTrace();
	       return false;
	    }
	}
	
	/**
	 * The class should return the url to upload the given image to.
	 * @param fileName
	 * @return
	 */
	public abstract String getImageUploadUrl(String fileName);
	

	/**
	 * The class should return the url used to check if the given image already exists on the server.
	 * @param fileName
	 * @return
	 */
	public abstract String getImageUploadCheckUrl(String fileName);

	/**
	 * Upload a document to the server.
	 * 
	 * @param fileName The path to a document.
	 */
	public boolean uploadDocument(String fileName){
		return uploadDocument(fileName, false);
	}
	/**
	 * Upload a document to the server.
	 * 
	 * @param fileName The path to a document.
	 */
	public boolean uploadDocument(String fileName, boolean checkExistenceFirst){
		
		// Same rules as uploadPhoto: true when skipped, false only on an exception, a status other
		// than 200 or an "error uploading" body.
		boolean success = true;
		
		// Same path handling as uploadPhoto: every "file:" is removed and the part after the last
		// "/" names the file.
		String fileNameTrimmed = fileName.replace("file:", "");
		String partialFileName = fileNameTrimmed.substring(fileNameTrimmed.lastIndexOf("/") + 1);
		String fileUrl = "";
		fileUrl = getDocumentUploadUrl(partialFileName);
		
		String existingFileUrl = getDocumentUploadCheckUrl(partialFileName);
		Log.i("Document Upload", "Document url: "+ fileUrl + " check existing url: " + existingFileUrl);
		
		if(checkExistenceFirst && exists(existingFileUrl)){
			Logging.v("Document Upload", "Not uploading as the file already exists on the server");
		}else{
		
			BasicHttpContext localContext = new BasicHttpContext();
	        try {
	
	            HttpClient httpClient = new DefaultHttpClient();
	            httpClient.getParams().setParameter("http.protocol.version", HttpVersion.HTTP_1_1);
	
	            HttpPost httpPost = new HttpPost(fileUrl);

	            setHeaders(httpPost);
	            
	            File myFile = new File(fileNameTrimmed);
	            Logging.v("Document Upload", "File to upload " + ((myFile.exists()) ? "exists" : "DOESN'T EXIST") + ". And is " + myFile.length() + " bytes.");
	            
			    MultipartEntityBuilder builder = MultipartEntityBuilder.create();
			    builder.setMode(HttpMultipartMode.STRICT);
			    builder.build();
			    ContentBody cbFile = new FileBody(myFile);
			    builder.addPart("uploadedfile", cbFile);
			    Logging.v("Document Upload", "Body to upload " + cbFile.getFilename() + ". And is " + cbFile.getContentLength() + " bytes. Type: " + cbFile.getMimeType());
	
				httpPost.setEntity(builder.build());
	            
				Logging.v("Document Upload",  "executing request " + httpPost.getRequestLine());
	            HttpResponse httpResponse = httpClient.execute(httpPost, localContext);
	            HttpEntity httpEntity = httpResponse.getEntity();
	
	            
	            String response = EntityUtils.toString(httpEntity);
	            Logging.v("Document Upload", "Got response: " + response);
	            
				if(httpResponse.getStatusLine().getStatusCode() != HttpURLConnection.HTTP_OK || response.indexOf("error uploading") > -1){
					Logging.e("Document Upload", "Error uploading file: " + response);
					success = false;
				}
	
	        } catch (Exception e) {
	        	Logging.e("Document Upload", "Cannot upload file", e);
				success = false;
	        }
			
		}
		
		return success;

	}

	private void setHeaders(HttpPost httpPost){
	
        Map<String, String> headers = this.getHeaders();
        if(httpPost != null && headers != null && !headers.isEmpty()){
    		for(String key : headers.keySet())
    		{
    			// Each header is set, replacing any header of the same name already on the
    			// request.
    			httpPost.setHeader(key, headers.get(key));
    		}
        }
		
	}
	/**
	 * The class should return the url to upload the given document to.
	 * 
	 * @param fileName
	 * @return
	 */
	public abstract String getDocumentUploadUrl(String fileName);
	

	/**
	 * The class should return the url used to check if the given document already exists on the server.
	 * @param fileName
	 * @return
	 */
	public abstract String getDocumentUploadCheckUrl(String fileName);

	/**
	 * The class needs to return the url to download a binary file from the application host.
	 * @param documentName
	 * @return
	 */
	public abstract String getDocumentDownloadUrl(String documentName);

	/*
	 * Rethrows any throwable, including checked ones, without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure turns the cast into a no-op, and T is inferred as RuntimeException at the call
		// sites, so checked exceptions get past the compiler. It never returns; the
		// RuntimeException return type lets callers write "throw sneakyThrow(x)".
		throw (T) thrown;
	}

}
