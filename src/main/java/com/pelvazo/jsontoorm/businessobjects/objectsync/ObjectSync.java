package com.pelvazo.jsontoorm.businessobjects.objectsync;

import com.pelvazo.jsontoorm.annotations.BusinessObjectInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.example.child.Child;
import com.pelvazo.jsontoorm.businessobjects.example.condition.Condition;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.webservices.RequestMethod;
import com.pelvazo.logging.Logging;

import java.util.Date;
import java.util.Locale;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * This is the object that manages local changes against things that need to be updated on the server.
 */
public class ObjectSync extends BaseBusinessObject  {

	private static final long serialVersionUID = 147655802384497417L;

	//region get/setter fields
	private String objectType = "";
	/**
	 * These fields default to empty strings rather than null.
	 */
	private String uri = "";
	private String restCommand = "";
	private String jsonString = "";
	private int retryCount = 0;
    private String status = "";
	private String lastMessage = "";
	/**
	 * Starts as null. compareTo reads it on both items, so it must be set before a queue is
	 * ordered.
	 */
	private Date lastRetryDate;
	private long objectId;
	//endregion

	//region Hash
	public int hashCode() 
	{
		// Every field compared in equals is folded in here, so equal objects hash alike. A field
		// added to one must be added to the other.
		int result = super.hashCode();
		result = 31 * result + (jsonString == null ? 0 : jsonString.hashCode());
		result = 31 * result + (lastMessage == null ? 0 : lastMessage.hashCode());
		result = 31 * result + (lastRetryDate == null ? 0 : lastRetryDate.hashCode());
		// Folds the long into an int by xoring its high and low 32 bits.
		result = 31 * result + (int)(objectId ^ (objectId >>> 32));
		result = 31 * result + (objectType == null ? 0 : objectType.hashCode());
		result = 31 * result + (restCommand == null ? 0 : restCommand.hashCode());
		result = 31 * result + retryCount;
		result = 31 * result + (status == null ? 0 : status.hashCode());
		result = 31 * result + (uri == null ? 0 : uri.hashCode());
		return result;
	}
	//endregion

	//region Equals
	public boolean equals(Object obj)
	{
		if (this == obj) { return true; }
		// Base fields are compared first, and any mismatch there ends the check.
		boolean base_equals = super.equals(obj);
		if (!base_equals) { return false; }
		if (!(obj instanceof ObjectSync)) { return false; }
		ObjectSync other = (ObjectSync)obj;

		if (jsonString == null)
		{
			if (other.jsonString != null) { return false; }				
		}
		else if (!jsonString.equals(other.jsonString)) { return false; } 

		if (lastMessage == null)
		{
			if (other.lastMessage != null) { return false; }				
		}
		else if (!lastMessage.equals(other.lastMessage)) { return false; } 

		if (lastRetryDate == null)
		{
			if (other.lastRetryDate != null) { return false; }				
		}
		else if (!lastRetryDate.equals(other.lastRetryDate)) { return false; } 

		if (objectId != other.objectId) { return false; }

		if (objectType == null)
		{
			if (other.objectType != null) { return false; }				
		}
		else if (!objectType.equals(other.objectType)) { return false; } 

		if (restCommand == null)
		{
			if (other.restCommand != null) { return false; }				
		}
		else if (!restCommand.equals(other.restCommand)) { return false; } 

		if (retryCount != other.retryCount) { return false; }

		if (status == null)
		{
			if (other.status != null) { return false; }				
		}
		else if (!status.equals(other.status)) { return false; } 

		if (uri == null)
		{
			if (other.uri != null) { return false; }				
		}
		else if (!uri.equals(other.uri)) { return false; } 

		return true;
	}
	//endregion

	public long getObjectId() {return objectId;}
	/**
	 * Stores the value as given, with no check.
	 */
	public void setObjectId(long objectId) {this.objectId = objectId;}

	/**
	 * The string type, the simple name of the business object class.
	 *  It is also used as the name of the sub-package holding that class.
	 */
	public String getObjectType() {return objectType;}
	/**
	 * Must be the exact, case-sensitive simple class name, because getObjectTypeAsClass builds a
	 * class name from it.
	 */
	public void setObjectType(String objectType) {this.objectType = objectType;}

