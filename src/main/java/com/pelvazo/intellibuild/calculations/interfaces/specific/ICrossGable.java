/*
 * Roof calculator that exposes an attached gable calculator.
 */
package com.pelvazo.intellibuild.calculations.interfaces.specific;

public interface ICrossGable extends IRoof {
    IGable getGable();
}
