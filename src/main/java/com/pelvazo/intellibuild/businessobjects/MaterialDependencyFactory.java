/*
 * Binds MaterialDependency and its list type to the shared factory base, and fetches the
 * dependency with the newest SyncDate.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class MaterialDependencyFactory extends BaseFactory
{
	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType()
	{
		return MaterialDependency.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
	{
		return MaterialDependencyList.class;
	}

	/**
	 * Filters on the table-wide maximum SyncDate and returns the first match. An exception or an
	 * empty result gives null, which callers must handle.
	 */
	public MaterialDependency getLatestTimestamp()
	{
		MaterialDependencyList list = null;
		
		try
		{
			list = (MaterialDependencyList)(CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM materialdependency)",null,true));
		}
		catch(Exception ex)
		{
			// ignored - null is returned below
		}
		
		return (list != null && list.size() > 0) ? list.get(0) : null;
	}
}
