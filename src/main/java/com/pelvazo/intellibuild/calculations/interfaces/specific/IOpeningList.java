/*
 * Calculator list whose getElement returns an IOpening.
 */
package com.pelvazo.intellibuild.calculations.interfaces.specific;

import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorList;

public interface IOpeningList extends ICalculatorList<IOpening> {
}
