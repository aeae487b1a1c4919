/*
 * Typed list that ProfessionalFactory names as its list class.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ProfessionalList extends BaseBusinessObjectList<Professional> {

}
