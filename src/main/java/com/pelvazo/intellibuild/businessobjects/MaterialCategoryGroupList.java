/*
 * Typed list of MaterialCategoryGroup objects that adds nothing to the generic business-object
 * list base.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class MaterialCategoryGroupList extends BaseBusinessObjectList<MaterialCategoryGroup>
{
	private static final long serialVersionUID = -6030090143085120767L;
}
