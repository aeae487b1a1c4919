/*
 * Reads and writes the terms-and-conditions record for a professional quote through BaseFactory's
 * CreatePopulatedList and Save. Both methods pass exceptions to intellibuildApp.handleException
 * and do not rethrow them.
 */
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
	 * Returns the first matching row. It returns null when the id has no record, when the list
	 * comes back null, or when the query throws.
	 */
	public ProfessionalQuoteTermsConds getQuoteTermsAndConditions(String professionalQuoteId)
	{
		ProfessionalQuoteTermsConds termsAndConditions = null;
		ProfessionalQuoteTermsCondsList list;
		
		try
		{
			// escape quotes so the id cannot break out of the SQL literal
			String escapedId = professionalQuoteId == null ? null : professionalQuoteId.replace("'", "''");
			list = (ProfessionalQuoteTermsCondsList)CreatePopulatedList(String.format(" ProfessionalQuoteId = '%s' ", escapedId), null, false);
			if (list != null && list.size() > 0)
			{
				// No sort order is given, so if several rows share the quote id, the query decides
				// which comes first; the rest are ignored.
				termsAndConditions = list.get(0);
			}
		}
		catch (Exception e)
		{
			intellibuildApp.handleException(e);
		}
		
		return termsAndConditions;
	}
	
	public void saveQuoteTermsAndConditions(ProfessionalQuote professionalQuote, ProfessionalQuoteTermsConds termsAndConditions)
	{
		try
		{
			if (professionalQuote != null && termsAndConditions != null)
			{
				// Overwrites any quote id already on the record, so the saved row points at the
				// given quote.
				termsAndConditions.setProfessionalQuoteId(professionalQuote.getId());
				termsAndConditions.Save(true, false, false);
			}
		}
		catch (Exception e)
		{
			intellibuildApp.handleException(e);
		}
	}
}
