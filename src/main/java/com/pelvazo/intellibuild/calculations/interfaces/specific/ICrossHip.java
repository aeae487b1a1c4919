/*
 * Roof calculator that exposes an attached hip calculator.
 */
package com.pelvazo.intellibuild.calculations.interfaces.specific;

public interface ICrossHip extends IRoof {
    IHip getHip();
}
