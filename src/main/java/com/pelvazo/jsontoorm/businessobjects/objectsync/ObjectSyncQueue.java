package com.pelvazo.jsontoorm.businessobjects.objectsync;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

/**
 * A list of ObjectSync items
 *
 */
public class ObjectSyncQueue extends BaseBusinessObjectList<ObjectSync> {

	private static final long serialVersionUID = 4953961442502088989L;

	
	/**
	 * Order the collection (see ObjectSync.compareTo: by retry date, then by id).
	 */
	public void prepareQueueForSyncing()
	{
		// The ordering comes from ObjectSync.compareTo, so each item needs a lastRetryDate.
		OrderList(false, null);
	}//prepareQueueForSyncing


	/**
	 * This method is here to return an item and then remove that item from the list.
	 *  This is used when uploading the queue items.
	 *  Or get null if the size is 0.
	 */
	public ObjectSync getNextObjectToSync()
	{
		ObjectSync result = null;
		// An empty queue returns null, so callers can loop until null.
		if (size() == 0) { return result; }
		
		result = this.get(0);
		// Removing the head means each call hands out a different item. Order the queue first so
		// the head is the earliest retry.
		this.remove(0);
		
		return result;
	}//getNextObjectToSync

}//ObjectSyncQueue
