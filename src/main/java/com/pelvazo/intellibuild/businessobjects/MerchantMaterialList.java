/*
 * Typed list of merchant materials that MerchantMaterialFactory casts its query results to.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class MerchantMaterialList extends BaseBusinessObjectList<MerchantMaterial> 
{
	private static final long serialVersionUID = -2065351067477053596L;
}
