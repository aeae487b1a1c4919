/*
 * Reads ProfessionalCouncils link rows: either all rows for one professional, or the row with the
 * newest SyncDate. Query errors are handled here rather than thrown.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class ProfessionalCouncilsFactory extends BaseFactory {

	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType() {
		return ProfessionalCouncils.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
		return ProfessionalCouncilsList.class;
	}

	/**
	 * %d writes the long directly into the clause, so id 42 gives "ProfessionalId = 42". A failure
	 * returns an empty list.
	 */
	public ProfessionalCouncilsList getCouncils(long professionalId) {
		String criteria = String.format("ProfessionalId = %d", professionalId);
		try {
			return (ProfessionalCouncilsList) this.CreatePopulatedList(criteria, null, false);
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}

		return new ProfessionalCouncilsList();
	}

	/**
	 * Returns the first row whose SyncDate equals the table maximum, or null when there are none
	 * or the query fails.
	 */
	public ProfessionalCouncils getLatestTimestamp() {
		ProfessionalCouncilsList list = null;
		
		try {
			list = (ProfessionalCouncilsList)CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM ProfessionalCouncils)", null, true);
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}

		if(list != null && list.size() > 0)
			return list.get(0);
		return null;
	}
}
