/*
 * Binds MaterialDisplayGroup and its list type to the shared factory base. MaterialDisplayCategory
 * uses this factory to load a category's group by id.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class MaterialDisplayGroupFactory extends BaseFactory
{
	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType()
	{
		return MaterialDisplayGroup.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
	{
		return MaterialDisplayGroupList.class;
	}

	/**
	 * Returns the first group whose SyncDate equals the table-wide maximum, or null when the table
	 * is empty or the query throws.
	 */
	public MaterialDisplayGroup getLatestTimestamp()
	{
		MaterialDisplayGroupList list = null;
		
		try
		{
			list = (MaterialDisplayGroupList)(CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM MaterialDisplayGroup)",null,true));
		}
		catch(Exception ex)
		{
			// ignored - null is returned below
		}
		
		return (list != null && list.size() > 0) ? list.get(0) : null;
	}
}
