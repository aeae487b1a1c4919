/*
 * Loads and saves ProfessionalQuoteTask rows keyed by their owning quote id, building SQL filter
 * text for the BaseFactory helper CreatePopulatedList. Failures are passed to
 * intellibuildApp.handleException instead of being thrown.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

import java.util.List;

public class ProfessionalQuoteTaskFactory extends BaseFactory
{
	@Override
	public java.lang.Class<? extends BaseBusinessObject> getBusinessObjectType()
	{
		return ProfessionalQuoteTask.class;
	}

	@Override
	public java.lang.Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
	{
		return ProfessionalQuoteTaskList.class;
	}
	
	public ProfessionalQuoteTaskList getTasks(String professionalQuoteId)
	{
		ProfessionalQuoteTaskList tasks;
		
		try
		{
			// escape quotes so the id cannot break out of the SQL literal
			String escapedId = professionalQuoteId == null ? null : professionalQuoteId.replace("'", "''");
			// Doubling quotes turns the id ab'c into the filter ProfessionalQuoteId = 'ab''c'; a
			// null id is formatted as the text null inside the quotes.
			tasks = (ProfessionalQuoteTaskList)CreatePopulatedList(String.format(" ProfessionalQuoteId = '%s' ", escapedId), null, false);
		}
		catch (Exception e)
		{
			intellibuildApp.handleException(e);
			// Callers get an empty list, not null, when the query throws.
			tasks = new ProfessionalQuoteTaskList();
		}
		
		return tasks;
	}
	
	public void saveTasks(ProfessionalQuote professionalQuote, List<ProfessionalQuoteTask> tasks)
	{
		try
		{
			if (professionalQuote != null && tasks != null)
			{
				for (ProfessionalQuoteTask task : tasks)
				{
					// Each task takes the quote's id before it is saved; if one Save throws, the
					// loop stops there, leaving the earlier tasks saved and the later ones
					// unsaved.
					task.setProfessionalQuoteId(professionalQuote.getId());
					task.Save(true, false, false);
				}
			}
		}
		catch (Exception e)
		{
			intellibuildApp.handleException(e);
		}
	}
}
