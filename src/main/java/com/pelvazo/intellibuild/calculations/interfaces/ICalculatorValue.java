/*
 * A stored calculator value that can be read either as a float or as a String.
 */
package com.pelvazo.intellibuild.calculations.interfaces;

public interface ICalculatorValue {
    float getFloatValue();

    String getStringValue();
}
