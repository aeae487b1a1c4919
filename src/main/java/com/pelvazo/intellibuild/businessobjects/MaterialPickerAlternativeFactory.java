/*
 * Reads MaterialPickerAlternative rows through BaseFactory by passing SQL conditions on the
 * MaterialPickerAlternative table. getLatestTimestamp finds the most recently synced row, and
 * getAlternativesForMaterialPicker lists the links for one picker. Failures in either method go to
 * intellibuildApp.handleException and do not reach the caller.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class MaterialPickerAlternativeFactory extends BaseFactory
{
    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType() {
        return MaterialPickerAlternative.class;
    }

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
        return MaterialPickerAlternativeList.class;
    }

    /**
     * Selects the rows whose SyncDate equals the table's maximum and returns the first. On an
     * empty table MAX(SyncDate) is NULL, which matches nothing, so the list is empty and null
     * comes back, as it does after an exception.
     */
    public MaterialPickerAlternative getLatestTimestamp()
    {
        MaterialPickerAlternativeList materialPickerAlternativeList = null;
        try
        {
            materialPickerAlternativeList = (MaterialPickerAlternativeList)CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM MaterialPickerAlternative)", null, true);

            if(materialPickerAlternativeList != null && materialPickerAlternativeList.size() > 0)
                return materialPickerAlternativeList.get(0);
            else
                return null;
        }
        catch (Exception e)
        {
            intellibuildApp.handleException(e);
            return null;
        }
    }

    public MaterialPickerAlternativeList getAlternativesForMaterialPicker(long materialPickerId)
    {
        MaterialPickerAlternativeList alternatives = null;

        try
        {
            // For id 42 the condition is MaterialPickerId = 42, sorted by _id. If the query
            // throws, an empty list is returned, not null.
            alternatives = (MaterialPickerAlternativeList) CreatePopulatedList(String.format("MaterialPickerId = %d", materialPickerId), "_id", false);
        }
        catch (Exception e)
        {
            intellibuildApp.handleException(e);
            alternatives = new MaterialPickerAlternativeList();
        }

        return alternatives;
    }
}
