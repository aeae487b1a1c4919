package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class ProfessionalTaskPackageCategoriesFactory extends BaseFactory {

	@Override
	/**
	 * Get the type of business object supported by this factory.
	 */
	public Class<? extends BaseBusinessObject> getBusinessObjectType() {
		return ProfessionalTaskPackageCategories.class;
	}

	@Override
	/**
	 * Get the type of business object list supported by this factory.
	 */
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
		return ProfessionalTaskPackageCategoriesList.class;
	}
	
	/**
	 * The parameter is matched against ProfessionalTaskPackageId, so it takes a package id. Never
	 * returns null; on failure the list is empty.
	 */
	public ProfessionalTaskPackageCategoriesList getCategories(String professionalTaskId)
	{
		ProfessionalTaskPackageCategoriesList listOfPackages;
		try
		{
			// Double single quotes so the id stays inside the SQL literal
			String escapedId = professionalTaskId == null ? null : professionalTaskId.replace("'", "''");
			listOfPackages = (ProfessionalTaskPackageCategoriesList)this.CreatePopulatedList(String.format(" ProfessionalTaskPackageId = '%s' ",
					escapedId), null, false);
		}
		catch(Exception e) 
		{
			intellibuildApp.handleException(e);
			listOfPackages = new ProfessionalTaskPackageCategoriesList();
		}
		
		return listOfPackages;
	}
}
