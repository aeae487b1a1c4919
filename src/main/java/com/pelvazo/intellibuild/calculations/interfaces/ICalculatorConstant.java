/*
 * Read-only constant with a String key, a long material id and a float value, plus the IBaseObject
 * members.
 */
package com.pelvazo.intellibuild.calculations.interfaces;

public interface ICalculatorConstant extends IBaseObject {
    String getKey();

    long getMaterialId();

    float getValue();
}
