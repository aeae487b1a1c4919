/*
 * Factory for material categories that adds nothing beyond generic id-based creation.
 */
package com.pelvazo.intellibuild.calculations.interfaces;

public interface IMaterialCategoryFactory extends IBaseFactory<IMaterialCategory> {
}
