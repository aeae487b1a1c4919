/*
 * Window opening that adds nothing to the IOpening contract.
 */
package com.pelvazo.intellibuild.calculations.interfaces.specific;

public interface IWindow extends IOpening {
}
