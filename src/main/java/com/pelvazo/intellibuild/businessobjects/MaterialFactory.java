/*
 * Builds SQL where clauses for Material rows and hands them to the BaseFactory loaders, which
 * return a MaterialList or a single Material; most list queries are ordered by DisplayOrder.
 * Numbers are formatted with Locale.ENGLISH, and string values have their quotes doubled before
 * they are spliced into quoted literals. The IMaterialFactory methods wrap failures in
 * CalculatorException for the calculation layer. updateFromServer pulls records stamped at or
 * after the newest local SyncDate.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterial;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialFactory;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.GenericParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

import java.util.Date;
import java.util.Locale;

import lombok.SneakyThrows;

public class MaterialFactory extends BaseFactory  implements IMaterialFactory{

	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType() {
		return Material.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
		return MaterialList.class;
	}
	
	/**
	 * Returns the first row carrying the maximum SyncDate. Any exception is swallowed, so null
	 * means either no matching row or a failed query.
	 */
	public Material getLatestTimestamp() {
		MaterialList items = null;
		try {
			items = (MaterialList) CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM Material)", null, true);
		} catch (Exception e) {
			//Ignore.
		}
		return items != null && items.size() > 0 ? items.get(0) : null;
	}
	
	public MaterialList populateByIsActiveAndCategoryId(long categoryId, int isActive) {

		// Locale.ENGLISH keeps %d output in ASCII digits whatever the device locale, so the SQL
		// stays parseable; category 12 with isActive 1 gives CategoryId = 12 and isActive = 1.
		String temp = "CategoryId = %d and isActive = %d";
		String where = String.format(Locale.ENGLISH, temp, categoryId, isActive);
		MaterialList result = (MaterialList) this.CreatePopulatedList(where, "DisplayOrder", false);
		return result;
	}

	public MaterialList populateByIsCalculatorMaterialAndCategoryId(long categoryId, int isCalculatorMaterial) {

		String temp = "CategoryId = %d and IsCalculatorMaterial = %d";
		String where = String.format(Locale.ENGLISH, temp, categoryId, isCalculatorMaterial);
		MaterialList result = (MaterialList) this.CreatePopulatedList(where, "DisplayOrder", false);
		return result;
	}

	public MaterialList populateByCategoryId(long categoryId) {

		String temp = "CategoryId = %d";
		String where = String.format(Locale.ENGLISH, temp, categoryId);
		MaterialList result = (MaterialList) this.CreatePopulatedList(where, "DisplayOrder", false);
		return result;
	}
	
	/**
	 * A subquery on MaterialCategory selects every category in the group, and the result is then
	 * narrowed to one range.
	 */
	public MaterialList populateByCategoryGroupIdAndRangeId(long groupId, long rangeId) {

		String temp = "CategoryId in (select _id from MaterialCategory where GroupId = %d) and RangeId = %d";
		String where = String.format(Locale.ENGLISH, temp, groupId, rangeId);
		MaterialList result = (MaterialList) this.CreatePopulatedList(where, "DisplayOrder", false);
		return result;
	}
	
	public MaterialList populateByCategoryIdAndRangeId(long categoryId, long rangeId) {

		String temp = "CategoryId = %d and RangeId = %d";
		String where = String.format(Locale.ENGLISH, temp, categoryId, rangeId);
		MaterialList result = (MaterialList) this.CreatePopulatedList(where, "DisplayOrder", false);
		return result;
	}
	
	/**
	 * The supplier is reached through MaterialRange, so any range owned by that supplier
	 * qualifies.
	 */
	public MaterialList populateByCategoryIdAndSupplierId(long categoryId, long supplierId) {

		String temp = "CategoryId = %d and RangeId in (select _id from MaterialRange where SupplierId = %d)";
		String where = String.format(Locale.ENGLISH, temp, categoryId, supplierId);
		MaterialList result = (MaterialList) this.CreatePopulatedList(where, "DisplayOrder", false);
		return result;
	}
	
	/**
	 * Selects materials whose range is listed in MaterialRangeDependency as depending on the given
	 * range.
	 */
	public MaterialList populateByCategoryIdAndMaterialRangeDependencyId(long categoryId, long materialRangeDependencyId) {

		String temp = "CategoryId = %d and RangeId in (select MaterialRangeId from MaterialRangeDependency where DependsOnMaterialRangeId = %d)";
		String where = String.format(Locale.ENGLISH, temp, categoryId, materialRangeDependencyId);
		MaterialList result = (MaterialList) this.CreatePopulatedList(where, "DisplayOrder", false);
		return result;
	}
	
	public MaterialList populateByCategoryGroupIdAndRangeIdAndCalculatorConstantKeyValue(long groupId, long rangeId, String ckey, float value) {

		// %f prints six decimals, so a value of 2.5 becomes 2.500000 inside an exact equality
		// test. The key is quote-escaped before it enters the literal.
		String temp = "CategoryId in (select _id from MaterialCategory where GroupId = %d) and RangeId = %d and _id in (select MaterialId from CalculatorConstant where ConstKey = '%s' and ConstValue = %f)";
		String where = String.format(Locale.ENGLISH, temp, groupId, rangeId, escapeSqlLiteral(ckey), value);
		MaterialList result = (MaterialList) this.CreatePopulatedList(where, "DisplayOrder", false);
		return result;
	}
	
	public MaterialList populateByDependencyIdAndRangeId(long dependencyId, long rangeId) {

		// Selects materials that MaterialDependency lists as depending on the given material,
		// limited to one range.
		String temp = "_id in (select MaterialId from MaterialDependency where DependsOnMaterialId = %d) and RangeId = %d";
		String where = String.format(Locale.ENGLISH, temp, dependencyId, rangeId);
		MaterialList result = (MaterialList) this.CreatePopulatedList(where, "DisplayOrder", false);
		return result;
	}
	
	public MaterialList populateByCategoryGroupId(long groupId) {

		String temp = "CategoryId in (select _id from MaterialCategory where GroupId = %d)";
		String where = String.format(Locale.ENGLISH, temp, groupId);
		MaterialList result = (MaterialList) this.CreatePopulatedList(where, "DisplayOrder", false);
		return result;
	}
	
	@Override
	@SneakyThrows
	public IMaterial findByDependencyIdAndMaterialCategoryId(long dependencyId, long categoryId) {

		try {
			String temp = "_id in (select MaterialId from MaterialDependency where DependsOnMaterialId = %d) and CategoryId = %d ";
			String where = String.format(Locale.ENGLISH, temp, dependencyId, categoryId);
			IMaterial result = (IMaterial) this.CreatePopulatedInstanceWithWhere(where, false);
			return result;			
		}
		catch (Exception e) {
			throw new CalculatorException(e);
		}
	}
	
	/**
	 * Works like the category lookup, except the category may be any member of the given group.
	 */
	@Override
	@SneakyThrows
	public IMaterial findByDependencyIdAndMaterialCategoryGroupId(long dependencyId, long groupId) {

		try {
			String temp = "_id in (select MaterialId from MaterialDependency where DependsOnMaterialId = %d) and CategoryId in (select _id from MaterialCategory where GroupId = %d) ";
			String where = String.format(Locale.ENGLISH, temp, dependencyId, groupId);
			IMaterial result = (IMaterial) this.CreatePopulatedInstanceWithWhere(where, false);
			return result;
		}
		catch (Exception e) {
			throw new CalculatorException(e);
		}
	}
	
	/**
	 * Passing -1 for groupId or categoryId disables that filter, and an empty searchText disables
	 * text matching. The clause starts with 1=1 and IsActive = 1, so each optional part can just
	 * append its own and. For groupId -1, categoryId 5 and empty text, the result is 1=1 and
	 * IsActive = 1 and (CategoryId = 5).
	 */
	public MaterialList populateByCategoryGroupIdAndCategoryIdAndSearchText(long groupId, long categoryId, String searchText) {
		
		String where = "1=1 and IsActive = 1 ";
		
		if (groupId != -1) {
			where += String.format(Locale.ENGLISH, "and (CategoryId in (select _id from MaterialCategory where GroupId = %d))", groupId);
		}
		
		if (categoryId != -1) {
			where += String.format(Locale.ENGLISH, "and (CategoryId = %d)", categoryId);
		}
		
		if (!searchText.isEmpty()) {
			// escape quotes so the search text stays inside the SQL literal
			searchText = searchText.replace("'", "''");
			// With a group or category filter, only the description is searched. With neither, the
			// text may also match a category description or a group Name or GroupKey. %% emits a
			// literal %, so O'Neil becomes like '%O''Neil%'.
			if (groupId != -1 || categoryId != -1) 
				where += String.format(Locale.ENGLISH, "and (Description like '%%%s%%')", searchText);
			else
				where += String.format(Locale.ENGLISH, "and (Description like '%%%s%%' or CategoryId in (select _id from MaterialCategory where (Description like '%%%s%%' or GroupId in (select _id from MaterialCategoryGroup where Name like '%%%s%%' or GroupKey like '%%%s%%'))))", searchText, searchText, searchText, searchText);
		}
		
		MaterialList result = (MaterialList) this.CreatePopulatedList(where, "DisplayOrder", false);
		return result;
	}
	
	
	/**
	 * Delegates to the Material lookup and converts its failures into CalculatorException.
	 */
	@Override
	@SneakyThrows
	public IMaterial findByCategoryIdAndConstantKeyAndValue(long categoryId, String ckey, float value) {
		
		try {
			return findByCategoryIdAndConstantValue(categoryId, ckey, value);
		}
		catch (Exception e) {
			throw new CalculatorException(e);
		}
}
	
	public Material findByCategoryIdAndConstantValue(long categoryId, String ckey, float value) {

		// The join picks materials in the category that own a constant with this key and value;
		// the outer _id in turns it into a plain where clause for the loader.
		String temp = "_id in (select m._id from Material m join CalculatorConstant cc on m._id = cc.MaterialId where m.CategoryId = %d and cc.ConstKey = '%s' and cc.ConstValue = %f)";
		String where = String.format(Locale.ENGLISH, temp, categoryId, escapeSqlLiteral(ckey), value);
		Material result = (Material) this.CreatePopulatedInstanceWithWhere(where, true);
		return result;
	}
	
	public Material findByCode(String code) {
		
		// Produces Code = 'value' with embedded quotes doubled, so AB'1 gives Code = 'AB''1'.
		String where = String.format(Locale.ENGLISH, "%s = '%s'", "Code", escapeSqlLiteral(code));
		Material m = (Material) CreatePopulatedInstanceWithWhere(where, true);
		return m;
	}
	
	// doubles quotes so the value stays inside the SQL literal
	private static String escapeSqlLiteral(String value) {
		// A null value stays null, and String.format then prints it as the text null.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Sends the AllNew path segment with a TimeStamp >= filter, so only server records stamped at
	 * or after the newest local SyncDate are requested.
	 */
	public MaterialList updateFromServer()  {
		
		WebServiceParameter webServiceParameterSlash = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
		webServiceParameterSlash.addParameter(new GenericParameter("AllNew"));
		
		WebServiceParameter webServiceParameterQuery = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
		
		Material material = getLatestTimestamp();
		
		Date time = null;
		if (material != null) time = material.getSyncDate();
		
		// fall back to a fixed start date when nothing has been synced yet
		if (time == null) time = new Date(112, 10, 1, 0, 0, 0);
		
		// The start point is formatted in the SQLite date-time layout before it is sent as the
		// filter value.
		webServiceParameterQuery.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(time, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=", false));
	
		WebServiceParameterList list = new WebServiceParameterList(webServiceParameterSlash,webServiceParameterQuery);
		
		MaterialList result = null;
		try {
			// Failures go to intellibuildApp.handleException and null is returned, so callers must
			// treat null as a failed sync.
			result = FetchListFromServerAndUpdateLocalDetails(Material.class, MaterialList.class, list, true, true);
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}
		
		return result;
	}

	/**
	 * Loads by id and rethrows any failure as CalculatorException, so the calculator sees a single
	 * exception type.
	 */
	@Override
	@SneakyThrows
	public IMaterial createPopulatedInstance(long id, boolean createChildDetails)  {
		try {
			return (IMaterial) CreatePopulatedInstance(id, createChildDetails);
		}
		catch (Exception e) {
			throw new CalculatorException(e);
		}
	}
}
