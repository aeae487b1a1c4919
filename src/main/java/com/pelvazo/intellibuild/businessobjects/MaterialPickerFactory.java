/*
 * Reads MaterialPicker rows through BaseFactory: the most recently synced row, one picker by id,
 * and the picker that owns a given collection. Each method catches any exception, passes it to
 * intellibuildApp.handleException and returns null. Null therefore means either no matching row or
 * a failed read.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class MaterialPickerFactory extends BaseFactory
{
    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType() {
        return MaterialPicker.class;
    }

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
        return MaterialPickerList.class;
    }

    /**
     * If several rows share the maximum SyncDate, the method returns whichever comes first in the
     * list, since no sort column is passed.
     */
    public MaterialPicker getLatestTimestamp()
    {
        MaterialPickerList materialPickerList = null;
        try
        {
            materialPickerList = (MaterialPickerList)CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM MaterialPicker)", null, true);

            if(materialPickerList != null && materialPickerList.size() > 0)
                return materialPickerList.get(0);
            else
                return null;
        }
        catch (Exception e)
        {
            intellibuildApp.handleException(e);
            return null;
        }
    }

    public MaterialPicker getMaterialPicker(long materialPickerId)
    {
        MaterialPicker materialPicker = null;

        try
        {
            materialPicker = (MaterialPicker) CreatePopulatedInstance(materialPickerId, false);
        }
        catch (Exception e)
        {
            intellibuildApp.handleException(e);
        }

        return materialPicker;
    }

    /**
     * Finds a collection's parent in one query. For collection 7 the condition is _id in (select
     * MaterialPickerId from MaterialPickerCollection where _id = 7), and the first matching picker
     * is returned.
     */
    public MaterialPicker getMaterialPickerForCollection(Long materialPickerCollectionId)
    {
        try
        {
            MaterialPickerList materialPickers = (MaterialPickerList) CreatePopulatedList(String.format("_id in (select MaterialPickerId from MaterialPickerCollection where _id = %d)", materialPickerCollectionId), null, false);

            if(materialPickers != null && materialPickers.size() > 0)
                return materialPickers.get(0);
            else
                return null;
        }
        catch (Exception e)
        {
            intellibuildApp.handleException(e);
        }

        return null;
    }
}
