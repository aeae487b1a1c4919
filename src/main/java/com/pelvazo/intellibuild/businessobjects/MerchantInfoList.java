/*
 * Typed list of MerchantInfo objects, used as the cast target for MerchantInfoFactory's query
 * results.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

@SuppressWarnings("serial")
public class MerchantInfoList extends BaseBusinessObjectList<MerchantInfo>
{

}
