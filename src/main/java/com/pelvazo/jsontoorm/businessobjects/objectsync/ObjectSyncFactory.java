package com.pelvazo.jsontoorm.businessobjects.objectsync;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

/**
 * This is used to convert json to an object
 * or to convert an object to json
 * or create a blank object.
 *
 */
public class ObjectSyncFactory extends BaseFactory{

	/**
	 * Pairs the item type ObjectSync with its list type ObjectSyncQueue, and the two must stay in
	 * step.
	 */
	public Class<? extends BaseBusinessObject> getBusinessObjectType()
	{
		return ObjectSync.class;
	}
	
	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
		return ObjectSyncQueue.class;
	}

}
