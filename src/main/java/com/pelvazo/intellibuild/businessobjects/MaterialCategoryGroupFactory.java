/*
 * Tells BaseFactory to build MaterialCategoryGroup objects and lists, and adds two queries. One
 * looks groups up by key through an escaped SQL literal; the other finds the most recently synced
 * group.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

import java.util.Locale;

public class MaterialCategoryGroupFactory extends BaseFactory {

	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType() {
		return MaterialCategoryGroup.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
		return MaterialCategoryGroupList.class;
	}

	public MaterialCategoryGroupList populateByKey(String key) {
		// Quotes are doubled so the key stays inside the SQL literal
		String escapedKey = key == null ? null : key.replace("'", "''");
		// The empty order string passes no sort column. For example, the key O'Neil becomes the
		// condition GroupKey = 'O''Neil'.
		return (MaterialCategoryGroupList) this.CreatePopulatedList(String.format(Locale.ENGLISH, 
				"GroupKey = '%s'", escapedKey), "", false);
	}

	public MaterialCategoryGroup getLatestTimestamp() {
		MaterialCategoryGroupList data = null;
		try {
			// Rows sharing the highest SyncDate are selected. A failure or an empty result gives
			// null; otherwise the first row is returned.
			data = (MaterialCategoryGroupList) CreatePopulatedList
					("SyncDate = (SELECT MAX(SyncDate) FROM materialcategorygroup)", null, true);
		} catch (Exception e) {
		}
		return (data == null || data.size() <= 0) ? null : data.get(0);
	}
}
