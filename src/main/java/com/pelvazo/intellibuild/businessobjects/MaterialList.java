/*
 * Typed list of Material objects returned by the MaterialFactory queries, adding no behaviour.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class MaterialList extends BaseBusinessObjectList<Material> {

	private static final long serialVersionUID = -7686739005100473371L;
}
