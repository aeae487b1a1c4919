/*
 * Tells the shared factory base which object and list classes to build for supplier links. It also
 * finds the link that was synced most recently.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class MaterialCategoryGroupSupplierFactory extends BaseFactory
{
	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType()
	{
		return MaterialCategoryGroupSupplier.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
	{
		return MaterialCategoryGroupSupplierList.class;
	}

	/**
	 * Selects the rows whose SyncDate equals the table-wide maximum and returns the first one. No
	 * sort order is passed, so when rows tie the first row returned wins. An empty table or any
	 * query exception gives null.
	 */
	public MaterialCategoryGroupSupplier getLatestTimestamp()
	{
		MaterialCategoryGroupSupplierList list = null;
		
		try
		{
			list = (MaterialCategoryGroupSupplierList)(CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM materialcategorygroupsupplier)",null,true));
		}
		catch(Exception ex)
		{
			// ignored - null is returned below
		}
		
		return (list != null && list.size() > 0) ? list.get(0) : null;
	}
}
