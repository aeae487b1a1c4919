/*
 * Hip roof that exposes hip, parapet, ridge and roof area measures, and takes its inputs from a
 * supplied calculator value list.
 */
package com.pelvazo.intellibuild.calculations.interfaces.specific;

import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;

public interface IHip extends IRoof {
    void assignMemberVariables();

    float getHip();

    float getParapet();

    float getRidge();

    float getRoofArea();

    void setCalculatorValues(ICalculatorValueList calculatorValues);
}
