/*
 * Looks up the MerchantInfo row for a merchant id; Merchant.getMerchantInfoObject calls it to load
 * that info lazily.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class MerchantInfoFactory extends BaseFactory
{
	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType()
	{
		return MerchantInfo.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
	{
		return MerchantInfoList.class;
	}	
	
	
	/**
	 * Returns the first row matching MerchantId = 12 for id 12. It returns null when no row
	 * matches, and also after handling any exception.
	 */
	public MerchantInfo getMerchantInfo(long pMerchantId)
	{
		MerchantInfoList merchantInfo = null;
		try
		{		
			merchantInfo = (MerchantInfoList) CreatePopulatedList(String.format("MerchantId = %d", pMerchantId), null, false);
			
			if (merchantInfo != null && merchantInfo.size() > 0)
			{
				return merchantInfo.get(0);
			}
		}
		catch (Exception e)
		{
			intellibuildApp.handleException(e);
		}
		
		return null;
	}
}
