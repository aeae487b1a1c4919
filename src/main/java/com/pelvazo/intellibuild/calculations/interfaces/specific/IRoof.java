/*
 * Roof type extended by the flat, gable, hip and cross roof interfaces; it adds no members.
 */
package com.pelvazo.intellibuild.calculations.interfaces.specific;

import com.pelvazo.intellibuild.calculations.interfaces.ICalculator;

public interface IRoof extends ICalculator {
}
