/*
 * Finds CalculatorConstant rows by building SQL where clauses from material id, key, constant type
 * and value, then calling the BaseFactory query methods. The capitalised lookups return the
 * concrete type and let failures through. The interface overrides wrap failures in
 * CalculatorException, most of them via @SneakyThrows. Keys go through escapeSql, and all numbers
 * are formatted with Locale.ENGLISH, so a float is written with a dot whatever the device locale.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorConstant;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorConstantFactory;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

import java.util.Locale;

import lombok.SneakyThrows;

public class CalculatorConstantFactory extends BaseFactory implements ICalculatorConstantFactory
{
    public CalculatorConstantFactory()
    {
    }

    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType()
    {
        return CalculatorConstant.class;
    }

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
    {
        return CalculatorConstantList.class;
    }

    // Doubles single quotes so the value can be placed inside a quoted SQL literal
    private static String escapeSql(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Returns the first row whose SyncDate equals the table's maximum; a failed query, an empty
     * table or no match all give null.
     */
    public CalculatorConstant getLatestTimestamp()
    {
        CalculatorConstantList ccList = null;
        try
        {
            ccList = (CalculatorConstantList) this.CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM CalculatorConstant)", null, true);
        }
        catch (Exception ex)
        {
            // Do nothing, return null below
        }

        return ccList != null && ccList.size() > 0 ? ccList.get(0) : null;
    }

    /**
     * Looks up one constant by material, key and constant type in a single where clause.
     */
    public CalculatorConstant FindBy(long materialId, String key, long calculatorTypeId) {

        return (CalculatorConstant) CreatePopulatedInstanceWithWhere(
                String.format(
                        Locale.ENGLISH,
                        "MaterialId = %d and ConstKey = '%s' and ConstantTypeId = %d",
                        materialId, escapeSql(key), calculatorTypeId),
                false
        );
    }

    public CalculatorConstant FindBy(long materialId, String key) {

        return (CalculatorConstant) CreatePopulatedInstanceWithWhere(
                String.format(
                        Locale.ENGLISH,
                        "MaterialId = %d and ConstKey = '%s'",
                        materialId, escapeSql(key)),
                false
        );
    }

    /**
     * Catches Throwable, so errors as well as exceptions come out as a CalculatorException
     * wrapping the original.
     */
    @Override
    public ICalculatorConstant Find(long materialId, String key, long mixCalculatorTypeId) throws CalculatorException {
        try
        {
            return this.FindBy(materialId, key, mixCalculatorTypeId);
        }
        catch(Throwable throwable) {
            throw new CalculatorException(throwable);
        }
    }

    @Override
    @SneakyThrows
    public ICalculatorConstant Find(long materialId, String key) {
        try
        {
            return this.FindBy(materialId, key);
        }
        catch(Throwable throwable) {
            throw new CalculatorException(throwable);
        }
    }

    /**
     * Catches only Exception, so an Error from the lookup passes through unwrapped.
     */
    @Override
    @SneakyThrows
    public ICalculatorConstant findByConstantTypeId(long constantTypeId, String key) {

        try
        {
            return this.FindByConstantTypeId(constantTypeId, key);
        }
        catch(Exception e) {
            throw new CalculatorException(e);
        }
    }

    @Override
    @SneakyThrows
    public ICalculatorConstant findByConstantTypeId(long constantTypeId, float value) {
        try
        {
            return this.FindByConstantTypeId(constantTypeId, value);
        }
        catch(Exception e) {
            throw new CalculatorException(e);
        }
    }

    /**
     * %f prints six decimals, so a value of 2.5f becomes ConstValue = 2.500000 in the clause, next
     * to the escaped key and the type id.
     */
    @Override
    @SneakyThrows
    public ICalculatorConstant Find(String key, long constantTypeId, float value) {
        try
        {
            return (ICalculatorConstant) this.CreatePopulatedInstanceWithWhere(
                    String.format(
                            Locale.ENGLISH,
                            "ConstKey = '%s' and ConstantTypeId = %d and ConstValue = %f",
                            escapeSql(key), constantTypeId, value),
                    false
            );
        }
        catch(Exception e) {
            throw new CalculatorException(e);
        }
    }

    public CalculatorConstant FindByConstantTypeId(long constantTypeId, String key)
    {
        return (CalculatorConstant) CreatePopulatedInstanceWithWhere(
                String.format(
                        Locale.ENGLISH,
                        "ConstantTypeId = %d and ConstKey = '%s'",
                        constantTypeId, escapeSql(key)),
                false
                );
    }

    public CalculatorConstant FindByConstantTypeId(long constantTypeId, float value)
    {
        return (CalculatorConstant) CreatePopulatedInstanceWithWhere(
                String.format(
                        Locale.ENGLISH,
                        "ConstantTypeId = %d and ConstValue = %f",
                        constantTypeId, value),
                false
        );
    }

    /**
     * sandId is matched against the MaterialId column, and value is printed with %f.
     */
    public CalculatorConstant FindBy(long sandId, float value)
    {

        return (CalculatorConstant) this.CreatePopulatedInstanceWithWhere(
                String.format(
                        Locale.ENGLISH,
                        "MaterialId = %d and ConstValue = %f",
                        sandId, value),
                false
        );
    }

    /**
     * Lists every constant for one material; PopulateByConstantTypeId does the same for one
     * constant type.
     */
    public CalculatorConstantList PopulateByMaterialId(long materialId)
    {
        return (CalculatorConstantList) this.CreatePopulatedList(
                String.format(
                        Locale.ENGLISH,
                        "MaterialId = %d",
                        materialId),
                "",
                false
        );
    }

    public CalculatorConstantList PopulateByConstantTypeId(long constantId)
    {

        return (CalculatorConstantList) this.CreatePopulatedList(
                String.format(
                        Locale.ENGLISH,
                        "ConstantTypeId = %d",
                        constantId),
                "",
                false
        );
    }

    /**
     * Finds the default constant with this key among all materials of one category, through a
     * subquery on Material.CategoryId.
     */
    public CalculatorConstant findByIsDefault(long materialCategoryId, String key)
    {

        return (CalculatorConstant) this.CreatePopulatedInstanceWithWhere(
                String.format(
                        Locale.ENGLISH,
                        "IsDefault = 1 and MaterialId in (select _id from Material where CategoryId = %d) and ConstKey = '%s'",
                        materialCategoryId, escapeSql(key)),
                false
        );
    }

    /**
     * Maps the six labels 10Mpa to 35Mpa, in steps of 5, to the key "Water: " plus the label, so
     * 20Mpa gives "Water: 20Mpa". The match is case-sensitive, so 20MPa or any other text gives
     * null, and a null argument throws.
     */
    @Override
    public String getWaterKey(String finalStrength)
    {
        String waterText = null;

        if (finalStrength.equals("10Mpa"))
        {
            waterText = "Water: 10Mpa";
        }
        else if (finalStrength.equals("15Mpa"))
        {
            waterText = "Water: 15Mpa";
        }
        else if (finalStrength.equals("20Mpa"))
        {
            waterText = "Water: 20Mpa";
        }
        else if (finalStrength.equals("25Mpa"))
        {
            waterText = "Water: 25Mpa";
        }
        else if (finalStrength.equals("30Mpa"))
        {
            waterText = "Water: 30Mpa";
        }
        else if (finalStrength.equals("35Mpa"))
        {
            waterText = "Water: 35Mpa";
        }

        return waterText;
    }

    /**
     * Loads by id and wraps any Exception in CalculatorException.
     */
    @Override
    @SneakyThrows
    public ICalculatorConstant createPopulatedInstance(long theId, boolean lazyLoadChildren) {

        try
        {
            return (ICalculatorConstant) this.CreatePopulatedInstance(theId, lazyLoadChildren);
        }
        catch(Exception e) {
            throw new CalculatorException(e);
        }
    }
}
