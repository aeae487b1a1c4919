/*
 * Typed list of MaterialDependency objects with no additions to the generic business-object list
 * base.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class MaterialDependencyList extends BaseBusinessObjectList<MaterialDependency>
{
	private static final long serialVersionUID = -4501417960065477701L;
}
