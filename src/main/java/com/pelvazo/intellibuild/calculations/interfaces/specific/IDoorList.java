/*
 * Calculator list whose getElement returns an IDoor.
 */
package com.pelvazo.intellibuild.calculations.interfaces.specific;

import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorList;

public interface IDoorList extends ICalculatorList<IDoor> {
}
