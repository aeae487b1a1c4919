/*
 * Queries MerchantAccount rows by user id, optionally narrowed to one merchant, and finds a row
 * with the newest SyncDate. The user id is written as an SQL text literal after escapeLiteral, and
 * the merchant id is written as a number. Only getLatestTimestamp catches exceptions, so a failing
 * query in any other method reaches the caller.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class MerchantAccountFactory extends BaseFactory
{
	public MerchantAccountFactory()
	{

	}

	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType()
	{
		return MerchantAccount.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
	{
		return MerchantAccountList.class;
	}

	/**
	 * Drops any exception without handling it, so a failure gives null just like an empty table.
	 */
	public MerchantAccount getLatestTimestamp()
	{
		MerchantAccountList merchantAccounts = null;

		try
		{
			merchantAccounts = (MerchantAccountList) CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM MerchantAccount)", null, true);
		}
		catch (Exception e)
		{
		}

		if (merchantAccounts != null && merchantAccounts.size() > 0)
		{
			return merchantAccounts.get(0);
		}

		return null;
	}

	/**
	 * Example: merchant 5 and user ab'c give UserId = 'ab''c' and MerchantId = 5. A null user id
	 * ends up as the text null inside the quotes through string concatenation.
	 */
	public MerchantAccount findByUserIdAndMerchantId(long pMerchantId, String pUserId)
	{
		return (MerchantAccount) CreatePopulatedInstanceWithWhere("UserId = '" + escapeLiteral(pUserId) + "' and MerchantId = " + String.valueOf(pMerchantId), false);
	}

	public MerchantAccountList createPopulatedListByUserIdAndMerchantId(long pMerchantId, String pUserId)
	{
		return (MerchantAccountList) CreatePopulatedList("UserId = '" + escapeLiteral(pUserId) + "' and MerchantId = " + String.valueOf(pMerchantId), "", false);
	}

	public MerchantAccountList findAllMerchantsForUserId(String pUserId)
	{
		return (MerchantAccountList) CreatePopulatedList("UserId = '" + escapeLiteral(pUserId) + "'", "", false);
	}

	// Single quotes are doubled so the value stays inside the SQL literal
	private static String escapeLiteral(String pValue)
	{
		return pValue != null ? pValue.replace("'", "''") : null;
	}
}
