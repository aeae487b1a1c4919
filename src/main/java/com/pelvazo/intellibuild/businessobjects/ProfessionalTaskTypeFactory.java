/*
 * Reads ProfessionalTaskType rows through the base factory. getLatestTimestamp picks the row with
 * the greatest SyncDate. getTypes runs with an empty filter and Name as its second argument. Both
 * methods report failures to the app's exception handler rather than throwing.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class ProfessionalTaskTypeFactory extends BaseFactory {

    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType() {
        return ProfessionalTaskType.class;
    }

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
        return ProfessionalTaskTypeList.class;
    }

    public ProfessionalTaskType getLatestTimestamp(){
        ProfessionalTaskTypeList ProfessionalTaskTypes = null;
        try {
            // The subquery finds the greatest SyncDate and the outer filter keeps every row that
            // has it. On an empty table MAX yields NULL and SyncDate = NULL matches no row.
            ProfessionalTaskTypes = (ProfessionalTaskTypeList) CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM ProfessionalTaskType)", null, true);
        } catch (Exception e) {
            intellibuildApp.handleException(e);
        }
        // Covers both a failed query, where the list stays null, and no matching row. If several
        // rows tie on the latest SyncDate, only the first is returned.
        if (ProfessionalTaskTypes != null && ProfessionalTaskTypes.size() > 0)
        {
            return ProfessionalTaskTypes.get(0);
        }
        return null;
    }

    public ProfessionalTaskTypeList getTypes(){
        try {
            return (ProfessionalTaskTypeList) CreatePopulatedList("", "Name", false);
        } catch (Exception e) {
            intellibuildApp.handleException(e);
            // Failure yields an empty list instead of null, so callers can iterate safely.
            return new ProfessionalTaskTypeList();
        }
    }
}
