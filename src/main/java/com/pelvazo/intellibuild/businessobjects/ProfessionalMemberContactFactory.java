/*
 * Reads ProfessionalMemberContact rows: either the row with the newest SyncDate, or every row for
 * one professional. Failures are handled here and returned as null or an empty list.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class ProfessionalMemberContactFactory extends BaseFactory {

	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType() {

		return ProfessionalMemberContact.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {

		return ProfessionalMemberContactList.class;
	}

	/**
	 * Returns the first row whose SyncDate equals the table maximum, or null when the table is
	 * empty or the query throws.
	 */
	public ProfessionalMemberContact getLatestTimestamp() {
		ProfessionalMemberContactList list = null;

		try {
			list = (ProfessionalMemberContactList) CreatePopulatedList(
					"SyncDate = (SELECT MAX(SyncDate) FROM ProfessionalMemberContact)",
					null, true);
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}

		if (list != null && list.size() > 0)
			return list.get(0);
		return null;
	}

	/**
	 * Professional id 7 gives the clause "ProfessionalId = 7" with no ordering. An error returns
	 * an empty list.
	 */
	public ProfessionalMemberContactList getMemberContacts(long professionalId) {
		String criteria = String.format("ProfessionalId = %d", professionalId);
		try {
			return (ProfessionalMemberContactList) this.CreatePopulatedList(
					criteria, null, false);
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}

		return new ProfessionalMemberContactList();
	}

}
