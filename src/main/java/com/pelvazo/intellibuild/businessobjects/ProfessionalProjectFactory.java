/*
 * Builds ProfessionalProject objects and lists through BaseFactory. It offers one query for the
 * most recently synced row and one for all projects of a professional.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class ProfessionalProjectFactory extends BaseFactory
{
	public ProfessionalProjectFactory()
	{
	}

	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType()
	{
		return ProfessionalProject.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
	{
		return ProfessionalProjectList.class;
	}

	/**
	 * Returns the first row that has the table's largest SyncDate. It returns null if the table
	 * has no rows or the query fails.
	 */
	public ProfessionalProject getLatestTimestamp()
	{
		ProfessionalProjectList list = null;
		
		try
		{
			list = (ProfessionalProjectList) CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM ProfessionalProject)", null, true);
		}
		catch (Exception e1)
		{
			intellibuildApp.handleException(e1);
		}
		
		if (list != null && list.size() > 0)
			return list.get(0);
		else
			return null;
	}


	public ProfessionalProjectList getProjects(long id) {
		ProfessionalProjectList projectsList = null;
		try {
			// %d formats the long id directly, so 42 gives the clause ProfessionalId = 42. Unlike
			// the picture queries, no IsDeleted filter is applied.
			projectsList = (ProfessionalProjectList) CreatePopulatedList(String.format("ProfessionalId = %d", id), null, false);
		} catch (Exception e) {
			intellibuildApp.handleException(e);
			// An empty list stands in for a failed query, so callers can iterate over the result
			// without a null check.
			projectsList = new ProfessionalProjectList();
		}
		return  projectsList;
	}
}
