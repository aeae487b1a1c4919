/*
 * Builds ProfessionalQuote objects and lists through BaseFactory. It adds lookups for the most
 * recently synced quote and for a job tender's quote, plus a save wrapper. Every method reports
 * exceptions to intellibuildApp.handleException instead of throwing them.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class ProfessionalQuoteFactory extends BaseFactory
{
	public ProfessionalQuoteFactory()
	{
	}

	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType()
	{
		return ProfessionalQuote.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
	{
		return ProfessionalQuoteList.class;
	}
	
	/**
	 * Returns a quote with the table's largest SyncDate, or null when none exist or the query
	 * fails.
	 */
	public ProfessionalQuote getLatestTimestamp()
	{
		ProfessionalQuoteList list = null;
		
		try
		{
			list = (ProfessionalQuoteList) CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM ProfessionalQuote)", null, true);
		}
		catch (Exception e1)
		{
			intellibuildApp.handleException(e1);
		}
		
		if (list != null && list.size() > 0)
			return list.get(0);
		else
			return null;
	}
	

	
	/**
	 * Returns the first quote for the tender, or null when none matches or the query throws. If
	 * several quotes match, the rest are ignored.
	 */
	public ProfessionalQuote getQuoteForJobTender(String jobTenderId) {
		try  {
			// quotes are doubled so the id stays inside the SQL string literal
			String escapedId = jobTenderId == null ? null : jobTenderId.replace("'", "''");
			// With the id ab'c, the clause becomes JobTenderId = 'ab''c', which SQL reads as the
			// text ab'c.
			ProfessionalQuoteList quotes = (ProfessionalQuoteList) CreatePopulatedList(String.format(" JobTenderId = '%s' ", escapedId), null, false);
			if (quotes != null && quotes.size() > 0) {
				return quotes.get(0);
			}
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}
		return null;
	}
	
	/**
	 * Calls Save with the fixed flags true, false, false. A failure is reported rather than
	 * rethrown, and the void return gives the caller no sign of it.
	 */
	public void saveQuote(ProfessionalQuote quote) {
		try {
			quote.Save(true, false, false);
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}
	}
}
