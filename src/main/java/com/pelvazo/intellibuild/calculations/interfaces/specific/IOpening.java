/*
 * Opening calculator with a float height and width and an int quantity.
 */
package com.pelvazo.intellibuild.calculations.interfaces.specific;

import com.pelvazo.intellibuild.calculations.interfaces.ICalculator;

public interface IOpening extends ICalculator {
    float getHeight();

    int getQuantity();

    float getWidth();
}
