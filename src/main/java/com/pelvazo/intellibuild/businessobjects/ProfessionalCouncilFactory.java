/*
 * Loads ProfessionalCouncil rows: either the whole table sorted by name, or the row with the
 * latest SyncDate. Errors are handled in place and become an empty list or null.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class ProfessionalCouncilFactory extends BaseFactory {

	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType() {
		return ProfessionalCouncil.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
		return ProfessionalCouncilList.class;
	}

	/**
	 * Empty criteria with "Name" as the order clause loads every council sorted by name. If the
	 * load fails, the error is handled and an empty list is returned.
	 */
	public ProfessionalCouncilList getCouncils(){
		try {
			return (ProfessionalCouncilList)this.CreatePopulatedList("", "Name", false);
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}
		return new ProfessionalCouncilList();
	}

	/**
	 * Returns the first row carrying the table's largest SyncDate, or null when there are no rows
	 * or the query throws.
	 */
	public ProfessionalCouncil getLatestTimestamp() {
		ProfessionalCouncilList list = null;
		
		try {
			list = (ProfessionalCouncilList)CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM ProfessionalCouncil)", null, true);
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}

		if(list != null && list.size() > 0)
			return list.get(0);
		return null;
	}
}
