/*
 * Loads MaterialImage rows through BaseFactory: either the most recently synced row or all images
 * stored for one material variant id.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

import java.util.ArrayList;
import java.util.List;

public class MaterialImageFactory extends BaseFactory {

	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType() {
		return MaterialImage.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
		return MaterialImageList.class;
	}

	/**
	 * Unlike the Material version, a failure is reported to intellibuildApp.handleException before
	 * null is returned.
	 */
	public MaterialImage getLatestTimestamp() {
		MaterialImageList items = null;
		try {
			items = (MaterialImageList) CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM MaterialImage)", null, true);
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}
		return items != null && items.size() > 0 ? items.get(0) : null;
	}

	public List<MaterialImageI> getImages(long materialVariantId) {

		List<MaterialImageI> result = new ArrayList<MaterialImageI>();

		try {
			// The variant id is matched against the MaterialId column. On failure the list is
			// still returned, holding only the images copied before the error.
			String where = String.format("MaterialId = %d", materialVariantId);
			MaterialImageList images = (MaterialImageList) CreatePopulatedList(where, null, false);
			for(int index = 0; index < images.size(); index++) {
				result.add((MaterialImageI) images.get(index));
			}
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}
		return result;
	}
	
}
