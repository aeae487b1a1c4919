/*
 * Typed list of ProfessionalTaskTaskPackages rows, which its factory builds query results into.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ProfessionalTaskTaskPackagesList extends BaseBusinessObjectList<ProfessionalTaskTaskPackages> {

}
