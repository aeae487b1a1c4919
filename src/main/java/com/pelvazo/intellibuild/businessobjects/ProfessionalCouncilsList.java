/*
 * Typed list that ProfessionalCouncilsFactory names as its list class.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ProfessionalCouncilsList extends BaseBusinessObjectList<ProfessionalCouncils> {

}
