/*
 * Typed list of MerchantAccount objects, used as the cast target for MerchantAccountFactory's list
 * queries.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class MerchantAccountList  extends BaseBusinessObjectList<MerchantAccount>
{

	private static final long serialVersionUID = -1434581265708799831L;

}
