/*
 * Typed list of Calculator entries exposed through ICalculatorList; its interface methods forward
 * to the inherited list operations and rewrap failures as CalculatorException.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculator;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorList;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import lombok.SneakyThrows;

/**
 * CalculatorList<P>
 * 
 * The list of calculators. This is used as a collection for saving and deleting many objects.
 * 
 */
public class CalculatorList extends BaseBusinessObjectList<Calculator> implements ICalculatorList
{
    private static final long serialVersionUID = 2971329949956529010L;

    @SneakyThrows
    @Override
    public void deleteList()
    {
        try
        {
            // Any Throwable from the inherited delete, including errors, is wrapped, and
            // @SneakyThrows lets it leave without a throws clause.
            delete();
        }
        catch(Throwable e)
        {
            throw new CalculatorException(e);
        }
    }

    @SneakyThrows
    @Override
    public void saveList()
    {
        try
        {
            SaveList();
        }
        catch(Throwable e)
        {
            throw new CalculatorException(e);
        }
    }

    @SneakyThrows
    @Override
    public ICalculator findByPropertyValue(String name, Object value)
    {
        try
        {
            // Only SFAException is rewrapped here; other exceptions from the lookup propagate
            // unchanged.
            return FindByPropertyValue(name, value);
        }
        catch(SFAException e)
        {
            throw new CalculatorException(e);
        }
    }

    @Override
    public ICalculator getElement(int index)
    {
        // Exposes the stored Calculator through the interface type.
        return get(index);
    }

}
