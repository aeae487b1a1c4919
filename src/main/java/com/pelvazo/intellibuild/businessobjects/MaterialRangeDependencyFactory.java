package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class MaterialRangeDependencyFactory extends BaseFactory
{
    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType() {
        return MaterialRangeDependency.class;
    }

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
        return MaterialRangeDependencyList.class;
    }

    /**
     * Returns the row with the greatest SyncDate, or null. Exceptions are printed to the error
     * stream, and a failed query still returns null as an empty table would.
     */
    public MaterialRangeDependency getLatestTimestamp()
    {
        MaterialRangeDependencyList materialRangeDependencyList = null;
        try
        {
            materialRangeDependencyList = (MaterialRangeDependencyList)CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM materialrangedependency)", null, true);
        }
        catch (Exception e){ e.printStackTrace(); }

        if(materialRangeDependencyList != null && materialRangeDependencyList.size() > 0)
            return materialRangeDependencyList.get(0);
        else
            return null;
    }
}
