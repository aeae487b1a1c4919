/*
 * Quote material line with settable quantity, weight, calculated quantity and note, plus the
 * IBaseObject members.
 */
package com.pelvazo.intellibuild.calculations.interfaces;

public interface IRequestForQuoteMaterial extends IBaseObject {
    float getQuantity();
    void setQuantity(float quantity);
    float getWeight();
    void setWeight(float weight);
    void setCalculatedQuantity(float calculatedQuantity);
    void setNote(String note);
}
