/*
 * Reads ProjectExtra rows through the base factory. getLatestTimestamp returns the row with the
 * greatest SyncDate, the first if several tie. It returns null when no row matches or the query
 * fails, after passing any error to the app's exception handler.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class ProjectExtraFactory extends BaseFactory {

    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType() {
        return ProjectExtra.class;
    }

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
        return ProjectExtraList.class;
    }

    public ProjectExtra getLatestTimestamp() {
        ProjectExtraList latest = null;
        try {
            // On an empty table MAX(SyncDate) is NULL, and the equality matches no row, so the
            // list comes back empty.
            latest =  (ProjectExtraList) CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM ProjectExtra)", null, true);
        } catch (Exception e) {
            intellibuildApp.handleException(e);
        }
        if (latest != null && latest.size() > 0)
        {
            return latest.get(0);
        }
        return null;
    }
}
