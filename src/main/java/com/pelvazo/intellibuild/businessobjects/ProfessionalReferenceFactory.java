/*
 * Queries ProfessionalReference rows through BaseFactory, returning either every reference for one
 * professional or a row carrying the newest SyncDate. Errors go to
 * intellibuildApp.handleException, after which the caller gets an empty list or null.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class ProfessionalReferenceFactory extends BaseFactory
{
	@Override
	public java.lang.Class<? extends BaseBusinessObject> getBusinessObjectType()
	{
		return ProfessionalReference.class;
	}

	@Override
	public java.lang.Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
	{
		return ProfessionalReferenceList.class;
	}
	
	public ProfessionalReference getLatestTimestamp()
	{
		ProfessionalReferenceList list = null;
		
		try
		{			
			// Matches every row tied for the highest SyncDate and returns the first. On an empty
			// table MAX yields NULL, no row matches, and the method returns null.
			list = (ProfessionalReferenceList)CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM ProfessionalReference)", null, true);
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
	
	public ProfessionalReferenceList getReferences(long professionalId)
	{
		ProfessionalReferenceList list = null;
		
		try
		{			
			// The id is a long formatted with %d, so 42 gives ProfessionalId = 42 with no quoting
			// needed.
			list = (ProfessionalReferenceList)CreatePopulatedList(String.format("ProfessionalId = %d", professionalId), null, false);
		}
		catch (Exception e)
		{
			intellibuildApp.handleException(e);
			list = new ProfessionalReferenceList();
		}
		
		return list;
	}
}
