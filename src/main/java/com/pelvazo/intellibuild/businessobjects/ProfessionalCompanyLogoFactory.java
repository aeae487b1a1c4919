/*
 * Loads ProfessionalCompanyLogo rows from the local database through BaseFactory, which learns the
 * row and list classes from the two overrides. Each query builds an SQL where-clause string and
 * passes it to CreatePopulatedList. Failures go to intellibuildApp.handleException and become null
 * or an empty list, so callers never see an exception.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;

public class ProfessionalCompanyLogoFactory extends BaseFactory {

	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType() {
		return ProfessionalCompanyLogo.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
		return ProfessionalCompanyLogoList.class;
	}
	
	/**
	 * Picks the rows whose SyncDate equals the table's largest SyncDate and returns the first one.
	 * Returns null when the table is empty or the query fails.
	 */
	public ProfessionalCompanyLogo getLatestTimestamp() {
		ProfessionalCompanyLogoList list = null;
		
		try {
			list = (ProfessionalCompanyLogoList)CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM ProfessionalCompanyLogo)", null, true);
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}

		if(list != null && list.size() > 0)
			return list.get(0);
		return null;
	}
	
	public ProfessionalCompanyLogoList getLogosForPros(int isMain, ProfessionalList list)
	{
		// A null or empty professional list returns an empty result without querying.
		if(list == null || list.size() == 0)
			return new ProfessionalCompanyLogoList();
		
		// With isMain 1 the clause reads "IsDeleted = 0 and IsMain = 1 and ProfessionalId IN
		// (...)", with the professionals' ids joined inside the parentheses.
		String ids = DataHelper.GetCommaSeparatedList(list.getIdsAsList());
		String where = "";
		
		where = String.format("IsDeleted = 0 and IsMain = %d and ", isMain);
		
		where += "ProfessionalId IN (" + ids + ")";
		
		try{
			return (ProfessionalCompanyLogoList)CreatePopulatedList(where, null, false);
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}
		
		return new ProfessionalCompanyLogoList();
	}

}
