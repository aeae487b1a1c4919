package com.pelvazo.jsontoorm.businessobjects.objectsync;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.exceptions.SFAException;

/**
 * This is to be used on the server side of the key Guid application since the client has no way of differentiating between 
 *  inserts and updates when updating the server, since the id's are server defined.
 *
 * @param <T>
 */
public interface ISyncFunctions<T extends BaseBusinessObjectList<?>>  {

	/**
	 * This method is to get the list of objects of a particular type (the same as the synced object type in the object_changed table of the client)
	 * and to synchronize the list against the list passed from the client. 
	 * @param clientData
	 * @throws SFAException
	 */
	public abstract T RefreshLocalList(BaseBusinessObjectList<?extends BaseBusinessObject> clientData) throws SFAException;

	/**
	 * Get the object type. Used in the RefreshLocalList method.
	 */
	public abstract Class<? extends BaseBusinessObject> getBusinessObjectType();

	/**
	 * Return the object type list. Used in the RefreshLocalList method.
	 */
	public abstract Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType();
	
	/**
	 * Return the sync types that will be evaluated within this syncing class.
	 */
	public ObjectSync.ObjectTypeToSync[] getSyncObjectsToCheck();
	
}
