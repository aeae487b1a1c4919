/*
 * Looks up materials by a dependency id together with a category id or a category group id, or by
 * a category, a constant key and a value.
 */
package com.pelvazo.intellibuild.calculations.interfaces;

public interface IMaterialFactory extends IBaseFactory<IMaterial> {
	IMaterial findByDependencyIdAndMaterialCategoryId(long dependencyId, long materialCategoryId);
	IMaterial findByDependencyIdAndMaterialCategoryGroupId(long dependencyId, long materialCategoryGroupId);
	IMaterial findByCategoryIdAndConstantKeyAndValue(long materialCategoryId, String constantKey, float dependentConstantValue);
}
