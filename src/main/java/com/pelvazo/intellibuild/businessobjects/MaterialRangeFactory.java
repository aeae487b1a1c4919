/*
 * Queries MaterialRange rows by supplier and range key, optionally narrowed by a calculator
 * constant, a material dependency or a material category, with every populateBy result sorted by
 * DisplayOrder. Each condition is built with String.format, and each string value goes through
 * escapeSqlString before it is placed between quotes. getLatestTimestamp returns the most recently
 * synced range.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

import java.util.Locale;

public class MaterialRangeFactory extends BaseFactory
{
    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType()
    {
        return MaterialRange.class;
    }

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
    {
        return MaterialRangeList.class;
    }

    // Doubles single quotes so a value can sit safely inside a '...' SQL literal
    private static String escapeSqlString(String value)
    {
        // For A'B it returns A''B. Null stays null, and String.format then writes the text null
        // between the quotes.
        return value == null ? null : value.replace("'", "''");
    }
	
	/**
	 * Locale.ENGLISH keeps number formatting the same whatever the device locale. Supplier 5 and
	 * key X give SupplierId = 5 and RangeKey = 'X'.
	 */
	public MaterialRangeList populateBySupplierIdAndRangeKey(long supplierId, String rangeKey)
    {
        return (MaterialRangeList) this.CreatePopulatedList(String.format(Locale.ENGLISH, "SupplierId = %d and RangeKey = '%s'", supplierId, escapeSqlString(rangeKey)), "DisplayOrder", false);
    }

    /**
     * Keeps ranges that hold any material with a CalculatorConstant of the given key and value. %f
     * prints six decimals, so 2.5 becomes ConstValue = 2.500000 with a dot as the decimal point.
     */
    public MaterialRangeList populateBySupplierIdAndRangeKeyAndCalculatorConstantKeyValue(long supplierId, String rangeKey, String calculatorConstantKey, float calculatorConstantKeyValue)
    {
        return (MaterialRangeList) this.CreatePopulatedList(String.format(Locale.ENGLISH, "SupplierId = %d and RangeKey = '%s' and _id in (select RangeId from Material m join CalculatorConstant c on m._id = c.MaterialId where ConstKey = '%s' and ConstValue = %f)", supplierId, escapeSqlString(rangeKey), escapeSqlString(calculatorConstantKey), calculatorConstantKeyValue), "DisplayOrder", false);
    }

    /**
     * Keeps ranges that contain a material listed in MaterialDependency as depending on
     * dependsOnMaterialId.
     */
    public MaterialRangeList populateBySupplierIdAndRangeKeyAndDependsOnMaterialId(long supplierId, String rangeKey, long dependsOnMaterialId)
    {
        return (MaterialRangeList) this.CreatePopulatedList(String.format(Locale.ENGLISH, "SupplierId = %d and RangeKey = '%s' and _id in (select mr._id from MaterialRange mr join Material m on mr._id = m.RangeId join MaterialDependency md on m._id = md.MaterialId where md.DependsOnMaterialId = %d)", supplierId, escapeSqlString(rangeKey), dependsOnMaterialId), "DisplayOrder", false);
    }

    /**
     * Keeps ranges that contain at least one material in the given category.
     */
    public MaterialRangeList populateBySupplierIdAndMaterialCategoryIdAndRangeKey(long supplierId, long materialCategoryId, String rangeKey)
    {
        return (MaterialRangeList) this.CreatePopulatedList(String.format(Locale.ENGLISH, "SupplierId = %d and RangeKey = '%s' and _id in (select RangeId from Material where CategoryId = %d)", supplierId, escapeSqlString(rangeKey), materialCategoryId), "DisplayOrder", false);
    }

    /**
     * Returns the first row at the maximum SyncDate, or null for an empty table. An exception
     * leaves the list null, so it also gives null.
     */
    public MaterialRange getLatestTimestamp()
    {
        MaterialRangeList materialRanges = null;
        try
        {
            materialRanges = (MaterialRangeList)CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM MaterialRange)", null, true);
        }
        catch (Exception e){}

        if(materialRanges != null && materialRanges.size() > 0)
            return materialRanges.get(0);
        else
            return null;
    }
}
