/*
 * Creates a value for a calculator id and key from a float or a String, and finds one by that
 * pair.
 */
package com.pelvazo.intellibuild.calculations.interfaces;

/**
 * Because it extends the raw IBaseFactory, the inherited createPopulatedInstance returns Object.
 */
public interface ICalculatorValueFactory extends IBaseFactory {
    ICalculatorValue CreateInstance(String calculatorId, String key, float value);

    ICalculatorValue CreateInstance(String calculatorId, String key, String value);

    ICalculatorValue find(String calculatorId, String key);
}