	/**
	 * Get the business object class represented by this sync object.
	 * The class is looked up as &lt;parent package&gt;.&lt;objectType&gt;.&lt;objectType&gt;.
	 * @throws ClassNotFoundException 
	 */
	public Class<? extends BaseBusinessObject> getObjectTypeAsClass() throws ClassNotFoundException
	{
		// This class sits in ...businessobjects.objectsync, so packageName becomes
		// ...businessobjects. An objectType "Foo" is then looked up as
		// com.pelvazo.jsontoorm.businessobjects.Foo.Foo.
		String packageFullName = this.getClass().getPackage().getName();
		String packageName = packageFullName.substring(0, packageFullName.lastIndexOf("."));
		// Locale.ENGLISH keeps the format independent of device locale. The cast is unchecked, so
		// a class outside BaseBusinessObject is not rejected here.
		Class<? extends BaseBusinessObject> classType = (Class<? extends BaseBusinessObject>) Class.forName(String.format(Locale.ENGLISH, "%s.%s.%s", packageName, objectType, objectType));
		return classType;		
	}
	
	/**
	 * The uri is the url to sync to.
	 */
	public String getUri() {return uri;}
	public void setUri(String uri) {this.uri = uri;}
	
	/**
	 * This is the abbreviated form of the rest command, as named in RequestMethod.
	 *  Ex: GET, POST
	 */
	public String getRestCommand() {return restCommand;}


	
	
	/**
	 * Must hold an exact RequestMethod constant name. getWebMethod uses valueOf, which throws
	 * IllegalArgumentException for any other text, including the default empty string.
	 */
	public void setRestCommand(String restCommand) {this.restCommand = restCommand;}

	/**
	 * Get the abbreviated rest command method text as the RequestMethod.
	 */
	public RequestMethod getWebMethod() {return RequestMethod.valueOf(restCommand);}

	/**
	 * The json string representing the changed object.
	 */
	public String getJsonString() {return jsonString;}
	public void setJsonString(String jsonString) {this.jsonString = jsonString;}

	/**
	 * This is the number of times it has made an attempt to sync the data.
	 * A failed response will increase this and set the last run date and error message.
	 */
	public int getRetryCount() {return retryCount;}
	public void setRetryCount(int retryCount) {this.retryCount = retryCount;}

	public String getStatus() {return status;}
	public void setStatus(String status) {this.status = status;}
	
	/**
	 * This text will be the message returned from the attempted sync.
	 */
	public String getLastMessage() {return lastMessage;}
	public void setLastMessage(String lastMessage) {this.lastMessage = lastMessage;}
	
	/**
	 * The last time an unsuccessful sync attempt was made.
	 */
	public Date getLastRetryDate() {return lastRetryDate;}
	public void setLastRetryDate(Date lastRetryDate) {this.lastRetryDate = lastRetryDate;}

	/**
	 * This method updates the failure information so that it can be resubmitted later.
	 *  It increases the attempted sync counter, sets the last run date and sets the last message. (Current date/time)
	 * @param errorMessage
	 */
	public void setFailureInfoAndSave(String errorMessage)
	{
		// Counter, message and date are updated before the save so the saved record carries them.
		// If the save fails, the in-memory values stay changed and only a log entry is written.
		setRetryCount((getRetryCount() + 1));
		setLastMessage(errorMessage);
		setLastRetryDate(new Date());
		try {
			SaveToLocalDataBase(false, false);
		} catch (DatabaseException e) {
			Logging.e(toString(), "Unable to save sync error info to the database.", e);
		}//try
			
	}//setFailureInfoAndSave
	
	/**
	 * Compare the last retry date, then compare by id.
	 */
	@Override
	public int compareTo(BaseBusinessObject o) {
		// Throws ClassCastException when compared with anything other than an ObjectSync.
		ObjectSync other = (ObjectSync) o;
		// Equal objects give 0 without reading the dates. Otherwise the earliest retry date sorts
		// first.
		int result = other.equals(this) ? 0 : lastRetryDate.compareTo(other.lastRetryDate);
		//if lastRetryDate equals, then compare by id (the record returned vs. this record).
		if (result == 0)
			result = getId().compareTo(o.getId());
		return result;		
	}
	
	
	@Override
	public String getNameText() {return null;}

	@Override
	public String getSummaryText() {return null;}

	@Override
	public String getDetailText() {return null;}
	
	
	@Override
	public boolean mustUseJsonWrapper() { return false; }
	
	@Override
	public @JsonIgnore boolean idIsGuid() {return false;}

	/**
	 * The types of objects that this app will support for syncing.
	 */
	public enum ObjectTypeToSync {
        /**
         * Each constant pairs the client class with the server class used for syncing.
         */
        @BusinessObjectInformation(clientObjectType=BaseBusinessObject.class, serverObjectType=BaseBusinessObject.class)
		All,
		@BusinessObjectInformation(clientObjectType=Child.class, serverObjectType=Child.class)
        Child,
		@BusinessObjectInformation(clientObjectType=Condition.class, serverObjectType=Condition.class)
        Condition
		
	}//ObjectTypeToSync
}//ObjectSync
