/*
 * Factory for calculators that builds one by id, returns a specialised form of a given calculator,
 * and lists calculators by parent id and type id.
 */
package com.pelvazo.intellibuild.calculations.interfaces;

import com.pelvazo.intellibuild.calculations.CalculatorException;

public interface ICalculatorFactory extends IBaseFactory<ICalculator> {
    /**
     * Declares CalculatorException, so callers must handle it.
     */
    ICalculator getSpecialised(ICalculator calculator) throws CalculatorException;

    ICalculatorList CreatePopulatedListForParentCalculatorIdAndCalculatorTypeId(String parentCalculatorId, long calculatorTypeId);
}
