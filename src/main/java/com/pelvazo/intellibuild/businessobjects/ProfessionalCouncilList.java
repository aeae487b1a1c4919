/*
 * Typed list that ProfessionalCouncilFactory names as its list class.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ProfessionalCouncilList extends BaseBusinessObjectList<ProfessionalCouncil> {

}
