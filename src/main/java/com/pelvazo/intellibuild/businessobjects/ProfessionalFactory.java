/*
 * Queries Professional rows for search, lookup by id or user id, map paging and counting. Most
 * methods build an SQL where-clause and an optional order clause and pass them to
 * CreatePopulatedList. The count goes through ProfessionalDao on a read-only database handle. Each
 * method handles its own exceptions and falls back to null, 0 or an empty list.
 */
package com.pelvazo.intellibuild.businessobjects;

import android.database.sqlite.SQLiteDatabase;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.dataaccess.dao.ProfessionalDao;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class ProfessionalFactory extends BaseFactory {

	private static Logger logger = new Logger(ProfessionalFactory.class);

	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType() {
		return Professional.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
		return ProfessionalList.class;
	}
	
	public Professional getLatestTimestamp() {
		ProfessionalList list = null;
		
		try {
			list = (ProfessionalList)CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM Professional)", null, true);
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}

		if(list != null && list.size() > 0)
			return list.get(0);
		return null;
	}

	/**
	 * Always excludes deleted rows. A non-blank keyword matches either the name or the description
	 * of any linked category. A positive categoryId further limits results to professionals in
	 * that category; a null or non-positive categoryId adds no filter.
	 */
	public ProfessionalList getProfessionals(String keyword, Integer categoryId) {
		StringBuilder criteria = new StringBuilder();

		criteria.append(" IsDeleted = 0 ");

		if (IntellibuildUtils.isNotNullOrBlank(keyword)) {
			// Escape quotes so the keyword stays inside the SQL string literal
			String escapedKeyword = keyword.replace("'", "''");
			// %% prints a literal percent sign, so the keyword pipe becomes "Name like '%pipe%'",
			// a substring match. The opening parenthesis is closed by the next append.
			criteria.append(String.format(" and (Name like '%%%s%%'", escapedKeyword));
			// The subquery joins ProfessionalCategories to ProfessionalCategory, so a keyword
			// found in a category description selects every professional linked to that category.
			// Its last parenthesis closes the group opened above.
			criteria.append(String
					.format(" or (_id in (select ProfessionalCategories.ProfessionalId from ProfessionalCategories, ProfessionalCategory where ProfessionalCategories.ProfessionalCategoryId = ProfessionalCategory._id and ProfessionalCategory.Description like '%%%s%%')))",
							escapedKeyword));
		}

		if (categoryId != null && categoryId > 0) {

			criteria.append(String
					.format("and (_id in (select ProfessionalId from ProfessionalCategories where ProfessionalCategoryId = %d) )",
							categoryId));
		}

		logger.debug("Getting professionals: " + criteria.toString());

		try {
			return (ProfessionalList) CreatePopulatedList(criteria.toString(),
					null, false);
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}
		return new ProfessionalList();
	}

	/**
	 * Loads a single professional by primary key; returns null if the load throws.
	 */
	public Professional getProfessional(long id) {
		try {
			return (Professional) CreatePopulatedInstance(id, false);
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}
		return null;
	}

	/**
	 * The finally block closes the read-only handle after both success and failure. After a
	 * failure the method returns 0.
	 */
	public int getProfessionalsCount() {
		SQLiteDatabase db = null;
		try {
			db = intellibuildApp.getReadOnlyDatabase();
			ProfessionalDao dao = new ProfessionalDao(db);
			return dao.getCount();
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		} finally {
			if (db != null)
				db.close();
		}
		return 0;
	}

	/**
	 * Selects rows where both coordinates are nonzero, ordered by name, with paging appended to
	 * the order clause. For example, maxRows 20 and startRow 40 gives "Name LIMIT 20 OFFSET 40",
	 * which is the third page of 20.
	 */
	public ProfessionalList getProfessionalsWithLocation(int maxRows,
			int startRow) {

		try {
			return (ProfessionalList) CreatePopulatedList(
					"Lat != 0.0 and Lng != 0.0", String.format(
							"Name LIMIT %d OFFSET %d", maxRows, startRow),
					false);
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}

		return new ProfessionalList();
	}

	/**
	 * Doubles single quotes so the value stays inside the SQL literal. A null userId is formatted
	 * as the text null, which gives "UserId = 'null'". Returns the first match, or null.
	 */
	public Professional getProfessionalForUserId(String userId) {
		try {
			String criteria = String.format(" UserId = '%s' ",
					userId != null ? userId.replace("'", "''") : null);
			logger.debug("Getting professional: " + criteria);
			ProfessionalList pros = (ProfessionalList) CreatePopulatedList(
					criteria, null, false);
			if (pros != null && pros.size() > 0) {
				return pros.get(0);
			}
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}
		return null;
	}

}
