/*
 * Brickwork calculator type that adds nothing to the ICalculator contract.
 */
package com.pelvazo.intellibuild.calculations.interfaces.specific;

import com.pelvazo.intellibuild.calculations.interfaces.ICalculator;

public interface IBrickwork extends ICalculator {
}
