/*
 * Typed list of ProfessionalReference, returned by ProfessionalReferenceFactory queries.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ProfessionalReferenceList extends BaseBusinessObjectList<ProfessionalReference>
{

}
