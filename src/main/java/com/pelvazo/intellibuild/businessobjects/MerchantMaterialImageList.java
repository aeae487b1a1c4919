/*
 * Typed list of merchant material images that MerchantMaterialImageFactory casts its query results
 * to.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class MerchantMaterialImageList extends BaseBusinessObjectList<MerchantMaterialImage>
{
	private static final long serialVersionUID = -1L;
}
