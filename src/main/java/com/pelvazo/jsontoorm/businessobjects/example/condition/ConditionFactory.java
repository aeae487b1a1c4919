/*
 * Gives the base factory the Condition and ConditionList types, and builds a filled-in Condition
 * from an id and a name.
 */
package com.pelvazo.jsontoorm.businessobjects.example.condition;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class ConditionFactory extends BaseFactory{

	public Class<? extends BaseBusinessObject> getBusinessObjectType()
	{
		return Condition.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
		return ConditionList.class;
	}

	
	public Condition CreateInstance(String id, String name)
	{
		// The cast relies on the base factory creating the type that getBusinessObjectType
		// returns.
		Condition object = (Condition)super.CreateInstance();
		object.setId(id);
		object.setName(name);
		return object;
	}

}
