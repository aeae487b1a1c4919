/*
 * Typed list that ProfessionalMemberContactFactory names as its list class.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ProfessionalMemberContactList extends
		BaseBusinessObjectList<ProfessionalMemberContact> {

}
