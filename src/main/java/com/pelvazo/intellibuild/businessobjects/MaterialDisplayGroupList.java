/*
 * Typed list of MaterialDisplayGroup objects that relies entirely on the generic business-object
 * list base.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class MaterialDisplayGroupList extends BaseBusinessObjectList<MaterialDisplayGroup>
{
	private static final long serialVersionUID = 3554479028603848501L;
}
