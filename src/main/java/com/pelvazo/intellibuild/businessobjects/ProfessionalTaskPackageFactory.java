/*
 * Queries ProfessionalTaskPackage rows through BaseFactory by latest sync date, by category ids or
 * by name. Failures go to intellibuildApp.handleException, after which the methods return null or
 * an empty list instead of throwing.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;

import java.util.List;

public class ProfessionalTaskPackageFactory extends BaseFactory {

	private static Logger logger = new Logger(ProfessionalTaskPackageFactory.class);
	
	@Override
	/**
	 * Get the type of business object supported by this factory.
	 */
	public Class<? extends BaseBusinessObject> getBusinessObjectType() {
		return ProfessionalTaskPackage.class;
	}

	@Override
	/**
	 * Get the type of business object list supported by this factory.
	 */
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
		return ProfessionalTaskPackageList.class;
	}
	
	public ProfessionalTaskPackage getLatestTimestamp() {
		ProfessionalTaskPackage latestTaskPackage = null;
		ProfessionalTaskPackageList list = null;
		
		try {
			// Keeps rows whose SyncDate equals the table maximum and returns the first of them;
			// null for an empty table or a failed query.
			list = (ProfessionalTaskPackageList)this.CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM ProfessionalTaskPackage)", null, true);
		}
		catch(Exception e) {
			intellibuildApp.handleException(e);
		}
		
		if (list != null && list.size() > 0) {
			latestTaskPackage = list.get(0);
		}
		
		return latestTaskPackage;
	}
	
	public ProfessionalTaskPackageList getTaskPackagesForCategories(List<Long> categoryIds) {

		ProfessionalTaskPackageList packageList;
		// Null or empty ids return an empty list without a query.
		if(categoryIds == null || categoryIds.isEmpty()) {
			packageList = new ProfessionalTaskPackageList();
		}
		else {
			// A package matches when any of its category link rows has one of the given ids.
			// Because packages are selected by _id through a subquery, a package found in two
			// requested categories still appears once.
			String whereClause = String.format("_id in (select ProfessionalTaskPackageId from ProfessionalTaskPackageCategories where ProfessionalCategoryId in (%s))", DataHelper.GetCommaSeparatedList(categoryIds));
			logger.debug("Getting taskPackages: " + whereClause);
			
			try {
				// Passes "Name" as the second argument, where the other queries in these factories
				// pass null.
				packageList = (ProfessionalTaskPackageList)this.CreatePopulatedList(whereClause, "Name", false);
			}
			catch(Exception e) {
				intellibuildApp.handleException(e);
				packageList = new ProfessionalTaskPackageList();
			}
		}
		
		return packageList;
	}
	
	public ProfessionalTaskPackage getProfessionalTaskPackage(String taskPackageName)
	{
		ProfessionalTaskPackage task = null;
		
		if (IntellibuildUtils.isNotNullOrBlank(taskPackageName))
		{
			try 
			{
				// Double single quotes so the name stays inside the SQL literal
				ProfessionalTaskPackageList list = (ProfessionalTaskPackageList)this.CreatePopulatedList(String.format("Name = '%s'", taskPackageName.replace("'", "''")), null, false);
				if (list != null && list.size() > 0) {
					task = list.get(0);
				}
			}
			catch(Exception e) 
			{
				intellibuildApp.handleException(e);
			}
		}
		
		return task;
	}
}
