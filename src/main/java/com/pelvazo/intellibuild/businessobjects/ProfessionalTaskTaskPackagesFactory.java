/*
 * Loads ProfessionalTaskTaskPackages rows through the base factory's query methods; the two
 * overrides tell it which row and list classes to build. getPackages filters by task id and, on
 * any failure, reports the exception to the app handler and returns an empty list instead of
 * throwing.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class ProfessionalTaskTaskPackagesFactory extends BaseFactory {

    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType() {
        return ProfessionalTaskTaskPackages.class;
    }

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
        return ProfessionalTaskTaskPackagesList.class;
    }

    public ProfessionalTaskTaskPackagesList getPackages(String taskId) {
        // Escape single quotes so the id cannot break out of the SQL literal
        String safeTaskId = taskId == null ? null : taskId.replace("'", "''");
        try {
            // Example: the id O'Brien becomes O''Brien, giving the filter " ProfessionalTaskId =
            // 'O''Brien' ". A null id is formatted by String.format as the text null, so the
            // filter reads ProfessionalTaskId = 'null'.
            return (ProfessionalTaskTaskPackagesList) CreatePopulatedList(String.format(" ProfessionalTaskId = '%s' ", safeTaskId), null, false);
        } catch (Exception e) {
            intellibuildApp.handleException(e);
            // An empty list rather than null, so callers can iterate the result without a null
            // check.
            return new ProfessionalTaskTaskPackagesList();
        }
    }
}
