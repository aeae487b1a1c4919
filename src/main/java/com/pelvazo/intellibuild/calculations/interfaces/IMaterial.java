/*
 * Material contract with a fractional-quantity flag, a description and name text, plus the
 * IBaseObject members.
 */
package com.pelvazo.intellibuild.calculations.interfaces;

public interface IMaterial extends IBaseObject {
    boolean getAllowFractionalQuantity();

    String getDescription();

    String getNameText();
}
