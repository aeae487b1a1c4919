package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class ProfessionalQuoteTermsCondsFactory extends BaseFactory
{
	@Override
	public java.lang.Class<? extends BaseBusinessObject> getBusinessObjectType()
	{
		return ProfessionalQuoteTermsConds.class;
	}

	@Override
	public java.lang.Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
	{
		return ProfessionalQuoteTermsCondsList.class;
	}
	
	/**
	 * Returns the first matching row, or null when none exists or the query fails. Any further
	 * rows for the same quote are ignored.
	 */
	public ProfessionalQuoteTermsConds getQuoteTermsAndConditions(String professionalQuoteId)
	{
		ProfessionalQuoteTermsConds tasks = null;
		ProfessionalQuoteTermsCondsList taskList;
		
		try
		{
			// escape quotes so the id cannot break out of the SQL literal
			String escapedId = professionalQuoteId == null ? null : professionalQuoteId.replace("'", "''");
			// A null id becomes the text null in the filter and matches only that literal.
			taskList = (ProfessionalQuoteTermsCondsList)CreatePopulatedList(String.format(" ProfessionalQuoteId = '%s' ", escapedId), null, false);
			if (taskList != null && taskList.size() > 0)
			{
				tasks = taskList.get(0);
			}
		}
		catch (Exception e)
		{
			intellibuildApp.handleException(e);
		}
		
		return tasks;
	}
	
	/**
	 * Links the terms to the quote before saving. If either argument is null, nothing is saved.
	 * Exceptions are reported, not thrown.
	 */
	public void saveQuoteTermsAndConditions(ProfessionalQuote professionalQuote, ProfessionalQuoteTermsConds tasks)
	{
		try
		{
			if (professionalQuote != null && tasks != null)
			{
				tasks.setProfessionalQuoteId(professionalQuote.getId());
				tasks.Save(true, false, false);
			}
		}
		catch (Exception e)
		{
			intellibuildApp.handleException(e);
		}
	}
}
