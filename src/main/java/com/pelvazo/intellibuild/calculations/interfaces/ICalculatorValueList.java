/*
 * List of calculator values with typed getters by key and a save that writes only new values.
 */
package com.pelvazo.intellibuild.calculations.interfaces;

import com.pelvazo.intellibuild.calculations.CalculatorException;

import java.util.Date;

/**
 * Because it extends the raw IBaseList, the inherited getElement and findByPropertyValue return
 * Object.
 */
public interface ICalculatorValueList extends IBaseList {
    void addValue(ICalculatorValue value);

    ICalculatorValue FindByCalculatorIdAndKey(String calculatorId, String key);

    void saveOnlyNewValues(Date date) throws CalculatorException;

    float getFloatValue(String key);
    long getIdValue(String key);
    /**
     * Returns a boxed Boolean, so unlike the primitive getters its type allows null.
     */
    Boolean getBooleanValue(String key);
    String getStringValue(String key);
}
