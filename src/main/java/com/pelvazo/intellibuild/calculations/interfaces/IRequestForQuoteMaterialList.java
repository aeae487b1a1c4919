/*
 * List of quote material lines that also allows a single line to be added.
 */
package com.pelvazo.intellibuild.calculations.interfaces;

public interface IRequestForQuoteMaterialList extends IBaseList<IRequestForQuoteMaterial> {
    void addRfqMaterial(IRequestForQuoteMaterial rfqMaterial);
}
