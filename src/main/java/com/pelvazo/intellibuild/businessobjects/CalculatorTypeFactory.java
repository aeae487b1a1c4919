/*
 * Loads CalculatorType rows through BaseFactory, either the parent types in display order or the
 * row with the newest SyncDate.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

/**
 * CalculatorTypeFactory<P>
 * 
 * Handles calculator type objects.
 * 
 */
public class CalculatorTypeFactory extends BaseFactory
{
    // ============================================================================================
    // Constructor
    // ============================================================================================

    public CalculatorTypeFactory()
    {
    }

    // ============================================================================================
    // Methods
    // ============================================================================================

    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType()
    {
        // Row class the inherited loaders build; the casts to CalculatorTypeList rely on the list
        // class below.
        return CalculatorType.class;
    }

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
    {
        return CalculatorTypeList.class;
    }

    /*
     * Creates and returns the list of parent (non-child) calculator types, ordered for display
     */
    public CalculatorTypeList populateParentTypes()
    {
        // IsChild = 0 keeps parent types only, ordered by DisplayOrder ascending; a stored 2 is
        // left out here, even though getIsChild reads it as false.
        return (CalculatorTypeList) CreatePopulatedList("IsChild = 0", "DisplayOrder", false);
    }

    /*
     * Finds the calculator type with the latest sync timestamp stored in the database
     */
    public CalculatorType getLatestTimestamp()
    {
        CalculatorTypeList l = null;
        // Any exception leaves l null, and the method returns null; an empty table gives null as
        // well.
        try
        {
            // Loads every row tied at the maximum SyncDate, and the first of them is returned.
            l = (CalculatorTypeList) CreatePopulatedList(
                    "SyncDate = (SELECT MAX(SyncDate) FROM calculatortype)", null, true);
        }
        catch(Exception e)
        {
        }

        return l != null && l.size() > 0
                ? l.get(0)
                : null;
    }
}
