/*
 * Creates quote material lines and lists the lines for a calculator id.
 */
package com.pelvazo.intellibuild.calculations.interfaces;

public interface IRequestForQuoteMaterialFactory extends IBaseFactory<IRequestForQuoteMaterial> {
    IRequestForQuoteMaterial Create(String rfqId, long materialId, String calculatorId, float calculationQuantity, float calculationWeight, float quantity, Boolean selected, Long fillId);
    /**
     * Unlike the first overload, calculatorId comes first, rfqId comes third and there is no
     * quantity argument. Both ids are Strings, so swapping them still compiles.
     */
    IRequestForQuoteMaterial Create(String calculatorId, long materialId, String rfqId, float calculationQuantity, float calculationWeight, Boolean selected, Long fillId);
    IRequestForQuoteMaterialList ListForCalculatorId(String calculatorId);
}
