package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

/**
 * Loads Region rows through the inherited BaseFactory query helpers, which build the Region and
 * RegionList types declared below. getRegions fetches the regions ordered by Name using an empty
 * filter string; if that fails, it reports the exception and returns an empty list instead of
 * null. getLatestTimestamp returns a region whose SyncDate equals the table maximum, or null when
 * nothing matches or the query fails.
 */
public class RegionFactory extends BaseFactory {

	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType() {
		return Region.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
		return RegionList.class;
	}

	public RegionList getRegions() {

		RegionList returnValue = null;

		try {

			returnValue = (RegionList) this.CreatePopulatedList("", "Name", false);

		} catch (Exception ex) {

			intellibuildApp.handleException(ex);
			returnValue = new RegionList();
		}

		return returnValue;

	}
	
	public Region getLatestTimestamp(){
		Region returnValue = null;

		RegionList regionList = null;
		try {

			String	q = "SyncDate = (SELECT MAX(SyncDate) FROM Region)";
			
			regionList = (RegionList)this.CreatePopulatedList(q, null, true);

		} catch (Exception ex) {

			intellibuildApp.handleException(ex);		
		}

		// When several regions share the maximum SyncDate, only the first is returned, and no
		// ordering is requested to decide which one that is.
		if (regionList != null && regionList.size() > 0) returnValue = regionList.get(0);

		return returnValue;
	}

}
