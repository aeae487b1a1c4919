/*
 * Reads ProfessionalReview rows through BaseFactory, returning either all reviews of one
 * professional or the row with the newest SyncDate. Any exception is handed to
 * intellibuildApp.handleException.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class ProfessionalReviewFactory extends BaseFactory
{
	@Override
	public java.lang.Class<? extends BaseBusinessObject> getBusinessObjectType()
	{
		return ProfessionalReview.class;
	}

	@Override
	public java.lang.Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
	{
		return ProfessionalReviewList.class;
	}
	
	public ProfessionalReview getLatestTimestamp()
	{
		ProfessionalReviewList list = null;
		
		try
		{			
			// When rows tie on the maximum SyncDate, the first match is returned; an empty table
			// or a failed query returns null.
			list = (ProfessionalReviewList)CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM ProfessionalReview)", null, true);
		}
		catch (Exception e)
		{
			intellibuildApp.handleException(e);
		}
		
		if (list != null && list.size() > 0)
		{
			return list.get(0);
		}
		
		return null;
	}
	
	public ProfessionalReviewList getReviews(long professionalId)
	{
		ProfessionalReviewList list = null;
		
		try
		{			
			// Passes TimeStamp desc as the sort, so for professional 7 the newest review comes
			// first; on error the caller gets an empty list.
			list = (ProfessionalReviewList)CreatePopulatedList(String.format("ProfessionalId = %d", professionalId), "TimeStamp desc", false);
		}
		catch (Exception e)
		{
			intellibuildApp.handleException(e);
			list = new ProfessionalReviewList();
		}
		
		return list;
	}
}
