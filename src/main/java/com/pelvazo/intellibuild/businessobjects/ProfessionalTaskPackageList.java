/*
 * Typed list of ProfessionalTaskPackage objects returned by ProfessionalTaskPackageFactory.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ProfessionalTaskPackageList extends BaseBusinessObjectList<ProfessionalTaskPackage> {

}
