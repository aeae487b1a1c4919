/*
 * Typed list of MaterialImage objects for the BaseFactory loaders, adding no behaviour.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class MaterialImageList extends BaseBusinessObjectList<MaterialImage> {

	private static final long serialVersionUID = -1L;
}
