/*
 * Typed list that ProfessionalCompanyLogoFactory names as its list class.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ProfessionalCompanyLogoList extends BaseBusinessObjectList<ProfessionalCompanyLogo> {

}
