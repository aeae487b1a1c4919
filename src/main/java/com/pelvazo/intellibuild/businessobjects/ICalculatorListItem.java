/*
 * Empty marker interface with no members; implementing it only tags a class.
 */
package com.pelvazo.intellibuild.businessobjects;

public interface ICalculatorListItem {
}
