/*
 * Queries ProfessionalRegions rows for one professional or for the newest SyncDate, reporting
 * errors through intellibuildApp.handleException.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class ProfessionalRegionsFactory extends BaseFactory
{
	@Override
	public java.lang.Class<? extends BaseBusinessObject> getBusinessObjectType()
	{
		return ProfessionalRegions.class;
	}

	@Override
	public java.lang.Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
	{
		return ProfessionalRegionsList.class;
	}
	
	public ProfessionalRegionsList getRegions(long professionalId)
	{
		ProfessionalRegionsList list = null;
		
		try
		{			
			list = (ProfessionalRegionsList)CreatePopulatedList(String.format("ProfessionalId = %d", professionalId), null, false);
		}
		catch (Exception e)
		{
			intellibuildApp.handleException(e);
			// A failed query yields an empty list, so callers can iterate the result without a
			// null check.
			list = new ProfessionalRegionsList();
		}
		
		return list;
	}
	
	public ProfessionalRegions getLatestTimestamp()
	{
		ProfessionalRegionsList list = null;
		
		try
		{			
			// All rows sharing the maximum SyncDate match, and the first is returned. With no rows
			// the subquery yields NULL and nothing matches, so null comes back, as it also does
			// after an exception.
			list = (ProfessionalRegionsList)CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM ProfessionalRegions)", null, true);
		}
		catch (Exception e)
		{
			intellibuildApp.handleException(e);
		}
		
		if (list != null && list.size() > 0)
		{
			return list.get(0);
		}
		
		return null;
	}
}
