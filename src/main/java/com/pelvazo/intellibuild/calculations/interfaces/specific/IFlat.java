/*
 * Flat roof type that adds nothing to the IRoof contract.
 */
package com.pelvazo.intellibuild.calculations.interfaces.specific;

public interface IFlat extends IRoof {
}
