/*
 * Reads MaterialVariant rows from the local database through the BaseFactory query helpers, and
 * casts results to MaterialVariantList. Variants can be looked up by id, by picker collection, by
 * a name-or-code search within one material picker, or by a list of codes. One more lookup finds a
 * row carrying the newest SyncDate. Failures go to intellibuildApp.handleException. After a
 * failure the list queries return an empty list, while the single-object lookups return null.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;

import java.util.List;

public class MaterialVariantFactory extends BaseFactory
{
	private static Logger logger = new Logger(MaterialVariantFactory.class);

	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType()
	{
		return MaterialVariant.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
	{
		return MaterialVariantList.class;
	}

	/**
	 * Matches rows whose SyncDate equals the table maximum and returns the first of them. An empty
	 * table or a failure gives null.
	 */
	public MaterialVariant getLatestTimestamp()
	{
		try
		{
			MaterialVariantList variants = (MaterialVariantList) CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM MaterialVariant)", null, true);

			if (variants != null && variants.size() > 0)
			{
				return variants.get(0);
			}
		}
		catch (Exception e)
		{
			intellibuildApp.handleException(e);
		}

		return null;
	}

	/**
	 * Loads one variant by id, or returns null when the load throws.
	 */
	public MaterialVariant getVariant(Long pId)
	{
		MaterialVariant variant = null;
		try
		{
			variant = (MaterialVariant) CreatePopulatedInstance(pId, false);
		}
		catch (Exception ex)
		{
			intellibuildApp.handleException(ex);
		}
		return variant;
	}

	/**
	 * Returns the variants of one picker collection in DisplayOrder, e.g. id 7 gives the filter
	 * MaterialPickerCollectionId = 7. The result is never null.
	 */
	public MaterialVariantList getVariants(long pCollectionId)
	{
		MaterialVariantList variants;

		try
		{
			variants = (MaterialVariantList) CreatePopulatedList(String.format("MaterialPickerCollectionId = %d", pCollectionId), "DisplayOrder", false);
		}
		catch (Exception e)
		{
			intellibuildApp.handleException(e);
			variants = new MaterialVariantList();
		}

		return variants;
	}

	/**
	 * A null, zero or negative picker id skips the query and yields an empty list.
	 */
	public MaterialVariantList search(Long pMaterialPickerId, String pSearchString)
	{
		MaterialVariantList variants;

		if (pMaterialPickerId != null && pMaterialPickerId > 0)
		{
			// Single quotes are doubled so the search text stays inside the SQL literal
			String escapedSearch = pSearchString != null ? pSearchString.replace("'", "''") : "";
			// Restricts the search to collections of the given picker. With id 3 and text oak, the
			// filter ends in (lower(Name) like '%oak%' or lower(Code) like '%oak%'), because %% in
			// the format becomes a literal SQL wildcard. A null search text leaves '%%', which
			// matches any non-null name or code.
			String where = String.format("MaterialPickerCollectionId in (select _id from MaterialPickerCollection where MaterialPickerId = %d)", pMaterialPickerId);
			where += " and " + String.format("(lower(Name) like '%%%s%%' or lower(Code) like '%%%s%%')", escapedSearch, escapedSearch);

			logger.debug("Getting variants: " + where);

			try
			{
				// Results are ordered by collection, then by name.
				variants = (MaterialVariantList) CreatePopulatedList(where, "MaterialPickerCollectionId, Name", false);
			}
			catch (Exception e)
			{
				intellibuildApp.handleException(e);
				variants = new MaterialVariantList();
			}
		}
		else
		{
			logger.debug("Invalid materialPickerId: " + pMaterialPickerId);
			variants = new MaterialVariantList();
		}

		return variants;
	}

	/**
	 * A null or empty code list runs no query. That case and a failed query both leave null, which
	 * the check below turns into an empty list.
	 */
	public MaterialVariantList getVariants(List<String> pVariantCodes)
	{
		MaterialVariantList variants = null;
		if (pVariantCodes != null && pVariantCodes.size() > 0)
		{
			// DataHelper joins the codes with ", " into the IN list, and results come back in
			// DisplayOrder.
			String where = String.format(" Code in (%s)", DataHelper.GetDelimiterSeparatedList(pVariantCodes, ", ", true));

			logger.debug("Getting variants for codes: " + where);

			try
			{
				variants = (MaterialVariantList) CreatePopulatedList(where, "DisplayOrder", false);
			}
			catch (Exception e)
			{
				intellibuildApp.handleException(e);
			}
		}
		

		if (variants == null)
		{
			variants = new MaterialVariantList();
		}

		return variants;
	}
	
	
}
