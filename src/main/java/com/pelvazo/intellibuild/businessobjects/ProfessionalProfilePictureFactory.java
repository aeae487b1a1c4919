/*
 * Runs ProfessionalProfilePicture queries through BaseFactory. The two overrides tell the base
 * class which object and list classes to build, and the query methods pass SQL where clauses to
 * CreatePopulatedList. Exceptions go to intellibuildApp.handleException rather than being thrown.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;

import java.util.List;

public class ProfessionalProfilePictureFactory extends BaseFactory
{
	public ProfessionalProfilePictureFactory()
	{
	}

	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType()
	{
		return ProfessionalProfilePicture.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
	{
		return ProfessionalProfilePictureList.class;
	}

	/**
	 * Returns a row whose SyncDate equals the table's largest SyncDate. It returns null when the
	 * table is empty or the query throws. If several rows share that date, only the first is
	 * returned.
	 */
	public ProfessionalProfilePicture getLatestTimestamp()
	{
		ProfessionalProfilePictureList list = null;
		
		try
		{
			list = (ProfessionalProfilePictureList) CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM ProfessionalProfilePicture)", null, true);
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
	 * isLogo is written into the IsMain filter, and deleted rows are always excluded. For isLogo 1
	 * the clause becomes IsDeleted = 0 and IsMain = 1 and ProfessionalId IN (...), with the joined
	 * ids inside the parentheses.
	 */
	public ProfessionalProfilePictureList getLogosForPros(int isLogo, ProfessionalList profList)
	{
		ProfessionalProfilePictureList pictures = null;
		// A null or empty profList skips the query entirely, so no empty IN () clause is ever
		// built, and an empty list is returned.
		if (profList != null && profList.size() != 0)
		{
			List<String> ids = profList.getIdsAsList();

			String commaSepAuthIds = DataHelper.GetCommaSeparatedList(ids);

			String where = String.format("IsDeleted = 0 and IsMain = %d and ", isLogo);

			try
			{
				pictures = (ProfessionalProfilePictureList) CreatePopulatedList(where + "ProfessionalId IN (" + commaSepAuthIds + ")", null, false);
			}
			catch (Exception e)
			{
				intellibuildApp.handleException(e);
				// An empty list replaces a failed result, so this method never returns null.
				pictures = new ProfessionalProfilePictureList();
			}
		}
		else
		{
			pictures = new ProfessionalProfilePictureList();
		}
		
		return pictures;
	}
}
