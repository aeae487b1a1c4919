/*
 * Reads MaterialPickerCollection rows through BaseFactory: the most recently synced row, a single
 * row by id, and all rows under one picker. Each lookup catches exceptions and passes them to
 * intellibuildApp.handleException. Callers get null or an empty list in place of a failure.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class MaterialPickerCollectionFactory extends BaseFactory
{
    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType() {
        return MaterialPickerCollection.class;
    }

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
        return MaterialPickerCollectionList.class;
    }

    /**
     * Returns the first row whose SyncDate equals the table maximum. An empty table and an
     * exception both give null.
     */
    public MaterialPickerCollection getLatestTimestamp()
    {
        MaterialPickerCollectionList materialPickerCollectionList = null;
        try
        {
            materialPickerCollectionList = (MaterialPickerCollectionList)CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM MaterialPickerCollection)", null, true);

            if(materialPickerCollectionList != null && materialPickerCollectionList.size() > 0)
                return materialPickerCollectionList.get(0);
            else
                return null;
        }
        catch (Exception e)
        {
            intellibuildApp.handleException(e);
            return null;
        }
    }

    /**
     * Fetches by id through CreatePopulatedInstance. After an exception the method returns the
     * initial null.
     */
    public MaterialPickerCollection getMaterialPickerCollection(long collectionId)
    {
        MaterialPickerCollection materialPickerCollection = null;

        try
        {
            materialPickerCollection = (MaterialPickerCollection) CreatePopulatedInstance(collectionId, false);
        }
        catch (Exception e)
        {
            intellibuildApp.handleException(e);
        }

        return materialPickerCollection;
    }

    /**
     * Builds MaterialPickerId = n, for example MaterialPickerId = 3 for picker 3. If the query
     * throws, it returns an empty list instead of null.
     */
    public MaterialPickerCollectionList getCollectionsForMaterialPicker(long materialPickerId)
    {
        MaterialPickerCollectionList collections = null;

        try
        {
            collections = (MaterialPickerCollectionList) CreatePopulatedList(String.format("MaterialPickerId = %d", materialPickerId), "_id", false);
        }
        catch (Exception e)
        {
            intellibuildApp.handleException(e);
            collections = new MaterialPickerCollectionList();
        }

        return collections;
    }
}
