/*
 * Typed list of MaterialDisplayCategory objects with no behaviour beyond the generic
 * business-object list base.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class MaterialDisplayCategoryList extends BaseBusinessObjectList<MaterialDisplayCategory>
{
	private static final long serialVersionUID = -543844264562520203L;

}
