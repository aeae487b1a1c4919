/*
 * Typed list of ProfessionalTaskPackageCategories rows, held by ProfessionalTaskPackage as its
 * categories.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ProfessionalTaskPackageCategoriesList extends
		BaseBusinessObjectList<ProfessionalTaskPackageCategories> {

}
