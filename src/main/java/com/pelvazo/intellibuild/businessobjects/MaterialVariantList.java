/*
 * Typed list of MaterialVariant objects, named by MaterialVariantFactory as its list type and used
 * as the cast target for its query results.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class MaterialVariantList extends BaseBusinessObjectList<MaterialVariant>
{
	private static final long serialVersionUID = -1L;
}
