/*
 * Calculator list whose getElement returns an IWindow.
 */
package com.pelvazo.intellibuild.calculations.interfaces.specific;

import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorList;

public interface IWindowList extends ICalculatorList<IWindow> {
}
