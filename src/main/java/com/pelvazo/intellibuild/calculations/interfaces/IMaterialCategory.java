/*
 * Material category that exposes a description on top of the IBaseObject members.
 */
package com.pelvazo.intellibuild.calculations.interfaces;

public interface IMaterialCategory extends IBaseObject {
    String getDescription();
}
