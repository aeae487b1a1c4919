/*
 * Tells BaseFactory which object and list types to build, and wraps its where-clause queries in
 * typed methods for MaterialCategory. Lists by group come back sorted by DisplayOrder.
 * createPopulatedInstance adapts the base instance lookup to the calculator interface and converts
 * failures into an unchecked CalculatorException.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialCategory;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialCategoryFactory;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

import java.util.Locale;

public class MaterialCategoryFactory extends BaseFactory implements IMaterialCategoryFactory {
	
	public Class<? extends BaseBusinessObject> getBusinessObjectType() {
		return MaterialCategory.class;
	}

	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
		return MaterialCategoryList.class;
	}

	public MaterialCategoryList populateByGroupId(long groupId) {
		// Locale.ENGLISH keeps the digits plain ASCII. For example, groupId 5 produces "GroupId =
		// 5", sorted by DisplayOrder.
		return (MaterialCategoryList) CreatePopulatedList(
				String.format(Locale.ENGLISH, "GroupId = %d", groupId), "DisplayOrder", false);
	}

	public MaterialCategoryList populateByGroupIdAndMaterialRangeId(long groupId, long rangeId) {
		// This keeps only the group's categories that have at least one Material in the range. For
		// example, (5, 12) matches categories of group 5 used by a material with RangeId 12.
		return (MaterialCategoryList) CreatePopulatedList(
				String.format(Locale.ENGLISH, "GroupId = %d and _id in (select CategoryId from Material where RangeId = %d)", groupId, rangeId), "DisplayOrder", false);
	}

	public MaterialCategory getLatestTimestamp() {
		MaterialCategoryList data = null;
		try {
			// This selects the rows that share the highest SyncDate. A failure leaves data null,
			// so this method returns null, as it also does for an empty table. Otherwise it
			// returns the first matching row.
			data = (MaterialCategoryList) CreatePopulatedList
				("SyncDate = (SELECT MAX(SyncDate) FROM materialcategory)", null, true);
		} catch (Exception e) {
		}
		return (data == null || data.size() <= 0) ? null : data.get(0);
	}

	@Override
	public IMaterialCategory createPopulatedInstance(long id, boolean retrieveChildren) {
		try {
			// Any exception from the base lookup is wrapped as the cause of a CalculatorException
			// and rethrown unchecked.
			return (IMaterialCategory)this.CreatePopulatedInstance(id, retrieveChildren);
		} catch (Exception e) {
			throw sneakyThrow(new CalculatorException(e));
		}
	}

	// Rethrows the throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
