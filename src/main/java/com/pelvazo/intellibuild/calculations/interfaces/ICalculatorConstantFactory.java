/*
 * Factory that looks up calculator constants by material id, constant type id, key or value, and
 * also supplies a water key from a code String.
 */
package com.pelvazo.intellibuild.calculations.interfaces;

import com.pelvazo.intellibuild.calculations.CalculatorException;

public interface ICalculatorConstantFactory extends IBaseFactory<ICalculatorConstant> {
    ICalculatorConstant Find(long materialId, String key);
    /**
     * This is the only Find overload that declares CalculatorException, so callers that pass a
     * dependency id must catch or rethrow it.
     */
    ICalculatorConstant Find(long materialId, String key, long dependencyId) throws CalculatorException;
    /**
     * Key comes first here, unlike the two overloads above, which take materialId first.
     */
    ICalculatorConstant Find(String key, long constantTypeId, float value);

    /**
     * The two findByConstantTypeId overloads differ only in their second argument, a String key or
     * a float value.
     */
    ICalculatorConstant findByConstantTypeId(long constantTypeId, String key);
    ICalculatorConstant findByConstantTypeId(long constantTypeId, float value);

    String getWaterKey(String siCode);
}
