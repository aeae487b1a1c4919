/*
 * Loads and creates CalculatorValue rows through BaseFactory. Queries select values by owning
 * calculator, by project through a subquery on Calculator, or by calculator and key, building
 * their where clauses with String.format and escapeSql. The ICalculatorValueFactory methods either
 * build unsaved instances or forward to these loaders. They wrap failures in CalculatorException,
 * which @SneakyThrows lets escape without a throws clause.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorConstant;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValue;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueFactory;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

import java.util.Locale;

import lombok.SneakyThrows;

/**
 * CalculatorValueFactory<P>
 * 
 * Handles calculator value objects.
 * 
 */
public class CalculatorValueFactory extends BaseFactory implements ICalculatorValueFactory
{
    // ============================================================================================
    // Constructor
    // ============================================================================================

    public CalculatorValueFactory()
    {
    }

    // ============================================================================================
    // Methods
    // ============================================================================================

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
    {
        // The casts to CalculatorValueList below rely on this list class.
        return CalculatorValueList.class;
    }

    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType()
    {
        return CalculatorValue.class;
    }

    /*
     * Doubles single quotes so a value can be embedded in a quoted SQL literal
     */
    private static String escapeSql(String value)
    {
        // Example: a key of it's becomes it''s; null stays null and prints as null in the query
        // text.
        return value == null ? null : value.replace("'", "''");
    }

    /*
     * Creates and returns a set of CalculatorValues for the given CalculatorID
     */
    public CalculatorValueList CreatePopulatedListForCalculatorId(String calculatorId)
    {
        // The empty order string means this code names no sort order.
        CalculatorValueList list = (CalculatorValueList) CreatePopulatedList(
                String.format(Locale.ENGLISH, "CalculatorId = '%s'", escapeSql(calculatorId)), "", false);

        return list;
    }

    /*
     * Create and returns a set of CalculatorValues for the given ProjectId
     */
    public CalculatorValueList CreatePopulatedListForProjectId(String projectId)
    {
        // Covers the values of every calculator in the project, children included, because the
        // subquery filters on ProjectId only.
        CalculatorValueList list = (CalculatorValueList) CreatePopulatedList(
                String.format(Locale.ENGLISH,
                        "CalculatorId in (select _id from Calculator where ProjectId = '%s')",
                        escapeSql(projectId)),
                "", false);

        return list;
    }

    /**
     * Finds the correct instance based on the calculatorId and key.
     */
    public CalculatorValue findByCalculatorIdAndKey(String calculatorId, String key)
    {
        // Both arguments are escaped, so a key that contains a quote still matches its stored
        // text.
        CalculatorValue cv = CreatePopulatedInstanceWithWhere(
                String.format(Locale.ENGLISH, "CalculatorId = '%s' and ValueKey = '%s'",
                        escapeSql(calculatorId), escapeSql(key)), false);

        return cv;
    }

    @Override
    public ICalculatorValue CreateInstance(String calculatorId, String key, float floatValue)
    {
        // Creates the object in memory only; no query runs here.
        return new CalculatorValue(calculatorId, key, floatValue);
    }

    @Override
    public ICalculatorValue CreateInstance(String calculatorId, String key, String stringValue)
    {
        return new CalculatorValue(calculatorId, key, stringValue);
    }

    @SneakyThrows
    @Override
    public ICalculatorConstant createPopulatedInstance(long id, boolean throwException)
    {
        try
        {
            // The generic result is cast to ICalculatorConstant at this call; a failed cast is
            // wrapped in CalculatorException, just like a failed load.
            return CreatePopulatedInstance(id, throwException);
        }
        catch(Exception e)
        {
            throw new CalculatorException(e);
        }
    }

    @SneakyThrows
    @Override
    public ICalculatorValue find(String calculatorId, String key)
    {
        try
        {
            // Delegates to findByCalculatorIdAndKey, so its exceptions come back as
            // CalculatorException.
            return findByCalculatorIdAndKey(calculatorId, key);
        }
        catch(Exception e)
        {
            throw new CalculatorException(e);
        }
    }
}
