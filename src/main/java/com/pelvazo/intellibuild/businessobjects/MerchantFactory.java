/*
 * Lists and searches Merchant rows for the logged-in user's client and pulls merchant changes from
 * the server. A client id of 0, from no logged-in user or a user whose client id is 0, makes every
 * active merchant eligible. Otherwise only merchants linked to that client through
 * ClientActivationMerchant rows not marked deleted are eligible. The user-scoped queries leave out
 * the merchant with _id 1. updateFromServer relies on getLatestTimestamp for its sync point.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

import java.util.Date;

public class MerchantFactory extends BaseFactory
{
	/**
	 * SQL LIKE wildcard placed around the search text.
	 */
	private static final String WILDCARD = "%";
	private static Logger logger = new Logger(MerchantFactory.class);

	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType()
	{
		return Merchant.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
	{
		return MerchantList.class;
	}

	/**
	 * Static method: for activation 42 it builds _id IN (SELECT MerchantId FROM
	 * ClientActivationMerchant WHERE ClientActivationId = 42) and returns the first match, or null
	 * when there is none. It has no sort order, no deleted filter and no try, so a query exception
	 * reaches the caller.
	 */
	public static Merchant getFirstMerchantForClientId(long clientActivationId)
	{
		StringBuilder whereClause = new StringBuilder();
		whereClause.append(String.format("%s IN (SELECT %s FROM %s WHERE %s = %d)", "_id", "MerchantId",
				"ClientActivationMerchant", "ClientActivationId", clientActivationId));

		MerchantFactory factory = new MerchantFactory();
		MerchantList merchantList = (MerchantList) factory.CreatePopulatedList(whereClause.toString(), null, false);

		Merchant merchant = null;
		if (merchantList.size() > 0)
		{
			merchant = merchantList.get(0);
		}
		return merchant;
	}

	/**
	 * Returns active merchants sorted by name. The list is returned from inside the try, so the
	 * code after the catches runs only after a handled failure and then yields an empty list.
	 */
	public MerchantList populateForCurrentUser()
	{
		MerchantList merchantList = null;
		try
		{
			long clientId = intellibuildApp.app().getLoggedInUser() != null ? intellibuildApp.app().getLoggedInUser().getClientId() : 0;
			if (clientId == 0)
			{
				merchantList = (MerchantList) this.CreatePopulatedList(String.format("IsActive = 1 and _id != %d", 1L), "name asc", false);
			}
			else
			{
				// Reads the client id from the logged-in user again instead of using clientId; in
				// this branch the two hold the same value.
				merchantList = (MerchantList) this.CreatePopulatedList(
						String.format(
								"IsActive = 1 and _id in (select MerchantId from ClientActivationMerchant where ClientActivationId = %d and IsDeleted != 1 and MerchantId != %d)",
								intellibuildApp.app().getLoggedInUser().getClientId(), 1L), "name asc",
						false);
			}
			return merchantList;
		}
		catch (SFAException e)
		{
			intellibuildApp.handleException(e);
		}
		catch (DatabaseException e)
		{
			intellibuildApp.handleException(e);
		}

		if (merchantList == null)
		{
			merchantList = new MerchantList();
		}
		return merchantList;
	}

	/**
	 * pSearchString must not be null, because it is lowercased before the try. Example: Bob's
	 * becomes %bob''s%, and the doubled quote keeps the literal intact.
	 */
	public MerchantList searchByNameForCurrentUser(String pSearchString)
	{
		long clientId = intellibuildApp.app().getLoggedInUser() != null ? intellibuildApp.app().getLoggedInUser().getClientId() : 0;
		// Single quotes are doubled so the search text stays inside the SQL literal
		pSearchString = WILDCARD + pSearchString.toLowerCase().replace("'", "''") + WILDCARD;

		MerchantList MerchantList = null;
		try
		{
			if (clientId == 0)
			{
				String where = String.format("IsActive = 1 and _id != %d and lower(Name) like '%s' ", 1L, pSearchString);

				logger.debug("Getting suppliers: " + where);

				MerchantList = (MerchantList) this.CreatePopulatedList(where, "name asc", false);
			}
			else
			{
				String where = String
						.format("IsActive = 1 and _id in (select MerchantId from ClientActivationMerchant where ClientActivationId = %d and IsDeleted != 1 and MerchantId != %d) and lower(Name) like '%s'",
								intellibuildApp.app().getLoggedInUser().getClientId(), 1L, pSearchString);

				logger.debug("Getting suppliers: " + where);

				MerchantList = (MerchantList) this.CreatePopulatedList(where, "name asc", false);
			}
			return MerchantList;
		}
		catch (SFAException e)
		{
			intellibuildApp.handleException(e);
		}
		catch (DatabaseException e)
		{
			intellibuildApp.handleException(e);
		}

		if (MerchantList == null)
		{
			MerchantList = new MerchantList();
		}
		return MerchantList;
	}

	/**
	 * Matches a merchant by its name or by the ClientCode of a linked client activation. The link
	 * and the activation must not be deleted, and the activation's IsActive must be null or 1. The
	 * merchant itself must be active and not deleted, and no sort order is passed.
	 */
	public MerchantList searchByNameOrClientCodeForCurrentUser(String pSearchString)
	{
		long clientId = intellibuildApp.app().getLoggedInUser() != null ? intellibuildApp.app().getLoggedInUser().getClientId() : 0;
		// Single quotes are doubled so the search text stays inside the SQL literal
		pSearchString = WILDCARD + pSearchString.toLowerCase().replace("'", "''") + WILDCARD;

		MerchantList MerchantList = null;
		try
		{
			if (clientId == 0)
			{
				String where = String
						.format("(_id != %d and IsDeleted = 0 and isActive = 1 and lower(name) like '%s') or (_id in (select cm.MerchantId from ClientActivationMerchant cm join ClientActivation c on cm.ClientActivationId = c._id where cm.IsDeleted = 0 and c.IsDeleted = 0 and (c.IsActive is null or c.IsActive = 1) and lower(c.ClientCode) like '%s') and _id != 1 and IsDeleted = 0 and isActive = 1)",
								1L, pSearchString, pSearchString);

				logger.debug("Getting suppliers: " + where);

				MerchantList = (MerchantList) this.CreatePopulatedList(where, null, false);
			}
			else
			{
				// For a signed-in client both branches are limited to that client. The format
				// arguments are therefore 1L, the pattern, the client id twice and the pattern
				// again, in placeholder order.
				String where = String
						.format("(_id != %d and IsDeleted = 0 and isActive = 1 and lower(name) like '%s' and _id in (select MerchantId from ClientActivationMerchant where ClientActivationId = %d and IsDeleted != 1 and MerchantId != 1)) "
								+ " or (_id in (select cm.MerchantId from ClientActivationMerchant cm join ClientActivation c on cm.ClientActivationId = c._id where cm.IsDeleted = 0 and c.IsDeleted = 0 and (c.IsActive is null or c.IsActive = 1) and ClientActivationId = %d and lower(c.ClientCode) like '%s') and _id != 1 and IsDeleted = 0 and isActive = 1)",
								1L, pSearchString, clientId, clientId, pSearchString);

				logger.debug("ClientId: " + clientId + " Getting suppliers: " + where);

				MerchantList = (MerchantList) this.CreatePopulatedList(where, null, false);
			}
			return MerchantList;
		}
		catch (SFAException e)
		{
			intellibuildApp.handleException(e);
		}
		catch (DatabaseException e)
		{
			intellibuildApp.handleException(e);
		}

		if (MerchantList == null)
		{
			MerchantList = new MerchantList();
		}
		return MerchantList;
	}

	/**
	 * Drops any exception without handling it, so a failure looks like an empty table and gives
	 * null.
	 */
	public Merchant getLatestTimestamp()
	{
		MerchantList list = null;
		try
		{
			list = (MerchantList) this.CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM Merchant)", null, true);
		}
		catch (Exception e)
		{
		}

		if (list != null && list.size() > 0)
		{
			return list.get(0);
		}

		return null;
	}

	/**
	 * Asks the server for merchants changed since the newest local SyncDate and writes them into
	 * the local table. It returns null if any step throws.
	 */
	public MerchantList updateFromServer()
	{
		MerchantList merchantList = null;
		try
		{
			WebServiceParameter wsParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

			Merchant merchant = getLatestTimestamp();
			Date timeStamp = null;

			if (merchant != null)
			{
				timeStamp = merchant.getSyncDate();
			}
			else
			{
				// Fixed starting point used when no local merchant exists.
				timeStamp = new Date(112, 10, 1, 0, 0, 0);
			}

			// Also applies the fallback when the newest row has no SyncDate.
			if (timeStamp == null)
			{
				timeStamp = new Date(112, 10, 1, 0, 0, 0);
			}

			// Formats the time for SQLite including the time part and sends it as the query-string
			// filter TimeStamp >= value.
			wsParams.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(timeStamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=", false));
			merchantList = FetchListFromServerAndUpdateLocalDetails(Merchant.class, MerchantList.class, new WebServiceParameterList(wsParams),
					true, true);

		}
		catch (Exception e)
		{
			intellibuildApp.handleException(e);
		}
		return merchantList;
	}
}
