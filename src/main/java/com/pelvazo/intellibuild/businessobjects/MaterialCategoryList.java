/*
 * Typed list of MaterialCategory objects that relies entirely on the generic business-object list
 * base.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class MaterialCategoryList extends BaseBusinessObjectList<MaterialCategory>
{
	private static final long serialVersionUID = 7168424490838264044L;
}
