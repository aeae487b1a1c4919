/*
 * Builds ProfessionalProjectPicture objects and lists through BaseFactory. The two overrides name
 * the classes, and three queries build where clauses for CreatePopulatedList. Each query catches
 * its exceptions, reports them to intellibuildApp.handleException, and falls back to null or an
 * empty list.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;

import java.util.List;

public class ProfessionalProjectPictureFactory extends BaseFactory
{
	public ProfessionalProjectPictureFactory()
	{
	}

	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType()
	{
		return ProfessionalProjectPicture.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
	{
		return ProfessionalProjectPictureList.class;
	}

	/**
	 * Returns a row with the table's largest SyncDate, or null if the table is empty or the query
	 * throws. When several rows tie, only the first is returned.
	 */
	public ProfessionalProjectPicture getLatestTimestamp()
	{
		ProfessionalProjectPictureList list = null;
		
		try
		{
			list = (ProfessionalProjectPictureList) CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM ProfessionalProjectPicture)", null, true);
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
	 * Returns every picture of one professional, whatever its IsDeleted or IsMain value. An id of
	 * 7 yields the clause ProfessionalId = 7. A failed query yields an empty list.
	 */
	public ProfessionalProjectPictureList getProjectPicturesForProfessional(Long professionalId) {

		ProfessionalProjectPictureList pictures = null;
		try {
			pictures = (ProfessionalProjectPictureList) CreatePopulatedList(String.format("ProfessionalId = %d", professionalId), null, false);
		} catch (Exception e) {
			intellibuildApp.handleException(e);
			pictures = new ProfessionalProjectPictureList();
		}
		return pictures;
	}
	
	/**
	 * Uses the same clause shape as getLogosForPros in the profile picture factory, but against
	 * project pictures. isLogo is matched against IsMain, and deleted rows are excluded.
	 */
	public ProfessionalProjectPictureList getProjectPicturesForProfessionals(int isLogo, ProfessionalList profList)
	{
		ProfessionalProjectPictureList pictures = null;
		// A null or empty profList returns an empty list without querying, so no IN () clause is
		// produced.
		if (profList != null && profList.size() != 0)
		{
			List<String> ids = profList.getIdsAsList();

			// The ids come from getIdsAsList and are joined by DataHelper into the text placed
			// inside IN (...).
			String commaSepAuthIds = DataHelper.GetCommaSeparatedList(ids);

			String where = String.format("IsDeleted = 0 and IsMain = %d and ", isLogo);

			try
			{
				pictures = (ProfessionalProjectPictureList) CreatePopulatedList(where + "ProfessionalId IN (" + commaSepAuthIds + ")", null, false);
			}
			catch (Exception e)
			{
				intellibuildApp.handleException(e);
				// Returns an empty list on failure, so this method never returns null.
				pictures = new ProfessionalProjectPictureList();
			}
		}
		else
		{
			pictures = new ProfessionalProjectPictureList();
		}
		
		return pictures;
	}
}
