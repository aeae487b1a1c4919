/*
 * Searches materials for display by turning group, category, merchant and search-text filters into
 * an SQL WHERE clause. That clause runs through the shared factory against the MaterialDisplay
 * join query. Each public search method builds its clause with a static builder and then calls
 * getMatchingMaterials, which adds ordering and paging. Unless all materials were requested,
 * getMatchingMaterials also drops deleted or inactive rows. The variant builder reuses the product
 * builder and adds a subquery over material variants.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

import java.util.Locale;

public class MaterialDisplayFactory extends BaseFactory
{
	private static Logger logger = new Logger(MaterialDisplayFactory.class);
	
	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType()
	{
		return MaterialDisplay.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
	{
		return MaterialDisplayList.class;
	}

	/**
	 * Returns a MaterialDisplayGroup rather than a MaterialDisplay. It passes the group and
	 * group-list classes to the base factory explicitly instead of this factory's own types. A
	 * failure or an empty result gives null.
	 */
	public MaterialDisplayGroup getLatestTimestamp()
	{
		MaterialDisplayGroupList list = null;
		
		try
		{
			list = (MaterialDisplayGroupList)(CreatePopulatedList(MaterialDisplayGroup.class, MaterialDisplayGroupList.class, "SyncDate = (SELECT MAX(SyncDate) FROM MaterialDisplayGroup)",null,true));
		}
		catch(Exception ex)
		{
			// ignored - null is returned below
		}
		
		return (list != null && list.size() > 0) ? list.get(0) : null;
	}
	
	/**
	 * offset and count select the page of results. allSearch removes the deleted and inactive
	 * conditions from the SQL and also skips the in-memory filter.
	 */
	public MaterialDisplayList populateByCategoryGroupIdAndCategoryIdAndSearchText(String pMaterialCategoryGroupId, String pCategoryId, long pMerchantId, String pSearchString, int offset, int count, boolean allSearch)
	{
		String where = createWhereForProductSearch(pMaterialCategoryGroupId, pCategoryId, pMerchantId, pSearchString, allSearch);
		
		return getMatchingMaterials(where, offset, count, allSearch);
	}
	
	private MaterialDisplayList getMatchingMaterials(String where, int offset, int count, boolean includeInactive)
	{
		// Paging is appended to the ORDER BY text; for example, offset 40 and count 20 give
		// m.Description LIMIT 40, 20.
		String order = String.format(Locale.ENGLISH, "m.Description LIMIT %d, %d", offset, count);
		// For one white-label client code, results are sorted by material code instead of by
		// description.
		if ("jabula".equalsIgnoreCase(intellibuildApp.app().getWhiteLabelClientCode()))
		{
			order = String.format(Locale.ENGLISH, "m.Code LIMIT %d, %d", offset, count);
		}
		logger.debug("Materials query: " + where + " " + order);
		MaterialDisplayList list = (MaterialDisplayList)(CreatePopulatedList(where, order, false));

		MaterialDisplayList fullList = new MaterialDisplayList();
		
		// This in-memory check matters for the variant search, whose SQL keeps deleted and
		// inactive rows. Dropping those rows here can leave a page with fewer than count items.
		if (!includeInactive)
		{
			for (MaterialDisplay displayMat : list)
			{
				if (displayMat.isDeleted() || !displayMat.getIsMaterialActive())
				{
					logger.debug("Skipped deleted or inactive material: " + displayMat.getDescription());
				} else 
				{
					fullList.add(displayMat);
				}
			}
		} else 
		{
			fullList.addAll(list);
		}
		return fullList;
	}


	/**
	 * Each active filter appends a clause joined with "and", and a null result means no filtering.
	 * For example, group "0", category C1, merchant 5, no search text and includeInactive false
	 * give three parts: the IsDeleted/IsActive check, (displayCategoryId = 'C1'), and the
	 * MerchantMaterial subquery for merchant 5.
	 */
	public static String createWhereForProductSearch(String pMaterialCategoryGroupId, String pCategoryId, long pMerchantId, String pSearchString, boolean includeInactive)
	{
		String where = "";

		if (!includeInactive)
		{
			where = where + String.format("m.%s != 1 and m.IsActive != 0 ", "IsDeleted");
		}
		
		// The value "0" means no group filter. A null id is not "0", so it adds a clause that
		// compares against the text null.
		if (!"0".equals(pMaterialCategoryGroupId))
		{
			if (!"".equals(where))
			{
				where = where + " and ";
			}
			
			where = where + String.format(Locale.ENGLISH, " (displayCategoryId in (select _id from MaterialDisplayCategory where DisplayGroupId = '%s'))", quoteText(pMaterialCategoryGroupId));
		}

		if (!"0".equals(pCategoryId))
		{
			if (!"".equals(where))
			{
				where = where + " and ";
			}
			
			where = where + String.format(Locale.ENGLISH, " (displayCategoryId = '%s')", quoteText(pCategoryId));
		}

		// The text is lower-cased and matched anywhere in the code, description, category name,
		// group name or manufacturer name. Each %% in the format string produces a literal %
		// wildcard, so Pipe becomes like '%pipe%'.
		if (IntellibuildUtils.isNotNullOrBlank(pSearchString))
		{
			if (!"".equals(where))
			{
				where = where + " and ";
			}

			// single quotes are doubled so the text stays inside the SQL literal
			String searchText = pSearchString.toLowerCase().replace("'", "''");
			where = where + String.format(Locale.ENGLISH, " (lower(m.Code) like '%%%s%%' or lower(m.Description) like '%%%s%%' or lower(CategoryDescription) like '%%%s%%' or lower(GroupName) like '%%%s%%' or lower(ManufacturerName) like '%%%s%%')", searchText, searchText, searchText, searchText, searchText);			
		}

		// A positive merchant id restricts results to that merchant's non-deleted materials.
		// Otherwise the logged-in user's client id decides, and a client id of 0 adds no merchant
		// clause at all.
		if (pMerchantId > 0)
		{
			if (!"".equals(where))
			{
				where = where + " and ";
			}

			where = where + String.format(Locale.ENGLISH, " (m._id in (select MaterialId from MerchantMaterial where MerchantId = %d and IsDeleted = 0))", pMerchantId);			
		} else 
		{
			// This branch needs a logged-in user from the application object whenever pMerchantId
			// is 0 or negative.
			long tClientActivationId = intellibuildApp.app().getLoggedInUser().getClientId();
			
			// A material matches if it belongs to any merchant linked to the client through a
			// non-deleted ClientActivationMerchant row. It also matches if its id appears in the
			// MATERIAL_IDS_FOR_CLIENT preference, which is inserted as-is into an in (...) list
			// when it is not empty.
			if (tClientActivationId != 0)
			{
				if (!"".equals(where))
				{
					where = where + " and ";
				}

				// include specific merchant materials that we're interested in automatically here
				String merchantMatIds = intellibuildApp.getPreferenceAsString("MATERIAL_IDS_FOR_CLIENT");

			    where = where + String.format(Locale.ENGLISH, " (m._id in (select MaterialId from MerchantMaterial mm join ClientActivationMerchant cam on mm.MerchantId = cam.MerchantId where cam.IsDeleted != 1 and cam.ClientActivationId = %d)%s)", tClientActivationId, (merchantMatIds == null || merchantMatIds.length() <= 0) ? "" : String.format(Locale.ENGLISH, " OR m._id in (%s) ", merchantMatIds));
			}
		}

		// A clause of only spaces, or no clause at all, becomes null so callers can pass it on as
		// "no filter".
		if (where.trim().length() == 0)
		{
			where = null;
		}
		return where;
	}
	
	/**
	 * Blank search text returns an empty list without running a query. Paging happens inside the
	 * variant subquery, so getMatchingMaterials gets offset 0 and only caps the outer result at
	 * count.
	 */
	public MaterialDisplayList populateVariantsByCategoryGroupIdAndCategoryIdAndSearchText(String pMaterialCategoryGroupId, String pCategoryId, long pMerchantId, String pSearchString, int offset, int count, boolean allSearch)
	{
		if (IntellibuildUtils.isNullAndBlank(pSearchString))
		{
			return new MaterialDisplayList();
		}
		
		String where = createWhereForMaterialVariantSearch(pMaterialCategoryGroupId, pCategoryId, pMerchantId, pSearchString, offset, count);
		
		return getMatchingMaterials(where, 0, count, allSearch);
	}
	
	/**
	 * Takes the product filter with inactive rows included and no search text. It then requires
	 * the material id to be among materials whose picker collections hold a variant with the text
	 * in its code or name. offset and count page that subquery by material id; for example, offset
	 * 20 and count 10 give limit 20, 10. pSearchString must not be null, because it is lower-cased
	 * directly.
	 */
	public static String createWhereForMaterialVariantSearch(String pMaterialCategoryGroupId, String pCategoryId, long pMerchantId, String pSearchString, int offset, int count)
	{
		String where = createWhereForProductSearch(pMaterialCategoryGroupId, pCategoryId, pMerchantId, null, true);

		// an always-true condition lets the variant clause below be joined with "and"
		if (where == null)
		{
			where = "1 = 1";
		}

		String searchText = pSearchString.toLowerCase().replace("'", "''");
		
		where += String.format(" and m._id in (select distinct(mat._id) from Material mat left join MaterialPicker p on mat.MaterialPickerId = p._id left join MaterialPickerCollection c on p._id = c.MaterialPickerId left join MaterialVariant v on c._id = v.MaterialPickerCollectionId where lower(v.Code) like '%%%s%%' or lower(v.Name) like '%%%s%%' order by mat._id limit %d, %d ) ", searchText, searchText, offset, count);			
		
		logger.debug("Variants where: " + where);
		
		return where;
	}

	/**
	 * Doubles single quotes for SQL literals, the same way as the category factory's copy; a null
	 * value stays null.
	 */
	private static String quoteText(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

}
