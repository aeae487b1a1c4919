/*
 * Typed list of MaterialCategoryGroupSupplier link objects, with no behaviour beyond the generic
 * business-object list base.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class MaterialCategoryGroupSupplierList extends BaseBusinessObjectList<MaterialCategoryGroupSupplier>
{
	private static final long serialVersionUID = 7698514548718264044L;
}
