/*
 * Gable roof that exposes parapet, ridge, roof area and verge measures, and accepts its inputs as
 * a calculator value list.
 */
package com.pelvazo.intellibuild.calculations.interfaces.specific;

import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;

public interface IGable extends IRoof {
    void assignMemberVariables();

    float getParapet();

    float getRidge();

    float getRoofArea();

    float getVerge();

    void setCalculatorValues(ICalculatorValueList calculatorValues);
}
