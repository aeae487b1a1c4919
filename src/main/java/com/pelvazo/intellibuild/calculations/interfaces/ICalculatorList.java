/*
 * List of calculators whose getElement narrows its return type to T, which is legal because T
 * extends ICalculator.
 */
package com.pelvazo.intellibuild.calculations.interfaces;

public interface ICalculatorList<T extends ICalculator> extends IBaseList<ICalculator> {
    T getElement(int index);
}
